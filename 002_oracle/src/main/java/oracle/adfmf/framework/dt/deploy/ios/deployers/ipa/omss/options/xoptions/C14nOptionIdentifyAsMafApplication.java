package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the internal option that identifies the application as a MAF Application.
 */
public class C14nOptionIdentifyAsMafApplication extends C14nXOptionArgumentsProvider
{
    private static final String ARGUMENT_MAF_IDENTITY_SETTING = "MAF=1";


    @Override
    public final List<String> getOptionArguments()
    {
        List<String> argList = new ArrayList<String>();      
        
        // The switch must come before its setting, so the list reads as one pair: -x MAF=1.
        argList.add(ARGUMENT_SWITCH_X);
        argList.add(ARGUMENT_MAF_IDENTITY_SETTING);
            
        return argList;
    }
}
