package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A factory class that provides multiple factory methods to return different collections of {@code XmlValidator} objects.
 *
 * @see XmlValidator
 * @see XmlValidatorFactory
 */
public enum XmlValidatorCollectionFactory {
     /**
      * The factory method that returns a {@code Set} of {@code XmlValidator} instances all of the XML documents in an entire mobile application.
      *
      * @return The {@code Set} of {@code XmlValidator} instances.
      */
     ENTIRE_APPLICATION_XML_VALIDATOR_SET {
        // Application-level documents are added before the mobile projects, so in iteration order
        // the application is checked first.
        @Override
        public Set<XmlValidator> getXmlValidatorSet() {
            // Each call builds a new set of new validators, so changing the returned set does not
            // affect later calls.
            Set<XmlValidator> xmlValidators = _createSetThatPreservesInsertionOrder();

            xmlValidators.add(XmlValidatorFactory.APPLICATION_XML_VALIDATOR.createXmlValidator());
            xmlValidators.add(XmlValidatorFactory.ALL_PROJECTS_XML_VALIDATOR.createXmlValidator());

            return xmlValidators;
        }
    },

    /**
     * The factory method that returns a {@code Set} of {@code XmlValidator} instances for validating the XML documents in an entire mobile feature archive (FAR).
     *
     */
    FEATURE_ARCHIVE_XML_VALIDATOR_SET {
        // The order for a feature archive is the maf-plugins XML, then the sync-config XML, then
        // the active mobile project only.
        @Override
        public Set<XmlValidator> getXmlValidatorSet() {
            Set<XmlValidator> xmlValidators = _createSetThatPreservesInsertionOrder();

            xmlValidators.add(XmlValidatorFactory.APPLICATION_MAF_PLUGINS_XML_FOR_FAR_IMPORT_VALIDATOR.createXmlValidator());
            xmlValidators.add(XmlValidatorFactory.APPLICATION_SYNC_CONFIG_XML_FOR_FAR_IMPORT_VALIDATOR.createXmlValidator());
            xmlValidators.add(XmlValidatorFactory.ACTIVE_PROJECT_XML_VALIDATOR.createXmlValidator());

            return xmlValidators;
        }
    },

    /**
     * The factory method that returns a {@code Set} of {@code XmlValidator} instances for validating only the application sync-config XML documents when deploying a mobile feature archive (FAR).
     *
     * @return The {@code Set} of {@code XmlValidator} instances.
     */
    APPLICATION_SYNC_CONFIG_XML_VALIDATOR_SET {
        @Override
        public Set<XmlValidator> getXmlValidatorSet() {
            Set<XmlValidator> xmlValidators = _createSetThatPreservesInsertionOrder();

            xmlValidators.add(XmlValidatorFactory.APPLICATION_SYNC_CONFIG_XML_FOR_FAR_IMPORT_VALIDATOR.createXmlValidator());

            return xmlValidators;
        }
    },

    /**
     * The factory method that returns a {@code Set} of {@code XmlValidator} instances for validating the XML documents that should only be the maf-plugins.xml when deploying a mobile feature archive (FAR).
     *
     * @return The {@code Set} of {@code XmlValidator} instances.
     */
    APPLICATION_MAF_PLUGINS_XML_VALIDATOR_SET {
        @Override
        public Set<XmlValidator> getXmlValidatorSet() {
            Set<XmlValidator> xmlValidators = _createSetThatPreservesInsertionOrder();

            xmlValidators.add(XmlValidatorFactory.APPLICATION_MAF_PLUGINS_XML_FOR_FAR_IMPORT_VALIDATOR.createXmlValidator());

            return xmlValidators;
        }
    },

    /**
     * The semicolon ends the constant list and must stay before the abstract method below.
     */
    ;

    /** Factory method that returns a {@code Set} of {@code XmlValidator} instances */
    public abstract Set<XmlValidator> getXmlValidatorSet();

    /**
     * Gets an instance of a collection that chronologically stores items.
     *
     * @return The chronologically-ordered collection instance.
     */
    private static Set<XmlValidator> _createSetThatPreservesInsertionOrder() {
        // A LinkedHashSet iterates in insertion order, which lets the add order in each constant
        // decide the order of validation. A plain HashSet would not keep that order.
        return new LinkedHashSet<XmlValidator>();
    }

}
