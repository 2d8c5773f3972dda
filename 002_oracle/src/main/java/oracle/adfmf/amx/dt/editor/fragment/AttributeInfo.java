package oracle.adfmf.amx.dt.editor.fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class contains the information for each attribute found in the embed file
 */
public class AttributeInfo {
    
    /**
     * The type of information corresponding to this node in the embed document
     */
    public enum ElementName {
        FRAGMENT("fragment"),
        ATTRIBUTE("attribute"),
        ATTRIBUTE_LIST("attribute-list");
        
        ElementName(String elementLocalName) {
            _elementLocalName = elementLocalName;
        }
        
        public String getLocalName() {
            return _elementLocalName;
        }
        
        private String _elementLocalName = null;
    }
    
    /**
     * Create the info holder for an attribute with its element name and name
     *
     * @param elementLocalName element name of attribute
     * @param name name of attribute
     */
    public AttributeInfo(ElementName elementLocalName, String name) {
        _elementLocalName = elementLocalName;
        _name = name;
    }
    
    /**
     * Set the description
     * @param description
     */
    public void setDescription(String description) {
        _description = description;
    }
    
    /**
     * Set the isRequired attribute for top-level attributes only
     * @param isRequired
     */
    public void setIsRequired(boolean isRequired) {
        // Only ATTRIBUTE elements store the flag; for FRAGMENT or ATTRIBUTE_LIST the call does
        // nothing and getIsRequired stays false. A null element name given to the constructor
        // makes this throw.
        if (ElementName.ATTRIBUTE.getLocalName().equals(_elementLocalName.getLocalName())) {
            _isRequired = isRequired;
        }
    }
    
    /**
     * Set the required child attributes list for all but top-level attributes
     * @param requiredChildAttributeNames
     */
    public void setRequiredChildAttributeNames(List<String> requiredChildAttributeNames) {
        // The reverse of setIsRequired: ATTRIBUTE elements ignore this call and keep an empty
        // list.
        if (!ElementName.ATTRIBUTE.getLocalName().equals(_elementLocalName.getLocalName())) {
            // The list is stored without copying, so later changes by the caller show through the
            // getters, and a null list makes the getter throw.
            _requiredChildAttributeNames = requiredChildAttributeNames;
        }
    }
    
    /**
     * Set the all child attributes list for all but top-level attributes
     * @param allChildAttributeNames
     */
    public void setAllChildAttributeNames(List<String> allChildAttributeNames) {
        if (!ElementName.ATTRIBUTE.getLocalName().equals(_elementLocalName.getLocalName())) {
            _allChildAttributeNames = allChildAttributeNames;
        }
    }
    
    /**
     * Set the all child attribute lists for all but top-level attributes
     * @param allChildAttributeListNames
     */
    public void setAllChildAttributeListNames(List<String> allChildAttributeListNames) {
        if (!ElementName.ATTRIBUTE.getLocalName().equals(_elementLocalName.getLocalName())) {
            _allChildAttributeListNames = allChildAttributeListNames;
        }
    }
    
    /**
     * Get local name of attribute
     *
     * @return String localname
     */
    public String getLocalName() {
        return _elementLocalName.getLocalName();
    }
    
    /**
     * Get name of attribute
     *
     * @return String name
     */
    public String getName() {
        return _name;
    }
    
    /**
     * Get description
     * @return String description
     */
    public String getDescription() {
        return _description;
    }
    
    /**
     * Get the isRequired attribute, set for top-level attributes only
     * @return boolean isRequired
     */
    public boolean getIsRequired() {
        return _isRequired;
    }
    
    /**
     * Return the List of required child attributes for non top-level attributes
     * as an immutable list
     * @return List of required child attribute names
     */
    public List<String> getRequiredChildAttributeNames() {
        // The wrapper blocks changes through the returned list but still reflects changes made to
        // the stored list.
        return Collections.unmodifiableList(_requiredChildAttributeNames);
    }
    
    /**
     * Return the List of all child attributes for non top-level attributes
     * as an immutable list
     * @return List of all child attribute names
     */
    public List<String> getAllChildAttributeNames() {
        return Collections.unmodifiableList(_allChildAttributeNames);
    }
    
    /**
     * Return the List of child attribute lists for non top-level
     * attributes as an immutable list
     * @return List of all child attribute list names
     */
    public List<String> getAllChildAttributeListNames() {
        return Collections.unmodifiableList(_allChildAttributeListNames);
    }
    
    private String _name = "";
    private String _description = "";
    private boolean _isRequired = false;
    private List<String> _allChildAttributeNames = new ArrayList<String>();
    private List<String> _allChildAttributeListNames = new ArrayList<String>();
    private List<String> _requiredChildAttributeNames = new ArrayList<String>();
    private ElementName _elementLocalName;    
}
