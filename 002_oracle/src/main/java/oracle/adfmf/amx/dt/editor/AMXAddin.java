package oracle.adfmf.amx.dt.editor;

import oracle.adfmf.amx.dt.editor.el.AMXVariableProvider;
import oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode;
import oracle.adfmf.amx.dt.inspector.methodbinding.AMXActionOutcomeMethodBindingPropertyEditorExtension;
import oracle.adfmf.amx.dt.inspector.methodbinding.AMXDefaultMethodBindingPropertyEditorExtension;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.xml.XMLRecognizer;
import oracle.jdeveloper.webapp.faces.methodbinding.MethodBindingPropertyEditorManager;

/**
 * Addin to register the AMX view and fragment editors.
 */
public final class AMXAddin implements Addin {

  /**
   * Registers the recognizers, editors, context setup hook, method binding extensions and EL
   * variable provider for AMX pages and fragments.
   */
  public AMXAddin() {
    super();
  }

  public void initialize() {

    // A file whose root element is view in the AMX namespace is recognised as an AMXSourceNode.
    XMLRecognizer.mapNamespaceElemToClass(AMXConstants.AMX_NAMESPACE,
                                          AMXConstants.AMX_ROOT_ELEMENT,
                                          AMXSourceNode.class);

    // The extension string includes the leading dot and matches AMXConstants.AMX_EXTENSION.
    XMLEditorAddin.register(AMXSourceNode.class, ".amx");

    // Set the specific MDA/ Preview Editor for the .amx files.
    XMLEditorAddin.registerPreferredLayoutListener(AMXSourceNode.class,
                                                   PreviewEditor.class);

    // Register fragment source node class with XML recognizer and register preferred layout listener
    XMLRecognizer.mapNamespaceElemToClass(AMXConstants.AMX_NAMESPACE, AMXConstants.FRAGMENT_ROOT_ELEMENT, AmxFragmentSourceNode.class);
    // Fragments use the same AMX namespace, so the recognizer tells them apart from pages only by
    // the fragmentDef root element.
    XMLEditorAddin.register(AmxFragmentSourceNode.class, ".amxf");
    XMLEditorAddin.registerPreferredLayoutListener(AmxFragmentSourceNode.class, PreviewEditor.class);
    XmlContext.registerSetupHook(new AmxContextSetupHook());
    
    // Register method binding property editor extension class
    MethodBindingPropertyEditorManager methodBindingPropertyEditorManager = MethodBindingPropertyEditorManager.getMethodBindingPropertyEditorManager();
    
    // The default extension is registered before the action outcome extension.
    methodBindingPropertyEditorManager.registerMethodBindingPropertyEditorExtension(AMXDefaultMethodBindingPropertyEditorExtension.class);
    // Keep this registration after the default extension, as the comment above requires.
    methodBindingPropertyEditorManager.registerMethodBindingPropertyEditorExtension(AMXActionOutcomeMethodBindingPropertyEditorExtension.class);
    
    // Register the AMX Variable Provider.
    AMXVariableProvider.registerVariableProvider();
  }
}
