package oracle.adfmf.framework.dt.deploy.features.ui.editor;

import java.util.ArrayList;

import oracle.adfdt.common.deploy.editor.AdfLibraryEditor;
import oracle.adfdt.common.deploy.editor.ConnectionsPanel;
import oracle.adfdt.common.deploy.editor.LibDepsPanel;
import oracle.adfdt.common.deploy.editor.ValidationPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.jdevimpl.deploy.dt.panels.FileGroupsNavigable;
import oracle.jdevimpl.deploy.dt.panels.FileGroupsPanel;
import oracle.jdevimpl.deploy.dt.panels.jar.ArchiveDepsPanel;
import oracle.jdevimpl.deploy.dt.panels.jar.ArchiveOptionsPanel;

/**
 * The editor associated with a feature archive.
 */
public class FeatureArchiveEditor extends AdfLibraryEditor {
  public FeatureArchiveEditor(String title, FeatureArchiveProfile profile, Context context) {
    super(title, profile, context);
  }

  /**
   * Starts from the parent editor's panels and drops the jar-specific ones. It retargets help for
   * two kept panels, then appends a FAR options panel and a file groups panel at the end.
   */
  @Override
  protected Navigable[] getNavigables() {
    // get all of the panels of the parent editor
    Navigable[] archiveNavigableArray = super.getNavigables();

    // create a list to store all of the Navigables allowed for a feature archive
    ArrayList<Navigable> newNavs = new ArrayList<Navigable>();

    // loop through the Array to filter out some of the Navigables
    for (int i=0; i < archiveNavigableArray.length; i++)
    {
      // get the current panels class information
      Class<?> currTraversableClass = archiveNavigableArray[i].getTraversableClass();

      // Remove the Jar File Groups panel
      if (currTraversableClass.equals(FileGroupsPanel.class)) {
        // Panels are matched by exact class, so subclasses of the removed panels are kept.
        continue;
      }
      // Remove the Jar Archive Dependencies panel
      else if (currTraversableClass.equals(ArchiveDepsPanel.class)) {
        continue;
      }
      // Remove the Jar Archive Options panel
      else if (currTraversableClass.equals(ArchiveOptionsPanel.class)) {
        continue;
      }
      // Remove the ADF Library Validation
      else if (currTraversableClass.equals(ValidationPanel.class)) {
        continue;
      }

      newNavs.add(archiveNavigableArray[i]);

      // The help ID is set on the parent's own Navigable objects, not on copies made here.
      if (currTraversableClass.equals(LibDepsPanel.class)) {
        // use the FAR topic for the Shared Libraries/ADF Dependencies
        archiveNavigableArray[i].setHelpID(LIB_DEPENDENCIES_HELP_ID);
      } else if (currTraversableClass.equals(ConnectionsPanel.class)) {
        // use the FAR topic for the Application Resources/Connections
        archiveNavigableArray[i].setHelpID(CONNECTIONS_HELP_ID);
      }
    }

    // The options panel removed above is re-added with the FAR label and help topic. It now comes
    // after all inherited panels instead of at its original position.
    Navigable farOptionsPanel = new Navigable(MobileResourceUtils.getText("FEATURE_ARCHIVE_EDITOR_FAR_OPTIONS_PANEL_LABEL"),
                                              ArchiveOptionsPanel.class);

    farOptionsPanel.setHelpID(FAR_OPTIONS_HELP_ID);
    newNavs.add(farOptionsPanel);
    // File groups return through FileGroupsNavigable, always as the last panel.
    newNavs.add(new FileGroupsNavigable());
    return newNavs.toArray(new Navigable[0]);
  }


  protected boolean isShowNewDeleteButtons()
  {
    // show the New/Delete buttons
    return true;
  }


  protected boolean isShowUpDownButtons()
  {
    // show the Up/Down buttons
    return true;
  }

  private static final String LIB_DEPENDENCIES_HELP_ID = "f1_adfmf_far_deployment_libdependencies_html";
  private static final String CONNECTIONS_HELP_ID = "f1_adfmf_far_deployment_connections_html";
  private static final String FAR_OPTIONS_HELP_ID = "f1_adfmf_far_deployment_options_html";
}
