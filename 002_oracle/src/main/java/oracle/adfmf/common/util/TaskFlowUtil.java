package oracle.adfmf.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.net.JarUtil;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Document;

public final class TaskFlowUtil {
  private TaskFlowUtil() {
    super();
  }

  /**
   * Return an (unmodifiable) collection of any action outcomes possibly 
   * navigated to in the associated file. (The file is associated with the 
   * XML context of the element in which the action outcome occurs.)<p/>
   * 
   * In our Mobile tools, the assembled collection is used to populate a list of 
   * action outcomes offered as choices for a <code>navigational-flow-case</code> element.
   *  
   * @param jdevXmlContext the XML context in which action outcome scanning needs to 
   *        get done. Obtainable from <code>XMLContext.getInstance()</code> or 
   *        <code>XMLContext.getInstance().getFocusContext()</code>. The latter
   *        holds the tag-in-scope. This method returns
   *        an empty collection if either:<ul>
   *        <li><code>jdevXmlContext.getProject()</code> evaluates to <code>null</code>,
   *        or
   *        <li><code>JarUtil.isJarURL(jdevXmlContext.getIdeDocument().getURL())</code> evaluates
   *            to <code>true</code>, which holds true for navigation rules (faces-config.xml)
   *            associated with an ADF library's jar, for pertinent case of per-screen 
   *            navigation rules.
   *        </ul>
   * 
   * @return unmodifiable collection of string action outcomes 
   * 
   */
  public static Collection<String> getPossibleActionOutcomes(JDevXmlContext jdevXmlContext) {
    // Outcomes are gathered in a mutable list and wrapped on return, so callers always get an
    // unmodifiable view. With no project, or with a document inside a jar, the view is empty.
    List<String> actionOutcomes = new ArrayList<String>();
    
    // The && short-circuits, so getIdeDocument() is only reached when a project exists.
    if (jdevXmlContext.getProject() != null && !JarUtil.isJarURL(jdevXmlContext.getIdeDocument().getURL())) {
      //  Built-in MAF action outcome that returns to the prior screen.
      actionOutcomes.add("__back");
      
      // "__back" always comes first. The faces outcomes follow in the order FacesUtils returns
      // them, and duplicates are kept.
      List<String> facesOutcomes = FacesUtils.getPossibleActionOutcomes(jdevXmlContext);
      for (String outcome:facesOutcomes)
      {
        actionOutcomes.add(outcome);
      } 
    }
    return Collections.unmodifiableCollection(actionOutcomes);
  }

  /**
   * Is the taskflow a mobile task flow?
   * @param node the node
   * @param document the document of the task flow
   * @return true if we're in a mobile task flow  
   */
  public static boolean isMobileTaskFlow(
                                  final Node           node, 
                                  final Document       document) 
  {
    if ((node != null) && (node instanceof AdfcConfigNode))
    {
      return _isMobileTaskFlow(document);
    }
    else
    {
      return false;
    }
  }

  
  /**
   * Is the taskflow a mobile task flow?
   * @param context the context
   * @param node the node
   * @return true if we're in a mobile task flow  
   */
  public static boolean isMobileTaskFlow(
                                  final Context      context, 
                                  final Node           node) 
  {
    if ((node != null) && (node instanceof AdfcConfigNode))
    {
      XmlModel     model    = null;
      Document     doc      = null;
      // The document is taken from the context's XML model, not from the node itself.
      JDevXmlContext xmlContext = XMLSourceNode.getXmlContext(context);

      if (xmlContext != null)
        model = xmlContext.getModel();
      
      // Without an XML context or model there is nothing to inspect, so the node is reported as
      // non-mobile.
      if (model == null)
      {
        return false;
      }
    
      // getDocument runs under the model's read lock. The finally releases the lock even if
      // getDocument throws, and the root check runs after the lock is released.
      model.acquireReadLock();
      try
      {
        doc = model.getDocument();
      }
      finally
      {
        model.releaseReadLock();
      }

      return _isMobileTaskFlow(doc);
    }
    else
    {
      return false;
    }
  }
   
  /**
   * A document counts as mobile only when its first child has local name "adfc-mobile-config". A
   * null document gives false, and so does a leading comment or processing instruction. A root
   * whose getLocalName is null (a node created without namespace support) also gives false.
   */
  private static boolean _isMobileTaskFlow(final Document doc)
  {
    final org.w3c.dom.Node root = (doc != null) ? doc.getFirstChild() : null;

    return (root != null) && ("adfc-mobile-config".equals(root.getLocalName()));
  }
}
