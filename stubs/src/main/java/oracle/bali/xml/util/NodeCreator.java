// Stand-in for the IDE host: oracle.bali.xml.util.NodeCreator, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public interface NodeCreator {
    /** Creates the node for the key at the position; null when cancelled. */
    org.w3c.dom.Node createNode(oracle.bali.xml.model.XmlContext context, oracle.bali.xml.metadata.XmlKey key, oracle.bali.xml.dom.position.DomPosition insertPosition, org.w3c.dom.Node prototypeNode);
}
