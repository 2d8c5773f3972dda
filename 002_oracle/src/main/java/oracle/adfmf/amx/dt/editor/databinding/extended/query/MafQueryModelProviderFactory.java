package oracle.adfmf.amx.dt.editor.databinding.extended.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;

/**
 * Class to provide MAF enabled query model provider for QBE feature.
 * This class provides the properties of the attributes to enable QBE.
 */
public final class MafQueryModelProviderFactory implements ADFModelProviderFactory {
    
    public MafQueryModelProviderFactory() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<BindingsType> getApplicableBindingsTypes(NamedDefinition dataControlDefinition) {
        // The returned list is never null; for anything else it is empty.
        int definitionType = dataControlDefinition.getDefinitionType();
        List<BindingsType> bindingsTypeList = new ArrayList<BindingsType>();
        
        // Only return a binding if it is a parameter (type 100) and if it is an accessor 
        // having a criteria (named or view object).
        if (100 == definitionType) {
            ParameterDefinition paramDefinition = (ParameterDefinition) dataControlDefinition;
            
            if (paramDefinition.isAccessor()) {
                // Accessors without a criteria definition get no query binding.
                NamedDefinition def = JSR227Util.getCriteriaDefinitionProperty(paramDefinition);
                if (def != null) {                                           
                    bindingsTypeList.add(MafQueryModelProviderFactory._ADF_MOBILE_QUERY); 
                }
            }
        }  
        
        return bindingsTypeList;
    }

    /**
     * {@inheritDoc}
     */
    public ModelProvider createModelProvider(ADFDesignTimeContext dtContext, BindingsType bindingsType,
                                             DataControl dataControl, NamedDefinition dataControlDefinition) {
        // Any other bindings type yields null.
        if (_ADF_MOBILE_QUERY.equals(bindingsType)) {
            return new MafQueryModelProvider(dtContext, dataControl, dataControlDefinition);
        }
        return null;
    }
    
    /**
     * This field is initialized before the static block below because it appears first in the
     * source; moving the block above it would register null.
     */
    private static final BindingsType _ADF_MOBILE_QUERY = BindingsType.create(MobileResourceUtils.getText("ADF_MOBILE_QUERY"), "adfmfQuery");

    static {
        // Registration runs once, when the class loads.
        BindingsType.registerBindingsType(_ADF_MOBILE_QUERY);
    }
}
