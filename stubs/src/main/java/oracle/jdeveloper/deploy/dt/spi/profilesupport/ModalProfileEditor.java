// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor, a modal editor of a deployment profile (the profile is the context's element).
package oracle.jdeveloper.deploy.dt.spi.profilesupport;

public interface ModalProfileEditor {
    void setContext(oracle.ide.Context context);

    boolean showDialog(java.awt.Component parent);

    /** The profile an editor is opened on: the context's selected element. */
    public static class SpiData {
        private oracle.ide.Context _context;

        public SpiData() {}

        public SpiData(oracle.ide.Context context) { _context = context; }

        public oracle.jdeveloper.deploy.Profile getProfile() {
            Object element = _context == null ? null : _context.getElement();
            return element instanceof oracle.jdeveloper.deploy.Profile ? (oracle.jdeveloper.deploy.Profile) element : null;
        }
    }
}
