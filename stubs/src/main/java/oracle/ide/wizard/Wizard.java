// Stand-in for the IDE host: oracle.ide.wizard.Wizard, a gallery wizard: invoke(Context) runs it; legacy parameters ride in the context.
package oracle.ide.wizard;

import oracle.ide.Context;

public abstract class Wizard implements oracle.ide.model.Displayable {
    public static final String LEGACY_PARAMS = "oracle.ide.wizard.Wizard.legacyParams";
    public Wizard() {}
    public abstract boolean invoke(Context context);
    public boolean isAvailable(Context context) { return true; }
    public String getShortLabel() { return getClass().getSimpleName(); }
    public static String[] getLegacyParams(Context context) { Object o = context == null ? null : context.getProperty(LEGACY_PARAMS); return o instanceof String[] ? (String[]) o : null; }
    public static void setLegacyParams(Context context, String[] params) { context.setProperty(LEGACY_PARAMS, params); }
}
