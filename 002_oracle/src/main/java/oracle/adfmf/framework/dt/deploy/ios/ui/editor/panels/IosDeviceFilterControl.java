package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.DeviceTypeEnum;
import oracle.javatools.ui.segmented.DefaultSegment;
import oracle.javatools.ui.segmented.Segment;
import oracle.javatools.ui.segmented.SegmentedControl;

/**
 * Control for selecting the device type used to filter the iOS image list.
 */
public class IosDeviceFilterControl extends ControlGroupPanel {
  private static final long serialVersionUID = 1L;
  
  /**
   * The Segmented control of Device Types that lets developer filter the images by device type.
   * Each segment carries the String label of its device type as user object.
   */
  private SegmentedControl<String> _deviceTypeSegmentedControl;
  /** Bottom inset below the segmented control. */
  private static final int INDENT_6 = 6;

  /**
   * Always builds a new control; the constructor is private, so this is the only way to create
   * one.
   */
  public static IosDeviceFilterControl getInstance(){
           return new IosDeviceFilterControl();
  }
  
  /**
   * Adds ItemListener to SegmentedControl.
   * @param itemListener
   */
  public void addItemListener(ItemListener itemListener) {
    _deviceTypeSegmentedControl.addItemListener(itemListener);
  }

    /**
     * Get the device type currently selected in the _deviceTypeSegmentedControl.
     * The selected segment's user object is mapped to DeviceTypeEnum.IPHONE_DEVICE_TYPE,
     * DeviceTypeEnum.IPAD_DEVICE_TYPE or DeviceTypeEnum.BOTH_DEVICE_TYPES;
     * DeviceTypeEnum.NO_SELECTION is returned if nothing is selected.
     *  
     * @return enum value representing the type of device 
     */
    public DeviceTypeEnum getDeviceTypeFilterSelection() {
           // Select based on object carried around with the selected device type.
           String deviceType = _deviceTypeSegmentedControl.getSelected();
           // Nothing is selected, for example after a deselection.
           if (null == deviceType) {
                  return DeviceTypeEnum.NO_SELECTION;
           } else if (deviceType.compareTo(_iPhoneUserObject) == 0) {
                  return DeviceTypeEnum.IPHONE_DEVICE_TYPE;
           } else if (deviceType.compareTo(_iPadUserObject) == 0) {
                  return DeviceTypeEnum.IPAD_DEVICE_TYPE;
           } else {
                  // Any other label, including the Both label, maps to BOTH_DEVICE_TYPES. If the
                  // iPhone and iPad labels were the same text, the iPhone branch would win.
                  return DeviceTypeEnum.BOTH_DEVICE_TYPES;
           }
    }

    /**
     * Segments exist as soon as construction ends, so addItemListener can be called on the result
     * of getInstance right away.
     */
    private IosDeviceFilterControl() {
        super();
        _createControls();
    }


    /**
     * Create the controls for the panel.
     */
    private void _createControls() {
           setBorder(null);
           int gridX = 0;
           int gridY = 0;

           _addDeviceTypeSegmentedControl(gridX, gridY);
    }


    /**
     * Add the _deviceTypeSegmentedControl control to this panel at the given
     * location in this grid.
     * @param gridX int column for this control in the grid.
     * @param gridY int row for this control in the grid.
     */
    private void _addDeviceTypeSegmentedControl(int gridX, int gridY) {
           // Single selection with segments in the order iPhone, iPad, Both. Both starts selected,
           // so before any user action the filter reads as BOTH_DEVICE_TYPES.
           _deviceTypeSegmentedControl = new SegmentedControl<String>(SegmentedControl.SelectionType.SINGLE);
                  _addSegment(_deviceTypeSegmentedControl, _iPhoneUserObject, _iPhoneToolTip, false);
                  _addSegment(_deviceTypeSegmentedControl, _iPadUserObject, _iPadToolTip, false);
                  _addSegment(_deviceTypeSegmentedControl, _bothUserObject, _bothToolTip, true);
           add(_deviceTypeSegmentedControl, gbc(gridX, gridY, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(0, 0, INDENT_6, 0)));
    }
    
    private void _addSegment(SegmentedControl<String> deviceTypeSegmentedControl, String userObject, String toolTip, boolean setSelected) {
           // The localized label serves as both display text and user object, so the selection is
           // identified by comparing label text.
           Segment<String> segment = new DefaultSegment(userObject, userObject, toolTip);
           deviceTypeSegmentedControl.addSegment(segment);
           if (setSelected) {
                  // This selection happens during construction, before any listener can be added,
                  // so no item event is fired for it.
                  deviceTypeSegmentedControl.setSelected(segment);
           }
    }

    // The user objects for the device types contain identifying strings
    // used both for display and to identify the selection.
    private static final String _iPhoneUserObject =
                  MobileResourceUtils.getText("IOS_SHOW_IPHONE_IMAGE_LABEL");
    /**
     * Static fields are set when the class initializes, before any instance exists, so the
     * constructor can use them even though they are declared below it.
     */
    private static final String _iPadUserObject =
                  MobileResourceUtils.getText("IOS_SHOW_IPAD_IMAGE_LABEL");
    private static final String _bothUserObject =
                  MobileResourceUtils.getText("IOS_SHOW_ALL_DEVICES_IMAGE_LABEL");
    
    private static final String _iPhoneToolTip = MobileResourceUtils.getText("IOS_SHOW_IPHONE_IMAGE_TOOLTIP");
    private static final String _iPadToolTip = MobileResourceUtils.getText("IOS_SHOW_IPAD_IMAGE_TOOLTIP");
    private static final String _bothToolTip = MobileResourceUtils.getText("IOS_SHOW_BOTH_IMAGE_TOOLTIP");
}
