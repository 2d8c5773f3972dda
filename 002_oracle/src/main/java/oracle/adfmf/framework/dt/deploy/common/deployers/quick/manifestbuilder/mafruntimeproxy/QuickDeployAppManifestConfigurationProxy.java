/*
 * Adds a target file location to the base configuration holder and satisfies both the reader and
 * the writer interfaces. The operation and checksum accessors come from the superclass. These
 * overrides declare no checked exceptions.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

public class QuickDeployAppManifestConfigurationProxy
		extends AppManifestConfigurationProxy
		implements QuickDeployAppManifestConfigurationReader,
							 QuickDeployAppManifestConfigurationWriter {

	public QuickDeployAppManifestConfigurationProxy() {
		super();
	}

	@Override
	public String getTargetFileLocation() {
		return _targetFileLocation;
	}

	@Override
	public void setTargetFileLocation(String targetFileLocation) {
		_targetFileLocation = targetFileLocation;
	}

	private String _targetFileLocation;
}
