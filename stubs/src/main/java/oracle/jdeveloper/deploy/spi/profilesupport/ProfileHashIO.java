// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.profilesupport.ProfileHashIO, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.spi.profilesupport;

public interface ProfileHashIO {
}
