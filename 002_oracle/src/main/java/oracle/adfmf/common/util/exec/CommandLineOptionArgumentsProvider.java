package oracle.adfmf.common.util.exec;

import java.util.List;

import oracle.adfmf.common.MobileException;

/**
 * Specification of an object that can provide the arguments for a command 
 * line option. For example, for "java.exe -classpath foo.jar;bar.jar", a
 * provider of option arguments would supply the "foo.jar;bar.jar" portion.
 */
public interface CommandLineOptionArgumentsProvider {

    /**
     * Returns the list of option arguments. The order of arguments is preserved.
     * An empty list is returned when no list of arguments is available
     * (e.g., an option that is not being used).
     * 
     * @return non-null list.
     * @throws MobileException if this provider cannot compute the list of option arguments.
     */
    List<String> getOptionArguments() throws MobileException;
    
}
