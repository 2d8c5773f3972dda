package oracle.adfmf.framework.dt.ide;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.RelativeDirectoryElement;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemEvent;
import oracle.ide.net.URLFileSystemListener;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.appresources.AbstractFolder;

/**
 * Navigator folder that shows each non-dot subdirectory of the current application's resources
 * directory as a child node. It rebuilds when that directory changes or when another application
 * becomes current.
 */
public class MobileAppResourcesNode extends AbstractFolder implements RelativeDirectoryElement,
                                                                      ApplicationChangeListener {
    /**
     * Field initializers run before this body, so _currentWorkspace is still null here. This call
     * only clears the children and leaves _loadedChildren false.
     */
    public MobileAppResourcesNode() {
        super();
        // ensure children are loaded in case prepareChildren() is not called
        _loadChildren();
    }

    /**
     * Called before getting any children. Loads the children if they have not been loaded yet.
     */
    protected void prepareChildren() {
        synchronized (_children) {
            // Nothing loads while no application is current. _loadedChildren becomes true only
            // after the resources directory was actually listed, so a missing directory is tried
            // again on the next call.
            if (!_loadedChildren && _currentWorkspace != null) {
                _loadChildren();
            }
        }
    }

    /**
     * Returns this node's display name.
     * 
     * @return this node's display name
     */
    @Override
    public String getShortLabel() {
        return MobileResourceUtils.getText("MOBILE_APP_RESOURCES_NODE_LABEL");
    }

    /**
     * Returns this node's tooltip text.
     * 
     * @return this node's tooltip text
     */
    public String getToolTipText() {
        return MobileResourceUtils.getText("MOBILE_APP_RESOURCES_NODE_DESCRIPTION");
    }

    /**
     * Handles application change events. Reloads the children for the new application and listens for
     * changes in its directory.
     * 
     * @param e application change event
     */
    public void applicationChanged(ApplicationChangeEvent e) {
        // a new application became current
        if (e.getStateChange() == 2) {
            // remove listener from the previous workspace directory
            if (_currentWorkspace != null) {
                // The listener must come off the old workspace directory before _currentWorkspace
                // is replaced, or that directory would keep triggering refreshes.
                URLFileSystem.removeURLFileSystemListener(_getDir(_currentWorkspace), _listener);
            }
            _currentWorkspace = e.getApplication();
            if (_currentWorkspace != null) {
                // load the children and listen for changes in the workspace directory
                _loadChildren();
                // The listener watches the whole workspace directory. Events outside the resources
                // directory are filtered out in ResourcesNodeListener.
                URLFileSystem.addURLFileSystemListener(_getDir(_currentWorkspace), _listener);
            }
        } else if (e.getStateChange() == 1) {
            if (_currentWorkspace != null) {
                // Removal uses the directory of the application carried by the event, not that of
                // _currentWorkspace.
                URLFileSystem.removeURLFileSystemListener(_getDir(e.getApplication()), _listener);
                _currentWorkspace = null;
            }
        }
    }

    /**
     * Reloads the child directory nodes from the application's resources directory.
     */
    private void _loadChildren() {
        // Roots are reset first, so getRootDirectories follows the current resources directory
        // even if it does not exist. With no application, the previous entries stay.
        _loadRoots();
        synchronized (_children) {
            // remove all children
            ArrayList<Object> removedChildren = new ArrayList<Object>(_children.size());
            for (Object child : _children) {
                removedChildren.add(child);
            }
            _children.clear();
            // Observers get a copy of the old children, because _children is cleared before the
            // notification.
            UpdateMessage.fireChildrenRemoved(this, removedChildren);

            _children.clear();

            if (_currentWorkspace != null) {
              _rootURL = McAppUtils.getResourcesDir(_currentWorkspace);
              if (URLFileSystem.isDirectory(_rootURL)) {
                  URL[] children = URLFileSystem.list(_rootURL);
                  for (int i = 0; i < children.length; ++i) {
                      if (URLFileSystem.isDirectory(children[i])) {
                          String dirName = URLFileSystem.getFileName(children[i]);
                          // skip dot files
                          if (!dirName.startsWith(".")) {
                              // Each child is also attached as an observer of this node through
                              // _addChild.
                              _addChild(new MobileAppResourcesDirectoryNode(_currentWorkspace, dirName, children[i]));
                          }
                      }
                  }
                  _loadedChildren = true;
              }
            }
        }
    }

    private void _loadRoots() {
        if (_currentWorkspace != null) {
            _rootURL = McAppUtils.getResourcesDir(_currentWorkspace);
            _urlPath.setEntries(new URL[] { _rootURL });
        }
    }

    /**
     * Returns the root directories of this node.
     * 
     * @return the root directories
     */
    public URLPath getRootDirectories() {

        return _urlPath;
    }

    /**
     * Returns the relative path between this node and its root URL, which is always empty because the
     * children belong directly under the root URL.
     * 
     * @return the relative path between this node and its root URL
     */
    public String getRelativePath() {
        return "";
    }

    private void _addChild(Element child) {
        _children.add(child);
        attach((Observer)child);
    }

    private class ResourcesNodeListener implements URLFileSystemListener {
        public void notifyEvent(URLFileSystemEvent e) {
            switch (e.getEventType()) {
                // directory change events
                case 10:
                case 11:
                case 12:
                    // Event types 10 to 12 refresh only when the event path starts with the
                    // resources root path. This is a plain string prefix test on the two paths.
                    String rootPath = URLFileSystem.getPath(_rootURL);
                    String path = URLFileSystem.getPath(e.getURL());
                    if (path != null && path.startsWith(rootPath)) {
                        refreshChildren();
                    }
                    break;
            }
        }
    }

    private void refreshChildren() {
        // Refresh project nodes
        _loadChildren();
        // Fired after the reload, so the navigator redraws the new set of children.
        UpdateMessage.fireStructureChanged(this);
    }
    
    private URL _getDir(Workspace ws) {
        return McAppUtils.getWorkspaceDir(ws);
    }

    private ResourcesNodeListener _listener = new ResourcesNodeListener();
    private boolean _loadedChildren = false;

    private URL _rootURL = null;

    private URLPath _urlPath = new URLPath();
    private Workspace _currentWorkspace;

    @Override
    public Iterator<Element> getChildren() {
        return super.getChildren();
    }
}
