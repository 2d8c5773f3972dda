/*
 * Holds the state shared by one business-object generation run. The location of the Velocity
 * templates and the persistence-mapping prototype are resolved once, when the class loads, and
 * stored in static fields. Each instance keeps project-level text buffers for SQL DDL, the
 * persistence mapping and configuration properties. It also keeps a record for each data object
 * with two existence flags and the generated class text. Per-object setters create that record on
 * demand, but per-object getters assume it already exists, so every data object must be written
 * (for example via setDataObjectInitialData) before it is read.
 */
package oracle.maf.impl.cdm.dt.controller;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

import org.eclipse.core.runtime.FileLocator;

public class BusinessObjectGenerationData implements IEnvironmentData {

    /**
     * Absolute path of the templates folder, filled by the static initializer; it stays null if
     * resolving the templates URL throws, because the catch block leaves it unset.
     */
    static String templatesBaseDirectory;
    static URL persistenceMappingPrototypeFileURL;
    
    // Resolves a bundle resource URL to a local file URL.
    private static URL getFileURL(URL url) throws IOException {
        // A URL whose protocol is file is returned unchanged; any other URL is passed to
        // FileLocator.toFileURL so the result can be turned into a java.io.File below.
        return (url.getProtocol() == "file") ? url : FileLocator.toFileURL(url);
    }
    
    static {
        // Both names have no leading slash, so getResource resolves them relative to this class's
        // package directory.
        URL templatesURL =
            BusinessObjectGenerationData.class.getResource("velocity/templates");
        URL persistenceMappingPrototype =
            BusinessObjectGenerationData.class.getResource("velocity/templates/new-persistence-mapping.xml");
        try {
            // new File(URI) accepts only file-scheme URIs, which is why each URL goes through
            // getFileURL first.
            File file = new File(getFileURL(templatesURL).toURI());
            assert file.isDirectory();
            templatesBaseDirectory = file.getAbsolutePath();
            // The prototype is converted here only so the assert can check that it is a regular
            // file; the field below keeps the unconverted URL.
            file = new File(getFileURL(persistenceMappingPrototype).toURI());
            assert file.isFile();
            // Runs only when both resolutions succeed. If the first one fails, neither static is
            // set; if only the second fails, the templates directory is set but this field stays
            // null.
            persistenceMappingPrototypeFileURL = persistenceMappingPrototype;
        }
        catch (URISyntaxException|IOException e) {
        }
    }
    
    @Override
    public String getTemplatesBaseDirectory() {
        return templatesBaseDirectory;
    }
    
    @Override
    public URL getPersistenceMappingPrototypeFileURL() {
        return persistenceMappingPrototypeFileURL;
    }

    /**
     * Generation record for a single data object: the two flags default to false and the two
     * contents to null until set, and both content setters throw NullPointerException on null.
     */
    private static class DOIGenerationData {
        
        private boolean dataObjectClassFileExists;
        private String dataObjectClassContent;
        private boolean serviceClassFileExists;
        private String serviceClassContent;
        
        public void setDataObjectClassFileExists(boolean dataObjectClassFileExists) {
            this.dataObjectClassFileExists = dataObjectClassFileExists;
        }

        public boolean isDataObjectClassFileExists() {
            return dataObjectClassFileExists;
        }

        public void setDataObjectClassContent(String dataObjectClassContent) {
            this.dataObjectClassContent = Objects.requireNonNull(dataObjectClassContent);
        }

        public String getDataObjectClassContent() {
            return dataObjectClassContent;
        }

        public void setServiceClassFileExists(boolean serviceClassFileExists) {
            this.serviceClassFileExists = serviceClassFileExists;
        }

        public boolean isServiceClassFileExists() {
            return serviceClassFileExists;
        }

        public void setServiceClassContent(String serviceClassContent) {
            this.serviceClassContent = Objects.requireNonNull(serviceClassContent);
        }

        public String getServiceClassContent() {
            return serviceClassContent;
        }
    }
    
    /**
     * Lookups rely on DataObjectInfo's equals and hashCode, so two equal DataObjectInfo instances
     * share one record.
     */
    private Map<DataObjectInfo, DOIGenerationData> doiGenerationDataMap = new HashMap<>();
    private String projectShortLabel;
    private String originalSQLDDFileContent;
    private String sqlDDFileContent;
    private String originalMAF20PersistenceMappingFileContent;
    private String maf20PersistenceMappingFileContent;
    public String persistenceMappingFileContent;
    public String mobilePersistenceConfigPropertiesContent;

    @Override
    public BusinessObjectGenerationData setProjectShortLabel(String projectShortLabel) {
        // Unlike the other project-level setters, which store null as given, this one throws
        // NullPointerException on null.
        this.projectShortLabel = Objects.requireNonNull(projectShortLabel);
        return this;
    }

    @Override
    public String getProjectShortLabel() {
        return projectShortLabel;
    }

    @Override
    public BusinessObjectGenerationData setOriginalSQLDDLFileContent(String content) {
        this.originalSQLDDFileContent = content;
        return this;
    }
    
    @Override
    public String getOriginalSQLDDLFileContent() {
        return originalSQLDDFileContent;
    }

    @Override
    public BusinessObjectGenerationData setSQLDDLFileContent(String content) {
        this.sqlDDFileContent = content;
        return this;
    }
    
    @Override
    public String getSQLDDLFileContent() {
        return sqlDDFileContent;
    }

    @Override
    public BusinessObjectGenerationData setOriginalMAF20PersistenceMappingFileContent(String content) {
        this.originalMAF20PersistenceMappingFileContent = content;
        return this;
    }
    
    @Override
    public String getOriginalMAF20PersistenceMappingFileContent() {
        return originalMAF20PersistenceMappingFileContent;
    }

    @Override
    public BusinessObjectGenerationData setMAF20PersistenceMappingFileContent(String content) {
        this.maf20PersistenceMappingFileContent = content;
        return this;
    }

    @Override
    public String getMAF20PersistenceMappingFileContent() {
        return maf20PersistenceMappingFileContent;
    }

    @Override
    public BusinessObjectGenerationData setPersistenceMappingFileContent(String content) {
        this.persistenceMappingFileContent = content;
        return this;
    }

    @Override
    public String getPersistenceMappingFileContent() {
        return persistenceMappingFileContent;
    }

    @Override
    public BusinessObjectGenerationData setMobilePersistenceConfigPropertiesContent(String content) {
        this.mobilePersistenceConfigPropertiesContent = content;
        return this;
    }

    @Override
    public String getMobilePersistenceConfigPropertiesContent() {
        return mobilePersistenceConfigPropertiesContent;
    }

    /**
     * Creates and stores an empty record the first time a data object is seen; later calls with an
     * equal key return that same record, so the flags and content accumulate across calls.
     */
    private DOIGenerationData getDOIGenerationData(DataObjectInfo doi) {
        DOIGenerationData doiGenerationData = doiGenerationDataMap.get(doi);
        if (doiGenerationData == null) {
            doiGenerationData = new DOIGenerationData();
            doiGenerationDataMap.put(doi, doiGenerationData);
        }
        return doiGenerationData;
    }

    @Override
    public BusinessObjectGenerationData setDataObjectInitialData(DataObjectInfo doi, boolean dataObjectClassFileExists, boolean serviceClassFileExists) {
        DOIGenerationData doiGenerationData = getDOIGenerationData(doi);
        doiGenerationData.setDataObjectClassFileExists(dataObjectClassFileExists);
        doiGenerationData.setServiceClassFileExists(serviceClassFileExists);
        return this;
    }

    @Override
    public void setDataObjectClassFileExists(DataObjectInfo doi, boolean classFileExists) {
        DOIGenerationData doiGenerationData = getDOIGenerationData(doi);
        doiGenerationData.setDataObjectClassFileExists(classFileExists);
    }

    @Override
    public boolean isDataObjectClassFileExists(DataObjectInfo doi) {
        DOIGenerationData doiGenerationData = doiGenerationDataMap.get(doi);
        // With assertions enabled, an unregistered data object fails here; without them, the next
        // line throws NullPointerException instead.
        assert doiGenerationData != null;
        return doiGenerationData.isDataObjectClassFileExists();
    }

    @Override
    public void setDataObjectClassContent(DataObjectInfo doi, String content) {
        DOIGenerationData doiGenerationData = getDOIGenerationData(doi);
        // getDOIGenerationData runs before the null check, so a call with null content still
        // leaves a new empty record in the map even though it throws.
        doiGenerationData.setDataObjectClassContent(content);
    }

    @Override
    public String getDataObjectClassContent(DataObjectInfo doi) {
        DOIGenerationData doiGenerationData = doiGenerationDataMap.get(doi);
        assert doiGenerationData != null;
        // Returns null when the object is registered but its class content was never set.
        return doiGenerationData.getDataObjectClassContent();
    }

    @Override
    public void setServiceClassFileExists(DataObjectInfo doi, boolean classFileExists) {
        DOIGenerationData doiGenerationData = getDOIGenerationData(doi);
        doiGenerationData.setServiceClassFileExists(classFileExists);
    }

    @Override
    public boolean isServiceClassFileExists(DataObjectInfo doi) {
        DOIGenerationData doiGenerationData = doiGenerationDataMap.get(doi);
        assert doiGenerationData != null;
        return doiGenerationData.isServiceClassFileExists();
    }

    @Override
    public void setServiceClassContent(DataObjectInfo doi, String content) {
        DOIGenerationData doiGenerationData = getDOIGenerationData(doi);
        doiGenerationData.setServiceClassContent(content);
    }

    @Override
    public String getServiceClassContent(DataObjectInfo doi) {
        DOIGenerationData doiGenerationData = doiGenerationDataMap.get(doi);
        assert doiGenerationData != null;
        // Like the data-object getter, this can return null for a registered object whose service
        // content was never set.
        return doiGenerationData.getServiceClassContent();
    }

}
