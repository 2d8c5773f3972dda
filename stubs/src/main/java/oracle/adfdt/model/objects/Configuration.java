// Stand-in for the IDE host: oracle.adfdt.model.objects.Configuration, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class Configuration {
    public Configuration() {}
    public void appendChild(oracle.ide.model.Node a0) {  }
    public java.util.List<oracle.adfdt.model.objects.DataControl> getDataControls() { return new java.util.ArrayList<>(); }
    public java.lang.Object findDataControl(java.lang.String a0) { return null; }
    public org.w3c.dom.Document getOwnerDocument() { return null; }
}
