// Stand-in for the IDE host: oracle.jdeveloper.audit.xml.XmlTransformContext, what a transform edits: the file's model (inside a transaction) and its workspace.
package oracle.jdeveloper.audit.xml;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

public class XmlTransformContext {
    private final Context ideContext;
    private final XmlModel model;
    public XmlTransformContext() { this(new Context(), null); }
    public XmlTransformContext(Context ideContext, XmlModel model) { this.ideContext = ideContext; this.model = model; }
    public XmlModel getModel() { return model; }
    public XmlModel getXmlModel() { return model; }
    public Workspace getWorkspace() { return ideContext.getWorkspace(); }
    public Context getIdeContext() { return ideContext; }
}
