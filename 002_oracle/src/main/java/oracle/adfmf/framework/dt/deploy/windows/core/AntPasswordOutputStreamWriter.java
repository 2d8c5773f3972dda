package oracle.adfmf.framework.dt.deploy.windows.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.logging.Logger;

import oracle.adfmf.common.util.exec.BytesToSubprocessStreamWriter;
import oracle.adfmf.common.util.exec.MafOutputStreamWriter;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.adfmf.framework.dt.preferences.WindowsPasswordPreferences;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Handles checking and passing the Windows Ant password to the
 * console for input by using the stdin/stdout streams.
 */
public class AntPasswordOutputStreamWriter
  implements MafOutputStreamWriter {
  
  private final boolean _debugMode;
  private final Logger _logger;
  
  /**
   * Create an instance of the stream writer to write the password
   * to the java process builder output stream.  This password always
   * goes to Ant stdin/stdout.
   * In debug mode, the debug signing key password is written.
   * In release mode, the release signing key password is written.
   * 
   * @param debugMode - true if this is a debug password, false if not.
   * @param logger - valid instance to log output to.
   */
  public AntPasswordOutputStreamWriter(final boolean debugMode, 
                                       final Logger logger) {
    _debugMode = debugMode;
    _logger = logger;
  }

  @Override
  public void write(Process process) throws IOException {
    byte[] bytes = null;
    char[] chars = null;
    PasswordCredential credential = null;
    final WindowsPasswordPreferences passwordPrefs =
                     WindowsPasswordPreferences.getInstance();
    try {
      if( _debugMode ){
        credential = passwordPrefs.getWindowsDebugSigningKeyCredential();
      } else {
        credential = passwordPrefs.getWindowsReleaseSigningKeyCredential();
      }
    } catch( Exception ex ) {
      throw new IOException( ex );
    }
    if( null == credential ){
      return;
    }
    chars = credential.getPassword();
    if ( null == chars || chars.length < 1){
      EncryptionUtils.invalidateCredential( credential );
      return;
    }
    CharBuffer charBuffer = CharBuffer.wrap( chars );
    Charset utf8Charset = Charset.forName("UTF-8");
    ByteBuffer byteBuffer = utf8Charset.encode( charBuffer );
    BytesToSubprocessStreamWriter processStreamWriter = 
      new BytesToSubprocessStreamWriter( _logger );
    bytes = 
      Arrays.copyOfRange( byteBuffer.array(), 
                          byteBuffer.position(), 
                          byteBuffer.limit()
                        );
    // Clear the buffer of potentially sensitive data
    Arrays.fill( charBuffer.array(), '\u0000' );
    EncryptionUtils.zeroByteBuffer( byteBuffer.array() );
    try {
      processStreamWriter.write( process, 
                                 bytes
                                );
    } finally {
      EncryptionUtils.zeroByteBuffer( bytes );
      EncryptionUtils.zeroCharBuffer( chars );
      EncryptionUtils.invalidateCredential( credential );
    }
   }
}
