// Stand-in for the IDE host: oracle.bali.xml.model.XmlContextSetupHook, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public interface XmlContextSetupHook {
}
