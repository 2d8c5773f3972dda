package oracle.adfmf.framework.dt.ide;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.RelativeDirectoryElement;
import oracle.ide.model.UnrecognizedTextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemEvent;
import oracle.ide.net.URLFileSystemListener;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.appresources.AbstractFolder;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;
import oracle.jdeveloper.model.ApplicationContent;

/**
 * The MobileAppResourcesDirectoryNode is a subclass of AbstractFolder that implements the 
 * RelativeDirectoryElement and Locatable interfaces and adds a roots URLPath.
 */
public class MobileAppResourcesDirectoryNode extends AbstractFolder 
                                             implements RelativeDirectoryElement, Locatable, Observer
{
    /**
     * setURL registers the file-system listener, so the node tracks its directory from
     * construction on.
     */
    MobileAppResourcesDirectoryNode(Workspace workspace, String shortLabel, 
                                    URL url)
    {
        super();
        _shortLabel = shortLabel;
        _workspace = workspace;
        setURL(url);
    }

    /** 
     * Returns the root directories, i.e. the parent directory of this node's URL.
     * @return An URLPath containing just the parent directory. 
     */
    public URLPath getRootDirectories()
    {
        return _roots;
    }
    
    /**  
     * Return the relative path of this element from it's root directory. 
     */
    public String getRelativePath()
    {
        return _relativePath;
    }

    /**
     * Returns a short, human-readable description of this element.
     * <p>
     * This method simply returns, or constructs, a single line string that describes the element,
     * in human-readable form.
     * <p>
     * @return               A human-readable description of this element
     */
    public String getShortLabel()
    {
        return _shortLabel;
    }

    /**
     * Returns a long, human-readable description of this element.
     * <p>
     * This method returns the URL of this element as a string, or an empty string if no URL is set.
     * <p>
     * @return               A human-readable description of this element
     * @see                  oracle.ide.model.Element#getShortLabel
     */
    public String getLongLabel()
    {
        if (_url != null)
          return _url.toString();
        else
          return "";
    }

    /**
     * Returns the URL that this node is associated with.
     * @return the directory URL
     */
    public URL getURL()
    {
        return _url;
    }
    
    /**
     * Sets the URL that this node is associated with.
     * @param url the directory URL
     */
    public void setURL(URL url)
    {
        // Unregistering from the old URL first stops events for the old directory from refreshing
        // this node.
        if (_url != null)
          URLFileSystem.removeURLFileSystemListener(_url, _listener);
          
        _url = url;
        
        if (_url != null)
        {
          // Roots is the parent directory and the relative path is this directory's name, so root
          // plus relative path gives the URL again.
          _roots = new URLPath(URLFileSystem.getParent(url));
          _relativePath = URLFileSystem.getFileName(url);
          URLFileSystem.addURLFileSystemListener(_url, _listener);
        }
        else
        {
          // A null URL leaves no listener registered, an empty root path and an empty relative
          // path.
          _roots = new URLPath();
          _relativePath = "";
        }
    }
    
    // prepareChildren
    protected void prepareChildren()
    {
        // Children load once. Later reloads come only from _refreshChildren, triggered by the
        // listener.
        synchronized (_children) {
            if (!_loadedChildren)
                _loadChildren();
        }
    }

    // loadChildren
    private void _loadChildren()
    {        
        // Java monitors are reentrant, so taking this lock again inside prepareChildren or
        // _refreshChildren does not block.
        synchronized (_children) {

            // remove any previous children
            _children.clear();
            // With no workspace or URL the list stays empty, yet it is still flagged as loaded.
            if (_workspace != null && _url != null)
            {
                ApplicationContent content = ApplicationContent.getInstance(_workspace);
                
                Iterator iter = content.getDescriptors(_url);
                while (iter.hasNext()) {
                    Element childNode = (Element) iter.next();
                    // children of this node may be files or sub-directories.  Ideally,
                    // a sub-directory should be handed to us by the nodeFactory as an
                    // AbstractFolder.  However, this logic is very generalizes so we
                    // can make any ApplicationContent implementation work with it. 
                    if (childNode instanceof UnrecognizedTextNode && _isDirectory(childNode))
                        childNode = new SubDirectoryNode(((Locatable)childNode).getURL());
                    _children.add(childNode);
                }
                ApplicationResourcesWindow.sortNodes(_children);
            }
            
            // flag the loaded children
            _loadedChildren = true;
        }
    }
    
    // Observer
    public void update(Object observed, UpdateMessage change)
    {
      // Reacts only to child removals from MobileAppResourcesNode that include this node.
      // Detaching and unregistering stop a removed node from refreshing on later file events.
      if (observed instanceof MobileAppResourcesNode && 
          change.getMessageID() == UpdateMessage.CHILD_REMOVED)
      {
        List list = change.getRemoveObjects();
        // detach this if this directory node was removed 
        if (list.contains(this))
        {
          ((MobileAppResourcesNode)observed).detach(this);
          if (_url != null)
            URLFileSystem.removeURLFileSystemListener(_url, _listener);
        }
      }
    }

    // overridden to make public
    /**
     * Returns an iterator over this container's children.
     *
     * @return An iterator over the children of this container
     */
    public Iterator<Element> getChildren()
    {
        return super.getChildren();
    }
    
    private boolean _isDirectory(Element element)
    {
      if (element instanceof Locatable)
      {
        URL url = ((Locatable)element).getURL();
        return (url != null && URLFileSystem.isDirectory(url));
      }
      return false;
    }
    
    private class SubDirectoryNode extends AbstractFolder 
                                   implements RelativeDirectoryElement, Locatable
    {
        SubDirectoryNode(URL url)
        {
          super();
          _url = url;
          // Relative to the enclosing node's parent directory, so the path includes the top
          // directory's own name.
          _relativePath = URLFileSystem.toRelativeSpec(
                _url, MobileAppResourcesDirectoryNode.this.getRootDirectories().getFirstEntry(), true);
          _shortLabel = URLFileSystem.getFileName(url);
        }

        /** 
         * Returns the root directories of the enclosing directory node.
         * @return An URLPath containing just the enclosing node's parent directory. 
         */
        public URLPath getRootDirectories()
        {
            return MobileAppResourcesDirectoryNode.this.getRootDirectories();
        }
        
        /**  
         * Return the relative path of this element from it's root directory. 
         */
        public String getRelativePath()
        {
            return _relativePath;
        }

        /**
         * Returns a short, human-readable description of this element.
         * <p>
         * This method simply returns, or constructs, a single line string that describes the element,
         * in human-readable form.
         * <p>
         * @return               A human-readable description of this element
         */
        public String getShortLabel()
        {
            return _shortLabel;
        }
    
        /**
         * Returns the URL that this node is associated with.
         * @return the directory URL
         */
        public URL getURL()
        {
            return _url;
        }
        
        /**
         * Sets the URL that this node is associated with.
         * @param url the directory URL
         */
        public void setURL(URL url)
        {
          // Only the URL changes; the relative path and label keep their values from construction.
          _url = url;
        }
        
        // prepareChildren
        protected void prepareChildren()
        {
            // Recompute the children every time.
            synchronized (_children)
            {
              // remove any previous children
              _children.clear();
              // Subdirectories register no listener, so rebuilding on every call is how they
              // reflect file changes.
              if (MobileAppResourcesDirectoryNode.this._workspace != null && _url != null)
              {
                ApplicationContent content = ApplicationContent.getInstance(MobileAppResourcesDirectoryNode.this._workspace);
                
                Iterator iter = content.getDescriptors(_url);
                while (iter.hasNext()) 
                {
                  Element childNode = (Node) iter.next();
                  // children of this node may be files or sub-directories.  Ideally,
                  // a sub-directory should be handed to us by the nodeFactory as an
                  // AbstractFolder.  However, this logic is very generalizes so we
                  // can make any ApplicationContent implementation work with it. 
                  if (childNode instanceof UnrecognizedTextNode && MobileAppResourcesDirectoryNode.this._isDirectory(childNode))
                    childNode = new SubDirectoryNode(((Locatable)childNode).getURL());

                  _children.add(childNode);
                }
                ApplicationResourcesWindow.sortNodes(_children);
              }
            }
        }

        // overridden to make public
        /**
         * Returns an iterator over this container's children.
         *
         * @return An iterator over the children of this container
         */
        public Iterator<Element> getChildren()
        {
          return super.getChildren();
        }

        private URL _url;
        private String _relativePath;
        private String _shortLabel;
    }
    
   
    // URLFileSystemListener
    private class MobileAppResourcesListener implements URLFileSystemListener
    {
      public void notifyEvent(URLFileSystemEvent event)
      {
        int eventType = event.getEventType();
        // refresh the children on event types 1, 3 and 4; ignore all others
        switch (eventType)
        {
          case 1:
          case 3:
          case 4:
            MobileAppResourcesDirectoryNode.this._refreshChildren();
            break;
          default:
            break;
        }
      }
    }
    
    private void _refreshChildren()
    {
        synchronized (_children)
        {
          // A node that was never expanded stays unloaded, but the structure-changed event still
          // fires.
          if (_loadedChildren)
             _loadChildren();
        }
        
        // Fired after the lock is released, so observers do not run while _children is held.
        UpdateMessage.fireStructureChanged(this);
    }
    
    private URLPath _roots;
    /**
     * The same instance is used for every add and remove, so removal matches the registration.
     */
    private MobileAppResourcesListener _listener = new MobileAppResourcesListener();
    private String _relativePath;
    private String _shortLabel;
    private URL _url;
    private Workspace _workspace;

    private boolean _loadedChildren = false;
}
