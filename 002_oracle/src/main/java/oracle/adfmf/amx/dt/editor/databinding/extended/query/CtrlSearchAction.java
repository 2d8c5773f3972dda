/*
 * Design-time control binding for the searchAction element in the MAF binding namespace. It
 * creates no runtime definition object and keeps its settings as XML attributes on its own
 * element: the criteria name, the query type, and one NamedData child per query parameter.
 * MafQueryModelProvider creates it through BINDING, sets the iterator, criteria, query and id, and
 * then calls addNamedData once for each configured attribute.
 */
package oracle.adfmf.amx.dt.editor.databinding.extended.query;

import javax.swing.Icon;

import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.transaction.Task;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.server.util.JboNamedData;

import org.w3c.dom.Element;

public final class CtrlSearchAction extends ControlBinding {
    /**
     * Creates a search action binding.
     */
    public CtrlSearchAction() {
        super();
    }
    
    /**
     * Returns the XML element tag.
     */  
    @Override
    public String getXMLElementTag(){
        return NAME;
    }
    
    
    /**
     * Returns the MAF binding name space.
     */  
    @Override
    public String getNameSpaceUrl(){
        return "http://xmlns.oracle.com/maf/binding";
    }
    
    /**
     * Returns the icon.
     */
    @Override
    public Icon getIcon() {
        return OracleIcons.getIcon("uimodel.png");
    }
    
    /**
     * No definition object is created for this binding.
     *
     * @return always null
     */
    protected DCDefBase createDefInstance() {
        return null;
    }
    
    public void setCriteria(String name) {
        // MafQueryModelProvider passes the criteria's raw name here, so an implicit criteria is
        // stored with its underscores intact.
        setAttribute(_CRITERIA, name);
    }
    
    public void setQuery(String name) {
        // MafQueryModelProvider passes "q" for the implicit view criteria and "finder" for a named
        // criteria.
        setAttribute(_QUERY, name);
    }
    
    /**
     * The XML element is built and appended only when the task runs inside the "addNamedData"
     * transaction, not when this method is entered.
     */
    public void addNamedData(final JboNamedData namedData) {
        // Create new task
        Task task = new Task() {
            public void run() {
                // Create the NamedData element
                Element elem = getOwnerDocument().createElementNS("http://xmlns.oracle.com/maf/binding", _NAMED_DATA);
                
                // Handle the NDName field
                elem.setAttributeNS(null, _NDNAME, namedData.getName());
                
                // Handles the NDValue field
                if (namedData.getValue() != null) {
                    // The value must be a String or the cast fails. An empty string is treated
                    // like null, so no NDValue attribute is written for it.
                    String value = (String) namedData.getValue();
                    if (!value.isEmpty()) {
                        elem.setAttributeNS(null, _NDVALUE, value);
                    }
                }
                
                // Handle the NDType field
                if (namedData.getTypeName() != null && !namedData.getTypeName().isEmpty()) {
                    // NDType is written only when the type name is non-null and non-empty; NDName
                    // is written unconditionally.
                    elem.setAttributeNS(null, _NDTYPE, namedData.getTypeName());
                }
                
                // Each call appends a new NamedData child, so calling twice with the same name
                // yields two entries.
                appendChild(elem);
            }
        };
        // The task does not run before this call, so the document changes take place under the
        // transaction manager.
        getTransactionManager().runTaskUnderTransaction("addNamedData", task);
    }

    /**
     * The XML element tag name.
     */
    public static final String NAME = "searchAction";

    /**
     * The binding info.
     */
    public static final oracle.adfdt.model.binding.BindingInfo BINDING = new BindingInfo("http://xmlns.oracle.com/maf/binding", NAME);
    
    /**
     * Element and attribute names written into the binding XML, all in the MAF binding namespace
     * or with no namespace.
     */
    private static final String _NAMED_DATA = "NamedData";
    
    private static final String _NDNAME = "NDName";
    private static final String _NDTYPE = "NDType";
    private static final String _NDVALUE = "NDValue";
    
    private static final String _CRITERIA = "Criteria";
    private static final String _QUERY = "Query";
}
