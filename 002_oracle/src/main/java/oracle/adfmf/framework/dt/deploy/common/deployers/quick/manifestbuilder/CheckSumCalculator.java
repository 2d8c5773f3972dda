/*
 * Contract for turning the file at an absolute path into a checksum string.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;

public interface CheckSumCalculator {

    public String computeChecksum(Path absoluteFilePath) throws Exception;

}
