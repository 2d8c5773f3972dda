package oracle.adfmf.common.util;

// Tracks a boolean result across several methods: it stays true until any intermediate result is false.
public final class BooleanResultTracker {
    private boolean _finalResult;
    
    public static BooleanResultTracker getInstance() {
        return new BooleanResultTracker();
    }
    
    public void setIntermediateResult(final boolean val) {
        // Only false changes the result, so once it is false, later true values never restore it.
        if (!val) {
            _finalResult = false;
        }        
    }

    public boolean isFinalResultTrue() {
        return _finalResult;
    }
    
    private BooleanResultTracker() {
        // Starts as true, so a tracker that receives no results reports true.
        _finalResult = true;
    }
}
