package oracle.adfmf.amx.dt.inspector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.ide.insight.SecurityContextProvider;
import oracle.adfdt.model.ide.insight.SecurityDisplayable;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.jdeveloper.el.Property;

/**
 * Provides additional properties to the JDeveloper security contexts.
 */
public final class AMXSecurityContextProvider implements SecurityContextProvider {
	/**
	 * 
	 * We only support context properties for nodes that support EL.
	 * 
	 * @param context
	 *            Context object to be checked
	 * 
	 * @return Whether the given context object is valid for this custom context property provider.
	 */
	public boolean applyCustomContext(Context context) {
		// Only contexts whose node supports EL receive the AMX security properties.
		return AMXUtils.isELSupportedNode(context);
	}

	/**
	 * Do not append properties to the existing properties in the panel; just replace it.
	 * 
	 * @return False, meaning no append.
	 */
	public boolean appendProperties() {
		return false;
	}

	/**
	 * Returning the properties we defined for AMX.
	 * 
	 * @return The map containing the security context properties.
	 */
	public Map<String, Property> getCustomSecurityContext() {
		// The backing map is static and shared by all instances, so only a read-only view is
		// handed out.
		return Collections.unmodifiableMap(_SECURITY_PROPERTIES);
	}

	/**
	 * These names are the keys of the map and the names passed to each SecurityDisplayable.
	 */
	private static final String _AUTHENTICATED = "authenticated";

	private static final String _USER_NAME = "userName";
	private static final String _USER_IN_ROLE = "userInRole";
	private static final String _USER_GRANTED_PRIVILEGE = "userGrantedPrivilege";

	/*
	 * Custom security properties defined by the AMX Expression Language.
	 */
	private static final Map<String, Property> _SECURITY_PROPERTIES = new HashMap<String, Property>();

	static {
		// Description and usage texts are looked up once, at class load, from the mobile resource
		// bundle.
		_SECURITY_PROPERTIES.put(_AUTHENTICATED,
				new SecurityDisplayable(_AUTHENTICATED, MobileResourceUtils.getText("AUTHENTICATED_DESC"),
						MobileResourceUtils.getText("AUTHENTICATED_USAGE")));
		_SECURITY_PROPERTIES.put(_USER_NAME, new SecurityDisplayable(_USER_NAME,
				MobileResourceUtils.getText("USERNAME_DESC"), MobileResourceUtils.getText("USERNAME_USAGE")));
		_SECURITY_PROPERTIES.put(_USER_IN_ROLE, new SecurityDisplayable(_USER_IN_ROLE,
				MobileResourceUtils.getText("USERINROLE_DESC"), MobileResourceUtils.getText("USERINROLE_USAGE")));
		_SECURITY_PROPERTIES.put(_USER_GRANTED_PRIVILEGE, new SecurityDisplayable(_USER_GRANTED_PRIVILEGE,
				MobileResourceUtils.getText("USERGRANTEDPRIV_DESC"),
				MobileResourceUtils.getText("USERGRANTEDPRIV_USAGE")));
	}
}
