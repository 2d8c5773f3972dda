package oracle.adfmf.common.resource;

import java.util.ListResourceBundle;

/**
 * English texts for the MAF audit rules: category names, rule labels, tips, descriptions, messages
 * and the texts for the fixes that go with them. The String constants further down hold the keys,
 * so callers can look up a text without typing the key by hand. Each constant's value must equal
 * its key in contents character for character. A localized copy would follow the usual
 * ResourceBundle naming, AuditBundle plus a locale suffix, and must reuse these keys unchanged.
 * Otherwise, for a key the localized copy does not define, lookups fall back to this English
 * bundle.
 */
public class AuditBundle extends ListResourceBundle {
  /**
   * Overrides ListResourceBundle's hook, which supplies the key/value table that lookups are
   * served from.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy. Anything written through the returned
    // array is seen by every later reader of contents. The override is public, while
    // ListResourceBundle declares getContents protected, so code outside this package and outside
    // subclasses can also reach the table this way.
    return contents;
  }

  static final Object[][] contents = {
    {
     "category.maf-application.label", "Application"
    },
    {
     "category.maf-application.description", "Category for rules that verify application level files"
    },
    {
     "category.maf-feature.label", "Application Features"
    },
    {
     "category.maf-feature.description", "Category for rules that verify maf-feature.xml"
    },
    {
     "category.maf-amx.label", "MAF AMX"
    },
    {
     "category.maf-amx.description", "Category for rules that verify MAF AMX files"
    },
    {
     "category.maf-common.label", "Common"
    },
    {
     "category.maf-common.description", "Category for rules that can be applied to MAF"
    },
    {
     "category.maf-accessibility.label", "Accessibility"
    },
    {
     "category.maf-accessibility.description",
     "Checks usage of MAF AMX components to verify that they meet basic accessibility requirements."
    },
    {
     "error-duplicate-id-found.label", "Duplicate Id Error"
    },
    {
     "error-duplicate-id-found.description", "A duplicate Id is found."
    },
    {
     "error-duplicate-id-found.message", "{message}"
    },
    {
     "error-empty-id-found.label", "Empty Id Error"
    },
    {
     "error-empty-id-found.description", "An empty Id is found."
    },
    {
     "error-empty-id-found.message", "{message}"
    },
    {
     "warning-empty-id-found.label", "Empty Id Warning"
    },
    {
     "warning-empty-id-found.description", "An empty Id is found."
    },
    {
     "warning-empty-id-found.message", "{message}"
    },
    {
     "feature-url-references-not-within-public_html.label",
     "Invalid file type or file not in public_html directory."
    },
    {
     "feature-url-references-not-within-public_html.description",
     "The file type may be invalid or the file is not located in the project's public_html directory."
    },
    {
     "feature-url-references-not-within-public_html.message", "{0}"
    },
    {
     "application-url-references-not-within-public_html.label",
     "Invalid file type or file not in public_html directory of the Application Controller project"
    },
    {
     "application-url-references-not-within-public_html.description",
     "The file type may be invalid or the file is not located in the Application Controller project's public_html directory."
    },
    {
     "application-url-references-not-within-public_html.message", "{0}"
    },
    {
     "custom-springboard-feature-reference-in-application-feature-references.label",
     "The feature defined to be the Custom Springboard cannot be referenced as an Application Feature."
    },
    {
     "custom-springboard-feature-reference-in-application-feature-references.description",
     "The feature defined to be the Custom Springboard is also used as an Application Feature but this is currently not supported."
    },
    {
     "custom-springboard-feature-reference-in-application-feature-references.message",
     "Please edit the maf-application.xml and in the Feature References, set the \"Show on Navigation Bar\" and \"Show on Springboard\" to be false for the feature defined as the Custom Springboard."
    },
    {
     "default-application-login-connection-not-defined.label",
     "Default Application / Configuration Login Server connection not defined."
    },
    {
     "default-application-login-connection-not-defined.description",
     "The default connection not specified for Application / Configuration Login Server."
    },
    {
     "default-application-login-connection-not-defined.message",
     "Since you have one or more secured application features, you must specify a default login server connection for the Application / Configuration Login Server. This corresponds to the defaultConnRefId attribute on the adfmf:login element."
    },
    {
     "application-deprecated-kba-page-element.label",
     "Deprecated KBA page element."
    },
    {
     "application-deprecated-kba-page-element.description", "The support for KBA Page has been deprecated."
    },
    {
     "application-deprecated-kba-page-element.message", "The support for KBA Page has been deprecated. Please remove the KBA page element."
    },
    {
     "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.label",
     "The connection's adfCredentialStoreKey does not match the adfCredentialStoreKey of any MAF login server connection."
    },
    {
     "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.description",
     "The connection's adfCredentialStoreKey does not match the adfCredentialStoreKey of any MAF login server connection."
    },
    {
     "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.message",
     "The connection's adfCredentialStoreKey does not match the adfCredentialStoreKey of any MAF login server connection."
    },
    {
     "invalid-project-dependency-found.label",
     "The project has an invalid dependency."
    },
    {
     "invalid-project-dependency-found.description",
     "The project has an invalid dependency on a MAF View Controller project."
    },
    {
     "invalid-project-dependency-found.message",
     "The project has an invalid dependency on a MAF View Controller project.  A MAF project cannot have a dependency on a MAF View Controller."
    },
    {
     "invalid-project-jdk-definition-found.label",
     "The project has been configured with an unsupported JDK."
    },
    {
     "invalid-project-jdk-definition-found.description",
     "The project has been configured with an unsupported JDK."
    },
    {
     "invalid-project-jdk-definition-found.message",
     "The project '{0}' has been configured with an unsupported JDK.  Please make sure the \"MAF JDK 1.8 Compact 2 Profile\" is being used."
    },
    {
     "connection-authentication-mode-missing-connection-authentication-mode.label",
     "Authentication Mode is missing from the connection definition."
    },
    {
     "connection-authentication-mode-missing-connection-authentication-mode.description",
     "Authentication Mode is missing from the connection definition."
    },
    {
     "connection-authentication-mode-missing-connection-authentication-mode.message",
     "Authentication Mode is missing from the connection definition."
    },
    {
     "connection-invalid-element-cookie-names-connection-cookie-names.label",
     "Invalid 'cookieNames' element under Contents"
    },
    {
     "connection-invalid-element-cookie-names-connection-cookie-names.description",
     "Invalid 'cookieNames' element under Contents"
    },
    {
     "connection-invalid-element-cookie-names-connection-cookie-names.message",
     "Invalid 'cookieNames' element under Contents. This element should be removed as it has been deprecated."
    },
    {
     "connection-deprecated-mobile-social-connection.label",
     "Deprecated Mobile Social connection."
    },
    {
     "connection-deprecated-mobile-social-connection.description", "Support for Mobile Social connection type has been deprecated."
    },
    {
     "connection-deprecated-mobile-social-connection.message", "Invalid connection type. Mobile Social login connection entry should be removed as it has been deprecated."
    },
    {
     "wsm-assembly-policy-not-supported.label",
     "Policy not supported by MAF."
    },
    {
     "wsm-assembly-policy-not-supported.description", "Policy is not supported by MAF."
    },
    {
     "wsm-assembly-policy-not-supported.message", "Policy 'oracle/oauth2_query_param_client_policy' is not supported by MAF."
    },
    {
     "replace-unsupported-policy.label", "Replace unsupported policy."
    },
    {
     "replace-unsupported-policy.description", "Replace unsupported policy with mobile client policy."
    },
    {
     "replace-unsupported-policy.message", "Replace this unsupported policy with 'oracle/http_oauth2_token_mobile_client_policy'."
    },
    {
     "wsm-assembly-resource-not-set-to-application-generic.label",
     "Wsm-assembly resource attribute is not set."
    },
    {
     "wsm-assembly-resource-not-set-to-application-generic.description", "Wsm-assembly resource attribute is not set to 'APPLICATION[generic]'."
    },
    {
     "wsm-assembly-resource-not-set-to-application-generic.message", "Wsm-assembly resource attribute must be set to 'APPLICATION[generic]'."
    },
    {
     "set-wsm-assembly-resource-to-application-generic.label", "Set wsm-assembly resource attribute."
    },
    {
     "set-wsm-assembly-resource-to-application-generic.description", "Set wsm-assembly resource attribute to 'APPLICATION[generic]'."
    },
    {
     "set-wsm-assembly-resource-to-application-generic.message", "Set wsm-assembly resource attribute to 'APPLICATION[generic]'."
    },
    {
     "wsm-assembly-appliesto-not-supported.label", "appliesTo value not supported by MAF."
    },
    {
     "wsm-assembly-appliesto-not-supported.description", "appliesTo value is not supported by MAF."
    },
    {
     "wsm-assembly-appliesto-not-supported.message", "appliesTo value 'WS-CONNECTION()' is not supported by MAF."
    },
    {
     "replace-wsm-assembly-applies-to.label", "Replace unsupported appliesTo."
    },
    {
     "replace-wsm-assembly-applies-to.description", "Replace unsupported appliesTo with mobile client appliesTo."
    },
    {
     "replace-wsm-assembly-applies-to.message", "Replace this unsupported 'WS-CONNECTION()' with 'SA_SOAP_CLIENT()'."
    },
    {
     "add-unique-id.label",
     "Generate a unique ID"
    },
    {
     "add-unique-id.tip",
     "Generate a unique ID"
    },
    {
     "add-unique-id.description",
     "Add a unique id for the elements."
    },
    {
     "disable-springboard-feature-from-navbar-and-springboard.label",
     "Hide Custom Springboard from Navigation Bar and Springboard"
    },
    {
     "disable-springboard-feature-from-navbar-and-springboard.tip",
     "Hide Custom Springboard from Navigation Bar and Springboard"
    },
    {
     "disable-springboard-feature-from-navbar-and-springboard.description",
     "Set the \"Show on Navigation Bar\" and \"Show on Springboard\" to be false for the feature defined as the Custom Springboard."
    },
    {
     "add-authentication-mode.label",
     "Set Authentication Mode to remote."
    },
    {
     "add-authentication-mode.tip",
     "Set Authentication Mode to remote."
    },
    {
     "add-authentication-mode.description",
     "Set Authentication Mode to remote."
    },
    {
     "remove-cookie-names.label",
     "Remove unsupported 'cookieNames' element"
    },
    {
     "remove-cookie-names.tip",
     "Remove unsupported 'cookieNames' element"
    },
    {
     "remove-cookie-names.description",
     "Remove unsupported 'cookieNames' element as it has been deprecated."
    },
    {
     "remove-prohibited-axis-ticklabel-rotation.label",
     "Remove unsupported 'rotation' attribute"
    },
    {
     "remove-prohibited-axis-ticklabel-rotation.tip",
     "Remove unsupported 'rotation' attribute"
    },
    {
     "remove-prohibited-axis-ticklabel-rotation.description",
     "Remove 'rotation' attribute on the dvtm:tickLabel tag, which is only supported when it is a child of a dvtm:xAxis tag."
    },
    {
     "remove-prohibited-gauge-ticklabel-attributes.label",
     "Remove unsupported '{0}' attribute."
    },
    {
     "remove-prohibited-gauge-ticklabel-attributes.tip",
     "Remove unsupported '{0}' attribute."
    },
    {
     "remove-prohibited-gauge-ticklabel-attributes.description",
     "The dvtm:tickLabel tag can be shared between dvtm:dialGauge and various AMX DVT chart axis tags (dvtm:xAxis, dvtm:yAxis, etc.). When configured as a child tag of dvtm:dialGauge, only the following attributes are supported: 'autoPrecision', 'rendered', 'scaling', 'labelStyle'."
    },
    {
     "add-matching-attribute-value.label",
     "Add missing '{0}' property."
    },
    {
     "add-matching-attribute-value.tip",
     "Add missing '{0}' property."
    },
    {
     "add-matching-attribute-value.description",
     "Add missing '{0}' property."
    },
    {
     "deprecated-horizontalBarChart.label",
     "dvtm:horizontalBarChart deprecated."
    },
    {
     "deprecated-horizontalBarChart.tip",
     "dvtm:horizontalBarChart deprecated."
    },
    {
     "deprecated-horizontalBarChart.description",
     "The dvtm:horizontalBarChart tag has been deprecated. Use a dvtm:barChart tag with property orientation=\"horizontal\" instead."
    },
    {
     "deprecated-horizontalBarChart.message",
     "The dvtm:horizontalBarChart tag has been deprecated. Use a dvtm:barChart tag with property orientation=\"horizontal\" instead."
    },
    {
     "error-invalid-scoped-id.label",
     "Check for valid scoped id's on MAF AMX components"
    },
    {
     "error-invalid-scoped-id.tip",
     "The id referenced does not exist."
    },
    {
     "error-invalid-scoped-id.description",
     "The id referenced does not exist."
    },
    {
     "error-invalid-scoped-id.message",
     "Referenced id {0} does not exist."
    },
    {
     "warning-invalid-masonry-layout-iterator.label",
     "The masonryLayout iterator is not valid."
    },
    {
     "warning-invalid-masonry-layout-iterator.tip",
     "The masonryLayout iterator is not valid."
    },
    {
     "warning-invalid-masonry-layout-iterator.description",
     "A masonryLayout iterator can only contain masonryLayoutItems as its children."
    },
    {
     "warning-invalid-masonry-layout-iterator.message",
     "A masonryLayout iterator can only contain masonryLayoutItems as its children."
    },
    {
     "error-missing-popup-id.label",
     "Required attribute 'PopupId' is missing."
    },
    {
     "error-missing-popup-id.tip",
     "Required attribute 'PopupId' must be set and non-empty."
    },
    {
     "error-missing-popup-id.description",
     "Required attribute 'PopupId' must be set and non-empty."
    },
    {
     "error-missing-popup-id.message",
     "{message}"
    },
    {
     "error-missing-align-id.label",
     "Required attribute 'AlignId' is missing."
    },
    {
     "error-missing-align-id.tip",
     "Required attribute 'AlignId' must be set and non-empty."
    },
    {
     "error-missing-align-id.description",
     "Required attribute 'AlignId' must be set and non-empty."
    },
    {
     "error-missing-align-id.message",
     "{message}"
    },
    {
     "error-referenced-popup-not-defined.label",
     "Verify referenced popup-id."
    },
    {
     "error-referenced-popup-not-defined.tip",
     "The popup-id referenced does not exist."
    },
    {
     "error-referenced-popup-not-defined.description",
     "The popup-id referenced does not exist. Please define a popup or set the ref property."
    },
    {
     "error-referenced-popup-not-defined.message",
     "Referenced {0} popup does not exist."
    },
    {
     "error-target-not-ui-component.label",
     "Check to see that alignId of the MAF AMX showPopupBehavior component points to a MAF AMX UI component."
    },
    {
     "error-target-not-ui-component.tip",
     "The id referenced by alignId does not point to a MAF AMX UI component."
    },
    {
     "error-target-not-ui-component.description",
     "The id referenced by alignId does not point to a MAF AMX UI component."
    },
    {
     "error-target-not-ui-component.message",
     "Id {0} referenced by alignId does not point to a MAF AMX UI component."
    },
    {
     "error-target-not-popup.label",
     "Check to see that popupId on the MAF AMX showPopupBehavior component points to a MAF AMX popup component."
    },
    {
     "error-target-not-popup.tip",
     "The id referenced by popupId does not point to a MAF AMX popup component."
    },
    {
     "error-target-not-popup.description",
     "The id referenced by popupId does not point to a MAF AMX popup component."
    },
    {
     "error-target-not-popup.message",
     "Id {0} referenced by popupId does not point to a MAF AMX popup component."
    },
    {
     "nested-validationGroup-tags.label",
     "Nested ValidationGroup Tag"
    },
    {
     "nested-validationGroup-tags.tip",
     "A validationGroup tag is nested within another validationGroup tag."
    },
    {
     "nested-validationGroup-tags.description",
     "A validationGroup tag is nested within another validationGroup tag."
    },
    {
     "nested-validationGroup-tags.message",
     "The validationGroup tag \"{0}\" is nested within another validationGroup tag \"{1}\"."
    },
    {
     "remove-nested-validationGroup.label",
     "Remove Nested ValidationGroup Tag"
    },
    {
     "remove-nested-validationGroup.tip",
     "Remove the nested validationGroup tag."
    },
    {
     "remove-nested-validationGroup.description",
     "Remove the nested validationGroup tag."
    },
    {
     "duplicate-child.label",
     "Duplicate Child"
    },
    {
     "duplicate-child.tip",
     "Child component cannot appear more than once."
    },
    {
     "duplicate-child.description",
     "Child component cannot appear more than once."
    },
    {
     "duplicate-child.message",
     "The \"{0}\" component appears more than once as a child of the \"{1}\" component."
    },
    {
     "invalid-child-count.label",
     "Invalid Child Count"
    },
    {
     "invalid-child-count.tip",
     "Child component appears more than maximum allowed."
    },
    {
     "invalid-child-count.description",
     "Child component appears more than maximum allowed."
    },
    {
     "invalid-child-count.message",
     "The '{0}' component appears more than {1} as a child of the '{2}' component."
    },
    {
     "invalid-child-count-twice",
     "twice"
    },
    {
     "remove-invalid-child.label",
     "Remove Invalid Child"
    },
    {
     "remove-invalid-child.tip",
     "Remove invalid child."
    },
    {
     "remove-invalid-child.description",
     "Remove invalid child."
    },
    {
     "invalid-child.label",
     "Invalid Child"
    },
    {
     "invalid-child.tip",
     "Element not expected."
    },
    {
     "invalid-child.description",
     "Element not expected."
    },
    {
     "invalid-child.message",
     "The {0} component can only appear as a child of the {1} facet under the {2} elements."
    },
    {
     "undefined-facet.label",
     "Undefined Facet"
    },
    {
     "undefined-facet.tip",
     "Facet name is not defined for the UI component."
    },
    {
     "undefined-facet.description",
     "Facet name is not defined for the UI component."
    },
    {
     "undefined-facet.message",
     "The {0} facet is not defined for {1}."
    },
    {
     "remove-undefined-facet.label",
     "Remove Undefined Facet"
    },
    {
     "remove-undefined-facet.tip",
     "Remove undefined facet."
    },
    {
     "remove-undefined-facet.description",
     "Remove undefined facet."
    },
    {
     "duplicate-facet.label",
     "Duplicate Facet"
    },
    {
     "duplicate-facet.tip",
     "A facet is already added to the UI component."
    },
    {
     "duplicate-facet.description",
     "A facet is already added to the UI component."
    },
    {
     "duplicate-facet.message",
     "The {0} facet is already added to {1}."
    },
    {
     "remove-duplicate-facet.label",
     "Remove Duplicate Facet"
    },
    {
     "remove-duplicate-facet.tip",
     "Remove duplicate facet."
    },
    {
     "remove-duplicate-facet.description",
     "Remove duplicate facet."
    },
    {
     "invalid-facet-child.label", "Invalid Facet Child"
    },
    {
     "invalid-facet-child.tip", "Invalid facet child."
    },
    {
     "invalid-facet-child.description", "Invalid facet child."
    },
    {
     "invalid-facet-child.message", "{0} is not a valid child of the {1} facet."
    },
    {
     "invalid-iterator-child.label", "Invalid Iterator Child"
    },
    {
     "invalid-iterator-child.tip", "Invalid iterator child."
    },
    {
     "invalid-iterator-child.description", "Invalid iterator child."
    },
    {
     "invalid-iterator-child.message", "{0} is not a valid child of the iterator element that appears under the {1} element."
    },
    {
     "invalid-deck-child.label",
     "Invalid Deck Child"
    },
    {
     "invalid-deck-child.tip",
     "Invalid Deck Child."
    },
    {
     "invalid-deck-child.description",
     "Invalid Deck Child."
    },
    {
     "invalid-deck-child.message",
     "{message}"
    },
    {
     "invalid-displayedChild-reference.label", "Validate Child Component id set for displayedChild attribute of deck."
    },
    {
     "invalid-displayedChild-reference.tip", "'displayedChild' should refer to one of the immediate child ui component ids of deck."
    },
    {
     "invalid-displayedChild-reference.description", "'displayedChild' should refer to one of the immediate child ui component ids of deck."
    },
    {
     "invalid-displayedChild-reference.message", "'displayedChild' should refer to one of the immediate child ui component ids of deck."
    },
    {
     "unexpected-rowLayout-cellFormat-element.label",
     "Invalid Child"
    },
    {
     "unexpected-rowLayout-cellFormat-element.tip",
     "Element not expected."
    },
    {
     "unexpected-rowLayout-cellFormat-element.description",
     "Element not expected."
    },
    {
     "unexpected-rowLayout-cellFormat-element.message",
     "The {0} component can only appear as a child of the {1} element or iterator that appears under the {1} element."
    },
    {
     "inputText-secret-true.label",
     "Verify that secret inputText component is single row."
    },
    {
     "inputText-secret-true.tip",
     "If secret attribute is set to true, the rows attribute must be set to 1."
    },
    {
     "inputText-secret-true.description",
     "If secret attribute is set to true, the rows attribute must be set to 1."
    },
    {
     "inputText-secret-true.message",
     "If secret attribute is set to true, the rows attribute must be set to 1."
    },
    {
     "inputText-inputType-value.label",
     "Check for usage the inputText inputType attribute"
    },
    {
     "inputText-inputType-value.tip",
     "If the secret attribute is set to true or if the rows attribute is set to larger than 1, the inputType attribute should be set to 'text'."
    },
    {
     "inputText-inputType-value.description",
     "If the secret attribute is set to true or if the rows attribute is set to larger than 1, the inputType attribute should be set to 'text'."
    },
    {
     "inputText-inputType-value.message",
     "If the secret attribute is set to true or if the rows attribute is set to larger than 1, the inputType attribute should be set to 'text'."
    },
    {
     "inputText-convertNumber-child.label",
     "Invalid convertNumber child."
    },
    {
     "inputText-convertNumber-child.tip",
     "Invalid convertNumber child."
    },
    {
     "inputText-convertNumber-child.description",
     "It is suggested to remove the child convertNumber element or set the inputType to default or \"text\"."
    },
    {
     "inputText-convertNumber-child.message",
     "The {0} element should not be used as child of {1} element when inputType attribute is set to \"{2}\"."
    },
    {
     "warning-missing-shortDesc.label",
     "Verify that the component has a short description."
    },
    {
     "warning-missing-shortDesc.tip",
     "'shortDesc' should be set and non-empty."
    },
    {
     "warning-missing-shortDesc.description",
     "Setting 'shortDesc' for the component provides basic accessibility."
    },
    {
     "warning-missing-shortDesc.message",
     "{0}"
    },
    {
     "warning-missing-hintText.label",
     "Verify that the inputText has hintText."
    },
    {
     "warning-missing-hintText.tip",
     "'hintText' should be set and non-empty."
    },
    {
     "warning-missing-hintText.description",
     "Setting 'hintText' for the component provides basic accessibility."
    },
    {
     "warning-missing-hintText.message",
     "The 'hintText' attribute should be present and describe what the field should contain."
    },
    {
     "warning-missing-label.label",
     "Verify that the component is labeled."
    },
    {
     "warning-missing-label.tip",
     "'label' should be set and non-empty."
    },
    {
     "warning-missing-label.description",
     "Setting 'label' for the component provides basic accessibility."
    },
    {
     "warning-missing-label.message",
     "{0} is not labeled. The label attribute of {0} should be specified."
    },
    {
     "error-empty-tableLayout-width.label",
     "Verify that TableLayout width is set."
    },
    {
     "error-empty-tableLayout-width.tip",
     "TableLayout 'width' must be set and non-empty."
    },
    {
     "error-empty-tableLayout-width.description",
     "TableLayout 'width' must be set and non-empty."
    },
    {
     "error-empty-tableLayout-width.message",
     "TableLayout width must be specified, when child cellFormat element width is set to percentage value."
    },
    {
     "add-tableLayout-width.label",
     "Set the tableLayout width to 100%."
    },
    {
     "add-tableLayout-width.tip",
     "Set the tableLayout width to 100%"
    },
    {
     "add-tableLayout-width.description",
     "Set the tableLayout width to 100%"
    },
    {
     "set-inputText-rows-single.label",
     "Set the inputText rows attribute to 1."
    },
    {
     "set-inputText-rows-single.tip",
     "Set the inputText rows attribute to 1."
    },
    {
     "set-inputText-rows-single.description",
     "Set the inputText rows attribute to 1."
    },
    {
     "invalid-skin-version.label", "Invalid Skin Version"
    },
    {
     "invalid-skin-version.tip", "Invalid skin version."
    },
    {
     "invalid-skin-version.description", "Invalid skin version."
    },
    {
     "invalid-skin-version.message", "Invalid skin version '{0}' is referenced."
    },
    {
     "remove-invalid-skin-version.label", "Remove Invalid Skin Version"
    },
    {
     "remove-invalid-skin-version.tip", "Remove the skin-version element."
    },
    {
     "remove-invalid-skin-version.description", "Remove the skin-version element."
    },
    {
     "invalid-skin-family.label", "Invalid Skin Family"
    },
    {
     "invalid-skin-family.tip", "Invalid skin family."
    },
    {
     "invalid-skin-family.description", "Invalid skin family."
    },
    {
     "invalid-skin-family.message", "Invalid skin family '{0}' is referenced."
    },
    {
     "remove-invalid-skin-family.label", "Remove Invalid Skin Family"
    },
    {
     "remove-invalid-skin-family.tip", "Remove invalid skin family."
    },
    {
     "remove-invalid-skin-family.description", "Remove invalid skin family."
    },
    {
     "warning-deviceFeature-access-not-allowed.label", "Device feature access not granted."
    },
    {
     "warning-deviceFeature-access-not-allowed.tip", "Grant Device feature access."
    },
    {
     "warning-deviceFeature-access-not-allowed.description", "Device feature access not granted in maf-application.xml."
    },
    {
     "warning-deviceFeature-access-not-allowed.message", "Application is not allowed to access device {0}. Enable Device {0} access in maf-application.xml for {1} to work."
    },
    {
     "multiple-navigationDragBehavior-tags.label", "Multiple navigationDragBehavior tags"
    },
    {
     "multiple-navigationDragBehavior-tags.tip", "Multiple navigationDragBehavior tags."
    },
    {
     "multiple-navigationDragBehavior-tags.description", "Multiple navigationDragBehavior tags."
    },
    {
     "multiple-navigationDragBehavior-tags.message", "If multiple navigationDragBehavior tags are used for the same direction, only the first enabled instance is honored for that direction."
    },
    {
     "remove-multiple-navigationDragBehavior-tags.label", "Remove multiple navigationDragBehavior tags"
    },
    {
     "remove-multiple-navigationDragBehavior-tags.tip", "Remove multiple navigationDragBehavior tags."
    },
    {
     "remove-multiple-navigationDragBehavior-tags.description", "Remove multiple navigationDragBehavior tags that are used for the same direction."
    },
    {
     "connection-reference-not-defined.label",
     "Connection reference not defined"
    },
    {
     "connection-reference-not-defined.tip",
     "Connection reference not defined"
    },
    {
     "connection-reference-not-defined.description",
     "The Connection reference is not defined in connections.xml."
    },
    {
     "connection-reference-not-defined.message",
     "{message}"
    },
    {
     "error-invalid-fragment.label",
     "Invalid fragment."
    },
    {
     "error-invalid-fragment.tip",
     "Fragment source is not valid."
    },
    {
     "error-invalid-fragment.description",
     "Fragment source is not valid."
    },
    {
     "error-invalid-fragment.message",
     "{0}"
    },
    {
     "warning-default-present-ignore-required.label",
     "The attribute is required and has a default value, the required value will be ignored."
    },
    {
     "warning-default-present-ignore-required.tip",
     "For attribute, required and default-value child elements cannot be present at the same time."
    },
    {
     "warning-default-present-ignore-required.description",
     "The attribute is required and has a default value, the required value will be ignored."
    },
    {
     "warning-default-present-ignore-required.message",
     "The attribute is required and has a default value, the required value will be ignored."
    },
    {
     "error-missing-required-attribute-child.label",
     "Missing required child attribute."
    },
    {
     "error-missing-required-attribute-child.tip",
     "The required child attribute is not present."
    },
    {
     "error-missing-required-attribute-child.description",
     "The required child attribute is not present."
    },
    {
     "error-missing-required-attribute-child.message",
     "Please specify the value for required child attribute, name={0}."
    },
    {
     "error-empty-attributeList.label",
     "AttributeList cannot be empty."
    },
    {
     "error-empty-attributeList.tip",
     "AttributeList cannot be empty."
    },
    {
     "error-empty-attributeList.description",
     "The attributeList has no child elements or ref property set."
    },
    {
     "error-empty-attributeList.message",
     "For {0} attributeList, please specify the child elements or set the ref property."
    },
    {
     "error-attribute-or-attributeList-not-defined.label",
     "Attribute or attributeList definition not found."
    },
    {
     "error-attribute-or-attributeList-not-defined.tip",
     "Attribute or attributeList definition not found in fragment."
    },
    {
     "error-attribute-or-attributeList-not-defined.description",
     "The attribute or attributeList does not have a corresponding definition."
    },
    {
     "error-attribute-or-attributeList-not-defined.message",
     "The {0}, {1}, does not have a corresponding {0} definition."
    },
    {
     "error-invalid-attributeListIterator-name.label",
     "AttributeListIterator definition not found."
    },
    {
     "error-invalid-attributeListIterator-name.tip",
     "AttributeListIterator definition not found in fragment."
    },
    {
     "error-invalid-attributeListIterator-name.description",
     "The attributeListIterator does not have a corresponding attribute-list defined."
    },
    {
     "error-invalid-attributeListIterator-name.message",
     "The attributeListIterator, {0}, does not have a corresponding attribute-list defined."
    },
    {
     "error-facet-not-defined.label",
     "Facet definition not found."
    },
    {
     "error-facet-not-defined.tip",
     "Facet definition not found in fragment."
    },
    {
     "error-facet-not-defined.description",
     "The facet does not have a corresponding facet definition."
    },
    {
     "error-facet-not-defined.message",
     "The facet, {0}, does not have a corresponding facet definition."
    },
    {
     "warning-facetRef-not-found.label",
     "FacetRef not found."
    },
    {
     "warning-facetRef-not-found.tip",
     "FacetRef not found in fragment."
    },
    {
     "warning-facetRef-not-found.description",
     "The facet does not have a corresponding facetRef defined."
    },
    {
     "warning-facetRef-not-found.message",
     "The facet, {0}, does not have a corresponding facetRef defined."
    },
    {
     "invalid-xml-encoding-found.label",
     "Invalid XML encoding has been detected."
    },
    {
     "invalid-xml-encoding-found.tip",
     "Invalid XML encoding has been detected."
    },
    {
     "invalid-xml-encoding-found.description",
     "Invalid XML encoding has been detected.  Please note that MAF supports only the following encodings: 646, 819, 8859_1, ASCII, Cp1252, ISO8859_1, UTF16, UTF8, ansi_x3.4-1968, ascii, ascii7, cp819, csisolatin1, default, ibm-819, ibm819, iso-8859-1, iso-ir-100, iso646-us, iso8859-1, iso_646.irv:1983, iso_8859-1, iso_8859-1:1987, l1, latin1, unicode-1-1-utf-8, us-ascii, utf-16, utf-8, or windows-1252."
    },
    {
     "invalid-xml-encoding-found.message",
     "Invalid XML encoding, {0}, has been detected in {1}.  Please note that MAF supports only the following encodings: 646, 819, 8859_1, ASCII, Cp1252, ISO8859_1, UTF16, UTF8, ansi_x3.4-1968, ascii, ascii7, cp819, csisolatin1, default, ibm-819, ibm819, iso-8859-1, iso-ir-100, iso646-us, iso8859-1, iso_646.irv:1983, iso_8859-1, iso_8859-1:1987, l1, latin1, unicode-1-1-utf-8, us-ascii, utf-16, utf-8, or windows-1252."
    },
    {
     "pointLocation-type-value.label",
     "Invalid attribute value."
    },
    {
     "pointLocation-type-value.tip",
     "Invalid attribute value."
    },
    {
     "pointLocation-type-value.description",
     "The current value for the type attribute is not supported."
    },
    {
     "pointLocation-type-value.message",
     "The current value of '{0}' for the type attribute is not supported. Please note that valid values for {1} are: {2}."
    },
    {
     "prohibited-axis-ticklabel-rotation.label",
     "Attribute not supported."
    },
    {
     "prohibited-axis-ticklabel-rotation.tip",
     "Attribute not supported."
    },
    {
     "prohibited-axis-ticklabel-rotation.description",
     "The 'rotation' attribute on the dvtm:tickLabel tag should be removed because it is only supported when it is a child of a dvtm:xAxis tag."
    },
    {
     "prohibited-axis-ticklabel-rotation.message",
     "The 'rotation' attribute on the dvtm:tickLabel tag is only supported when it is a child of a dvtm:xAxis tag."
    },
    {
     "prohibited-gauge-ticklabel-attributes.label",
     "Attribute not supported."
    },
    {
     "prohibited-gauge-ticklabel-attributes.tip",
     "Attribute not supported."
    },
    {
     "prohibited-gauge-ticklabel-attributes.description",
     "In this scenario valid dvtm:tickLabel attributes are: 'autoPrecision', 'rendered', 'scaling', 'labelStyle'."
    },
    {
     "prohibited-gauge-ticklabel-attributes.message",
     "Attribute '{0}' is not supported when the dvtm:tickLabel tag is the child of dvtm:dialGauge."
    },
    {
     "matching-dial-gauge-background-indicator.label",
     "DialGauge built-in background and indicator property values mismatch."
    },
    {
     "matching-dial-gauge-background-indicator.tip",
     "DialGauge built-in background and indicator property values mismatch."
    },
    {
     "matching-dial-gauge-background-indicator.description",
     "DialGauge built-in background and indicator attribute values should match.  For instance the background value \"circleAntique\" should match the \"needleAntique\" indicator value."
    },
    {
     "matching-dial-gauge-background-indicator.message",
     "DialGauge built-in background and indicator attribute values should match.  For instance the background value \"circleAntique\" should match the \"needleAntique\" indicator value."
    },
    {
     "missing-dial-gauge-attribute.label",
     "DialGauge property is missing."
    },
    {
     "missing-dial-gauge-attribute.tip",
     "DialGauge property is missing."
    },
    {
     "missing-dial-gauge-attribute.description",
     "DialGauge property is missing."
    },
    {
     "missing-dial-gauge-attribute.message",
     "Verify that DialGauge has the '{0}' property set."
    },
    {
     "invalid-marker-parent.label",
     "Invalid parent for element dvtm:marker."
    },
    {
     "invalid-marker-parent.tip",
     "Invalid parent for element dvtm:marker."
    },
    {
     "invalid-marker-parent.description",
     "Invalid parent for element dvtm:marker. Expected parent elements are: dvtm:areaLocation, dvtm:pointLocation, optional \"icon\" and \"indicator\" named facets of element dvtm:nBoxNode."
    },
    {
     "invalid-marker-parent.message",
     "Invalid parent for element dvtm:marker. Expected parent elements are: dvtm:areaLocation, dvtm:pointLocation, optional \"icon\" and \"indicator\" named facets of element dvtm:nBoxNode."
    },
    {
     "invalid-referenceLineOrAreaItem-parent.label",
     "Invalid parent for element."
    },
    {
     "invalid-referenceLineOrAreaItem-parent.tip",
     "Invalid parent for element."
    },
    {
     "invalid-referenceLineOrAreaItem-parent.description",
     "Invalid parent for element."
    },
    {
     "invalid-referenceLineOrAreaItem-parent.message",
     "Invalid parent for element {0}. Expected parent elements are: {1} or an amx:iterator child element of a {1} containing a single instance of {0}."
    },
    {
     "deprecated-referenceObject.label",
     "This tag is deprecated."
    },
    {
     "deprecated-referenceObject.tip",
     "This tag is deprecated."
    },
    {
     "deprecated-referenceObject.description",
     "This tag is deprecated for xAxis, yAxis and y2Axis elements. Use dvtm:referenceArea or dvtm:referenceLine instead."
    },
    {
     "deprecated-referenceObject.message",
     "This tag is deprecated for xAxis, yAxis and y2Axis elements. Use dvtm:referenceArea or dvtm:referenceLine instead."
    },
    {
     "sparkchart-line-attr-invalid.label",
     "Invalid line attribute specified."
    },
    {
     "sparkchart-line-attr-invalid.tip",
     "Invalid line attribute specified."
    },
    {
     "sparkchart-line-attr-invalid.description",
     "Invalid line attribute specified."
    },
    {
     "sparkchart-line-attr-invalid.message",
     "The '{0}' attribute is only valid for following 'type' values: {1}."
    },
    {
     "sparkdataitem-marker-attr-invalid.label",
     "Invalid marker attribute specified."
    },
    {
     "sparkdataitem-marker-attr-invalid.tip",
     "Invalid marker attribute specified."
    },
    {
     "sparkdataitem-marker-attr-invalid.description",
     "Invalid marker attribute specified."
    },
    {
     "sparkdataitem-marker-attr-invalid.message",
     "The '{0}' attribute is only valid for following 'type' values: {1}."
    },
    {
     "invalid-lineWithArea.label",
     "Invalid \"lineWithArea\" value."
    },
    {
     "invalid-lineWithArea.tip",
     "Invalid \"lineWithArea\" value."
    },
    {
     "invalid-lineWithArea.description",
     "The seriesStyle type=\"lineWithArea\" is only applicable to comboChart and lineChart instances."
    },
    {
     "invalid-lineWithArea.message",
     "The seriesStyle type=\"lineWithArea\" is only applicable to comboChart and lineChart instances."
    },
    {
     "invalid-areaColor.label",
     "Invalid 'areaColor' attribute."
    },
    {
     "invalid-areaColor.tip",
     "Invalid 'areaColor' attribute."
    },
    {
     "invalid-areaColor.description",
     "The 'areaColor' property only applies if seriesStyle type=\"lineWithArea\"."
    },
    {
     "invalid-areaColor.message",
     "The 'areaColor' property only applies if seriesStyle type=\"lineWithArea\"."
    },
    {
     "invalid-polarGridShape-coordinate-system.label",
     "Invalid coordinate system specified."
    },
    {
     "invalid-polarGridShape-coordinate-system.tip",
     "Invalid coordinate system specified."
    },
    {
     "invalid-polarGridShape-coordinate-system.description",
     "The 'polarGridShape' attribute is specified but the 'coordinateSystem' is not set to \"polar\"."
    },
    {
     "invalid-polarGridShape-coordinate-system.message",
     "The 'polarGridShape' attribute is specified but the 'coordinateSystem' is not set to \"polar\"."
    },
    {
     "invalid-line-type-series-style.label",
     "Invalid seriesStyle lineType."
    },
    {
     "invalid-line-type-series-style.tip",
     "Invalid seriesStyle lineType."
    },
    {
     "invalid-line-type-series-style.description",
     "Invalid seriesStyle lineType."
    },
    {
     "invalid-line-type-series-style.message",
     "{0}"
    },
    {
     "invalid-line-type-tag-parent-values",
     "The \'\'{0}\'\' tag for \'\'{1}\'\' only supports the following \'\'lineType\'\' values: {2}."
    },
    {
     "invalid-line-type-tag-type-parent",
     "The \'\'{0}\'\' tag with type=\'\'{1}\'\' for \'\'{2}\'\' does not support any \'\'lineType\'\' values."
    },
    {
     "invalid-line-type-tag-parent",
     "The \'\'{0}\'\' tag for \'\'{1}\'\' does not support any \'\'lineType\'\' values."
    },
    {
     "invalid-tick-label-position.label",
     "Invalid tickLabel position."
    },
    {
     "invalid-tick-label-position.tip",
     "Invalid tickLabel position."
    },
    {
     "invalid-tick-label-position.description",
     "Invalid tickLabel position."
    },
    {
     "invalid-tick-label-position.message",
     "The tickLabel tag's 'position' property is only valid for yAxis/y2Axis tags within areaChart, barChart, comboChart, and lineChart instances."
    },
    {
     "invalid-splitDualY-position.label",
     "Invalid combination of yAxis/y2Axis positions."
    },
    {
     "invalid-splitDualY-position.tip",
     "Invalid combination of yAxis/y2Axis positions."
    },
    {
     "invalid-splitDualY-position.description",
     "Invalid combination of yAxis/y2Axis positions."
    },
    {
     "invalid-splitDualY-position.message",
     "When the splitDualY feature is turned off, then yAxis and y2Axis tags should not be configured with the same 'position' value.  If that is the case, then the yAxis and y2Axis will be rendered using their defaults for 'position'."
    },
    {
     "deprecated-chart-sorting.label",
     "The pieChart tag's 'sorting' property has deprecated the 'on' value."
    },
    {
     "deprecated-chart-sorting.tip",
     "The pieChart tag's 'sorting' property has deprecated the 'on' value."
    },
    {
     "deprecated-chart-sorting.description",
     "The pieChart tag's 'sorting' property has deprecated the 'on' value."
    },
    {
     "deprecated-chart-sorting.message",
     "The pieChart tag's 'sorting' property has deprecated the 'on' value.  Please use sorting=\"descending\" instead."
    },
    {
     "deprecated-chart-slice-gaps.label",
     "The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'."
    },
    {
     "deprecated-chart-slice-gaps.tip",
     "The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'."
    },
    {
     "deprecated-chart-slice-gaps.description",
     "The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'."
    },
    {
     "deprecated-chart-slice-gaps.message",
     "The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'.  Please use a value representing a percentage between 0 and 1."
    },
    {
     "invalid-chartValueFormat-type.label",
     "Invalid chartValueFormat type."
    },
    {
     "invalid-chartValueFormat-type.tip",
     "Invalid chartValueFormat type."
    },
    {
     "invalid-chartValueFormat-type.description",
     "Invalid chartValueFormat type."
    },
    {
     "invalid-chartValueFormat-type.message",
     "{0}"
    },
    {
     "invalid-chartValueFormat-type-convert.label",
     "Invalid chartValueFormat type for convertDateTime."
    },
    {
     "invalid-chartValueFormat-type-convert.tip",
     "Invalid chartValueFormat type for convertDateTime."
    },
    {
     "invalid-chartValueFormat-type-convert.description",
     "Invalid chartValueFormat type for convertDateTime."
    },
    {
     "invalid-chartValueFormat-type-convert.message",
     "{0}"
    },
    {
     "valid-attr-tag-values",
     "The \'\'{0}\'\' tag for \'\'{1}\'\' only supports the following \'\'{2}\'\' values: {3}."
    },
    {
     "invalid-timeAxis-type.label",
     "Invalid timeAxis type."
    },
    {
     "invalid-timeAxis-type.tip",
     "Invalid timeAxis type."
    },
    {
     "invalid-timeAxis-type.description",
     "Invalid timeAxis type."
    },
    {
     "invalid-timeAxis-type.message",
     "The timeAxis tag\'s \'type\' property must be either \'minor\' or \'major\' (if unspecified, the default is \'minor\').  If there are two timeAxis elements in a timeline instance, then one of them must be \'minor\' and the other must be \'major\'."
    },
    {
     "plugin-url-not-valid.label",
     "Invalid Plugin Path"
    },
    {
     "plugin-url-not-valid.description",
     "Could not find a Cordova plugin at the specified location."
    },
    {
     "plugin-url-not-valid.message",
     "Could not find the plugin.xml file for the Cordova plugin.  Please specify a directory containing plugin.xml."
    },
    {
     "core-plugin-id-invalid.label",
     "Invalid Core Plugin Id"
    },
    {
     "core-plugin-id-invalid.description",
     "The 'pluginId' is not a supported core Cordova plugin."
    },
    {
     "core-plugin-id-invalid.message",
     "The 'pluginId' attribute must be one of the plugin identifiers defined by the MAF extension.  Please specify a plugin from the list of available core plugins."
    },
    {
     "invalid-platform-name-or-enabled-attribute.label",
     "Invalid Platform Name or Enabled Attribute"
    },
    {
     "invalid-platform-name-or-enabled-attribute.description",
     "The 'name' and/or 'enabled' attribute value is invalid."
    },
    {
     "invalid-platform-name-or-enabled-attribute.message",
     "The 'name' attribute must be a mobile platform supported by MAF.  The 'enabled' attribute must be specified as 'true' or 'false'."
    },
    {
     "missing-plugin-id.label",
     "Missing Plugin Id Error"
    },
    {
     "missing-plugin-id.description",
     "There is not 'pluginId' attribute value for the plugin."
    },
    {
     "missing-plugin-id.message",
     "Please specify the 'id' value defined in the plugins plugin.xml file as the 'pluginId' attribute value in maf-plugins.xml."
    },
    {
     "duplicate-plugin-ids.label",
     "Duplicate Plugin Id Warning"
    },
    {
     "duplicate-plugin-ids.description",
     "A duplicate 'pluginId' has been found."
    },
    {
     "duplicate-plugin-ids.message",
     "There are multiple plugins having the same 'pluginId'.  Core plugins will be given precedence when the application is deployed."
    },
    {
     "duplicate-platform-name-attribute.label",
     "Duplicate Platform Name"
    },
    {
     "duplicate-platform-name-attribute.description",
     "A mobile platform supported by MAF has been specified multiple times for a plugin."
    },
    {
     "duplicate-platform-name-attribute.message",
     "There can be only one 'platform' element for each platform supported by MAF for a given plugin.  Please remove the duplicated 'platform' element."
    }
  };

  /**
   * key of Application
   */
  public static final String CATEGORY_MAF_APPLICATION_LABEL = "category.maf-application.label";
  /**
   * key of Category for rules that verify application level files
   */
  public static final String CATEGORY_MAF_APPLICATION_DESCRIPTION = "category.maf-application.description";
  /**
   * key of Application Features
   */
  public static final String CATEGORY_MAF_FEATURE_LABEL = "category.maf-feature.label";
  /**
   * key of Category for rules that verify maf-feature.xml
   */
  public static final String CATEGORY_MAF_FEATURE_DESCRIPTION = "category.maf-feature.description";
  /**
   * key of MAF AMX
   */
  public static final String CATEGORY_MAF_AMX_LABEL = "category.maf-amx.label";
  /**
   * key of Category for rules that verify MAF AMX files
   */
  public static final String CATEGORY_MAF_AMX_DESCRIPTION = "category.maf-amx.description";
  /**
   * key of Common
   */
  public static final String CATEGORY_MAF_COMMON_LABEL = "category.maf-common.label";
  /**
   * key of Category for rules that can be applied to MAF
   */
  public static final String CATEGORY_MAF_COMMON_DESCRIPTION = "category.maf-common.description";
  /**
   * key of Accessibility
   */
  public static final String CATEGORY_MAF_ACCESSIBILITY_LABEL = "category.maf-accessibility.label";
  /**
   * key of Checks usage of MAF AMX components to verify that they meet basic accessibility requirements.
   */
  public static final String CATEGORY_MAF_ACCESSIBILITY_DESCRIPTION = "category.maf-accessibility.description";
  /**
   * key of Duplicate Id Error
   */
  public static final String ERROR_DUPLICATE_ID_FOUND_LABEL = "error-duplicate-id-found.label";
  /**
   * key of A duplicate Id is found.
   */
  public static final String ERROR_DUPLICATE_ID_FOUND_DESCRIPTION = "error-duplicate-id-found.description";
  /**
   * key of {message}
   */
  public static final String ERROR_DUPLICATE_ID_FOUND_MESSAGE = "error-duplicate-id-found.message";
  /**
   * key of Empty Id Error
   */
  public static final String ERROR_EMPTY_ID_FOUND_LABEL = "error-empty-id-found.label";
  /**
   * key of An empty Id is found.
   */
  public static final String ERROR_EMPTY_ID_FOUND_DESCRIPTION = "error-empty-id-found.description";
  /**
   * key of {message}
   */
  public static final String ERROR_EMPTY_ID_FOUND_MESSAGE = "error-empty-id-found.message";
  /**
   * key of Empty Id Warning
   */
  public static final String WARNING_EMPTY_ID_FOUND_LABEL = "warning-empty-id-found.label";
  /**
   * key of An empty Id is found.
   */
  public static final String WARNING_EMPTY_ID_FOUND_DESCRIPTION = "warning-empty-id-found.description";
  /**
   * key of {message}
   */
  public static final String WARNING_EMPTY_ID_FOUND_MESSAGE = "warning-empty-id-found.message";
  /**
   * key of Invalid file type or file not in public_html directory.
   */
  public static final String FEATURE_URL_REFERENCES_NOT_WITHIN_PUBLIC_HTML_LABEL =
    "feature-url-references-not-within-public_html.label";
  /**
   * key of The file type may be invalid or the file is not located in the project's public_html directory.
   */
  public static final String FEATURE_URL_REFERENCES_NOT_WITHIN_PUBLIC_HTML_DESCRIPTION =
    "feature-url-references-not-within-public_html.description";
  /**
   * key of {0}
   */
  public static final String FEATURE_URL_REFERENCES_NOT_WITHIN_PUBLIC_HTML_MESSAGE =
    "feature-url-references-not-within-public_html.message";
  /**
   * key of Invalid file type or file not in public_html directory of the Application Controller project
   */
  public static final String APPLICATION_URL_REFERENCES_NOT_WITHIN_PUBLIC_HTML_LABEL =
    "application-url-references-not-within-public_html.label";
  /**
   * key of The file type may be invalid or the file is not located in the Application Controller project's public_html directory.
   */
  public static final String APPLICATION_URL_REFERENCES_NOT_WITHIN_PUBLIC_HTML_DESCRIPTION =
    "application-url-references-not-within-public_html.description";
  /**
   * key of {0}
   */
  public static final String APPLICATION_URL_REFERENCES_NOT_WITHIN_PUBLIC_HTML_MESSAGE =
    "application-url-references-not-within-public_html.message";
  /**
   * key of The feature defined to be the Custom Springboard cannot be referenced as an Application Feature.
   */
  public static final String CUSTOM_SPRINGBOARD_FEATURE_REFERENCE_IN_APPLICATION_FEATURE_REFERENCES_LABEL =
    "custom-springboard-feature-reference-in-application-feature-references.label";
  /**
   * key of The feature defined to be the Custom Springboard is also used as an Application Feature but this is currently not supported.
   */
  public static final String CUSTOM_SPRINGBOARD_FEATURE_REFERENCE_IN_APPLICATION_FEATURE_REFERENCES_DESCRIPTION =
    "custom-springboard-feature-reference-in-application-feature-references.description";
  /**
   * key of Please edit the maf-application.xml and in the Feature References, set the "Show on Navigation Bar" and "Show on Springboard" to be false for the feature defined as the Custom Springboard.
   */
  public static final String CUSTOM_SPRINGBOARD_FEATURE_REFERENCE_IN_APPLICATION_FEATURE_REFERENCES_MESSAGE =
    "custom-springboard-feature-reference-in-application-feature-references.message";
  /**
   * key of Default Application / Configuration Login Server connection not defined.
   */
  public static final String DEFAULT_APPLICATION_LOGIN_CONNECTION_NOT_DEFINED_LABEL =
    "default-application-login-connection-not-defined.label";
  /**
   * key of The default connection not specified for Application / Configuration Login Server.
   */
  public static final String DEFAULT_APPLICATION_LOGIN_CONNECTION_NOT_DEFINED_DESCRIPTION =
    "default-application-login-connection-not-defined.description";
  /**
   * key of Since you have one or more secured application features, you must specify a default login server connection for the Application / Configuration Login Server. This corresponds to the defaultConnRefId attribute on the adfmf:login element.
   */
  public static final String DEFAULT_APPLICATION_LOGIN_CONNECTION_NOT_DEFINED_MESSAGE =
    "default-application-login-connection-not-defined.message";
  /**
   * key of Deprecated KBA page element.
   */
  public static final String APPLICATION_DEPRECATED_KBA_PAGE_ELEMENT_LABEL =
    "application-deprecated-kba-page-element.label";
  /**
   * key of The support for KBA Page has been deprecated.
   */
  public static final String APPLICATION_DEPRECATED_KBA_PAGE_ELEMENT_DESCRIPTION =
    "application-deprecated-kba-page-element.description";
  /**
   * key of The support for KBA Page has been deprecated. Please remove the KBA page element.
   */
  public static final String APPLICATION_DEPRECATED_KBA_PAGE_ELEMENT_MESSAGE =
    "application-deprecated-kba-page-element.message";
  /**
   * key of The connection's adfCredentialStoreKey does not match the adfCredentialStoreKey of any MAF login server connection.
   */
  public static final String CONNECTION_ADFCREDENTIALKEY_NOT_MATCH_LOGIN_CONNECTION_ADFCREDENTIALKEY_LABEL =
    "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.label";
  /**
   * key of The connection's adfCredentialStoreKey does not match the adfCredentialStoreKey of any MAF login server connection.
   */
  public static final String CONNECTION_ADFCREDENTIALKEY_NOT_MATCH_LOGIN_CONNECTION_ADFCREDENTIALKEY_DESCRIPTION =
    "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.description";
  /**
   * key of The connection's adfCredentialStoreKey does not match the adfCredentialStoreKey of any MAF login server connection.
   */
  public static final String CONNECTION_ADFCREDENTIALKEY_NOT_MATCH_LOGIN_CONNECTION_ADFCREDENTIALKEY_MESSAGE =
    "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.message";
  /**
   * key of The project has an invalid dependency.
   */
  public static final String INVALID_PROJECT_DEPENDENCY_FOUND_LABEL = "invalid-project-dependency-found.label";
  /**
   * key of The project has an invalid dependency on a MAF View Controller project.
   */
  public static final String INVALID_PROJECT_DEPENDENCY_FOUND_DESCRIPTION =
    "invalid-project-dependency-found.description";
  /**
   * key of The project has an invalid dependency on a MAF View Controller project.  A MAF project cannot have a dependency on a MAF View Controller.
   */
  public static final String INVALID_PROJECT_DEPENDENCY_FOUND_MESSAGE = "invalid-project-dependency-found.message";
  /**
   * key of The project has been configured with an unsupported JDK.
   */
  public static final String INVALID_PROJECT_JDK_DEFINITION_FOUND_LABEL =
    "invalid-project-jdk-definition-found.label";
  /**
   * key of The project has been configured with an unsupported JDK.
   */
  public static final String INVALID_PROJECT_JDK_DEFINITION_FOUND_DESCRIPTION =
    "invalid-project-jdk-definition-found.description";
  /**
   * key of The project '{0}' has been configured with an unsupported JDK.  Please make sure the "MAF JDK 1.8 Compact 2 Profile" is being used.
   */
  public static final String INVALID_PROJECT_JDK_DEFINITION_FOUND_MESSAGE =
    "invalid-project-jdk-definition-found.message";
  /**
   * key of Authentication Mode is missing from the connection definition.
   */
  public static final String CONNECTION_AUTHENTICATION_MODE_MISSING_CONNECTION_AUTHENTICATION_MODE_LABEL =
    "connection-authentication-mode-missing-connection-authentication-mode.label";
  /**
   * key of Authentication Mode is missing from the connection definition.
   */
  public static final String CONNECTION_AUTHENTICATION_MODE_MISSING_CONNECTION_AUTHENTICATION_MODE_DESCRIPTION =
    "connection-authentication-mode-missing-connection-authentication-mode.description";
  /**
   * key of Authentication Mode is missing from the connection definition.
   */
  public static final String CONNECTION_AUTHENTICATION_MODE_MISSING_CONNECTION_AUTHENTICATION_MODE_MESSAGE =
    "connection-authentication-mode-missing-connection-authentication-mode.message";
  /**
   * key of Invalid 'cookieNames' element under Contents
   */
  public static final String CONNECTION_INVALID_ELEMENT_COOKIE_NAMES_CONNECTION_COOKIE_NAMES_LABEL =
    "connection-invalid-element-cookie-names-connection-cookie-names.label";
  /**
   * key of Invalid 'cookieNames' element under Contents
   */
  public static final String CONNECTION_INVALID_ELEMENT_COOKIE_NAMES_CONNECTION_COOKIE_NAMES_DESCRIPTION =
    "connection-invalid-element-cookie-names-connection-cookie-names.description";
  /**
   * key of Invalid 'cookieNames' element under Contents. This element should be removed as it has been deprecated.
   */
  public static final String CONNECTION_INVALID_ELEMENT_COOKIE_NAMES_CONNECTION_COOKIE_NAMES_MESSAGE =
    "connection-invalid-element-cookie-names-connection-cookie-names.message";
  /**
   * key of Deprecated Mobile Social connection.
   */
  public static final String CONNECTION_DEPRECATED_MOBILE_SOCIAL_CONNECTION_LABEL =
    "connection-deprecated-mobile-social-connection.label";
  /**
   * key of Support for Mobile Social connection type has been deprecated.
   */
  public static final String CONNECTION_DEPRECATED_MOBILE_SOCIAL_CONNECTION_DESCRIPTION =
    "connection-deprecated-mobile-social-connection.description";
  /**
   * key of Invalid connection type. Mobile Social login connection entry should be removed as it has been deprecated.
   */
  public static final String CONNECTION_DEPRECATED_MOBILE_SOCIAL_CONNECTION_MESSAGE =
    "connection-deprecated-mobile-social-connection.message";
  /**
   * key of Policy not supported by MAF.
   */
  public static final String WSM_ASSEMBLY_POLICY_NOT_SUPPORTED_LABEL = "wsm-assembly-policy-not-supported.label";
  /**
   * key of Policy is not supported by MAF.
   */
  public static final String WSM_ASSEMBLY_POLICY_NOT_SUPPORTED_DESCRIPTION =
    "wsm-assembly-policy-not-supported.description";
  /**
   * key of Policy 'oracle/oauth2_query_param_client_policy' is not supported by MAF.
   */
  public static final String WSM_ASSEMBLY_POLICY_NOT_SUPPORTED_MESSAGE = "wsm-assembly-policy-not-supported.message";
  /**
   * key of Replace unsupported policy.
   */
  public static final String REPLACE_UNSUPPORTED_POLICY_LABEL = "replace-unsupported-policy.label";
  /**
   * key of Replace unsupported policy with mobile client policy.
   */
  public static final String REPLACE_UNSUPPORTED_POLICY_DESCRIPTION = "replace-unsupported-policy.description";
  /**
   * key of Replace this unsupported policy with 'oracle/http_oauth2_token_mobile_client_policy'.
   */
  public static final String REPLACE_UNSUPPORTED_POLICY_MESSAGE = "replace-unsupported-policy.message";
  /**
   * key of Wsm-assembly resource attribute is not set.
   */
  public static final String WSM_ASSEMBLY_RESOURCE_NOT_SET_TO_APPLICATION_GENERIC_LABEL =
    "wsm-assembly-resource-not-set-to-application-generic.label";
  /**
   * key of Wsm-assembly resource attribute is not set to 'APPLICATION[generic]'.
   */
  public static final String WSM_ASSEMBLY_RESOURCE_NOT_SET_TO_APPLICATION_GENERIC_DESCRIPTION =
    "wsm-assembly-resource-not-set-to-application-generic.description";
  /**
   * key of Wsm-assembly resource attribute must be set to 'APPLICATION[generic]'.
   */
  public static final String WSM_ASSEMBLY_RESOURCE_NOT_SET_TO_APPLICATION_GENERIC_MESSAGE =
    "wsm-assembly-resource-not-set-to-application-generic.message";
  /**
   * key of Set wsm-assembly resource attribute.
   */
  public static final String SET_WSM_ASSEMBLY_RESOURCE_TO_APPLICATION_GENERIC_LABEL =
    "set-wsm-assembly-resource-to-application-generic.label";
  /**
   * key of Set wsm-assembly resource attribute to 'APPLICATION[generic]'.
   */
  public static final String SET_WSM_ASSEMBLY_RESOURCE_TO_APPLICATION_GENERIC_DESCRIPTION =
    "set-wsm-assembly-resource-to-application-generic.description";
  /**
   * key of Set wsm-assembly resource attribute to 'APPLICATION[generic]'.
   */
  public static final String SET_WSM_ASSEMBLY_RESOURCE_TO_APPLICATION_GENERIC_MESSAGE =
    "set-wsm-assembly-resource-to-application-generic.message";
  /**
   * key of appliesTo value not supported by MAF.
   */
  public static final String WSM_ASSEMBLY_APPLIESTO_NOT_SUPPORTED_LABEL =
    "wsm-assembly-appliesto-not-supported.label";
  /**
   * key of appliesTo value is not supported by MAF.
   */
  public static final String WSM_ASSEMBLY_APPLIESTO_NOT_SUPPORTED_DESCRIPTION =
    "wsm-assembly-appliesto-not-supported.description";
  /**
   * key of appliesTo value 'WS-CONNECTION()' is not supported by MAF.
   */
  public static final String WSM_ASSEMBLY_APPLIESTO_NOT_SUPPORTED_MESSAGE =
    "wsm-assembly-appliesto-not-supported.message";
  /**
   * key of Replace unsupported appliesTo.
   */
  public static final String REPLACE_WSM_ASSEMBLY_APPLIES_TO_LABEL = "replace-wsm-assembly-applies-to.label";
  /**
   * key of Replace unsupported appliesTo with mobile client appliesTo.
   */
  public static final String REPLACE_WSM_ASSEMBLY_APPLIES_TO_DESCRIPTION =
    "replace-wsm-assembly-applies-to.description";
  /**
   * key of Replace this unsupported 'WS-CONNECTION()' with 'SA_SOAP_CLIENT()'.
   */
  public static final String REPLACE_WSM_ASSEMBLY_APPLIES_TO_MESSAGE = "replace-wsm-assembly-applies-to.message";
  /**
   * key of Generate a unique ID
   */
  public static final String ADD_UNIQUE_ID_LABEL = "add-unique-id.label";
  /**
   * key of Generate a unique ID
   */
  public static final String ADD_UNIQUE_ID_TIP = "add-unique-id.tip";
  /**
   * key of Add a unique id for the elements.
   */
  public static final String ADD_UNIQUE_ID_DESCRIPTION = "add-unique-id.description";
  /**
   * key of Hide Custom Springboard from Navigation Bar and Springboard
   */
  public static final String DISABLE_SPRINGBOARD_FEATURE_FROM_NAVBAR_AND_SPRINGBOARD_LABEL =
    "disable-springboard-feature-from-navbar-and-springboard.label";
  /**
   * key of Hide Custom Springboard from Navigation Bar and Springboard
   */
  public static final String DISABLE_SPRINGBOARD_FEATURE_FROM_NAVBAR_AND_SPRINGBOARD_TIP =
    "disable-springboard-feature-from-navbar-and-springboard.tip";
  /**
   * key of Set the "Show on Navigation Bar" and "Show on Springboard" to be false for the feature defined as the Custom Springboard.
   */
  public static final String DISABLE_SPRINGBOARD_FEATURE_FROM_NAVBAR_AND_SPRINGBOARD_DESCRIPTION =
    "disable-springboard-feature-from-navbar-and-springboard.description";
  /**
   * key of Set Authentication Mode to remote.
   */
  public static final String ADD_AUTHENTICATION_MODE_LABEL = "add-authentication-mode.label";
  /**
   * key of Set Authentication Mode to remote.
   */
  public static final String ADD_AUTHENTICATION_MODE_TIP = "add-authentication-mode.tip";
  /**
   * key of Set Authentication Mode to remote.
   */
  public static final String ADD_AUTHENTICATION_MODE_DESCRIPTION = "add-authentication-mode.description";
  /**
   * key of Remove unsupported 'cookieNames' element
   */
  public static final String REMOVE_COOKIE_NAMES_LABEL = "remove-cookie-names.label";
  /**
   * key of Remove unsupported 'cookieNames' element
   */
  public static final String REMOVE_COOKIE_NAMES_TIP = "remove-cookie-names.tip";
  /**
   * key of Remove unsupported 'cookieNames' element as it has been deprecated.
   */
  public static final String REMOVE_COOKIE_NAMES_DESCRIPTION = "remove-cookie-names.description";
  /**
   * key of Remove unsupported 'rotation' attribute
   */
  public static final String REMOVE_PROHIBITED_AXIS_TICKLABEL_ROTATION_LABEL =
    "remove-prohibited-axis-ticklabel-rotation.label";
  /**
   * key of Remove unsupported 'rotation' attribute
   */
  public static final String REMOVE_PROHIBITED_AXIS_TICKLABEL_ROTATION_TIP =
    "remove-prohibited-axis-ticklabel-rotation.tip";
  /**
   * key of Remove 'rotation' attribute on the dvtm:tickLabel tag, which is only supported when it is a child of a dvtm:xAxis tag.
   */
  public static final String REMOVE_PROHIBITED_AXIS_TICKLABEL_ROTATION_DESCRIPTION =
    "remove-prohibited-axis-ticklabel-rotation.description";
  /**
   * key of Remove unsupported '{0}' attribute.
   */
  public static final String REMOVE_PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_LABEL =
    "remove-prohibited-gauge-ticklabel-attributes.label";
  /**
   * key of Remove unsupported '{0}' attribute.
   */
  public static final String REMOVE_PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_TIP =
    "remove-prohibited-gauge-ticklabel-attributes.tip";
  /**
   * key of The dvtm:tickLabel tag can be shared between dvtm:dialGauge and various AMX DVT chart axis tags (dvtm:xAxis, dvtm:yAxis, etc.). When configured as a child tag of dvtm:dialGauge, only the following attributes are supported: 'autoPrecision', 'rendered', 'scaling', 'labelStyle'.
   */
  public static final String REMOVE_PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_DESCRIPTION =
    "remove-prohibited-gauge-ticklabel-attributes.description";
  /**
   * key of Add missing '{0}' property.
   */
  public static final String ADD_MATCHING_ATTRIBUTE_VALUE_LABEL = "add-matching-attribute-value.label";
  /**
   * key of Add missing '{0}' property.
   */
  public static final String ADD_MATCHING_ATTRIBUTE_VALUE_TIP = "add-matching-attribute-value.tip";
  /**
   * key of Add missing '{0}' property.
   */
  public static final String ADD_MATCHING_ATTRIBUTE_VALUE_DESCRIPTION = "add-matching-attribute-value.description";
  /**
   * key of dvtm:horizontalBarChart deprecated.
   */
  public static final String DEPRECATED_HORIZONTALBARCHART_LABEL = "deprecated-horizontalBarChart.label";
  /**
   * key of dvtm:horizontalBarChart deprecated.
   */
  public static final String DEPRECATED_HORIZONTALBARCHART_TIP = "deprecated-horizontalBarChart.tip";
  /**
   * key of The dvtm:horizontalBarChart tag has been deprecated. Use a dvtm:barChart tag with property orientation="horizontal" instead.
   */
  public static final String DEPRECATED_HORIZONTALBARCHART_DESCRIPTION = "deprecated-horizontalBarChart.description";
  /**
   * key of The dvtm:horizontalBarChart tag has been deprecated. Use a dvtm:barChart tag with property orientation="horizontal" instead.
   */
  public static final String DEPRECATED_HORIZONTALBARCHART_MESSAGE = "deprecated-horizontalBarChart.message";
  /**
   * key of Check for valid scoped id's on MAF AMX components
   */
  public static final String ERROR_INVALID_SCOPED_ID_LABEL = "error-invalid-scoped-id.label";
  /**
   * key of The id referenced does not exist.
   */
  public static final String ERROR_INVALID_SCOPED_ID_TIP = "error-invalid-scoped-id.tip";
  /**
   * key of The id referenced does not exist.
   */
  public static final String ERROR_INVALID_SCOPED_ID_DESCRIPTION = "error-invalid-scoped-id.description";
  /**
   * key of Referenced id {0} does not exist.
   */
  public static final String ERROR_INVALID_SCOPED_ID_MESSAGE = "error-invalid-scoped-id.message";
  /**
   * key of The masonryLayout iterator is not valid.
   */
  public static final String WARNING_INVALID_MASONRY_LAYOUT_ITERATOR_LABEL =
    "warning-invalid-masonry-layout-iterator.label";
  /**
   * key of The masonryLayout iterator is not valid.
   */
  public static final String WARNING_INVALID_MASONRY_LAYOUT_ITERATOR_TIP =
    "warning-invalid-masonry-layout-iterator.tip";
  /**
   * key of A masonryLayout iterator can only contain masonryLayoutItems as its children.
   */
  public static final String WARNING_INVALID_MASONRY_LAYOUT_ITERATOR_DESCRIPTION =
    "warning-invalid-masonry-layout-iterator.description";
  /**
   * key of A masonryLayout iterator can only contain masonryLayoutItems as its children.
   */
  public static final String WARNING_INVALID_MASONRY_LAYOUT_ITERATOR_MESSAGE =
    "warning-invalid-masonry-layout-iterator.message";
  /**
   * key of Required attribute 'PopupId' is missing.
   */
  public static final String ERROR_MISSING_POPUP_ID_LABEL = "error-missing-popup-id.label";
  /**
   * key of Required attribute 'PopupId' must be set and non-empty.
   */
  public static final String ERROR_MISSING_POPUP_ID_TIP = "error-missing-popup-id.tip";
  /**
   * key of Required attribute 'PopupId' must be set and non-empty.
   */
  public static final String ERROR_MISSING_POPUP_ID_DESCRIPTION = "error-missing-popup-id.description";
  /**
   * key of {message}
   */
  public static final String ERROR_MISSING_POPUP_ID_MESSAGE = "error-missing-popup-id.message";
  /**
   * key of Required attribute 'AlignId' is missing.
   */
  public static final String ERROR_MISSING_ALIGN_ID_LABEL = "error-missing-align-id.label";
  /**
   * key of Required attribute 'AlignId' must be set and non-empty.
   */
  public static final String ERROR_MISSING_ALIGN_ID_TIP = "error-missing-align-id.tip";
  /**
   * key of Required attribute 'AlignId' must be set and non-empty.
   */
  public static final String ERROR_MISSING_ALIGN_ID_DESCRIPTION = "error-missing-align-id.description";
  /**
   * key of {message}
   */
  public static final String ERROR_MISSING_ALIGN_ID_MESSAGE = "error-missing-align-id.message";
  /**
   * key of Verify referenced popup-id.
   */
  public static final String ERROR_REFERENCED_POPUP_NOT_DEFINED_LABEL =
    "error-referenced-popup-not-defined.label";
  /**
   * key of The popup-id referenced does not exist.
   */
  public static final String ERROR_REFERENCED_POPUP_NOT_DEFINED_TIP = "error-referenced-popup-not-defined.tip";
  /**
   * key of The popup-id referenced does not exist. Please define a popup or set the ref property.
   */
  public static final String ERROR_REFERENCED_POPUP_NOT_DEFINED_DESCRIPTION =
    "error-referenced-popup-not-defined.description";
  /**
   * key of Referenced {0} popup does not exist.
   */
  public static final String ERROR_REFERENCED_POPUP_NOT_DEFINED_MESSAGE =
    "error-referenced-popup-not-defined.message";
  /**
   * key of Check to see that alignId of the MAF AMX showPopupBehavior component points to a MAF AMX UI component.
   */
  public static final String ERROR_TARGET_NOT_UI_COMPONENT_LABEL = "error-target-not-ui-component.label";
  /**
   * key of The id referenced by alignId does not point to a MAF AMX UI component.
   */
  public static final String ERROR_TARGET_NOT_UI_COMPONENT_TIP = "error-target-not-ui-component.tip";
  /**
   * key of The id referenced by alignId does not point to a MAF AMX UI component.
   */
  public static final String ERROR_TARGET_NOT_UI_COMPONENT_DESCRIPTION =
    "error-target-not-ui-component.description";
  /**
   * key of Id {0} referenced by alignId does not point to a MAF AMX UI component.
   */
  public static final String ERROR_TARGET_NOT_UI_COMPONENT_MESSAGE = "error-target-not-ui-component.message";
  /**
   * key of Check to see that popupId on the MAF AMX showPopupBehavior component points to a MAF AMX popup component.
   */
  public static final String ERROR_TARGET_NOT_POPUP_LABEL = "error-target-not-popup.label";
  /**
   * key of The id referenced by popupId does not point to a MAF AMX popup component.
   */
  public static final String ERROR_TARGET_NOT_POPUP_TIP = "error-target-not-popup.tip";
  /**
   * key of The id referenced by popupId does not point to a MAF AMX popup component.
   */
  public static final String ERROR_TARGET_NOT_POPUP_DESCRIPTION = "error-target-not-popup.description";
  /**
   * key of Id {0} referenced by popupId does not point to a MAF AMX popup component.
   */
  public static final String ERROR_TARGET_NOT_POPUP_MESSAGE = "error-target-not-popup.message";
  /**
   * key of Nested ValidationGroup Tag
   */
  public static final String NESTED_VALIDATIONGROUP_TAGS_LABEL = "nested-validationGroup-tags.label";
  /**
   * key of A validationGroup tag is nested within another validationGroup tag.
   */
  public static final String NESTED_VALIDATIONGROUP_TAGS_TIP = "nested-validationGroup-tags.tip";
  /**
   * key of A validationGroup tag is nested within another validationGroup tag.
   */
  public static final String NESTED_VALIDATIONGROUP_TAGS_DESCRIPTION = "nested-validationGroup-tags.description";
  /**
   * key of The validationGroup tag "{0}" is nested within another validationGroup tag "{1}".
   */
  public static final String NESTED_VALIDATIONGROUP_TAGS_MESSAGE = "nested-validationGroup-tags.message";
  /**
   * key of Remove Nested ValidationGroup Tag
   */
  public static final String REMOVE_NESTED_VALIDATIONGROUP_LABEL = "remove-nested-validationGroup.label";
  /**
   * key of Remove the nested validationGroup tag.
   */
  public static final String REMOVE_NESTED_VALIDATIONGROUP_TIP = "remove-nested-validationGroup.tip";
  /**
   * key of Remove the nested validationGroup tag.
   */
  public static final String REMOVE_NESTED_VALIDATIONGROUP_DESCRIPTION = "remove-nested-validationGroup.description";
  /**
   * key of Duplicate Child
   */
  public static final String DUPLICATE_CHILD_LABEL = "duplicate-child.label";
  /**
   * key of Child component cannot appear more than once.
   */
  public static final String DUPLICATE_CHILD_TIP = "duplicate-child.tip";
  /**
   * key of Child component cannot appear more than once.
   */
  public static final String DUPLICATE_CHILD_DESCRIPTION = "duplicate-child.description";
  /**
   * key of The "{0}" component appears more than once as a child of the "{1}" component.
   */
  public static final String DUPLICATE_CHILD_MESSAGE = "duplicate-child.message";
  /**
   * key of Invalid Child Count
   */
  public static final String INVALID_CHILD_COUNT_LABEL = "invalid-child-count.label";
  /**
   * key of Child component appears more than maximum allowed.
   */
  public static final String INVALID_CHILD_COUNT_TIP = "invalid-child-count.tip";
  /**
   * key of Child component appears more than maximum allowed.
   */
  public static final String INVALID_CHILD_COUNT_DESCRIPTION = "invalid-child-count.description";
  /**
   * key of The '{0}' component appears more than {1} as a child of the '{2}' component.
   */
  public static final String INVALID_CHILD_COUNT_MESSAGE = "invalid-child-count.message";
  /**
   * key of twice
   */
  public static final String INVALID_CHILD_COUNT_TWICE = "invalid-child-count-twice";
  /**
   * key of Remove Invalid Child
   */
  public static final String REMOVE_INVALID_CHILD_LABEL = "remove-invalid-child.label";
  /**
   * key of Remove invalid child.
   */
  public static final String REMOVE_INVALID_CHILD_TIP = "remove-invalid-child.tip";
  /**
   * key of Remove invalid child.
   */
  public static final String REMOVE_INVALID_CHILD_DESCRIPTION = "remove-invalid-child.description";
  /**
   * key of Invalid Child
   */
  public static final String INVALID_CHILD_LABEL = "invalid-child.label";
  /**
   * key of Element not expected.
   */
  public static final String INVALID_CHILD_TIP = "invalid-child.tip";
  /**
   * key of Element not expected.
   */
  public static final String INVALID_CHILD_DESCRIPTION = "invalid-child.description";
  /**
   * key of The {0} component can only appear as a child of the {1} facet under the {2} elements.
   */
  public static final String INVALID_CHILD_MESSAGE = "invalid-child.message";
  /**
   * key of Undefined Facet
   */
  public static final String UNDEFINED_FACET_LABEL = "undefined-facet.label";
  /**
   * key of Facet name is not defined for the UI component.
   */
  public static final String UNDEFINED_FACET_TIP = "undefined-facet.tip";
  /**
   * key of Facet name is not defined for the UI component.
   */
  public static final String UNDEFINED_FACET_DESCRIPTION = "undefined-facet.description";
  /**
   * key of The {0} facet is not defined for {1}.
   */
  public static final String UNDEFINED_FACET_MESSAGE = "undefined-facet.message";
  /**
   * key of Remove Undefined Facet
   */
  public static final String REMOVE_UNDEFINED_FACET_LABEL = "remove-undefined-facet.label";
  /**
   * key of Remove undefined facet.
   */
  public static final String REMOVE_UNDEFINED_FACET_TIP = "remove-undefined-facet.tip";
  /**
   * key of Remove undefined facet.
   */
  public static final String REMOVE_UNDEFINED_FACET_DESCRIPTION = "remove-undefined-facet.description";
  /**
   * key of Duplicate Facet
   */
  public static final String DUPLICATE_FACET_LABEL = "duplicate-facet.label";
  /**
   * key of A facet is already added to the UI component.
   */
  public static final String DUPLICATE_FACET_TIP = "duplicate-facet.tip";
  /**
   * key of A facet is already added to the UI component.
   */
  public static final String DUPLICATE_FACET_DESCRIPTION = "duplicate-facet.description";
  /**
   * key of The {0} facet is already added to {1}.
   */
  public static final String DUPLICATE_FACET_MESSAGE = "duplicate-facet.message";
  /**
   * key of Remove Duplicate Facet
   */
  public static final String REMOVE_DUPLICATE_FACET_LABEL = "remove-duplicate-facet.label";
  /**
   * key of Remove duplicate facet.
   */
  public static final String REMOVE_DUPLICATE_FACET_TIP = "remove-duplicate-facet.tip";
  /**
   * key of Remove duplicate facet.
   */
  public static final String REMOVE_DUPLICATE_FACET_DESCRIPTION = "remove-duplicate-facet.description";
  /**
   * key of Invalid Facet Child
   */
  public static final String INVALID_FACET_CHILD_LABEL = "invalid-facet-child.label";
  /**
   * key of Invalid facet child.
   */
  public static final String INVALID_FACET_CHILD_TIP = "invalid-facet-child.tip";
  /**
   * key of Invalid facet child.
   */
  public static final String INVALID_FACET_CHILD_DESCRIPTION = "invalid-facet-child.description";
  /**
   * key of {0} is not a valid child of the {1} facet.
   */
  public static final String INVALID_FACET_CHILD_MESSAGE = "invalid-facet-child.message";
  /**
   * key of Invalid Iterator Child
   */
  public static final String INVALID_ITERATOR_CHILD_LABEL = "invalid-iterator-child.label";
  /**
   * key of Invalid iterator child.
   */
  public static final String INVALID_ITERATOR_CHILD_TIP = "invalid-iterator-child.tip";
  /**
   * key of Invalid iterator child.
   */
  public static final String INVALID_ITERATOR_CHILD_DESCRIPTION = "invalid-iterator-child.description";
  /**
   * key of {0} is not a valid child of the iterator element that appears under the {1} element.
   */
  public static final String INVALID_ITERATOR_CHILD_MESSAGE = "invalid-iterator-child.message";
  /**
   * key of Invalid Deck Child
   */
  public static final String INVALID_DECK_CHILD_LABEL = "invalid-deck-child.label";
  /**
   * key of Invalid Deck Child.
   */
  public static final String INVALID_DECK_CHILD_TIP = "invalid-deck-child.tip";
  /**
   * key of Invalid Deck Child.
   */
  public static final String INVALID_DECK_CHILD_DESCRIPTION = "invalid-deck-child.description";
  /**
   * key of {message}
   */
  public static final String INVALID_DECK_CHILD_MESSAGE = "invalid-deck-child.message";
  /**
   * key of Validate Child Component id set for displayedChild attribute of deck.
   */
  public static final String INVALID_DISPLAYEDCHILD_REFERENCE_LABEL =
    "invalid-displayedChild-reference.label";
  /**
   * key of 'displayedChild' should refer to one of the immediate child ui component ids of deck.
   */
  public static final String INVALID_DISPLAYEDCHILD_REFERENCE_TIP = "invalid-displayedChild-reference.tip";
  /**
   * key of 'displayedChild' should refer to one of the immediate child ui component ids of deck.
   */
  public static final String INVALID_DISPLAYEDCHILD_REFERENCE_DESCRIPTION =
    "invalid-displayedChild-reference.description";
  /**
   * key of 'displayedChild' should refer to one of the immediate child ui component ids of deck.
   */
  public static final String INVALID_DISPLAYEDCHILD_REFERENCE_MESSAGE =
    "invalid-displayedChild-reference.message";
  /**
   * key of Invalid Child
   */
  public static final String UNEXPECTED_ROWLAYOUT_CELLFORMAT_ELEMENT_LABEL =
    "unexpected-rowLayout-cellFormat-element.label";
  /**
   * key of Element not expected.
   */
  public static final String UNEXPECTED_ROWLAYOUT_CELLFORMAT_ELEMENT_TIP =
    "unexpected-rowLayout-cellFormat-element.tip";
  /**
   * key of Element not expected.
   */
  public static final String UNEXPECTED_ROWLAYOUT_CELLFORMAT_ELEMENT_DESCRIPTION =
    "unexpected-rowLayout-cellFormat-element.description";
  /**
   * key of The {0} component can only appear as a child of the {1} element or iterator that appears under the {1} element.
   */
  public static final String UNEXPECTED_ROWLAYOUT_CELLFORMAT_ELEMENT_MESSAGE =
    "unexpected-rowLayout-cellFormat-element.message";
  /**
   * key of Verify that secret inputText component is single row.
   */
  public static final String INPUTTEXT_SECRET_TRUE_LABEL = "inputText-secret-true.label";
  /**
   * key of If secret attribute is set to true, the rows attribute must be set to 1.
   */
  public static final String INPUTTEXT_SECRET_TRUE_TIP = "inputText-secret-true.tip";
  /**
   * key of If secret attribute is set to true, the rows attribute must be set to 1.
   */
  public static final String INPUTTEXT_SECRET_TRUE_DESCRIPTION = "inputText-secret-true.description";
  /**
   * key of If secret attribute is set to true, the rows attribute must be set to 1.
   */
  public static final String INPUTTEXT_SECRET_TRUE_MESSAGE = "inputText-secret-true.message";
  /**
   * key of Check for usage the inputText inputType attribute
   */
  public static final String INPUTTEXT_INPUTTYPE_VALUE_LABEL = "inputText-inputType-value.label";
  /**
   * key of If the secret attribute is set to true or if the rows attribute is set to larger than 1, the inputType attribute should be set to 'text'.
   */
  public static final String INPUTTEXT_INPUTTYPE_VALUE_TIP = "inputText-inputType-value.tip";
  /**
   * key of If the secret attribute is set to true or if the rows attribute is set to larger than 1, the inputType attribute should be set to 'text'.
   */
  public static final String INPUTTEXT_INPUTTYPE_VALUE_DESCRIPTION = "inputText-inputType-value.description";
  /**
   * key of If the secret attribute is set to true or if the rows attribute is set to larger than 1, the inputType attribute should be set to 'text'.
   */
  public static final String INPUTTEXT_INPUTTYPE_VALUE_MESSAGE = "inputText-inputType-value.message";
  /**
   * key of Invalid convertNumber child.
   */
  public static final String INPUTTEXT_CONVERTNUMBER_CHILD_LABEL = "inputText-convertNumber-child.label";
  /**
   * key of Invalid convertNumber child.
   */
  public static final String INPUTTEXT_CONVERTNUMBER_CHILD_TIP = "inputText-convertNumber-child.tip";
  /**
   * key of It is suggested to remove the child convertNumber element or set the inputType to default or "text".
   */
  public static final String INPUTTEXT_CONVERTNUMBER_CHILD_DESCRIPTION =
    "inputText-convertNumber-child.description";
  /**
   * key of The {0} element should not be used as child of {1} element when inputType attribute is set to "{2}".
   */
  public static final String INPUTTEXT_CONVERTNUMBER_CHILD_MESSAGE = "inputText-convertNumber-child.message";
  /**
   * key of Verify that the component has a short description.
   */
  public static final String WARNING_MISSING_SHORTDESC_LABEL = "warning-missing-shortDesc.label";
  /**
   * key of 'shortDesc' should be set and non-empty.
   */
  public static final String WARNING_MISSING_SHORTDESC_TIP = "warning-missing-shortDesc.tip";
  /**
   * key of Setting 'shortDesc' for the component provides basic accessibility.
   */
  public static final String WARNING_MISSING_SHORTDESC_DESCRIPTION = "warning-missing-shortDesc.description";
  /**
   * key of {0}
   */
  public static final String WARNING_MISSING_SHORTDESC_MESSAGE = "warning-missing-shortDesc.message";
  /**
   * key of Verify that the inputText has hintText.
   */
  public static final String WARNING_MISSING_HINTTEXT_LABEL = "warning-missing-hintText.label";
  /**
   * key of 'hintText' should be set and non-empty.
   */
  public static final String WARNING_MISSING_HINTTEXT_TIP = "warning-missing-hintText.tip";
  /**
   * key of Setting 'hintText' for the component provides basic accessibility.
   */
  public static final String WARNING_MISSING_HINTTEXT_DESCRIPTION = "warning-missing-hintText.description";
  /**
   * key of The 'hintText' attribute should be present and describe what the field should contain.
   */
  public static final String WARNING_MISSING_HINTTEXT_MESSAGE = "warning-missing-hintText.message";
  /**
   * key of Verify that the component is labeled.
   */
  public static final String WARNING_MISSING_LABEL_LABEL = "warning-missing-label.label";
  /**
   * key of 'label' should be set and non-empty.
   */
  public static final String WARNING_MISSING_LABEL_TIP = "warning-missing-label.tip";
  /**
   * key of Setting 'label' for the component provides basic accessibility.
   */
  public static final String WARNING_MISSING_LABEL_DESCRIPTION = "warning-missing-label.description";
  /**
   * key of {0} is not labeled. The label attribute of {0} should be specified.
   */
  public static final String WARNING_MISSING_LABEL_MESSAGE = "warning-missing-label.message";
  /**
   * key of Verify that TableLayout width is set.
   */
  public static final String ERROR_EMPTY_TABLELAYOUT_WIDTH_LABEL = "error-empty-tableLayout-width.label";
  /**
   * key of TableLayout 'width' must be set and non-empty.
   */
  public static final String ERROR_EMPTY_TABLELAYOUT_WIDTH_TIP = "error-empty-tableLayout-width.tip";
  /**
   * key of TableLayout 'width' must be set and non-empty.
   */
  public static final String ERROR_EMPTY_TABLELAYOUT_WIDTH_DESCRIPTION =
    "error-empty-tableLayout-width.description";
  /**
   * key of TableLayout width must be specified, when child cellFormat element width is set to percentage value.
   */
  public static final String ERROR_EMPTY_TABLELAYOUT_WIDTH_MESSAGE = "error-empty-tableLayout-width.message";
  /**
   * key of Set the tableLayout width to 100%.
   */
  public static final String ADD_TABLELAYOUT_WIDTH_LABEL = "add-tableLayout-width.label";
  /**
   * key of Set the tableLayout width to 100%
   */
  public static final String ADD_TABLELAYOUT_WIDTH_TIP = "add-tableLayout-width.tip";
  /**
   * key of Set the tableLayout width to 100%
   */
  public static final String ADD_TABLELAYOUT_WIDTH_DESCRIPTION = "add-tableLayout-width.description";
  /**
   * key of Set the inputText rows attribute to 1.
   */
  public static final String SET_INPUTTEXT_ROWS_SINGLE_LABEL = "set-inputText-rows-single.label";
  /**
   * key of Set the inputText rows attribute to 1.
   */
  public static final String SET_INPUTTEXT_ROWS_SINGLE_TIP = "set-inputText-rows-single.tip";
  /**
   * key of Set the inputText rows attribute to 1.
   */
  public static final String SET_INPUTTEXT_ROWS_SINGLE_DESCRIPTION = "set-inputText-rows-single.description";
  /**
   * key of Invalid Skin Version
   */
  public static final String INVALID_SKIN_VERSION_LABEL = "invalid-skin-version.label";
  /**
   * key of Invalid skin version.
   */
  public static final String INVALID_SKIN_VERSION_TIP = "invalid-skin-version.tip";
  /**
   * key of Invalid skin version.
   */
  public static final String INVALID_SKIN_VERSION_DESCRIPTION = "invalid-skin-version.description";
  /**
   * key of Invalid skin version '{0}' is referenced.
   */
  public static final String INVALID_SKIN_VERSION_MESSAGE = "invalid-skin-version.message";
  /**
   * key of Remove Invalid Skin Version
   */
  public static final String REMOVE_INVALID_SKIN_VERSION_LABEL = "remove-invalid-skin-version.label";
  /**
   * key of Remove the skin-version element.
   */
  public static final String REMOVE_INVALID_SKIN_VERSION_TIP = "remove-invalid-skin-version.tip";
  /**
   * key of Remove the skin-version element.
   */
  public static final String REMOVE_INVALID_SKIN_VERSION_DESCRIPTION =
    "remove-invalid-skin-version.description";
  /**
   * key of Invalid Skin Family
   */
  public static final String INVALID_SKIN_FAMILY_LABEL = "invalid-skin-family.label";
  /**
   * key of Invalid skin family.
   */
  public static final String INVALID_SKIN_FAMILY_TIP = "invalid-skin-family.tip";
  /**
   * key of Invalid skin family.
   */
  public static final String INVALID_SKIN_FAMILY_DESCRIPTION = "invalid-skin-family.description";
  /**
   * key of Invalid skin family '{0}' is referenced.
   */
  public static final String INVALID_SKIN_FAMILY_MESSAGE = "invalid-skin-family.message";
  /**
   * key of Remove Invalid Skin Family
   */
  public static final String REMOVE_INVALID_SKIN_FAMILY_LABEL = "remove-invalid-skin-family.label";
  /**
   * key of Remove invalid skin family.
   */
  public static final String REMOVE_INVALID_SKIN_FAMILY_TIP = "remove-invalid-skin-family.tip";
  /**
   * key of Remove invalid skin family.
   */
  public static final String REMOVE_INVALID_SKIN_FAMILY_DESCRIPTION = "remove-invalid-skin-family.description";
  /**
   * Key of the short label for the warning raised when a device feature is used but access to it
   * is not granted in maf-application.xml.
   */
  public static final String WARNING_DEVICEFEATURE_ACCESS_NOT_ALLOWED_LABEL =
    "warning-deviceFeature-access-not-allowed.label";
  /**
   * Key of the tip text, "Grant Device feature access.", which takes no arguments.
   */
  public static final String WARNING_DEVICEFEATURE_ACCESS_NOT_ALLOWED_TIP =
    "warning-deviceFeature-access-not-allowed.tip";
  /**
   * Key of the description, which names maf-application.xml as the place where access is granted
   * and takes no arguments.
   */
  public static final String WARNING_DEVICEFEATURE_ACCESS_NOT_ALLOWED_DESCRIPTION =
    "warning-deviceFeature-access-not-allowed.description";
  /**
   * The value for this key uses {0} twice and {1} once, so one argument fills both device slots.
   * With java.text.MessageFormat and the arguments "A" and "B" it reads: "Application is not
   * allowed to access device A. Enable Device A access in maf-application.xml for B to work."
   * These four constants have no javadoc, unlike their neighbours, but the key strings match the
   * warning-deviceFeature-access-not-allowed entries in contents exactly. Renaming one side
   * without the other breaks the lookup.
   */
  public static final String WARNING_DEVICEFEATURE_ACCESS_NOT_ALLOWED_MESSAGE =
    "warning-deviceFeature-access-not-allowed.message";
  /**
   * key of Multiple navigationDragBehavior tags
   */
  public static final String MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_LABEL =
    "multiple-navigationDragBehavior-tags.label";
  /**
   * key of Multiple navigationDragBehavior tags.
   */
  public static final String MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_TIP =
    "multiple-navigationDragBehavior-tags.tip";
  /**
   * key of Multiple navigationDragBehavior tags.
   */
  public static final String MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_DESCRIPTION =
    "multiple-navigationDragBehavior-tags.description";
  /**
   * key of If multiple navigationDragBehavior tags are used for the same direction, only the first enabled instance is honored for that direction.
   */
  public static final String MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_MESSAGE =
    "multiple-navigationDragBehavior-tags.message";
  /**
   * key of Remove multiple navigationDragBehavior tags
   */
  public static final String REMOVE_MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_LABEL =
    "remove-multiple-navigationDragBehavior-tags.label";
  /**
   * key of Remove multiple navigationDragBehavior tags.
   */
  public static final String REMOVE_MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_TIP =
    "remove-multiple-navigationDragBehavior-tags.tip";
  /**
   * key of Remove multiple navigationDragBehavior tags that are used for the same direction.
   */
  public static final String REMOVE_MULTIPLE_NAVIGATIONDRAGBEHAVIOR_TAGS_DESCRIPTION =
    "remove-multiple-navigationDragBehavior-tags.description";
  /**
   * key of Connection reference not defined
   */
  public static final String CONNECTION_REFERENCE_NOT_DEFINED_LABEL = "connection-reference-not-defined.label";
  /**
   * key of Connection reference not defined
   */
  public static final String CONNECTION_REFERENCE_NOT_DEFINED_TIP = "connection-reference-not-defined.tip";
  /**
   * key of The Connection reference is not defined in connections.xml.
   */
  public static final String CONNECTION_REFERENCE_NOT_DEFINED_DESCRIPTION =
    "connection-reference-not-defined.description";
  /**
   * key of {message}
   */
  public static final String CONNECTION_REFERENCE_NOT_DEFINED_MESSAGE =
    "connection-reference-not-defined.message";
  /**
   * key of Invalid fragment.
   */
  public static final String ERROR_INVALID_FRAGMENT_LABEL = "error-invalid-fragment.label";
  /**
   * key of Fragment source is not valid.
   */
  public static final String ERROR_INVALID_FRAGMENT_TIP = "error-invalid-fragment.tip";
  /**
   * key of Fragment source is not valid.
   */
  public static final String ERROR_INVALID_FRAGMENT_DESCRIPTION = "error-invalid-fragment.description";
  /**
   * key of {0}
   */
  public static final String ERROR_INVALID_FRAGMENT_MESSAGE = "error-invalid-fragment.message";
  /**
   * key of The attribute is required and has a default value, the required value will be ignored.
   */
  public static final String WARNING_DEFAULT_PRESENT_IGNORE_REQUIRED_LABEL =
    "warning-default-present-ignore-required.label";
  /**
   * key of For attribute, required and default-value child elements cannot be present at the same time.
   */
  public static final String WARNING_DEFAULT_PRESENT_IGNORE_REQUIRED_TIP =
    "warning-default-present-ignore-required.tip";
  /**
   * key of The attribute is required and has a default value, the required value will be ignored.
   */
  public static final String WARNING_DEFAULT_PRESENT_IGNORE_REQUIRED_DESCRIPTION =
    "warning-default-present-ignore-required.description";
  /**
   * key of The attribute is required and has a default value, the required value will be ignored.
   */
  public static final String WARNING_DEFAULT_PRESENT_IGNORE_REQUIRED_MESSAGE =
    "warning-default-present-ignore-required.message";
  /**
   * key of Missing required child attribute.
   */
  public static final String ERROR_MISSING_REQUIRED_ATTRIBUTE_CHILD_LABEL =
    "error-missing-required-attribute-child.label";
  /**
   * key of The required child attribute is not present.
   */
  public static final String ERROR_MISSING_REQUIRED_ATTRIBUTE_CHILD_TIP =
    "error-missing-required-attribute-child.tip";
  /**
   * key of The required child attribute is not present.
   */
  public static final String ERROR_MISSING_REQUIRED_ATTRIBUTE_CHILD_DESCRIPTION =
    "error-missing-required-attribute-child.description";
  /**
   * key of Please specify the value for required child attribute, name={0}.
   */
  public static final String ERROR_MISSING_REQUIRED_ATTRIBUTE_CHILD_MESSAGE =
    "error-missing-required-attribute-child.message";
  /**
   * key of AttributeList cannot be empty.
   */
  public static final String ERROR_EMPTY_ATTRIBUTELIST_LABEL = "error-empty-attributeList.label";
  /**
   * key of AttributeList cannot be empty.
   */
  public static final String ERROR_EMPTY_ATTRIBUTELIST_TIP = "error-empty-attributeList.tip";
  /**
   * key of The attributeList has no child elements or ref property set.
   */
  public static final String ERROR_EMPTY_ATTRIBUTELIST_DESCRIPTION = "error-empty-attributeList.description";
  /**
   * key of For {0} attributeList, please specify the child elements or set the ref property.
   */
  public static final String ERROR_EMPTY_ATTRIBUTELIST_MESSAGE = "error-empty-attributeList.message";
  /**
   * key of Attribute or attributeList definition not found.
   */
  public static final String ERROR_ATTRIBUTE_OR_ATTRIBUTELIST_NOT_DEFINED_LABEL =
    "error-attribute-or-attributeList-not-defined.label";
  /**
   * key of Attribute or attributeList definition not found in fragment.
   */
  public static final String ERROR_ATTRIBUTE_OR_ATTRIBUTELIST_NOT_DEFINED_TIP =
    "error-attribute-or-attributeList-not-defined.tip";
  /**
   * key of The attribute or attributeList does not have a corresponding definition.
   */
  public static final String ERROR_ATTRIBUTE_OR_ATTRIBUTELIST_NOT_DEFINED_DESCRIPTION =
    "error-attribute-or-attributeList-not-defined.description";
  /**
   * key of The {0}, {1}, does not have a corresponding {0} definition.
   */
  public static final String ERROR_ATTRIBUTE_OR_ATTRIBUTELIST_NOT_DEFINED_MESSAGE =
    "error-attribute-or-attributeList-not-defined.message";
  /**
   * key of AttributeListIterator definition not found.
   */
  public static final String ERROR_INVALID_ATTRIBUTELISTITERATOR_NAME_LABEL =
    "error-invalid-attributeListIterator-name.label";
  /**
   * key of AttributeListIterator definition not found in fragment.
   */
  public static final String ERROR_INVALID_ATTRIBUTELISTITERATOR_NAME_TIP =
    "error-invalid-attributeListIterator-name.tip";
  /**
   * key of The attributeListIterator does not have a corresponding attribute-list defined.
   */
  public static final String ERROR_INVALID_ATTRIBUTELISTITERATOR_NAME_DESCRIPTION =
    "error-invalid-attributeListIterator-name.description";
  /**
   * key of The attributeListIterator, {0}, does not have a corresponding attribute-list defined.
   */
  public static final String ERROR_INVALID_ATTRIBUTELISTITERATOR_NAME_MESSAGE =
    "error-invalid-attributeListIterator-name.message";
  /**
   * key of Facet definition not found.
   */
  public static final String ERROR_FACET_NOT_DEFINED_LABEL = "error-facet-not-defined.label";
  /**
   * key of Facet definition not found in fragment.
   */
  public static final String ERROR_FACET_NOT_DEFINED_TIP = "error-facet-not-defined.tip";
  /**
   * key of The facet does not have a corresponding facet definition.
   */
  public static final String ERROR_FACET_NOT_DEFINED_DESCRIPTION = "error-facet-not-defined.description";
  /**
   * key of The facet, {0}, does not have a corresponding facet definition.
   */
  public static final String ERROR_FACET_NOT_DEFINED_MESSAGE = "error-facet-not-defined.message";
  /**
   * key of FacetRef not found.
   */
  public static final String WARNING_FACETREF_NOT_FOUND_LABEL = "warning-facetRef-not-found.label";
  /**
   * key of FacetRef not found in fragment.
   */
  public static final String WARNING_FACETREF_NOT_FOUND_TIP = "warning-facetRef-not-found.tip";
  /**
   * key of The facet does not have a corresponding facetRef defined.
   */
  public static final String WARNING_FACETREF_NOT_FOUND_DESCRIPTION = "warning-facetRef-not-found.description";
  /**
   * key of The facet, {0}, does not have a corresponding facetRef defined.
   */
  public static final String WARNING_FACETREF_NOT_FOUND_MESSAGE = "warning-facetRef-not-found.message";
  /**
   * key of Invalid XML encoding has been detected.
   */
  public static final String INVALID_XML_ENCODING_FOUND_LABEL = "invalid-xml-encoding-found.label";
  /**
   * key of Invalid XML encoding has been detected.
   */
  public static final String INVALID_XML_ENCODING_FOUND_TIP = "invalid-xml-encoding-found.tip";
  /**
   * key of Invalid XML encoding has been detected.  Please note that MAF supports only the following encodings: 646, 819, 8859_1, ASCII, Cp1252, ISO8859_1, UTF16, UTF8, ansi_x3.4-1968, ascii, ascii7, cp819, csisolatin1, default, ibm-819, ibm819, iso-8859-1, iso-ir-100, iso646-us, iso8859-1, iso_646.irv:1983, iso_8859-1, iso_8859-1:1987, l1, latin1, unicode-1-1-utf-8, us-ascii, utf-16, utf-8, or windows-1252.
   */
  public static final String INVALID_XML_ENCODING_FOUND_DESCRIPTION =
    "invalid-xml-encoding-found.description";
  /**
   * key of Invalid XML encoding, {0}, has been detected in {1}.  Please note that MAF supports only the following encodings: 646, 819, 8859_1, ASCII, Cp1252, ISO8859_1, UTF16, UTF8, ansi_x3.4-1968, ascii, ascii7, cp819, csisolatin1, default, ibm-819, ibm819, iso-8859-1, iso-ir-100, iso646-us, iso8859-1, iso_646.irv:1983, iso_8859-1, iso_8859-1:1987, l1, latin1, unicode-1-1-utf-8, us-ascii, utf-16, utf-8, or windows-1252.
   */
  public static final String INVALID_XML_ENCODING_FOUND_MESSAGE = "invalid-xml-encoding-found.message";
  /**
   * key of Invalid attribute value.
   */
  public static final String POINTLOCATION_TYPE_VALUE_LABEL = "pointLocation-type-value.label";
  /**
   * key of Invalid attribute value.
   */
  public static final String POINTLOCATION_TYPE_VALUE_TIP = "pointLocation-type-value.tip";
  /**
   * key of The current value for the type attribute is not supported.
   */
  public static final String POINTLOCATION_TYPE_VALUE_DESCRIPTION = "pointLocation-type-value.description";
  /**
   * key of The current value of '{0}' for the type attribute is not supported. Please note that valid values for {1} are: {2}.
   */
  public static final String POINTLOCATION_TYPE_VALUE_MESSAGE = "pointLocation-type-value.message";
  /**
   * key of Attribute not supported.
   */
  public static final String PROHIBITED_AXIS_TICKLABEL_ROTATION_LABEL =
    "prohibited-axis-ticklabel-rotation.label";
  /**
   * key of Attribute not supported.
   */
  public static final String PROHIBITED_AXIS_TICKLABEL_ROTATION_TIP =
    "prohibited-axis-ticklabel-rotation.tip";
  /**
   * key of The 'rotation' attribute on the dvtm:tickLabel tag should be removed because it is only supported when it is a child of a dvtm:xAxis tag.
   */
  public static final String PROHIBITED_AXIS_TICKLABEL_ROTATION_DESCRIPTION =
    "prohibited-axis-ticklabel-rotation.description";
  /**
   * key of The 'rotation' attribute on the dvtm:tickLabel tag is only supported when it is a child of a dvtm:xAxis tag.
   */
  public static final String PROHIBITED_AXIS_TICKLABEL_ROTATION_MESSAGE =
    "prohibited-axis-ticklabel-rotation.message";
  /**
   * key of Attribute not supported.
   */
  public static final String PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_LABEL =
    "prohibited-gauge-ticklabel-attributes.label";
  /**
   * key of Attribute not supported.
   */
  public static final String PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_TIP =
    "prohibited-gauge-ticklabel-attributes.tip";
  /**
   * key of In this scenario valid dvtm:tickLabel attributes are: 'autoPrecision', 'rendered', 'scaling', 'labelStyle'.
   */
  public static final String PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_DESCRIPTION =
    "prohibited-gauge-ticklabel-attributes.description";
  /**
   * key of Attribute '{0}' is not supported when the dvtm:tickLabel tag is the child of dvtm:dialGauge.
   */
  public static final String PROHIBITED_GAUGE_TICKLABEL_ATTRIBUTES_MESSAGE =
    "prohibited-gauge-ticklabel-attributes.message";
  /**
   * key of DialGauge built-in background and indicator property values mismatch.
   */
  public static final String MATCHING_DIAL_GAUGE_BACKGROUND_INDICATOR_LABEL =
    "matching-dial-gauge-background-indicator.label";
  /**
   * key of DialGauge built-in background and indicator property values mismatch.
   */
  public static final String MATCHING_DIAL_GAUGE_BACKGROUND_INDICATOR_TIP =
    "matching-dial-gauge-background-indicator.tip";
  /**
   * key of DialGauge built-in background and indicator attribute values should match.  For instance the background value "circleAntique" should match the "needleAntique" indicator value.
   */
  public static final String MATCHING_DIAL_GAUGE_BACKGROUND_INDICATOR_DESCRIPTION =
    "matching-dial-gauge-background-indicator.description";
  /**
   * key of DialGauge built-in background and indicator attribute values should match.  For instance the background value "circleAntique" should match the "needleAntique" indicator value.
   */
  public static final String MATCHING_DIAL_GAUGE_BACKGROUND_INDICATOR_MESSAGE =
    "matching-dial-gauge-background-indicator.message";
  /**
   * key of DialGauge property is missing.
   */
  public static final String MISSING_DIAL_GAUGE_ATTRIBUTE_LABEL = "missing-dial-gauge-attribute.label";
  /**
   * key of DialGauge property is missing.
   */
  public static final String MISSING_DIAL_GAUGE_ATTRIBUTE_TIP = "missing-dial-gauge-attribute.tip";
  /**
   * key of DialGauge property is missing.
   */
  public static final String MISSING_DIAL_GAUGE_ATTRIBUTE_DESCRIPTION = "missing-dial-gauge-attribute.description";
  /**
   * key of Verify that DialGauge has the '{0}' property set.
   */
  public static final String MISSING_DIAL_GAUGE_ATTRIBUTE_MESSAGE = "missing-dial-gauge-attribute.message";
  /**
   * key of Invalid parent for element dvtm:marker.
   */
  public static final String INVALID_MARKER_PARENT_LABEL = "invalid-marker-parent.label";
  /**
   * key of Invalid parent for element dvtm:marker.
   */
  public static final String INVALID_MARKER_PARENT_TIP = "invalid-marker-parent.tip";
  /**
   * key of Invalid parent for element dvtm:marker. Expected parent elements are: dvtm:areaLocation, dvtm:pointLocation, optional "icon" and "indicator" named facets of element dvtm:nBoxNode.
   */
  public static final String INVALID_MARKER_PARENT_DESCRIPTION = "invalid-marker-parent.description";
  /**
   * key of Invalid parent for element dvtm:marker. Expected parent elements are: dvtm:areaLocation, dvtm:pointLocation, optional "icon" and "indicator" named facets of element dvtm:nBoxNode.
   */
  public static final String INVALID_MARKER_PARENT_MESSAGE = "invalid-marker-parent.message";
  /**
   * key of Invalid parent for element.
   */
  public static final String INVALID_REFERENCELINEORAREAITEM_PARENT_LABEL =
    "invalid-referenceLineOrAreaItem-parent.label";
  /**
   * key of Invalid parent for element.
   */
  public static final String INVALID_REFERENCELINEORAREAITEM_PARENT_TIP =
    "invalid-referenceLineOrAreaItem-parent.tip";
  /**
   * key of Invalid parent for element.
   */
  public static final String INVALID_REFERENCELINEORAREAITEM_PARENT_DESCRIPTION =
    "invalid-referenceLineOrAreaItem-parent.description";
  /**
   * key of Invalid parent for element {0}. Expected parent elements are: {1} or an amx:iterator child element of a {1} containing a single instance of {0}.
   */
  public static final String INVALID_REFERENCELINEORAREAITEM_PARENT_MESSAGE =
    "invalid-referenceLineOrAreaItem-parent.message";
  /**
   * key of This tag is deprecated.
   */
  public static final String DEPRECATED_REFERENCEOBJECT_LABEL = "deprecated-referenceObject.label";
  /**
   * key of This tag is deprecated.
   */
  public static final String DEPRECATED_REFERENCEOBJECT_TIP = "deprecated-referenceObject.tip";
  /**
   * key of This tag is deprecated for xAxis, yAxis and y2Axis elements. Use dvtm:referenceArea or dvtm:referenceLine instead.
   */
  public static final String DEPRECATED_REFERENCEOBJECT_DESCRIPTION = "deprecated-referenceObject.description";
  /**
   * key of This tag is deprecated for xAxis, yAxis and y2Axis elements. Use dvtm:referenceArea or dvtm:referenceLine instead.
   */
  public static final String DEPRECATED_REFERENCEOBJECT_MESSAGE = "deprecated-referenceObject.message";
  /**
   * key of Invalid line attribute specified.
   */
  public static final String SPARKCHART_LINE_ATTR_INVALID_LABEL = "sparkchart-line-attr-invalid.label";
  /**
   * key of Invalid line attribute specified.
   */
  public static final String SPARKCHART_LINE_ATTR_INVALID_TIP = "sparkchart-line-attr-invalid.tip";
  /**
   * key of Invalid line attribute specified.
   */
  public static final String SPARKCHART_LINE_ATTR_INVALID_DESCRIPTION =
    "sparkchart-line-attr-invalid.description";
  /**
   * key of The '{0}' attribute is only valid for following 'type' values: {1}.
   */
  public static final String SPARKCHART_LINE_ATTR_INVALID_MESSAGE = "sparkchart-line-attr-invalid.message";
  /**
   * key of Invalid marker attribute specified.
   */
  public static final String SPARKDATAITEM_MARKER_ATTR_INVALID_LABEL =
    "sparkdataitem-marker-attr-invalid.label";
  /**
   * key of Invalid marker attribute specified.
   */
  public static final String SPARKDATAITEM_MARKER_ATTR_INVALID_TIP =
    "sparkdataitem-marker-attr-invalid.tip";
  /**
   * key of Invalid marker attribute specified.
   */
  public static final String SPARKDATAITEM_MARKER_ATTR_INVALID_DESCRIPTION =
    "sparkdataitem-marker-attr-invalid.description";
  /**
   * key of The '{0}' attribute is only valid for following 'type' values: {1}.
   */
  public static final String SPARKDATAITEM_MARKER_ATTR_INVALID_MESSAGE =
    "sparkdataitem-marker-attr-invalid.message";
  /**
   * key of Invalid "lineWithArea" value.
   */
  public static final String INVALID_LINEWITHAREA_LABEL = "invalid-lineWithArea.label";
  /**
   * key of Invalid "lineWithArea" value.
   */
  public static final String INVALID_LINEWITHAREA_TIP = "invalid-lineWithArea.tip";
  /**
   * key of The seriesStyle type="lineWithArea" is only applicable to comboChart and lineChart instances.
   */
  public static final String INVALID_LINEWITHAREA_DESCRIPTION = "invalid-lineWithArea.description";
  /**
   * key of The seriesStyle type="lineWithArea" is only applicable to comboChart and lineChart instances.
   */
  public static final String INVALID_LINEWITHAREA_MESSAGE = "invalid-lineWithArea.message";
  /**
   * key of Invalid 'areaColor' attribute.
   */
  public static final String INVALID_AREACOLOR_LABEL = "invalid-areaColor.label";
  /**
   * key of Invalid 'areaColor' attribute.
   */
  public static final String INVALID_AREACOLOR_TIP = "invalid-areaColor.tip";
  /**
   * key of The 'areaColor' property only applies if seriesStyle type="lineWithArea".
   */
  public static final String INVALID_AREACOLOR_DESCRIPTION = "invalid-areaColor.description";
  /**
   * key of The 'areaColor' property only applies if seriesStyle type="lineWithArea".
   */
  public static final String INVALID_AREACOLOR_MESSAGE = "invalid-areaColor.message";
  /**
   * key of Invalid coordinate system specified.
   */
  public static final String INVALID_POLARGRIDSHAPE_COORDINATE_SYSTEM_LABEL =
    "invalid-polarGridShape-coordinate-system.label";
  /**
   * key of Invalid coordinate system specified.
   */
  public static final String INVALID_POLARGRIDSHAPE_COORDINATE_SYSTEM_TIP =
    "invalid-polarGridShape-coordinate-system.tip";
  /**
   * key of The 'polarGridShape' attribute is specified but the 'coordinateSystem' is not set to "polar".
   */
  public static final String INVALID_POLARGRIDSHAPE_COORDINATE_SYSTEM_DESCRIPTION =
    "invalid-polarGridShape-coordinate-system.description";
  /**
   * key of The 'polarGridShape' attribute is specified but the 'coordinateSystem' is not set to "polar".
   */
  public static final String INVALID_POLARGRIDSHAPE_COORDINATE_SYSTEM_MESSAGE =
    "invalid-polarGridShape-coordinate-system.message";
  /**
   * key of Invalid seriesStyle lineType.
   */
  public static final String INVALID_LINE_TYPE_SERIES_STYLE_LABEL = "invalid-line-type-series-style.label";
  /**
   * key of Invalid seriesStyle lineType.
   */
  public static final String INVALID_LINE_TYPE_SERIES_STYLE_TIP = "invalid-line-type-series-style.tip";
  /**
   * key of Invalid seriesStyle lineType.
   */
  public static final String INVALID_LINE_TYPE_SERIES_STYLE_DESCRIPTION =
    "invalid-line-type-series-style.description";
  /**
   * key of {0}
   */
  public static final String INVALID_LINE_TYPE_SERIES_STYLE_MESSAGE = "invalid-line-type-series-style.message";
  /**
   * key of The ''{0}'' tag for ''{1}'' only supports the following ''lineType'' values: {2}.
   */
  public static final String INVALID_LINE_TYPE_TAG_PARENT_VALUES = "invalid-line-type-tag-parent-values";
  /**
   * key of The ''{0}'' tag with type=''{1}'' for ''{2}'' does not support any ''lineType'' values.
   */
  public static final String INVALID_LINE_TYPE_TAG_TYPE_PARENT = "invalid-line-type-tag-type-parent";
  /**
   * key of The ''{0}'' tag for ''{1}'' does not support any ''lineType'' values.
   */
  public static final String INVALID_LINE_TYPE_TAG_PARENT = "invalid-line-type-tag-parent";
  /**
   * key of Invalid tickLabel position.
   */
  public static final String INVALID_TICK_LABEL_POSITION_LABEL = "invalid-tick-label-position.label";
  /**
   * key of Invalid tickLabel position.
   */
  public static final String INVALID_TICK_LABEL_POSITION_TIP = "invalid-tick-label-position.tip";
  /**
   * key of Invalid tickLabel position.
   */
  public static final String INVALID_TICK_LABEL_POSITION_DESCRIPTION =
    "invalid-tick-label-position.description";
  /**
   * key of The tickLabel tag's 'position' property is only valid for yAxis/y2Axis tags within areaChart, barChart, comboChart, and lineChart instances.
   */
  public static final String INVALID_TICK_LABEL_POSITION_MESSAGE = "invalid-tick-label-position.message";
  /**
   * key of Invalid combination of yAxis/y2Axis positions.
   */
  public static final String INVALID_SPLITDUALY_POSITION_LABEL = "invalid-splitDualY-position.label";
  /**
   * key of Invalid combination of yAxis/y2Axis positions.
   */
  public static final String INVALID_SPLITDUALY_POSITION_TIP = "invalid-splitDualY-position.tip";
  /**
   * key of Invalid combination of yAxis/y2Axis positions.
   */
  public static final String INVALID_SPLITDUALY_POSITION_DESCRIPTION =
    "invalid-splitDualY-position.description";
  /**
   * key of When the splitDualY feature is turned off, then yAxis and y2Axis tags should not be configured with the same 'position' value.  If that is the case, then the yAxis and y2Axis will be rendered using their defaults for 'position'.
   */
  public static final String INVALID_SPLITDUALY_POSITION_MESSAGE = "invalid-splitDualY-position.message";
  /**
   * key of The pieChart tag's 'sorting' property has deprecated the 'on' value.
   */
  public static final String DEPRECATED_CHART_SORTING_LABEL = "deprecated-chart-sorting.label";
  /**
   * key of The pieChart tag's 'sorting' property has deprecated the 'on' value.
   */
  public static final String DEPRECATED_CHART_SORTING_TIP = "deprecated-chart-sorting.tip";
  /**
   * key of The pieChart tag's 'sorting' property has deprecated the 'on' value.
   */
  public static final String DEPRECATED_CHART_SORTING_DESCRIPTION = "deprecated-chart-sorting.description";
  /**
   * key of The pieChart tag's 'sorting' property has deprecated the 'on' value.  Please use sorting="descending" instead.
   */
  public static final String DEPRECATED_CHART_SORTING_MESSAGE = "deprecated-chart-sorting.message";
  /**
   * key of The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'.
   */
  public static final String DEPRECATED_CHART_SLICE_GAPS_LABEL = "deprecated-chart-slice-gaps.label";
  /**
   * key of The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'.
   */
  public static final String DEPRECATED_CHART_SLICE_GAPS_TIP = "deprecated-chart-slice-gaps.tip";
  /**
   * key of The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'.
   */
  public static final String DEPRECATED_CHART_SLICE_GAPS_DESCRIPTION =
    "deprecated-chart-slice-gaps.description";
  /**
   * key of The funnelChart tag's 'sliceGaps' property has deprecated the values 'off' and 'on'.  Please use a value representing a percentage between 0 and 1.
   */
  public static final String DEPRECATED_CHART_SLICE_GAPS_MESSAGE = "deprecated-chart-slice-gaps.message";
  /**
   * key of Invalid chartValueFormat type.
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_LABEL = "invalid-chartValueFormat-type.label";
  /**
   * key of Invalid chartValueFormat type.
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_TIP = "invalid-chartValueFormat-type.tip";
  /**
   * key of Invalid chartValueFormat type.
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_DESCRIPTION =
    "invalid-chartValueFormat-type.description";
  /**
   * key of {0}
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_MESSAGE = "invalid-chartValueFormat-type.message";
  /**
   * key of Invalid chartValueFormat type for convertDateTime.
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_CONVERT_LABEL =
    "invalid-chartValueFormat-type-convert.label";
  /**
   * key of Invalid chartValueFormat type for convertDateTime.
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_CONVERT_TIP =
    "invalid-chartValueFormat-type-convert.tip";
  /**
   * key of Invalid chartValueFormat type for convertDateTime.
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_CONVERT_DESCRIPTION =
    "invalid-chartValueFormat-type-convert.description";
  /**
   * key of {0}
   */
  public static final String INVALID_CHARTVALUEFORMAT_TYPE_CONVERT_MESSAGE =
    "invalid-chartValueFormat-type-convert.message";
  /**
   * key of The ''{0}'' tag for ''{1}'' only supports the following ''{2}'' values: {3}.
   */
  public static final String VALID_ATTR_TAG_VALUES = "valid-attr-tag-values";
  /**
   * key of Invalid timeAxis type.
   */
  public static final String INVALID_TIMEAXIS_TYPE_LABEL = "invalid-timeAxis-type.label";
  /**
   * key of Invalid timeAxis type.
   */
  public static final String INVALID_TIMEAXIS_TYPE_TIP = "invalid-timeAxis-type.tip";
  /**
   * key of Invalid timeAxis type.
   */
  public static final String INVALID_TIMEAXIS_TYPE_DESCRIPTION = "invalid-timeAxis-type.description";
  /**
   * key of The timeAxis tag's 'type' property must be either 'minor' or 'major' (if unspecified, the default is 'minor').  If there are two timeAxis elements in a timeline instance, then one of them must be 'minor' and the other must be 'major'.
   */
  public static final String INVALID_TIMEAXIS_TYPE_MESSAGE = "invalid-timeAxis-type.message";
  /**
   * key of Invalid Plugin Path
   */
  public static final String PLUGIN_URL_NOT_VALID_LABEL = "plugin-url-not-valid.label";
  /**
   * key of Could not find a Cordova plugin at the specified location.
   */
  public static final String PLUGIN_URL_NOT_VALID_DESCRIPTION = "plugin-url-not-valid.description";
  /**
   * key of Could not find the plugin.xml file for the Cordova plugin.  Please specify a directory containing plugin.xml.
   */
  public static final String PLUGIN_URL_NOT_VALID_MESSAGE = "plugin-url-not-valid.message";
  /**
   * key of Invalid Core Plugin Id
   */
  public static final String CORE_PLUGIN_ID_INVALID_LABEL = "core-plugin-id-invalid.label";
  /**
   * key of The 'pluginId' is not a supported core Cordova plugin.
   */
  public static final String CORE_PLUGIN_ID_INVALID_DESCRIPTION = "core-plugin-id-invalid.description";
  /**
   * key of The 'pluginId' attribute must be one of the plugin identifiers defined by the MAF extension.  Please specify a plugin from the list of available core plugins.
   */
  public static final String CORE_PLUGIN_ID_INVALID_MESSAGE = "core-plugin-id-invalid.message";
  /**
   * key of Invalid Platform Name or Enabled Attribute
   */
  public static final String INVALID_PLATFORM_NAME_OR_ENABLED_ATTRIBUTE_LABEL =
    "invalid-platform-name-or-enabled-attribute.label";
  /**
   * key of The 'name' and/or 'enabled' attribute value is invalid.
   */
  public static final String INVALID_PLATFORM_NAME_OR_ENABLED_ATTRIBUTE_DESCRIPTION =
    "invalid-platform-name-or-enabled-attribute.description";
  /**
   * key of The 'name' attribute must be a mobile platform supported by MAF.  The 'enabled' attribute must be specified as 'true' or 'false'.
   */
  public static final String INVALID_PLATFORM_NAME_OR_ENABLED_ATTRIBUTE_MESSAGE =
    "invalid-platform-name-or-enabled-attribute.message";
  /**
   * key of Missing Plugin Id Error
   */
  public static final String MISSING_PLUGIN_ID_LABEL = "missing-plugin-id.label";
  /**
   * key of There is not 'pluginId' attribute value for the plugin.
   */
  public static final String MISSING_PLUGIN_ID_DESCRIPTION = "missing-plugin-id.description";
  /**
   * key of Please specify the 'id' value defined in the plugins plugin.xml file as the 'pluginId' attribute value in maf-plugins.xml.
   */
  public static final String MISSING_PLUGIN_ID_MESSAGE = "missing-plugin-id.message";
  /**
   * key of Duplicate Plugin Id Warning
   */
  public static final String DUPLICATE_PLUGIN_IDS_LABEL = "duplicate-plugin-ids.label";
  /**
   * key of A duplicate 'pluginId' has been found.
   */
  public static final String DUPLICATE_PLUGIN_IDS_DESCRIPTION = "duplicate-plugin-ids.description";
  /**
   * key of There are multiple plugins having the same 'pluginId'.  Core plugins will be given precedence when the application is deployed.
   */
  public static final String DUPLICATE_PLUGIN_IDS_MESSAGE = "duplicate-plugin-ids.message";
  /**
   * key of Duplicate Platform Name
   */
  public static final String DUPLICATE_PLATFORM_NAME_ATTRIBUTE_LABEL = "duplicate-platform-name-attribute.label";
  /**
   * key of A mobile platform supported by MAF has been specified multiple times for a plugin.
   */
  public static final String DUPLICATE_PLATFORM_NAME_ATTRIBUTE_DESCRIPTION = "duplicate-platform-name-attribute.description";
  /**
   * key of There can be only one 'platform' element for each platform supported by MAF for a given plugin.  Please remove the duplicated 'platform' element.
   */
  public static final String DUPLICATE_PLATFORM_NAME_ATTRIBUTE_MESSAGE = "duplicate-platform-name-attribute.message";
}
