/*
 * Reuses the bind-to-data contextual action unchanged. Its public no-argument constructor only
 * calls the base one.
 */
package oracle.adfmf.amx.dt.inspector.methodbinding;

import oracle.jdeveloper.el.inspector.BindToDataContextualActionProvider;

/**
 * Contextual action provider of AMX pages for attributes bound to methods (action,
 * actionListener, valueChangeListener...): the same bind action as for data, registered on the
 * model's context by AMXXmlModel, so such attributes offer it too.
 */
public class AMXMethodsBindingProvider extends BindToDataContextualActionProvider {
    public AMXMethodsBindingProvider() {
        super();
    }
}
