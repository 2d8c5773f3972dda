/*
 * Supplies the fixed list of choices for a feature reference id. The list holds the feature ids of
 * the workspace projects that have features, followed by the ids inside each feature archive found
 * for the same workspace. The workspace comes from the JDev XML context stored by setContext. If
 * no such context is held, the IDE's active workspace is used. A value must come from this list,
 * and the default cell renderer is used.
 */
package oracle.adfmf.framework.dt.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.ide.FeatureArchive;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class FeatureRefIdContextualAttributeValueItemProvider extends ContextualAttributeValueItemProvider {
    public FeatureRefIdContextualAttributeValueItemProvider() {
        super();
    }

    /*
     * Collects the feature ids of all workspace projects with features and of all feature archives.
     */
    @Override
    public List<AttributeValueItem> getAttributeValueItems() {
        // Ids are appended in discovery order, and duplicates across projects or archives are
        // kept.
        List<AttributeValueItem> featureRefIdList = new ArrayList<>();

        Workspace workspace = _getWorkspace();
        List<Project> projects = McAppUtils.findProjectsWithFeatures(workspace);
        for (Project project : projects) {
            List<String> featureIds = McAppUtils.getFeatureIdList(project);
            for (String featureId : featureIds) {
                featureRefIdList.add(new DefaultAttributeValueItem(featureId));
            }
        }
        
        List<URL> farUrls = McAppUtils.getFeatureArchiveURLs(workspace);
        for (URL farUrl : farUrls) {
            // A FeatureArchive is created from each URL to read the ids it contains.
            FeatureArchive far = new FeatureArchive(farUrl);
            List<String> featureIds = far.getFeatureIds();
            for (String featureId : featureIds) {
                featureRefIdList.add(new DefaultAttributeValueItem(featureId));
            }
        }

        // Callers get a read-only view and cannot add to or remove from the choices.
        return Collections.unmodifiableList(featureRefIdList);
    }

    public boolean hasCustomRenderer() {
        return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
        return null;
    }

    public boolean isConstrainedToEnumeration() {
        return true;
    }
    
    public void setContext(PropertyEditorContext context) {
        // Only a JDevXmlContext can supply a workspace. Any other context clears the stored one,
        // so _getWorkspace falls back to the active workspace.
        if (context.getXmlContext() instanceof JDevXmlContext) {
            _xmlContext = (JDevXmlContext) context.getXmlContext();
        } else {
            clearContext();
        }
    }
    
    @Override
    public void clearContext() {
        _xmlContext = null;
    }
       
    /**
     * Returns the stored context's workspace, or Ide.getActiveWorkspace() when the context is
     * null.
     */
    protected Workspace _getWorkspace() {
        if (_xmlContext != null) {
            return _xmlContext.getWorkspace();
        }
        
        return Ide.getActiveWorkspace();
    }    
    
    private JDevXmlContext _xmlContext = null;
}
