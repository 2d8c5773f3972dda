/*
 * Saves and restores the emulator, device and package Android deploy commands to and from hash
 * structures for the deploy framework. Each operation is a two-step handshake on a shared cookie:
 * a can-check recognizes the command and binds what the later step needs into the cookie, then
 * read, write or getDisplayable pulls it back out of that same cookie. The check must therefore
 * come first. Commands of any other class are declined.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;
import oracle.jdeveloper.deploy.cmd.spi.HashDeployCommandWriter;
import oracle.jdeveloper.deploy.cmd.spi.providers.AbstractHashDeployCommandIOProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class CommandIOProvider extends AbstractHashDeployCommandIOProvider {
  public CommandIOProvider() {
    super();
  }

  /**
   * Compares the class name recorded in the hash against the three command types. On a match it
   * binds the hash into the cookie so read can fetch it; otherwise the cookie is left untouched.
   */
  protected boolean canRead(Element element, HashStructure hash, ToolkitContext tkContext, Cookie cookie) {
    boolean bCanRead = false;
    String className = DeployCommandState.getCommandClassName(hash);
    if ((EmulatorCommand.class.getName().equals(className)) || (PackageCommand.class.getName().equals(className)) ||
        (DeviceCommand.class.getName().equals(className))) {
      cookie.bind(HashStructure.class, hash);
      bCanRead = true;
    }
    return bCanRead;
  }

  /**
   * Uses exact class equality, so a subclass of one of the three commands is declined here,
   * although DeploySummaryBuilder accepts subclasses through instanceof.
   */
  protected boolean canWrite(Element element, DeployCommand command, ToolkitContext tkContext, Cookie cookie) {
    boolean bCanWrite = false;
    Class<? extends DeployCommand> commandClass = command.getClass();
    if (commandClass == EmulatorCommand.class) {
      cookie.bind(EmulatorCommand.class, command);
      bCanWrite = true;
    } else if (commandClass == DeviceCommand.class) {
      cookie.bind(DeviceCommand.class, command);
      bCanWrite = true;
    } else if (commandClass == PackageCommand.class) {
      cookie.bind(PackageCommand.class, command);
      bCanWrite = true;
    }
    return bCanWrite;
  }

  /**
   * Rebuilds the command from the hash that canRead bound into the cookie; a class name matching
   * none of the three yields null.
   */
  protected DeployCommand read(Element element, Cookie cookie) {
    HashStructure hash = (HashStructure)cookie.get(HashStructure.class);
    String className = DeployCommandState.getCommandClassName(hash);
    DeployCommand deployCommand = null;
    if (EmulatorCommand.class.getName().equals(className)) {
      deployCommand = new EmulatorCommand(hash);
    } else if (PackageCommand.class.getName().equals(className)) {
      deployCommand = new PackageCommand(hash);
    } else if (DeviceCommand.class.getName().equals(className)) {
      deployCommand = new DeviceCommand(hash);
    }
    return deployCommand;
  }

  protected void write(HashStructure hash, Element element, Cookie cookie) {
    DeployCommand cmd = getAndroidCommandFromCookie(cookie);
    cmd.getState().saveTo(hash);
  }

  protected HashDeployCommandWriter.HashDisplayable getDisplayable(Element element, Cookie cookie) {
    DeployCommand command = getAndroidCommandFromCookie(cookie);
    HashDeployCommandWriter.HashDisplayable d = new HashDeployCommandWriter.HashDisplayable();
    d.setShortLabel(command.getShortLabel());
    d.setLongLabel(command.getLongLabel());
    d.setToolTipText(command.getToolTipText());
    return d;
  }

  /**
   * Probes the cookie by each command type's class name in the fixed order emulator, device,
   * package and returns the first hit. The asserts only fire when assertions are enabled;
   * otherwise a miss returns null.
   */
  private DeployCommand getAndroidCommandFromCookie(Cookie cookie) {
    Object cmdObject = null;
    if (cookie.containsKey(EmulatorCommand.class.getName())) {
      cmdObject = cookie.get(EmulatorCommand.class.getName());
    } else if (cookie.containsKey(DeviceCommand.class.getName())) {
      cmdObject = cookie.get(DeviceCommand.class.getName());
    } else if (cookie.containsKey(PackageCommand.class.getName())) {
      cmdObject = cookie.get(PackageCommand.class.getName());
    }
    assert (null != cmdObject);
    assert(cmdObject instanceof DeployCommand);

    return (DeployCommand)cmdObject;
  }
}
