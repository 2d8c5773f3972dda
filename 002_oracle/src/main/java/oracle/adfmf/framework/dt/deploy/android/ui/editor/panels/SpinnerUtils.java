package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class SpinnerUtils {
    private static final int _SPINNER_STEP_COUNT = 1;
    
    /**
     * Returns the SpinnerNumber value as a String. Unwraps the Object value stored in the spinner
     * as Integer
     * 
     * @param spinner number spinner
     * @return spinner value (amount)
     */
    public static String getSpinnerValueAsString(JSpinner spinner) {
        Object o = spinner.getValue();
        // The assert runs only when assertions are enabled. Otherwise a non-Integer value fails at
        // the cast with ClassCastException.
        assert o instanceof Integer;
        
        Integer n = (Integer)o;
        
        return n.toString();
    }
    
    /**
     * Create a new SpinnerNumberModel without an upper limit.
     * 
     * @param initialCount initial value, not below spinnerMinimumValue
     * @param spinnerMinimumValue lowest allowed value
     * @return new SpinnerNumberModel
     */
    public static SpinnerNumberModel newSpinnerModel(int initialCount, int spinnerMinimumValue) {
        // An initial value below the minimum is rejected: (14, 15) throws, while (15, 15) is
        // accepted.
        if (initialCount < spinnerMinimumValue) {
            throw new IllegalArgumentException();
        }
        
        final int lowerLimit = spinnerMinimumValue;
        
        // A null maximum leaves the model unbounded above, and each step moves by 1.
        return new SpinnerNumberModel(initialCount,        /* initialCount */
                                      lowerLimit,            /* minimum */
                                      null,                  /* maximum */
                                      _SPINNER_STEP_COUNT); /* stepSize */
    }
}
