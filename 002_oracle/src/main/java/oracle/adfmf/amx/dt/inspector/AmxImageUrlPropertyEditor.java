package oracle.adfmf.amx.dt.inspector;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import oracle.adfmf.amx.dt.editor.MobileXmlSourceNode;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Node;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.webapp.utils.html.ImageUtils;
import oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractURLChooserPropertyEditor;

/**
 * Property editor that picks an image under the project's HTML root and stores its path relative
 * to the project.
 */
public class AmxImageUrlPropertyEditor extends AbstractURLChooserPropertyEditor {
	protected URLChooser createURLChooser() {
		URLChooser urlChooser = ImageUtils.getImageURLChooser(getContext());

		urlChooser.setSelectionMode(0);
		urlChooser.setSelectionScope(0);
		urlChooser.removeShortcutButtons();
		// Existing filters are cleared so that only the mobile image filter set below remains.
		urlChooser.clearChooseableURLFilters();

		_setUrlChooserRootDirectory(urlChooser);
		_setUrlChooserImageFilter(urlChooser);
		_setUrlChooserInitialSelection(urlChooser);

		return urlChooser;
	}

	protected void dialogClosing(URLChooser urlChooser) throws PropertyVetoException {
		URL url = urlChooser.getSelectedURL();

		// Validation throws PropertyVetoException before setValue, so an invalid choice is never
		// stored.
		_validateImageUrl(urlChooser, url);
		setValue(McAppUtils.getRelativePath(getContext().getProject(), url));
	}

	private URL _getAmxDirectoryUrl() {
		// Cached on first use for the life of this editor and not recomputed if the context
		// changes.
		if (null == _amxDirectoryUrl) {
			_amxDirectoryUrl = URLFileSystem.getParent(_getAmxFileUrl());
		}

		return _amxDirectoryUrl;
	}

	private URL _getAmxFileUrl() {
		if (null == _amxFileUrl) {
			Node nodeOwningSelection = this.getContext().getNode();

			// Asserts run only with assertions enabled; without them, a non-mobile node fails at
			// the cast with ClassCastException.
			assert AMXUtils.isMobileNode(nodeOwningSelection);

			MobileXmlSourceNode sourceNode = (MobileXmlSourceNode) nodeOwningSelection;
			_amxFileUrl = sourceNode.getURL();
		}

		return _amxFileUrl;
	}

	private URL _getPublicHtmlDirectoryUrl() {
		if (null == _publicHtmlDirectoryUrl) {
			_publicHtmlDirectoryUrl = McAppUtils.getHtmlRootDirectory(getContext().getProject());
		}

		return _publicHtmlDirectoryUrl;
	}

	/**
	 * Set the initial selection to the directory browser
	 * 
	 * @param urlChooser
	 */
	private void _setUrlChooserInitialSelection(URLChooser urlChooser) {
		Object o = this.getValue();
		String currentSelectedUrlPath = null;

		// Non-string or null values count as no current selection; surrounding whitespace is
		// removed before resolving.
		if ((null != o) && (o instanceof String)) {
			currentSelectedUrlPath = ((String) o).trim();
		}

		URL url = null;
		// A relative path is resolved against the directory of the AMX file being edited.
		URL absoluteUrl = McAppUtils.getAbsoluteURL(getContext().getProject(), _getAmxDirectoryUrl(),
				currentSelectedUrlPath);

		// A missing, unsupported or out-of-root current value falls back to the HTML root below.
		if ((absoluteUrl != null) && (_isValidImageUrl(absoluteUrl))) {
			url = absoluteUrl;
		}

		// If there was no selection, default to the Html Root directory
		if (null == url) {
			url = _getPublicHtmlDirectoryUrl();
		}

		urlChooser.setSelectedURL(url);
	}

	/**
	 * Sets the beginning directory in the directory browser.
	 * 
	 * @param urlChooser
	 */
	private void _setUrlChooserRootDirectory(URLChooser urlChooser) {
		// With a single root, browsing is confined to the project's HTML root directory.
		URL[] roots = new URL[] { _getPublicHtmlDirectoryUrl() };

		urlChooser.setRoots(roots);
	}

	/**
	 * Restrict the supported image files to only those supported for mobile.
	 * 
	 * @param urlChooser
	 */
	private void _setUrlChooserImageFilter(URLChooser urlChooser) {
		DefaultURLFilter filter = new DefaultURLFilter(MobileResourceUtils.getText("IMAGE_FILTER_DESCRIPTION"),
				_supportedImageTypeMap.keySet().toArray(new String[] {}));

		urlChooser.setURLFilter(filter);
	}

	/**
	 * Verifies if initial selection is valid image file.
	 * 
	 * 1. The image file must exist 2. The image must be one of the supported types 3. The url must be under the public
	 * html root directory (WEB-content)
	 * 
	 * @param imageUrl
	 * @return true if the image URL passes all three checks
	 */
	private boolean _isValidImageUrl(URL imageUrl) {
		return (McAppUtils.doesFileExist(imageUrl)
				&& (McAppUtils.isValidFile(URLFileSystem.getFileName(imageUrl), _supportedImageTypeMap.keySet())) && McAppUtils
				.isUrlInPublicHtmlFolder(getContext().getProject(), imageUrl));
	}

	/**
	 * Validates the selected image. 1. The image file must exist 2. The image must be one of the supported types 3. The
	 * image must reside in the WEB_CONTENT or public_html folder
	 * 
	 * @param uiParent
	 *            UI parent for displaying any error messages
	 * @param imageUrl
	 *            Selected image URL
	 * @throws PropertyVetoException
	 *             if the image URL does not pass any of the three validations.
	 */
	private void _validateImageUrl(Component uiParent, URL imageUrl) throws PropertyVetoException {
		String dialogTitle = null;
		String errorMsg = null;

		// Checks run in order and only the first failure is reported; for a missing ".bmp" file,
		// the missing-path message is shown, not the type message.
		if (!McAppUtils.doesFileExist(imageUrl)) {
			dialogTitle = MobileResourceUtils.getText("ERR_INVALID_IMAGE_PATH_DLG_TITLE");
			errorMsg = MobileResourceUtils.getMsg("ADF-MBL-00007", imageUrl);
		} else if (!McAppUtils.isValidFile(URLFileSystem.getFileName(imageUrl), _supportedImageTypeMap.keySet())) {
			dialogTitle = MobileResourceUtils.getText("ERR_INVALID_IMAGE_TYPE_DLG_TITLE");
			errorMsg = MobileResourceUtils.getMsg("ADF-MBL-00009", URLFileSystem.getFileName(imageUrl),
					FileUtils.buildCommaDelimitedStringFromMapKeys(_supportedImageTypeMap));
		} else if (!McAppUtils.isUrlInPublicHtmlFolder(getContext().getProject(), imageUrl)) {
			dialogTitle = MobileResourceUtils.getText("ERR_INVALID_IMAGE_TYPE_DLG_TITLE");
			errorMsg = MobileResourceUtils.getMsg("ADF-MBL-02500", URLFileSystem.getFileName(imageUrl),
					URLFileSystem.getPlatformPathName(_getPublicHtmlDirectoryUrl()));
		}

		// Both stay null when all three checks pass, so no dialog is shown and no veto is raised.
		if (ModelUtil.hasLength(dialogTitle) && ModelUtil.hasLength(errorMsg)) {
			JOptionPane.showMessageDialog(uiParent, errorMsg, dialogTitle, JOptionPane.ERROR_MESSAGE);
			// The modal dialog is dismissed by the user before the veto is thrown.
			throw new PropertyVetoException(errorMsg, null);
		}
	}

	/** Hashmap of image types supported for mobile applications */
	private static final Map<String, String> _supportedImageTypeMap = new HashMap<String, String>();
	static {
		// Keys are the extensions, including the leading dot; the values are never used.
		_supportedImageTypeMap.put(".gif", null);
		_supportedImageTypeMap.put(".png", null);
		_supportedImageTypeMap.put(".jpg", null);
		_supportedImageTypeMap.put(".jpeg", null);
		_supportedImageTypeMap.put(".svg", null);
	}

	private URL _publicHtmlDirectoryUrl;

	private URL _amxDirectoryUrl;

	private URL _amxFileUrl;
}
