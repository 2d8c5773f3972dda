package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * A factory class that provides different factory methods to return different types of {@code XmlValidator} objects.
 *
 * @see XmlValidator
 */
enum XmlValidatorFactory {
    /**
     * The factory method that returns a {@code XmlValidator} instance for validating all of the XML documents in the application.
     *
     * @return The {@code XmlValidator} instance.
     */
    APPLICATION_XML_VALIDATOR() {
        // Each call creates a new validator and resolves its start message at that moment, not
        // once per constant.
        @Override
        public XmlValidator createXmlValidator() {
            return new SimpleXmlValidator(new ApplicationJdevXmlContextRetriever(), _getApplicationMessageToLogAtStartOfValidation());
        }

        /**
         * Gets the message to log at the start of validation of all of the application XML documents.
         *
         * @return The message to log at the start of validation.
         */
        private String _getApplicationMessageToLogAtStartOfValidation() {
            // This is the message id of the start text for validation of the whole application.
            // Each constant resolves its own id.
            final String msgIdentifier = "ADF-MBL-22000";

            return MobileResourceUtils.getMsg(msgIdentifier);
        }
    },

    /**
     * The factory method that returns a {@code XmlValidator} instance for
     * validating the application sync-config XML for a mobile feature archive (FAR).
     *
     * @return The {@code XmlValidator} instance.
     */
    APPLICATION_XML_FOR_FAR_SYNC_CONFIG_VALIDATOR() {
        @Override
        public XmlValidator createXmlValidator() {
            // This uses the same retriever type as
            // APPLICATION_SYNC_CONFIG_XML_FOR_FAR_IMPORT_VALIDATOR, and the two differ only in the
            // start message they log.
            return new SimpleXmlValidator(new ApplicationFarSyncConfigXmlContextRetriever(), _getApplicationMessageToLogAtStartOfValidation());
        }


        /**
         * Gets the message to log at the start of validation.
         *
         * @return The message to log at the start of validation.
         */
        private String _getApplicationMessageToLogAtStartOfValidation() {
            // This helper is private to its constant body, so the same method name in other
            // constants does not clash, and each resolves a different id.
            final String msgIdentifier = "ADF-MBL-22024";

            return MobileResourceUtils.getMsg(msgIdentifier);
        }
    },

    /**
     * The factory method that returns a {@code XmlValidator} instance for
     * validating the application sync-config XML when importing a mobile
     * feature archive (FAR).
     *
     * @return The {@code XmlValidator} instance.
     */
    APPLICATION_SYNC_CONFIG_XML_FOR_FAR_IMPORT_VALIDATOR() {
        @Override
        public XmlValidator createXmlValidator() {
            return new SimpleXmlValidator(new ApplicationFarSyncConfigXmlContextRetriever(), _getApplicationMessageToLogAtStartOfValidation());
        }

        /**
         * Gets the message to log at the start of validation.
         *
         * @return The message to log at the start of validation.
         */
        private String _getApplicationMessageToLogAtStartOfValidation() {
            final String msgIdentifier = "ADF-MBL-22025";

            return MobileResourceUtils.getMsg(msgIdentifier);
        }
    },

    /**
     * The factory method that returns a {@code XmlValidator} instance for
     * validating the application maf-plugins XML when importing a mobile
     * feature archive (FAR).
     *
     * @return The {@code XmlValidator} instance.
     */
    APPLICATION_MAF_PLUGINS_XML_FOR_FAR_IMPORT_VALIDATOR() {
        @Override
        public XmlValidator createXmlValidator() {
            // The maf-plugins retriever decides which documents this validator checks. The message
            // id below only sets the start text that is logged.
            return new SimpleXmlValidator(new ApplicationFarMafPluginXmlContextRetriever(), _getApplicationMessageToLogAtStartOfValidation());
        }

        /**
         * Gets the message to log at the start of validation.
         *
         * @return The message to log at the start of validation.
         */
        private String _getApplicationMessageToLogAtStartOfValidation() {
            final String msgIdentifier = "ADF-MBL-22027";

            return MobileResourceUtils.getMsg(msgIdentifier);
        }
    },

    /**
     * The factory method that returns a {@code XmlValidator} instance for validating the XML documents of the active mobile (ADF Mobile) project of the application.
     *
     */
    ACTIVE_PROJECT_XML_VALIDATOR {
        // Only the active mobile project is validated, through the same per-project path that
        // ALL_PROJECTS_XML_VALIDATOR uses.
        @Override
        public XmlValidator createXmlValidator() {
            return new ProjectSetXmlValidator(new ActiveAdfMobileProjectRetriever());
        }
    },

    /**
     * The factory method that returns a {@code XmlValidator} instance for validating all of the XML documents of all of the mobile (ADF Mobile) projects of the application.
     *
     */
    ALL_PROJECTS_XML_VALIDATOR {
        @Override
        public XmlValidator createXmlValidator() {
            // The retriever decides which projects are included, and each one is validated by its
            // own ProjectXmlValidator.
            return new ProjectSetXmlValidator(new AllAdfMobileProjectsRetriever());
        }
    },

    /**
     * The semicolon ends the constant list and must stay before the abstract method below.
     */
    ;

    /** Factory method that returns an {@code XmlValidator} instance */
    public abstract XmlValidator createXmlValidator();
}
