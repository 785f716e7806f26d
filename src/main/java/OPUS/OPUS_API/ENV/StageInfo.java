/*
 * Record for one pipeline stage: title and description strings, an int position, and four
 * StageStatus arrays named cstatus, nstatus, tstatus and pstatus. PipelineHelper streams arrays of
 * these through StageInfoHelper, as the getPipeline reply in OpusEnvPOA does.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/StageInfo:1.0

public final class StageInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String title = null;
  public String description = null;
  public int position = (int)0;
  public OPUS.OPUS_API.ENV.StageStatus cstatus[] = null;
  public OPUS.OPUS_API.ENV.StageStatus nstatus[] = null;
  public OPUS.OPUS_API.ENV.StageStatus tstatus[] = null;
  public OPUS.OPUS_API.ENV.StageStatus pstatus[] = null;

  public StageInfo ()
  {
  } // ctor

  /**
   * Stores the four arrays by reference, so later changes the caller makes to them show up in this
   * record.
   */
  public StageInfo (String _title, String _description, int _position, OPUS.OPUS_API.ENV.StageStatus[] _cstatus, OPUS.OPUS_API.ENV.StageStatus[] _nstatus, OPUS.OPUS_API.ENV.StageStatus[] _tstatus, OPUS.OPUS_API.ENV.StageStatus[] _pstatus)
  {
    title = _title;
    description = _description;
    position = _position;
    cstatus = _cstatus;
    nstatus = _nstatus;
    tstatus = _tstatus;
    pstatus = _pstatus;
  } // ctor

} // class StageInfo
