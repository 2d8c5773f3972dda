package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import oracle.eclipse.tools.rest.api.QueryParameter;
import oracle.eclipse.tools.rest.cdm.profile.AttributeCDMProfileObject;
import oracle.eclipse.tools.type.Attribute;

/**
 * Enumeration of the possible ways of providing values for path and query parameter variables
 */
public enum VariableValueProvider {
	/**
	 * Arguments are the persisted name, description, value type, hasUserSpecifiedValue,
	 * restrictedToPossibleValues and appliesToQueryParametersOnly. This order differs from the
	 * field declarations. Constant order fixes the order of getNames and
	 * getPossibleVariableValueProviders.
	 */
	DATA_OBJECT_ATTRIBUTE ("DataObjectAttribute", Messages.DATA_OBJECT_ATTRIBUTE_desc, Attribute.class, true, true, false),  //$NON-NLS-1$
	/**
	 * This provider applies only to query parameters, so it is filtered out for path variables.
	 */
	SERIALIZED_DATA_OBJECT ("SerializedDataObject", Messages.SERIALIZED_DATA_OBJECT_desc, AttributeCDMProfileObject.class, false, false, true),  //$NON-NLS-1$
	LITERAL_VALUE ("LiteralValue", Messages.LITERAL_VALUE_desc, String.class, true, false, false),  //$NON-NLS-1$
	EL_EXPRESSION ("ELExpression", Messages.EL_EXPRESSION_desc, String.class, true, false, false),  //$NON-NLS-1$
	SEARCH_VALUE ("SearchValue", Messages.SEARCH_VALUE_desc, String.class, false, false, false);  //$NON-NLS-1$
	
	/** The persisted string for the provider */
	private String persistedString;
	
	/** The value type */
	private Class<?>		valueType;
	
	/** Whether the provider is restricted to values provided in a list, or whether any object may be used */
	private boolean restrictedToPossibleValues;
	
	/** Whether the provider has a user-specified value */
	private boolean hasUserSpecifiedValue;
	
	/** Whether the providers applies only to query parameters */
	private boolean appliesToQueryParametersOnly;
	
	/** The description of the provider */
	private String description;
	
	/**
	 * Constructor
	 * 
	 * @param providerName
	 * @param description
	 * @param valueType
	 * @param hasUserSpecifiedValue
	 * @param restrictedToPossibleValues
	 * @param appliesToQueryParametersOnly
	 */
	private VariableValueProvider(String providerName, String description,
			Class<?> valueType, boolean hasUserSpecifiedValue, boolean restrictedToPossibleValues, boolean appliesToQueryParametersOnly) {
		this.persistedString = providerName;
		this.description = description;
		this.valueType = valueType;
		this.hasUserSpecifiedValue = hasUserSpecifiedValue;
		this.restrictedToPossibleValues = restrictedToPossibleValues;
 		this.appliesToQueryParametersOnly = appliesToQueryParametersOnly;
	}

	/**
	 * Return the persisted string of the value provider
	 * @return The persisted string
	 */
	public String getPersistedString() {
		return persistedString;
	}
	
	/**
	 * Return the description of the provider
	 * @return The description; non-<code>null</code>
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Return the value type
	 * @return The type; non-<code>null</code>
	 */
	public Class<?>	getValueType() {
		return valueType;
	}
	
	/**
	 * Return whether the given object is a valid type for the value
	 * @param value The value to check
	 * @return <code>true</code> if the value is a valid type for the value type
	 */
	public boolean isValidType(Object value) {
		// A null value is never a valid type.
		return valueType.isInstance(value);
	}
	
	/**
	 * Return whether the provider has a user-specified value
	 * @return <code>true</code> if the provider has a user-specified value
	 */
	public boolean hasUserSpecifiedValue() {
		return hasUserSpecifiedValue;
	}
	
	/**
	 * Return whether the value provider is restricted to the possible values returned by {@link IVariableValueProviderPair#getPossibleValues()}
	 * 
	 * @return <code>true</code> if the provider is restricted to the possible values
	 */
	public boolean isRestrictedToPossibleValues() {
		// Restriction counts only with a user-specified value. Among the constants, only
		// DATA_OBJECT_ATTRIBUTE returns true.
		return hasUserSpecifiedValue && restrictedToPossibleValues;
	}
	
	/**
	 * Return whether the value provider applies only to query parameters
	 * 
	 * @return <code>true</code> if the provider applies only to query parameters
	 */
	public boolean appliesToQueryParametersOnly() {
		return appliesToQueryParametersOnly;
	}

	/**
	 * Return the names of the possible value providers
	 * 
	 * @return The names; non-<code>null</code>
	 */
	public static String[] getNames() {
		// These are constant names such as "LITERAL_VALUE", not persisted strings such as
		// "LiteralValue".
		return Arrays.asList(VariableValueProvider.values()).stream().map(v -> v.name()).collect(Collectors.toList() ).toArray(new String[VariableValueProvider.values().length]);
	}
	
	/**
	 * Return the value providers that may be used for the variable of the given pair
	 * 
	 * @param providerPair
	 * @return The possible providers; non-<code>null</code>
	 */
	public static List<VariableValueProvider> getPossibleVariableValueProviders(IVariableValueProviderPair providerPair) {
		boolean isQueryParameterVariable = providerPair.getVariableDefinition().getObject() instanceof QueryParameter;
		// A query parameter variable gets all five providers, and any other variable gets the four
		// that are not query-only.
		return Arrays.asList(VariableValueProvider.values()).stream().filter(v -> isQueryParameterVariable || !v.appliesToQueryParametersOnly).collect(Collectors.toList());
	}

	/**
	 * Return the variable value provider associated with the enumeration name
	 * 
	 * @param providerName
	 * @return	The provider; <code>null</code> if no provider is associated
	 */
	public static VariableValueProvider get(String providerName) {
		try {
			// Lookup uses the constant name, not the persisted string. "LITERAL_VALUE" resolves,
			// but "LiteralValue" throws inside valueOf and returns null. A null name gives the
			// default.
			return providerName != null ? VariableValueProvider.valueOf(providerName) : VariableValueProvider.getDefault();
		} catch (Exception e) {
			return null;
		} 
	}

	/**
	 * Return the default variable value provider
	 * @return The provider; non-<code>null</code>
	 */
	public static VariableValueProvider getDefault() {
		return VariableValueProvider.DATA_OBJECT_ATTRIBUTE;
	}

}
