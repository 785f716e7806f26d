/*
 * Plain record for one failed process start: an int number, a StartFailureType reason and a
 * message, read and written field by field by ProcFailInfoHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcFailInfo:1.0

public final class ProcFailInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int procNum = (int)0;
  public OPUS.OPUS_API.ENV.StartFailureType reason = null;
  public String msg = null;

  public ProcFailInfo ()
  {
  } // ctor

  public ProcFailInfo (int _procNum, OPUS.OPUS_API.ENV.StartFailureType _reason, String _msg)
  {
    procNum = _procNum;
    reason = _reason;
    msg = _msg;
  } // ctor

} // class ProcFailInfo
