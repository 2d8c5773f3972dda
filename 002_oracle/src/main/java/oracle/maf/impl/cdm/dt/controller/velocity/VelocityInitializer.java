/*
 * Builds and holds one Velocity engine that reads templates from files under the IDE's Oracle
 * home, and creates contexts that expose a single model object under a key chosen at setup.
 * initVelocity must run before createVelocityContext or getVelocityEngine, since both read the
 * fields it sets.
 */
package oracle.maf.impl.cdm.dt.controller.velocity;

import oracle.ide.Ide;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.context.Context;

public class VelocityInitializer {
    private VelocityEngine _velocityEngine;
    private String _modelKey;

    private static final String TEMPLATES_BASE_MODULE = "/jdev/extensions/oracle.maf/templates/CDM";
    private static final String _MAF20_STYLE = "/maf20";
    private static final String _PARSE_DIRECTIVE_MAXDEPTH_VALUE ="50";
    public VelocityInitializer() {
        super();
    }

    public void initVelocity(String modelKey, boolean maf20Style) {
        _velocityEngine = new VelocityEngine();
        _modelKey = modelKey;
        // With maf20Style true the loader path is the Oracle home plus
        // "/jdev/extensions/oracle.maf/templates/CDM/maf20"; otherwise it ends at "/CDM".
        String suffix = maf20Style ? _MAF20_STYLE : "";
        String templatesBaseDir =
            Ide.getOracleHomeDirectory() + TEMPLATES_BASE_MODULE +
            suffix;
        _velocityEngine.setProperty(VelocityEngine.FILE_RESOURCE_LOADER_PATH,
                                    templatesBaseDir);
        _velocityEngine.setProperty(VelocityEngine.FILE_RESOURCE_LOADER_CACHE,
                                    "true");
        _velocityEngine.setProperty(VelocityEngine.VM_PERMISSIONS_ALLOW_INLINE,
                                    "true");
        _velocityEngine.setProperty(VelocityEngine.VM_PERMISSIONS_ALLOW_INLINE_REPLACE_GLOBAL,
                                    "true");
        // The macro library name is resolved under the same loader path, and autoreload lets edits
        // to it be picked up.
        _velocityEngine.setProperty(VelocityEngine.VM_LIBRARY, "macros.vm");
        _velocityEngine.setProperty(VelocityEngine.VM_LIBRARY_AUTORELOAD,
                                    true);
        _velocityEngine.setProperty(VelocityEngine.PARSE_DIRECTIVE_MAXDEPTH,_PARSE_DIRECTIVE_MAXDEPTH_VALUE);
        try {
            // If init throws, the trace is printed and the engine field still holds the
            // uninitialised engine.
            _velocityEngine.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context createVelocityContext(Object model) {
        VelocityContext newVelocityContext = new VelocityContext();
        newVelocityContext.put(_modelKey, model);
        return newVelocityContext;
    }

    public VelocityEngine getVelocityEngine() {
        return _velocityEngine;
    }

}
