// Stand-in for the IDE host: oracle.ide.model.Dependable, one dependency: the element depended on (e.g. a profile) and the folder that owns it (e.g. its project).
package oracle.ide.model;

public class Dependable {
    private final Element source;
    private final Folder sourceOwner;

    public Dependable() { this(null, null); }
    public Dependable(Element source, Folder sourceOwner) { this.source = source; this.sourceOwner = sourceOwner; }

    public oracle.ide.model.Element getSource() { return source; }
    public Folder getSourceOwner() { return sourceOwner; }
}
