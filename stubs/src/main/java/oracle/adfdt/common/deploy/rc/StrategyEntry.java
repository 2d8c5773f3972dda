// Stand-in for the IDE host: oracle.adfdt.common.deploy.rc.StrategyEntry, the registration entry of a resource catalog strategy.
package oracle.adfdt.common.deploy.rc;

public class StrategyEntry {
    private String _entry;

    public StrategyEntry() {}
    // A registration entry: the strategy class name and the strategy name.
    public StrategyEntry(String entry) { _entry = entry; }
    public String getEntry() { return _entry; }
}
