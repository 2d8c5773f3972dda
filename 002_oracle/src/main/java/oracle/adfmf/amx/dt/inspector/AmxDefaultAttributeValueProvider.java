package oracle.adfmf.amx.dt.inspector;

import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdt.controller.adfc.source.ui.BaseAttributeValueItemProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;

/**
 * This is the super class for all of the AMX attribute value item providers; this will provide default handling of
 * attribute selection
 */

public abstract class AmxDefaultAttributeValueProvider extends BaseAttributeValueItemProvider {
	/**
	 * Get an ordered collection of DefaultAttributeValue items to be displayed in the property editor.
	 * 
	 * @return ordered collection of DefaultAttributeValue items.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public abstract List<AttributeValueItem> getAttributeValueItems();

	/**
	 * Check whether the property values need to be displayed with a custom list cell renderer.
	 * 
	 * @return true if a custom list cell renderer is required.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean hasCustomRenderer() {
		// With this false, getCustomListCellRenderer is expected to go unused, so returning null
		// there is consistent.
		return false;
	}

	/**
	 * Get a custom list cell renderer used to render the attribute values in the property editor list.
	 * 
	 * @param item
	 *            The corresponding item to render.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
		return null;
	}

	/**
	 * Check whether the property value is just one value from an enumerated list.
	 * 
	 * @return true if the value must be chosen from the enumerated list.
	 */
	@Override
	public boolean isConstrainedToEnumeration() {
		// Subclasses that accept free-typed values must override this to return false.
		return true;
	}

	/**
	 * Prepare the item provider and set its context .
	 * 
	 * @param ctx
	 *            the property editor context.
	 */
	@Override
	public void setContext(PropertyEditorContext ctx) {
		super.setContext(ctx);
		// A private copy is kept so that getContext and getJDevXmlContext can return it to
		// subclasses.
		_context = ctx;
	}

	@Override
	public void clearContext() {
		super.clearContext();
		// After this, and before setContext, getJDevXmlContext throws a NullPointerException and
		// getContext returns null.
		_context = null;
	}

	/**
	 * Get the JDevXmlContext of the property editor context.
	 */
	protected JDevXmlContext getJDevXmlContext() {
		// The cast requires the editor's XML context to be a JDevXmlContext.
		return (JDevXmlContext) _context.getXmlContext();
	}

	/**
	 * Get the property editor context.
	 */
	protected PropertyEditorContext getContext() {
		return _context;
	}

	/** Property editor context */
	private PropertyEditorContext _context = null;
}
