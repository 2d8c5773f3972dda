// Stand-in for the IDE host: oracle.bali.xml.share.UnmodifiableArrayList, a plain placeholder the extension compiles against.
package oracle.bali.xml.share;

public class UnmodifiableArrayList {
    public UnmodifiableArrayList() {}
}
