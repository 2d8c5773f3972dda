// Stand-in for the IDE host: oracle.adfdt.model.objects.ElementObjectFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public interface ElementObjectFactory {
}
