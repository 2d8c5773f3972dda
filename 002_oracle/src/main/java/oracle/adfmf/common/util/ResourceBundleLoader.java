/*
 * Subclasses supply bundle lookup through loadBundle; getBundle calls it and rethrows a
 * MissingResourceException as a RuntimeException naming the base name, with the original as cause.
 */
package oracle.adfmf.common.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class ResourceBundleLoader
{
    public ResourceBundle getBundle(final String resourceBundleBaseName)
    {
        try
        {
            // Only MissingResourceException is wrapped; any other exception from loadBundle passes
            // through unchanged.
            return loadBundle(resourceBundleBaseName);
        }
        catch (MissingResourceException e)
        {
            // $PSEUDOTRANS_START$
            String msgPattern = "Resource bundle %s not found.";
            // $PSEUDOTRANS_END$
            String msg = String.format(msgPattern, resourceBundleBaseName);
            throw new RuntimeException(msg, e);
        }
    }

    protected abstract ResourceBundle loadBundle(String baseName);
}
