package oracle.adfmf.framework.dt.migration;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.Traversable;
import oracle.ide.wizard.Step;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.JavaManager;

/**
 * Contains methods to migrate JDK settings and cvm.properties file for a .amx project.
 */
public final class JdkMigrationAgent {
    private JdkMigrationAgent() {
    }
    
    public static JdkMigrationAgent getInstance(){
        return _JDK_AGENT;
    }
    
    
    /**
     * Migrate logging.properties, cvm.properties and the java files.
     * @param workspace the Workspace
     */
    public void migrate(Workspace workspace){
        // The first two steps log their own failures rather than throwing, so a failure in one
        // does not stop the later steps.
        _migrateLoggingProperties(workspace);
        _migrateCvmProperties(workspace);
        _migrateJavaFiles(workspace); 
    }
    
    /**
     * Get a pages list to show JDK profile dialog if needed. 
     * @return the pages list.
     */
    public List<Step> getPages(){
        // The JDK profile page is offered only while no MAF JDK has been created; once one exists,
        // migration asks nothing.
        if (ProjectUtils.hasMafJdkBeenCreated() == false){
            List<Step> pages = new ArrayList<Step>(1);

            Step step =
                new Step(MobileResourceUtils.getText("JDK_PROFILE_DIALOG_TITLE"), JdkProfileMigrationPanel.class) {

                protected Traversable newTraversable() {
                    return new JdkProfileMigrationPanel();
                }
            };
            
            pages.add(step);
            return pages;
        }
        // This list is immutable, so callers must not add pages to it.
        return Collections.emptyList();
    }
    
    /**
     * Rename cvm.properties to maf.properties.
     * @param workspace the Workspace
     */
    private void _migrateCvmProperties(Workspace workspace){
        
        URL metaInfDir = McAppUtils.getApplicationSrcMetaInfDirURL(workspace);
        // The rename happens only when cvm.properties exists and maf.properties does not. An
        // existing maf.properties is never overwritten, and in that case cvm.properties stays
        // where it is.
        MigrationUtils.changeFileName(metaInfDir, _CVM_PROPERTIES_FILE, "maf.properties");
    }
    
    /**
     * Replace the package name in the typed java files under workspace.
     * @param workspace the Workspace
     */
    private void _migrateJavaFiles(Workspace workspace){
        
        SourceFile file = null;
        List<URL> changedFiles = new ArrayList<URL>();
        
        for(Project project: workspace.projects()){
            // An empty array comes back when the project has no index or the query fails, so such
            // a project is skipped.
            URL[] javaUrls = _getJavaFiles(workspace, project);
            JavaManager javaMgr = JavaManager.getInstance(project);
            
            for(URL url: javaUrls){
                // A null source file is skipped by _migrateJavaFile.
                file = javaMgr.getSourceFile(url);
                _migrateJavaFile(file, changedFiles); 
            }
        }
        
        // One summary is logged, listing each changed file on its own line, and only when at least
        // one import was rewritten.
        if(!changedFiles.isEmpty()){
            _LOGGER.log(Level.INFO, _getMsgWithChangedFiles("ADF-MBL-24010", changedFiles));
        }
    }
    
    /**
     * Get message with the list of changed files changed.
     * @param key the message resource key
     * @param changedFiles the changed files
     * @return the message
     */
    private String _getMsgWithChangedFiles(String key, List<URL> changedFiles){
        String msg = MobileResourceUtils.getMsg(key);
        StringBuilder strBuilder = new StringBuilder(msg);
        
        for(URL url: changedFiles){
           strBuilder.append(ADFMobileConstants.LINE_SEP);
           strBuilder.append(URLFileSystem.getPlatformPathName(url));
        }
          
        return strBuilder.toString();
    }
    
    /**
     * Get java files in this project.
     * @param workspace the Workspace
     * @param project the Project
     * @return the url list of java files
     */
    private URL[] _getJavaFiles(Workspace workspace,Project project){
         final Index index =
          IndexManager.getIndexManager().getIndex(workspace, project);
        if (index != null){
            QueryCriteria criteria = new QueryCriteria();
            criteria.put("file.extension", ".java");
            
            try {
                // The index is locked for the blocking query. The finally block unlocks and
                // releases it even when the query throws.
                index.lock();
                URL[] urls = index.blockingQuery(criteria);
                return urls;
                
            } catch (Throwable e){
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04814", e));
            } finally {
                index.unlock();
                index.release();
            }
        }

        return new URL[0];
    }
    
    /**
     * Replace the package name in the typed java file.
     * @param file the java file
     * @param changedFiles to log the changed file into
     */
    private void _migrateJavaFile(SourceFile file, List<URL> changedFiles){
        if (file == null){
            return;
        }
        
        boolean needsToChange = false;
        // The transaction is committed whether or not an import changed. Only files with a
        // rewritten import are reported.
        SourceTransaction transaction = file.beginTransaction();
        
        try {
            List<SourceImport> imports = file.getSourceImports();
            for(SourceImport theImport: imports){
                String name = theImport.getName();
                // Only the prefix is swapped, for example com.sun.util.logging.Level becomes
                // java.util.logging.Level.
                if (name.startsWith(_COM_SUN_LOGGING)){
                    theImport.setName(_JAVA_LOGGING + name.substring(_COM_SUN_LOGGING.length()));
                    needsToChange = true;
                }
            }
            
            transaction.commit();
            transaction = null;
            if (needsToChange){
                changedFiles.add(file.getURL());
            }
        } catch (Throwable e){
            // A failure is logged for this file only, and the remaining files are still processed.
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04812", URLFileSystem.getPlatformPathName(file.getURL()), e));
        } finally {
            if (transaction != null){
                transaction.abort();
            }
        }
    
    }
    
    /**
     * Migrate the package name from com.sun.util.logging to java.util.logging in 
     * ${AppRootDir}/src/META-INF/logging.properties.
     * @param workspace the Workspace
     */
    private void _migrateLoggingProperties(Workspace workspace){
        
        URL logPropertiesUrl = URLFactory.newURL(McAppUtils.getApplicationSrcMetaInfDirURL(workspace), "logging.properties");
        
        if (URLFileSystem.exists(logPropertiesUrl)){
            BufferedReader reader = null;

            try {
                List<String> properties = new ArrayList<String>();
                reader =
                       new BufferedReader(new InputStreamReader(new FileInputStream(logPropertiesUrl.getPath()),Charset.defaultCharset()));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    properties.add(_migrateComSunUtil(line));
                }
                
                FileUtils.writeStringListToFile(properties, FileUtils.toURI(logPropertiesUrl), ADFMobileConstants.LINE_SEP);
                _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24011"));
            }
            catch (Throwable e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04813", e));
            }
            finally {
                FileUtils.closeStream(reader, _LOGGER);
            }
            
        }
        
    }
    
    /**
     * Replace the package name in one property line from com.sun.util.logging to java.util.logging.
     * Only do replacement if the property line starts with .handlers or .formatter and ignore comment line.
     * @param line the property line
     * @return replace the package name if eligible
     */
    private String _migrateComSunUtil(String line){
        // Comment lines are kept exactly as they are.
        if(!line.startsWith("#")){
            // Only lines that begin with .handlers or .formatter are considered. For example,
            // ".handlers=com.sun.util.logging.ConsoleHandler" becomes
            // ".handlers=java.util.logging.ConsoleHandler".
            if (line.startsWith(_PROPERTY_HANDLERS) || line.startsWith(_PROPERTY_FORMATTER)){
                String[] keyValue= line.split("=");
                
                // A line with no '=' or with more than one is returned unchanged. The value must
                // start right after '=' to match, so "key = com.sun..." is left as is.
                if (keyValue.length == 2){
                    String value = keyValue[1];
                    if (value.startsWith(_COM_SUN_LOGGING)){
                      String suffix = value.substring(_COM_SUN_LOGGING.length());
                      value=_JAVA_LOGGING + suffix;
                    }

                    return keyValue[0] + "=" + value;
                }
            }
        }
        
        return line;
    }
    
    private static final JdkMigrationAgent _JDK_AGENT = new JdkMigrationAgent(); 
    private static final Logger _LOGGER = Logger.getLogger(JdkMigrationAgent.class.getName());
    private static final String _CVM_PROPERTIES_FILE= "cvm.properties";
    private static final String _COM_SUN_LOGGING= "com.sun.util.logging";
    private static final String _JAVA_LOGGING= "java.util.logging";
    private static final String _PROPERTY_HANDLERS = ".handlers";
    private static final String _PROPERTY_FORMATTER = ".formatter";
}
