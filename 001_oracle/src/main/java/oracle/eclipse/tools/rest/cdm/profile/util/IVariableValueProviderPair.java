/*
 * Pairs a variable definition with a value provider, exposing the variable's name, index, type and
 * attribute. It lets the provider and the value be read and replaced, gives a display string, and
 * reports problems as EMF diagnostics from validate.
 */
package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.List;

import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.util.rest.api.VariableDefinition;

import org.eclipse.emf.common.util.Diagnostic;

public interface IVariableValueProviderPair {

	VariableDefinition<?> getVariableDefinition();
	
	int getIndex();
	
	String getVariableName();
	
	Type getVariableType();
	
	Attribute getVariableAttribute();

	VariableValueProvider getVariableValueProvider();

	void setVariableValueProvider(VariableValueProvider variableValueProvider);
	
	boolean canHaveUserValue();
	
	Object getValue();
	
	void setValue(Object object);
	
	String getValueForDisplay();
	
	List<? extends Diagnostic> validate();
	
}
