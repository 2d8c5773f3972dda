/*
 * When test automation is enabled in the deploy file utilities, adds the automated test plugin to
 * the deployed plugins XML as a custom plugin and saves the file. deployImpl checks the flag first
 * and turns any MobileException into the DeployException the deployer contract allows.
 * _addTestFrameworkPlugin parses the deployed XML, resolves the test plugin's info from its URL,
 * and returns early if that id is already listed. Otherwise it builds the XML properties and a
 * MafPluginInfo, adds it and saves.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.test.automation;

import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginInfo;
import oracle.adfmf.framework.dt.plugins.MafPluginXmlProperties;
import oracle.adfmf.framework.dt.plugins.MafPluginsUtils;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlParser;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.maf.mafhelper.api.PluginInfo;

public class TestAutomationDeployer extends AbstractDeployer {

    private final DeployFileUtils _deployFileUtils;

    public TestAutomationDeployer(int deploySequenceId, DeployFileUtils fileUtils) {
        super(deploySequenceId);
        this._deployFileUtils = fileUtils;
    }

    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        if (!_deployFileUtils.isTestAutomationEnabled()) {
            return;
        }

        try {
            _addTestFrameworkPlugin(deployShell.getLogger());
        } catch (MobileException e) {
            // deployImpl may throw only DeployException, so parser and plugin lookup failures are
            // wrapped here.
            throw new DeployException(e);
        }
    }
    
    private void _addTestFrameworkPlugin(Logger logger) throws DeployException, MobileException {
        URL deployedMafPluginsXmlUrl = _deployFileUtils.getDeployMafPluginsXmlUrl();
        MafPluginsXmlParser deployedPluginsParser = MafPluginsXmlParser.getInstance(deployedMafPluginsXmlUrl, logger);

        URL testPluginUrl = _deployFileUtils.getAutomatedTestPluginUrl(logger);
        PluginInfo mafHelperPluginInfo = MafPluginsUtils.getPluginInfoFromMafHelper(deployedMafPluginsXmlUrl, testPluginUrl);

        Set<String> definedCustomPlugins = deployedPluginsParser.getCustomPluginIds();
        // An id already present leaves the file untouched, so deploying twice does not add a
        // second entry.
        if (definedCustomPlugins.contains(mafHelperPluginInfo.getId())) {
            return;
        }

        MafPluginXmlProperties xmlProperties = MafPluginXmlProperties.newPluginXmlProperties(deployedMafPluginsXmlUrl, testPluginUrl, mafHelperPluginInfo);
        MafPluginInfo testPluginInfo = new MafPluginInfo(mafHelperPluginInfo, xmlProperties);

        deployedPluginsParser.addCustomPlugin(testPluginInfo);
        // Save runs only on the path where a plugin was added; the early return above skips
        // writing.
        deployedPluginsParser.save();
    }

}
