// Stand-in for the IDE host: oracle.ide.wizard.FSM, the built state machine of a wizard: its steps in order from the start state.
package oracle.ide.wizard;

import java.util.*;

public class FSM {
    private final List<Step> steps;
    public FSM() { this(new ArrayList<>()); }
    public FSM(List<Step> steps) { this.steps = steps; }
    public List<Step> getSteps() { return Collections.unmodifiableList(steps); }
}
