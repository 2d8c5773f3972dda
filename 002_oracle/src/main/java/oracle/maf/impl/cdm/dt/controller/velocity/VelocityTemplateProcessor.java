/*
 * Renders a named Velocity template against a model using the engine and context factory of a
 * shared VelocityInitializer, returning the output as a string. The initializer must already be
 * set up with initVelocity.
 */
package oracle.maf.impl.cdm.dt.controller.velocity;

import java.io.StringWriter;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;

import org.apache.velocity.Template;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.context.Context;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;

public class VelocityTemplateProcessor {

    private final VelocityInitializer _velocityInitializer;

    public VelocityTemplateProcessor(VelocityInitializer velocityInitializer) {
        _velocityInitializer = velocityInitializer;
    }

    /**
     * Any failure, including a missing template, a parse error or an engine not yet set up, is
     * logged and turns into a null result, so callers must check for null instead of catching.
     */
    public String processTemplate(Object model, String templateName) {
        try {
            Template template = getTemplate(templateName);
            if (template == null) {
                String errorMsg =
                    MobileResourceUtils.getMsg("ADF-MBL-05613", templateName);
                _LOGGER.severe(errorMsg);
                // Thrown only to reach the catch below, which logs a second message and returns
                // null.
                throw new Exception(errorMsg);

            }
            Context velocityContext =
                _velocityInitializer.createVelocityContext(model);
            StringWriter stringWriter = new StringWriter();
            template.merge(velocityContext, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            _LOGGER.severe(MobileResourceUtils.getMsg("ADF-MBL-05614",
                                                      McAppUtils.printExceptionStackTraceToString(e)));
        }
        return null;
    }

    private Template getTemplate(String templatePath) throws
                                                             ResourceNotFoundException,
                                                             ParseErrorException,
                                                             Exception {
        VelocityEngine ve = _velocityInitializer.getVelocityEngine();
        // The path is looked up relative to the loader path set in initVelocity.
        return ve.getTemplate(templatePath);
    }
    private static final Logger _LOGGER =
        Logger.getLogger(VelocityTemplateProcessor.class.getName());
}
