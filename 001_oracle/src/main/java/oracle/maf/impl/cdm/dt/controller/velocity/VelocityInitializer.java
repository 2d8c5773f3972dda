/*
 * Sets up a Velocity engine that loads templates from a given directory with a shared macro
 * library, and builds contexts that expose one model object under a key chosen at setup. Call
 * initVelocity before the other two methods, because both read the fields it sets and those fields
 * are null until then.
 */
package oracle.maf.impl.cdm.dt.controller.velocity;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.context.Context;
import org.apache.velocity.runtime.RuntimeConstants;

public class VelocityInitializer {
    private VelocityEngine _velocityEngine;
    private String _modelKey;

    private static final String TEMPLATES_BASE_MODULE = "/jdev/extensions/oracle.maf/templates/CDM";

    private static final String _MAF20_STYLE = "/maf20";

    private static final String _PARSE_DIRECTIVE_MAXDEPTH_VALUE = "50";

    public VelocityInitializer() {
        super();
    }


    public void initVelocity(String modelKey, boolean maf20Style, String templatesBaseDir) {
        _velocityEngine = new VelocityEngine();
        _modelKey = modelKey;
        _velocityEngine.setProperty(RuntimeConstants.FILE_RESOURCE_LOADER_PATH,
                                    templatesBaseDir);
        _velocityEngine.setProperty(RuntimeConstants.FILE_RESOURCE_LOADER_CACHE,
                                    "true");
        _velocityEngine.setProperty(RuntimeConstants.VM_PERM_ALLOW_INLINE,
                                    "true");
        // Inline macros may replace global ones from macros.vm, and that library is reloaded when
        // it changes.
        _velocityEngine.setProperty(RuntimeConstants.VM_PERM_ALLOW_INLINE_REPLACE_GLOBAL,
                                    "true");
        _velocityEngine.setProperty(RuntimeConstants.VM_LIBRARY,
                                    "macros.vm");
        _velocityEngine.setProperty(RuntimeConstants.VM_LIBRARY_AUTORELOAD,
                                    true);

        // Limits #parse nesting to 50 levels.
        _velocityEngine.setProperty(RuntimeConstants.PARSE_DIRECTIVE_MAXDEPTH,
                                    _PARSE_DIRECTIVE_MAXDEPTH_VALUE);

        try {
            // A failed init is only printed, so the method still returns and callers get an engine
            // that did not initialize.
            _velocityEngine.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context createVelocityContext(Object model) {
        VelocityContext newVelocityContext = new VelocityContext();
        // Templates reach the model through this key: with "model" passed to initVelocity, they
        // use $model.
        newVelocityContext.put(_modelKey, model);
        return newVelocityContext;
    }

    public VelocityEngine getVelocityEngine() {
        return _velocityEngine;
    }
}
