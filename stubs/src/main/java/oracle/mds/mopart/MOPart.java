// Stand-in for the IDE host: oracle.mds.mopart.MOPart, one document a metadata object is read from: the base or a customization layer's.
package oracle.mds.mopart;

public class MOPart {
    public enum MOPartType { BASE, CUSTOMIZATION }
    private MOPartType _type;
    public MOPart() {}
    public MOPart(MOPartType type) { _type = type; }
    public oracle.mds.mopart.MOPart.MOPartType getPartType() { return _type; }
}
