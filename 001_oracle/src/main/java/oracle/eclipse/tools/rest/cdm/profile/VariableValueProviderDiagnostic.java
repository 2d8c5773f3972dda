/*
 * Diagnostic that carries a failing variable value provider pair and its message, and reports that
 * message prefixed with the pair index.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import org.eclipse.emf.common.util.BasicDiagnostic;

/**
 * An {@link BasicDiagnostic} indicating a problem with a
 * {@link VariableValueProviders.VariableValueProviderPair}.
 */
public class VariableValueProviderDiagnostic extends BasicDiagnostic {

	private VariableValueProviders.VariableValueProviderPair pair;
	private String message;

	public VariableValueProviderDiagnostic(VariableValueProviders.VariableValueProviderPair pair, String message) {
		super();

		this.pair = pair;
		this.message = message;
	}

	/**
	 * Drops the references to the pair and the message.
	 */
	public void dispose() {
		this.pair = null;
		this.message = null;
	}

	@Override
	public String getMessage() {
		// Formats as index, colon, message, e.g. index 2 with "bad value" gives "2:bad value";
		// pair is dereferenced here, so call this only before dispose.
		return new StringBuilder(String.valueOf(pair.getIndex())).append(":").append(message).toString();
	}
}
