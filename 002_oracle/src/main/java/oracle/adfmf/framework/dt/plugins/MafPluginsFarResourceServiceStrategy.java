package oracle.adfmf.framework.dt.plugins;

import java.net.URL;

import oracle.adfdt.common.deploy.rc.StrategyEntry;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveFileName;
import oracle.adfmf.framework.dt.deploy.features.rc.AbstractFarResourceServiceStrategy;
import oracle.ide.net.URLFactory;

/**
 * This is the strategy used to locate the maf-plugins.xml file inside a Feature Archive's jar, so that its
 * plugins can be merged into the application's maf-plugins.xml file.
 */
public class MafPluginsFarResourceServiceStrategy extends AbstractFarResourceServiceStrategy {


    @Override
    protected URL getJarXmlFileUrl(URL jarUrl) {
        // Uses the same entry path the deployer listener writes to when packaging, so a lookup
        // finds the file placed there.
        return URLFactory.newJarURL(jarUrl, 
                                    FeatureArchiveFileName.JAR_MAF_PLUGINS_XML.getJarEntryPath());
    }

    
    @Override
    protected String getStrategyName() {
        return MAF_CORDOVA_PLUGINS_STRATEGY_NAME;
    }


    /**
     * Accessor method to retrieve a new strategy entry for the listener.
     * @return a new StrategyEntry for this strategy.
     */
    public static StrategyEntry getStrategyEntry() {
        // Returns a new StrategyEntry on every call.
        return new StrategyEntry(_MAF_PLUGINS_STRATEGY_REGISTRATION_ENTRY);
    }
    
    
    public static final String MAF_CORDOVA_PLUGINS_STRATEGY_NAME = "MAF_CordovaPlugins";
    
    
    /**
     * The registration string is the class name and the strategy name separated by a single space,
     * e.g. "oracle.adfmf.framework.dt.plugins.MafPluginsFarResourceServiceStrategy
     * MAF_CordovaPlugins".
     */
    private static final String _MAF_PLUGINS_STRATEGY_REGISTRATION_ENTRY = 
        String.format("%s%s%s", // <implementation-classname> <strategy-name>
                      MafPluginsFarResourceServiceStrategy.class.getName(), " ", 
                      MAF_CORDOVA_PLUGINS_STRATEGY_NAME);
}
