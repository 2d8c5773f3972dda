/*
 * Builds the Properties manifest for a quick deploy: each created or updated file becomes one
 * entry, keyed by its path relative to the application root, whose value is JSON describing a
 * replace of that file on the installed application. createManifestProperties merges the created
 * and updated sets of each group, turns every file into a key and a JSON value, then copies the
 * result into a fresh manifest. Project files are targeted under the FARs folder and application
 * files at their plain relative path. One configuration proxy, given at construction, is shared
 * and overwritten for each file, so its JSON must be taken before the next file is handled.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy.AppManifestConfigurationProxy;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy.QuickDeployAppManifestConfigurationProxy;

public class ManifestPropertiesBuilder {

	/**
	 * The proxy passed here is reused for every file rather than one object being made per file.
	 */
	public ManifestPropertiesBuilder(final CheckSumCalculator checkSumCalculator,
																	 final QuickDeployAppManifestConfigurationProxy quickDeployAppManifestConfiguration,
																	 final PropertyKeyBuilder propertyKeyBuilder) {

		_checkSumCalculator = checkSumCalculator;
		_quickDeployAppManifestConfiguration = quickDeployAppManifestConfiguration;
		_propertyKeyBuilder = propertyKeyBuilder;
	}

	/**
	 * All four sets must be non-null because each is passed to HashSet.addAll. Example: root /app
	 * with project file /app/p/x.xml and application file /app/a.txt yields keys p/x.xml and
	 * a.txt, with targets FARs/p/x.xml and a.txt. Checksum or JSON failures propagate as the
	 * thrown Exception.
	 */
	public Properties createManifestProperties(final Path applicationRootPath,
																						 final Set<Path> projectCreatedFiles,
																						 final Set<Path> projectupdatedFiles,
																						 final Set<Path> applicationCreatedFiles,
																						 final Set<Path> applicationupdatedFiles)
			throws Exception {

		final Properties newManifest = new Properties();

		final Set<Path> projectFilesToPush = _getPushableFiles(projectCreatedFiles,
																										 projectupdatedFiles);
		final Set<Path> applicationFilesToPush = _getPushableFiles(applicationCreatedFiles,
																															 applicationupdatedFiles);

		final Properties projectFilesToPushManifestProperties =
			_createPushableFileProperties(applicationRootPath,
																		projectFilesToPush,
																		applicationFilesToPush);

		_addPropertiesToManifest(newManifest,
														 projectFilesToPushManifestProperties);

		return newManifest;
	}

	/**
	 * Copies only the keys that stringPropertyNames reports, which are string keys with string
	 * values, and overwrites any existing entry with the same key.
	 */
	void _addPropertiesToManifest(final Properties manifest,
																final Properties propertiesToAdd) {

		final Set<String> propertyKeys = propertiesToAdd.stringPropertyNames();

		for (final String key : propertyKeys) {
			final String value = propertiesToAdd.getProperty(key);
			manifest.setProperty(key,
													 value);
		}
	}

	/**
	 * A path that is both created and updated is pushed only once, since the union goes into a
	 * set.
	 */
	private Set<Path> _getPushableFiles(final Set<Path> createdFiles,
																			final Set<Path> updatedFiles) {
		final Set<Path> filesToPush = new HashSet<Path>();
		filesToPush.addAll(createdFiles);
		filesToPush.addAll(updatedFiles);

		return filesToPush;
	}

	private Properties _createPushableFileProperties(final Path applicationRootPath,
																									 final Set<Path> projectFilesToPush,
																									 final Set<Path> applicationFilesToPush)
			throws Exception {

		final Properties props = new Properties();

		final TargetFilePathBuilder targetFilePathBuilder =
			new TargetFilePathBuilder();

		for (final Path absoluteSourceFilePath : projectFilesToPush) {

			final String key =
				_propertyKeyBuilder.createReplaceFileKey(applicationRootPath,
																								 absoluteSourceFilePath);

			// Project files land under the FARs folder, so /app/p/x.xml under root /app becomes
			// FARs/p/x.xml.
			final Path targetFileRelativePath =
				targetFilePathBuilder
					.createFarsChildFileRelativePath(applicationRootPath,
																					 absoluteSourceFilePath);

			final QuickDeployAppManifestConfigurationProxy config =
				_convertToQuickDeployAppManifestConfiguration(absoluteSourceFilePath,
																											targetFileRelativePath);

			// JSON is built at once because the next iteration overwrites the same proxy object.
			final String jsonValue =
				_getJsonToCauseFileUpsertOnInstalledMafApplication(config);

			props.setProperty(key,
												jsonValue);
		}

		// Application files run second and use the same key scheme, so a path present in both
		// groups ends with the application entry, which replaces the project one.
		for (final Path absoluteSourceFilePath : applicationFilesToPush) {

			final String key =
				_propertyKeyBuilder.createReplaceFileKey(applicationRootPath,
																								 absoluteSourceFilePath);

			final Path targetFileRelativePath = targetFilePathBuilder
				.createApplicationFileRelativePath(applicationRootPath,
																					 absoluteSourceFilePath);

			final QuickDeployAppManifestConfigurationProxy config =
				_convertToQuickDeployAppManifestConfiguration(absoluteSourceFilePath,
																											targetFileRelativePath);

			final String jsonValue =
				_getJsonToCauseFileUpsertOnInstalledMafApplication(config);

			props.setProperty(key,
												jsonValue);
		}

		return props;
	}

	/**
	 * Mutates and returns the shared proxy instead of a new object; the operation is always the
	 * replace value, and the checksum is computed from the source path by the calculator.
	 */
	private QuickDeployAppManifestConfigurationProxy
	_convertToQuickDeployAppManifestConfiguration(final Path sourceFileAbsolutePath,
																								final Path targetFileRelativePath)
			throws Exception {

		_quickDeployAppManifestConfiguration.setTargetFileLocation(
			targetFileRelativePath
				.toString());

			_quickDeployAppManifestConfiguration.setOperation(_OPERATION_REPLACE);
		
		final String fileChecksum = _checkSumCalculator
			.computeChecksum(sourceFileAbsolutePath);

		_quickDeployAppManifestConfiguration.setChecksum(fileChecksum);

		return _quickDeployAppManifestConfiguration;
	}

	private String _getJsonToCauseFileUpsertOnInstalledMafApplication(final QuickDeployAppManifestConfigurationProxy config)
		throws Exception {
		final ManifestJsonGenerator jsonGenerator =
			new ManifestJsonGenerator();

		return jsonGenerator
			.buildJson(config);
	}

	/**
	 * Read once from the enum's replace constant.
	 */
	private static final String _OPERATION_REPLACE =
		AppManifestConfigurationProxy.OperationTypes.OPERATION_REPLACE.getPrimitiveValue();

	private final CheckSumCalculator _checkSumCalculator;
	private final QuickDeployAppManifestConfigurationProxy _quickDeployAppManifestConfiguration;
	private final PropertyKeyBuilder _propertyKeyBuilder;
}
