// Stand-in for the IDE host: oracle.bali.xml.metadata.ImmutableXmlKey, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata;

public class ImmutableXmlKey {
    public ImmutableXmlKey() {}
}
