package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.framework.dt.deploy.android.preferences.SigningCredentialsReader;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 *  For Android C14n the MAF deployment must supply the keystore and keyAlias passwords to the OMSS C14n tool.
 *  This class encapsulates the task of reading the necessary keystore and keyAlias passwords and 
 *  encoding them so that the C14n tool can receive these values over Standard Input.
 *   
 */
public class C14nAndroidSigningPasswordsEncoder {
    
    //Used to read AndroidC14n KeyStore and KeyAlias credentials.
    private final SigningCredentialsReader _signingCredentials;
    //Responsible for the work of converting the password characters to UTF-8 bytes. 
    private final CharactersToUtf8BytesConverter _charactersToBytesConverter;

    
    public C14nAndroidSigningPasswordsEncoder(SigningCredentialsReader signingCredentials, CharactersToUtf8BytesConverter charactersToBytesConverter) {
        _signingCredentials = signingCredentials;
        _charactersToBytesConverter = charactersToBytesConverter;
    }
    
    /**
     *  Creates a binary-encoded array of characters where the first
     *  password line is the keystore password, and the second line
     *  is the key password.
     *  
     *  Both passwords are read as PasswordCredential instances from the
     *  signing credentials reader.
     *
     *  byte[] result = [AndroidC14n keystore password in UTF-8][line separator]
     *  [AndroidC14n key password in UTF-8][line separator]
     *  
     *  @see oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.CharactersToUtf8BytesConverter for more
     *  information.
     *  @throws DeployException
     */
    public final byte[] createC14nPasswordContent() throws DeployException {
        // These are declared outside the try so the finally block can reach whatever was assigned
        // before a failure.
        PasswordCredential keyCred = null;
        PasswordCredential keystoreCred = null;
        char[] combinedPasswordsCharArray = null;
        
        try {
            keystoreCred = _signingCredentials.getSigningKeystoreCredential();
            char[] keystorePassword = keystoreCred.getPassword();
            keyCred = _signingCredentials.getSigningKeyCredential();
            char[] keyPassword = keyCred.getPassword();

            // Each password ends with LINE_SEP, so the tool can read them as two separate lines.
            // For example, "ab" and "xyz" with a one-character separator become a b sep x y z sep,
            // which is 7 characters.
            char[] newLineCharacterSequence = ADFMobileConstants.LINE_SEP.toCharArray();
            List<char[]> list = new ArrayList<char[]>();
            // The keystore password must come first and the key password second, because the tool
            // reads the lines in that order.
            list.add(keystorePassword);
            list.add(newLineCharacterSequence);
            list.add(keyPassword);
            list.add(newLineCharacterSequence);
            combinedPasswordsCharArray = _concatenateAllCharacterArraysInList(list);
            // The returned bytes are a separate copy that is not cleared here. The caller owns
            // them and must zero them after use.
            return _charactersToBytesConverter.toBytes(combinedPasswordsCharArray);
        }
        finally {
            //Invalidate the password buffers so that they no longer are available in memory.
            EncryptionUtils.invalidateCredential(keystoreCred);
            EncryptionUtils.invalidateCredential(keyCred);
            // The combined array is an extra copy of both passwords, so it needs its own clearing
            // apart from the credentials.
            EncryptionUtils.zeroCharBuffer(combinedPasswordsCharArray);
        }                                                       
    }
    
    /**
     *  Creates a new aggregate character array composed of all of the characters in the <code>list</code>.
     *  @param list the characters to combine into a single char[]
     *  @return the aggregate char[] of all characters in <code>list</code>.
     */
    private char[] _concatenateAllCharacterArraysInList(List<char[]> list) {
        // Because the destination is sized to the summed lengths, the copies fill it exactly. An
        // empty list yields a zero-length array, and a null element throws NullPointerException.
        final int combinedContentLength = _getCombinedCharacterLength(list);
        final char[] destinationArray = new char[combinedContentLength];
        //Starting position in the source array to copy from.
        final int STARTING_POSITION_IN_SOURCE_ARRAY = 0;
        //Current starting position for the destination array.
        int currDestinationPos = 0;
        //Current number of characters to copy from the source array
        //to the destination array.
        int currNumberOfCharactersToCopy;
        // Each source array is appended at the current offset. With lengths 2, 1, 3 and 1, the
        // copies start at offsets 0, 2, 3 and 6.
        for( char[] currSourceCharacterArray : list ) {
            currNumberOfCharactersToCopy = currSourceCharacterArray.length;
            System.arraycopy(currSourceCharacterArray, STARTING_POSITION_IN_SOURCE_ARRAY, destinationArray,currDestinationPos , currNumberOfCharactersToCopy);
            //Set the current position at the edge of the current destination array
            //so that the next character source array can start its copy here.
            currDestinationPos += currSourceCharacterArray.length; 
        }
        return destinationArray;
    }
    
    private int _getCombinedCharacterLength(List<char[]> list) {
        int combinedLength = 0;
        for( char[] chars : list ) {
            combinedLength += chars.length;
        }
        return combinedLength;
    }
}
