package oracle.adfmf.framework.dt.syncconfig;

import java.net.URL;

import oracle.adfdt.common.deploy.rc.StrategyEntry;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveFileName;
import oracle.adfmf.framework.dt.deploy.features.rc.AbstractFarResourceServiceStrategy;
import oracle.ide.net.URLFactory;

public class FarResourceServiceStrategy extends AbstractFarResourceServiceStrategy {
    @Override
    protected URL getJarXmlFileUrl(URL jarUrl) {
        // Points at the sync-config entry inside the given jar, at the path fixed by
        // FeatureArchiveFileName.JAR_SYNC_CONFIG_XML.
        return URLFactory.newJarURL(jarUrl,
                                    FeatureArchiveFileName.JAR_SYNC_CONFIG_XML.getJarEntryPath());
    }


    public FarResourceServiceStrategy() {
        super();
    }

    /**
     * Returns the name of the Sync Config Service Strategy
     * @return
     */
    @Override
    public String getStrategyName() {
        return MAF_SYNC_CONFIG_STRATEGY_NAME;
    }

    /**
     * Returns the Strategy Entry for this class.
     * @return
     */
    public static StrategyEntry getStrategyEntry() {
        // The registration string is the class name, a space, then the strategy name:
        // "oracle.adfmf.framework.dt.syncconfig.FarResourceServiceStrategy MAF_SyncConfig".
        return new StrategyEntry(_SYNC_CONFIG_STRATEGY_REGISTRATION_ENTRY);
    }

    /*
     * The class and name registered for the FAR sync-config.xml archive asset export strategy
     */
    private static final String _SYNC_CONFIG_STRATEGY_REGISTRATION_ENTRY =
        String.format("%s%s%s",
                FarResourceServiceStrategy.class.getName(), " ", FarResourceServiceStrategy.MAF_SYNC_CONFIG_STRATEGY_NAME);

    /*
     * The Strategy Name to use when registering this Strategy
     */
    public static final String MAF_SYNC_CONFIG_STRATEGY_NAME = "MAF_SyncConfig";
}
