// Stand-in for the IDE host: oracle.adfdt.model.datacontrols.JUDTAdapterDataControl, an AdapterDataControl entry of a DataControls.dcx; its definition is read from the entry (a bean class by reflection, a web service from its Source definition).
package oracle.adfdt.model.datacontrols;

public class JUDTAdapterDataControl extends oracle.adfdt.model.objects.DataControl {
    public JUDTAdapterDataControl() {}
    public JUDTAdapterDataControl(org.w3c.dom.Element element) { super(element); }
    private oracle.binding.meta.DataControlDefinition _definition;
    /**
     * The data control's definition: a WSDefinition for an entry whose Source holds a web service
     * definition; for an entry naming a BeanClass, the bean's properties (scalars as attributes,
     * arrays and collections as collection accessors) and methods with parameters (operations), read by reflection on the class in the
     * project's classes folder, with the entry's declarations for a collection: properties of its attributes
     * (<Attribute Accessor="C" Name="A" IsQueriable="true"/>) and its view criteria, each a query node among the rows' accessors
     * (<ViewCriteria Accessor="C" Name="N" [LABEL=".."]><Item Name="A"/></ViewCriteria>); null otherwise.
     */
    public oracle.binding.meta.DataControlDefinition getNativeDataControlDefinition() {
        org.w3c.dom.Element e = getElement();
        if (_definition != null || e == null) return _definition;
        org.w3c.dom.NodeList defs = e.getElementsByTagNameNS("*", "definition");
        if (defs.getLength() > 0) {
            _definition = new oracle.adfinternal.model.adapter.webservice.WSDefinition((org.w3c.dom.Element) defs.item(0));
        } else if (e.hasAttribute("BeanClass")) {
            final Class<?> bean;
            try {
                bean = Class.forName(e.getAttribute("BeanClass"), false, _loader());
            } catch (ClassNotFoundException ex) {
                return null;
            }
            oracle.adf.model.adapter.AbstractDefinition def = new oracle.adf.model.adapter.AbstractDefinition() {
                private oracle.binding.meta.StructureDefinition _structure;
                public oracle.binding.meta.StructureDefinition getStructure() {
                    if (_structure == null) _structure = _structure(bean, null);
                    return _structure;
                }
            };
            def.setName(getId());
            _definition = def;
        }
        return _definition;
    }
    private oracle.ide.model.Project defProject;
    /** The project the data control's definitions are made in. */
    public void setDefProject(oracle.ide.model.Project project) { defProject = project; }

    // The project's compiled classes (classes/ beside its .jpr) before the IDE's own.
    private ClassLoader _loader() {
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        if (defProject == null || defProject.getURL() == null) return parent;
        try {
            java.io.File classes = new java.io.File(new java.io.File(defProject.getURL().toURI()).getParentFile(), "classes");
            return classes.isDirectory() ? new java.net.URLClassLoader(new java.net.URL[] { classes.toURI().toURL() }, parent) : parent;
        } catch (Exception ex) {
            return parent;
        }
    }

    private static boolean _isScalar(Class<?> c) {
        return c.isPrimitive() || c.isEnum() || c.getName().startsWith("java.") && !java.util.Collection.class.isAssignableFrom(c) && !java.util.Map.class.isAssignableFrom(c);
    }

    // The element type of an array or a generic collection property, or null.
    private static Class<?> _elementType(Class<?> c, java.lang.reflect.Type generic) {
        if (c.isArray()) return c.getComponentType();
        if (!java.util.Collection.class.isAssignableFrom(c)) return null;
        if (generic instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type t = ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0];
            if (t instanceof Class) return (Class<?>) t;
        }
        return Object.class;
    }

    /** The entry's elements of the kind (Attribute, ViewCriteria) declared for the collection (its Accessor attribute). */
    private java.util.List<org.w3c.dom.Element> _declared(String kind, oracle.binding.meta.NamedDefinition collection) {
        java.util.List<org.w3c.dom.Element> r = new java.util.ArrayList<>();
        org.w3c.dom.NodeList l = getElement().getElementsByTagNameNS("*", kind);
        for (int i = 0; i < l.getLength(); i++)
            if (collection != null && collection.getName().equals(((org.w3c.dom.Element) l.item(i)).getAttribute("Accessor"))) r.add((org.w3c.dom.Element) l.item(i));
        return r;
    }

    private oracle.binding.meta.StructureDefinition _structure(Class<?> bean, final oracle.binding.meta.NamedDefinition parent) {
        java.util.List<oracle.binding.meta.Definition> attributes = new java.util.ArrayList<>(), accessors = new java.util.ArrayList<>();
        try {
            for (java.beans.PropertyDescriptor pd : java.beans.Introspector.getBeanInfo(bean, Object.class).getPropertyDescriptors()) {
                final java.lang.reflect.Method read = pd.getReadMethod();
                if (read == null) continue;
                final String name = pd.getName();
                final Class<?> type = pd.getPropertyType();
                if (_isScalar(type)) {
                    oracle.adf.model.adapter.dataformat.AttributeDef a = new oracle.adf.model.adapter.dataformat.AttributeDef(name, parent, type.getName(), false, false) {
                        public int getDefinitionType() { return 30; }
                        public oracle.binding.meta.NamedDefinition getDefinitionParent() { return parent; }
                    };
                    for (org.w3c.dom.Element p : _declared("Attribute", parent))
                        if (name.equals(p.getAttribute("Name"))) for (int i = 0; i < p.getAttributes().getLength(); i++) a.setProperty(p.getAttributes().item(i).getNodeName(), p.getAttributes().item(i).getNodeValue());
                    attributes.add(a);
                } else {
                    final Class<?> element = _elementType(type, read.getGenericReturnType());
                    final boolean collection = element != null;
                    final Class<?> rowType = collection ? element : type;
                    accessors.add(new oracle.binding.meta.AccessorDefinition() {
                        private oracle.binding.meta.StructureDefinition _rows;
                        public String getName() { return name; }
                        public int getDefinitionType() { return 40; }
                        public boolean isCollection() { return collection; }
                        public boolean isScalarCollection() { return collection && _isScalar(rowType); }
                        public oracle.binding.meta.NamedDefinition getDefinitionParent() { return parent; }
                        public oracle.binding.meta.StructureDefinition getStructure() {
                            if (_rows == null) _rows = _isScalar(rowType) ? new oracle.binding.meta.StructureDefinition(new oracle.binding.meta.DefinitionContainer()) : _structure(rowType, this);
                            return _rows;
                        }
                    });
                }
            }
        } catch (java.beans.IntrospectionException ex) {
            throw new IllegalStateException(ex);
        }
        // the view criteria of the collection: each a query node among its rows' accessors
        for (final org.w3c.dom.Element vc : _declared("ViewCriteria", parent)) {
            final java.util.List<oracle.binding.meta.criteria.SimpleItem> items = new java.util.ArrayList<>();
            org.w3c.dom.NodeList l = vc.getElementsByTagNameNS("*", "Item");
            for (int i = 0; i < l.getLength(); i++) items.add(new oracle.binding.meta.criteria.SimpleItem(((org.w3c.dom.Element) l.item(i)).getAttribute("Name")));
            final oracle.binding.meta.criteria.Criteria criteria = new oracle.binding.meta.criteria.Criteria() {
                public String getName() { return vc.getAttribute("Name"); }
                public oracle.binding.meta.NamedDefinition getDefinitionParent() { return parent; }
                public java.util.List getRows() { return java.util.Collections.singletonList(new oracle.binding.meta.criteria.SimpleRow(items)); }
                public Object getProperty(String key) { return vc.hasAttribute(key) ? vc.getAttribute(key) : null; }
            };
            accessors.add(new oracle.binding.meta.ParameterDefinition() {
                public String getName() { return vc.getAttribute("Name"); }
                public int getDefinitionType() { return 100; }
                public boolean isAccessor() { return true; }
                public oracle.binding.meta.NamedDefinition getDefinitionParent() { return parent; }
                public Object getProperty(String key) { return "criteria".equals(key) ? criteria : null; }
            });
        }
        // the bean's own public methods with parameters are its operations (methods: id 999), with the parameter names the class keeps
        java.util.List<oracle.binding.meta.Definition> operations = new java.util.ArrayList<>();
        for (final java.lang.reflect.Method m : bean.getDeclaredMethods()) {
            if (!java.lang.reflect.Modifier.isPublic(m.getModifiers()) || java.lang.reflect.Modifier.isStatic(m.getModifiers()) || m.getParameterCount() == 0) continue;
            final java.util.List<oracle.binding.meta.Definition> parameters = new java.util.ArrayList<>();
            for (final java.lang.reflect.Parameter p : m.getParameters())
                parameters.add(new oracle.binding.meta.ParameterDefinition() {
                    public String getName() { return p.getName(); }
                    public String getJavaTypeString() { return p.getType().getName(); }
                });
            operations.add(new oracle.binding.meta.OperationDefinition() {
                public String getName() { return m.getName(); }
                public int getDefinitionType() { return 60; }
                public int getOperationId() { return 999; }
                public oracle.binding.meta.NamedDefinition getDefinitionParent() { return parent; }
                public oracle.binding.meta.DefinitionContainer getOperationParameters() { return new oracle.binding.meta.DefinitionContainer(parameters); }
            });
        }
        return new oracle.binding.meta.StructureDefinition(new oracle.binding.meta.DefinitionContainer(attributes),
            new oracle.binding.meta.DefinitionContainer(accessors), new oracle.binding.meta.DefinitionContainer(operations));
    }
}
