package oracle.adfmf.framework.dt.editor.feature;

import java.util.Map;
import java.util.Set;

import oracle.adfmf.framework.dt.editor.SecureFeatureChangeManager;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.model.Workspace;

import org.w3c.dom.Node;

/**
 * Listener class for the Feature Definition editor model.  Responsible for detecting changes in the model that
 * may result in a change of state for security-enabled features.
 */
public class FeatureModelListener extends XmlModelAdapter {
  
  /**
   * The workspace passed with every secure feature change this listener fires.
   */
  private final Workspace _workspace;

  public FeatureModelListener(Workspace workspace) {
    _workspace = workspace;
  }

  @Override
  public void modelChanged(XmlModelEvent event) {
    // flag 8: nodes changed
    if (event.matchesFlags(8)) {
      // Without node details a securityEnabled change cannot be ruled out, so the change is fired
      // anyway.
      NodeChangeDetails changeDetails = event.getNodeChangeDetails();
      if (changeDetails == NodeChangeDetails.NO_DETAILS_AVAILABLE) {
        SecureFeatureChangeManager.getInstance().fireSecureFeatureChange(_workspace);
      } else {
        if (_isSecurityEnabledChanged(event)) {
          SecureFeatureChangeManager.getInstance().fireSecureFeatureChange(_workspace);
        }
      }
    }
  }
  
  /**
   * Returns true if one or more of the securityEnabled attributes were changed by the event.
   * @param event XML model event to be analyzed
   * @return true if one or more securityEnabled attribute values were changed, false otherwise
   */
  private boolean _isSecurityEnabledChanged(XmlModelEvent event) {
    // Returns false for any event that is not a node change or carries no details.
    if (event.matchesFlags(8)) {
      NodeChangeDetails changeDetails = event.getNodeChangeDetails();
      if (changeDetails != null) {
        Set<Node> changedNodes = changeDetails.getChangedNodes();
        if (!changedNodes.isEmpty()) {
          for (Node changedNode : changedNodes) {
            // A node counts only when its prior attribute values hold a non-null entry for
            // securityEnabled; the first such node ends the search.
            Map<QualifiedName, String> changeMap = changeDetails.getPriorAttributeValues(changedNode);
            if (changeMap.get(QualifiedName.getQualifiedName(FeatureXmlConstants.SECURITY_ENABLED_ATTR)) != null) {
              return true;
            }
          }
        }
      }
    }
    
    return false;
  }
}
