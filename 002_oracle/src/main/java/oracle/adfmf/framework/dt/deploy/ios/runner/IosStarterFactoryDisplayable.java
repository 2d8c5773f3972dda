/*
 * Gives the iOS runner factory its localized short label and a handheld portrait icon for display
 * in the IDE.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import javax.swing.Icon;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.DefaultDisplayable;
import oracle.javatools.icons.OracleIcons;

public class IosStarterFactoryDisplayable extends DefaultDisplayable
{
    @Override
    public String getShortLabel()
    {
        return MobileResourceUtils.getText("RUNNER_IOS_RUNNER_FACTORY_LABEL");
    }
    

    @Override
    public Icon getIcon()
    {
        return OracleIcons.getIcon("handheldPortrait.png");
    }
}
