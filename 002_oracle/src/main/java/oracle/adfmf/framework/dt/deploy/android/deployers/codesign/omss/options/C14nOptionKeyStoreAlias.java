/*
 * Supplies the key store alias option as a flag followed by its value, building a new two-element
 * list on each getOptionArguments call.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * C14n command line option builder that can build a command line option that
 * specifies the key store alias.
 */
public class C14nOptionKeyStoreAlias implements CommandLineOptionArgumentsProvider {
    private final String _keyStoreAlias;
    
    public C14nOptionKeyStoreAlias(String keyStoreAlias) {
        _keyStoreAlias = keyStoreAlias;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<String> getOptionArguments() {
        return _getC14nArgumentsThatIdentifySourceBuiltApplication();
    }

    private final List<String> _getC14nArgumentsThatIdentifySourceBuiltApplication() {
        List<String> argList = new ArrayList<String>();

        final String ARGUMENT_KEYSTORE_FILE_PATH = "-storealias";
        
        // The flag must come before the alias, because the value belongs to the option that
        // precedes it.
        argList.add(ARGUMENT_KEYSTORE_FILE_PATH);
        // The alias is added exactly as it was passed in; a null alias becomes a null list
        // element, since ArrayList accepts nulls.
        argList.add(_keyStoreAlias);
        
        return argList;
    }
}
