/*
 * Declares a class whose only member is a no-argument constructor calling Object's, so an instance
 * holds no state and has no behavior of its own.
 */
package oracle.adfmf.common.resourcebundle;

/**
 * Contextual action provider for the resource bundles of a mobile application: registered on an
 * XML context (AMX pages, maf-application.xml, maf-feature.xml) so that attributes holding
 * translatable text offer the resource bundle actions in the property inspector.
 */
public class ADFMobileResourceBundleContextualActionProvider {
    public ADFMobileResourceBundleContextualActionProvider() {
        super();
    }
}
