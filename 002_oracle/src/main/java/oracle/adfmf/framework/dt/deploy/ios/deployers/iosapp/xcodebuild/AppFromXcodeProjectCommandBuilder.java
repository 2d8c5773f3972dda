/*
 * Builds the xcodebuild command that cleans and installs the app from the Xcode project: the tool
 * name followed by the arguments of twelve option objects from XcodebuildOptionFactory. Unlike the
 * archive builder, it implements CommandListBuilder directly and lists its options explicitly
 * instead of extending XcodebuildCommandBuilder. Argument order is therefore fixed by the sequence
 * of addAll calls rather than by a set.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.AddSettingsBundle;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.AdditionalBuildArguments;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Clean;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.CodeSignIdentity;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Configuration;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.DstRoot;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Install;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.IphoneOsDeploymentTarget;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.ProductBundleId;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.ProductName;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.Sdk;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.TargetedDeviceFamily;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;

public final class AppFromXcodeProjectCommandBuilder implements CommandListBuilder {
    private final XcodebuildOptionFactory _xcodebuildOptionFactory;
    
    public AppFromXcodeProjectCommandBuilder(XcodebuildOptionFactory xcodebuildOptionFactory) {
        _xcodebuildOptionFactory = xcodebuildOptionFactory;
    }
    
    /**
     * Build an acceptable command list that is ready to execute at the command-line.
     * @return A command list consisting of a command and 0 or more arguments.
     * @throws MobileException
     */
    @Override
    public List<String> getCommandList() throws MobileException {
        // The tool name is always element 0. An option that returns an empty list adds nothing, so
        // the list grows by exactly the arguments each option yields.
        List<String> cmdList = new ArrayList<String>();
        String executableFullPath = IosDeployUtil.getXcodebuildToolName();
        cmdList.add(executableFullPath);

        List<String> arguments = _getXcodebuildCommandLineOptions();
        cmdList.addAll(arguments);

        return cmdList;
    }
    
    private List<String> _getXcodebuildCommandLineOptions() throws MobileException {
        // All twelve options are created before any arguments are collected. A MobileException
        // from any getOptionArguments call propagates, and no partial list is returned.
        Clean optionClean = _xcodebuildOptionFactory.createOptionClean();
        Install optionInstall = _xcodebuildOptionFactory.createOptionInstall();
        Configuration optionConfiguration = _xcodebuildOptionFactory.createOptionConfiguration();
        Sdk optionSdk = _xcodebuildOptionFactory.createOptionSdk();
        DstRoot optionDstRoot = _xcodebuildOptionFactory.createOptionDstRoot();
        CodeSignIdentity optionCodeSignIdentity = _xcodebuildOptionFactory.createOptionCodeSignIdentity();
        IphoneOsDeploymentTarget optionIphoneOsDeploymentTarget = _xcodebuildOptionFactory.createOptionOsDeploymentTarget();
        TargetedDeviceFamily optionTargettedDeviceFamily = _xcodebuildOptionFactory.createOptionTargetedDeviceFamily();
        // Created here in the middle of the list, but its arguments are appended last, after the
        // settings bundle option.
        AdditionalBuildArguments optionAdditionalBuildArguments = _xcodebuildOptionFactory.createOptionAdditionalBuildArguments();
        ProductName optionProductName = _xcodebuildOptionFactory.createOptionProductName();
        ProductBundleId optionProductBundleId = _xcodebuildOptionFactory.createOptionProductBundleId();
        AddSettingsBundle optionAddSettingsBundle = _xcodebuildOptionFactory.createOptionAddSettingsBundle();
        
        List<String> argList = new ArrayList<String>();
        // Clean is added before Install, so xcodebuild runs the clean action first.
        argList.addAll(optionClean.getOptionArguments());
        argList.addAll(optionInstall.getOptionArguments());
        argList.addAll(optionConfiguration.getOptionArguments());
        argList.addAll(optionSdk.getOptionArguments());
        argList.addAll(optionDstRoot.getOptionArguments());
        argList.addAll(optionCodeSignIdentity.getOptionArguments());
        argList.addAll(optionIphoneOsDeploymentTarget.getOptionArguments());
        argList.addAll(optionTargettedDeviceFamily.getOptionArguments());
        argList.addAll(optionProductName.getOptionArguments());
        argList.addAll(optionProductBundleId.getOptionArguments());
        argList.addAll(optionAddSettingsBundle.getOptionArguments());
        // Keeping additional build arguments last matches the archive builder, where they are also
        // the final provider.
        argList.addAll(optionAdditionalBuildArguments.getOptionArguments());
        
        return argList;
    }
}
