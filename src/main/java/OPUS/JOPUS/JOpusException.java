package OPUS.JOPUS;

/** The error the JOPUS classes raise when the environment or a
  * blackboard cannot be reached or refuses a request.
  */
public class JOpusException extends Exception
{
   public JOpusException(String message)
   {
      super(message);
   }
   public JOpusException(String message, Throwable cause)
   {
      super(message,cause);
   }
}
