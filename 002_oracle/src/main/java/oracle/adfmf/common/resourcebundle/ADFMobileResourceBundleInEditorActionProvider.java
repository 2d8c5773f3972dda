/*
 * Declares a stateless class whose only member is a no-argument constructor that calls Object's,
 * adding nothing beyond being instantiable.
 */
package oracle.adfmf.common.resourcebundle;

/**
 * In-editor action provider for the resource bundles of a mobile application: registered on the
 * XML context of maf-application.xml and maf-feature.xml so that their overview editors offer the
 * resource bundle actions on translatable fields.
 */
public class ADFMobileResourceBundleInEditorActionProvider {
    public ADFMobileResourceBundleInEditorActionProvider() {
        super();
    }
}
