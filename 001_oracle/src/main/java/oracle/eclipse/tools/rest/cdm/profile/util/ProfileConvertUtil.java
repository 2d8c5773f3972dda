package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import oracle.eclipse.tools.common.NameValuePair;
import oracle.eclipse.tools.rest.api.HTTPMethod;
import oracle.eclipse.tools.rest.api.Path;
import oracle.eclipse.tools.rest.api.QueryParameter;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.cdm.profile.AttributeCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCrudCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeCustomOperationCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeRelationshipCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.ComplexTypeRuntimeOptionsCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.DomainCDMProfileObject;
import oracle.eclipse.tools.rest.cdm.profile.VariableValueProviders;
import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.rest.runtime.util.ConnectionURIUtil;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;
import oracle.eclipse.tools.type.UniqueIndex;
import oracle.eclipse.tools.util.rest.profile.IProfileConnectionData;
import oracle.eclipse.tools.util.rest.profile.ProfileStringUtils;
import oracle.maf.impl.cdm.dt.model.AccessorInfo;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DCMethodParameter;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.model.HeaderParam;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

/**
 * Utility class to convert a profile to a internal model used to generate Java objects.
 * <p>
 * This class controls much of the conversion of the Profile model (saved state in the Profile Definition
 * file) to the model used by library code, to generate Java objects and other objects in the
 * workspace.
 * <p>
 * References to the various value providers (binding expressions, models, etc...) in the profile are also
 * stored in this model so downstream processing can properly handle them.
 *
 */
public class ProfileConvertUtil {
    
    private static final String AUTHORIZATION = "Authorization"; // NOI18N
    private static final String MOBILE_BACKEND_ID = "oracle-mobile-backend-id"; // NOI18N
    private static final String DEFAULT_WORKSPACE_NAME = "workspace"; // NOI18N
    
    private static final char[] INVALID_CHARS = new char[] {'\\', '/', ':', '*', '?', '"', '<', '>', '|', '\0'};
    private static final String[] INVALID_NAMES = {"aux", "com1", "com2", "com3", "com4", "com5", //NOI18N
            "com6", "com7", "com8", "com9", "con", "lpt1", "lpt2", "lpt3", "lpt4", "lpt5", "lpt6", //NOI18N
            "lpt7", "lpt8", "lpt9", "nul", "prn"}; //NOI18N
    
    static {
        // Sorted once at class initialisation because cleanWorkspaceName relies on binarySearch,
        // which gives undefined results on an unsorted array.
        Arrays.sort(INVALID_NAMES);
    }
    
    /**
     * Customize the workspace name to ensure it is compatible with MAF.
     * 
     * @param original original workspace name
     * 
     * @return customized workspace name
     */
    public static String cleanWorkspaceName(String original) {
        if (original == null) {
            return DEFAULT_WORKSPACE_NAME;
        }
        
        final StringBuilder builder = new StringBuilder(original.trim());
        // Iterates backwards so that deleteCharAt shifts only characters already examined.
        // Example: "  my:ws.v1 " is trimmed, loses the ':' and then the '.', and becomes "mywsv1".
        for (int i = builder.length() - 1; i >= 0; i--) {
            for (final char invalid : INVALID_CHARS) {
                if (invalid == builder.charAt(i)) {
                    builder.deleteCharAt(i);
                    break;
                }
            }
        }
        
        for (int i = builder.length() - 1; i >= 0; i--) {
            if ('.' == builder.charAt(i)) {
                builder.deleteCharAt(i);
            }
        }
        
        if (builder.length() == 0) {
            return DEFAULT_WORKSPACE_NAME;
        }
        
        // The reserved-name check is case-insensitive but matches whole names only. "CON" or "..."
        // falls back to "workspace", while "console" is kept. binarySearch requires INVALID_NAMES
        // to be sorted.
        if (Arrays.binarySearch(INVALID_NAMES, builder.toString().toLowerCase()) >= 0) {
            return DEFAULT_WORKSPACE_NAME;
        }
        
        return builder.toString();
    }
    
    /**
     * Find the requests without a backend.
     * 
     * @param profile profile being checked
     * 
     * @return list of requests without a backend
     */
    public static List<Request> getRequestsWithoutConnections(IRESTProfile profile) {
        final DomainCDMProfileObject domainProfileObject = getDomainProfileObject(profile);
        final List<Request> requests = new ArrayList<>();

        // Don't assume the profile is valid, since there might be no
        // children or children of an unexpected type
        if (domainProfileObject != null) {
            // Covers every complex type, selected or not, but checks only the seven CRUD requests.
            // Custom operation and relationship requests are not examined here.
            domainProfileObject.getChildren().stream()
                    .filter((final ProfileChildObject child) -> child instanceof ComplexTypeCDMProfileObject).map((final ProfileChildObject child) -> (ComplexTypeCDMProfileObject)child).forEach((type) -> {
                        findRequestsWithoutConnection(type.getCRUDProfileObject(), requests);
                    });
        }
        return requests;
    }
    
    private static void findRequestsWithoutConnection(final ComplexTypeCrudCDMProfileObject crud,
            final List<Request> requests) {
        checkConnectionURI(crud.getCanonicalResourceProfileObject(), requests);
        checkConnectionURI(crud.getCreateResourceProfileObject(), requests);
        checkConnectionURI(crud.getDeleteResourceProfileObject(), requests);
        checkConnectionURI(crud.getFindAllProfileObject(), requests);
        checkConnectionURI(crud.getMergeResourceProfileObject(), requests);
        checkConnectionURI(crud.getQuickSearchProfileObject(), requests);
        checkConnectionURI(crud.getUpdateResourceProfileObject(), requests);
    }
    
    /*
     * Add the request if the URI is missing.
     */
    private static void checkConnectionURI(final Request request, final List<Request> requests) {
        // Null CRUD slots are not configured and are not reported.
        if (request != null && getRequestConnectionURI(request) == null) {
            requests.add(request);
        }
    }
    
    private static String getRequestConnectionURI(final Request request) {
        Objects.requireNonNull(request);
        Path root = null;
        // Walks up through nested Path containers. root ends as the outermost Path, whose value
        // holds the connection URI. A request not contained in a Path has no root and yields null.
        for (EObject eObject = request.eContainer(); eObject instanceof Path; eObject = eObject.eContainer()) {
            root = (Path)eObject;
        }
        if (root != null) {
            final String connectionURI = root.getValue();
            if (ConnectionURIUtil.isConnectionURI(connectionURI)) {
                return connectionURI;
            }
        }
        return null;
    }

    /**
     * Convert a profile to the internal model state and create a new internal business object generator model.
     * <p>
     * This method assumes the profile is valid; it does minimal error checking.
     * 
     * @param profile profile definition
     * @param connectionData access to connection data
     * 
     * @return internal model
     * @throws ProfileRequestConnectionException if a request is missing a backend
     * @throws ProfileAccessorException if a parent attribute is not found
     */
    public static BusinessObjectGeneratorModel convertProfileToCDMModel(final IRESTProfile profile,
            final IProfileConnectionData connectionData) throws ProfileRequestConnectionException, ProfileAccessorException {
        // Delegates with a new model, so every field the conversion sets starts from the model's
        // defaults.
        final BusinessObjectGeneratorModel bo = new BusinessObjectGeneratorModel();
        return convertProfileToCDMModel(profile, bo, connectionData);
    }

    /**
     * Convert a profile to the internal model state and update an existing internal business object generator model.
     * <p>
     * This method assumes the profile is valid; it does minimal error checking.
     * 
     * @param profile profile definition
     * @param cdmModel existing internal model
     * @param connectionData access to connection data
     * 
     * @return internal model
     * @throws ProfileRequestConnectionException if a request is missing a backend
     * @throws ProfileAccessorException if a parent attribute is not found
     */
    public static BusinessObjectGeneratorModel convertProfileToCDMModel(final IRESTProfile profile,
            final BusinessObjectGeneratorModel cdmModel, final IProfileConnectionData connectionData) throws ProfileRequestConnectionException, ProfileAccessorException {
        final DomainCDMProfileObject domainProfileObject = getDomainProfileObject(profile);

        // Without a domain object the model is returned as given, with no fields set.
        if (domainProfileObject != null) {
            processDomainProfile(domainProfileObject, cdmModel, connectionData);
        }

        // This shouldn't occur, but it allows processing to continue if
        // a profile is missing the domain element.
        return cdmModel;
    }

    /*
     * Retrieve the first object in the profile which should be a domain element. Return null if there is no profile
     * model or the first child is not an instance of the expected type.
     */
    private static DomainCDMProfileObject getDomainProfileObject(final IRESTProfile profile) {
        if (profile != null) {
            final Object model = profile.getProfileModel();
            if (model instanceof ProfileObject) {
                final ProfileObject profileModel = (ProfileObject)model;

                // Only the first child of the profile model is considered, and it must be the
                // domain object. Otherwise null is returned and conversion leaves the model
                // unchanged.
                final Iterator<? extends ProfileObject> children = profileModel.getChildren().iterator();
                final ProfileObject root = children.hasNext() ? children.next() : null;
                if (root instanceof DomainCDMProfileObject) {
                    return (DomainCDMProfileObject)root;
                }
            }
        }

        return null;
    }

    /*
     * Process the domain object in the profile and set the associated information to the model.
     * 
     * @param domainProfileObject domain profile
     * @param cdmModel internal model
     * @param connectionData access to connection data
     * 
     * @throws ProfileAccessorException (occurs if parent attribute is not found)
     * @throws ProfileRequestConnectionException (occurs if the request is missing a backend)
     */
    private static void processDomainProfile(final DomainCDMProfileObject domainProfileObject,
            final BusinessObjectGeneratorModel cdmModel, final IProfileConnectionData connectionData)
            throws ProfileRequestConnectionException, ProfileAccessorException {
        cdmModel.setPackageName(domainProfileObject.getDataObjectsPackageName());
        cdmModel.setServicePackageName(domainProfileObject.getServiceObjectsPackageName());
        cdmModel.setOverwriteDataObjectClasses(domainProfileObject.isOverwriteDataObjects());
        cdmModel.setOverwriteServiceObjectClasses(domainProfileObject.isOverwriteServiceObjects());

        cdmModel.setLogTitle(Messages.logTitle);

        // Always generated as a RESTful web service without the MAF 2.0 style
        cdmModel.setMaf20Style(false);
        cdmModel.setRestfulWebService(true);

        // The profile name is cleaned so it contains no path separators, wildcards or dots and is
        // not a reserved device name. It falls back to "workspace" when null or left empty.
        cdmModel.setWorkspaceName(cleanWorkspaceName(domainProfileObject.getProfile().getName()));

        // Connection data is collected for every request before any DCMethod is built, since
        // setHeaderParams looks each request up in these Connections. This scan covers all complex
        // types, selected or not, so a request without a connection on any type stops conversion
        // with ProfileRequestConnectionException.
        final Connections connections = processMCSData(domainProfileObject, connectionData);
        if (connections.isUseMCS()) {
            cdmModel.setUseMCS(true);
            // These setters run only when Connections reports MCS use; otherwise the model keeps
            // its MCS settings as they were.
            cdmModel.setMcsBackendId(connections.getMainMobileBackendId());
            cdmModel.setMcsAnonymousAccessKey(connections.getMainAnonymousAccessKey());
            cdmModel.setConnectionName(connections.getMainConnectionName());
        }

        processMockedUpProperties(cdmModel);


        // Only selected types become data objects, while processMCSData above scans every type.
        final List<ComplexTypeCDMProfileObject> types = domainProfileObject.getChildren().stream()
                .filter((final ProfileChildObject child) -> child instanceof ComplexTypeCDMProfileObject)
                .map((final ProfileChildObject child) -> (ComplexTypeCDMProfileObject)child)
                .filter((final ComplexTypeCDMProfileObject type) -> type.isSelected()).collect(Collectors.toList());

        final List<DataObjectInfo> dataModels = new ArrayList<>();
        // The insertion-ordered map keeps types in profile order for iteration.
        final Map<String, DataObjectInfo> dataModelMap = new LinkedHashMap<>();

        final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap = new HashMap<>();
        final Map<Attribute, AttributeInfo> attributeModelMap = new HashMap<>();

        for (final ComplexTypeCDMProfileObject type : types) {
            dataModels.add(processTypeProfileObject(type, cdmModel, dataModelMap, typeMap, attributeModelMap, connections));
        }
        // Order matters. Every type's attributes must be in attributeModelMap before relationships
        // run, because addAttributeMapping looks up parent and child key attributes there.
        // Relationships must run before operations because they can add foreign key attributes to
        // the child data objects.
        cdmModel.setDataObjectInfos(dataModels);

        // Once all of the classes have been created attempt to process relationships
        processRelationships(cdmModel, domainProfileObject, dataModelMap, typeMap, attributeModelMap, connections);

        // Process CRUD and custom operations once the attributes and relationships are in place
        for (final ComplexTypeCDMProfileObject type : types) {
            processOperations(type, dataModelMap.get(((ComplexType)type.getBaseObject()).getName()), cdmModel,
                    attributeModelMap, connections);
        }
    }

    /*
     * Determine if MCS is being used, and if so determine the mobile backend used and optionally the anonymous access
     * key.
     */
    private static Connections processMCSData(final DomainCDMProfileObject domainProfileObject,
            final IProfileConnectionData connectionData) throws ProfileRequestConnectionException {

        final Connections connections = new Connections();

        final List<ComplexTypeCDMProfileObject> types = domainProfileObject.getChildren().stream()
                .filter((final ProfileChildObject child) -> child instanceof ComplexTypeCDMProfileObject)
                .map((final ProfileChildObject child) -> (ComplexTypeCDMProfileObject)child)
                .collect(Collectors.toList());

        for (final ComplexTypeCDMProfileObject type : types) {
            processMCSData(type.getCRUDProfileObject(),
                    type.getRuntimeOptionsProfileObject().isMCSRemotePersistenceManager(), connections, connectionData);
        }
        return connections;
    }

    private static void processMCSData(final ComplexTypeCrudCDMProfileObject crud, final boolean isMCS,
            final Connections connections, final IProfileConnectionData connectionData) throws ProfileRequestConnectionException {
        processMCSData(crud.getFindAllProfileObject(), isMCS, connections, connectionData);
        processMCSData(crud.getQuickSearchProfileObject(), isMCS, connections, connectionData);
        processMCSData(crud.getCanonicalResourceProfileObject(), isMCS, connections, connectionData);
        processMCSData(crud.getCreateResourceProfileObject(), isMCS, connections, connectionData);
        processMCSData(crud.getUpdateResourceProfileObject(), isMCS, connections, connectionData);
        processMCSData(crud.getMergeResourceProfileObject(), isMCS, connections, connectionData);
        processMCSData(crud.getDeleteResourceProfileObject(), isMCS, connections, connectionData);
    }

    private static void processMCSData(final Request request, final boolean isMCS, final Connections connections,
            final IProfileConnectionData connectionData) throws ProfileRequestConnectionException {
        if (request != null) {

            // Throws when the request has no connection root, so conversion stops at the first
            // such request.
            final String requestConnectionURI = validateRequestHasConnection(request);

            final String connectionName = getConnectionName(requestConnectionURI);

            String anonymousKey = null;
            String mbe = null;
            // For an anonymous HTTP basic connection, the backend id and key are read from the
            // request's own headers. If a header repeats, its last value wins. For any other
            // connection they come from the stored connection data, and either may be null.
            if (connectionData.getConnectionType(connectionName) == IProfileConnectionData.ConnectionType.HTTP_BASIC
                    && connectionData.getConnectionSecurity(
                            connectionName) == IProfileConnectionData.ConnectionSecurity.ANONYMOUS) {
                for (final NameValuePair nvp : request.getHeaders()) {
                    if (AUTHORIZATION.equals(nvp.getName())) {
                        anonymousKey = nvp.getValue();
                    } else if (MOBILE_BACKEND_ID.equals(nvp.getName())) {
                        mbe = nvp.getValue();
                    }
                }
            } else {
                anonymousKey = connectionData.getAnonymousAccessKey(connectionName);
                mbe = connectionData.getMobileBackendId(connectionName);
            }

            // Keyed by request, so setHeaderParams can later find the connection data for each
            // DCMethod built from the same request.
            connections.addConnectionData(request, new Connections.ConnectionData(connectionName, isMCS, mbe, anonymousKey));
        }
    }

    private static void processMockedUpProperties(final BusinessObjectGeneratorModel cdmModel) {
        cdmModel.setEditMode(false);
        cdmModel.setEnableUsageTracking(false);

        cdmModel.setWebServiceDataControl(false);
    }

    /*
     * Process the type and it's attributes.
     * 
     * @param typeProfileObject type profile
     * @param cdmModel internal model
     * @param dataModelMap map of type names to internal data object information
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attributes to attribute model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static DataObjectInfo processTypeProfileObject(final ComplexTypeCDMProfileObject typeProfileObject,
            final BusinessObjectGeneratorModel cdmModel, final Map<String, DataObjectInfo> dataModelMap,
            final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap,
            final Connections connections) throws ProfileRequestConnectionException {

        final DataObjectInfo dataModel = new DataObjectInfo(typeProfileObject.getJavaClassname(),
                typeProfileObject.getJavaClassname());

        dataModel.setClassName(typeProfileObject.getJavaClassname());

        // Keyed by the complex type name. A later type with the same name replaces the earlier
        // entry, and processOperations would then look up the replacing DataObjectInfo for both
        // types.
        dataModelMap.put(((ComplexType)typeProfileObject.getBaseObject()).getName(), dataModel);

        dataModel.setPersisted(typeProfileObject.isPersisted());
        dataModel.setServiceClassName(typeProfileObject.getServiceClassname());
        typeMap.put(dataModel, typeProfileObject);

        // Process the attributes next since they will be used by later constructs
        typeProfileObject.getAttributesProfileObjects().stream().forEach((final AttributeCDMProfileObject a) -> {
            // An attribute excluded from representations is still converted when it is a persisted
            // key; its payload name is then null. Any other excluded attribute is dropped in
            // processAttributeProfileObject.
            if (((Attribute) a.getBaseObject()).isExcludeFromRepresentations() && a.isPersisted() && a.isKey()) {
                processAnyAttributeProfileObject(a, dataModel, attributeModelMap);
            } else {
                processAttributeProfileObject(a, dataModel, attributeModelMap);
            }
        });

        processRuntimeOptionsProfileObject(typeProfileObject.getRuntimeOptionsProfileObject(), dataModel,
                attributeModelMap);
        return dataModel;
    }

    /*
     * Process the CRUD operations and custom operations associated with the type.
     * 
     * @param typeProfileObject type profile
     * @param dataModel internal model for the data object class
     * @param cdmModel internal model
     * @param attributeModelMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static void processOperations(final ComplexTypeCDMProfileObject typeProfileObject,
            final DataObjectInfo dataModel, final BusinessObjectGeneratorModel cdmModel,
            final Map<Attribute, AttributeInfo> attributeModelMap,
            final Connections connections) throws ProfileRequestConnectionException {

        processCRUDProfileObject(typeProfileObject.getCRUDProfileObject(), dataModel, cdmModel, attributeModelMap,
                connections);
        processCustomOperations(typeProfileObject.getCustomOperationProfileObjects(), dataModel, cdmModel,
                attributeModelMap, connections);
    }

    /*
     * Process the REST path, excluding the backend.
     * 
     * @param request REST request
     * 
     * @return the request path without the connection root
     */
    private static String getAccessorPath(final Request request) {
        final StringBuilder builder = new StringBuilder();
        // Prepends the value of every Path that has a Path container, so the outermost Path (the
        // connection root) is left out. Example: root "conn" containing "employees" containing
        // "{id}" gives "/employees/{id}".
        for (EObject eObject = request.eContainer(); eObject instanceof Path;) {

            final Path path = (Path)eObject;
            if (path.eContainer() != null && path.eContainer() instanceof Path) {
                builder.insert(0, path.getValue());
                builder.insert(0, '/');
            }
            eObject = path.eContainer();
        }
        return builder.toString();
    }

    /*
     * Process some of the CRUD operations options on the data class.
     * 
     * @param runtimeOptions CRUD options
     * @param dataModel internal model for the data object class
     * @param attributeModelMap map of attribute to internal model
     */
    private static void processRuntimeOptionsProfileObject(
            final ComplexTypeRuntimeOptionsCDMProfileObject runtimeOptions, final DataObjectInfo dataModel,
            final Map<Attribute, AttributeInfo> attributeModelMap) {

        dataModel.setRemoteReadInBackground(runtimeOptions.isReadInBackground());
        dataModel.setRemoteWriteInBackground(runtimeOptions.isWriteInBackground());

        dataModel.setAutoQuery(runtimeOptions.isAutoQuery());
        dataModel.setGeneratePrimaryKey(runtimeOptions.isGeneratePrimarKey());
        dataModel.setEnableOfflineTransactions(runtimeOptions.isEnableOfflineTransactions());

        dataModel.setShowWebServiceErrors(runtimeOptions.isShowWebServiceErrors());

        dataModel.setRemotePersistenceManager(runtimeOptions.getRemotePersistenceManager());
        dataModel.setLocalPersistenceManager(runtimeOptions.getLocalPersistenceManager());
        dataModel.setPayloadDateFormat(runtimeOptions.getPayloadDateFormat());
        dataModel.setPayloadDateTimeFormat(runtimeOptions.getPayloadTimeFormat());

        // Sort order is a comma-separated list of the attributes
        dataModel.setSortOrder(convertSortOrder(runtimeOptions.getSortOrder()));
        // Every sort attribute must already be in attributeModelMap, meaning it must be an
        // attribute of this type that was converted above. The loop dereferences the lookup
        // result.
        dataModel.setOrderBy(convertToSQLOrderBy(runtimeOptions.getSortOrder(), attributeModelMap));
    }

    /*
     * Create a string from the sort order which is a comma separated list of sort attributes.
     * 
     * @param sortOrderAttributes list of sort attributes
     * 
     * @return comma separated list of sort attributes
     */
    private static String convertSortOrder(final List<Attribute> sortOrderAttributes) {
        if (sortOrderAttributes != null) {
            final StringBuilder builder = new StringBuilder();
            for (final Attribute attribute : sortOrderAttributes) {
                builder.append(attribute.getName());
                builder.append(',');
            }
            // Drops the trailing comma. Example: [id, name] gives "id,name". An empty list leaves
            // the builder empty, so null is returned.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            return builder.length() > 0 ? builder.toString() : null;
        }
        return null;
    }

    /*
     * Create a SQL order by clause using the column names of the sort attributes.
     * 
     * @param sortOrder list of sort order attributes
     * @param attributeModelMap map of attribute to internal model
     * 
     * @return comma separated column names, or null if there are no sort attributes
     */
    private static String convertToSQLOrderBy(final List<Attribute> sortOrder,
            final Map<Attribute, AttributeInfo> attributeModelMap) {
        // Uses column names, where convertSortOrder uses attribute names. Example: sort attributes
        // a and b give "<column of a>,<column of b>". A null or empty list gives null.
        if ((sortOrder != null) && !sortOrder.isEmpty()) {
            boolean firstAttribute = true;
            final StringBuilder builder = new StringBuilder();
            for (final Attribute attribute : sortOrder) {
                final AttributeInfo attributeInfo = attributeModelMap.get(attribute);
                assert attributeInfo != null;
                if (firstAttribute) {
                    firstAttribute = false;
                } else {
                    // Attributes are comma-separated
                    builder.append(',');
                }
                builder.append(attributeInfo.getColumnName());
            }
            return builder.toString();
        }
        return null;
    }

    /*
     * If the attribute is not exluded from payload then process it.
     * 
     * @param attribute attribute profile
     * @param dataModel internal model for the data object class
     * @param attributeModelMap map of attribute to internal model
     */
    private static void processAttributeProfileObject(final AttributeCDMProfileObject attribute,
            final DataObjectInfo dataModel, final Map<Attribute, AttributeInfo> attributeModelMap) {

        if (!((Attribute) attribute.getBaseObject()).isExcludeFromRepresentations()) {
            processAnyAttributeProfileObject(attribute, dataModel, attributeModelMap);
        }
    }

    /*
     * Process the attribute profile object and create a matching attribute model object.
     * 
     * @param attribute attribute profile
     * @param dataModel internal model for the data object class
     * @param attributeModelMap map of attribute to internal model
     */
    private static void processAnyAttributeProfileObject(final AttributeCDMProfileObject attribute,
            final DataObjectInfo dataModel,
            final Map<Attribute, AttributeInfo> attributeModelMap) {
        final AttributeInfo attributeModel = new AttributeInfo(attribute.getJavaName(),
                fixPrimitiveType(attribute.getJavaType()));

        // The payload name is the attribute's own name unless the attribute is excluded from
        // representations. Excluded key attributes are therefore stored without a payload name.
        if (!((Attribute) attribute.getBaseObject()).isExcludeFromRepresentations()) {
            attributeModel.setPayloadName(((Attribute) attribute.getBaseObject()).getName());
        } else {
            attributeModel.setPayloadName(null);
        }
        attributeModel.setPersisted(attribute.isPersisted());
        attributeModel.setRequired(attribute.isRequired());
        attributeModel.setKeyAttribute(attribute.isKey());

        attributeModel.setColumnType(attribute.getColumnType());

        dataModel.addAttribute(attributeModel);

        // Registered under the profile's base Attribute, the same key used by sort-order lookups
        // and relationship mappings.
        attributeModelMap.put((Attribute)attribute.getBaseObject(), attributeModel);
    }

    /**
     * Maps "java.int" style names through typeToPrimitiveTypeMap, for example "java.int" to
     * "java.lang.Integer". Names not in the map pass through unchanged, and null stays null.
     */
    private static String fixPrimitiveType(final String type) {
        if (type != null) {
            final String primitiveType = typeToPrimitiveTypeMap.get(type);
            return (primitiveType != null) ? primitiveType : type;
        }
        return null;
    }

    /*
     * Process the custom operations and set the related data to the internal model.
     * 
     * @param customOperations collection of custom operation profiles
     * @param dataModel internal model for the data object class
     * @param cdmModel internal model
     * @param attributeMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static void processCustomOperations(
            final List<? extends ComplexTypeCustomOperationCDMProfileObject> customOperations,
            final DataObjectInfo dataModel, final BusinessObjectGeneratorModel cdmModel,
            final Map<Attribute, AttributeInfo> attributeMap,
            final Connections connections) throws ProfileRequestConnectionException {
        for (final ComplexTypeCustomOperationCDMProfileObject customOperation : customOperations) {

            final Request request = customOperation.getRequest();
            
            processMethod(request, customOperation.getCustomOperationVariableValueProviders(request),
                    dataModel, cdmModel, dataModel::addCustomMethod, MethodType.CUSTOM,
                    customOperation.getName(), customOperation.isDeleteLocalRows(), false, connections);
        }
    }
    
    /*
     * Process the CRUD operations and set the related data to the internal model.
     * 
     * @param crud CRUD profile
     * @param dataModel internal model for the data object class
     * @param cdmModel internal model
     * @param attributeMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static void processCRUDProfileObject(final ComplexTypeCrudCDMProfileObject crud,
            final DataObjectInfo dataModel, final BusinessObjectGeneratorModel cdmModel,
            final Map<Attribute, AttributeInfo> attributeMap,
            final Connections connections) throws ProfileRequestConnectionException {

        // The lookup returns null when no attribute model is mapped for this key, leaving the data
        // object with no canonical trigger attribute.
        dataModel.setCanonicalTriggerAttribute(attributeMap.get(crud.getCanonicalTriggerAttributeProfileObject()));
        
        Request findAll = crud.getFindAllProfileObject();
        processMethod(findAll, crud.getFindAllResourceProfileObjectVariableValueProviders(findAll), dataModel, cdmModel,
                dataModel::setFindAllMethod, MethodType.FIND_ALL, crud.isFindAllDeleteLocalRows(), false, connections);

        Request quickSearch = crud.getQuickSearchProfileObject();
        processMethod(quickSearch, crud.getQuickSearchResourceProfileObjectVariableValueProviders(quickSearch), dataModel,
                cdmModel, dataModel::setFindMethod, MethodType.FIND, crud.isQuickSearchDeleteLocalRows(), false, connections);

        Request canonicalResource = crud.getCanonicalResourceProfileObject();
        processMethod(canonicalResource, crud.getCanonicalResourceProfileObjectVariableValueProviders(canonicalResource),
                dataModel, cdmModel, dataModel::setGetCanonicalMethod, MethodType.GET_CANONICAL, false, false, connections);
        
        Request createResource = crud.getCreateResourceProfileObject();
        // Create, update and merge send the serialized data object as payload. Delete is also a
        // WRITE method but sends no payload. Only find-all and quick search can delete local rows.
        processMethod(createResource, crud.getCreateResourceProfileObjectVariableValueProviders( createResource),
                dataModel, cdmModel, dataModel::setCreateMethod, MethodType.WRITE, false, true, connections);
        
        Request updateResource = crud.getUpdateResourceProfileObject();
        processMethod(updateResource, crud.getUpdateResourceProfileObjectVariableValueProviders(updateResource),
                dataModel, cdmModel, dataModel::setUpdateMethod, MethodType.WRITE, false, true, connections);
        
        Request mergeResource = crud.getMergeResourceProfileObject();
        processMethod(mergeResource, crud.getMergeResourceProfileObjectVariableValueProviders(mergeResource),
                dataModel, cdmModel, dataModel::setMergeMethod, MethodType.WRITE, false, true, connections);
        
        Request deleteResource = crud.getDeleteResourceProfileObject();
        processMethod(deleteResource, crud.getDeleteResourceProfileObjectVariableValueProviders(deleteResource),
                dataModel, cdmModel, dataModel::setDeleteMethod, MethodType.WRITE, false, false, connections);

        // Register the find all method of the data class as a REST resource
        cdmModel.getRestResources().add(dataModel.getFindAllMethod());
    }

    /*
     * Process the relationships amoung the data classes and set them to the internal data object classes.
     * 
     * @param cdmModel internal model for the data object class
     * @param domainProfileObject domain profile
     * @param dataModelMap map of type names to internal data object information
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileAccessorException (occurs if parent attribute is not found)
     * @throws ProfileRequestConnectionException (occurs if the request is missing a backend)
     */
    private static void processRelationships(final BusinessObjectGeneratorModel cdmModel,
            final DomainCDMProfileObject domainProfileObject, final Map<String, DataObjectInfo> dataModelMap,
            final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap,
            final Connections connections) throws ProfileRequestConnectionException, ProfileAccessorException {
        final List<ComplexTypeRelationshipCDMProfileObject> relationships = (List<ComplexTypeRelationshipCDMProfileObject>) RelationshipUtils.getAllRelationships(domainProfileObject);
        for (final ComplexTypeRelationshipCDMProfileObject relationship : relationships) {
            processRelationshipProfileObject(cdmModel, relationship, dataModelMap, typeMap, attributeModelMap, connections);
        }
    }

    /*
     * Process a relationship and set the associated information to the internal model.
     * 
     * @param cdmModel internal model for the data object class
     * @param relationship type relationship profile
     * @param dataModelMap map of type names to internal data object information
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileAccessorException (occurs if parent attribute is not found)
     * @throws ProfileRequestConnectionException (occurs if the request is missing a backend)
     */
    private static void processRelationshipProfileObject(final BusinessObjectGeneratorModel cdmModel,
            final ComplexTypeRelationshipCDMProfileObject relationship, final Map<String, DataObjectInfo> dataModelMap,
            final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap,
            final Connections connections) throws ProfileRequestConnectionException, ProfileAccessorException {

        final DataObjectInfo childDataModel = dataModelMap.get(relationship.getForeignType().getName());
        final DataObjectInfo parentDataModel = dataModelMap.get(relationship.getPrimaryType().getName());

        // Relationships that touch a type that is not selected have no DataObjectInfo in
        // dataModelMap, so they are skipped without error.
        if (childDataModel != null && parentDataModel != null) {

            // This one accessor is shared by every branch below. Any attribute mappings and
            // accessor methods set on it apply to both ends of the relationship.
            final AccessorInfo accessor = new AccessorInfo(parentDataModel, childDataModel, false);

            // If the relationship is reversed then the parent/primary becomes a child
            // and the child/foreign is the parent.
            if (!relationship.isReversed()) {
                if (relationship.isParentInPayload()) {
                    processChildPayloadAccessor(relationship, parentDataModel, childDataModel, accessor, typeMap,
                            attributeModelMap);
                } else {
                    if (relationship.getChildRetrievalRequest() != null) {
                        processChildRequestAccessor(relationship, parentDataModel, childDataModel, accessor,
                                getAccessorAttributeName(relationship), typeMap, attributeModelMap, connections);
                    }
                }

            } else {
                // If the "primary" is embedded or obtained from a request, and not the "foreign" then
                // it can be added as a child
                if (relationship.isParentInPayload()) {
                    processChildPayloadAccessor(relationship, parentDataModel, childDataModel, accessor, typeMap,
                            attributeModelMap);
                } else {
                    if (relationship.getParentRetrievalRequest() != null) {
                        processParentRequestAccessor(relationship, parentDataModel, childDataModel, accessor, typeMap,
                                attributeModelMap, connections);
                    }

                    if (relationship.getChildRetrievalRequest() != null) {
                        processChildRequestAccessor(relationship, parentDataModel, childDataModel, accessor,
                                relationship.getForeignLabel(), typeMap, attributeModelMap, connections);
                    }
                }

            }
        }
    }

    /*
     * Process the child accessor method embedded in the payload and set it to the models.
     * 
     * @param relationship the relationship data
     * @param parentDataModel model for the parent type
     * @param childDataModel model for the child type
     * @param accessor model accessor
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attribute to internal model
     * 
     * @throws ProfileAccessorException occurs if the parent attribute is missing
     */
    private static void processChildPayloadAccessor(final ComplexTypeRelationshipCDMProfileObject relationship,
            final DataObjectInfo parentDataModel, final DataObjectInfo childDataModel, final AccessorInfo accessor,
            final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap) throws ProfileAccessorException {

        // A payload accessor has no retrieval method, so the child-retrieval entries are set to
        // null here.
        childDataModel.addFindAllInParentMethod(null);
        accessor.setChildAccessorMethod(null);

        final Attribute payloadAttribute = relationship.getParentPayloadAttribute();
        final String nameInPayload = (payloadAttribute == null) ? null : payloadAttribute.getName();

        accessor.setChildAccessorPayloadName(nameInPayload);
        accessor.setChildAccessorName(getAccessorAttributeName(relationship));

        addAccessorIfMissing(parentDataModel, accessor, parentDataModel::getAllChildren, parentDataModel::addChild);

        addAttributeMapping(relationship.getForeignKey(), relationship.getPrimaryKey(), typeMap, attributeModelMap,
                parentDataModel, childDataModel, accessor);
    }

    /*
     * Process the child accessor method for the request and set it to the models.
     * 
     * @param relationship the relationship data
     * @param parentDataModel model for the parent type
     * @param childDataModel model for the child type
     * @param accessor model accessor
     * @param accessorName name of the accessor
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException (occurs if the request is missing a backend)
     * @throws ProfileAccessorException occurs if the parent attribute is missing
     */
    private static void processChildRequestAccessor(final ComplexTypeRelationshipCDMProfileObject relationship,
            final DataObjectInfo parentDataModel, final DataObjectInfo childDataModel, final AccessorInfo accessor,
            final String accessorName, final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap,
            final Connections connections) throws ProfileRequestConnectionException, ProfileAccessorException {

        final Request childAccessorRequest = relationship.getChildRetrievalRequest();
        final DCMethod childAccessorMethod = new DCMethod(accessorName,
                getConnectionName(validateRequestHasConnection(childAccessorRequest)), getAccessorPath(childAccessorRequest),
                childAccessorRequest.getMethod().getName());

        setHeaderParams(childAccessorMethod, childAccessorRequest, connections);

        // Parameter values for the child retrieval request come from the parent data object. The
        // parent request below draws them from the child instead.
        childAccessorMethod.setParameterValueProviderDataObject(parentDataModel);

        processVariableValueProviders(childAccessorMethod,
                relationship.getChildRequestProfileObjectVariableValueProviders(childAccessorRequest));

        // Accessor responses are read from the "root" element with no row element name.
        childAccessorMethod.setPayloadElementName("root"); //NOI18N
        childAccessorMethod.setPayloadRowElementName(null);

        childAccessorMethod.setDeleteLocalRows(relationship.isChildRequestDeleteLocalRows());

        childDataModel.addFindAllInParentMethod(childAccessorMethod);
        accessor.setChildAccessorMethod(childAccessorMethod);
        accessor.setChildAccessorPayloadName(null);
        accessor.setChildAccessorName(accessorName);

        addAccessorIfMissing(parentDataModel, accessor, parentDataModel::getAllChildren, parentDataModel::addChild);

        addAttributeMapping(relationship.getForeignKey(), relationship.getPrimaryKey(), typeMap, attributeModelMap,
                parentDataModel, childDataModel, accessor);
    }

    /*
     * Process the parent accessor method for the request and set it to the models.
     * 
     * @param relationship the relationship data
     * @param parentDataModel model for the parent type
     * @param childDataModel model for the child type
     * @param accessor model accessor
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attribute to internal model
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException (occurs if the request is missing a backend)
     * @throws ProfileAccessorException occurs if the parent attribute is missing
     */
    private static void processParentRequestAccessor(final ComplexTypeRelationshipCDMProfileObject relationship,
            final DataObjectInfo parentDataModel, final DataObjectInfo childDataModel, final AccessorInfo accessor,
            final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap,
            final Connections connections) throws ProfileRequestConnectionException, ProfileAccessorException {

        final Request parentAccessorRequest = relationship.getParentRetrievalRequest();

        final DCMethod parentAccessorMethod = new DCMethod(getAccessorAttributeName(relationship),
                getConnectionName(validateRequestHasConnection(parentAccessorRequest)),
                getAccessorPath(parentAccessorRequest), parentAccessorRequest.getMethod().getName());

        setHeaderParams(parentAccessorMethod, parentAccessorRequest, connections);

        parentAccessorMethod.setParameterValueProviderDataObject(childDataModel);
        processVariableValueProviders(parentAccessorMethod,
                relationship.getParentRequestProfileObjectVariableValueProviders(parentAccessorRequest));

        parentAccessorMethod.setPayloadElementName("root"); //NOI18N
        parentAccessorMethod.setPayloadRowElementName(null);

        parentAccessorMethod.setDeleteLocalRows(relationship.isParentRequestDeleteLocalRows());

        parentDataModel.addGetAsParentMethod(parentAccessorMethod);

        accessor.setParentAccessorMethod(parentAccessorMethod);
        accessor.setParentAccessorName(getAccessorAttributeName(relationship));
        addAccessorIfMissing(childDataModel, accessor, childDataModel::getAllParents, childDataModel::addParent);

        addAttributeMapping(relationship.getForeignKey(), relationship.getPrimaryKey(), typeMap, attributeModelMap,
                parentDataModel, childDataModel, accessor);
    }

    /*
     * Create an attribute mapping for the relationship
     * 
     * @param foreignKey child/foreign keys
     * @param primaryKey parent/primary keys
     * @param typeMap map of data objects to their profile objects
     * @param attributeModelMap map of attribute to internal model
     * @param parentDataModel data object for the parent
     * @param childDataModel data object for the child
     * @param accessor the relationship accessor
     * 
     * @throws ProfileAccessorException occurs if the parent attribute is missing
     */
    private static void addAttributeMapping(final List<Attribute> foreignKey, final UniqueIndex primaryKey,
            final Map<DataObjectInfo, ComplexTypeCDMProfileObject> typeMap,
            final Map<Attribute, AttributeInfo> attributeModelMap, final DataObjectInfo parentDataModel,
            final DataObjectInfo childDataModel, final AccessorInfo accessor) throws ProfileAccessorException {

        // Primary and foreign key attributes are paired by position: primary key attribute i maps
        // to foreignKey.get(i). The foreign key list must therefore have at least as many entries
        // as the primary key, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < primaryKey.getAttributes().size(); ++i) {

            final Attribute primaryKeyAttribute = primaryKey.getAttributes().get(i);

            AttributeInfo parentAttribute = attributeModelMap.get(primaryKeyAttribute);

            // The parent attribute may not have been processed yet, so create it
            // from the matching attribute of the parent type.
            if (parentAttribute == null) {

                final ComplexTypeCDMProfileObject parentType = typeMap.get(parentDataModel);
                if (parentType != null) {

                    parentType.getAttributesProfileObjects().stream().filter((final AttributeCDMProfileObject a) -> {
                        return ((Attribute) a.getBaseObject()).getName().equals(primaryKeyAttribute.getName());
                    }).forEach((final AttributeCDMProfileObject a) -> {
                        processAnyAttributeProfileObject(a, parentDataModel, attributeModelMap);
                    });

                    parentAttribute = attributeModelMap.get(primaryKeyAttribute);
                    if (parentAttribute == null) {
                        throw new ProfileAccessorException(
                                NLS.bind(Messages.cannotCreateParentAttributeNoAttribute, primaryKeyAttribute.getName()));
                    }
                } else {
                    throw new ProfileAccessorException(
                            NLS.bind(Messages.cannotCreateParentAttributeNoParentType, parentDataModel.getName()));
                }
            }

            AttributeInfo childAttribute = attributeModelMap.get(foreignKey.get(i));
            // A foreign key attribute with no model is added to the child as an attribute derived
            // from the parent attribute. It is also registered in the map, so later relationships
            // that use the same foreign key reuse it instead of adding a second one.
            if (childAttribute == null) {
                childAttribute = new AttributeInfo(foreignKey.get(i).getName(), parentDataModel, parentAttribute);
                childDataModel.addAttribute(childAttribute);
                attributeModelMap.put(foreignKey.get(i), childAttribute);
            }

            // A reversed relationship can call this twice with the same accessor, once for the
            // parent request and once for the child request. This check keeps the second call from
            // adding the same pair again. The comparison is by identity.
            if (!containsAttributeMapping(accessor, parentAttribute, childAttribute)) {
                accessor.addAttributeMapping(parentAttribute, childAttribute);
            }
        }
    }

    private static boolean containsAttributeMapping(final AccessorInfo accessor, final AttributeInfo parentAttribute,
            final AttributeInfo childAttribute) {

        for (final AccessorInfo.AttributeMapping attributeMapping : accessor.getAttributeMappings()) {
            // Identity comparison: a pair matches only when both AttributeInfo instances are
            // exactly the ones already recorded.
            if (attributeMapping.getParentAttr() == parentAttribute && attributeMapping.getChildAttr() == childAttribute) {
                return true;
            }
        }

        return false;
    }

    private static String getAccessorAttributeName(final ComplexTypeRelationshipCDMProfileObject relationshipObject) {
        // The accessor name is the relationship attribute name in camel case. It is null when the
        // relationship is not based on an Attribute.
        return (relationshipObject.getBaseObject() instanceof Attribute) ? ProfileStringUtils.toCamelCase(((Attribute)relationshipObject.getBaseObject()).getName()): null;
    }

    /*
     * Add the accessor if it is not already in the specified list.
     * 
     * @param dataModel data object having the accessor
     * @param accessorToAdd accessor to add
     * @param accessors supplier to retrieve list of accessors
     * @param setter consumer to set the accessor
     */
    private static void addAccessorIfMissing(final DataObjectInfo dataModel, final AccessorInfo accessorToAdd,
            final Supplier<List<AccessorInfo>> accessors, final Consumer<AccessorInfo> setter) {
        boolean alreadyAdded = false;
        // Compared by identity, so an equal but distinct accessor would still be added.
        for (final AccessorInfo accessor : accessors.get()) {
            if (accessor == accessorToAdd) {
                alreadyAdded = true;
                break;
            }
        }
        if (!alreadyAdded) {
            setter.accept(accessorToAdd);
        }
    }
    
    /*
     * Check if the request missing a backend.
     * 
     * @param request request to check
     * 
     * @return connection URI
     * 
     * @throws ProfileRequestConnectionException if no connection is found
     */
    private static String validateRequestHasConnection(final Request request)
            throws ProfileRequestConnectionException {
        final String requestConnectionURI = getRequestConnectionURI(request);

        // The exception message names the request so the user can find the one without a
        // connection.
        if (requestConnectionURI == null) {
            throw new ProfileRequestConnectionException(
                    NLS.bind(Messages.requestWithoutConnection, request.getName()));
        }
        
        return requestConnectionURI;
    } 
    
    /*
     * Retrieve the connection name from the connection URI
     * 
     * @param connectionURI the URI to parse
     * 
     * @return connection name part of the URI
     */
    private static String getConnectionName(final String connectionURI) {
        final String[] uriParts = ConnectionURIUtil.parseConnectionURI(connectionURI);
        // Only a URI that parses into exactly two parts yields a name, taken from the first part.
        // Any other shape returns null.
        if (uriParts.length == 2) {
            return uriParts[0];
        }
        
        return null;
    }
    
    /*
     * Process the method and initialize some of its data members.
     * 
     * @param request REST request
     * @param valueProviders value parameters for the request
     * @param dataModel internal model for the data object class
     * @param cdmModel internal model
     * @param setter sets the method to the data object model
     * @param methodType method type
     * @param deleteLocalRows true if local rows should be deleted
     * @param sendObjectAsPayload true if object should be sent as the payload
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static void processMethod(final Request request,
            final VariableValueProviders<?, ComplexType> valueProviders, final DataObjectInfo dataModel,
            final BusinessObjectGeneratorModel cdmModel, final Consumer<DCMethod> setter, final MethodType methodType,
            final boolean deleteLocalRows, final boolean sendObjectAsPayload, final Connections connections)
            throws ProfileRequestConnectionException {
        processMethod(request, valueProviders, dataModel, cdmModel, setter, methodType, null, deleteLocalRows, sendObjectAsPayload,
                connections);
    }

    /*
     * Process the method and initialize some of its data members.
     * 
     * @param request REST request
     * @param valueProviders value parameters for the request
     * @param dataModel internal model for the data object class
     * @param cdmModel internal model
     * @param setter sets the method to the data object model
     * @param methodType method type
     * @param customMethodName custom method name
     * @param deleteLocalRows true if local rows should be deleted
     * @param sendObjectAsPayload true if object should be sent as the payload
     * @param connections object with Connection and MCS data
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static void processMethod(final Request request,
            final VariableValueProviders<?, ComplexType> valueProviders, final DataObjectInfo dataModel,
            final BusinessObjectGeneratorModel cdmModel, final Consumer<DCMethod> setter, final MethodType methodType,
            final String customMethodName, final boolean deleteLocalRows, final boolean sendObjectAsPayload,
            final Connections connections)
            throws ProfileRequestConnectionException {

        // A null request leaves the data object untouched: the setter is not called, so any method
        // it already held stays in place.
        if (request != null) {

            final DCMethod method = createMethod(request, valueProviders, dataModel, cdmModel, methodType, customMethodName,
                    deleteLocalRows, sendObjectAsPayload, connections);

            if (method != null) {
                setter.accept(method);
            }
        }
    }

    
    private static boolean isQueryParameter(final IVariableValueProviderPair pair) {
        return pair.getVariableDefinition().getObject() instanceof QueryParameter;
    }
    
    private static DCMethodParameter findOrCreatePathParameter(final String name, final DCMethod method,
            final boolean isQueryParameter) {
        
        // A parameter without a name is never shared; each call creates a new one. A named
        // parameter that already exists is reused as it is and keeps the path/query flag it was
        // created with.
        if (name == null) {
            return createPathParameter(name, method, isQueryParameter);
        }
        
        // Find parameter with same name
        for (final DCMethodParameter parameter : method.getPathParams()) {
            if (name.equals(parameter.getName())) {
                return parameter;
            }
        }
        
        // Create a new one
        return createPathParameter(name, method, isQueryParameter);
    }
    
    private static DCMethodParameter createPathParameter(final String name, final DCMethod method,
            final boolean isQueryParameter) {
        
        final DCMethodParameter parameter = new DCMethodParameter();
        parameter.setName(name);
        // A variable whose definition is a QueryParameter becomes a query parameter; every other
        // variable becomes a path parameter.
        parameter.setPathParam(!isQueryParameter);

        method.addParam(parameter);

        return parameter;
    }

    /*
     * Create a method and initialize some of its data members.
     * 
     * @param request REST request
     * @param valueProviders value parameters for the request
     * @param dataModel internal model for the data object class
     * @param cdmModel internal model
     * @param methodType method type
     * @param customMethodName custom method name
     * @param deleteLocalRows true if local rows should be deleted
     * @param sendObjectAsPayload true if object should be sent as the payload
     * @param connections object with Connection and MCS data
     * 
     * @return new method
     * 
     * @throws ProfileRequestConnectionException occurs is the request is missing a connection
     */
    private static DCMethod createMethod(final Request request,
            final VariableValueProviders<?, ?> valueProviders,
            final DataObjectInfo dataModel, final BusinessObjectGeneratorModel cdmModel, final MethodType methodType,
            final String customMethodName,
            final boolean deleteLocalRows, final boolean sendObjectAsPayload,
            final Connections connections) throws ProfileRequestConnectionException {

        if (request != null) {
            final String requestConnectionURI = validateRequestHasConnection(request);
            
            final String fullURI = getAccessorPath(request);

            final DCMethod method = new DCMethod(getConnectionName(requestConnectionURI), fullURI, request.getMethod().getName());
            method.setDataObject(dataModel);
            // The method name is the accessor path, the same string passed to the constructor, for
            // example "/employees/{id}".
            method.setName(fullURI);
            // Only custom operations carry an accessor attribute, which holds the operation name.
            // CRUD methods receive a null customMethodName.
            if (methodType == MethodType.CUSTOM) {
                method.setAccessorAttribute(customMethodName);
            }
            method.setAttrsToExclude(""); //$NON-NLS-1$

            method.setDeleteLocalRows(deleteLocalRows);
            method.setSendSerializedDataObjectAsPayload(sendObjectAsPayload);

            setHeaderParams(method, request, connections);

            // Clears all type flags and sets at most one. CUSTOM leaves them all false.
            methodType.setMethodValues(method);

            method.setParameterValueProviderDataObject(dataModel);
            processVariableValueProviders(method, valueProviders);

            method.setRamlCreated(false);

            // The "root" payload element is set for all CRUD methods. For custom operations it is
            // set only when the HTTP method is GET.
            if (methodType != MethodType.CUSTOM || (methodType == MethodType.CUSTOM && request.getMethod() == HTTPMethod.GET)) {
                method.setPayloadElementName("root"); //NOI18N
            }

            method.setIsSecured(false);
            method.setExisting(false);

            return method;
        }

        return null;
    }

    /*
     * Process the value parameters for a request.
     * 
     * @param method REST request
     * @param valueProviders value parameters for the request
     */
    private static void processVariableValueProviders(final DCMethod method,
            final VariableValueProviders<?, ?> valueProviders) {
        // Each variable name maps to a single parameter. A second pair with the same name
        // overwrites the value provider set by the first.
        for (final IVariableValueProviderPair pair : valueProviders.getVariableValueProviderPairs()) {

            final DCMethodParameter parameter = findOrCreatePathParameter(pair.getVariableName(), method,
                    isQueryParameter(pair));
            
            parameter.setValueProvider(pair.getVariableValueProvider().getPersistedString());

            // Every pair records its provider kind. Only an attribute provider names a data object
            // attribute. A literal or EL value is stored as its string form, and a null value
            // leaves the parameter value unset.
            switch (pair.getVariableValueProvider()) {
            case DATA_OBJECT_ATTRIBUTE:
                
                final Attribute attribute = (Attribute)pair.getValue();
                if (attribute != null) {
                    parameter.setDataObjectAttribute(attribute.getName());
                }
                break;
                
            case SERIALIZED_DATA_OBJECT:
            case SEARCH_VALUE:
                parameter.setDataObjectAttribute(null);
                break;
            
            case LITERAL_VALUE:
            case EL_EXPRESSION:
                
                // EL expressions are handled as literal values
                final Object value = pair.getValue();
                if (value != null) {
                    parameter.setValue(value.toString());
                }
                parameter.setDataObjectAttribute(null);
                break;
            }
        }
    }

    /*
     * Create header parameters for a request. This includes setting the mobile backend parameter if there is one and the
     * anonymous key, if anonymous access is used.
     * 
     * @param method REST request
     * @param request REST request
     * @param connections object with Connection and MCS data
     */
    private static void setHeaderParams(final DCMethod method, final Request request, final Connections connections) {
        if (method != null && request != null) {

            // Every header the request defines is copied first. The backend id and Authorization
            // headers from the connection data are added only when missing, so a value set
            // explicitly on the request always takes precedence.
            for (final NameValuePair pair : request.getHeaders()) {
                addHeaderParam(method, pair.getName(), pair.getValue());
            }

            final Connections.ConnectionData connectionData = connections.getConnectionData(request);

            if (connectionData != null) {
                if (connectionData.mobileBackendId != null) {
                    addHeaderParamIfMissing(method, MOBILE_BACKEND_ID, connectionData.mobileBackendId);
                }

                if (connectionData.anonymousAccessKey != null) {
                    addHeaderParamIfMissing(method, AUTHORIZATION, connectionData.anonymousAccessKey);
                }
            }
        }
    }

    private static void addHeaderParamIfMissing(final DCMethod method, final String name, final String value) {
        final HeaderParam param = findByName(name, method.getHeaderParams());        
        if (param == null) {
            addHeaderParam(method, name, value);
        }
    }

    private static void addHeaderParam(final DCMethod method, final String name, final String value) {
        final HeaderParam param = new HeaderParam();
        param.setName(name);
        param.setValue(value);
        method.addHeaderParam(param);
    }
    
    private static HeaderParam findByName(final String name, final List<HeaderParam> params) {
        // Header names must be non-null; a null name fails immediately with NullPointerException.
        Objects.requireNonNull(name);
        for (final HeaderParam param : params) {
            if (name.equals(param.getName())) {
                return param;
            }
        }
        return null;
    }
    
    /**
     * Private constructor.
     */
    private ProfileConvertUtil() {
        // Throws even when invoked through reflection, so this utility class is never
        // instantiated.
        throw new AssertionError("Do not instantiate!"); //$NON-NLS-1$
    }

    private enum MethodType {
        CUSTOM, FIND_ALL, FIND, GET_CANONICAL, FIND_ALL_IN_PARENT, GET_AS_PARENT, WRITE;

        /*
         * Initialize method to ensure its type is set correctly
         */
        public void setMethodValues(final DCMethod method) {
            method.setIsFindAllInParentMethod(false);
            method.setIsGetAsParentMethod(false);
            method.setIsFindAllMethod(false);
            method.setIsFindMethod(false);
            method.setIsGetCanonicalMethod(false);
            method.setIsWriteMethod(false);

            switch (this) {
            case FIND_ALL:
                method.setIsFindAllMethod(true);
                break;
            case FIND:
                method.setIsFindMethod(true);
                break;
            case GET_CANONICAL:
                method.setIsGetCanonicalMethod(true);
                break;
            case FIND_ALL_IN_PARENT:
                method.setIsFindAllInParentMethod(true);
                break;
            case GET_AS_PARENT:
                method.setIsGetAsParentMethod(true);
                break;
            case WRITE:
                method.setIsWriteMethod(true);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Exception that will be thrown if there was some problem in the model for one of the data object classes, preventing
     * conversion.
     */
    public static class ProfileException extends Exception {

        private static final long serialVersionUID = 3889108182946755952L;
        
        public ProfileException() {
            super();
        }

        public ProfileException(final String message, final Throwable cause) {
            super(message, cause);
        }

        public ProfileException(final String message) {
            super(message);
        }

        public ProfileException(final Throwable cause) {
            super(cause);
        }
    }

    /**
     * Exception that will be thrown if a request has no connection.
     */
    public static class ProfileRequestConnectionException extends ProfileException {

        private static final long serialVersionUID = 8695222917785634853L;

        public ProfileRequestConnectionException() {
            super();
        }

        public ProfileRequestConnectionException(final String message, final Throwable cause) {
            super(message, cause);
        }

        public ProfileRequestConnectionException(final String message) {
            super(message);
        }

        public ProfileRequestConnectionException(final Throwable cause) {
            super(cause);
        }
    }

    /**
     * Exception that will be thrown if the accessor cannot be created.
     */
    public static class ProfileAccessorException extends ProfileException {

        private static final long serialVersionUID = 5512809074696110449L;

        public ProfileAccessorException() {
            super();
        }

        public ProfileAccessorException(final String message, final Throwable cause) {
            super(message, cause);
        }

        public ProfileAccessorException(final String message) {
            super(message);
        }

        public ProfileAccessorException(final Throwable cause) {
            super(cause);
        }
    }

    //
    // Map to fix up primitive types
    //
    private static Map<String, String> typeToPrimitiveTypeMap = new HashMap<String, String>(8);

    static {
        // Keys are "java." followed by a primitive keyword; values are the matching wrapper class
        // names. This block is declared after the methods that use the map, but it runs during
        // class initialisation, before any static method can be called.
        typeToPrimitiveTypeMap.put("java.boolean", "java.lang.Boolean"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.byte", "java.lang.Byte"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.char", "java.lang.Character"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.double", "java.lang.Double"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.float", "java.lang.Float"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.int", "java.lang.Integer"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.long", "java.lang.Long"); //$NON-NLS-1$ //$NON-NLS-2$
        typeToPrimitiveTypeMap.put("java.short", "java.lang.Short"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
