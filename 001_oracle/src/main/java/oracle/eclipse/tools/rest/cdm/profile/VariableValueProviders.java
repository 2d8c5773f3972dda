/*
 * Builds an editable view of the variables a request declares, pairing each variable with a value
 * provider and a value stored as string or reference properties on a profile object. On
 * construction the request's variable definitions are flattened into one pair per variable, keyed
 * by numbered property names built from the property type's key prefix, and the remaining slots up
 * to 40 become unexpected pairs with no definition. Each pair keeps the provider and value loaded
 * from the profile object, holds user edits in separate fields, and reads back the edit or else
 * the original. refreshPairs reloads the originals, and updateModel hands this whole object to the
 * property type to write back.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.common.NamedObject;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.cdm.profile.util.IVariableValueProviderPair;
import oracle.eclipse.tools.rest.cdm.profile.util.VariableValueProvider;
import oracle.eclipse.tools.rest.cdm.profile.util.VariablesUtil;
import oracle.eclipse.tools.rest.runtime.util.Pair;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.Type;
import oracle.eclipse.tools.util.rest.api.VariableDefinition;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Decorator over variables and their value providers and values.
 * 
 */
public final class VariableValueProviders<O extends BaseCDMProfileObject<T>, T extends BaseObject> {
	private static final String VALUE_PROVIDER_VAR = "_value_provider_var"; //$NON-NLS-1$
	private static final String VALUE_VAR = "_value_var"; //$NON-NLS-1$
	/**
	 * Slot count shared by both lists: expected pairs take slots 0 to n-1 and unexpected pairs
	 * take n to 39, so 3 variables leave 37 unexpected pairs; more than 40 variables gives a
	 * negative size, and new ArrayList throws IllegalArgumentException.
	 */
	private static final int MAX_VARS = 40; 

	final private Request request;
	final private CDMProfileObjectPropertyType<O, Request> objectProperty;
	final private O profileObject;

	/*
	 * Local set of pairs of variable value providers. Changes to this list are
	 * not pushed to the model.
	 */
	private List<VariableValueProviderPair> pairs;

	// Unexpected set of variables. These are not linked to any request
	// variables.
	private List<VariableValueProviderPair> unexpectedPairs;

	/**
	 * Edit fields stay null while unchanged, so a null edit means "use the original".
	 */
	class VariableValueProviderPair implements IVariableValueProviderPair {
		private VariableValueProvider originalProvider;
		private Object originalValue;

		private VariableValueProvider variableValueProvider;
		private Object value;
		private Pair<String, String> metadata;
		private VariableDefinition<?> variableDefinition;
		/**
		 * Position of this variable within its definition, passed to getName, getType and
		 * getAttribute.
		 */
		private int index;

		VariableValueProviderPair(VariableDefinition<?> variableDefinition, int index, Pair<String, String> metadata,
				VariableValueProvider originalProvider, Object originalValue) {
			super();
			this.variableDefinition = variableDefinition;
			this.index = index;
			this.metadata = metadata;
			this.originalProvider = originalProvider;
			this.originalValue = originalValue;
		}

		/**
		 * Used for unexpected slots: with no definition, name, type and attribute read as null,
		 * and the provider stays null until one is set.
		 */
		VariableValueProviderPair(Pair<String, String> metadata) {
			super();
			this.metadata = metadata;
		}
		
		/**
		 * Clears only the edits; the originals stay.
		 */
		public void dispose() {
			this.variableValueProvider = null;
			this.value = null;
		}

		public String getVariableValueProviderPropertyKey() {
			return (String) this.metadata.getElement1();
		}

		public String getVariableValuePropertyKey() {
			return (String) this.metadata.getElement2();
		}

		@Override
		public VariableDefinition<?> getVariableDefinition() {
			return this.variableDefinition;
		}

		@Override
		public int getIndex() {
			return this.index;
		}

		@Override
		public VariableValueProvider getVariableValueProvider() {
			return this.variableValueProvider != null ? this.variableValueProvider : this.originalProvider;
		}

		@Override
		public void setVariableValueProvider(VariableValueProvider variableValueProvider) {
			// Choosing the original provider again stores null, so hasVariableValueProviderChanged
			// goes back to false.
			this.variableValueProvider = variableValueProvider != this.originalProvider ? variableValueProvider : null;
			
			//validate the value immediately, if the value has changed type, reset it
			if(this.value!=null && ! variableValueProvider.getValueType().isInstance(this.value)) {
				this.value = null;
			}
		}

		@Override
		public Object getValue() {
			return this.value != null ? this.value : this.originalValue;
		}

		@Override
		public void setValue(Object value) {
			// A value equal to the original clears the edit: EMF structural equality for EObjects,
			// equals for Strings. For example, setValue("a") when the original is "a" leaves
			// hasValueChanged false. Any other type, including null, is stored as given.
			if (value instanceof EObject && this.originalValue instanceof EObject
					&& EcoreUtil.equals((EObject) value, (EObject) this.originalValue)) {
				this.value = null;
			} else if (value instanceof String && this.originalValue instanceof String && ((String) value).equals(this.originalValue)) {
				this.value = null;
			} else {
				this.value = value;
			}
		}

		@Override
		public String getVariableName() {
			return this.variableDefinition != null ? this.variableDefinition.getName(this.index) : null;
		}

		@Override
		public Type getVariableType() {
			return this.variableDefinition != null ? this.variableDefinition.getType(this.index) : null;
		}

		@Override
		public Attribute getVariableAttribute() {
			return this.variableDefinition != null ? this.variableDefinition.getAttribute(this.index) : null;
		}

		@Override
		public List<? extends Diagnostic> validate() {
			// With no provider, for example an unexpected pair never set, there is nothing to
			// check.
			if (this.getVariableValueProvider() == null) {
				return Collections.emptyList();
			}
			switch(this.getVariableValueProvider()){
				case DATA_OBJECT_ATTRIBUTE:
					if(this.getValue()==null){
						return Collections.singletonList(new VariableValueProviderDiagnostic(this, Messages.validAttributeRequired));
					}
					break;
				case LITERAL_VALUE:
				case EL_EXPRESSION:
					// Whitespace-only text such as "  " counts as empty.
					if(this.getValue()==null || getValue().toString().trim().length()==0){
						return Collections.singletonList(new VariableValueProviderDiagnostic(this, Messages.nonEmptyString));
					}
					break;
				default:
					break;
			}
			return Collections.emptyList();
		}

		@Override
		public String getValueForDisplay() {
			// Shows " - " when no provider takes a user value, the name of a NamedObject value, a
			// String as is, and an empty string for anything else.
			return ! this.canHaveUserValue() ? " - " //$NON-NLS-1$
					: this.getValue() instanceof NamedObject ? ((NamedObject) this.getValue()).getName()
							: this.getValue() instanceof String ? (String) this.getValue() : "";  //$NON-NLS-1$
		}

		public boolean hasVariableValueProviderChanged() {
			if (this.variableValueProvider != null) {
				return true;
			}
			return false;
		}

		public boolean hasValueChanged() {
			if (this.value != null) {
				return true;
			}
			return false;
		}

		/**
		 * Replaces the originals with freshly read model state and drops any pending edits.
		 */
		public void update(VariableValueProvider valueProvider, Object value) {
			this.originalProvider = valueProvider;
			this.originalValue = value;

			this.variableValueProvider = null;
			this.value = null;
		}
		
		@Override
		public boolean canHaveUserValue() {
			// True when either the edited or the original provider takes a user-specified value.
			if(this.variableValueProvider!=null && this.variableValueProvider.hasUserSpecifiedValue()) {
				return true;
			}
			if(this.originalProvider!=null && this.originalProvider.hasUserSpecifiedValue()) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Reads the request's variables and the profile object's properties once, here; later model
	 * changes are only seen after refreshPairs.
	 */
	VariableValueProviders(O profileObject, CDMProfileObjectPropertyType<O, Request> profileObjectProperty, Class<T> type,
			Request request) {
		super();
		assert (profileObjectProperty != null);
		assert (profileObject != null);
		assert (request != null);

		this.objectProperty = profileObjectProperty;
		this.profileObject = profileObject;
		this.request = request;

		intialize();
	}
	
	/**
	 * Both lists become null, so the getters return empty lists afterwards, and refreshPairs must
	 * not be called.
	 */
	public void dispose(){
		if(this.pairs!=null){
			this.pairs.stream().forEach(p->p.dispose());
			this.pairs=null;
		}
		if(this.unexpectedPairs!=null){
			this.unexpectedPairs.stream().forEach(p->p.dispose());
			this.unexpectedPairs=null;
		}
	}

	static VariableValueProviders<?, ?> createComplexType(BaseCDMProfileObject<ComplexType> object,
			CDMProfileObjectPropertyType<BaseCDMProfileObject<ComplexType>, Request> objectProperty, Request request) {
		return new VariableValueProviders<>(object, objectProperty, ComplexType.class, request);
	}

	static VariableValueProviders<?,Attribute> createAttribute(BaseCDMProfileObject<Attribute> object,
			CDMProfileObjectPropertyType<BaseCDMProfileObject<Attribute>, Request> objectProperty, Request request) {
		return new VariableValueProviders<>(object, objectProperty, Attribute.class, request);
	}

	public BaseCDMProfileObject<T> getObject() {
		return this.profileObject;
	}

	public CDMProfileObjectPropertyType<O, Request> getRequestObjectProperty() {
		return objectProperty;
	}

	public Request getRequest() {
		return request;
	}

	public List<? extends IVariableValueProviderPair> getVariableValueProviderPairs() {
		return pairs != null ? pairs : Collections.emptyList();
	}

	public List<? extends IVariableValueProviderPair> getUnexpectedVariableValueProviderPairs() {
		return unexpectedPairs != null ? unexpectedPairs : Collections.emptyList();
	}

	/**
	 * Passes this object so the property type can read the pairs and their edits.
	 */
	public void updateModel() throws Exception {
		objectProperty.setValues(this);
	}
	
	/**
	 * Only expected pairs are validated; the per-pair diagnostics are concatenated in order.
	 */
	public List<Diagnostic> validate(){
		if(getVariableValueProviderPairs().size()>0){
			List<Diagnostic> diagnostics = new ArrayList<>(getVariableValueProviderPairs().size());
			for(IVariableValueProviderPair pair:getVariableValueProviderPairs()){
				diagnostics.addAll(pair.validate());
			}
			return diagnostics;
		}
		return Collections.emptyList();
	}

	/**
	 * Refresh the pairs from the profile object.
	 */
	public void refreshPairs() {
		// Only expected pairs are reloaded, and their edits are discarded. If the property does
		// not exist on the profile object, each pair is left as it was, edits included.
		pairs.stream().forEach(p -> {
			if (this.objectProperty.exists(this.profileObject)) {
				VariableValueProvider valueProvider = VariableValueProvider.get(this.profileObject
						.getStringValue(p.getVariableValueProviderPropertyKey(), null));
				// Providers restricted to possible values store a reference; others store a
				// string.
				Object value = valueProvider.isRestrictedToPossibleValues()
						? this.profileObject.getReferenceValue(p.getVariableValuePropertyKey(), null)
						: this.profileObject.getStringValue(p.getVariableValuePropertyKey(), null);

				p.update(valueProvider, value);
			}
		});
	}

	private void intialize() {
		// Definitions are flattened in order, and count walks the metadata, so the j-th variable
		// of a definition takes slot (sizes of earlier definitions) + j. For example, definitions
		// of sizes 2 and 3 take slots 0-1 and 2-4.
		List<VariableDefinition<?>> variableDefinitions = VariablesUtil.getVariableDefinitions(this.request);

		int expectedSize = getExpectedSize(variableDefinitions);
		List<Pair<String, String>> metadata = getExpectedMetadataNames(expectedSize);
		List<Pair<String, String>> unexpectedMetadata = getUnexpectedMetadataNames(expectedSize);

		this.pairs = new ArrayList<>();
		int count = 0;
		// create a pair for each variable of each definition
		for (int i = 0; i < variableDefinitions.size(); i++) {
			VariableDefinition<?> variableDefinition = variableDefinitions.get(i);
			for (int j = 0; j < variableDefinition.size(); j++) {
				loadPair(variableDefinition, j, pairs, metadata.get(count++));
			}
		}

		this.unexpectedPairs = new ArrayList<>();
		for (int i = 0; i < unexpectedMetadata.size(); i++) {
			loadUnexpectedPair(unexpectedPairs, unexpectedMetadata.get(i));
		}
	}

	private void loadUnexpectedPair(List<VariableValueProviderPair> unexpectedPairs, Pair<String, String> metadata) {
		// collect unexpected pairs
		unexpectedPairs.add(new VariableValueProviderPair(metadata));
	}

	private VariableValueProviderPair loadPair(VariableDefinition<?> variableDefinition, int index,
			List<VariableValueProviderPair> pairs, Pair<String, String> metadata) {
		// Load the value providers and values from the profile object
		VariableValueProvider valueProvider = null;
		Object value = null;

		// When the property is absent from the profile object, the pair starts with a null
		// provider and a null value.
		if (this.objectProperty.exists(this.profileObject)) {
			valueProvider = VariableValueProvider.get(this.profileObject.getStringValue(metadata.getElement1(), null));
			value = valueProvider.isRestrictedToPossibleValues()
					? this.profileObject.getReferenceValue(metadata.getElement2(), null)
					: this.profileObject.getStringValue(metadata.getElement2(), null);
		}

		VariableValueProviderPair pair = new VariableValueProviderPair(variableDefinition, index, metadata,
				valueProvider, value);
		pairs.add(pair);

		return pair;
	}

	private int getExpectedSize(List<VariableDefinition<?>> variableDefinitions) {
		// A one-element array lets the lambda accumulate the total.
		Integer[] size = { 0 };
		variableDefinitions.stream().forEach(vd -> size[0] += vd.size());
		return size[0];
	}

	private List<Pair<String, String>> getExpectedMetadataNames(int size) {
		return getMetadataNames(0, size);
	}

	private List<Pair<String, String>> getUnexpectedMetadataNames(int size) {
		return getMetadataNames(size, MAX_VARS - size);
	}

	private List<Pair<String, String>> getMetadataNames(int startIndex, int size) {
		List<Pair<String, String>> names = new ArrayList<>(size);

		// Keys are the prefix, the suffix and the slot number, e.g. prefix +
		// "_value_provider_var0" and prefix + "_value_var0".
		String prefix = this.getRequestObjectProperty().getPropertyKey(this.profileObject);
		String valueProviderKey = prefix + VALUE_PROVIDER_VAR;
		String valueKey = prefix + VALUE_VAR;

		for (int i = startIndex; i < startIndex + size; i++) {
			names.add(new Pair<String, String>(valueProviderKey + i, valueKey + i));
		}
		return names;
	}
}
