/*
 * Encrypts and decrypts char[] text with AES in CBC mode without cipher padding. It uses a key
 * passed in by the caller and an initialization vector taken from the first 16 bytes of a fixed
 * hex key constant. encryptWithPadding converts the text to UTF-8, zero-fills it up to a 16-byte
 * multiple, encrypts it and Base64-encodes the result. decryptWithPadding reverses the Base64 and
 * AES steps but leaves the zero bytes in place, and removeZeroPad strips them. Failures inside
 * each method are wrapped in DeployException, and intermediate arrays are passed to
 * EncryptionUtils.zeroByteBuffer or zeroCharBuffer in catch or finally blocks.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oracle.jdeveloper.deploy.DeployException;

import java.util.Base64;

/*
 *  It is important to note that this class deals with ENCRYPTION ONLY (not hashing).
 *  Plain text parameters and return values are char[] so that callers can
 *  zero them out after use.
 */
public class AESEncrypter {

    private static final String _UTF8_CHARSET = "UTF-8";
    private static final int _AES_BLOCK_SIZE = 16;


    public static char[] encryptWithPadding(char[] plainText ,  byte[] keyValue) throws DeployException {

        // These argument checks sit outside the try, so they reach the caller as
        // IllegalArgumentException rather than DeployException.
        if (null == plainText || null == keyValue || 0 == keyValue.length) {
            throw new IllegalArgumentException();
        } 

        byte[]  paddedData = null; 
        byte[]  encryptedByteArrayValue = null; 
        char[]  encryptedValue = null;

        try {            
            Cipher cipher = _getCipher(keyValue, _getEncryptMode());

            // Due to the limitations of the AES algorithm dealing with block
            // sizes where remaining bytes have values of 16, and in order to
            // avoid any difficulties in determining if a block contains arbitrary or 
            // block padding bytes, we implement our padding by filling it
            // with zeros that will be discarded at the time of decryption
            paddedData = _padWithZeros(plainText);
            
            // perform the encryption
            encryptedByteArrayValue = cipher.doFinal(paddedData);

            // turn the encrypted byte array into a char array for ease of use in java string operations
            Base64.Encoder base64enc = Base64.getEncoder();
            // Basic Base64 output has no line breaks; decryptWithPadding reads it with the MIME
            // decoder, which also accepts line-broken input.
            encryptedValue = base64enc.encodeToString(encryptedByteArrayValue).toCharArray();

        } 
        catch (Exception e) {
            // On failure the partly built result is passed for zeroing before the rethrow; the
            // padded plain bytes and cipher bytes are handled in finally on every path.
            EncryptionUtils.zeroCharBuffer(encryptedValue);
            throw new DeployException(e); 
        }
        finally {
            EncryptionUtils.zeroByteBuffer(paddedData);
            EncryptionUtils.zeroByteBuffer(encryptedByteArrayValue);
        }   

        return encryptedValue;

    }


    public static char[] decryptWithPadding(char[] encryptedText, byte[] keyValue) throws DeployException {

        char[] returnValue = null ;

        byte[] encryptedValue = null;
        byte[] decryptedValue = null;

        if (null == encryptedText || null == keyValue || 0 == keyValue.length) {
            throw new IllegalArgumentException();
        } 

        try {
        
            Cipher cipher = _getCipher(keyValue , _getDecryptMode());

            // decode the encrypted value
            encryptedValue = Base64.getMimeDecoder().decode(String.valueOf(encryptedText));

            // decrypt the encrypted value
            decryptedValue = cipher.doFinal(encryptedValue);
            // The result still ends with the zero bytes added by _padWithZeros, decoded as NUL
            // chars. For example, "hello" comes back as 5 letters plus 11 NUL chars until
            // removeZeroPad trims it.
            returnValue = _getCharBufferFromByteArray(decryptedValue);

        } catch (Exception e) {
            EncryptionUtils.zeroCharBuffer(returnValue);
            throw new DeployException(e);
        } finally {
            EncryptionUtils.zeroByteBuffer(encryptedValue);
            EncryptionUtils.zeroByteBuffer(decryptedValue);
        }

        return returnValue;
    }



    /* removeZeroPad() requires a non-null value. If the UTF-8 encoded length of the value
     * is a multiple of 16 (aka block size of AES algorithm), the value is cut at the first
     * zero byte; a value starting with a zero byte yields an empty result.
     */
    public static char[] removeZeroPad(char[] plainText) throws DeployException {

        char[] returnValue = null;
        byte[] output = null;
        ByteBuffer input = null;

        try {

        // This null check is inside the try, so unlike the other two public methods a null
        // argument reaches the caller wrapped in DeployException.
        if (null == plainText) {
            throw new IllegalArgumentException();
        } 

        input = _getByteArrayFromCharArray(plainText);
        
        int len = input.limit();
        // Cutting happens only when the byte length is a multiple of 16. For example, "hello" plus
        // 11 zeros is 16 bytes, so the scan stops at index 5 and 5 bytes are kept; a 17-byte value
        // is returned whole even if it contains zeros.
        int rest = len % _AES_BLOCK_SIZE;
        int zeroByteIdx = len;

        if (0 == rest) { 
            // the limit is a multiple of _AES_BLOCK_SIZE, 
            // lets see if our padding zero bytes are in place
            byte[] buffer = input.array(); 

            // The scan runs from the start, so the cut falls at the first zero byte anywhere,
            // including a NUL char inside the text itself.
            for (int i=0 ; i < len; i++) {      
                if ((byte)buffer[i] == 0) {
                    zeroByteIdx = i; 
                    break;
                }  
            }

        }

        // we found some valid leading bytes -
        if (zeroByteIdx > 0) {
            // zeroByteIdx is 0 only when the first byte is zero, which gives an empty array;
            // otherwise the bytes before the cut are decoded back to chars.
            output = new byte[zeroByteIdx];
            System.arraycopy(input.array(),0 , output, 0, zeroByteIdx); 
            returnValue = _getCharBufferFromByteArray(output);

        } else {                                           
            returnValue = new char[0];
        }
        
        } catch (Exception e) {
            EncryptionUtils.zeroCharBuffer(returnValue);
            throw new DeployException(e);
        } finally {
            if (null != input) {
                EncryptionUtils.zeroByteBuffer(input.array());
            }           
            EncryptionUtils.zeroByteBuffer(output);
        }

        return returnValue;
    }

    public static byte[]  hexStringToByteArray( String hex) {
        int RADIX_BASE_16 = 16;
        byte[] result = null;
        
        // A null input yields null rather than an exception.
        if (null == hex ) {
            return result;     
        }   
        
        // Assumes that hex is of even length    
        result = new byte[ hex.length() / 2 ];

        int i = 0;
        int pos = 0;
        while ( pos < hex.length()) {
            // Each pair of hex digits becomes one byte; for example, "0aff" gives {10, -1}, since
            // 0xff is cast to byte. A non-hex pair makes Integer.parseInt throw
            // NumberFormatException.
            byte b = (byte)Integer.parseInt(hex.substring(pos, pos + 2) ,RADIX_BASE_16);
            result[i]  = b ;
            pos += 2;
            i++;
        }

        return result;
    }
    private static int _getDecryptMode() {
        return Cipher.DECRYPT_MODE; 
    }

    private static int _getEncryptMode() {
        return Cipher.ENCRYPT_MODE; 
    }


    private static Cipher _getCipher(byte[] keyValue , int mode) throws NoSuchAlgorithmException ,
                                                            NoSuchPaddingException,
                                                            InvalidKeyException ,
                                                            InvalidAlgorithmParameterException {
        byte[] aesInitializationVector = null;
        byte[] sharedKey = null;
        Cipher cipher = null;
        try {

            final String AES_SECRET_KEY_ALGORITHM = "AES";
            // NoPadding means the cipher accepts only input whose length is a multiple of 16
            // bytes. This is why encryptWithPadding zero-fills first, and why ciphertext of any
            // other length fails in doFinal.
            final String AES_TRANSFORMATION_ALGO_MODE_PADDING = "AES/CBC/NoPadding";
            final String SHARED_KEY = "REPLACE_WITH_64_HEX_CHAR_SHARED_KEY";
            // The caller's key bytes are used directly; AES accepts only 16, 24 or 32 bytes, and
            // any other length fails in cipher.init with InvalidKeyException.
            SecretKey key = new SecretKeySpec(keyValue, AES_SECRET_KEY_ALGORITHM);
            cipher = Cipher.getInstance(AES_TRANSFORMATION_ALGO_MODE_PADDING);

            // use the first N bytes of the shared key to serve as initialization vector - 
            // where N is the block size of our encryption/decryption
            aesInitializationVector = new byte[_AES_BLOCK_SIZE];
            sharedKey = AESEncrypter.hexStringToByteArray(SHARED_KEY);
            // The IV is the same for every call, taken from the start of the decoded constant, so
            // encryption and decryption agree without storing an IV next to the ciphertext.
            System.arraycopy(sharedKey, 0 , aesInitializationVector, 0, _AES_BLOCK_SIZE); 

            AlgorithmParameterSpec paramSpec = new IvParameterSpec(aesInitializationVector); 
            EncryptionUtils.zeroByteBuffer(aesInitializationVector);

            cipher.init(mode, key, paramSpec);
        } finally {
            EncryptionUtils.zeroByteBuffer(sharedKey);
            EncryptionUtils.zeroByteBuffer(aesInitializationVector);
        }

        return cipher;
    }

    private static byte[] _padWithZeros(char[] plainText) throws DeployException {

        ByteBuffer inputByteArray = null;
        byte[] paddedValue = null;
        try {
        
            inputByteArray = _getByteArrayFromCharArray(plainText);
            int rest = inputByteArray.limit() % _AES_BLOCK_SIZE;
            // Rounds up to the next multiple of 16: 5 UTF-8 bytes become 16 with 11 zeros added,
            // while exactly 16 bytes gain no extra block. The tail is zero because new Java arrays
            // start zeroed.
            if (rest > 0){
                paddedValue= new byte[inputByteArray.limit() + (_AES_BLOCK_SIZE - rest)];
            } else {
                paddedValue= new byte[inputByteArray.limit()];
            }
            // Only limit() bytes are copied, because the encoder's backing array can be longer
            // than the encoded text.
            System.arraycopy(inputByteArray.array(), 0 , paddedValue, 0, inputByteArray.limit());
        } catch (Exception e) {
            EncryptionUtils.zeroByteBuffer(paddedValue);
            throw new DeployException(e);
        } finally {
            if (inputByteArray != null) {
                EncryptionUtils.zeroByteBuffer(inputByteArray.array());
            }            
        }
        
        return paddedValue;
    }

    private static char[]    _getCharBufferFromByteArray(byte[] byteArray) {

        ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
        Charset utf8CharSet = Charset.forName(_UTF8_CHARSET);
        CharBuffer charBuffer = utf8CharSet.decode(byteBuffer);
        // Copies exactly the decoded chars, because the CharBuffer's backing array may be larger;
        // Charset.decode replaces malformed UTF-8 rather than raising an error.
        char[] result = new char[charBuffer.remaining()];
        charBuffer.get(result);
        EncryptionUtils.zeroCharBuffer(charBuffer.array());
                            
        return result;
    }

    private static ByteBuffer    _getByteArrayFromCharArray(char[] charArray) {
        Charset utf8CharSet = Charset.forName(_UTF8_CHARSET);
        CharBuffer charBuffer = CharBuffer.wrap(charArray);
        ByteBuffer byteBuffer = utf8CharSet.encode(charBuffer);

        return byteBuffer;
    }
}
