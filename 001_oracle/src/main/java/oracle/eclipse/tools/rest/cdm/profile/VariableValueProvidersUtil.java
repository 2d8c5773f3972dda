/*
 * Factory usable outside the package: returns a new VariableValueProviders only when the profile
 * object, property type and request are all non-null, and returns null otherwise.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.rest.api.Request;

public class VariableValueProvidersUtil {
	
	private VariableValueProvidersUtil(){
	}
	
	public static <O extends BaseCDMProfileObject<T>,T extends BaseObject> VariableValueProviders<O,T>  createVariableValueProviders(O profileObject, CDMProfileObjectPropertyType<O, Request> profileObjectAnnotationProperty,
			Class<T> type, Request request){
		return profileObject!=null && profileObjectAnnotationProperty !=null && request !=null ? new VariableValueProviders<O,T>(profileObject, profileObjectAnnotationProperty, type, request)
				: null;
	}

}
