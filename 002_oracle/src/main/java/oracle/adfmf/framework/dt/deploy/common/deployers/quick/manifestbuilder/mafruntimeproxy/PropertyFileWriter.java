/*
 * Writes Properties to a file with a header comment, first making sure through FileAccessTools
 * that the parent directory and the file exist.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Properties;

import oracle.adfmf.common.util.MobileResourceUtils;

public class PropertyFileWriter {

	public void save(Path filePath, Properties properties, String comments)
			throws IOException {

		final File file = filePath.toFile();

		_touch(filePath);

		// FileOutputStream truncates any existing content, so the file holds only these
		// properties. try-with-resources closes the stream even when store fails.
		try (final OutputStream os = new FileOutputStream(file)) {
			properties.store(os, comments);
		}
	}

	private void _touch(Path filePath)
			throws IOException {
		final Path parentPath = filePath.getParent();

		// A path with no parent, such as a bare file name, is rejected rather than created in the
		// working directory.
		if (null == parentPath) {
			final String msg =
				MobileResourceUtils.getMsg("ADF-MBL-00007",
																	 filePath.toString());

			throw new IOException(msg);
		}

		_fileAccessTools.createDirectoryIfDoesNotExist(parentPath);
		_fileAccessTools.createFileIfDoesNotExist(filePath);
	}

	private final FileAccessTools _fileAccessTools =
		new FileAccessTools();
}
