// Stand-in for the IDE host: oracle.ide.controller.Controller, enables (update) and runs (handleEvent) actions on a context.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
    boolean handleEvent(IdeAction action, Context context);
    boolean update(IdeAction action, Context context);
}
