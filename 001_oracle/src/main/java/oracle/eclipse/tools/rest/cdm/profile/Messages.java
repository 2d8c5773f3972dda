/*
 * Fills the static String fields below from the bundle named after this class when the class
 * loads.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import org.eclipse.osgi.util.NLS;

class Messages extends NLS {
	
	static {
		NLS.initializeMessages(Messages.class.getName(), Messages.class);
	}
	
	public static String invalidVariableValueProvider;
	public static String nonEmptyString;
	public static String validAttributeRequired;
}
