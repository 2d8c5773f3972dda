// Stand-in for the IDE host: oracle.mds.mopart.MOPart, a plain placeholder the extension compiles against.
package oracle.mds.mopart;

public class MOPart {
    public MOPart() {}
    public static class MOPartType {
        public MOPartType() {}
    }
    public oracle.mds.mopart.MOPart.MOPartType getPartType() { return null; }
}
