/*
 * Creates a file or a directory tree only when it is absent. Any IOException, SecurityException or
 * UnsupportedOperationException is turned into an IOException that carries a localized message and
 * keeps the cause.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfmf.common.util.MobileResourceUtils;

public class FileAccessTools {

	public void createFileIfDoesNotExist(final Path filePath)
			throws IOException {

		// Checked only when assertions are enabled; otherwise a null path reaches the Files call.
		assert null != filePath;

		try {
			// Files.notExists returns false when existence cannot be determined, so creation is
			// skipped in that case. A file created between the check and createFile makes
			// createFile throw.
			if (Files.notExists(filePath)) {
				Files.createFile(filePath);
			}
		} catch (final IOException | SecurityException |
									 UnsupportedOperationException t) {
			t.printStackTrace();

			final String msg =
				MobileResourceUtils.getMsg("ADF-MBL-00097",
																	 filePath.toString(),
																	 t.getMessage());

			throw new IOException(msg, t);
		}
	}

	public void createDirectoryIfDoesNotExist(final Path directoryPath)
			throws IOException {

		assert null != directoryPath;

		try{
			// Unlike the file case, an existence that cannot be determined counts as absent here,
			// and createDirectories also creates any missing parents.
			if(!Files.exists(directoryPath))
				Files.createDirectories(directoryPath);
		} catch(final IOException | SecurityException | UnsupportedOperationException t){
			t.printStackTrace();

			final String msg =
				MobileResourceUtils.getMsg("ADF-MBL-00096",
																	 directoryPath.toString(),
																	 t.getMessage());

			throw new IOException(msg,t);
		}

	}
}
