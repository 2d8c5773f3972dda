/*
 * Holds localized strings for this package. The static initializer calls NLS.initializeMessages,
 * which fills each public static String field from the messages bundle by matching field names to
 * keys. Renaming a field therefore needs the same change to its key.
 */
package oracle.eclipse.tools.rest.cdm.profile.util;

import org.eclipse.osgi.util.NLS;

class Messages extends NLS {

	public static String logTitle;
	public static String requestWithoutConnection;
	public static String typeAResourceMissing;
	public static String cannotCreateParentAttributeNoParentType;
	public static String cannotCreateParentAttributeNoAttribute;
	
	public static String DATA_OBJECT_ATTRIBUTE_desc;
	public static String SERIALIZED_DATA_OBJECT_desc;
	public static String LITERAL_VALUE_desc;
	public static String EL_EXPRESSION_desc;
	public static String SEARCH_VALUE_desc;

	static {
		// initialize resource bundle
		NLS.initializeMessages("oracle.eclipse.tools.rest.cdm.profile.util.messages", Messages.class); //$NON-NLS-1$
	}

}
