package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Logger;

import oracle.adfmf.common.util.exec.BytesToSubprocessStreamWriter;
import oracle.adfmf.common.util.exec.MafOutputStreamWriter;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A <code>MafOutputStreamWriter</code> that writes the combined AndroidC14n Keystore/SigningKey
 * password characters to a subprocess's standard input stream in a binary-encoded format.
 * For the encoding used, see CharactersToBytesConverter and its implementations.
 * @see oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.CharactersToBytesConverter
 * @see oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.CharactersToUtf8BytesConverter
 *
 */
public class C14nPasswordOutputStreamWriter implements MafOutputStreamWriter {
    
    private final C14nAndroidSigningPasswordsEncoder _c14nPasswordEncoder;
    private final  BytesToSubprocessStreamWriter _bytesToSubprocessStreamWriter;

    
    /**
     * Returns a <code>C14nPasswordOutputStreamWriter</code> instance.
     * @param signingCredentialsReader access to the user's keystore / keyAlias
     * passwords for Android c14n.
     * @param logger the log to use.
     * @return a <code>C14nPasswordOutputStreamWriter</code> instance.
     */
    public static C14nPasswordOutputStreamWriter getInstance(SigningCredentialsReader signingCredentialsReader, Logger logger) {
        // The UTF-8 converter is fixed here. Since the constructor is private, this is the only
        // way to obtain a writer.
        final CharactersToUtf8BytesConverter dataConverter = new CharactersToUtf8BytesConverter();
        final C14nAndroidSigningPasswordsEncoder c14nPasswordEncoder = new C14nAndroidSigningPasswordsEncoder(signingCredentialsReader, dataConverter);
        final BytesToSubprocessStreamWriter bytesToSubprocessStreamWriter = new BytesToSubprocessStreamWriter(logger);
        return new C14nPasswordOutputStreamWriter(c14nPasswordEncoder, bytesToSubprocessStreamWriter);
    }


    /**
     * Writes binary-encoded passwords composed of the AndroidC14n
     * signer's keystore and key passwords via the standard input of
     * <code>process</code>.
     * 
     * @param process the <code>Process</code> that will use its standard input
     * stream to consume the AndroidC14n KeyStore and key passwords.
     * @throws IOException
     */
    @Override
    public void write(Process process) throws IOException {
        byte[] bytesToWrite = null;
        try {
            // Encoding happens inside the try so that the finally block zeroes the bytes even if
            // writing to the process fails.
            bytesToWrite = _c14nPasswordEncoder.createC14nPasswordContent();
            _bytesToSubprocessStreamWriter.write(process, bytesToWrite);
        }
        catch (DeployException e) {
            // write may declare only IOException, so an encoding failure is wrapped with its cause
            // kept.
            throw new IOException(e);
        } finally {
            // The array is still null if encoding threw before returning.
            if (bytesToWrite!=null) {
                Arrays.fill(bytesToWrite, (byte)0);
            }
        }
    }
    
    private C14nPasswordOutputStreamWriter(C14nAndroidSigningPasswordsEncoder c14nPasswordEncoder,
            BytesToSubprocessStreamWriter bytesToSubprocessStreamWriter) {
        _c14nPasswordEncoder = c14nPasswordEncoder;
        _bytesToSubprocessStreamWriter = bytesToSubprocessStreamWriter;
    }
}
