package oracle.eclipse.tools.rest.cdm.profile;

import oracle.eclipse.tools.rest.profile.IProfileObjectValidationScopeMap;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;

/**
 * Use the {@link #getInstance()} to get the singular validator used to validate CDM ProfileObjects with the transformation of values during editing.
 */
public class CDMProfileObjectValidator {

	/**
	 * Created eagerly when the class loads, so getInstance only returns it.
	 */
	private static CDMProfileObjectValidator _instance = new CDMProfileObjectValidator();

	private CDMProfileObjectValidator() {
	}

	public static synchronized CDMProfileObjectValidator getInstance() {
		return _instance;
	}

	/**
	 * Provide the transformed value that came back from the UI element as it interpreted its contents.
	 * @param property the property type which will be validated
	 * @param profileObject the profile object being evaluated
	 * @param transformedValue the value transformed from the UI element
	 */
	@SuppressWarnings("static-method")
	public <O extends BaseCDMProfileObject<?>, V> Diagnostic validate(
			CDMProfileObjectPropertyType<O, V> property,
			O profileObject, V transformedValue
			, IProfileObjectValidationScopeMap scope) {
		
		// When no validator reports a problem, this has no children and keeps OK severity. Adding
		// children raises it to the worst child severity.
		BasicDiagnostic diagnostic = new BasicDiagnostic();
		// Only validators whose appliesTo accepts this object and property run, in the order the
		// scope returns them.
		scope.getValidators().stream()
			.filter(v->v.appliesTo(profileObject, property))
			.forEach(v -> {
				Diagnostic innerDiagnostic = v.validate(property, profileObject, transformedValue, scope);
				// Only results equal to OK_INSTANCE are dropped. A validator must not return null,
				// or this throws NullPointerException.
				if (!innerDiagnostic.equals(Diagnostic.OK_INSTANCE)) {
					diagnostic.add(innerDiagnostic);
				}
			});
		return diagnostic;
	}

}
