/*
 * Holds the runtime settings of one complex type as a leaf profile node with no children. Each
 * accessor pair reads or writes a single CDMProfileObjectPropertyType constant against this
 * object, so the node keeps no state of its own, and getters return whatever that property type
 * supplies. Boolean flags, persistence manager names, payload format strings and an attribute sort
 * order all work the same way. The sort order is the only multi-valued property and goes through
 * getValues and setValues.
 */
package oracle.eclipse.tools.rest.cdm.profile;

import java.util.Collections;
import java.util.List;

import oracle.eclipse.tools.rest.profile.IRESTProfile;
import oracle.eclipse.tools.rest.profile.ProfileChildObject;
import oracle.eclipse.tools.rest.profile.ProfileObject;
import oracle.eclipse.tools.type.Attribute;
import oracle.eclipse.tools.type.ComplexType;

public final class ComplexTypeRuntimeOptionsCDMProfileObject extends BaseCDMProfileObject<ComplexType> {

    /**
     * Wraps the complex type itself as the base object, under whichever parent profile node
     * creates it.
     */
    public ComplexTypeRuntimeOptionsCDMProfileObject(IRESTProfile profile, ProfileObject parent, ComplexType baseObject) {
        super(profile, parent, baseObject);
    }

    @Override
    public List<? extends ProfileChildObject> getChildren() {
        // No nested nodes, since every option is a property of this node.
        return Collections.emptyList();
    }

    public boolean isReadInBackground() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_READ_IN_BACKGROUND.getValue(this);
    }

    public void setReadInBackground(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_READ_IN_BACKGROUND.setValue(this, flag);
    }

    public boolean isWriteInBackground() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_WRITE_IN_BACKGROUND.getValue(this);
    }

    public void setWriteInBackground(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_WRITE_IN_BACKGROUND.setValue(this, flag);
    }

    public boolean isAutoQuery() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_AUTO_QUERY.getValue(this);
    }

    public void setAutoQuery(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_AUTO_QUERY.setValue(this, flag);
    }

    public boolean isGeneratePrimarKey() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_GEN_PRIMARY_KEY.getValue(this);
    }

    public void setGeneratePrimarKey(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_GEN_PRIMARY_KEY.setValue(this, flag);
    }

    public boolean isEnableOfflineTransactions() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_ENABLE_OFFLINE_TRANSACTIONS.getValue(this);
    }

    public void setEnableOfflineTransactions(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_ENABLE_OFFLINE_TRANSACTIONS.setValue(this, flag);
    }

    public boolean isShowWebServiceErrors() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_SHOW_WEBSERVICE_ERRORS.getValue(this);
    }

    public void setShowWebServiceErrors(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_SHOW_WEBSERVICE_ERRORS.setValue(this, flag);
    }

    public String getRemotePersistenceManager() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_REMOTE_PERSISTENCE_MANAGER.getValue(this);
    }

    public void setRemotePersistenceManager(String name) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_REMOTE_PERSISTENCE_MANAGER.setValue(this, name);
    }

    /**
     * This flag is written through its own property constant, apart from the remote persistence
     * manager name.
     */
    public boolean isMCSRemotePersistenceManager() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_IS_MCS_PERSISTENCE_MANAGER.getValue(this);
    }

    public void setIsMCSRemotePersistenceManager(boolean flag) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_IS_MCS_PERSISTENCE_MANAGER.setValue(this, flag);
    }

    public String getLocalPersistenceManager() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_LOCAL_PERSISTENCE_MANAGER.getValue(this);
    }

    public void setLocalPersistenceManager(String name) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_LOCAL_PERSISTENCE_MANAGER.setValue(this, name);
    }

    /**
     * Format strings are stored as given; nothing here checks their pattern syntax.
     */
    public String getPayloadDateFormat() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_PAYLOAD_DATE_FORMAT.getValue(this);
    }

    public void setPayloadDateFormat(String format) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_PAYLOAD_DATE_FORMAT.setValue(this, format);
    }

    public String getPayloadTimeFormat() {
        return CDMProfileObjectPropertyType.TYPE_RUNTIME_PAYLOAD_TIME_FORMAT.getValue(this);
    }

    /**
     * Writes the same property that getPayloadTimeFormat reads.
     */
    public void setPayloadTimeormat(String format) {
        CDMProfileObjectPropertyType.TYPE_RUNTIME_PAYLOAD_TIME_FORMAT.setValue(this, format);
    }
    
    public List<Attribute> getSortOrder(){
    	// The attribute list gives the sort order, read through the multi-valued getValues rather
    	// than getValue.
    	return CDMProfileObjectPropertyType.TYPE_RUNTIME_SORT_ORDER.getValues(this);
    }
    
    public void setSortOrder(List<Attribute> attributes) {
    	CDMProfileObjectPropertyType.TYPE_RUNTIME_SORT_ORDER.setValues(this, attributes);
    }
}
