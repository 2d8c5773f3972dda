package oracle.adfmf.framework.dt.preferences;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * Test support (not a test): the context a preferences page is entered and left with, over
 * settings of its own that start empty.
 */
final class PreferencesTestSupport {
    private PreferencesTestSupport() {
    }

    /** A context whose property storage holds new, empty settings. */
    static TraversableContext contextWithEmptySettings() {
        final HashStructure settings = HashStructure.newInstance();
        PropertyStorage storage = new PropertyStorage() {
            public HashStructure getProperties() {
                return settings;
            }
        };
        TraversableContext context = new TraversableContext();
        context.setPropertyStorage(storage);
        return context;
    }
}
