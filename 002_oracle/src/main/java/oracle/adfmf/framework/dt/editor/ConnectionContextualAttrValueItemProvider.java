/*
 * Supplies connection ids as attribute value items. Ids of the subclass's supported connection
 * types are read from a workspace and wrapped in an unmodifiable list. The workspace comes from
 * the JDev XML context set through setContext or setXmlContext. When no context is set it falls
 * back to the active IDE workspace, so clearContext reverts to that fallback.
 */
package oracle.adfmf.framework.dt.editor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.ListCellRenderer;

import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;

/**
 * This class intercepts ContextualAttributeValueItemProvider to 
 * return the list of ids from the model.
 */
public abstract class ConnectionContextualAttrValueItemProvider extends ContextualAttributeValueItemProvider {
                
    @Override    
    public List<AttributeValueItem> getAttributeValueItems() {
        List<AttributeValueItem> loginConnIdList = new ArrayList<AttributeValueItem>();
        List<String> connNameList = MafConnectionUtil.getConnectionIds(_getWorkspace(), 
                                                                       getSupportedConnType());
        for (String name : connNameList) {
            loginConnIdList.add(new DefaultAttributeValueItem(name));    
        }
        return Collections.unmodifiableList(loginConnIdList);
    }
        
    public boolean hasCustomRenderer() {
        return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem cli) {
        return null;
    }

    /**
     * By default values are not limited to the listed ids, so free text is allowed; subclasses may
     * override this.
     */
    public boolean isConstrainedToEnumeration() {
        return false;
    }
        
    /**
     * A context that is not a JDev one clears any stored context, so a stale workspace is not
     * reused.
     */
    public void setContext(PropertyEditorContext context) {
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
        
    public void setXmlContext(final JDevXmlContext xmlContext) {
        _xmlContext = xmlContext;
    }
    
    protected Workspace _getWorkspace() {
        if (_xmlContext != null) {
            return _xmlContext.getWorkspace();
        } else {
            return Ide.getActiveWorkspace();
        }
    }
    
    protected abstract Set<String> getSupportedConnType();

    private JDevXmlContext _xmlContext = null;
}
