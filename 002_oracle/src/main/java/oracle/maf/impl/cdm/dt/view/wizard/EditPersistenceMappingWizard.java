/*
 * Reads persistence-mapping.xml into a BusinessObjectGeneratorModel in edit mode. The model is
 * shared with a three-step FSM wizard (data objects, attributes, runtime options) through a
 * Namespace under WIZARD_MODEL_KEY. On commit, BusinessObjectGenerator runs on the edited model.
 * Parsing takes two passes over the dataObject elements: first every data object with its
 * attributes and methods, then child accessors resolved by class name. readPersistenceMapping is
 * public and static because UIGeneratorWizard loads the same file through it.
 */
package oracle.maf.impl.cdm.dt.view.wizard;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSMBuilder;
import oracle.ide.wizard.FSMInvalidException;
import oracle.ide.wizard.FSMWizard;
import oracle.ide.wizard.Step;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.DialogUtil;
import oracle.maf.impl.cdm.dt.CDMConstants;
import oracle.maf.impl.cdm.dt.controller.BusinessObjectGenerator;
import oracle.maf.impl.cdm.dt.model.AccessorInfo;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DCMethodParameter;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.model.HeaderParam;
import oracle.maf.impl.cdm.dt.util.FileUtils;
import oracle.maf.impl.cdm.dt.view.uipanel.AttributesPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.DataObjectsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.RuntimeOptionsPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Edits the persistence mapping of the application: its data objects are read from
 * persistence-mapping.xml, shown in the data object, attribute and runtime option pages, and on
 * finish the mapping is written again (the classes are left as they are).
 */
public class EditPersistenceMappingWizard extends Wizard {

    @Override
    public boolean invoke(Context context) {
        URL mappingUrl = CDMConstants.getPersistenceMappingFileUrl();
        final BusinessObjectGeneratorModel model;
        try {
            // If the mapping cannot be read, the failure is logged and no dialog is shown.
            model = readPersistenceMapping(mappingUrl);
        } catch (IOException e) {
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return false;
        }
        model.setLogTitle(_wizardTitle);

        FSMBuilder builder = new FSMBuilder();
        // The state names only link the steps: the start step leads to _STATE_ATTRIBUTES, which
        // leads to the final _STATE_RUNTIME_OPTIONS step.
        builder.newStartState(new Step(MobileResourceUtils.getText("EDIT_PERSISTENCE_MAPPING_WIZARD_STEP_DATA_OBJECTS"),
                                       DataObjectsPanel.class), _STATE_ATTRIBUTES);
        builder.newState(_STATE_ATTRIBUTES,
                         new Step(MobileResourceUtils.getText("EDIT_PERSISTENCE_MAPPING_WIZARD_STEP_ATTRIBUTES"),
                                  AttributesPanel.class), _STATE_RUNTIME_OPTIONS);
        builder.newFinalState(_STATE_RUNTIME_OPTIONS,
                              new Step(MobileResourceUtils.getText("EDIT_PERSISTENCE_MAPPING_WIZARD_STEP_RUNTIME_OPTIONS"),
                                       RuntimeOptionsPanel.class));
        try {
            Namespace ns = new Namespace();
            // The panels find the model in the Namespace under this key.
            ns.put(CDMConstants.WIZARD_MODEL_KEY, model);
            FSMWizard wizard = new FSMWizard(builder.getFSM(), ns);
            wizard.setWizardTitle(_wizardTitle);
            WizardDialog wd = wizard.getDialog(DialogUtil.getAncestorFrame(Ide.getMainWindow()));
            // Only commit does any work; checking, rollback and cancel are left empty.
            wizard.addCommitListener(new CommitListener() {
                public void checkCommit(ApplyEvent applyEvent) {
                }

                public void commit(ApplyEvent applyEvent) throws TraversalException {
                    _commit(applyEvent.getTraversableContext());
                }

                public void rollback(ApplyEvent applyEvent) {
                }

                public void cancel(ApplyEvent applyEvent) {
                }
            });
            // The result of running the dialog is returned as the result of invoke.
            return WizardLauncher.runDialog(wd);
        } catch (FSMInvalidException ie) {
            // An invalid state machine is logged, and invoke returns false.
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-05600", ie));
        }
        return false;
    }

    private void _commit(TraversableContext context) throws TraversalException {
        // The generator runs on the model exactly as the panels left it. An IOException is turned
        // into a TraversalException that carries its message.
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) context.get(CDMConstants.WIZARD_MODEL_KEY);
        try {
            new BusinessObjectGenerator(model).run();
        } catch (IOException ioe) {
            throw new TraversalException(ioe.getMessage());
        }
    }

    @Override
    public String getShortLabel() {
        return _wizardTitle;
    }

    /**
     * A generator model in edit mode holding the data objects of a persistence mapping file.
     */
    public static BusinessObjectGeneratorModel readPersistenceMapping(URL mappingUrl) throws IOException {
        // A null stream is turned into an IOException, so callers deal with only one kind of
        // failure.
        InputStream in = FileUtils.getInputStream(mappingUrl);
        if (in == null) {
            throw new IOException("Cannot read " + mappingUrl);
        }
        BusinessObjectGeneratorModel model = new BusinessObjectGeneratorModel();
        // Edit mode is set before any data object is read into the model.
        model.setEditMode(true);
        // Try-with-resources closes the stream on both success and parse failure.
        try (InputStream stream = in) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for the "*" namespace lookup and for getLocalName in
            // children, which otherwise return no local name for the elements.
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(stream).getDocumentElement();
            Map<String, DataObjectInfo> byClass = new HashMap<String, DataObjectInfo>();
            // Matches dataObject elements at any depth and in any namespace, in document order.
            NodeList dataObjects = root.getElementsByTagNameNS("*", "dataObject");
            for (int i = 0; i < dataObjects.getLength(); i++) {
                Element e = (Element) dataObjects.item(i);
                DataObjectInfo doi = readDataObject(model, e);
                // Keyed by the full className. If two elements share a name, both are listed, but
                // accessors attach only to the later one.
                byClass.put(e.getAttribute("className"), doi);
                model.getDataObjectInfos().add(doi);
            }
            // The second pass lets a childClassName refer to a data object that appears later in
            // the file.
            for (int i = 0; i < dataObjects.getLength(); i++) {
                Element e = (Element) dataObjects.item(i);
                DataObjectInfo parent = byClass.get(e.getAttribute("className"));
                for (Element a : children(e, "childAccessor")) {
                    DataObjectInfo child = byClass.get(a.getAttribute("childClassName"));
                    // A child accessor that names an unknown class is skipped.
                    if (child == null) {
                        continue;
                    }
                    AccessorInfo accessor = new AccessorInfo(parent, child, false);
                    accessor.setChildAccessorName(a.getAttribute("name"));
                    accessor.setChildAccessorPayloadName(empty(a.getAttribute("payloadName")));
                    for (Element m : children(a, "attributeMapping")) {
                        AttributeInfo parentAttr = parent.getAttributeDef(m.getAttribute("parentAttribute"));
                        AttributeInfo childAttr = child.getAttributeDef(m.getAttribute("childAttribute"));
                        // A mapping is kept only when both attribute names resolve on their data
                        // objects.
                        if (parentAttr != null && childAttr != null) {
                            accessor.addAttributeMapping(parentAttr, childAttr);
                        }
                    }
                    parent.addChild(accessor);
                    // Each child keeps a single parent, so a class listed under several parents
                    // ends up with the last one in document order.
                    child.setParent(parent);
                }
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot read " + mappingUrl + ": " + e.getMessage(), e);
        }
        return model;
    }

    private static DataObjectInfo readDataObject(BusinessObjectGeneratorModel model, Element e) {
        // The name is split at the last dot, for example "com.x.Dept" gives package "com.x" and
        // simple name "Dept". Without a dot the whole name is used and no package is set. The
        // model's package is overwritten by every data object that has one, so the last one wins.
        String className = e.getAttribute("className");
        int dot = className.lastIndexOf('.');
        String simpleName = className.substring(dot + 1);
        DataObjectInfo doi = new DataObjectInfo(simpleName, simpleName);
        if (dot > 0) {
            model.setPackageName(className.substring(0, dot));
            doi.setPackageName(className.substring(0, dot));
        }
        doi.setClassName(simpleName);
        // getAttribute returns an empty string for an absent attribute, so without a service class
        // the index is -1 and the service class name is empty.
        String serviceClassName = e.getAttribute("serviceClassName");
        int serviceDot = serviceClassName.lastIndexOf('.');
        if (serviceDot > 0) {
            model.setServicePackageName(serviceClassName.substring(0, serviceDot));
            doi.setServicePackageName(serviceClassName.substring(0, serviceDot));
        }
        doi.setServiceClassName(serviceClassName.substring(serviceDot + 1));
        // Through empty, an absent attribute and an empty one both become null.
        doi.setTableName(empty(e.getAttribute("table")));
        // The comparisons are case-sensitive. Flags tested with !"false" default to true when
        // absent, so "FALSE" also counts as true. Flags tested with "true" default to false.
        doi.setPersisted(!"false".equals(e.getAttribute("persisted")));
        doi.setGeneratePrimaryKey("true".equals(e.getAttribute("generatePrimaryKey")));
        doi.setLocalPersistenceManager(empty(e.getAttribute("localPersistenceManager")));
        doi.setRemotePersistenceManager(empty(e.getAttribute("remotePersistenceManager")));
        doi.setRemoteReadInBackground(!"false".equals(e.getAttribute("remoteReadInBackground")));
        doi.setRemoteWriteInBackground(!"false".equals(e.getAttribute("remoteWriteInBackground")));
        doi.setAutoQuery(!"false".equals(e.getAttribute("autoQuery")));
        doi.setEnableOfflineTransactions(!"false".equals(e.getAttribute("enableOfflineTransactions")));
        doi.setShowWebServiceErrors(!"false".equals(e.getAttribute("showWebServiceErrors")));
        doi.setOrderBy(empty(e.getAttribute("orderBy")));
        doi.setPayloadDateFormat(empty(e.getAttribute("dateFormat")));
        doi.setPayloadDateTimeFormat(empty(e.getAttribute("dateTimeFormat")));
        doi.setPayloadListElementName(empty(e.getAttribute("payloadListElementName")));
        doi.setPayloadRowElementName(empty(e.getAttribute("payloadRowElementName")));
        // Only attribute elements that are direct children are read, in document order.
        for (Element a : children(e, "attribute")) {
            AttributeInfo attr = new AttributeInfo(a.getAttribute("name"), empty(a.getAttribute("javaType")));
            attr.setPayloadName(empty(a.getAttribute("payloadName")));
            attr.setColumnName(empty(a.getAttribute("column")));
            attr.setColumnType(empty(a.getAttribute("columnType")));
            attr.setKeyAttribute("true".equals(a.getAttribute("key")));
            attr.setRequired("true".equals(a.getAttribute("required")));
            attr.setPersisted(!"false".equals(a.getAttribute("persisted")));
            doi.addAttribute(attr);
        }
        for (Element m : children(e, "method")) {
            // The name and connectionName pass through empty, but uri and requestType are kept
            // raw, so when absent they are empty strings, not null.
            DCMethod method = new DCMethod(empty(m.getAttribute("name")), empty(m.getAttribute("connectionName")),
                                           m.getAttribute("uri"), m.getAttribute("requestType"));
            method.setDataObject(doi);
            // The owning data object also provides the parameter values.
            method.setParameterValueProviderDataObject(doi);
            method.setPayloadElementName(empty(m.getAttribute("payloadElementName")));
            method.setPayloadRowElementName(empty(m.getAttribute("payloadRowElementName")));
            method.setDeleteLocalRows("true".equals(m.getAttribute("deleteLocalRows")));
            method.setSendSerializedDataObjectAsPayload("true".equals(m.getAttribute("sendSerializedDataObjectAsPayload")));
            for (Element p : children(m, "param")) {
                DCMethodParameter param = new DCMethodParameter();
                param.setName(p.getAttribute("name"));
                param.setPathParam("true".equals(p.getAttribute("pathParam")));
                param.setValueProvider(empty(p.getAttribute("valueProvider")));
                param.setDataObjectAttribute(empty(p.getAttribute("dataObjectAttribute")));
                param.setValue(empty(p.getAttribute("value")));
                method.addParam(param);
            }
            for (Element h : children(m, "header")) {
                method.addHeaderParam(new HeaderParam(h.getAttribute("name"), empty(h.getAttribute("value"))));
            }
            setMethod(doi, m.getAttribute("kind"), method);
        }
        return doi;
    }

    private static void setMethod(DataObjectInfo doi, String kind, DCMethod method) {
        // kind is never null because getAttribute returns an empty string when it is absent, so a
        // missing or unknown kind makes a custom method. Single-valued kinds replace an earlier
        // method of the same kind, while findAllInParent and getAsParent accumulate.
        switch (kind) {
            case "findAll":
                method.setIsFindAllMethod(true);
                doi.setFindAllMethod(method);
                break;
            case "find":
                method.setIsFindMethod(true);
                doi.setFindMethod(method);
                break;
            case "getCanonical":
                method.setIsGetCanonicalMethod(true);
                doi.setGetCanonicalMethod(method);
                break;
            case "create":
                method.setIsWriteMethod(true);
                doi.setCreateMethod(method);
                break;
            case "update":
                method.setIsWriteMethod(true);
                doi.setUpdateMethod(method);
                break;
            case "merge":
                method.setIsWriteMethod(true);
                doi.setMergeMethod(method);
                break;
            case "delete":
                method.setIsWriteMethod(true);
                doi.setDeleteMethod(method);
                break;
            case "findAllInParent":
                method.setIsFindAllInParentMethod(true);
                doi.addFindAllInParentMethod(method);
                break;
            case "getAsParent":
                method.setIsGetAsParentMethod(true);
                doi.addGetAsParentMethod(method);
                break;
            default:
                doi.addCustomMethod(method);
        }
    }

    private static java.util.List<Element> children(Element parent, String localName) {
        // Only direct child elements are matched, by local name and in any namespace, so elements
        // nested deeper are ignored.
        java.util.List<Element> list = new java.util.ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String empty(String value) {
        // Maps null or "" to null so absent and empty XML attributes look the same to the model.
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * Used as the dialog title, the model's log title and the short label.
     */
    private final String _wizardTitle = MobileResourceUtils.getText("EDIT_PERSISTENCE_MAPPING_WIZARD_TITLE");

    private static final Logger _LOGGER = Logger.getLogger(EditPersistenceMappingWizard.class.getName());

    private static final String _STATE_ATTRIBUTES = "attributes";
    private static final String _STATE_RUNTIME_OPTIONS = "runtimeOptions";
}
