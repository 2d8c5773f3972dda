/*
 * Builds the two-token option naming the target application folder: the fixed key first, then a
 * path that each subclass supplies through getDestinationFolderPath.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

public abstract class DestinationFolderPathOption implements CommandLineOptionArgumentsProvider {

    /**
     * Final, so subclasses cannot change the key-then-value order.
     */
    public final List<String> getOptionArguments() throws MobileException {

        List<String> argList = new ArrayList<String>();
        argList.add(_ARGUMENT_KEY_NAME);
        String destinationFolderPath = getDestinationFolderPath();
        argList.add(destinationFolderPath);
         return argList;
    }

    protected abstract  String getDestinationFolderPath() throws MobileException;

    private static final String _ARGUMENT_KEY_NAME = "-TargetApplicationFolderPath";
}
