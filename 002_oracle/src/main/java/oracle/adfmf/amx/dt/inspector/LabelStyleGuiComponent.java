package oracle.adfmf.amx.dt.inspector;

/**
 * Inspector GUI for labelStyle attribute
 */
public class LabelStyleGuiComponent extends InlineStyleGuiComponent {
  @Override
  protected String getAttributeName()
  {
    // The key is built the same way as for inlineStyle; only the attribute name differs.
    return "labelStyle";
  }
}
