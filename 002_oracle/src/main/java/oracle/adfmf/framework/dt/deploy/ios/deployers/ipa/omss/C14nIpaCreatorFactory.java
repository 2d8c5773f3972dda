package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss;

import java.net.URL;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.common.util.exec.ExecutionTemplate;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nApplicationBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosImageUtil;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaArtifactRemover;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.IosC14nOptionProviderFactory;

/**
 * Wires together the collaborators that build a containerized .ipa for iOS with c14n.
 */
public final class C14nIpaCreatorFactory {

    private final C14nFile _c14nFile;
    private final IosFileUtils _iosFiles;

    public C14nIpaCreatorFactory(C14nFile c14nFile,
                                 IosFileUtils iosFiles) {
        // These asserts are checked only when assertions are enabled.
        assert (null != c14nFile);
        assert (null != iosFiles);
        _c14nFile = c14nFile;
        _iosFiles = iosFiles;
    }

    /**
     * Gets an instace of the IpaCreator that is suitable for OMSS support on the iOS platform.
     * 
     * @param iosAppFileBuilderTemplate the template that builds the iOS application.
     * @return an instace of the IpaCreator suitable for OMSS on the iOS platform.
     */
    public C14nIpaCreator createC14nIpaCreator(ExecutionTemplate iosAppFileBuilderTemplate) {
        // Each call gets its own remover and builder, so no state is shared between creators.
        IpaArtifactRemover ipaArtifactRemover = new IpaArtifactRemover(_iosFiles);
        C14nApplicationBuilder iosC14nContainerizer = _createC14nIpaBuilder();
        return new C14nIpaCreator(iosAppFileBuilderTemplate, ipaArtifactRemover,
                                  iosC14nContainerizer);
    }

    /**
     * Get a C14nApplicationBuilder that can be used to build an .ipa file that is suitable for
     * deployment using OMSS on the iOS platform.
     * 
     * @return C14nApplicationBuilder
     */
    private C14nApplicationBuilder _createC14nIpaBuilder() {
        CommandListBuilder commandListBuilder = _createC14nIpaCommandListBuilder();
        // The executor takes its command line from this builder.
        ExecWrapper execWrapper = new ExecWrapper(commandListBuilder);
        return new C14nApplicationBuilder(execWrapper);
    }

    /**
     * Creates a CommandListBuilder that can be use to run c14n to create a containerized .ipa
     * suitable for an m.a.f. application.
     * 
     * @see CommandListBuilder
     * @see C14nIpaCommandListBuilder
     * 
     * @return a CommandListBuilder for running c14n.
     */
    private CommandListBuilder _createC14nIpaCommandListBuilder() {
        return new C14nIpaCommandListBuilder(_createC14nOptionProviderFactory(), _c14nFile);
    }

    /**
     * Create an C14nOptionProviderFactory suitable for creating a containerized .ipa arguments for
     * c14n.
     * 
     * @see C14nOptionProviderFactory
     * 
     * @return a C14nOptionProviderFactory suitable for creating a containerized .ipa arguments for
     * c14n.
     */
    private IosC14nOptionProviderFactory _createC14nOptionProviderFactory() {
        // All of these values are read here, when createC14nIpaCreator is called, and not when
        // packaging runs. The URLs must therefore name where the Xcode build and the .ipa will be
        // placed before those files exist.
        URL iosBuiltApplicationUrl = _iosFiles.getApplicationBundleUrlBuiltFromXcArchive();
        URL builtIpaFileUrl = _iosFiles.getBuiltIpaFileUrl();
        URL artwork512x512Url = IosImageUtil.getDeployedItunesArtworkFileUrl(_iosFiles);
        // The profile and certificate are both Strings and are passed in that order. Swapping them
        // still compiles but sends each value under the wrong switch.
        String provisioningProfile = IosDeployUtil.getProvisioningProfile();
        String iosCertificate = IosDeployUtil.getCertificate();

        return new IosC14nOptionProviderFactory(iosBuiltApplicationUrl, builtIpaFileUrl,
                                                artwork512x512Url, provisioningProfile,
                                                iosCertificate);
    }
}
