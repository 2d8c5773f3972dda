package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

/**
 * Implementors of this interface are responsible for converting characters into
 * bytes that the OMSS C14n tool can read correctly.
 *      
 */
public interface CharactersToBytesConverter
{
  /**
   * Converts arbitrary buffered character data into a bytes representation
   * where these bytes can be used as part of the stdin to the C14n command.
   *
   * @param signingKeystorePasswordBytesForStdin the buffered characters to be converted.
   * @return an array of bytes that encodes the passed-in characters in a format that
   * can be correctly read by the AndroidC14n command.
   */
  public byte[] toBytes(char[] signingKeystorePasswordBytesForStdin);
}
