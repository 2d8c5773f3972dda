/*
 * Customizes the XmlModel so that metadata lookups go through FrameworkMetadataResolver, and so
 * that its context offers the bind-to-data contextual action once the model is attached.
 */
package oracle.adfmf.framework.dt.editor;

import oracle.adfmf.framework.dt.editor.el.FrameworkMetadataResolver;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlMetadataEvaluator;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.el.inspector.BindToDataContextualActionProvider;

public final class FrameworkXmlModel extends XmlModel {

    public FrameworkXmlModel() {
        super();
    }

    public FrameworkXmlModel(MetadataProvider metadataProvider) {
        super(metadataProvider);
    }

    @Override
    protected XmlMetadataResolver createMetadataResolver(MetadataProvider metadataProvider) {
        // The evaluator reads grammar from getContext(), so this override relies on the context
        // already being available when the base class asks for a resolver.
        MetadataEvaluator evaluator = new XmlMetadataEvaluator(metadataProvider, 
                                                               getContext().getGrammarProvider(), 
                                                               getContext().getGrammarResolver(), 
                                                               this);
        return new FrameworkMetadataResolver(evaluator, this);
    }

    protected void postAttachmentHook() {
        // The base hook runs first, and then the provider is registered with the same context.
        super.postAttachmentHook();
        getContext().registerGlobalContextualActionProvider(new BindToDataContextualActionProvider());
    }
}
