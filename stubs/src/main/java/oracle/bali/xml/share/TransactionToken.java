// Stand-in for the IDE host: oracle.bali.xml.share.TransactionToken, a plain placeholder the extension compiles against.
package oracle.bali.xml.share;

public class TransactionToken {
    public TransactionToken() {}
}
