package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;

/**
 * Simple factory for {@link SimpleMafFileChangeListener} instances.
 * 
 */
public class SimpleMafFileChangeListenerFactory {

    /**
     * Constructor
     *
     * @param fileChangeContent The observer to receive the file change events
     *                          from the created listeners
     * @param logger The logger for use by the listener
     */
    public SimpleMafFileChangeListenerFactory(final FileChangeContent fileChangeContent,
                                        final Logger logger) {
        super();

        _fileChangeContent = fileChangeContent;
        _logger = logger;
    }

    /**
     * Factory method.
     *
     * @return A listener instance.
     */
    public SimpleMafFileChangeListener createListener() {

        // Each call returns a new listener, but every listener shares the one FileChangeContent
        // and logger. Changes seen by all the listeners accumulate in the same observer.
        return new SimpleMafFileChangeListener(_fileChangeContent, _logger);
    }

    private final FileChangeContent _fileChangeContent;
    private final Logger _logger;
}
