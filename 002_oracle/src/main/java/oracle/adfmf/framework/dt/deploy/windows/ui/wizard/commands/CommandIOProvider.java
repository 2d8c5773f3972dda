/*
 * Reads and writes four Windows deploy commands (emulator, package, device, local machine) between
 * a HashStructure and live command objects. On the read path, canRead checks the stored command
 * class name and, on a match, binds the hash into the cookie; read then takes the hash back out to
 * build the matching command, so read needs a prior successful canRead on the same cookie. On the
 * write path, canWrite binds the command into the cookie under its own class, and write and
 * getDisplayable pull a command back out of the cookie to save its state and labels.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands;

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

  // can read? Deploy to Emulator, Deploy to Package, Deploy to Device or Deploy to Local Machine?
  protected boolean canRead(Element element, HashStructure hash, ToolkitContext tkContext,
                            Cookie cookie) {
    // The class name stored in the hash decides the outcome, so a hash written by any other
    // command type is refused.
    String className = DeployCommandState.getCommandClassName(hash);
    if (!EmulatorCommand.class.getName().equals(className) &&
        !PackageCommand.class.getName().equals(className) &&
        !DeviceCommand.class.getName().equals(className) &&
        !LocalMachineCommand.class.getName().equals(className)) {
      return false;
    }
    else {
      // This binding is what hands the hash to read, which looks it up in the cookie under the
      // same HashStructure.class key.
      cookie.bind(HashStructure.class, hash);
      return true;
    }
  }

  // can write? Deploy to Emulator, Deploy to Package, Deploy to Device or Deploy to Local Machine?
  protected boolean canWrite(Element element, DeployCommand command, ToolkitContext tkContext,
                             Cookie cookie) {
    boolean bCanWrite = false;
    // Classes are compared with ==, so only these exact classes pass, and a subclass of, say,
    // DeviceCommand is refused.
    final Class<? extends DeployCommand> commandClass = command.getClass();
    // EmulatorCommand 
    if (commandClass == EmulatorCommand.class) {
      cookie.bind(EmulatorCommand.class, command);
      bCanWrite = true;
    }
    // DeviceCommand
    else if (commandClass == DeviceCommand.class) {
      cookie.bind(DeviceCommand.class, command);
      bCanWrite = true;
    }
    // PackageCommand
    else if (commandClass == PackageCommand.class) {
      cookie.bind(PackageCommand.class, command);
      bCanWrite = true;
    }
    // LocalMachineCommand
    else if (commandClass == LocalMachineCommand.class) {
      cookie.bind(LocalMachineCommand.class, command);
      bCanWrite = true;
    }
    return bCanWrite;
  }

  protected DeployCommand read(Element element, Cookie cookie) {
    HashStructure hash = (HashStructure)cookie.get(HashStructure.class);
    String className = DeployCommandState.getCommandClassName(hash);
    // Null is returned when the class name matches none of the four commands.
    DeployCommand deployCommand = null;

    // EmulatorCommand
    if (EmulatorCommand.class.getName().equals(className)) {
      deployCommand = new EmulatorCommand(hash); 
    }
    // PackageCommand
    else if (PackageCommand.class.getName().equals(className)) {
      deployCommand = new PackageCommand(hash);    
    }
    // DeviceCommand
    else if (DeviceCommand.class.getName().equals(className)) {
      deployCommand = new DeviceCommand(hash); 
    }
    // LocalMachineCommand
    else if (LocalMachineCommand.class.getName().equals(className)) {
      deployCommand = new LocalMachineCommand(hash);    
    }
    return deployCommand;
  }

  protected void write(HashStructure hash, Element element, Cookie cookie) {

    // write state to hash
    DeployCommand cmd = getCommandFromCookie(cookie);
    // The command's state object writes its own fields into the given hash, and this provider adds
    // nothing else.
    cmd.getState().saveTo(hash);
  }

  protected HashDeployCommandWriter.HashDisplayable getDisplayable(Element element, Cookie cookie) {

    // write labels
    DeployCommand command = getCommandFromCookie(cookie);
    HashDeployCommandWriter.HashDisplayable d = new HashDeployCommandWriter.HashDisplayable();
    d.setShortLabel(command.getShortLabel());
    d.setLongLabel(command.getLongLabel());
    d.setToolTipText(command.getToolTipText());
    return d;
  }

  /**
   * Extract the deploy command from the cookie.
   */
  private DeployCommand getCommandFromCookie(Cookie cookie) {
    Object cmdObject = null;

    // Keys are checked in a fixed order (Emulator, Device, Package, then LocalMachine), and the
    // first one present wins, so a cookie holding two commands yields the earlier one.
    if (cookie.containsKey(EmulatorCommand.class.getName()))
      cmdObject = cookie.get(EmulatorCommand.class.getName());
    else if (cookie.containsKey(DeviceCommand.class.getName()))
      cmdObject = cookie.get(DeviceCommand.class.getName());
    else if (cookie.containsKey(PackageCommand.class.getName()))
      cmdObject = cookie.get(PackageCommand.class.getName());
    else if (cookie.containsKey(LocalMachineCommand.class.getName()))
      cmdObject = cookie.get(LocalMachineCommand.class.getName());

    // These asserts run only when assertions are enabled; otherwise a missing command comes back
    // as null, and the caller's next method call on it throws NullPointerException.
    assert (null != cmdObject);
    assert (cmdObject instanceof DeployCommand);

    return (DeployCommand)cmdObject;
  }
}
