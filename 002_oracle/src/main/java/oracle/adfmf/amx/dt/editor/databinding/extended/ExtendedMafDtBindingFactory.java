package oracle.adfmf.amx.dt.editor.databinding.extended;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ElementObjectFactory;
import oracle.adfmf.amx.dt.editor.databinding.extended.query.CtrlSearchAction;

import org.w3c.dom.Element;

/**
 * Creates the element objects of the extended MAF binding namespace
 * for the binding editor.
 */
public final class ExtendedMafDtBindingFactory implements ElementObjectFactory {
    
    /**
     * Get the singleton extended DT binding factory.
     */ 
    static public ExtendedMafDtBindingFactory getInstance(){
        // Created lazily on first call, and every later call returns the same instance.
        if (_instance == null) {
            _instance = new ExtendedMafDtBindingFactory();
        }
        return _instance;
    }
    
    @Override
    public String getNameSpaceUrl() {
        // This must match the namespace of CtrlSearchAction, or its elements are not routed to
        // this factory.
        return "http://xmlns.oracle.com/maf/binding";
    }
    
    @Override
    public BaseElementObject create(Element element) {
        String elemName = element.getNodeName();
        // Only the searchAction element has a class here; any other element name yields null.
        if (CtrlSearchAction.NAME.equals(elemName)) {
            return new CtrlSearchAction();
        }
        // else return null for unknown types.
        return null;
    }
    
    private ExtendedMafDtBindingFactory() {
    }
    
    private static ExtendedMafDtBindingFactory _instance;
}
