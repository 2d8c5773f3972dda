package oracle.eclipse.tools.rest.cdm.profile;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.osgi.util.NLS;

/**
 * Error diagnostic for the CDM profile that records the property it concerns and substitutes its data values into the message string.
 */
public class CDMProfileObjectDiagnostic<O extends BaseCDMProfileObject<?>, V> extends BasicDiagnostic {

	public CDMProfileObjectDiagnostic(CDMProfileObjectPropertyType<O, V> property, String message, String ... dataStrings) {
		// The property's ordinal becomes the diagnostic source string, for example ordinal 3 gives
		// "3". The code is always 0.
		super(Diagnostic.ERROR, String.valueOf(property.ordinal()), 0, message, dataStrings);
	}

	@Override
	public String getMessage() {
		// Data is bound into the message placeholders with NLS.bind. With null or empty data, the
		// raw message is returned.
		return (this.data != null && !this.data.isEmpty())
				? NLS.bind(super.getMessage(), this.data.toArray())
				: super.getMessage();
	}
	
}
