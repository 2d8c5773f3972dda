/*
 * Plain holder of string fields for one manifest entry, with getters, setters and an enum that
 * maps operation types to the string written for them. Nothing is validated, and fields that are
 * never set stay null.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy;

public class AppManifestConfigurationProxy {

	public String getOperation() {
		return _operation;
	}

	public void setOperation(String operation) {
		_operation = operation;
	}

	public String getChecksum() {
		return _checksum;
	}

	public void setChecksum(String checksum) {
		this._checksum = checksum;
	}

	public String getVersion() {
		return _version;
	}

	public void setVersion(String version) {
		this._version = version;
	}

	public String getStaged() {
		return _staged;
	}

	public void setStaged(String staged) {
		this._staged = staged;
	}

	public String getLastModified() {
		return _lastModified;
	}

	public void setLastModified(String lastModified) {
		this._lastModified = lastModified;
	}

	/**
	 * Each constant carries the string used as the operation value; OPERATION_REPLACE maps to raw.
	 */
	public enum OperationTypes {
		OPERATION_REPLACE("raw");

		public String getPrimitiveValue(){
			return _operationTypePrimitiveValue;
		}

		OperationTypes(String operationTypePrimitiveValue) {
			_operationTypePrimitiveValue = operationTypePrimitiveValue;
		}
		
		private final String _operationTypePrimitiveValue;
	}

	private String _operation;
	private String _checksum;
	private String _version;
	private String _staged;
	private String _lastModified;
}
