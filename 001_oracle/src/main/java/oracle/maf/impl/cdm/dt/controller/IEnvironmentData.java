/*
 * Contract for the shared state passed between generation steps: template locations, project-level
 * file contents, and per-data-object flags and generated class text. Project-level setters and
 * setDataObjectInitialData return the interface so they can be chained, while the per-object
 * setters return void.
 */
package oracle.maf.impl.cdm.dt.controller;

import java.net.URL;

import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

public interface IEnvironmentData {

    String getTemplatesBaseDirectory();
    
    URL getPersistenceMappingPrototypeFileURL();

    /**
     * The shown implementation rejects a null label, while the other content setters accept null.
     */
    IEnvironmentData setProjectShortLabel(String projectShortLabel);

    String getProjectShortLabel();

    IEnvironmentData setOriginalSQLDDLFileContent(String content);
    
    String getOriginalSQLDDLFileContent();
    
    IEnvironmentData setSQLDDLFileContent(String content);
    
    String getSQLDDLFileContent();

    IEnvironmentData setOriginalMAF20PersistenceMappingFileContent(String content);
    
    String getOriginalMAF20PersistenceMappingFileContent();
    
    IEnvironmentData setMAF20PersistenceMappingFileContent(String content);

    String getMAF20PersistenceMappingFileContent();

    IEnvironmentData setPersistenceMappingFileContent(String content);

    String getPersistenceMappingFileContent();

    IEnvironmentData setMobilePersistenceConfigPropertiesContent(String content);

    String getMobilePersistenceConfigPropertiesContent();

    /**
     * In the shown implementation this is the usual way to register a data object before any of
     * the is/get queries below are called for it.
     */
    IEnvironmentData setDataObjectInitialData(DataObjectInfo doi,
                                              boolean dataObjectClassFileExists,
                                              boolean serviceClassFileExists);

    void setDataObjectClassFileExists(DataObjectInfo doi, boolean classFileExists);

    /**
     * In the shown implementation, querying a data object that was never set fails with an
     * AssertionError or a NullPointerException instead of returning false.
     */
    boolean isDataObjectClassFileExists(DataObjectInfo doi);

    void setDataObjectClassContent(DataObjectInfo doi, String content);

    String getDataObjectClassContent(DataObjectInfo doi);

    void setServiceClassFileExists(DataObjectInfo doi, boolean classFileExists);

    boolean isServiceClassFileExists(DataObjectInfo doi);

    void setServiceClassContent(DataObjectInfo doi, String content);

    String getServiceClassContent(DataObjectInfo doi);

}
