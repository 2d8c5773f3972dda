// Stand-in for the IDE host: oracle.adfdt.model.objects.Configuration, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class Configuration {
    public Configuration() {}
}
