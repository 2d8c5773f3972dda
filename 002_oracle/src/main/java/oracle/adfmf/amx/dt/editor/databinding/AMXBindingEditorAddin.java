package oracle.adfmf.amx.dt.editor.databinding;

import oracle.adfdt.model.ide.xmled.editors.client.BindingEditorAddin;

/**
 * This class is the main starting point for the binding editor for adfmf. It is responsible for activating the editor
 * and providing the top level files that are treated as sources for an editor session.
 */
public final class AMXBindingEditorAddin extends BindingEditorAddin
{
    public AMXBindingEditorAddin()
    {
    }

    /**
     * Names the editor class the base addin opens; initialize registers this addin for
     * AMXSourceNode nodes.
     */
    public Class<AMXPageDefinitionOverviewEditor> getEditorClass() {
        return AMXPageDefinitionOverviewEditor.class;
    }

}
