/*
 * Deploy step that signs the Android application: it reads the Android profile from the deploy
 * shell, builds AndroidFileUtils from the workspace and that profile, and passes them with the
 * shell's logger to a JarSigner created for the profile's Android options. A DeployException from
 * signing propagates out of deployImpl.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.jarsigner;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class JarSignerDeployer extends AbstractDeployer {

    public JarSignerDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        Logger logger =
            deployShell.getLogger();
        AndroidProfile androidProfile =
            AndroidDeployUtil.getAndroidProfile(deployShell);
        AndroidOptions androidOptions =
            androidProfile.getAndroidOptions();
        AndroidFileUtils af =
            new AndroidFileUtils(deployShell.getContext().getWorkspace(), androidProfile);
            // A new JarSigner is created on each run, bound to the options read from the profile
            // at that moment.
            JarSigner jarSigner = JarSigner.getInstance(androidOptions);
            jarSigner.signApplication(af, logger);
    }
}
