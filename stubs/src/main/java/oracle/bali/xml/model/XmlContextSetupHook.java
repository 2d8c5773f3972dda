// Stand-in for the IDE host: oracle.bali.xml.model.XmlContextSetupHook, run on every XmlContext when it is made.
package oracle.bali.xml.model;

public interface XmlContextSetupHook {
    void setup(XmlContext context);
}
