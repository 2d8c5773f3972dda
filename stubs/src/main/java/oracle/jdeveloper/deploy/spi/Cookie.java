// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.Cookie, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.spi;

public class Cookie {
    public Cookie() {}
}
