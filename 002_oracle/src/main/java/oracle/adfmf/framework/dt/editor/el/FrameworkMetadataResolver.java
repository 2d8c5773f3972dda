/*
 * Adds nothing to XmlMetadataResolver; it only gives the descriptor editors their own resolver
 * type, with the evaluator and model passed straight to the superclass.
 */
package oracle.adfmf.framework.dt.editor.el;

import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

/**
 * Editor metadata resolver for the application and feature descriptors. It answers from the
 * standalone metadata of the descriptor through the given evaluator.
 */
public class FrameworkMetadataResolver extends XmlMetadataResolver {

    public FrameworkMetadataResolver(MetadataEvaluator evaluator, XmlModel model) {
        super(evaluator, model);
    }
}
