package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import oracle.adfmf.framework.dt.preferences.formfactors.FormFactor;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactors;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;

import org.junit.Test;

/**
 * The form factors preference page: it shows the default form factors until some are stored, and
 * leaving it stores the edited list, custom device properties included, and tells listeners such
 * as the AMX preview.
 */
public class FormFactorsPrefsPanelTest {

    @Test
    public void editedFormFactorsAreStoredAndAnnounced() throws Exception {
        TraversableContext context = PreferencesTestSupport.contextWithEmptySettings();
        PropertyStorage storage = context.getPropertyStorage();
        assertNull(FormFactorsPrefs.getInstance(storage).loadFormFactors());

        FormFactorsPrefsPanel page = new FormFactorsPrefsPanel();
        page.onEntry(context);
        FormFactors shown = page.m_masterPanel.getFormFactors();
        assertEquals(FormFactorsConstants.getDefaultFormFactors().length, shown.getSize());

        FormFactor first = shown.get(0);
        first.setProperty(FormFactorsConstants.PROPERTY_NAME, "Tablet = 10\" / wide");
        first.setProperty(FormFactorsConstants.PROPERTY_RESOLUTION_WIDTH, 1920);
        first.getMoreProperties().add(new oracle.adfmf.framework.dt.preferences.formfactors.DeviceProperty("Supports GPS", "true"));

        final AtomicInteger changes = new AtomicInteger();
        FormFactorsPrefs.getInstance(storage).addStructureChangeListener(new StructureChangeListener() {
            public void structureValuesChanged(StructureChangeEvent e) {
                changes.incrementAndGet();
            }
        });
        page.onExit(context);

        assertTrue("listeners told", changes.get() > 0);
        FormFactors stored = FormFactorsPrefs.getInstance(storage).loadFormFactors();
        assertEquals(shown.getSize(), stored.getSize());
        FormFactor reread = stored.get(0);
        assertEquals("Tablet = 10\" / wide", reread.toString());
        assertEquals("1920", reread.getProperty(FormFactorsConstants.PROPERTY_RESOLUTION_WIDTH));
        assertTrue(reread.isDefault());
        assertEquals("Supports GPS", reread.getMoreProperties().get(0).getPropertyName());
        assertEquals("true", reread.getMoreProperties().get(0).getPropertyValue());
        assertEquals("Android Medium", stored.get(1).toString());
    }
}
