package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.net.URL;
import java.nio.file.Path;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;
import oracle.ide.file.FileChange;
import oracle.ide.file.FileScope;
import oracle.ide.net.URLFileSystem;

/**
 * A simple implementation of the MafFileChangeListener.
 * 
 */
public class SimpleMafFileChangeListener extends MafFileChangeListener {

    /**
     * Constructor
     *
     * @param observer The observer to configure as this object's delegate
     * @param logger The logger for use by this listener
     */
    public SimpleMafFileChangeListener(final FileChangeContent observer,
                                       final Logger logger) {
        super();

        // These assertions run only when assertions are enabled. Otherwise a null observer or
        // logger fails later, at the first file change or log call.
        assert null != observer;
        _observer = observer;

        assert null != logger;
        _logger = logger;
    }

    /**
     * The implementation of the template method, called for each change detected
     * to a file in the scope served by the scope instance known only to the base
     * class. This implementation forwards the file change events to the supplied
     * observer instance.
     *
     * @param scope The scope in which a particular set of detected file changes
     *              are active.
     * @param fileChange An instance containing the actual change information.
     */
    @Override
    public void fileChangedImpl(FileScope scope,
                                FileChange fileChange) {

        final URL fileURL = fileChange.getURL();

        final FileChange.Type type = fileChange.getChangeType();

        // The change is logged before the URL is converted to a Path, so it appears in the log
        // even if that conversion fails.
        _logFileChangeDetail(type, fileURL);

        final Path filePath = FileUtils.toPath(fileURL);

        // ADDED, MODIFIED and REMOVED map to created, updated and deleted. BUFFER_MODIFIED
        // deliberately reaches the observer with nothing.
        switch (type) {
            case ADDED:
                _observer.fileCreated(filePath);
                break;
            case MODIFIED:
                _observer.fileUpdated(filePath);
                break;
            case BUFFER_MODIFIED:
                // NOP
                break;
            case REMOVED:
                _observer.fileDeleted(filePath);
                break;
            default:
                final String msg = String.format("Invalid FileChange.Type value = %s", type.toString());
                // An unknown change type does not throw from this callback. The exception is
                // handed to the base class through setException, and the switch simply ends.
                setException(new IllegalStateException(msg));
                break;
        }
    }

    private void _logFileChangeDetail(final FileChange.Type type,
                                      final URL fileURL) {

        final String filePath = URLFileSystem.getPlatformPathName(fileURL);

        // The message is built on every change, even when FINE logging is disabled.
        final String msg = String.format("FileChange type is: '%s'. File changed: '%s'",
                                         type.toString(),
                                         filePath);
        _logger.fine(msg);
    }

    final Logger _logger;

    // The observer is the instance that is to receive the file change events
    final FileChangeContent _observer;
}
