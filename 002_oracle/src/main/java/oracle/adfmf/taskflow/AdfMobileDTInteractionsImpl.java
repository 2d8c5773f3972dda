/*
 * Supplies the MAF-specific design-time hooks for task flows: a fixed technology key and
 * content-set key, AMXSourceNode as the page node class, an AMXFileBuilder as the page wizard, and
 * a true availability flag. The static method registers an instance.
 */
package oracle.adfmf.taskflow;

import java.net.URL;

import oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions;
import oracle.adfmf.amx.dt.editor.AMXFileBuilder;
import oracle.adfmf.amx.dt.editor.AMXSourceNode;
import oracle.ide.Context;
import oracle.ide.wizard.Wizard;

/**
 * AdfMobileDTInteractions implementation.
 * 
 * <p>
 * The <code>AdfMobileDTInteractionsImpl</code> class provides access to the
 * ADFm-specific DT interactions.
 * </p>
 */
public class AdfMobileDTInteractionsImpl extends AdfMobileDTInteractions {

    /**
     * Constructor.
     */
    public AdfMobileDTInteractionsImpl() {
    }

    public String getTechnologyKey() {
        return "MAF";
    }

    public String getContentSetKey() {
        return "oracle.jdeveloper.model.J2eeSettings/webContentSet";
    }

    /**
     * Creating a task flow triggers no extra work here.
     */
    @Override
    public void taskFlowCreated(Context context, URL taskFlowFile, String taskFlowId) {        
    }
    
    public Class<AMXSourceNode> getPageNodeClass(){
      return AMXSourceNode.class;
    }
    
    public Wizard getPageWizard(){
        return new AMXFileBuilder();
    }


    public boolean isMobileDTAvailable() {
        return true;
    }
    
    /**
     * A new instance registers itself through registerMobileInstance.
     */
    public static void registerWithAdfc() {
        new AdfMobileDTInteractionsImpl().registerMobileInstance();
    }
}
