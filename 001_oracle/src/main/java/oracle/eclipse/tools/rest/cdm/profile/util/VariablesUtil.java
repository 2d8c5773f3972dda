package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.api.Path;
import oracle.eclipse.tools.rest.api.QueryParameter;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.util.rest.api.VariableDefinition;

import org.eclipse.emf.ecore.EObject;

/**
 * Utilities for dealing with variables used in REST resources and REST methods
 */
public class VariablesUtil {

	/**
	 * Hidden utility constructor
	 */
	private VariablesUtil()
	{
	}
	
	/**
	 * Return whether a given request needs a variable provider.  A variable provider is needed if any of the containing resource paths or query parameters have variable definitions
	 * 
	 * @param request
	 * @return <code>true</code> if a variable provider is needed
	 */
	public static boolean needsVariableProvider(Request request) {
		// A null request needs no provider.
		if(request != null) {
			// Check the variables of the containing resource paths
			EObject container = request.eContainer();
			// The walk stops at the first container that is not a Path.
			while(container instanceof Path) {
				if(((Path) container).getVariableDefinition().size() > 0) {
					return true;
				}
					
				container = container.eContainer();
			}
			
			// Check the variables of the query parameters
			for(final QueryParameter queryParameter : request.getQueryParameters()) {
				if(queryParameter.getVariableDefinition().size() > 0) {
					return true;
				}
			}
				
		}
		return false;
	}

	/**
	 * Return the variable definitions associated with the request, accumulated from top level to bottom, with the query parameters last.
	 * 
	 * @param request
	 * @return The list of variable definitions; non-<code>null</code>
	 */
	public static List<VariableDefinition<?>> getVariableDefinitions(Request request) {
		
		if (VariablesUtil.needsVariableProvider(request)) {
			List<VariableDefinition<?>> vars = new ArrayList<>();
			EObject container = request.eContainer();
			while(container instanceof Path) {
				if(((Path) container).getVariableDefinition().size() > 0) {
					// Accumulate the path variable
					vars.add(0, ((Path) container).getVariableDefinition());
				}
					
				container = container.eContainer();
			}
			
			// Every query parameter adds one entry, even one whose definition is empty, whereas
			// paths are added only when non-empty.
			request.getQueryParameters().stream().forEach(qp -> vars.add(qp.getVariableDefinition()));
			
			return vars;
		} else {
			// The immutable empty list also covers a null request.
			return Collections.emptyList();
		}
	}

}
