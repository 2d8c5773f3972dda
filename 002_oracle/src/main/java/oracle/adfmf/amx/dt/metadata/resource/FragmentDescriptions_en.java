/*
 * Inherits both the rows and getContents unchanged, so an English-locale lookup returns exactly
 * the base text.
 */
package oracle.adfmf.amx.dt.metadata.resource;

public class FragmentDescriptions_en extends FragmentDescriptions {
}
