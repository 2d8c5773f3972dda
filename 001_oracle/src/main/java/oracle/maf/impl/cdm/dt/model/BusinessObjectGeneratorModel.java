/*
 * Collects the settings a wizard gathers and a generator reads. These are the target project and
 * packages, overwrite and style flags, a REST connection with its headers and resources, or a
 * database connection with schema and tables, and the data objects. Fields are plain, and nothing
 * is checked or derived except the data objects chosen for generation, which
 * getSelectedDataObjects filters on each call. The list getters return the model's own lists, so
 * entries are added through them; only the data object list can be replaced.
 */
package oracle.maf.impl.cdm.dt.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * What the business objects wizards collect and the generator reads: the connection (REST or
 * database), the data objects, the target project and packages, and the generation options.
 */
public class BusinessObjectGeneratorModel {

    private String logTitle;
    private Project generatorProject;
    /**
     * These defaults hold unless a setter changes them. The service package starts as a subpackage
     * of the data object package, but setPackageName does not move it.
     */
    private String packageName = "mobile.model";
    private String servicePackageName = "mobile.model.service";
    /**
     * Both overwrite flags start true, as does restfulWebService; every other flag starts false.
     */
    private boolean overwriteDataObjectClasses = true;
    private boolean overwriteServiceObjectClasses = true;
    private boolean maf20Style;
    private boolean restfulWebService = true;
    private boolean webServiceDataControl;
    private boolean editMode;
    private boolean enableUsageTracking;
    private String workspaceName;
    private String connectionName;
    private String connectionUri;
    private boolean useMCS;
    private String mcsBackendId;
    private String mcsAnonymousAccessKey;
    private boolean flattenNestedObjects;
    private String jdbcUrl;
    private String jdbcUser;
    private String jdbcPassword;
    private String dbSchema;
    /**
     * selectedTables, restResources and headerParams are final and have no setters, so callers
     * change them through the list their getter returns.
     */
    private final List<String> selectedTables = new ArrayList<String>();
    /**
     * Not final: setDataObjectInfos puts the caller's list in place without copying, so later
     * changes to that list show here.
     */
    private List<DataObjectInfo> dataObjectInfos = new ArrayList<DataObjectInfo>();
    private final List<DCMethod> restResources = new ArrayList<DCMethod>();
    private final List<HeaderParam> headerParams = new ArrayList<HeaderParam>();

    /**
     * The generated classes go to the active project unless another is chosen.
     */
    public BusinessObjectGeneratorModel() {
        super();
        // Read once, at construction; a later change of the active project is not followed unless
        // setGeneratorProject is called.
        generatorProject = Ide.getActiveProject();
    }

    public String getLogTitle() {
        return logTitle;
    }

    public void setLogTitle(String logTitle) {
        this.logTitle = logTitle;
    }

    public Project getGeneratorProject() {
        return generatorProject;
    }

    public void setGeneratorProject(Project generatorProject) {
        this.generatorProject = generatorProject;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getServicePackageName() {
        return servicePackageName;
    }

    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    public boolean isOverwriteDataObjectClasses() {
        return overwriteDataObjectClasses;
    }

    public void setOverwriteDataObjectClasses(boolean value) {
        this.overwriteDataObjectClasses = value;
    }

    public boolean isOverwriteServiceObjectClasses() {
        return overwriteServiceObjectClasses;
    }

    public void setOverwriteServiceObjectClasses(boolean value) {
        this.overwriteServiceObjectClasses = value;
    }

    public boolean isMaf20Style() {
        return maf20Style;
    }

    public void setMaf20Style(boolean maf20Style) {
        this.maf20Style = maf20Style;
    }

    public void setRestfulWebService(boolean restfulWebService) {
        this.restfulWebService = restfulWebService;
    }

    public boolean isWebServiceDataControl() {
        return webServiceDataControl;
    }

    public void setWebServiceDataControl(boolean webServiceDataControl) {
        this.webServiceDataControl = webServiceDataControl;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEnableUsageTracking() {
        return enableUsageTracking;
    }

    public void setEnableUsageTracking(boolean enableUsageTracking) {
        this.enableUsageTracking = enableUsageTracking;
    }

    public String getWorkspaceName() {
        return workspaceName;
    }

    public void setWorkspaceName(String workspaceName) {
        this.workspaceName = workspaceName;
    }

    // REST CONNECTION

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public String getConnectionUri() {
        return connectionUri;
    }

    public void setConnectionUri(String connectionUri) {
        this.connectionUri = connectionUri;
    }

    public boolean isUseMCS() {
        return useMCS;
    }

    public void setUseMCS(boolean useMCS) {
        this.useMCS = useMCS;
    }

    public String getMcsBackendId() {
        return mcsBackendId;
    }

    public void setMcsBackendId(String mcsBackendId) {
        this.mcsBackendId = mcsBackendId;
    }

    public String getMcsAnonymousAccessKey() {
        return mcsAnonymousAccessKey;
    }

    public void setMcsAnonymousAccessKey(String mcsAnonymousAccessKey) {
        this.mcsAnonymousAccessKey = mcsAnonymousAccessKey;
    }

    public boolean isFlattenNestedObjects() {
        return flattenNestedObjects;
    }

    public void setFlattenNestedObjects(boolean flattenNestedObjects) {
        this.flattenNestedObjects = flattenNestedObjects;
    }

    /**
     * Headers sent with every REST call (e.g. authorization).
     */
    public List<HeaderParam> getHeaderParams() {
        return headerParams;
    }

    // DATABASE CONNECTION

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    public String getJdbcUser() {
        return jdbcUser;
    }

    public void setJdbcUser(String jdbcUser) {
        this.jdbcUser = jdbcUser;
    }

    public String getJdbcPassword() {
        return jdbcPassword;
    }

    public void setJdbcPassword(String jdbcPassword) {
        this.jdbcPassword = jdbcPassword;
    }

    public String getDbSchema() {
        return dbSchema;
    }

    public void setDbSchema(String dbSchema) {
        this.dbSchema = dbSchema;
    }

    public List<String> getSelectedTables() {
        return selectedTables;
    }

    // DATA OBJECTS

    public List<DataObjectInfo> getDataObjectInfos() {
        return dataObjectInfos;
    }

    public void setDataObjectInfos(List<DataObjectInfo> dataObjectInfos) {
        this.dataObjectInfos = dataObjectInfos;
    }

    /**
     * The data objects chosen for generation, in order.
     */
    public List<DataObjectInfo> getSelectedDataObjects() {
        // Builds a new list on each call, so adding to it changes nothing here, but its entries
        // are the model's own DataObjectInfo objects. It is empty when no entry returns true from
        // isGenerate.
        List<DataObjectInfo> selected = new ArrayList<DataObjectInfo>();
        for (DataObjectInfo doi : dataObjectInfos) {
            if (doi.isGenerate()) {
                selected.add(doi);
            }
        }
        return selected;
    }

    /**
     * The REST resources the data objects are read from.
     */
    public List<DCMethod> getRestResources() {
        return restResources;
    }
}
