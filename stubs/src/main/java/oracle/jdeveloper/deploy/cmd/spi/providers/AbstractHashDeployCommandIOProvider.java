// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.spi.providers.AbstractHashDeployCommandIOProvider, reads and writes deploy commands kept in a HashStructure, through the provider's hooks.
package oracle.jdeveloper.deploy.cmd.spi.providers;

import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.spi.HashDeployCommandWriter;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public abstract class AbstractHashDeployCommandIOProvider {
    public AbstractHashDeployCommandIOProvider() {}

    protected abstract boolean canRead(Element element, HashStructure hash, ToolkitContext tkContext, Cookie cookie);

    protected abstract boolean canWrite(Element element, DeployCommand command, ToolkitContext tkContext, Cookie cookie);

    protected abstract DeployCommand read(Element element, Cookie cookie);

    protected abstract void write(HashStructure hash, Element element, Cookie cookie);

    protected abstract HashDeployCommandWriter.HashDisplayable getDisplayable(Element element, Cookie cookie);

    /** Reads a saved command, or returns null when the saved command is not one of this provider's kinds. */
    public DeployCommand readCommand(Element element, HashStructure hash, ToolkitContext tkContext) {
        Cookie cookie = new Cookie();
        return canRead(element, hash, tkContext, cookie) ? read(element, cookie) : null;
    }

    /** Saves the command into the hash and returns its labels, or returns null when the command is not one of this provider's kinds. */
    public HashDeployCommandWriter.HashDisplayable writeCommand(Element element, DeployCommand command, HashStructure hash,
                                                                ToolkitContext tkContext) {
        Cookie cookie = new Cookie();
        if (!canWrite(element, command, tkContext, cookie)) {
            return null;
        }
        write(hash, element, cookie);
        return getDisplayable(element, cookie);
    }
}
