package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions;

import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * The abstract parent for all options for the x command line switch.
 */
public abstract class C14nXOptionArgumentsProvider implements CommandLineOptionArgumentsProvider
{      
    /**
     * Subclasses add this switch directly before each KEY=VALUE setting it applies to.
     */
    protected static final String ARGUMENT_SWITCH_X = "-x";


    @Override
    public abstract List<String> getOptionArguments() throws MobileException;
}
