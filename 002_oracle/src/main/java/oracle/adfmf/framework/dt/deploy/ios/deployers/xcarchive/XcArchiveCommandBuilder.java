/*
 * Builds the xcodebuild command line for producing an xcarchive: the tool name comes first,
 * followed by the arguments of twelve options obtained from the factory given at construction.
 * Each call to getCommandList asks the factory for every option again and joins their argument
 * lists in a fixed order. Any MobileException from creating an option reaches the caller, and no
 * partial list is returned.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.xcarchive;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.AddSettingsBundle;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.AdditionalBuildArguments;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Archive;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.ArchivePath;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Build;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.CodeSignIdentity;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.IphoneOsDeploymentTarget;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.ProductBundleId;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.ProductName;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Scheme;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Sdk;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.TargetedDeviceFamily;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;

/**
 * Class to create the list of arguments for archiving.
 */
public class XcArchiveCommandBuilder implements CommandListBuilder {
    /** The xcodebuild option factory. */
    private final XcodebuildOptionFactory _optionFactory;

    /**
     * Creates an instance of the class.
     * 
     * @param xcodebuildOptionFactory xcodebuild option factory
     * @return instance of this class
     */
    public static XcArchiveCommandBuilder getInstance(XcodebuildOptionFactory xcodebuildOptionFactory) {
        // The constructor is private, so this is the only way to get a builder; the factory is
        // stored as given and used on every later getCommandList call.
        return new XcArchiveCommandBuilder(xcodebuildOptionFactory);
    }

    /**
     * returns the xcodebuild command list.
     * 
     * @return list of xcodebuild command.
     * @throws MobileException if an option cannot be created.
     */
    @Override
    public List<String> getCommandList() throws MobileException {
        // The executable name must be the first element, because the runner that receives this
        // list treats the first entry as the program and the rest as its arguments.
        List<String> cmdList = new ArrayList<String>();

        // Add the name of the build tool
        String executableName = IosDeployUtil.getXcodebuildToolName();
        cmdList.add(executableName);

        // Add the build options
        List<String> arguments = _getXcodebuildCommandLineOptions();
        // The options only add to the list after the tool name, so their order is kept exactly as
        // _getXcodebuildCommandLineOptions returns it.
        cmdList.addAll(arguments);

        return cmdList;
    }

    /**
     * Every option is created before any arguments are gathered, so a failure in any create call,
     * for example the code sign identity, aborts the whole build of the list.
     */
    private List<String> _getXcodebuildCommandLineOptions() throws MobileException {
        // Top Tier options
        Scheme optionScheme = _optionFactory.createOptionScheme();
        Archive optionArchive = _optionFactory.createOptionArchive();
        ArchivePath optionArchivePath = _optionFactory.createOptionArchivePath();
        Sdk optionSdk = _optionFactory.createOptionSdk();
        ProductName optionProductName = _optionFactory.createOptionProductName();
        ProductBundleId optionProductBundleId = _optionFactory.createOptionProductBundleId();
        Build optionBuild = _optionFactory.createOptionBuild();
        IphoneOsDeploymentTarget optionOsTarget = _optionFactory.createOptionOsDeploymentTarget();
        TargetedDeviceFamily optionFamily = _optionFactory.createOptionTargetedDeviceFamily();
        CodeSignIdentity optionCodeSignIdentity = _optionFactory.createOptionCodeSignIdentity();
        AdditionalBuildArguments optionAdditionalBuildArguments = _optionFactory.createOptionAdditionalBuildArguments();
        AddSettingsBundle optionAddSettingsBundle = _optionFactory.createOptionAddSettingsBundle();

        // Aggregate the arguments of all options
        List<String> argList = new ArrayList<String>();
        // The append order below, not the order of creation above, decides the argument order on
        // the command line; for example, the settings bundle arguments land between device family
        // and product name.
        argList.addAll(optionScheme.getOptionArguments());
        argList.addAll(optionArchive.getOptionArguments());
        argList.addAll(optionArchivePath.getOptionArguments());
        argList.addAll(optionSdk.getOptionArguments());
        argList.addAll(optionOsTarget.getOptionArguments());
        argList.addAll(optionFamily.getOptionArguments());
        argList.addAll(optionAddSettingsBundle.getOptionArguments());
        argList.addAll(optionProductName.getOptionArguments());
        argList.addAll(optionProductBundleId.getOptionArguments());
        argList.addAll(optionCodeSignIdentity.getOptionArguments());
        argList.addAll(optionBuild.getOptionArguments());
        // The additional build arguments are appended last, so they follow every fixed option in
        // the command.
        argList.addAll(optionAdditionalBuildArguments.getOptionArguments());

        // An option whose argument list is empty adds nothing, so the result may hold fewer
        // entries than twelve option groups suggest.
        return argList;
    }

    private XcArchiveCommandBuilder(XcodebuildOptionFactory xcodebuildOptionFactory) {
        // The factory is not checked for null; a null factory fails only when getCommandList first
        // asks it for an option.
        this._optionFactory = xcodebuildOptionFactory;
    }
}
