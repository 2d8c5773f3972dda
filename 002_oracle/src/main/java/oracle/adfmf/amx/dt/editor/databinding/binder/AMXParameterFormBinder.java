package oracle.adfmf.amx.dt.editor.databinding.binder;

import oracle.adfdtinternal.view.rich.binding.provider.ADFMethodIteratorModelProvider;

/**
 * This class is similar to the AMXFormBinder, except with additional
 * logic to handle the creation of additional UI elements.
 */
public final class AMXParameterFormBinder extends AMXBaseFormBinder {
    
    public AMXParameterFormBinder() {
    }

    @Override
    public void commit() {
        // The form is created first, so the command button can be placed beside it.
        super.commit();
        
        // The cast requires the model provider to be a method-iterator provider.
        ADFMethodIteratorModelProvider iterProvider = 
            (ADFMethodIteratorModelProvider)getModelProvider();
        
        // Add a command button for the operation next to the form
        getCreationContext().forward(_COMMAND_BUTTON_CREATOR,
                                     getDesignTimeContext(),
                                     getCreationContext(),
                                     iterProvider.getOperationModel(false),
                                     getRoot().getParentNode(),
                                     getProperties());
    }

    private static final String _COMMAND_BUTTON_CREATOR = "adfmf_command_button";
}
