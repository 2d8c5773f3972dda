// Stand-in for the IDE host: oracle.ide.wizard.FSMBuilder, builds a wizard's state machine from named states and their successors.
package oracle.ide.wizard;

import java.util.*;

public class FSMBuilder {
    private static final String START = "\u0000start";
    private final Map<String, Object[]> states = new LinkedHashMap<>();
    public FSMBuilder() {}
    public void newStartState(Step step, String next) { states.put(START, new Object[] { step, next }); }
    public void newState(String id, Step step, String next) { states.put(id, new Object[] { step, next }); }
    public void newState(String id, Step step, String next, boolean unused) { newState(id, step, next); }
    public void newFinalState(String id, Step step) { states.put(id, new Object[] { step, null }); }
    /** The steps from the start state along the successors; fails on a missing start or successor, or a loop. */
    public FSM getFSM() throws FSMInvalidException {
        List<Step> steps = new ArrayList<>();
        String id = START;
        Set<String> seen = new HashSet<>();
        while (id != null) {
            Object[] s = states.get(id);
            if (s == null) throw new FSMInvalidException("No state " + (id.equals(START) ? "(start)" : id));
            if (!seen.add(id)) throw new FSMInvalidException("Loop at state " + id);
            steps.add((Step) s[0]);
            id = (String) s[1];
        }
        return new FSM(steps);
    }
}
