package oracle.adfmf.amx.dt.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.DefaultAttributeValueItem;

import org.w3c.dom.Node;

/**
 * The p:facet refName attribute value provider. Provides list of all facets exported by the current AMX fragment
 * document. Users may also manually input a facet ref name that is not in the list.
 */
public final class AmxFacetRefNameAttributeValueProvider extends AmxDefaultAttributeValueProvider {
	/**
	 * 
	 * Get an ordered collection of DefaultAttributeValue items to be displayed in the property editor.
	 * 
	 * @return ordered collection of DefaultAttributeValue items.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public List<AttributeValueItem> getAttributeValueItems() {
		List<AttributeValueItem> facetRefNamesList = new ArrayList<AttributeValueItem>();
		XmlModel model = getJDevXmlContext().getModel();
		// When the model has no fragment component, the list stays empty.
		Node fragmentNode = AmxFragmentUtils.getFragmentComponentFromModel(model);

		if (fragmentNode != null) {
			List<String> facetNames = AmxFragmentUtils.getFacetNamesFromFragment(fragmentNode);

			// Order follows the fragment's facet names; duplicates are not removed.
			for (String name : facetNames) {
				facetRefNamesList.add(new DefaultAttributeValueItem(name));
			}
		}

		// Read-only, so the property editor cannot change the offered items.
		return Collections.unmodifiableList(facetRefNamesList);
	}

	/**
	 * 
	 * We will not use the list to enforce that the property value must from an enumerated list; we only to have the
	 * list to just to provide some recommended values to minimize user typing.
	 * 
	 * @return False, meaning the value does not need to be chosen from the list.
	 */
	@Override
	public boolean isConstrainedToEnumeration() {
		// Overrides the base default of true so users can type facet names that are not in the
		// list.
		return false;
	}
}
