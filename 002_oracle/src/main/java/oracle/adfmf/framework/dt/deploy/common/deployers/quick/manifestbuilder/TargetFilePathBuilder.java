/*
 * Computes where a pushed file lands on the installed application, relative to its root. Project
 * files go under the FARs folder, and application files keep their path relative to the
 * application root.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;

public class TargetFilePathBuilder {

	public TargetFilePathBuilder() {
		super();
	}

	/**
	 * Root /app and file /app/p/x.xml give FARs/p/x.xml.
	 */
	public Path
	createFarsChildFileRelativePath(Path applicationRootPath,
																	Path absoluteSourceFilePath) {

		final Path relativeFilePath =
			PathConversionUtils
				.removeRootApplicationPathFromAbsoluteFilePath(applicationRootPath,
																											 absoluteSourceFilePath);

		final Path farsRelativeFilePath =
			PathConversionUtils.convertToFarsRelativePath(relativeFilePath);

		return farsRelativeFilePath;
	}

	public Path createApplicationFileRelativePath(Path applicationRootPath, Path absoluteSourceFilePath) {
		Path applicationFilePath =
			PathConversionUtils.removeRootApplicationPathFromAbsoluteFilePath(applicationRootPath, absoluteSourceFilePath);
		return applicationFilePath;
	}
	
}
