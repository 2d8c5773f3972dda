/*
 * Calls EncryptionUtils directly, with no IDE state. One test expects decryptWithPadding to throw
 * a DeployException, and the other checks removeZeroPad on a value that ends in zero characters.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import oracle.jdeveloper.deploy.DeployException;

import org.junit.Test;

/**
 * Passwords that an earlier release kept encrypted in the preferences: their key is a
 * placeholder, so decrypting them fails with a DeployException (which the password migration
 * reports), and the zero padding rule strips the padding of a decrypted value.
 */
public class EncryptionUtilsTest {
    @Test
    public void decryptingWithThePlaceholderKeyFails() {
        try {
            // The call must throw; if it returns, fail ends the test.
            EncryptionUtils.decryptWithPadding("c2VjcmV0c2VjcmV0c2VjcmV0".toCharArray());
            fail("decrypted without a key");
        } catch (DeployException e) {
            // expected
        }
    }

    @Test
    public void removeZeroPadCutsAtTheFirstZeroOfAFullBlock() throws DeployException {
        // Six characters followed by ten zero characters, sixteen in all; the result keeps only
        // the six characters before the first zero.
        char[] padded = "secret\0\0\0\0\0\0\0\0\0\0".toCharArray();
        assertArrayEquals("secret".toCharArray(), EncryptionUtils.removeZeroPad(padded));
    }
}
