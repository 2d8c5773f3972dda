/*
 * Adds nothing to the base DatabindingHandler. The public no-argument constructor only calls the
 * base one.
 */
package oracle.adfmf.amx.dt.editor.el;

import oracle.bali.xml.util.DatabindingHandler;

/**
 * Default databinding handler of AMX attributes: their values are EL expressions of the JSF
 * flavour (#{...}) resolved by the AMX variable provider, so nothing beyond the host's EL
 * handling is needed.
 */
public class AMXELDatabindingHandler extends DatabindingHandler {
    public AMXELDatabindingHandler() {
        super();
    }
}
