/*
 * Holds one web service connection's name, its credential store key and the policy URIs read from
 * a policy model, and joins those URIs into one display string. initPolicyURIs appends to the list
 * and never clears it, so calling it twice adds the URIs again.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdeveloper.webservices.model.policy.PolicyModelUtil;

public class WebServiceInfo {    
  protected WebServiceInfo(String name, String adfCredentialStoreKey) {
    _name = name;
    _adfCredentialStoreKey = adfCredentialStoreKey;
  }

  public String getName() {
    return _name;
  }

  public String getAdfCredentialStoreKey() {
    return _adfCredentialStoreKey;
  }

  public void setAdfCredentialStoreKey(String storeKey) {
    _adfCredentialStoreKey = storeKey;
  }

  public String getPolicyIds() {

    Iterator<String> _policyIdIterator = policyURIs.iterator();

    // When there are no policy URIs, the empty string is returned without building anything.
    if(!_policyIdIterator.hasNext())
      return "";

    StringBuilder policyIds = new StringBuilder();

    while(_policyIdIterator.hasNext()) {

      // Each URI gets the separator in front of it, and the leading one is cut off at the end. For
      // example, URIs a and b build ", a, b" and return "a, b".
      policyIds.append(_SEPARATOR);
      policyIds.append(_policyIdIterator.next());

    }

    return policyIds.substring(_SEPARATOR.length());

  }

  protected void initPolicyURIs(IPolicyModel pModel) {
    // A null or empty list leaves policyURIs unchanged; otherwise each entry is appended after any
    // URIs already held.
    List<String> uris = PolicyModelUtil.getPolicyURIs(pModel);
    if((uris != null) && !uris.isEmpty()) {
      for(String policy : uris) {
        policyURIs.add(policy);
      }
    }
  }

  private String _name = null;
  private String _adfCredentialStoreKey = null;
  protected List<String> policyURIs = new ArrayList<String>();
  private static final String _SEPARATOR = ", ";

}
