// Stand-in for the IDE host: oracle.jdeveloper.model.J2eeSettings, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class J2eeSettings {
    public J2eeSettings() {}
}
