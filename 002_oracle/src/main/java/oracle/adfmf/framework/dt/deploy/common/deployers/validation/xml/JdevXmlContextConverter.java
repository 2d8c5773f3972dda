package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Stateless helper that turns XML source nodes into JDeveloper XML contexts, one per node, in the
 * order of the input list.
 */
final class JdevXmlContextConverter {
    /**
     * Gets an instance of {@code JdevXmlContextConverter}.
     *
     * @return An instance of {@code JdevXmlContextConverter}
     */
    public static JdevXmlContextConverter getInstance() {
        // A new converter is created on every call. The class holds no state, so any instance
        // works the same.
        return new JdevXmlContextConverter();
    }

    /**
     * Converts the passed-in parameters to XML context instances.
     *
     * @param workspace         The selected JDeveloper workspace {@code Workspace}
     *                          instance.
     * @param project           The active JDeveloper project {@code Project} instance.
     * @param projectXmlSources The XML source nodes {@code List} to convert.
     * @return A list of {@code JDevXmlContext} instances.
     */
    public List<JDevXmlContext> projectXmlToJdevXmlContextList(Workspace workspace, Project project,
                                                               List<XMLSourceNode> projectXmlSources) {
        // One IDE context is built for the whole list, and every node conversion below reuses it
        // and points it at a new node.
        Context ideContext = new Context(workspace, project);

        return toJdevXmlContextList(ideContext, projectXmlSources);
    }

    /**
     * Converts the passed-in parameters to XML context objects.
     *
     * @param ideContext     The selected JDeveloper context instance.
     * @param xmlSourceNodes The XML source nodes {@code List} to convert.
     * @return A list of {@code JDevXmlContext} instances.
     */
    public List<JDevXmlContext> toJdevXmlContextList(Context ideContext, List<XMLSourceNode> xmlSourceNodes) {
        // An empty input gives an empty list. A null list fails at the loop.
        List<JDevXmlContext> jdevXmlContextList = new ArrayList<JDevXmlContext>();

        for (XMLSourceNode xmlSrcNode : xmlSourceNodes) {
            JDevXmlContext nodeXmlContext = _convertToJdevXmlContext(ideContext, xmlSrcNode);
            jdevXmlContextList.add(nodeXmlContext);
        }

        return jdevXmlContextList;
    }

    /**
     * Converts an {@code XMLSourceNode} instance to a JDeveloper XML context instance.
     *
     * @param ideContext  The selected JDeveloper context instance.
     * @param xmlSrcNode The XML source node to convert.
     * @return A {@code JDevXmlContext} instance.
     */
    private static JDevXmlContext _convertToJdevXmlContext(Context ideContext, XMLSourceNode xmlSrcNode) {
        // This overwrites the node of the shared context, so after the loop the context refers to
        // the last converted node. Conversions must therefore stay sequential.
        ideContext.setNode(xmlSrcNode);
        JDevXmlContext nodeXmlContext = XMLSourceNode.getXmlContext(ideContext);

        // A node without an XML context aborts the whole conversion, and no partial list is
        // returned.
        if (null == nodeXmlContext) {
            throw new IllegalStateException();
        }
        return nodeXmlContext;
    }

    private JdevXmlContextConverter() {
    }
}
