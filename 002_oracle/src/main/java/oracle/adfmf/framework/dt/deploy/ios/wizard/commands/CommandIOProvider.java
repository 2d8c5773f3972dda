/*
 * Saves the iOS simulator, device and package deploy commands as hash structures and rebuilds them
 * from those hashes. On reading, canRead picks a hash by the command class name stored in it and
 * binds it into the cookie. read then takes that hash back out and builds the matching command. On
 * writing, canWrite binds the command into the cookie. write and getDisplayable then fetch it
 * through getIosCommandFromCookie, which looks under each command's class name. A hash whose class
 * name matches none of the three is left to other providers.
 */
package oracle.adfmf.framework.dt.deploy.ios.wizard.commands;

import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;
import oracle.jdeveloper.deploy.cmd.spi.HashDeployCommandWriter;
import oracle.jdeveloper.deploy.cmd.spi.providers.AbstractHashDeployCommandIOProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Reads and writes the iOS simulator, device and package deploy commands. The three class names
 * must be listed the same way in canRead, canWrite, read and getIosCommandFromCookie.
 */
public class CommandIOProvider extends AbstractHashDeployCommandIOProvider {
  public CommandIOProvider() {
    super();
  }

  /**
   * Accepts only stored entries whose command class name names one of the three iOS commands. It
   * binds the hash into the cookie because read fetches it from there.
   */
  protected boolean canRead(Element element, HashStructure hash, ToolkitContext tkContext, Cookie cookie) {
    // The class name is the only thing checked; the rest of the hash is read later by the
    // command's own constructor.
    String className = DeployCommandState.getCommandClassName(hash);
    if (DeployToIosEmulatorCmd.class.getName().equals(className) ||
        DeployToIosDeviceCmd.class.getName().equals(className) ||
        DeployToIosPackageCmd.class.getName().equals(className)) {
      // Binding must happen here because read gets only the element and the cookie, not the hash.
      cookie.bind(HashStructure.class, hash);
      return true;
    }
    return false;
  }

  /**
   * Compares the exact runtime class. The command is bound under its own class key for write and
   * getDisplayable to find.
   */
  protected boolean canWrite(Element element, DeployCommand command, ToolkitContext tkContext, Cookie cookie) {
    // A subclass of any of the three commands fails this identity test and is not written by this
    // provider.
    Class<? extends DeployCommand> commandClass = command.getClass();
    if (commandClass == DeployToIosEmulatorCmd.class || commandClass == DeployToIosDeviceCmd.class ||
        commandClass == DeployToIosPackageCmd.class) {
      cookie.bind(commandClass, command);
      return true;
    }
    return false;
  }

  /**
   * Depends on canRead having bound the hash. For a class name outside the three it returns null.
   */
  protected DeployCommand read(Element element, Cookie cookie) {
    HashStructure hash = (HashStructure)cookie.get(HashStructure.class);
    String className = DeployCommandState.getCommandClassName(hash);
    DeployCommand deployCommand = null;
    if (DeployToIosEmulatorCmd.class.getName().equals(className)) {
      // Each command class rebuilds its state from the same hash that canRead matched.
      deployCommand = new DeployToIosEmulatorCmd(hash);
    } else if (DeployToIosDeviceCmd.class.getName().equals(className)) {
      deployCommand = new DeployToIosDeviceCmd(hash);
    } else if (DeployToIosPackageCmd.class.getName().equals(className)) {
      deployCommand = new DeployToIosPackageCmd(hash);
    }
    return deployCommand;
  }

  protected void write(HashStructure hash, Element element, Cookie cookie) {
    DeployCommand cmd = getIosCommandFromCookie(cookie);
    // The command's state writes its own fields into the target hash.
    cmd.getState().saveTo(hash);
  }

  /**
   * Fills the labels and tooltip from the command found in the cookie, which canWrite bound.
   */
  protected HashDeployCommandWriter.HashDisplayable getDisplayable(Element element, Cookie cookie) {
    DeployCommand command = getIosCommandFromCookie(cookie);
    HashDeployCommandWriter.HashDisplayable d = new HashDeployCommandWriter.HashDisplayable();
    d.setShortLabel(command.getShortLabel());
    d.setLongLabel(command.getLongLabel());
    d.setToolTipText(command.getToolTipText());
    return d;
  }

  /**
   * Checks the simulator, device and package keys in that order, and the first one present wins.
   */
  private DeployCommand getIosCommandFromCookie(Cookie cookie) {
    // The first key found wins: simulator, then device, then package.
    Object cmdObject = null;
    if (cookie.containsKey(DeployToIosEmulatorCmd.class.getName())) {
      cmdObject = cookie.get(DeployToIosEmulatorCmd.class.getName());
    } else if (cookie.containsKey(DeployToIosDeviceCmd.class.getName())) {
      cmdObject = cookie.get(DeployToIosDeviceCmd.class.getName());
    } else if (cookie.containsKey(DeployToIosPackageCmd.class.getName())) {
      cmdObject = cookie.get(DeployToIosPackageCmd.class.getName());
    }
    // Checked only with assertions enabled. Otherwise an empty cookie gives null, and write or
    // getDisplayable fail on their first call on it.
    assert (null != cmdObject);
    assert (cmdObject instanceof DeployCommand);

    return (DeployCommand)cmdObject;
  }
}
