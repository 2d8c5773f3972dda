/*
 * Enables and runs IDE commands that add a feature archive to the active workspace as a library
 * jar or as an imported project, remove the jar, and add or remove a reference to one of the
 * archive's features. update reads the single selected node from the context and stores its
 * archive URL and feature id in the two fields. It then enables each command from what McAppUtils
 * reports about the workspace. handleEvent acts on those stored fields, so it depends on update
 * having run for the current selection. Both methods pick the command through
 * FeatureArchiveCmd.getCmdFromId and return false when a command falls to the default branch.
 */
package oracle.adfmf.framework.dt.rc;

import java.net.URL;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;

/**
 * Controller to support the add library feature.
 */
public final class FeatureArchiveController implements Controller {

    /**
     * Context property keys checked by _setFeatureArchiveInfo. A FeatureNode under
     * FEATURE_NODE_PROPERTY is used first, and a FeatureArchiveContext under
     * FEATURE_ARCHIVE_PROPERTY is the fallback.
     */
    public static final String FEATURE_ARCHIVE_PROPERTY = "adfmf.featureArchive.property";
    public static final String FEATURE_NODE_PROPERTY = "adfmf.featureNode.property";

    public FeatureArchiveController() {
        super();
    }

    public boolean handleEvent(IdeAction action, Context context) {

        Workspace activeWorkspace = Ide.getActiveWorkspace();
        // With no open workspace, or no archive URL stored yet by update, the event is reported as
        // handled and nothing changes.
        if (activeWorkspace == null || _jarUrl == null) {
            return true;
        }

        switch (FeatureArchiveCmd.getCmdFromId(action.getCommandId())) {
            case ADD_AS_LIB_CMD:
                McAppUtils.addJar(activeWorkspace, _jarUrl);
                return true;

            case ADD_AS_VIEWCONTROLLER_CMD:
                FarProjectImporter.getInstance().importFarAsProject(activeWorkspace, _jarUrl);
                return true;

            case REMOVE_LIB_FROM_APPLICATION_CMD:
                McAppUtils.removeJar(activeWorkspace, _jarUrl);
                return true;

            case ADD_FEATURE_REFERENCE_CMD:
                // A reference is added only once the archive is in the app, as a jar or as a
                // project. Otherwise the event is still reported as handled.
                if (_isFarAddedToApp(activeWorkspace)) {
                    McAppUtils.addFeatureReference(activeWorkspace, _featureId);
                }
                return true;

            case REMOVE_FEATURE_REFERENCE_CMD:
                McAppUtils.removeFeatureReference(activeWorkspace, _featureId);
                return true;

            // Commands not mapped here are reported as not handled.
            default:
                return false;
        }
    }

    public boolean update(IdeAction action, Context context) {

        // short circuit: single selection only
        if (!_hasSingleSelection(context)) {
            // A null, empty or multiple selection disables the command and leaves _jarUrl and
            // _featureId unchanged, so they keep the values from the last single selection.
            action.setEnabled(false);
            return true;
        }

        // Refreshes _jarUrl, and _featureId for a feature node, before any command is judged.
        _setFeatureArchiveInfo(context);
        assert _jarUrl != null;

        final FeatureArchiveCmd cmd = FeatureArchiveCmd.getCmdFromId(action.getCommandId());
        Workspace activeWorkspace = Ide.getActiveWorkspace();

        switch (cmd) {
            case ADD_AS_LIB_CMD:
            // Both add commands share one rule: enabled only while _isFarAddedToApp is false.
            case ADD_AS_VIEWCONTROLLER_CMD:
                // enabled until added to the app
                if (!_isFarAddedToApp(activeWorkspace)) {
                    action.setEnabled(true);
                }
                else {
                    action.setEnabled(false);
                }
                return true;

            // Checks only the jar, so an archive present only as an imported project leaves this
            // command disabled.
            case REMOVE_LIB_FROM_APPLICATION_CMD:
                // enabled if jar has already been added
                if (McAppUtils.isJarAdded(activeWorkspace, _jarUrl)) {
                    action.setEnabled(true);
                }
                else {
                    action.setEnabled(false);
                }
                return true;

            // Once the archive is in the app, adding and removing a reference for the same feature
            // id are enabled in turn, never together. Before that, both are disabled.
            case ADD_FEATURE_REFERENCE_CMD:
                // enabled if the archive is added to the app, feature reference is not yet added
                if (_isFarAddedToApp(activeWorkspace) &&
                        !McAppUtils.isFeatureRefAdded(activeWorkspace, _featureId)) {
                    action.setEnabled(true);
                }
                else {
                    action.setEnabled(false);
                }
                return true;

            case REMOVE_FEATURE_REFERENCE_CMD:
                // enabled if the archive is added to the app, feature reference is already added
                if (_isFarAddedToApp(activeWorkspace) &&
                        McAppUtils.isFeatureRefAdded(activeWorkspace, _featureId)) {
                    action.setEnabled(true);
                }
                else {
                    action.setEnabled(false);
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * True only when the selection array is non-null and holds exactly one element.
     */
    private boolean _hasSingleSelection(Context ctx) {

        Element[] sel = ctx.getSelection();
        return (sel != null && sel.length == 1);
    }

    /**
     * Set the FAR URL if the context has a feature node or featureArchive node.
     * @param context The context.
     */
    private void _setFeatureArchiveInfo(Context context) {

        // check if a feature node has been selected
        Object obj = context.getProperty(FEATURE_NODE_PROPERTY);

        // A feature node takes precedence. The archive property is read only when no FeatureNode
        // is present.
        if (obj != null && obj instanceof FeatureNode) {
            FeatureNode featureNode = (FeatureNode) obj;
            if (featureNode != null) {
                // The stored URL is what JarUtil.getJarFileURL returns for the node's jar URL.
                // That value is what every McAppUtils call and the project importer in this
                // controller receive.
                _jarUrl = JarUtil.getJarFileURL(featureNode.getJarURL());
                _featureId = featureNode.getShortLabel();
            }
        }
        else { // check if a featurearchive node has been selected
            // An archive node sets only _jarUrl. _featureId is set only from a feature node's
            // short label.
            obj = context.getProperty(FEATURE_ARCHIVE_PROPERTY);

            if (obj != null && obj instanceof FeatureArchiveContext) {
                FeatureArchiveContext featureArchiveCtx = (FeatureArchiveContext) obj;
                if (featureArchiveCtx != null) {
                    _jarUrl = JarUtil.getJarFileURL(featureArchiveCtx.getJarURL());
                }
            }
        }
    }

    /**
     * Counts the archive as added when McAppUtils finds the jar in the workspace, or finds a
     * project named by URLFileSystem.getName of the jar URL.
     */
    private boolean _isFarAddedToApp(Workspace workspace) {
        return ((McAppUtils.isJarAdded(workspace, _jarUrl)) ||
                McAppUtils.isProjectAdded(workspace, URLFileSystem.getName(_jarUrl)));
    }

    // jar URL
    private URL _jarUrl = null;
    // Feature id
    private String _featureId = null;
}
