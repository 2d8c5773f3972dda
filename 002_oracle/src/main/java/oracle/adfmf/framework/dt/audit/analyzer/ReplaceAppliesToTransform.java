/*
 * Overwrites the value of the attribute it is applied to with the type expression of the
 * SA_SOAP_CLIENT subject type.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;
import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.util.ResourcePattern;

import org.w3c.dom.Attr;

public final class ReplaceAppliesToTransform
  extends Transform
{

  public ReplaceAppliesToTransform()
  {
    super(new XmlTransformAdapter());
  }

  @Override
  public void apply(XmlTransformContext context,
                    Attr attribute) throws Exception
  {

    // The cast assumes this resource type is a SubjectResourceType; any other type would throw
    // ClassCastException.
    attribute.setValue(((SubjectResourceType) ResourcePattern.SubjectType.SA_SOAP_CLIENT.getResourceType()).getTypeExpression());
  }
}
