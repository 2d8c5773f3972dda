// Stand-in for the IDE host: oracle.adfdt.model.DataControlManager, the data controls known to the design time.
package oracle.adfdt.model;

public class DataControlManager {
    public DataControlManager() {}
    private static final DataControlManager _INSTANCE = new DataControlManager();
    public static DataControlManager getInstance() { return _INSTANCE; }
    private final java.util.List<oracle.adfdt.model.objects.DataControl> _dataControls = new java.util.ArrayList<>();
    /** Adds the data control; one of the same id already known is replaced (ids are unique in an application). */
    public void addDataControl(oracle.adfdt.model.objects.DataControl dc) {
        if (dc == null || _dataControls.contains(dc)) return;
        if (dc.getId() != null) _dataControls.removeIf(d -> dc.getId().equals(d.getId()));
        _dataControls.add(dc);
    }
    public java.util.List<oracle.adfdt.model.objects.DataControl> getDataControls() { return new java.util.ArrayList<>(_dataControls); }
    public java.util.List<oracle.adfdt.model.objects.DataControl> getAllDataControls() { return getDataControls(); }
}
