package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.security.MessageDigest;

/**
 * A file checksum calculator.
 */
public class FileCheckSumCalculator implements CheckSumCalculator {

    /**
     * Returns a new instance on every call; instances hold no state.
     */
    public static FileCheckSumCalculator getInstance() {
        return new FileCheckSumCalculator();
    }

    @Override
    public String computeChecksum(Path absoluteFilePath) throws Exception {
        File file = absoluteFilePath.toFile();
        return _getMD5Checksum(file);
    }

    /**
     * Computes the check sum of a file.
     * 
     * @param file the file for which a check sum is computed
     * @return The value of the hash function result computed on the file's content.
     */
    private static String _getMD5Checksum(File file) throws Exception {
        return _getChecksum(file, _MD5_ALGORITHM_IDENTIFIER);
    }

    private static String _getChecksum(File file, String algorithm) throws Exception {
        String result = null;

        // The stream is closed by try-with-resources even if a read or the digest lookup fails.
        try (InputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[_DEFAULT_BUFFER_SIZE];
            MessageDigest msgDigest = MessageDigest.getInstance(algorithm);
            byte[] digest = null;
            int bytesRead = 0;

            // read returns -1 only at end of stream. Zero-length reads are skipped. An empty file
            // yields the digest of empty input.
            do {
                bytesRead = fis.read(buffer);
                if (bytesRead > 0) {
                    msgDigest.update(buffer, 0, bytesRead);
                }
            } while (bytesRead != -1);

            digest = msgDigest.digest();

            // Two lowercase hex digits per byte
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) keeps the last two. For
                // example, byte 0x0a becomes 0x10a, "10a", then "0a". A 16-byte MD5 digest gives
                // 32 characters.
                stringBuilder.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }

            result = stringBuilder.toString();
        }
        return result;
    }

    private static final int _DEFAULT_BUFFER_SIZE = 2048;

    private static final String _MD5_ALGORITHM_IDENTIFIER = "MD5";

}
