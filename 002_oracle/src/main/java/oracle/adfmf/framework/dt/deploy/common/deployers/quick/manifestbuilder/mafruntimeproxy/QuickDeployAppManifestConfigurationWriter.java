/*
 * Write side that matches the reader: it sets target location, operation and checksum. Each method
 * is declared to throw reflection exceptions that callers using this interface must handle.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

import java.lang.reflect.InvocationTargetException;

public interface QuickDeployAppManifestConfigurationWriter {

	public void setTargetFileLocation(String targetFileLocation)
			throws NoSuchMethodException, IllegalAccessException,
						 InvocationTargetException;

	public void setOperation(String operation)
			throws NoSuchMethodException, IllegalAccessException,
						 InvocationTargetException;

	public void setChecksum(String checksum)
			throws NoSuchMethodException, IllegalAccessException,
						 InvocationTargetException;

}
