/*
 * Supplies the option providers for exporting an .app bundle from an existing .xcarchive with
 * xcodebuild: export-archive mode, app format, archive path, export path, provisioning profile and
 * any additional build arguments.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.deployers.common.xcodebuild.XcodebuildCommandBuilder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;

public class AppFromXcArchiveCommandBuilder extends XcodebuildCommandBuilder {
    public AppFromXcArchiveCommandBuilder(XcodebuildOptionFactory xcodebuildOptionFactory) {
        super(xcodebuildOptionFactory);
    }

    @Override
    protected Set<CommandLineOptionArgumentsProvider> getOptionArgumentProviders() {
        // LinkedHashSet keeps insertion order, so arguments reach the command line in the order
        // added below. A provider equal to one already in the set would be dropped.
        final Set<CommandLineOptionArgumentsProvider> optionArgumentProviders = new LinkedHashSet<CommandLineOptionArgumentsProvider>();

        optionArgumentProviders.add(_optionFactory.createOptionExportArchive());
        optionArgumentProviders.add(_optionFactory.createOptionExportFormatApp());
        optionArgumentProviders.add(_optionFactory.createOptionArchivePath());
        optionArgumentProviders.add(_optionFactory.createOptionExportPathToAppBundle());
        optionArgumentProviders.add(_optionFactory.createOptionExportProvisioningProfile());
        // Additional build arguments are added last, after every fixed option.
        optionArgumentProviders.add(_optionFactory.createOptionAdditionalBuildArguments());

        return optionArgumentProviders;
    }
}
