// Stand-in for the IDE host: oracle.bali.xml.model.AbstractModel, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class AbstractModel {
    public AbstractModel() {}
}
