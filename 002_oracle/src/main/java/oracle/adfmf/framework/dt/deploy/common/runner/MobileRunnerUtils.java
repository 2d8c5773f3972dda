/*
 * Helpers for mobile run and debug: they pick the Java debug port, find the run configuration
 * attached to a deployment, and read whether application logging is disabled. The debug port comes
 * first from the run configuration, then from the application's maf.properties, with 8000 as the
 * last fallback. The run configuration is looked up by the name stored under mafRunConfig in the
 * deployment context, among the configurations of the application controller project. Its debug
 * mode is taken from the same deployment context.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.shell.JavaDeployment;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunConfigurations;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MobileRunnerUtils {
    
    /**
     * Returns the debug port configured in the application workspace maf.properties
     * callers need to remember that this only the workspace configured port value
     * Most callers should instead call: getDebugPort(MobileRunConfiguration, Workspace, Logger)
     * Returns default value is none configured 
     * 
     * @param workspace
     * @return
     */
    public static String getDebugPortFromMafProperties( Workspace workspace,Logger logger){
        // Used both when the properties file cannot be read and when it has no non-empty
        // java.debug.port entry.
        final String DEFAULT_DEBUG_PORT = "8000";
        String debugPort = null;
        InputStream inputStream = null;
        Properties p = new Properties();
        URL metaInfDir = McAppUtils.getApplicationSrcMetaInfDirURL(workspace);
        URL mafPropUrl = FileUtils.newFileUrl(metaInfDir, "maf.properties");
        try{
            // A missing or unreadable maf.properties ends up in the catch block, so the method
            // still returns a port instead of throwing.
            inputStream  = mafPropUrl.openStream();
            p.load(inputStream);
            debugPort = p.getProperty("java.debug.port");
        }catch (IOException e){
            final String RES_ID = "ADF-MBL-14200";
            // The warning names the default port and the I/O error message.
            logger.warning(MobileResourceUtils.getMsg(RES_ID, DEFAULT_DEBUG_PORT, e.getMessage()));
        }finally{
            FileUtils.closeStream(inputStream, logger);
        }

        // Example: a file with an empty java.debug.port, or with no such key, leaves debugPort
        // empty or null, so "8000" is returned.
        if (!ModelUtil.hasLength(debugPort)) {
            debugPort = DEFAULT_DEBUG_PORT;
        }

        return debugPort;
    }
    
    /**
     * Returns the debug port to be used for current debug session, by first looking at the specified MobileRunConfiguration
     * If not debug port was ever set in the runConfig, then retrieves debug port from the workspace
     * maf.properties java.debug.port entry value
     * Returns default value is none configured
     * This ensures consistent debug port selection logic by all callers
     * 
     * @param runConfig
     * @param workspace
     * @return
     */
    public static String getDebugPort(MobileRunConfiguration runConfig, Workspace workspace,Logger logger){
       // An empty string means no port was saved in the run configuration, so the workspace file
       // decides; a port such as "5005" stored in the run configuration wins over maf.properties.
       String configuredPort=  runConfig.getDebugPort();
       if(ModelUtil.hasLength(configuredPort)){
           return configuredPort;
       }
        return getDebugPortFromMafProperties(workspace,logger);
    }
    

    public static String getActiveRunConfigurationName(Workspace workspace) {
        // Run configurations are looked up on the application controller project of the workspace.
        Project appControllerProject = McAppUtils.getApplicationControllerProject(workspace, null);
        String activeName = RunConfigurations.getActiveName(appControllerProject, workspace, true);
        return activeName;
    }

    public static boolean isRunDebugContext(Context context) {
        // True only when the deployment context names a run configuration that is still defined;
        // see getMafRunConfiguration.
        MobileRunConfiguration runConfig = getMafRunConfiguration(context);
        return runConfig != null;
    }
    
    public static MobileRunConfiguration getMafRunConfiguration(Context context){
        JavaDeployment jd = JavaDeployment.getInstance(context);
        // A deployment without a mafRunConfig entry is not treated as a run or debug deployment
        // and yields null.
        Object mafRunConfigPropValue = jd.get("mafRunConfig");
        if (null != mafRunConfigPropValue) {
            assert mafRunConfigPropValue instanceof String;
            String runConfigName = (String) mafRunConfigPropValue;
            Workspace workspace = context.getWorkspace();
            Project appControllerProject = McAppUtils.getApplicationControllerProject(workspace, null);
            RunConfigurations configs =  RunConfigurations.getInstance(appControllerProject, workspace);
            Map<String, RunConfiguration> definedConfigs = configs.getDefinedRunConfigurations();
            // A name that no longer matches a defined configuration also yields null rather than
            // an error.
            if(definedConfigs.containsKey(runConfigName)){
                RunConfiguration runCfg = definedConfigs.get(runConfigName);
                MobileRunConfiguration mafRunConfig = MobileRunConfiguration.getInstance(runCfg);
                // Debug mode is not part of the stored configuration; it comes from the
                // deployment's debugMode entry and is false when that entry is absent.
                Object debugModeObject = jd.get("debugMode");
                if (null != debugModeObject) {
                    assert debugModeObject instanceof Boolean;
                    Boolean debugMode = (Boolean) debugModeObject;
                    mafRunConfig.setDebugMode(debugMode);
                }
                else{
                    mafRunConfig.setDebugMode(false);
                }
                return mafRunConfig;
            }
        }
        return null;
    }

    /**
     * Returns the value of the disableLogging adf-property defined in the
     * application adf-config.xml configuration file, or false if the
     * property is not defined.
     * 
     * @param workspace
     * @return
     */
    public static boolean isMafApplicationLoggingDisabled(Workspace workspace) throws MobileException{
        try {
            URL adfConfigUrl =
                McAppUtils.getAdfConfigURL(workspace);
            
            Document doc =
                XmlUtils.getXmlDom(adfConfigUrl);
            XPath disableLoggingXpath =
                XPathFactory.newInstance().newXPath();
            String disableLoggingXpathExpression =
                _createDisableLoggingXPathExpression();
            
            // Evaluates the expression built by _createDisableLoggingXPathExpression and takes the
            // first matching node, if there is one.
            final Node node = (Node) disableLoggingXpath.evaluate(disableLoggingXpathExpression, doc, XPathConstants.NODE);
            if(node==null){
                return false;
            }
            else{
               final String ADF_VALUE_ATTRIBUTE = "value";
               final Element disableLoggingElem = (Element)node;
               String currValue = 
                       disableLoggingElem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI,ADF_VALUE_ATTRIBUTE);
               return Boolean.parseBoolean(currValue);
            }
            
        } catch (Exception e) {
            throw new MobileException(e);
        }
    }
    
    
    private static String _createDisableLoggingXPathExpression() {
        final String XPATH_ELEM_FORMAT_SPEC = "/*['%s']";
        final StringBuilder sb = new StringBuilder();
        final String ADF_CONFIG_ELEM_NAME = "adf-config";
        sb.append(String.format(XPATH_ELEM_FORMAT_SPEC, ADF_CONFIG_ELEM_NAME));
        final String ADF_PROPERTIES_CHILD_ELEM_NAME = "adf-properties-child";
        sb.append(String.format(XPATH_ELEM_FORMAT_SPEC, ADF_PROPERTIES_CHILD_ELEM_NAME));
        final String ADF_PROPERTY_ELEM_NAME = "adf-property";
        sb.append(String.format(XPATH_ELEM_FORMAT_SPEC, ADF_PROPERTY_ELEM_NAME));

        final String XPATH_ATTRIB_FORMAT_SPEC = "[@%s='%s']";
        final String ADF_PROP_VALUE_DISABLE_LOGGING = "disableLogging";
        final String ADF_NAME_ATTRIBUTE = "name";
        sb.append(String.format(XPATH_ATTRIB_FORMAT_SPEC, ADF_NAME_ATTRIBUTE, ADF_PROP_VALUE_DISABLE_LOGGING));
        return sb.toString();
    }

}
