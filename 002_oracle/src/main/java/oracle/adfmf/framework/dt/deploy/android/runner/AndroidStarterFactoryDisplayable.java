/*
 * Gives the Android starter factory a localized label and a handheld-portrait icon from the IDE
 * icon set, for display among the runner's choices.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import javax.swing.Icon;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.DefaultDisplayable;
import oracle.javatools.icons.OracleIcons;

/**
 * Displayable for the Android starter factory.
 * @see {@link DefaultDisplayable}.
 */
public class AndroidStarterFactoryDisplayable extends DefaultDisplayable {    

    @Override
    public String getShortLabel() {
        return MobileResourceUtils.getText("RUNNER_ANDROID_RUNNER_FACTORY_LABEL");
    }

    @Override
    public Icon getIcon() {
        return OracleIcons.getIcon("handheldPortrait.png");
    }
}
