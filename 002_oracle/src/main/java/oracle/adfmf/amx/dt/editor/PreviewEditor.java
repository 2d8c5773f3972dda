/*
 * Shows a live browser preview of the AMX page or fragment open in the IDE, beneath a toolbar
 * whose form factor, zoom, orientation and feature-content choices decide what is rendered. When
 * the editor is shown, the page is copied into a staging folder owned by this editor (as home.amx,
 * or wrapped by previewFragment.amx for a fragment), model.jso is copied once, and a bootstrap
 * page carrying the source folder, editor id and skin override is loaded. Document updates recopy
 * the page and reload only while the editor is visible. Toolbar changes resize the browser, and
 * content-id changes rewrite a JSON includes file before reloading. A JXLayer over the browser
 * swallows input on the page area, and closing deletes the staging folder and detaches the
 * preferences listener.
 */
package oracle.adfmf.amx.dt.editor;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.scene.web.WebEngine;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import oracle.adfmf.amx.skins.ADFMobileSkins;
import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.preferences.FormFactorsPrefs;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactor;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactors;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.ceditor.CodeEditorConstants;
import oracle.ide.config.Preferences;
import oracle.ide.editor.Editor;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.javatools.ui.GraphicsUtils;
import oracle.javatools.ui.segmented.DefaultSegment;
import oracle.javatools.ui.segmented.Segment;
import oracle.javatools.ui.segmented.SegmentedControl;
import oracle.jdeveloper.el.ELUtils;
import oracle.jdevimpl.webapp.html.viewer.HtmlViewerArb;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.AbstractLayerUI;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Editor whose shared state is m_editorShown, which gates every reload, and m_isAmxInsideFar, set
 * in open(), which decides where feature.xml and include files are read from.
 */
public class PreviewEditor extends Editor {
    /**
     * Copied from the shared AMX stage into this editor's stage only when it is not already there,
     * so an existing copy is never overwritten.
     */
    public static final String MODEL_JSO = "model.jso";
  /**
   * Name under which the previewed page is always staged; the bootstrap query names this file
   * whether the source is a page or a fragment.
   */
  public static final String DEFAULT_AMX_FILE = "home.amx";
  /**
   * Wrapper page read from the shared AMX stage for fragments; every occurrence of
   * DEFAULT_AMXF_FILE_NAME in it is replaced by the URL of the staged fragment copy.
   */
  public static final String DEFAULT_PREVIEW_AMXF_FILE = "previewFragment.amx";
  public static final String DEFAULT_AMXF_FILE_NAME = "fragment.amxf";
  /**
   * Base query of the bootstrap page; loadBootstrap appends the folder path, feature root and skin
   * override parameters after it, each joined with an ampersand.
   */
  private static final String BOOTSTRAP_HTML =
    "bootstrap.html?amx_dtmode=true&file=" + DEFAULT_AMX_FILE;
  private static final String FEATURE_ROOT_PARAM = "featureRoot=";
  /**
   * JSON array of includes written into the editor stage by applyFileIncludes; it is deleted
   * before every rewrite and left absent when there is nothing to include.
   */
  private static final String INCLUDES_FILE = "featureLevelIncludes.jso";
  private static final String DT_FOLDER_PATH_PARAM = "amx_dtfolderpath=";
  private static final String SKIN_OVERRIDE_PARAM = "amx_skin_override=";
  /**
   * Appended to every include location with the current time in milliseconds, so each rewrite of
   * the includes file produces distinct URLs.
   */
  private static final String TIMESTAMP_PARAM = "timestamp=";
  /**
   * Subfolder of the editor stage that receives include files copied out of a FAR.
   */
  private static final String INCLUDES_FOLDER = "includes";
  private static final Color BG_COLOR = new Color(0xCF, 0xCF, 0xCF);
  /**
   * Stays null in test mode, which is why every use of it below is guarded by a null check.
   */
  private AMXPreviewBrowser m_webViewBrowser = null;
  /**
   * True from the end of editorShown until editorHidden; update() and content selection only
   * reload the browser while it is set.
   */
  private boolean m_editorShown = false;
  /**
   * Built at field initialization, before init() runs, so its buttons and combos already exist
   * when init enables reload.
   */
  private PreviewPaneToolbar m_toolbar = new PreviewPaneToolbar();
  /**
   * Set by open() from the page URL; parsing of includes, feature.xml lookup and include staging
   * all branch on it.
   */
  private boolean m_isAmxInsideFar = false;
  private final JPanel m_mainPanel = new JPanel();
  private static final Logger s_logger =
    Logger.getLogger(PreviewEditor.class.getName());
    /**
     * Recreated from the current context on each use in applyFileIncludes and loadBootstrap.
     */
    private ADFMobileSkins m_skins;

  public PreviewEditor() {
    init(false);
  }

  /**
   * Sets up the gray panel and, outside test mode, creates the browser wrapped in a blocking
   * layer; test mode returns before the browser exists.
   */
  private void init(boolean testMode) {
    firePropertyChangeEvent("background_color", null, BG_COLOR);
    m_mainPanel.setLayout(new BorderLayout());
    m_mainPanel.setBackground(BG_COLOR);

    // Reload starts enabled and stop disabled, the idle state before any load begins.
    m_toolbar.EnableReload(true);

    if (testMode) {
      return;
    }

    m_webViewBrowser = new AMXPreviewBrowser();
    m_webViewBrowser.setBackground(BG_COLOR);
    // Any resize of the browser switches the toolbar to its loading state; the load-state listener
    // set in setLoadHandler enables reload again once a load finishes.
    m_webViewBrowser.addComponentListener(new ComponentAdapter() {
        public void componentResized(ComponentEvent e){
            m_toolbar.EnableReload(false);
        }    
    });
    
      JXLayer<AMXPreviewBrowser> jxLayer =
          new JXLayer<AMXPreviewBrowser>(m_webViewBrowser, new BlockingEventsLayerUI());
      // Added at the top of the border layout, so the layered browser keeps its preferred height
      // rather than filling the editor.
      m_mainPanel.add(jxLayer,"North");
  }


  /**
   * Test mode skips creating the browser, leaving only the panel and toolbar.
   */
  public PreviewEditor(boolean testMode) {
    init(testMode);
  }

  @Override
  public void open() {
    // Computed once per open from the page URL.
    m_isAmxInsideFar = McAppUtils.isFarFileUrl(getCurrentPageUrl());
  }

  @Override
  public Component getGUI() {
    return m_mainPanel;
  }


  /**
   * Synchronized handler for node changes: a close message does nothing, while undo, structure,
   * attribute, content and reload messages recopy the page into the stage and reload; any other
   * message is ignored.
   */
  public synchronized void update(Object observed, UpdateMessage change) {
    int msg = change.getMessageID();
    if (UpdateMessage.OBJECT_CLOSED == msg) {
      // nothing to do
    } else if (CodeEditorConstants.UNDO_WRAPPER_MSG == msg  ||
        UpdateMessage.STRUCTURE_CHANGED == msg  ||
        UpdateMessage.ATTRIBUTE_CHANGED == msg  ||
        UpdateMessage.CONTENT_MODIFIED == msg ||
        UpdateMessage.OBJECT_RELOADED  == msg ) {
      // The copy runs before the reload so the browser picks up the new content, and loadNode only
      // reloads when the editor is visible.
      _updateAMXToEditorStage();
      loadNode();
    }
  }

  @Override
  public void close() {
    // Stops the browser, deletes this editor's whole stage folder and removes the toolbar's
    // preferences listener, so no later form-factor change reaches a closed editor.
    super.close();
    if (m_webViewBrowser != null) {
      m_webViewBrowser.close();
    } 
    cleanupStage();
    m_toolbar.cleanup();
  }


  @Override
  public Component getFixedTopMargin() {
    // The toolbar is handed to the IDE as a fixed top margin, so it stays above the preview rather
    // than being part of the preview panel.
    return m_toolbar.getToolbar();
  }

  @Override
  public void editorShown() {
    // Order matters: content ids are parsed first so the includes combo is filled, then the
    // browser is sized, the page and model.jso are staged, and only then is the bootstrap loaded.
    // m_editorShown is set last, so a selection event fired while filling the combo may write the
    // includes file but does not reload.
    super.editorShown();
    m_toolbar.populateContentIds();
    adjustScreenResolution();
    _updateAMXToEditorStage();
    _copyModeJsoToEditorStage();
    loadBootstrap();
    m_editorShown = true;
  }

  @Override
  public void editorHidden() {
    super.editorHidden();
    // Clearing the flag stops update() and content selection from reloading a hidden editor.
    m_editorShown = false;
  }

  /**
   * Builds the includes JSON: skin stylesheets first, in the order popped off the stack, then the
   * includes of the selected feature content. The old file is always deleted; a new one is written
   * only when the list is not empty. Example outside a FAR: stylesheet a.css and content include
   * b.js give a two-entry array, {"type":"StyleSheet","file":"a.css?timestamp=…"} followed by b.js
   * with its own type.
   */
  public void applyFileIncludes() {
      Collection<FileIncludes> fileIncludes = new ArrayList<FileIncludes>();
      m_skins = new ADFMobileSkins(getContext());
      Stack<String> stylesheets = m_skins.getSkinStylesheets(m_toolbar.getCurrentModel(), m_toolbar.getCurrentPlatform());
      while (!stylesheets.isEmpty()) {
          FileIncludes amxInclude = new FileIncludes("StyleSheet", stylesheets.pop());
          fileIncludes.add(amxInclude);
      }
      fileIncludes.addAll(m_toolbar.getCurrentFileIncludes());
      cleanupIncludes();
      if (fileIncludes.isEmpty()) {
          return;
      }
    StringBuilder includesString = new StringBuilder();
    for (FileIncludes includes : fileIncludes) {
        // The first entry opens the array and each later one is preceded by a comma, so no
        // separator follows the last entry.
        if (includesString.length() == 0) {
          includesString.append("[\n");
        } else {
          includesString.append(",\n");
        }
        String type = includes.getType();
        String fileLocation = includes.getLocation();
        includesString.append("{\"type\":\"");
        includesString.append(type);
        includesString.append("\",");
        includesString.append("\"file\":\"");
        // Inside a FAR the entry refers to the copy in the stage, e.g. a location ending in
        // skin/b.css becomes includes/b.css.
        if (m_isAmxInsideFar) {
          // If the amx is inside far get the file and copy to
          // staging/includes folder and the get the file name
          // so we can use it in the include json
          copyFarFileToStage(fileLocation);
          File file = new File(fileLocation);
          fileLocation = INCLUDES_FOLDER + "/" + file.getName();
        }
        fileLocation = fileLocation + "?" + TIMESTAMP_PARAM +
          System.currentTimeMillis();
        includesString.append(fileLocation);
        includesString.append("\"}");
      }
      includesString.append("\n]");

      addIncludesFile(includesString.toString());        
  }

  /**
   * Copies one file from the FAR location into the stage includes folder, creating the folder
   * first if needed; copy failures are only logged.
   */
  private void copyFarFileToStage(String filePath) {
    URL destFolder =
      URLFactory.newURL(getEditorStageURL(), INCLUDES_FOLDER);

    if (!URLFileSystem.exists(destFolder)) {
      URLFileSystem.mkdirs(destFolder);
    }
    try {
      FileUtils.copyFile(URLFactory.newURL(filePath), destFolder, null);
    } catch (IOException e) {
      s_logger.log(Level.SEVERE,
                   MobileResourceUtils.getMsg("ADF-MBL-00084", filePath,
                                              e));

    }
  }

  /**
   * Builds the bootstrap URL from the base query plus the page's parent folder, this editor's id
   * and the platform stylesheet name, then loads it relative to the shared AMX stage URL. Example:
   * skin css skin.css on platform iOS becomes skin-ios.css. An empty css name is turned into null
   * before it is appended.
   */
  private void loadBootstrap() {
    try {
      URL amxFolderUrl = URLFileSystem.getParent(getCurrentPageUrl());
      String bootStrapWithParams = BOOTSTRAP_HTML + "&" +
        DT_FOLDER_PATH_PARAM + amxFolderUrl.toExternalForm() + "&" +
        FEATURE_ROOT_PARAM + getId();
      m_skins = new ADFMobileSkins(getContext());
      String platform = m_toolbar.getCurrentPlatform();
      String cssFileName = m_skins.getCssFile(platform);
      if (cssFileName != null) {
        if (!cssFileName.isEmpty()) {
          // Pass the platform specific stylesheet <name>-<platform>.css,
          // derived from the skin's css file, to the bootstrap page
            cssFileName = cssFileName.substring(0, cssFileName.lastIndexOf("."));
            cssFileName = cssFileName + "-" + platform.toLowerCase() + "." + "css";
        } else {
          cssFileName = null;
        }
      }
      bootStrapWithParams += "&" + SKIN_OVERRIDE_PARAM + cssFileName;
      URL loadURL =
        new URL(AMXConstants.getAmxStageURL(), bootStrapWithParams);
      loadPage(loadURL);
    } catch (Exception e) {
      s_logger.log(Level.SEVERE,
                   MobileResourceUtils.getMsg("ADF-MBL-00035",
                                              getContext().getNode().getShortLabel(),
                                              e));
    }
  }

  /**
   * Stages the current node for preview; non-mobile nodes are skipped. The XML model read lock is
   * held while the node stream is read and copied, and is released in the inner finally even when
   * closing the stream throws. A page is copied to home.amx; a fragment is copied to fragment.amxf
   * and home.amx is written from the wrapper template. Either way EL cellFormat heights in the
   * staged file are then replaced.
   */
  private void _updateAMXToEditorStage() {
    Node currentNode = getContext().getNode();
    if (!AMXUtils.isMobileNode(currentNode)) {
      return;
    }
    URL outputFile;
    InputStream mobileNode = null;
    XmlModel model = null;
    try {
      outputFile =
          URLFactory.newURL(getEditorStageURL(), DEFAULT_AMX_FILE);
      model =
          XMLSourceNode.getXmlContext(getContext()).getModel();
      model.acquireReadLock();
      mobileNode = currentNode.getInputStream();
      
      if (AMXUtils.isFragmentNode(currentNode)){
        // For an amxf file, copy the fragment to the staging area and
        // publish previewFragment.amx as the main amx file, with its
        // fragment reference pointing to the staged copy
        URL fragmentCopyInStageURL = URLFactory.newURL(getEditorStageURL(), DEFAULT_AMXF_FILE_NAME);
        URLFileSystem.copy(mobileNode, fragmentCopyInStageURL);
          // Replace EL cellFormat heights with a fixed value for the preview
        resolveCellFormatHeight(fragmentCopyInStageURL);
        URL previewAmxfFile =
          URLFactory.newURL(AMXConstants.getAmxStageURL(), DEFAULT_PREVIEW_AMXF_FILE);
        String contents = FileUtils.readFileToString(previewAmxfFile, "UTF-8");
        
          // Every match in the template is replaced, so the wrapper must refer to the fragment by
          // exactly this file name.
          contents = contents.replaceAll(DEFAULT_AMXF_FILE_NAME, fragmentCopyInStageURL.toString());
          FileUtils.writeStringToFile(contents, outputFile, "UTF-8");
      }else {
        URLFileSystem.copy(mobileNode, outputFile);
        // Replace EL cellFormat heights with a fixed value for the preview
        resolveCellFormatHeight(outputFile);
      }  
    } catch (Exception e) {
      s_logger.log(Level.SEVERE,
                   MobileResourceUtils.getMsg("ADF-MBL-00036",
                                              getContext().getNode().getShortLabel(),
                                              e));
    } finally {
      // Nested finally blocks ensure the read lock is released even if closing the stream fails.
      try {
        if (mobileNode != null) {
          mobileNode.close();
        }
      } catch (Exception e) {
        s_logger.log(Level.WARNING,
            MobileResourceUtils.getMsg("ADF-MBL-10014", e));
      }finally {
        if (model != null) {
          model.releaseReadLock();
        }
      }
    }
  }

  /**
   * Copies model.jso from the shared AMX stage only when the editor stage lacks it, so later shows
   * keep the copy already there; copy errors are logged.
   */
  private void _copyModeJsoToEditorStage() {
    try {
        URL modelJsoURL =
                URLFactory.newURL(getEditorStageURL(), MODEL_JSO);
        if (!URLFileSystem.exists(modelJsoURL)) {
            FileUtils.copyFile(URLFactory.newURL(AMXConstants.getAmxStageURL(), MODEL_JSO),
                                      getEditorStageURL(), MODEL_JSO);
        }
    }
    catch(IOException e) {
        s_logger.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00036",
                                                              MODEL_JSO, e));
    }
  }
  /**
   * Reloads only while the editor is shown, so document changes to a hidden editor just restage
   * the file.
   */
  private void loadNode() {
    if (m_editorShown) {
      reload();
    }
  }

  /**
   * Each call starts a load and registers another state listener on the web engine.
   */
  private final void loadPage(URL url) {
    if (m_webViewBrowser != null) {
      m_webViewBrowser.load(url.toExternalForm());
      setLoadHandler();
    }
  }  
  
  /**
   * The listener treats SUCCEEDED, FAILED and CANCELLED as done, enabling reload and applying
   * zoom; any other state, such as RUNNING, enables stop instead. Zoom is the selected factor
   * times the form factor default, e.g. 150% with default 2.0 gives 3.0.
   */
  private void setLoadHandler() {
    final ChangeListener<Worker.State> stateChgListener =
        new ChangeListener<Worker.State>() {
            @Override
            public void changed(ObservableValue<? extends Worker.State> observableValue,
                                Worker.State oldS, Worker.State newS) {
                boolean isDone =
                    Worker.State.SUCCEEDED.equals(newS) || Worker.State.FAILED.equals(newS) ||
                    Worker.State.CANCELLED.equals(newS);
                // Load-state changes arrive on the JavaFX thread, so the toolbar and zoom updates
                // are moved to the Swing event thread.
                SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            m_toolbar.EnableReload(isDone);
                            //Apply the zoom level when the page is loaded. If there is a zoom selection
                            // then apply the selected zoom level on top of the default zoom level set
                            // for the current form factor
                            double scaleFactor = m_toolbar.getSelectedScaleFactor();
                            scaleFactor *= m_toolbar.getDefaultScaleFactor();
                            if (m_webViewBrowser != null) {
                                m_webViewBrowser.zoom(scaleFactor);
                            }
                        }
                    });
            }
        };
    // Registration is handed to executeASync instead of being done here; if the browser has no
    // engine yet, reload is enabled and no listener is attached.
    AMXPreviewBrowser.executeASync(new Runnable() {
            @Override
            public void run() {
                WebEngine webEngine = m_webViewBrowser.getWebEngine();
                if (null == webEngine) {
                    m_toolbar.EnableReload(true);
                    return;
                }
                javafx.concurrent.Worker loadWorker = webEngine.getLoadWorker();
                ReadOnlyObjectProperty<Worker.State> stateProp = loadWorker.stateProperty();
                stateProp.addListener(stateChgListener);
            }
        });
    
  }

  /**
   * Only reloads when isReady() is true; stop is enabled first so the load can be cancelled, and
   * the load handler switches it back.
   */
  private void reload() {
    if (isReady()) {
      m_toolbar.EnableReload(false);
      if (m_webViewBrowser != null) {
        m_webViewBrowser.reload();
      }
    }    
  }
    
  /**
   * Sets both preferred and current size, then revalidates so the layout and the blocking layer
   * follow the new size.
   */
  private void setWebViewResolution(Dimension dimension) {
    if (m_webViewBrowser != null) {
      m_webViewBrowser.setPreferredSize(dimension);
      m_webViewBrowser.setSize(dimension);
      m_webViewBrowser.revalidate();
    }
  }

  /**
   * Content size is the form-factor resolution divided by its default scale, swapped to match the
   * orientation, and the component size is that times the selected zoom times the default scale.
   * Example: 1536x2048 with default 2.0 gives 768x1024; landscape swaps it to 1024x768; zoom 50%
   * gives 0.5 × 2.0 = 1.0, so the component is 1024x768.
   */
  private void adjustScreenResolution() {
    int selectedWidth = m_toolbar.getSelectedFormFactorWidth();
    int selectedHeight = m_toolbar.getSelectedFormFactorHeight();
    //Adjust the selected width and height with the (default) zoom factor
    // being set for the form factor
    double defaultScaleFactor = m_toolbar.getDefaultScaleFactor();
    selectedWidth = (int) (selectedWidth / defaultScaleFactor);
    selectedHeight = (int) (selectedHeight / defaultScaleFactor);

    //
    // Adjust screen size based on selected device orientation
    //

    String orientation = m_toolbar.getCurrentOrientation();

    // If orientation is Portrait height should be greater than width
    if (FormFactorsConstants.Orientation.PORTRAIT.getOrientation()
      .equals(orientation) && selectedWidth > selectedHeight ||
      // If orientation is Landscape width should be greater than height
      FormFactorsConstants.Orientation.LANDSCAPE.getOrientation()
        .equals(orientation) && selectedHeight > selectedWidth) {
      // Swap the width and height values
      int temp = selectedHeight;
      selectedHeight = selectedWidth;
      selectedWidth = temp;
    }
    // Now scale the result with the current scale factor
    double currentScale = m_toolbar.getSelectedScaleFactor();
    currentScale *= defaultScaleFactor;
      if (m_webViewBrowser != null) {
          // The browser's content gets the unzoomed logical size, while the component below gets
          // the zoomed pixel size.
          m_webViewBrowser.setContentDimension(selectedWidth, selectedHeight);
      }
    setWebViewResolution(new Dimension((int) (selectedWidth * currentScale),
                                       (int) (selectedHeight *
                                              currentScale)));
  }


  /**
   * Writes the JSON string to the stage includes file using the platform default charset; failures
   * are logged and the stream is closed in finally.
   */
  private void addIncludesFile(String includeString) {

    URL outputFile =
      URLFactory.newURL(getEditorStageURL(), INCLUDES_FILE);

    InputStream is = new ByteArrayInputStream(includeString.getBytes(Charset.defaultCharset()));

    try {
      URLFileSystem.copy(is, outputFile);
    } catch (Exception e) {
      s_logger.log(Level.SEVERE,
                   MobileResourceUtils.getMsg("ADF-MBL-00063", INCLUDES_FILE,
                                              e));      
    } finally {
      FileUtils.closeStream(is, s_logger);
    }
  }

  /**
   * Deletes the includes file if present, so a content selection with no includes leaves no stale
   * file; IO failures are logged.
   */
  private void cleanupIncludes() {
    try {
      URL includeFileURL = URLFactory.newFileURL(getEditorStageURL().getPath() +
                                                 INCLUDES_FILE);

      if (URLFileSystem.exists(includeFileURL)) {
        URLFileSystem.deleteEx(includeFileURL);
      }
    } catch (IOException e) {
          s_logger.log(Level.SEVERE,
                       MobileResourceUtils.getMsg("ADF-MBL-00065", e));  
    }
  }

  /**
   * Each editor stages into <AMX stage>/<editor id>/public_html, so several open previews do not
   * share home.amx or the includes file.
   */
  private URL getEditorStageURL() {
    URL dirURL = URLFactory.newDirURL(AMXConstants.getAmxStageURL(),
                                      getId());
    return URLFactory.newDirURL(dirURL, "public_html");
  }

  /**
   * Deletes the editor's id folder, the parent of public_html, removing the staged page,
   * model.jso, includes and copied FAR files together.
   */
  private void cleanupStage() {
    try {
      FileUtils.deleteDirectory(URLFactory.newDirURL(AMXConstants.getAmxStageURL(),
                                                     getId()));
    } catch (IOException e) {
      s_logger.log(Level.SEVERE,
                   MobileResourceUtils.getMsg("ADF-MBL-00067", e));
    }

  }

  private URL getCurrentPageUrl() {
    return getContext().getNode().getURL();
  }

  /**
   * Loads the staged file as a related XML model and, in one transaction, replaces every
   * amx-namespace cellFormat height that is a non-blank deferred EL expression with 36 on Android
   * and 32 otherwise, then saves. Example on iOS: height="#{row.h}" becomes "32" while height="40"
   * is unchanged. Missing files or models are skipped silently.
   */
  private void resolveCellFormatHeight(URL fileURL) throws Exception {
    XmlModel model = null;
    if (URLFileSystem.exists(fileURL)) {
      XmlContext xmlContext = JDevXmlContext.getXmlContext(getContext());
      model = xmlContext.getRelatedXmlModel(fileURL);
      if (model != null) {
        // EL heights cannot be evaluated in the preview, use a fixed height per platform
        final String resolvedHeight =
          "Android".equals(m_toolbar.getCurrentPlatform()) ? "36" : "32";
        new FixedNameTransactionTask("Updating cellFormat height in stage home.amx") {
          protected void performTask(AbstractModel model) throws XmlCommitException {
            Element root = model.getDocument().getDocumentElement();
            NodeList elementList =
              root.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx",
                                          "cellFormat");
            for (int i = 0; i < elementList.getLength(); i++) {
              Element cellFormatElement = (Element)elementList.item(i);
              String height = cellFormatElement.getAttributeNS(null, "height");
              if (height != null && !height.trim().isEmpty() &&
                  ELUtils.isDeferredExpression(height)) {
                cellFormatElement.setAttributeNS(null, "height", resolvedHeight);
              }
            }
          }
        }.run(model);
        XmlUtils.saveDocument(model);
      }
    }
  }
    
  /**
   * Owns the preview toolbar widgets and answers the outer editor's queries; the getters read
   * properties from the FormFactor currently selected in the form factor combo.
   */
  private class PreviewPaneToolbar {
    private static final String PORTRAIT_ICON = "icons/Portrait.png";
    private static final String LANDSCAPE_ICON = "icons/Landscape.png";
    private static final int DEFAULT_HOR_SPACE = 3;
    /**
     * Index of "100%" in SCALE_VALUES; it must move with the list if the values change.
     */
    private static final int SCALE_100_PERCENT_INDEX = 3;
    private final List<String> SCALE_VALUES =
      Arrays.asList(new String[] { "200%", "150%", "125%", "100%", "75%",
                    "50%", "25%" }); 
    /**
     * Both buttons start disabled from createButton; EnableReload then always sets them to
     * opposite states.
     */
    private final JButton m_reload =
      createButton(HtmlViewerArb.getIcon(11),
              HtmlViewerArb.getString(10)); 
    private final JButton m_stop =
      createButton(HtmlViewerArb.getIcon(14),
              HtmlViewerArb.getString(13)); 
    private final JToolBar m_toolbar = new JToolBar();
    private SegmentedControl<String> m_orientation;
    private JComboBox m_formFactorCombo;
    private JComboBox m_scaleCombo;
    private JComboBox m_contentIds;
    private AMXIncludes m_amxIncludes = new AMXIncludes();
    /**
     * Kept as a single instance so populateContentIds can remove and re-add the same listener.
     */
    private ItemListener m_contentItemListner = new ContentItemListener();
    private StructureChangeListener m_prefChangeListener;
      private FormFactorsPrefs m_formFactorPrefs =
          FormFactorsPrefs.getInstance(Preferences.getPreferences());

    public PreviewPaneToolbar() {
      createToolbar();
    }

    public Component getToolbar() {
      return m_toolbar;
    }

    public int getSelectedFormFactorWidth() {
      return parseFormFactorPropety("Resolution Width");
    }

    public int getSelectedFormFactorHeight() {
      return parseFormFactorPropety("Resolution Height");
    }

    public String getCurrentOrientation() {
      return (String) m_orientation.getSelected();
    }

    /**
     * Strips the percent sign and divides by 100, e.g. "125%" gives 1.25; items without a percent
     * sign or with unparsable numbers give 1.0.
     */
    public double getSelectedScaleFactor() {
      String item = (String) m_scaleCombo.getSelectedItem();

      if (item.endsWith("%")) {
        String factorString = item.substring(0, item.length() - 1);
        try {
          double scaleFactor = Double.parseDouble(factorString);
          scaleFactor = scaleFactor / 100;
          return scaleFactor;
        } catch (NumberFormatException e) {
          return 1.0;
        }
      }
      return 1.0;
    }
      /**
       * Parses the selected form factor's "Scale Factor" property; a non-numeric value falls back
       * to 1.0.
       */
      public double getDefaultScaleFactor() {
      FormFactor factor =
        (FormFactor)m_formFactorCombo.getItemAt(m_formFactorCombo.getSelectedIndex());
      String scaleFactorString =
        factor.getProperty("Scale Factor");
      try {
        return Double.parseDouble(scaleFactorString);
      } catch (NumberFormatException e) {
        return 1.0;
      }
    }

      public String getCurrentModel() {
          // An empty string is returned when the form factor combo has not been created yet.
          if (m_formFactorCombo == null) {
              return "";
          }
          FormFactor factor =
              (FormFactor)m_formFactorCombo.getItemAt(m_formFactorCombo.getSelectedIndex());
          return factor.getProperty("Model");
      }

      public String getCurrentPlatform() {
          if (m_formFactorCombo == null) {
              return "";
          }
          FormFactor factor =
              (FormFactor)m_formFactorCombo.getItemAt(m_formFactorCombo.getSelectedIndex());
          return factor.getProperty("Platform");
      }
      
    /**
     * The placeholder entry is never a map key, so selecting it yields an empty list.
     */
    public Collection<FileIncludes> getCurrentFileIncludes() {
      String item = (String) m_contentIds.getSelectedItem();
      return m_amxIncludes.getFileIncludes(item);
    }

    public void EnableReload(boolean reloadEnabled) {
        m_reload.setEnabled(reloadEnabled);
        m_stop.setEnabled(!reloadEnabled);
    }
      
    /**
     * Re-parses feature.xml on every call; the item listener is removed while the combo is cleared
     * and refilled, so intermediate selections do not rewrite includes or reload. Afterwards the
     * previous selection is restored, or the placeholder at index 0 is selected when there was
     * none.
     */
    public void populateContentIds() {
      Object currentlySelectedItem = m_contentIds.getSelectedItem();
        // Turn off the item listener while the combo box is being populated
        m_contentIds.removeItemListener(m_contentItemListner);      
      m_contentIds.removeAllItems();
        String defaultItem = "<" + MobileResourceUtils.getText("NO_FEATURE_CONTENT_SELECTED") + ">";
        m_contentIds.addItem(defaultItem);
      for (String key: m_amxIncludes.getAmxContentIds()) {
        m_contentIds.addItem(key);
      }
        m_contentIds.setMaximumSize(m_contentIds.getPreferredSize());
        // Turn item listner back on
        m_contentIds.addItemListener(m_contentItemListner);    
        if (currentlySelectedItem != null) {
            m_contentIds.setSelectedItem(currentlySelectedItem);
        } else {
            m_contentIds.setSelectedIndex(0);
        }
    }

    /**
     * Detaches the preferences listener added in createFormFactorCombo.
     */
    public void cleanup() {
        m_formFactorPrefs.removeStructureChangeListener(m_prefChangeListener);
    }

    /**
     * Reads an integer property of the selected form factor; a missing or non-numeric value
     * becomes 0.
     */
    private int parseFormFactorPropety(String property) {
        FormFactor factor =
            (FormFactor)m_formFactorCombo.getItemAt(m_formFactorCombo.getSelectedIndex());
        String number = factor.getProperty(property);
        int value = 0;
        try {
            value = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            value = 0;
        }
        return value;
    }

    /**
     * Order matters: the form factor combo is created before the orientation buttons because
     * setDefaultOrientation reads the selected form factor. Layout is reload, stop, separator,
     * form factor, zoom, orientation, separator, content ids.
     */
    private void createToolbar() {
      m_toolbar.setMargin(new Insets(0, 0, 0, 0));
      m_toolbar.setFloatable(false);
      m_toolbar.setRollover(true);
      m_toolbar.add(m_reload); 
      m_toolbar.add(m_stop); 

      m_reload.setFocusable(true);
      m_stop.setFocusable(true);
      m_toolbar.addSeparator();
      createFormFactorCombo();
        m_toolbar.add(Box.createHorizontalStrut(DEFAULT_HOR_SPACE));
        m_toolbar.add(m_formFactorCombo);
      createScaleCombo();
        m_toolbar.add(Box.createHorizontalStrut(DEFAULT_HOR_SPACE));
        m_toolbar.add(m_scaleCombo);
      createOrientationButtons();
        m_toolbar.add(Box.createHorizontalStrut(DEFAULT_HOR_SPACE));
      m_toolbar.add(m_orientation);
      m_contentIds = new JComboBox();
        m_toolbar.add(Box.createHorizontalStrut(DEFAULT_HOR_SPACE));
        m_toolbar.addSeparator();
        m_toolbar.add(Box.createHorizontalStrut(DEFAULT_HOR_SPACE));
      m_toolbar.add(m_contentIds);
        // Set the tooltips
        _setToolTip(m_formFactorCombo, MobileResourceUtils.getText("DEVICE_FORM_FACTORS"));
        _setToolTip(m_scaleCombo, MobileResourceUtils.getText("ZOOM"));
        _setToolTip(m_contentIds, MobileResourceUtils.getText("FEATURE_CONTENT_FILE_INCLUDES"));
    }

    /**
     * A zoom change only resizes the browser component; the zoom itself is applied by the load
     * handler after the next load.
     */
    private void createScaleCombo() {
      m_scaleCombo = new JComboBox();
      for (String value: SCALE_VALUES) {
        m_scaleCombo.addItem(value);
      }
        // Selected before the listener is added, so the initial 100% choice triggers no resize.
        m_scaleCombo.setSelectedIndex(SCALE_100_PERCENT_INDEX);
        m_scaleCombo.setMaximumSize(m_scaleCombo.getPreferredSize());
        m_scaleCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                adjustScreenResolution();
            }    
        });
    }

    private void createOrientationButtons() {
      m_orientation = new SegmentedControl<String>();
      Segment<String> portrait =
          new DefaultSegment<String>(FormFactorsConstants.Orientation.PORTRAIT.getOrientation(), getIcon(PORTRAIT_ICON),
                                     MobileResourceUtils.getText("PREVIEW_PORTRAIT_TOOLTIP")); 
      Segment<String> landscape =
          new DefaultSegment<String>(FormFactorsConstants.Orientation.LANDSCAPE.getOrientation(), getIcon(LANDSCAPE_ICON),
                                     MobileResourceUtils.getText("PREVIEW_LANDSCAPE_TOOLTIP")); 
      m_orientation.addSegment(portrait);
      m_orientation.addSegment(landscape);
      m_orientation.setMaximumSize(m_orientation.getPreferredSize());
      // Set before the listener is attached, so the initial orientation does not trigger a resize.
      setDefaultOrientation();
      m_orientation.addItemListener(new ItemListener() {
          public void itemStateChanged(final ItemEvent itemEvent) {
              final int state = itemEvent.getStateChange();
              // Only the newly selected segment's event is acted on, so a switch recomputes the
              // size once.
              if (state == ItemEvent.SELECTED) {
                  adjustScreenResolution();
              }
          }
      });

    }

    /**
     * Fills the combo, then registers a preferences listener that clears and refills it whenever
     * the form factor preferences change. The item listener is attached after the initial fill, so
     * the first selection fires nothing.
     */
    private void createFormFactorCombo() {
      m_formFactorCombo = new JComboBox();
        loadFormFactors();      
        m_prefChangeListener = new StructureChangeListener() {
        public void structureValuesChanged(StructureChangeEvent e) {
            m_formFactorCombo.removeAllItems();
            loadFormFactors();            
          }
        };
        m_formFactorPrefs.addStructureChangeListener(m_prefChangeListener);        
      m_formFactorCombo.addItemListener(new ItemListener() {
              public void itemStateChanged(ItemEvent e) {
                  if(e.getStateChange() == ItemEvent.SELECTED) {
                      // The size is computed with the old orientation first; setting the default
                      // orientation next can fire the orientation listener, which recomputes it
                      // with the new one.
                      adjustScreenResolution();
                      setDefaultOrientation();
                      applyFileIncludes();
                      loadBootstrap();
                  }
              }
      });
    }

    /**
     * Uses the saved form factors, or the built-in defaults when none are saved, and a single
     * default form factor when the list is empty. If several are marked default the last one stays
     * selected; if none is, the first is selected.
     */
    private void loadFormFactors() {
      // Clearing the selection lets the -1 check below detect that no default was found.
      m_formFactorCombo.setSelectedIndex(-1);
        FormFactors formFactors = m_formFactorPrefs.loadFormFactors();
        Collection<FormFactor> formFactorList = null;
        if (formFactors == null) {
            formFactorList = FormFactorsPrefs.getDefaultFormFactors();
        } else {
            formFactorList = formFactors.getAll();                
        }
        if (formFactorList.isEmpty()) {
            m_formFactorCombo.addItem(FormFactor.createDefaultFormFactor());
        } else {
            for (FormFactor formFactor : formFactorList) {
                m_formFactorCombo.addItem(formFactor);
                if (formFactor.isDefault()) {
                    m_formFactorCombo.setSelectedItem(formFactor);
                }
            }
        }
        if (m_formFactorCombo.getSelectedIndex() == -1) {
            m_formFactorCombo.setSelectedIndex(0);
        }
        m_formFactorCombo.setMaximumSize(m_formFactorCombo.getPreferredSize());
    }
    
    /**
     * Selects the orientation segment named by the form factor's "Default Orientation" property.
     */
    private void setDefaultOrientation() {
      FormFactor formFactor =
        (FormFactor)m_formFactorCombo.getItemAt(m_formFactorCombo.getSelectedIndex());
      String orientation =
        formFactor.getProperty("Default Orientation");
      m_orientation.setSelected(orientation);
    }

    private Icon getIcon(String iconName) {
      return new ImageIcon(GraphicsUtils.loadFromResource(iconName,
          getClass()));
    }

    /**
     * One listener serves both buttons by comparing the event source with the fields at click
     * time: reload reloads the browser, stop switches the toolbar back to idle and stops the load.
     */
    private final JButton createButton(Icon icon, String tooltip) {
      JButton button =
                new JButton(icon);
      button.setToolTipText(tooltip);
            button.setEnabled(false);
      button.setFocusable(false);
      button.setFocusPainted(false);
      button.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
                    Object src = ev.getSource();
                    if(src == m_reload) {
                        reload();
                    } else if(src == m_stop) {
                        EnableReload(true);
                        if (m_webViewBrowser != null) {
                            m_webViewBrowser.stop();
                        }
                    }
          }
      });
      return button;
    }
     
      /**
       * Sets the tooltip on the combo and installs a renderer that repeats it on every list cell
       * and the popup list.
       */
      private void _setToolTip(JComboBox comboBox, String toolTip) {
          comboBox.setToolTipText(toolTip);
          ComboboxToolTipRenderer contentIdRenderer = new ComboboxToolTipRenderer(toolTip);
          comboBox.setRenderer(contentIdRenderer);
      }


      private class ComboboxToolTipRenderer extends DefaultListCellRenderer {
          private String _toolTip;
          
          public ComboboxToolTipRenderer(String toolTip) {
              _toolTip = toolTip;
          }
          
          @Override
          public Component getListCellRendererComponent(JList list, Object value, int index, 
                                                        boolean isSelected, boolean cellHasFocus) {
              JComponent comp =
                  (JComponent)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus); 
              
              comp.setToolTipText(_toolTip);        
              list.setToolTipText(_toolTip);
              
              return comp;
          }
      }

    /**
     * On selection, rewrites the includes file for the chosen content and reloads only while the
     * editor is shown.
     */
    private class ContentItemListener implements ItemListener {
      public void itemStateChanged(ItemEvent itemEvent) {
        if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
          applyFileIncludes();
          if (m_editorShown) {
            reload();  
          }           
        }
      }
    }

  } //class

  /**
   * Maps "featureName#contentId" to the includes declared for that content, e.g. feature Sales
   * with content sales1 gives key "Sales#sales1"; the LinkedHashMap keeps feature.xml order for
   * the combo.
   */
  private class AMXIncludes {
    private final Map<String, List<FileIncludes>> m_includesMap =
      new LinkedHashMap<String, List<FileIncludes>>();

    public AMXIncludes() {
      super();
    }

    /**
     * Clears and rebuilds the map from feature.xml on every call and returns a read-only view of
     * the keys.
     */
    public Collection<String> getAmxContentIds() {
      // Parse feature.xml to get the include information
      m_includesMap.clear();
      parseFeatures();
      return Collections.unmodifiableCollection(m_includesMap.keySet());
    }

    /**
     * Unknown ids, including the combo placeholder, yield an empty list.
     */
    public Collection<FileIncludes> getFileIncludes(String contentId) {
      if (!m_includesMap.containsKey(contentId)) {
        return Collections.emptyList();
      }
      return Collections.unmodifiableCollection(m_includesMap.get(contentId));
    }

    /**
     * Walks feature, content and amx elements in the mf namespace. Each amx element stores a list
     * under its feature#content key, so a later amx in the same content replaces an earlier one.
     * Include files are resolved against the FAR's or the project's public_html; when that folder
     * is null the include is logged and skipped. Content without an includes element still gets an
     * empty list.
     */
    private void parseFeatures() {
      URL featureXmlUrl = getFeatureXmlUrl();
      if (featureXmlUrl == null) {
        s_logger.log(Level.SEVERE,
                     MobileResourceUtils.getMsg("ADF-MBL-00085",
                                                getCurrentPageUrl().getFile()));

        return;
      }
      XmlContext xmlContext =
        JDevXmlContext.getXmlContext(getContext());
      XmlModel model = xmlContext.getRelatedXmlModel(featureXmlUrl);
      if (model != null) {
        model.acquireReadLock();
        try {
          Element rootElement = model.getDocument().getDocumentElement();
          List<Element> featureElements =
            getChildElements(rootElement, "feature");
          for (Element feature : featureElements) {
            List<Element> contentElements =
              getChildElements(feature, "content");
            for (Element content : contentElements) {
              List<Element> amxElements =
                getChildElements(content, "amx");

              for (Element amx : amxElements) {
                String featureName =
                  feature.getAttributeNS(null, "name");
                String contentId =
                  content.getAttributeNS(null, "id");
                List<FileIncludes> includesList =
                  new ArrayList<FileIncludes>();
                org.w3c.dom.Node includesElement =
                  DomUtils.getNamedChild(amx,
                                         "http://xmlns.oracle.com/adf/mf",
                                         "includes");
                if (includesElement != null) {
                  List<Element> includeElements =
                    getChildElements((Element)includesElement, "include");
                  for (Element include : includeElements) {
                    String type =
                      include.getAttributeNS(null, "type");
                    String file =
                      include.getAttributeNS(null, "file");
                    URL publicHtmlDir = null;
                    if (m_isAmxInsideFar) {
                      // If the amx is inside far get the public_html folder
                      // from the far file
                      publicHtmlDir =
                          McAppUtils.getFarPublicHtmlDir(getCurrentPageUrl());
                    } else {
                      // If the amx file is inside the application then get the
                      // public_html folder of the project
                      publicHtmlDir =
                          McAppUtils.getProjectPublicHtmlDir(getContext().getProject());
                    }

                    if (publicHtmlDir != null) {
                      FileIncludes amxInclude =
                        new FileIncludes(type,
                                         URLFactory.newURL(publicHtmlDir,
                                                           file).toString());
                      includesList.add(amxInclude);

                    } else {
                      s_logger.log(Level.SEVERE,
                                   MobileResourceUtils.getMsg("ADF-MBL-00086",
                                                              getCurrentPageUrl().getFile()));

                    }
                  }
                }
                m_includesMap.put(featureName + "#" + contentId,
                                  includesList);
              }
            }
          }
        } finally {
          model.releaseReadLock();
        }
      }
    }

      /**
       * For a FAR the descriptor is read from META-INF/maf-feature.xml inside the archive, or null
       * when the FAR URL cannot be found; otherwise the project's feature.xml is used.
       */
      private URL getFeatureXmlUrl() {
        if (m_isAmxInsideFar) {
            URL farUrl = McAppUtils.getFarUrl(getCurrentPageUrl());
            if (farUrl != null) {
                return URLFactory.newJarURL(farUrl,
                                            "META-INF/maf-feature.xml");
            } else {
                return null;
            }
        } else {
            return McAppUtils.getProjectFeatureXmlUrl(getContext().getProject());
        }
    }

    /**
     * Returns the direct children of parent with the given local name in the mf namespace.
     */
    private List<Element> getChildElements(Element parent, String elementName) {
      return DomUtils.getNamedChildElements(parent,
                                            QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/mf",
                                                                           elementName));
    }     
  }
  /**
   * Immutable pair of an include type and a file location string as written into the includes
   * JSON.
   */
  private static class FileIncludes {
    private final String m_type;
    private final String m_location;
    
    public FileIncludes(String type, String location){
      m_type = type;
      m_location = location;
    }
    
    public String getType() {
      return m_type;
    }
    
    public String getLocation() {
      return m_location;
    }
  }

    // Layer UI that blocks input on the page content while letting mouse events reach the scrollbars
    private static class BlockingEventsLayerUI extends AbstractLayerUI<AMXPreviewBrowser> {
        public BlockingEventsLayerUI() {
        }


        /**
         * Sets the layer's event mask so it receives key, mouse and mouse-motion events for the
         * browser.
         */
        @Override
        public void installUI(JComponent component) {
            super.installUI(component);
            // enable events which we want to intercept
            JXLayer<? extends Component> jxlayer = (JXLayer)(Object)component;
            jxlayer.setLayerEventMask(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK |
                                      AWTEvent.MOUSE_MOTION_EVENT_MASK);
        }

        /**
         * Resets the event mask to 0 before the base class uninstalls.
         */
        @Override
        public void uninstallUI(JComponent component) {
            // don't forget to cleanup
            JXLayer<? extends Component> jxlayer = (JXLayer)(Object)component;
            jxlayer.setLayerEventMask(0);
            super.uninstallUI(component);
        }

        /**
         * Key events are always consumed; mouse events inside the content area are consumed; mouse
         * events over the scrollbar strip and all non-input events are passed on.
         */
        @Override
        public void eventDispatched(AWTEvent e, JXLayer<? extends AMXPreviewBrowser> layer) {

            if (e instanceof InputEvent) {
            // only mouse events outside the content area are passed on
              boolean doNotBlock = false;
              if (e instanceof MouseEvent) {
                  if (!_isContentArea((MouseEvent)e, layer)) {
                      doNotBlock = true;
                  }
              }
              
              if (doNotBlock) {
                  super.eventDispatched(e, layer);
              }
              else {
                  ((InputEvent)e).consume();
              }
          } else {
              super.eventDispatched(e, layer);
          }
        }

        /**
         * The content area is a rectangle at the origin, the browser's preferred size less the
         * scroll size on the right and bottom. Example: with preferred size 400x600 and a scroll
         * size of 20, points within 380x580 count as content, so a click at x=390 reaches the
         * scrollbar.
         */
        private boolean _isContentArea(MouseEvent e, JXLayer<? extends AMXPreviewBrowser> layer) {
            Object source = e.getSource();
            if (source instanceof Component) {
                AMXPreviewBrowser browser = layer.getView();
                int scrollSize = _getScrollSize(browser);
                Rectangle browserRect = new Rectangle(browser.getPreferredSize().width - scrollSize,
                                                      browser.getPreferredSize().height - scrollSize);
                Point mousePoint = SwingUtilities.convertPoint((Component)source, e.getPoint(), browser);
                if (browserRect.contains(mousePoint)) {
                    return true;
                } 
            }
            return false;
        }

        /**
         * Scales the visible amount of a default AWT scrollbar by the browser's current scale.
         */
        private int _getScrollSize(AMXPreviewBrowser browser) {
            final double _DEFAULT_SCROLL_SIZE = new Scrollbar().getVisibleAmount();
            double scaleFactor = browser.getScale();
            return (int) (_DEFAULT_SCROLL_SIZE * scaleFactor);
        }
    }

}
