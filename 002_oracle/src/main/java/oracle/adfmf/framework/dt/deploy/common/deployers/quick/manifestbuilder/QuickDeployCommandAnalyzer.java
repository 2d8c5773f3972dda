/*
 * Decides whether a set of file changes can be deployed partially. Any deletion rules it out, and
 * every created and updated file must be accepted by the injected FilePathAnalyzer. All three
 * checks run before their results are combined.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;

public class QuickDeployCommandAnalyzer implements DeploymentCommandAnalyzer {

	public QuickDeployCommandAnalyzer(FilePathAnalyzer filePathAnalzyer) {
		_filePathAnalyzer = filePathAnalzyer;
	}

	@Override
	public boolean supportsPartialDeployment(final FileChangeContent fileChanges) {
		final boolean isDeletedFileDetected =
			_isDeletedFileDetected(fileChanges);

		final boolean createdFilesNotSupportPartialDeploy =
			!_supportPartialDeployForCreatedFiles(fileChanges);

		final boolean updatedFilesNotSupportPartialDeploy =
			!_supportPartialDeployForUpdatedFiles(fileChanges);

		if (isDeletedFileDetected ||
				createdFilesNotSupportPartialDeploy ||
				updatedFilesNotSupportPartialDeploy) {
			return false;
		}

		return true;
	}

	/**
	 * Stops at the first file that the analyzer rejects.
	 */
	private boolean _supportPartialDeployForCreatedFiles(final FileChangeContent fileChanges) {

		for (final Path filePath : fileChanges.getCreatedFiles()) {
			if (!_filePathAnalyzer.fileSupportsPartialDeployment(filePath)) {
				return false;
			}
		}

		return true;
	}

	private boolean _supportPartialDeployForUpdatedFiles(final FileChangeContent fileChanges) {
		for (final Path filePath : fileChanges.getUpdatedFiles()) {
			if (!_filePathAnalyzer.fileSupportsPartialDeployment(filePath)) {
				return false;
			}
		}

		return true;
	}

	private boolean _isDeletedFileDetected(final FileChangeContent fileChanges) {
		return !fileChanges.getDeletedFiles().isEmpty();
	}

	private final FilePathAnalyzer _filePathAnalyzer;

}
