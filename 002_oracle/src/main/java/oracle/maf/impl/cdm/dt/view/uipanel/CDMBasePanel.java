/*
 * Base for traversable panels that offers HTTP method choices and fills in default persistence
 * manager class names on a data object.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

public abstract class CDMBasePanel extends DefaultTraversablePanel {
  static final String TERMINATE_EDIT_ON_FOCUS_LOST = "terminateEditOnFocusLost";

  public CDMBasePanel() {
    super();
  }

  /**
   * Returns a fresh list on each call, so callers may change it freely.
   */
  public List<String> getRequestTypes() {
    List<String> types = new ArrayList<String>();
    types.add("GET");
    types.add("POST");
    types.add("PUT");
    types.add("PATCH");
    types.add("DELETE");
    return types;
  }

  public void initRemotePersistenceManagers(DataObjectInfo doi,
                                            BusinessObjectGeneratorModel model) {
    // Skips when either argument is null or a remote manager is already set, so earlier choices,
    // including the local manager, stay untouched.
    if (doi != null && model != null && doi.getRemotePersistenceManager() == null) {
      // An XML payload wins over the MCS flag; only non-XML objects choose between MCS and REST
      // JSON.
      String remotePersistenceManager =
        (doi.isXmlPayload() ? "oracle.maf.api.cdm.persistence.manager.RestXMLPersistenceManager" :
         (model.isUseMCS() ? "oracle.maf.api.cdm.persistence.manager.MCSPersistenceManager" :
          "oracle.maf.api.cdm.persistence.manager.RestJSONPersistenceManager"));
      doi.setLocalPersistenceManager("oracle.maf.api.cdm.persistence.manager.DBPersistenceManager");
      doi.setRemotePersistenceManager(remotePersistenceManager);
    }
  }
}
