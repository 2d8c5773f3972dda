// Stand-in for the IDE host: oracle.jdeveloper.appresources.AbstractFolder, a folder element in the application resources tree: children loaded on demand, observers.
package oracle.jdeveloper.appresources;

import java.util.*;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

public abstract class AbstractFolder implements Element, Subject {
    protected final List<Element> _children = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();
    public AbstractFolder() {}
    /** Fills _children before they are read. */
    protected void prepareChildren() {}
    protected Iterator<Element> getChildren() {
        prepareChildren();
        synchronized (_children) { return new ArrayList<>(_children).iterator(); }
    }
    public boolean mayHaveChildren() { return true; }
    public void attach(Observer o) { if (o != null && !observers.contains(o)) observers.add(o); }
    public void detach(Observer o) { observers.remove(o); }
    public void notifyObservers(Object observed, UpdateMessage change) { for (Observer o : new ArrayList<>(observers)) o.update(observed, change); }
}
