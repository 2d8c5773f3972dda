// Stand-in for the IDE host: oracle.adf.share.jndi.AdfJndiContext, a naming context of the application's connections (read from, and login connections written to, its connections.xml).
package oracle.adf.share.jndi;

public class AdfJndiContext implements javax.naming.Context {
    // Connections by name, as the application's connections.xml holds them.
    private final java.util.Map<String, Object> _bindings = new java.util.LinkedHashMap<>();
    private final java.util.Hashtable<Object, Object> _env = new java.util.Hashtable<>();
    private java.net.URL _connectionsXml;
    // The Reference elements read from the file, by name.
    private final java.util.Map<String, org.w3c.dom.Element> _elements = new java.util.HashMap<>();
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
                _elements.put(name, r);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + _connectionsXml + ": " + e, e);
        }
    }
    public java.util.Map<java.lang.String,javax.naming.Reference> getReferenceMap() {
        java.util.Map<String, javax.naming.Reference> refs = new java.util.LinkedHashMap<>();
        // a connection bound here is named by a Reference of its class, as the ones read from the file
        for (java.util.Map.Entry<String, Object> e : _bindings.entrySet())
            if (e.getValue() != null) refs.put(e.getKey(), e.getValue() instanceof javax.naming.Reference ? (javax.naming.Reference) e.getValue() : new javax.naming.Reference(e.getValue().getClass().getName()));
        return refs;
    }
    /** The connection bound under the name; one read from the file is made into the connection object of its className. */
    public java.lang.Object lookup(java.lang.String a0) {
        // An unbound name gives null in this stub, while a javax.naming.Context lookup is
        // specified to throw NameNotFoundException for a name that is not bound.
        Object o = _bindings.get(a0);
        return o instanceof javax.naming.Reference ? _connection(a0, (javax.naming.Reference) o) : o;
    }
    private Object _connection(String name, javax.naming.Reference ref) {
        String cls = ref.getClassName();
        org.w3c.dom.Element r = _elements.get(name);
        if (oracle.adf.model.connection.adfmf.LoginConnection.class.getName().equals(cls)) {
            oracle.adf.model.connection.adfmf.LoginConnectionConfig config = new oracle.adf.model.connection.adfmf.LoginConnectionConfig();
            config.setConnectionId(name);
            if (r != null) {
                config.setCredKey(r.hasAttribute("adfCredentialStoreKey") ? r.getAttribute("adfCredentialStoreKey") : null);
                org.w3c.dom.NodeList contents = r.getElementsByTagNameNS("*", "Contents");
                if (contents.getLength() > 0) config.setContents((org.w3c.dom.Element) contents.item(0));
            }
            return new oracle.adf.model.connection.adfmf.LoginConnection(config);
        }
        // A URL, REST or web service connection holds its address in a RefAddr of type "url".
        java.net.URL url = null;
        javax.naming.RefAddr a = ref.get("url");
        if (a != null && a.getContent() != null) {
            try { url = new java.net.URL(a.getContent().toString().trim()); } catch (java.net.MalformedURLException e) { url = null; }
        }
        if (oracle.adf.model.connection.rest.RestConnection.class.getName().equals(cls)) return new oracle.adf.model.connection.rest.RestConnection(name, url);
        if (oracle.adf.model.connection.url.HttpURLConnection.class.getName().equals(cls)
            || oracle.adf.model.connection.url.FileURLConnection.class.getName().equals(cls)) return new oracle.adf.model.connection.url.URLConnectionProxy(url);
        if (oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl.class.getName().equals(cls)) return new oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl(url);
        return ref;
    }
    /**
     * Writes the connections bound here into the connections.xml file (made when absent), each as a Reference
     * (a login connection with its settings in XmlRefAddr adfmfLogin/Contents, a URL connection with its URL in
     * XmlRefAddr url/Contents), replacing a Reference of the same name; References whose names were unbound are removed.
     */
    public void flush() throws java.io.IOException {
        java.io.File f = _connectionsXml == null ? null : oracle.ide.net.URLFileSystem.toFile(_connectionsXml);
        if (f == null) return;
        try {
            javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            org.w3c.dom.Document doc;
            if (f.isFile()) doc = dbf.newDocumentBuilder().parse(f);
            else {
                doc = dbf.newDocumentBuilder().newDocument();
                doc.appendChild(doc.createElementNS("http://xmlns.oracle.com/adf/jndi", "References"));
            }
            org.w3c.dom.Element root = doc.getDocumentElement();
            java.util.Map<String, org.w3c.dom.Element> inFile = new java.util.HashMap<>();
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof org.w3c.dom.Element && "Reference".equals(n.getLocalName())) inFile.put(((org.w3c.dom.Element) n).getAttribute("name"), (org.w3c.dom.Element) n);
            for (java.util.Map.Entry<String, org.w3c.dom.Element> e : inFile.entrySet())
                if (!_bindings.containsKey(e.getKey())) root.removeChild(e.getValue());
            for (java.util.Map.Entry<String, Object> b : _bindings.entrySet()) {
                if (b.getValue() instanceof javax.naming.Reference) {
                    // as read from the file; one renamed here is written under its new name (one gone from the file stays gone)
                    org.w3c.dom.Element read = _elements.get(b.getKey());
                    if (!inFile.containsKey(b.getKey()) && read != null && !b.getKey().equals(read.getAttribute("name"))) {
                        org.w3c.dom.Element copy = (org.w3c.dom.Element) doc.importNode(read, true);
                        copy.setAttribute("name", b.getKey());
                        root.appendChild(copy);
                    }
                    continue;
                }
                org.w3c.dom.Element ref = doc.createElementNS(null, "Reference");
                ref.setAttribute("name", b.getKey());
                org.w3c.dom.Element addr = doc.createElementNS(null, "XmlRefAddr");
                ref.appendChild(doc.createElementNS(null, "RefAddresses")).appendChild(addr);
                if (b.getValue() instanceof oracle.adf.model.connection.adfmf.LoginConnection) {
                    oracle.adf.model.connection.adfmf.LoginConnectionConfig c = ((oracle.adf.model.connection.adfmf.LoginConnection) b.getValue()).getLoginConnectionConfiguration();
                    ref.setAttribute("className", oracle.adf.model.connection.adfmf.LoginConnection.class.getName());
                    if (c.getCredKey() != null) ref.setAttribute("adfCredentialStoreKey", c.getCredKey());
                    c.storeOAuthClientSecret();
                    addr.setAttribute("addrType", "adfmfLogin");
                    addr.appendChild(doc.importNode(c.getContents(), true));
                } else if (b.getValue() instanceof oracle.adf.model.connection.url.URLConnection && ((oracle.adf.model.connection.url.URLConnection) b.getValue()).getURL() != null) {
                    Object u = b.getValue();
                    ref.setAttribute("className", (u instanceof oracle.adf.model.connection.url.URLConnectionProxy ? oracle.adf.model.connection.url.HttpURLConnection.class : u.getClass()).getName());
                    addr.setAttribute("addrType", "url");
                    addr.appendChild(doc.createElementNS(null, "Contents")).setTextContent(((oracle.adf.model.connection.url.URLConnection) u).getURL().toExternalForm());
                } else continue;
                org.w3c.dom.Element old = inFile.get(b.getKey());
                if (old != null) root.replaceChild(ref, old); else root.appendChild(ref);
            }
            // the file's own line breaks go, so that indenting does not add blank lines; the file is written only when it changes
            org.w3c.dom.NodeList blank = (org.w3c.dom.NodeList) javax.xml.xpath.XPathFactory.newInstance().newXPath().evaluate("//text()[normalize-space()='']", doc, javax.xml.xpath.XPathConstants.NODESET);
            for (int i = 0; i < blank.getLength(); i++) blank.item(i).getParentNode().removeChild(blank.item(i));
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            java.io.StringWriter text = new java.io.StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(text));
            byte[] bytes = text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if (f.isFile() && java.util.Arrays.equals(bytes, java.nio.file.Files.readAllBytes(f.toPath()))) return;
            f.getParentFile().mkdirs();
            java.nio.file.Files.write(f.toPath(), bytes);
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException | javax.xml.transform.TransformerException | javax.xml.xpath.XPathExpressionException e) {
            throw new java.io.IOException("cannot write " + _connectionsXml + ": " + e, e);
        }
        // an open node of the file is read again
        oracle.ide.model.NodeFactory.uncache(_connectionsXml);
    }
    public void bind(java.lang.String a0, oracle.adf.model.connection.url.URLConnection a1) { _bindings.put(a0, a1); _save(); }
    // A context over a connections.xml file keeps the file up to date with each change.
    private void _save() {
        try { flush(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
    public Object lookup(javax.naming.Name name) { return lookup(name.toString()); }
    public void bind(javax.naming.Name name, Object obj) throws javax.naming.NamingException { bind(name.toString(), obj); }
    public void bind(String name, Object obj) throws javax.naming.NamingException {
        if (_bindings.containsKey(name)) throw new javax.naming.NameAlreadyBoundException(name);
        _bindings.put(name, obj);
        _save();
    }
    public void rebind(javax.naming.Name name, Object obj) { rebind(name.toString(), obj); }
    public void rebind(String name, Object obj) { _bindings.put(name, obj); _save(); }
    public void unbind(javax.naming.Name name) { unbind(name.toString()); }
    public void unbind(String name) { _bindings.remove(name); _elements.remove(name); _save(); }
    public void rename(javax.naming.Name o, javax.naming.Name n) { rename(o.toString(), n.toString()); }
    /**
     * In this stub, renaming onto a name that is already bound silently replaces that binding,
     * while javax.naming.Context.rename is specified to throw NameAlreadyBoundException.
     */
    public void rename(String o, String n) { Object v = _bindings.remove(o); org.w3c.dom.Element e = _elements.remove(o); if (e != null) _elements.put(n, e); if (v != null) { _bindings.put(n, v); _save(); } }
    public javax.naming.NamingEnumeration<javax.naming.NameClassPair> list(javax.naming.Name name) { return list(name.toString()); }
    /**
     * The name argument is ignored in this stub: every binding of this context is listed, whatever
     * name is passed, while javax.naming.Context lists the bindings of the named context.
     */
    public javax.naming.NamingEnumeration<javax.naming.NameClassPair> list(String name) {
        java.util.List<javax.naming.NameClassPair> l = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, Object> e : _bindings.entrySet()) l.add(new javax.naming.NameClassPair(e.getKey(), e.getValue() == null ? null : e.getValue().getClass().getName()));
        return enumeration(l);
    }
    public javax.naming.NamingEnumeration<javax.naming.Binding> listBindings(javax.naming.Name name) { return listBindings(name.toString()); }
    /**
     * The name argument is ignored here too, so every binding is returned for any name.
     */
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
