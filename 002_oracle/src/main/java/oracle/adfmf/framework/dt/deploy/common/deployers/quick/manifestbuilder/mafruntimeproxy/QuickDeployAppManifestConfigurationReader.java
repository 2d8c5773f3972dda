/*
 * Read-only view of a quick deploy entry: target location, operation and checksum. Each method may
 * throw reflection exceptions, so callers using this type must handle them.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

import java.lang.reflect.InvocationTargetException;

public interface QuickDeployAppManifestConfigurationReader {

	public String getTargetFileLocation()
			throws NoSuchMethodException, IllegalAccessException,
						 InvocationTargetException;

	public String getOperation()
			throws NoSuchMethodException, IllegalAccessException,
						 InvocationTargetException;

	public String getChecksum()
			throws NoSuchMethodException, IllegalAccessException,
						 InvocationTargetException;;

}
