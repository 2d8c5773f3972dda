package oracle.adfmf.common.util.exec;

import java.util.List;

import oracle.adfmf.common.MobileException;

/**
 * A command list builder represents a strategy for building the list of command line elements
 * to exec() on a java.lang.Runtime instance. For example, the command list for a compiler may consist of
 * the path to the compiler executable, a path to a source file, and some options like -classpath,
 * -sourcepath, etc.
 */
public interface CommandListBuilder {

    /**
     * Returns a command list.
     * @return non-null command list.
     * @throws MobileException if the command list cannot be constructed
     */
    List<String> getCommandList() throws MobileException;
    
}
