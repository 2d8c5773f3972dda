package oracle.adfmf.framework.dt.deploy.common.ui.editor.options;

/**
 * Flag used to indicate the state of the Oracle Mobile Security Suite support for mobile applications targeting Android and iOS. 
 */
public interface OmssFlag {
    /**
     * Returns true if the application should have Oracle Mobile Security Suite features built into the application archive.
     *    
     * @return - flag used to indicate state of Oracle Mobile Security Suite integration * 
     */
    public boolean getOmssFlag();

    /**
     * Sets the value to indicate whether an application should be built
     * with Oracle Mobile Security Suite features 
     *  
     * @param value - flag to indicate state of Oracle Mobile Security Suite integration* 
     */
    public void setOmssFlag(boolean value);
}
