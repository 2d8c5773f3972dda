// Stand-in for the IDE host: oracle.adf.share.jndi.AdfJndiContext, an in-memory naming context of the application's connections.
package oracle.adf.share.jndi;

public class AdfJndiContext implements javax.naming.Context {
    // Connections by name, as the application's connections.xml holds them.
    private final java.util.Map<String, Object> _bindings = new java.util.LinkedHashMap<>();
    private final java.util.Hashtable<Object, Object> _env = new java.util.Hashtable<>();
    private java.net.URL _connectionsXml;
    public AdfJndiContext() {}
    // A context over the References of a connections.xml file.
    public AdfJndiContext(java.net.URL connectionsXml) { _connectionsXml = connectionsXml; reload(); }
    // Reads the file's Reference elements again (name, className, their address parts).
    public void reload() {
        java.io.File f = _connectionsXml == null ? null : oracle.ide.net.URLFileSystem.toFile(_connectionsXml);
        if (f == null || !f.isFile()) return;
        try {
            javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            org.w3c.dom.NodeList refs = dbf.newDocumentBuilder().parse(f).getElementsByTagNameNS("*", "Reference");
            for (int i = 0; i < refs.getLength(); i++) {
                org.w3c.dom.Element r = (org.w3c.dom.Element) refs.item(i);
                String name = r.getAttribute("name");
                if (name.isEmpty() || (_bindings.containsKey(name) && !(_bindings.get(name) instanceof javax.naming.Reference))) continue;
                javax.naming.Reference ref = new javax.naming.Reference(r.getAttribute("className"));
                org.w3c.dom.NodeList addrs = r.getElementsByTagNameNS("*", "XmlRefAddr");
                for (int j = 0; j < addrs.getLength(); j++) {
                    org.w3c.dom.Element a = (org.w3c.dom.Element) addrs.item(j);
                    ref.add(new javax.naming.StringRefAddr(a.getAttribute("addrType"), a.getTextContent()));
                }
                _bindings.put(name, ref);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + _connectionsXml + ": " + e, e);
        }
    }
    public java.net.URL getConnectionsURL() { return _connectionsXml; }
    public java.util.Map<java.lang.String,javax.naming.Reference> getReferenceMap() {
        java.util.Map<String, javax.naming.Reference> refs = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, Object> e : _bindings.entrySet()) if (e.getValue() instanceof javax.naming.Reference) refs.put(e.getKey(), (javax.naming.Reference) e.getValue());
        return refs;
    }
    public java.lang.Object lookup(java.lang.String a0) { return _bindings.get(a0); }
    public void bind(java.lang.String a0, oracle.adf.model.connection.url.URLConnection a1) { _bindings.put(a0, a1); }
    public Object lookup(javax.naming.Name name) { return lookup(name.toString()); }
    public void bind(javax.naming.Name name, Object obj) { bind(name.toString(), obj); }
    public void bind(String name, Object obj) { _bindings.put(name, obj); }
    public void rebind(javax.naming.Name name, Object obj) { rebind(name.toString(), obj); }
    public void rebind(String name, Object obj) { _bindings.put(name, obj); }
    public void unbind(javax.naming.Name name) { unbind(name.toString()); }
    public void unbind(String name) { _bindings.remove(name); }
    public void rename(javax.naming.Name o, javax.naming.Name n) { rename(o.toString(), n.toString()); }
    public void rename(String o, String n) { Object v = _bindings.remove(o); if (v != null) _bindings.put(n, v); }
    public javax.naming.NamingEnumeration<javax.naming.NameClassPair> list(javax.naming.Name name) { return list(name.toString()); }
    public javax.naming.NamingEnumeration<javax.naming.NameClassPair> list(String name) {
        java.util.List<javax.naming.NameClassPair> l = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, Object> e : _bindings.entrySet()) l.add(new javax.naming.NameClassPair(e.getKey(), e.getValue() == null ? null : e.getValue().getClass().getName()));
        return enumeration(l);
    }
    public javax.naming.NamingEnumeration<javax.naming.Binding> listBindings(javax.naming.Name name) { return listBindings(name.toString()); }
    public javax.naming.NamingEnumeration<javax.naming.Binding> listBindings(String name) {
        java.util.List<javax.naming.Binding> l = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, Object> e : _bindings.entrySet()) l.add(new javax.naming.Binding(e.getKey(), e.getValue()));
        return enumeration(l);
    }
    private static <T> javax.naming.NamingEnumeration<T> enumeration(java.util.List<T> l) {
        java.util.Iterator<T> it = l.iterator();
        return new javax.naming.NamingEnumeration<T>() {
            public T next() { return it.next(); }
            public boolean hasMore() { return it.hasNext(); }
            public void close() {}
            public boolean hasMoreElements() { return it.hasNext(); }
            public T nextElement() { return it.next(); }
        };
    }
    public void destroySubcontext(javax.naming.Name name) {}
    public void destroySubcontext(String name) {}
    public javax.naming.Context createSubcontext(javax.naming.Name name) throws javax.naming.NamingException { throw new javax.naming.OperationNotSupportedException(); }
    public javax.naming.Context createSubcontext(String name) throws javax.naming.NamingException { throw new javax.naming.OperationNotSupportedException(); }
    public Object lookupLink(javax.naming.Name name) { return lookup(name); }
    public Object lookupLink(String name) { return lookup(name); }
    public javax.naming.NameParser getNameParser(javax.naming.Name name) { return n -> new javax.naming.CompositeName(n); }
    public javax.naming.NameParser getNameParser(String name) { return n -> new javax.naming.CompositeName(n); }
    public javax.naming.Name composeName(javax.naming.Name name, javax.naming.Name prefix) throws javax.naming.NamingException { return ((javax.naming.Name) prefix.clone()).addAll(name); }
    public String composeName(String name, String prefix) { return prefix == null || prefix.isEmpty() ? name : prefix + "/" + name; }
    public Object addToEnvironment(String k, Object v) { return _env.put(k, v); }
    public Object removeFromEnvironment(String k) { return _env.remove(k); }
    public java.util.Hashtable<?, ?> getEnvironment() { return _env; }
    public void close() {}
    public String getNameInNamespace() { return ""; }
}
