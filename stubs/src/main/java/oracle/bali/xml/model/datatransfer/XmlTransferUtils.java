// Stand-in for the IDE host: oracle.bali.xml.model.datatransfer.XmlTransferUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.datatransfer;

public class XmlTransferUtils {
    public XmlTransferUtils() {}
    public static final String KEY_XMLKEY_LIST = "xmlKeyList";
}
