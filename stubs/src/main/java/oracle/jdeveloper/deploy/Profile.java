// Stand-in for the IDE host: oracle.jdeveloper.deploy.Profile, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class Profile {
    public Profile() {}
}
