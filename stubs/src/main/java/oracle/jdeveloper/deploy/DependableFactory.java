// Stand-in for the IDE host: oracle.jdeveloper.deploy.DependableFactory, makes the dependables through which a profile depends on another.
package oracle.jdeveloper.deploy;

public class DependableFactory {
    private static final DependableFactory FACTORY = new DependableFactory();

    public DependableFactory() {}

    public static DependableFactory getInstance() { return FACTORY; }

    /** The dependables that make an element (a profile) a dependency of another: one, owned by the profile's data container. */
    public oracle.ide.model.Dependable[] create(Object element, oracle.ide.Context context) {
        oracle.ide.model.Folder owner = null;
        if (element instanceof Profile && ((Profile) element).getDataContainer() instanceof oracle.ide.model.Folder) {
            owner = (oracle.ide.model.Folder) ((Profile) element).getDataContainer();
        }
        return new oracle.ide.model.Dependable[] { new oracle.ide.model.Dependable((oracle.ide.model.Element) element, owner) };
    }

    /** Creation parameters kept in the context. */
    public static class Parms {
        private final oracle.ide.Context _context;

        public Parms(oracle.ide.Context context) { _context = context; }

        public Parms setParent(Object parent) { if (_context != null) _context.setProperty("DependableFactory.parent", parent); return this; }
    }
}
