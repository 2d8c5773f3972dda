// Stand-in for the IDE host: oracle.adfdt.model.objects.ElementObjectFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public interface ElementObjectFactory {
    default String getNameSpaceUrl() { return null; }
    default oracle.adfdt.model.objects.BaseElementObject create(org.w3c.dom.Element element) { return null; }
}
