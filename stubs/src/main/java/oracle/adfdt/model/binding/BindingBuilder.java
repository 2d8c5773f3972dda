// Stand-in for the IDE host: oracle.adfdt.model.binding.BindingBuilder, creates control bindings of the page definition: the class registered for the element (DefaultBindingFactoryImpl, FactoryManager), over a new element.
package oracle.adfdt.model.binding;

public class BindingBuilder {
    public BindingBuilder() {}
    /** A binding of the context's type over a new element of the page definition (not added yet), or null for an unknown type. */
    public static oracle.adfdt.model.objects.ControlBinding createBinding(oracle.adfdt.model.binding.CreateContext a0) {
        Object type = a0.getBindingType();
        String ns = type instanceof BindingInfo ? ((BindingInfo) type).getNamespace() : "http://xmlns.oracle.com/adfm/uimodel";
        String name = type instanceof BindingInfo ? ((BindingInfo) type).getName() : String.valueOf(type);
        org.w3c.dom.Element e = a0.getPageDefinition().getOwnerDocument().createElementNS(ns, name);
        oracle.adfdt.model.objects.BaseElementObject o = null;
        Class<?> c = oracle.adfdt.model.objects.DefaultBindingFactoryImpl.getInstance().getControlType(name);
        try {
            if (c != null) o = (oracle.adfdt.model.objects.BaseElementObject) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException x) { throw new IllegalStateException(x); }
        oracle.adfdt.model.objects.ElementObjectFactory f = oracle.adfdt.model.managers.FactoryManager.getInstance().getFactory(ns);
        if (o == null && f != null) o = f.create(e);
        if (o == null && "attributeValues".equals(name)) o = new oracle.adfdt.model.objects.CtrlValue();
        if (!(o instanceof oracle.adfdt.model.objects.ControlBinding)) return null;
        o.setElement(e);
        return (oracle.adfdt.model.objects.ControlBinding) o;
    }
    /** Binds the binding to the variables (AttrNames) of the iterator, names it after the attribute and adds it to the page definition. */
    public static oracle.adfdt.model.objects.ControlBinding initializeBinding(oracle.adfdt.model.binding.CreateContext a0, oracle.adfdt.model.objects.ControlBinding a1, oracle.adf.model.adapter.dataformat.AttributeDef a2, oracle.adfdt.model.objects.VariablesIterator a3, java.util.List a4) {
        a1.setIterBindingName(a3.getId());
        org.w3c.dom.Element names = (org.w3c.dom.Element) a1.appendChild(a1.getOwnerDocument().createElementNS(a1.getElement().getNamespaceURI(), "AttrNames"));
        for (Object v : a4) {
            org.w3c.dom.Element item = (org.w3c.dom.Element) names.appendChild(a1.getOwnerDocument().createElementNS(a1.getElement().getNamespaceURI(), "Item"));
            item.setAttribute("Value", String.valueOf(v));
        }
        a1.setId(new NameGenerator().generateBindingId(a0.getPageDefinition(), a1, a2.getName()));
        a0.getPageDefinition().addControlBinding(a1);
        return a1;
    }
}
