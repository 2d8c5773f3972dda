// Stand-in for the IDE host: oracle.bali.xml.share.FastMessageFormat, a plain placeholder the extension compiles against.
package oracle.bali.xml.share;

public class FastMessageFormat {
    public FastMessageFormat() {}
}
