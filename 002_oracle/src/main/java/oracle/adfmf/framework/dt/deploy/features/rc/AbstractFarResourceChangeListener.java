package oracle.adfmf.framework.dt.deploy.features.rc;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adf.share.services.URLDescriptor;
import oracle.adfdt.library.event.ResourceChangeEvent;
import oracle.adfdt.library.event.ResourceChangeListener;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * Convenience hook useful for mergeFar implementors.
 */
public abstract class AbstractFarResourceChangeListener implements ResourceChangeListener {

  public void resourcesChanged(ResourceChangeEvent resourceChangeEvent) {
    //  Get the workspace
    Workspace workspace = resourceChangeEvent.getWorkspace();
    Context context = resourceChangeEvent.getContext();
    // Only additions in a known workspace are merged. Other change types and events without a
    // workspace are ignored.
    if (null != workspace && resourceChangeEvent.isTypeAdded()) {

      // LinkedHashSet keeps the event's order. With assertions disabled and several added
      // resources, only the first one is merged.
      Set<URLDescriptor> resources = new LinkedHashSet<URLDescriptor>();

      resources.addAll(resourceChangeEvent.getAddedResources());
      assert resources.size() == 1;

      //  Take the first added resource to get at the URL of the far file
      URL farDocumentUrl = resources.toArray(new URLDescriptor[0])[0].getUrl();

      // Any failure, checked or unchecked, is rethrown as IllegalStateException whose message
      // carries the document path.
      try {
        mergeFarDocument(workspace,context, farDocumentUrl);
      } catch (Exception e) {
        final String RES = "ADF-MBL-04002";
        throw new IllegalStateException(MobileResourceUtils.getMsg(RES,farDocumentUrl.getPath()), e);
      }
    }
  }

  /**
   * Merges the added FAR document into the given workspace.
   */
  protected abstract void mergeFarDocument(Workspace workspace, Context context, URL farDocumentUrl) throws MobileException;
  
}
