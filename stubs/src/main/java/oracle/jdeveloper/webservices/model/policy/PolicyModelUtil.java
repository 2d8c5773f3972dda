// Stand-in for the IDE host: oracle.jdeveloper.webservices.model.policy.PolicyModelUtil, reads and writes the policies of a resource pattern in the application's wsm-assembly.xml.
package oracle.jdeveloper.webservices.model.policy;

public class PolicyModelUtil {
    public PolicyModelUtil() {}
    private static final String SCA = "http://docs.oasis-open.org/ns/opencsa/sca/200912", ORAWSP = "http://schemas.oracle.com/ws/2006/01/policy";

    public static java.util.List<String> getPolicyURIs(IPolicyModel model) {
        java.util.List<?> l = model == null ? null : model.getSecurityPolicies();
        java.util.List<String> r = new java.util.ArrayList<>();
        if (l != null) for (Object o : l) r.add(String.valueOf(o));
        return r;
    }

    // Writes the model's policies (and their overridden properties) as the policy set of the pattern
    // in the assembly file (made when missing); a model without policies removes the set.
    public static void populateWsmAssembly(final IPolicyModel model, java.net.URL assembly, final oracle.wsm.policy.util.ResourcePattern pattern) {
        try {
            java.io.File f = new java.io.File(assembly.toURI());
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                java.nio.file.Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<wsm-assembly xmlns=\"" + SCA + "\" xmlns:orawsp=\"" + ORAWSP + "\"/>\n").getBytes("UTF-8"));
            }
            oracle.ide.model.Node node = oracle.ide.model.NodeFactory.findOrCreate(assembly);
            oracle.bali.xml.model.XmlModel m = oracle.bali.xml.gui.jdev.JDevXmlContext.getXmlContext(oracle.ide.Context.newIdeContext(node)).getModel();
            new oracle.bali.xml.model.task.FixedNameTransactionTask("attach policies") {
                protected void performTask(oracle.bali.xml.model.AbstractModel am) {
                    org.w3c.dom.Document d = am.getDocument();
                    org.w3c.dom.Element set = _findSet(d, pattern);
                    if (set != null) set.getParentNode().removeChild(set);
                    java.util.List<String> uris = getPolicyURIs(model);
                    if (uris.isEmpty()) return;
                    set = d.createElementNS(SCA, "policySet");
                    set.setAttributeNS(null, "name", "policySet" + Math.abs(pattern.getAttachToExpression().hashCode()));
                    String subject = pattern.getTerms().get(oracle.wsm.policy.util.ResourcePattern.Term.SUBJECT_TYPE.toString());
                    if (subject != null) set.setAttributeNS(null, "appliesTo", subject);
                    set.setAttributeNS(null, "attachTo", pattern.getAttachToExpression());
                    for (String uri : uris) {
                        org.w3c.dom.Element ref = d.createElementNS(SCA, "PolicyReference");
                        ref.setAttributeNS(null, "URI", uri);
                        if (model instanceof IPolicyClientModel) {
                            java.util.Map<?, ?> props = ((IPolicyClientModel) model).getPolicyConfigData(uri);
                            if (props != null) for (java.util.Map.Entry<?, ?> e : props.entrySet()) {
                                org.w3c.dom.Element p = d.createElementNS(ORAWSP, "orawsp:OverrideProperty");
                                p.setAttributeNS(ORAWSP, "orawsp:name", String.valueOf(e.getKey()));
                                p.setAttributeNS(ORAWSP, "orawsp:value", String.valueOf(e.getValue()));
                                ref.appendChild(p);
                            }
                        }
                        set.appendChild(ref);
                    }
                    d.getDocumentElement().appendChild(set);
                }
            }.run(m);
            node.save();
        } catch (Exception e) {
            throw new IllegalStateException("cannot write " + assembly, e);
        }
    }

    // Reads the policies (and overridden properties) of the pattern's policy set into the model.
    public static void populatePolicyModel(IPolicyModel model, java.net.URL assembly, oracle.wsm.policy.util.ResourcePattern pattern, boolean unused) {
        java.util.List<String> uris = new java.util.ArrayList<>();
        if (oracle.ide.net.URLFileSystem.exists(assembly)) {
            oracle.ide.model.Node node = oracle.ide.model.NodeFactory.findOrCreate(assembly);
            org.w3c.dom.Document d = oracle.bali.xml.gui.jdev.JDevXmlContext.getXmlContext(oracle.ide.Context.newIdeContext(node)).getModel().getDocument();
            org.w3c.dom.Element set = d == null ? null : _findSet(d, pattern);
            if (set != null) {
                org.w3c.dom.NodeList refs = set.getElementsByTagNameNS("*", "PolicyReference");
                for (int i = 0; i < refs.getLength(); i++) {
                    org.w3c.dom.Element ref = (org.w3c.dom.Element) refs.item(i);
                    uris.add(ref.getAttribute("URI"));
                    if (model instanceof IPolicyClientModel) {
                        java.util.Map<String, String> props = new java.util.LinkedHashMap<>();
                        org.w3c.dom.NodeList ps = ref.getElementsByTagNameNS(ORAWSP, "OverrideProperty");
                        for (int j = 0; j < ps.getLength(); j++)
                            props.put(((org.w3c.dom.Element) ps.item(j)).getAttributeNS(ORAWSP, "name"), ((org.w3c.dom.Element) ps.item(j)).getAttributeNS(ORAWSP, "value"));
                        if (!props.isEmpty()) ((IPolicyClientModel) model).setPolicyConfigData(ref.getAttribute("URI"), props);
                    }
                }
            }
        }
        model.setSecurityPolicies(uris);
    }

    private static org.w3c.dom.Element _findSet(org.w3c.dom.Document d, oracle.wsm.policy.util.ResourcePattern pattern) {
        org.w3c.dom.NodeList sets = d.getElementsByTagNameNS("*", "policySet");
        for (int i = 0; i < sets.getLength(); i++)
            if (pattern.getAttachToExpression().equals(((org.w3c.dom.Element) sets.item(i)).getAttribute("attachTo"))) return (org.w3c.dom.Element) sets.item(i);
        return null;
    }
}
