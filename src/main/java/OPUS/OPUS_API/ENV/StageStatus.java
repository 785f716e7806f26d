package OPUS.OPUS_API.ENV;

/**
 * The StageStatus object specifies a status and is used
 * in the array StatusDef.
 */
public final class StageStatus implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * A char that represents the status for a particular
   * commanding/tuning state.  You get to choose.
   */
  public char c = (char)0;

  /**
   * A description of the status.
   */
  public String description = null;

  /**
   * The default constructor.  Note that instance
   * variables are not initialized.
   */
  public StageStatus()
  {
  }

  /**
   * Initializer.
   * @param   c   An char that represents the status.
   * @param   description   A description of the status.
   */
  public StageStatus( char c, String description )
  {
    // The no-argument form leaves c as char 0 and description as null; this form sets both as
    // given.
    this.c = c;
    this.description = description;
  }
}
