// Stand-in for the IDE host: oracle.jdeveloper.deploy.Deployer, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class Deployer {
    public Deployer() {}
}
