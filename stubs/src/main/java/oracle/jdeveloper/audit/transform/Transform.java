// Stand-in for the IDE host: oracle.jdeveloper.audit.transform.Transform, a fix for a rule; the host calls its apply method for the construct's type.
package oracle.jdeveloper.audit.transform;

import oracle.jdeveloper.audit.xml.XmlTransformAdapter;

public abstract class Transform {
    public Transform() {}
    public Transform(XmlTransformAdapter adapter) {}
    /** Fixes an element or an attribute; subclasses override the ones they handle. */
    public void apply(oracle.jdeveloper.audit.xml.XmlTransformContext context, org.w3c.dom.Element element) throws Exception {}
    public void apply(oracle.jdeveloper.audit.xml.XmlTransformContext context, org.w3c.dom.Attr attribute) throws Exception {}
}
