/*
 * Builds the command-line option argument providers needed for a containerization run, and each
 * getter returns a new provider object on every call. The input and output application URLs given
 * to the constructor are kept and passed to the two path options; the other options take no
 * arguments. getInject and getInputAppPath are not final, so a subclass can supply other providers
 * for them, while the remaining getters are final.
 */
package oracle.adfmf.framework.dt.deploy.common.util.omss.options;

import java.net.URL;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.C14nOptionApplicationFilePath;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.C14nOptionInject;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.C14nOptionIpaFilePath;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions.C14nOptionIdentifyAsMafApplication;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions.C14nOptionSecureStorage;

/**
 * Produces String based options that are needed as arguments for various containerization processes.
 */
public abstract class C14nOptionProviderFactory {
    
    /**
     * Stores both URLs exactly as given, with no null check here.
     */
    public C14nOptionProviderFactory(URL inputApplicationToContainerizeUrl, 
                                     URL outputContainerizedApplicationUrl) {
        _inputAppUrl = inputApplicationToContainerizeUrl;
        _outputAppUrl = outputContainerizedApplicationUrl;
    }
    
    public CommandLineOptionArgumentsProvider getInject() {
        return new C14nOptionInject();
    }
    
    public CommandLineOptionArgumentsProvider getInputAppPath() {
        // The provider is built from the stored input URL each time; nothing is cached between
        // calls.
        return new C14nOptionApplicationFilePath(_inputAppUrl);
    }
    
    public final CommandLineOptionArgumentsProvider getOutputApplicationPath() {
        return new C14nOptionIpaFilePath(_outputAppUrl);
    }
    
    public final CommandLineOptionArgumentsProvider getIdentifyAsMafApplication() {
        return new C14nOptionIdentifyAsMafApplication();
    }
    
    public final CommandLineOptionArgumentsProvider getSecureStorage() {
        return new C14nOptionSecureStorage();
    }
       
    private final URL _inputAppUrl;
    private final URL _outputAppUrl;
}
