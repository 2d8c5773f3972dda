/*
 * Supplies the xcodebuild option providers for exporting an .ipa from an existing .xcarchive,
 * taking each one from the factory passed to the superclass constructor. A LinkedHashSet keeps
 * them in insertion order: export archive, export format, archive path, export path, then
 * provisioning profile. If the factory returns a provider equal to one already in the set, that
 * duplicate is dropped.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcodebuild;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.deployers.common.xcodebuild.XcodebuildCommandBuilder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;

public class IpaFromXcArchiveCommandBuilder extends XcodebuildCommandBuilder
{
    public IpaFromXcArchiveCommandBuilder(XcodebuildOptionFactory xcodebuildOptionFactory)
    {
        super(xcodebuildOptionFactory);
    }
    
    /**
     * Returns the <code>Set</code> of <code>CommandLineOptionArgumentsProvider</code>
     * instances that provide <code>xcodebuild</code> command line options specific to building an .ipa from an .xcarchive.
     */
    @Override
    protected Set<CommandLineOptionArgumentsProvider> getOptionArgumentProviders()
    {
        // A fresh set is built on each call, so every call asks the factory for new providers.
        Set<CommandLineOptionArgumentsProvider> optionArgumentProviders = 
            new LinkedHashSet<CommandLineOptionArgumentsProvider>(); 

        optionArgumentProviders.add(_optionFactory.createOptionExportArchive());
        optionArgumentProviders.add(_optionFactory.createOptionExportFormatIpa());
        optionArgumentProviders.add(_optionFactory.createOptionArchivePath());
        optionArgumentProviders.add(_optionFactory.createOptionExportPathToIpaFile());
        optionArgumentProviders.add(_optionFactory.createOptionExportProvisioningProfile());

        return optionArgumentProviders;
    }
}
