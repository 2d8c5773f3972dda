/*
 * Builds the command line that asks the c14n executable for its version: the executable's native
 * platform path, followed by the single "-ver" switch. The path is recomputed from the wrapped
 * C14nFile's URL on each call to getCommandList, so the list always reflects that file's URL at
 * call time.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.ide.net.URLFileSystem;

/**
 * Class which is used to build the command list necessary to invoke c14n to get its version.
 */

public final class C14nVersionCommandListBuilder implements CommandListBuilder {

    /**
     * Constructor.
     * @param c14nFile A populated instance of C14nFile.
     */
    public C14nVersionCommandListBuilder(C14nFile c14nFile) {
        assert (c14nFile != null);
        this._c14nFile = c14nFile;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getCommandList() {
        
        // The executable path must be the first element, ahead of its arguments, giving a list
        // such as [path-to-c14n, -ver].
        String c14nPath = _getC14nPlatformPath();
        
        List<String> arguments = _getC14nArguments();
    
        List<String> cmdList = new ArrayList<String>();
        
        cmdList.add(c14nPath);
        cmdList.addAll(arguments);
        
        return cmdList;
    }

    private String _getC14nPlatformPath() {
        
        URL c14nUrl = _c14nFile.getFileUrl();
        
        // Turns the file URL into a native file system path, which a process launcher needs
        // instead of a URL string.
        return URLFileSystem.getPlatformPathName(c14nUrl);
    }
    
    private List<String> _getC14nArguments() {
        final String ARGUMENT_SWITCH_SDK = "-ver";
        
        List<String> argList = new ArrayList<String>();
        
        argList.add(ARGUMENT_SWITCH_SDK);
        
        return argList;
    }


    private final C14nFile _c14nFile;
}
