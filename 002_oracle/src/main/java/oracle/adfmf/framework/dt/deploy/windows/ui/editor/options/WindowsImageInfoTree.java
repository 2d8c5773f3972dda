/*
 * Image tree for the Windows profile editor. loadImageMetadata walks every WindowsImageProperties
 * constant in declaration order. For each it works out an absolute image path: the configured
 * relative path, resolved, or else the default file under the application's resources Windows
 * folder. It then adds an ImageInfo grouped under that image's type. setFilters marks every leaf
 * visible and then calls filterTree. Instances come only from getInstance.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import java.net.URL;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.DeviceType;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfo;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfoTree;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.net.URLFactory;
import oracle.javatools.util.ModelUtil;

public class WindowsImageInfoTree extends ImageInfoTree {

    public static WindowsImageInfoTree getInstance(URL parentFolderUrl, String topTreeNodeLabel) {
        return new WindowsImageInfoTree(parentFolderUrl, topTreeNodeLabel);
    }

    @Override
    public void loadImageMetadata(ImageOptions imageOptions) {
        for (WindowsImageProperties imageSet : WindowsImageProperties.values()) {
            String imagePath = _getAbsoluteImagePath(imageOptions, imageSet);
            // Each ImageInfo carries the storage name, the displayed label, the image type string,
            // the resolved path and the hint, all taken from the same WindowsImageProperties
            // constant.
            ImageInfo imageInfo = new ImageInfo(imageSet.getStorageName(), imageSet.getDisplayedLabel(),
                                                imageSet.getImageType().getImageType(), imagePath, imageSet.getHint());
            addImageInfo(imageInfo, imageSet.getImageType().getImageType());
        }
    }

    public static URL getApplicationResourcesWindowsUrl() {
        // Resolves the relative location "resources" without passing a base.
        String appResourcesPath = FileUtils.getAbsoluteLocation(null, "resources");
        URL appResoucesURL = URLFactory.newDirURL(appResourcesPath);

        // Builds a directory URL for ADFMobileConstants.WINDOWS_FOLDER inside the resources
        // directory, so default image names resolve inside that folder.
        return URLFactory.newDirURL(appResoucesURL, ADFMobileConstants.WINDOWS_FOLDER);
    }

    @Override
    public void setFilters(DeviceType deviceType) {
        // Every image is made visible, whatever the device type
        _setFilters(getAllImageOptionsRootTreeNode(), (WindowsDeviceType)deviceType);
        filterTree();
    }

    private void _setFilters(DefaultMutableTreeNode treeNode, WindowsDeviceType deviceType) {
        // children() does not return Enumeration<DefaultMutableTreeNode>, so the unchecked cast
        // goes through a wildcard type. A child of any other type would throw ClassCastException
        // once it is used as a DefaultMutableTreeNode.
        Enumeration<DefaultMutableTreeNode> enumeration = (Enumeration<DefaultMutableTreeNode>) (Enumeration<?>) treeNode.children();
        while (enumeration.hasMoreElements()) {
            DefaultMutableTreeNode node = enumeration.nextElement();
            // Leaves are expected to hold an ImageInfo as their user object. Inner nodes are
            // grouping nodes and are walked recursively.
            if (node.isLeaf()) {
                ImageInfo imageInfo = (ImageInfo)node.getUserObject();
                boolean isVisible = true;
                imageInfo.setIsVisible(true);
            }
            else {
                // descend down the tree until a leaf is reached
                _setFilters(node, deviceType);
            }
        }
    }

    /**
     * Returns the absolute path of the configured image, or of the default
     * image in the application's windows resources when none is configured.
     */
    private String _getAbsoluteImagePath(ImageOptions imageOptions, WindowsImageProperties imageSet) {

        // The stored image path is relative and resolved to an absolute location.
        String relativeImagePath = imageOptions.getStringValue(imageSet.getStorageName().getStorageName());

        // A null or empty stored value counts as unconfigured and falls through to the default
        // image. For example, "" uses the default file, while a non-empty relative path is
        // resolved to an absolute location.
        if (ModelUtil.hasLength(relativeImagePath)) {
            return FileUtils.getAbsoluteLocation(null, relativeImagePath);
        }

        URL defaultURL = URLFactory.newURL(getApplicationResourcesWindowsUrl(), imageSet.getDefaultImageName());
        // Returns the path part of the default image URL, not a platform path name.
        return defaultURL.getPath();
    }

    private WindowsImageInfoTree(URL parentFolderUrl, String topTreeNodeLabel) {
        super(parentFolderUrl, topTreeNodeLabel);
    }
}
