package oracle.adfmf.amx.dt.editor.databinding;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfmf.common.util.DeviceAccessUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.TransactionToken;
import oracle.binding.meta.NamedDefinition;

/**
 * Design-time context for AMX pages. It skips the JSF environment setup and records device-feature
 * access for each transaction.
 */
public class AMXDesignTimeContext extends JDevDesignTimeContext
{
    public AMXDesignTimeContext(XmlContext context)
    {
        super(context);
    }

    public void setupEnvironmentForView()
    {
        // No-op, AMX pages are not JSF pages.
    }

    public void setupEnvironmentForADFModelController()
    {
        // No-op, AMX pages are not JSF pages.
    }

    /**
     * This method resets the internal device feature context to null if the given DC is not the device data control.
     * <p>For the device data control, if the current transaction differs from the last recorded one, the transaction
     * and the requested device feature access for the given Named Definition are recorded.
     * @param dataControl
     * @param namedDefinition
     */
    public void setupEnvironmentForDeviceFeatureDataControl(DataControl dataControl, NamedDefinition namedDefinition)
    {
        // The device data control is recognized only by its definition class name. Any other data
        // control, or a null one, clears both recorded values.
        if (dataControl != null &&
            "oracle.adf.model.datacontrols.device.DeviceDataControl".equals(dataControl.getDefinitionClass())) {
            final TransactionToken currentTransactionToken = this.getTransactionToken();
            // Tokens are compared by reference. Access is computed once per new token, so later
            // definitions in the same transaction do not replace the first one recorded.
            if (_lastTransactionRequestingDeviceAccess == null ||
                _lastTransactionRequestingDeviceAccess != currentTransactionToken) {
                // mark this transaction as using device permission and record the required device feature and permission
                _lastTransactionRequestingDeviceAccess = currentTransactionToken;
                _requestedDeviceFeatureAccess =
                        DeviceAccessUtils.getRequestedDeviceFeatureAccess(namedDefinition, this);
            }
        } else {
            // unset existing DF context
            _lastTransactionRequestingDeviceAccess = null;
            _requestedDeviceFeatureAccess = null;
        }
    }

    /**
     * Returns the requested device permission for Device-based contextual model.
     */
    public DeviceAccessUtils.DeviceFeatureElement getRequestedDeviceAccessElement()
    {
        return _requestedDeviceFeatureAccess;
    }
    /**
     * Returns the last transaction token associated with the Device-based context model query.
     */
    public TransactionToken getTransactionRequestingDeviceAccess()
    {
        return _lastTransactionRequestingDeviceAccess;
    }
    
    /**
     * Sets the name of the last requested Device Features Data Control method.
     * 
     * @param deviceFeaturesDCMethodName
     */
    public void setDeviceFeaturesDCMethodName(String deviceFeaturesDCMethodName)
    {
        _deviceFeaturesDCMethodName = deviceFeaturesDCMethodName;
    }
    
    /**
     * Returns the name of the last requested Device Features Data Control method.
     */
    public String getDeviceFeaturesDCMethodName() 
    {
        return _deviceFeaturesDCMethodName;
    }

    /**
     * All three stay null until set. setDeviceFeaturesDCMethodName is the only writer of the
     * method name, and clearing the device-feature context never resets it.
     */
    private DeviceAccessUtils.DeviceFeatureElement _requestedDeviceFeatureAccess = null;
    private String _deviceFeaturesDCMethodName = null;
    private TransactionToken _lastTransactionRequestingDeviceAccess = null;
    
}
