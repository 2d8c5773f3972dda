/*
 * Wraps a JavaFX WebView in a Swing panel for previewing pages, forwarding load, stop, reload,
 * zoom and close to its WebEngine. Each public operation first checks the platform and does
 * nothing when JavaFX is not supported. Otherwise the work is queued through executeASync, and
 * scene creation and resize handling are queued the same way. The scene, WebView and WebEngine are
 * built inside a queued runnable, so those fields stay null until it has run.
 */
package oracle.adfmf.amx.dt.editor;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javafx.collections.ObservableList;
import javafx.concurrent.Worker;
import javafx.embed.swing.JFXPanel;
import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import javax.swing.JPanel;

import oracle.jdevimpl.webapp.webview.FxApplicationThreadUtil;
import oracle.jdevimpl.webapp.webview.JavaFXUtil;

public class AMXPreviewBrowser extends JPanel
{

  public AMXPreviewBrowser()
  {
    // On an unsupported platform no JFXPanel is created or added, which leaves an empty panel and
    // null fields; the other operations that use those fields repeat this check.
    if (!_isSupportedPlatform())
    {
      return;
    }
    _initComponents();
  }

  public void load(final String url)
  {
    if (!_isSupportedPlatform())
    {
      return;
    }
    executeASync(new Runnable()
      {
            public void run()
            {
              // Any load still in progress is cancelled before the new URL is started.
              _webEngine.getLoadWorker().cancel();
              _webEngine.load(url);
            }
        });
  }

  public void stop()
  {
    if (!_isSupportedPlatform())
    {
      return; 
    }
    executeASync(new Runnable()
    {
        public void run()
        {
          Worker worker = _webEngine.getLoadWorker();
          if (worker != null)
          {
            worker.cancel();
          }
        }
    });
  }

  public void reload()
  {
    if (!_isSupportedPlatform())
    {
      return;
    }
    executeASync(new Runnable()
      {
            public void run()
            {
              Worker worker = _webEngine.getLoadWorker();
              if (worker != null)
              {
                worker.cancel();
              }
              _webEngine.reload();
            }
        });
  }


  /**
   * Returns null on an unsupported platform, and also before the runnable queued by _createScene
   * has run.
   */
  public WebEngine getWebEngine() {
      return _webEngine;
  }

  public void close()
  {
    if (!_isSupportedPlatform())
    {
      return;
    }
    stop(); // TODO find a better way to clean up

  }

  public void zoom(double scale) {
      // The scale is recorded before the platform check, so getScale reports the requested value
      // even when nothing is drawn.
      setScale(scale);
      if (!_isSupportedPlatform())
      {
        return;
      }
    final double sf = scale;
      executeASync(new Runnable() {
          public void run() {
              // Rotation and effect are cleared so that the parent bounds differ from the local
              // bounds only by the scale.
              _root.setRotate(0);
              _root.setEffect(null);
              _jfxPanel.getScene().setFill(null);
              _root.setScaleX(sf);
              _root.setScaleY(sf);
              Bounds bound1 = _root.getBoundsInLocal();
              Bounds bound2 = _root.getBoundsInParent();
              // Scaling pivots on the group's centre, so this shift moves the scaled content back
              // to the origin: a group 400 wide at scale 0.5 spans 100 to 300 in its parent, and
              // (200 - 400) / 2 = -100 moves it to span 0 to 200.
              _root.setTranslateX((bound2.getWidth() - bound1.getWidth()) / 2);
              _root.setTranslateY((bound2.getHeight() - bound1.getHeight()) / 2);
          }
      });
  }
  
  public void setContentDimension(int width, int height) {
    _webViewWidth = width;
    _webViewHeight = height;
  }


  public static void executeASync(Runnable runnable)
  {
    FxApplicationThreadUtil.executeASync(runnable);
  }

  public double getScale() {
      return _scale;
  }

  public void setScale(double sf) {
      _scale = sf;
  }

  private static boolean _isSupportedPlatform()
  {
    return JavaFXUtil.isSupportedPlatform();
  }

  private void _createScene() {
    executeASync(new Runnable()
        {
            public void run() {
                _root = new Group();
                Scene scene = new Scene(_root);
                _webView = new WebView();
                _webEngine = _webView.getEngine();
                _webView.setPrefSize(_jfxPanel.getWidth(), _jfxPanel.getHeight());
                ObservableList<Node> children = _root.getChildren();
                children.add(_webView);
                _jfxPanel.setScene(scene);
            }
        });
  }


  private void _initComponents()
  {      
    _jfxPanel = new JFXPanel();

    _createScene();

    _jfxPanel.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                // TODO: find a way to force JavaFX rendering
                executeASync(new Runnable() {
                    public void run() {
                        // Only the width is tested: once setContentDimension has set a positive
                        // width, the view keeps that fixed size, and otherwise it follows the
                        // panel's current size.
                        if (_webViewWidth > 0) {
                            _webView.setPrefSize(_webViewWidth, _webViewHeight);
                            
                        } else {
                            _webView.setPrefSize(_jfxPanel.getWidth(), _jfxPanel.getHeight());
                        }
                        _webView.requestLayout();
                        _webEngine.reload();
                    }
                });
            }
        });
    
    setLayout(new BorderLayout());
    add(_jfxPanel, BorderLayout.CENTER);      

  }

  private WebView _webView;
  private JFXPanel _jfxPanel;
  private WebEngine _webEngine;
  private Group _root;
  private int _webViewWidth = 0;
  private int _webViewHeight = 0;
  private double _scale = 1;
}
