/*
 * Static helpers that strip the application root from a file path and re-root a relative path
 * under the FARs folder.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;
import java.nio.file.Paths;

public class PathConversionUtils {

	/**
	 * Path.relativize needs both paths to be of the same kind. For example, /app and /app/a/b.txt
	 * give a/b.txt.
	 */
	public static Path removeRootApplicationPathFromAbsoluteFilePath(Path applicationRootPath, Path absoluteSourceFilePath) {
		final Path relativeFilePath =
			applicationRootPath
				.relativize(absoluteSourceFilePath);

		return relativeFilePath;
	}

	public static Path convertToFarsRelativePath(Path relativeFilePath){
		final Path farsFolder = Paths.get(_FARS_DIRECTORY);

		final Path farsChildRelativePath =
			farsFolder
				.resolve(relativeFilePath);

		return farsChildRelativePath;
	}
	
	private static final String _FARS_DIRECTORY = "FARs";

	
}
