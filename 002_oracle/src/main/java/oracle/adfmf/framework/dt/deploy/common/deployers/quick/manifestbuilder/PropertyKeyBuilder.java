/*
 * Makes manifest keys from a file's path relative to the application root, as the Path's string
 * form.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;

public class PropertyKeyBuilder {

	public PropertyKeyBuilder() {
		super();
	}

	/**
	 * Root /app and file /app/a/b.txt give the key a/b.txt.
	 */
	public String createReplaceFileKey(Path applicationRootPath,
																		 Path absoluteSourceFilePath) {
		final Path relativeFilePath =
			PathConversionUtils.removeRootApplicationPathFromAbsoluteFilePath(applicationRootPath, absoluteSourceFilePath);

		
		return relativeFilePath.toString();
	}

	
}
