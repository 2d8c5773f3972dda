package oracle.adfmf.amx.dt.inspector;

import java.lang.reflect.Method;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.ide.insight.BindingPropertiesFilter;
import oracle.adfdt.model.ide.insight.InsightUtils;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.view.unified.binding.insight.CollectionModelProperty;
import oracle.adfmf.amx.dt.editor.AMXMetadataResolver;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.jdeveloper.el.DefaultMethod;
import oracle.jdeveloper.el.DefaultProperty;

/**
 * Filters AMX Expression Language (EL) binding properties tree based on supported binding properties for each binding
 * type.
 */
public class AMXELBindingPropertiesFilter implements BindingPropertiesFilter {
	/**
	 * Disables the filtering of property hints.
	 * 
	 * @return boolean false
	 */
	public boolean isFilterHintsMap() {
		return false;
	}

	/**
	 * Returns an unchanged map of the property hints passed in.
	 * 
	 * @param binding
	 *            control binding parse node
	 * @param map
	 *            map of property hints
	 * @return unchanged map from parameter
	 */
	public Map filterHintsMap(ControlBinding binding, Map map) {
		return map;
	}

	/**
	 * Filters out AMX binding properties based on supported properties for the binding.
	 * 
	 * @param binding
	 *            control binding parse node
	 * @param map
	 *            map of binding properties
	 * @return unmodifiable map containing AMX binding properties
	 */
	public Map filterPropertiesMap(ControlBinding binding,
			Map map) {
		// The element tag name is the binding type key, such as "methodAction", and it selects
		// both the runtime class and the cached property set.
		String bindingYpe = binding.getElement().getTagName();
		Map supportedBindingPropertiesMap = new HashMap();

		// Binding types not registered in the static block fall through and get an empty
		// unmodifiable map, so no properties are offered for them.
		if (_SUPPORTED_BINDING_TYPES.containsKey(bindingYpe)) {
			// Never null for a registered type, because the static initializer stores a property
			// map for every key of _SUPPORTED_BINDING_TYPES.
			Map supportedProperties = _SUPPORTED_BINDING_PROPERTIES.get(bindingYpe);
			Set<Map.Entry<String, Displayable>> supportedPropertiesSet = supportedProperties.entrySet();

			for (Map.Entry<String, Displayable> supportedProperty : supportedPropertiesSet) {
				String supportedPropertyName = supportedProperty.getKey();

				// A property is kept only if the runtime class exposes it and the incoming map
				// also has it; the result is the intersection of the two.
				if (map.containsKey(supportedPropertyName)) {
					if (COLLECTION_MODEL.equals(supportedPropertyName)) {
						// The cast requires any binding exposing collectionModel to be a CtrlHier,
						// otherwise a ClassCastException is thrown.
						supportedBindingPropertiesMap.put(supportedPropertyName,
								new AMXCollectionModelProperty((CtrlHier) binding));
					} else {
						Object o = map.get(supportedPropertyName);

						// For method entries, the DefaultMethod built from the runtime class
						// signature replaces the incoming one; any other value is kept as given
						// and must be a Displayable.
						if (o instanceof DefaultMethod) {
							supportedBindingPropertiesMap.put(supportedPropertyName, supportedProperty.getValue());
						} else {
							supportedBindingPropertiesMap.put(supportedPropertyName, (Displayable) o);
						}
					}
				}
			}

			// Hints are merged only when the binding's runtime class exposes a "hints" property.
			if (supportedBindingPropertiesMap.containsKey(HINTS)) {
				// UI hint displayables are added only for value bindings that are not
				// hierarchical.
				if (!(binding instanceof CtrlHier)) {
					if (binding instanceof CtrlValue) {
						Map uiDisplayablesMap = InsightUtils.getUIHintsDisplayableMap();

						supportedBindingPropertiesMap.putAll(uiDisplayablesMap);
					}
				}

				Object o = map.get(HINTS);

				if (o instanceof Map) {
					Map hintsMap = (Map) o;

					if (hintsMap != null && !hintsMap.isEmpty()) {
						Set<Map.Entry<String, Displayable>> hintsMapEntrySet = hintsMap.entrySet();

						for (Map.Entry<String, Displayable> hintsEntry : hintsMapEntrySet) {
							String hint = hintsEntry.getKey();

							// Existing keys win, so supported properties and UI hints are never
							// overwritten by a same-named entry from the hints map.
							if (!supportedBindingPropertiesMap.containsKey(hint)) {
								supportedBindingPropertiesMap.put(hint, hintsEntry.getValue());
							}
						}
					}
				}
			}

			// A methodAction binding always offers operationEnabled, even when its runtime class
			// has no accessor for it.
			if ((METHOD_ACTION_BINDING.equals(bindingYpe)) && (!supportedBindingPropertiesMap.containsKey(OPERATION_ENABLED))) {
				supportedBindingPropertiesMap.put(OPERATION_ENABLED, new DefaultProperty(OPERATION_ENABLED));
			}
		}

		// Read-only result; callers cannot add entries to it.
		return Collections.unmodifiableMap(supportedBindingPropertiesMap);
	}

	/**
	 * Checks to see if an AMX EL binding property filter is needed for the context.
	 * 
	 * If applicable, makes the filter available in all AMX EL binding contexts.
	 * 
	 * @param context
	 *            information about an object in the IDE
	 * @return boolean indicating whether the filter is needed for the context
	 */
	public boolean applyBindingPropertiesFilter(Context context) {
		return AMXUtils.isAmxNode(context.getNode());
	}

	/*------------------------------------------------------------------------------------------------
	 * 
	 * Private implementation
	 * 
	 *------------------------------------------------------------------------------------------------*/

	/**
	 * Custom Displayable class to use to represent the collectionModel property. Need a custom displayable because of
	 * its return type.
	 */
	private static class AMXCollectionModelProperty extends CollectionModelProperty {
		private AMXCollectionModelProperty(CtrlHier controlHierBinding) {
			super(controlHierBinding);
		}

		/**
		 * Returns null for the type.
		 * 
		 * @return String null
		 */
		@Override
		public String getType() {
			// Reports no type for collectionModel instead of the type supplied by
			// CollectionModelProperty; getComponentType below does the same.
			return null;
		}

		/**
		 * Returns null for the component type.
		 * 
		 * @return String null
		 */
		@Override
		public String getComponentType() {
			return null;
		}
	}

	/**
	 * Loops through the supported binding types searching for property methods to add as supported binding properties
	 * of the binding type.
	 */
	private static void _findSupportedBindingsProperties() {
		// Property methods are read from the AMX runtime jars, not from the IDE's own classpath.
		URLClassLoader amxClasspathUrlClassLoader = AMXUtils.getRTJarsClassLoader();

		for (Map.Entry<String, String> supportedBindingTypeEntry : _SUPPORTED_BINDING_TYPES.entrySet()) {
			Map supportedProperties = new HashMap();
			Set<Method> propertyMethods = AMXUtils.getPropertyMethods(amxClasspathUrlClassLoader,
					supportedBindingTypeEntry.getValue(),
					false);

			for (Method m : propertyMethods) {
				String methodName = m.getName();
				String[] methodParemeters = AMXUtils.getJavaTypesAsStrings(m.getParameterTypes());
				String returnType = m.getReturnType().getName();

				// A getExecute() returning Object is never listed as a property.
				if (!_isGetExecuteMethod(methodName, methodParemeters, returnType)) {
					if ((AMXUtils.isPropertyAccessor(m)) || (AMXMetadataResolver.isActionListenerSupported(m))) {
						String propertyName = AMXUtils.getPropertyName(methodName);

						// If two methods yield the same property name, the later one overwrites
						// the earlier in this map.
						supportedProperties.put(propertyName, new DefaultMethod(propertyName, methodParemeters,
								returnType));
					}
				}
			}

			_SUPPORTED_BINDING_PROPERTIES.put(supportedBindingTypeEntry.getKey(), supportedProperties);
		}
	}

	/**
	 * Returns whether the method is a parameterless getExecute method returning java.lang.Object.
	 * 
	 * @param name
	 *            String method name
	 * @param parameterTypes
	 *            String[] method parameter type strings
	 * @param returnType
	 *            String return type
	 * @return boolean value indicating if the method is the getExecute method or not.
	 */
	private static boolean _isGetExecuteMethod(String name,
			String[] parameterTypes,
			String returnType) {
		String getExecuteName = "getExecute";
		String getExecuteReturnType = "java.lang.Object";
		int getExecuteParmeterCount = 0;

		// All three must match; for example, getExecute(String) or a getExecute returning String
		// is not excluded.
		if ((getExecuteName.equals(name)) && (getExecuteReturnType.equals(returnType))
				&& (getExecuteParmeterCount == parameterTypes.length)) {
			return true;
		}

		return false;
	}

	/** Map identifying the supported bindings types and their Java class counterparts */
	private static final Map<String, String> _SUPPORTED_BINDING_TYPES = new HashMap<String, String>();

	/** Map containing maps of supported binding properties per binding type */
	private static final Map<String, Map<String, Displayable>> _SUPPORTED_BINDING_PROPERTIES;

	/** Binding Types */
	private static final String ACCESSOR_ITERATOR_BINDING = "accessorIterator";
	private static final String ACTION_BINDING = "action";
	private static final String ATTRIBUTE_VALUES_BINDING = "attributeValues";
	private static final String BUTTON_BINDING = "button";
	private static final String ITERATOR_BINDING = "iterator";
	private static final String LIST_BINDING = "list";
	private static final String METHOD_ACTION_BINDING = "methodAction";
	private static final String METHOD_ITERATOR_BINDING = "methodIterator";
	private static final String TREE_BINDING = "tree";
	private static final String VARIABLE_ITERATOR_BINDING = "variableIterator";
	private static final String SEARCH_ACTION_BINDING = "searchAction";

	/** Binding Types Classes */
	private static final String ACCESSOR_ITER_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxAccessorIteratorBinding";
	private static final String ACTION_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxActionBinding";
	private static final String ATTR_VALUES_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxAttributeBinding";
	private static final String ITER_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxIteratorBinding";
	private static final String METHOD_ACTION_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxMethodActionBinding";
	private static final String METHOD_ITER_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxMethodIteratorBinding";
	private static final String TREE_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxTreeBinding";
	private static final String VAR_ITER_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxVariableIteratorBinding";
	private static final String SEARCH_ACTION_BINDING_CLASS = "oracle.adfmf.bindings.dbf.AmxSearchActionBinding";

	/** Property Names */
	private static final String COLLECTION_MODEL = "collectionModel";
	private static final String HINTS = "hints";
	private static final String OPERATION_ENABLED = "operationEnabled";

	static {
		_SUPPORTED_BINDING_TYPES.put(ACCESSOR_ITERATOR_BINDING, ACCESSOR_ITER_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(ACTION_BINDING, ACTION_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(ATTRIBUTE_VALUES_BINDING, ATTR_VALUES_BINDING_CLASS);
		// button and list share the attribute binding class, so they get the same property set as
		// attributeValues.
		_SUPPORTED_BINDING_TYPES.put(BUTTON_BINDING, ATTR_VALUES_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(ITERATOR_BINDING, ITER_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(LIST_BINDING, ATTR_VALUES_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(METHOD_ACTION_BINDING, METHOD_ACTION_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(METHOD_ITERATOR_BINDING, METHOD_ITER_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(TREE_BINDING, TREE_BINDING_CLASS);
		_SUPPORTED_BINDING_TYPES.put(VARIABLE_ITERATOR_BINDING, VAR_ITER_BINDING_CLASS);

		// Must be created before the scan below, which fills it; _SUPPORTED_BINDING_TYPES is
		// already filled at this point.
		_SUPPORTED_BINDING_PROPERTIES = new HashMap<String, Map<String, Displayable>>();

		// Runs once at class load; an exception thrown here fails class initialization.
		_findSupportedBindingsProperties();
	}

}
