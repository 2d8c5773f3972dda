// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.DeployCommandState, the saved settings of a deploy command, kept in a HashStructure with the command's class name.
package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;

public abstract class DeployCommandState {
    private static final String KEY_COMMAND_CLASS = "commandClass";
    private final HashStructure _hash;

    public DeployCommandState() { this(HashStructure.newInstance()); }

    public DeployCommandState(HashStructure hash) { _hash = hash; }

    protected abstract Class<? extends DeployCommand> getCommandClass();

    public HashStructure getHashStructure() { return _hash; }

    public void saveTo(HashStructure hash) {
        _hash.copyTo(hash);
        hash.putString(KEY_COMMAND_CLASS, getCommandClass().getName());
    }

    public static String getCommandClassName(HashStructure hash) {
        return hash == null ? null : hash.getString(KEY_COMMAND_CLASS);
    }
}
