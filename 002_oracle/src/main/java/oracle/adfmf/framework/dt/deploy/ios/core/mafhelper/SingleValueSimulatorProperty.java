package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

/**
 * Class for holding the name and value of a simple property of an iPhone simulator from
 * the mafhelper "simctl" command. 
 */
public class SingleValueSimulatorProperty {
  /**
   * Neither argument is checked, so the name and value may be stored as null.
   */
  public SingleValueSimulatorProperty(SimulatorPropertyName propName, String propValue) {
    super();
    _propName = propName;
    _propValue = propValue;
  }

  public SimulatorPropertyName getPropertyName() {
    return _propName;
  }

  public String getPropertyValue() {
    return _propValue;
  }

  private final SimulatorPropertyName _propName;

  private final String _propValue;
}
