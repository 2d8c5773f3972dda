/*
 * Implements CharactersToBytesConverter with the UTF-8 charset; null input gives an empty array
 * instead of an exception, and an empty array gives an empty result.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Converts characters into their UTF-8 bytes for the standard input of the C14n tool.
 *
 * The characters are encoded straight from the given array, without going through a String,
 * and the encoder's working buffer is cleared afterwards, so that no extra copy of the
 * (password) characters stays in memory. The returned array is exactly as long as the
 * encoded data; the caller clears it after use.
 */
public class CharactersToUtf8BytesConverter implements CharactersToBytesConverter
{
  public CharactersToUtf8BytesConverter()
  {
  }

  @Override
  public byte[] toBytes(char[] characters)
  {
    if (null == characters)
    {
      return new byte[0];
    }
    final ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(characters));
    // The backing array of the encoder's buffer can be longer than the encoded data, so only the
    // span from position to limit is copied; e.g. "aé" gives 3 bytes.
    final byte[] bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
    Arrays.fill(byteBuffer.array(), (byte)0);
    return bytes;
  }
}
