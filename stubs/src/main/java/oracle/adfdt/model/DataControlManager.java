// Stand-in for the IDE host: oracle.adfdt.model.DataControlManager, the data controls known to the design time.
package oracle.adfdt.model;

public class DataControlManager {
    public DataControlManager() {}
    private static final DataControlManager _INSTANCE = new DataControlManager();
    public static DataControlManager getInstance() { return _INSTANCE; }
    private final java.util.List<oracle.adfdt.model.objects.DataControl> _dataControls = new java.util.ArrayList<>();
    public void addDataControl(oracle.adfdt.model.objects.DataControl dc) { if (dc != null && !_dataControls.contains(dc)) _dataControls.add(dc); }
    public java.util.List<oracle.adfdt.model.objects.DataControl> getDataControls() { return new java.util.ArrayList<>(_dataControls); }
    public java.util.List<oracle.adfdt.model.objects.DataControl> getAllDataControls() { return getDataControls(); }
}
