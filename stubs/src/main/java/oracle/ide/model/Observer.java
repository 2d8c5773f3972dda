// Stand-in for the IDE host: oracle.ide.model.Observer, hears UpdateMessages from a subject.
package oracle.ide.model;

public interface Observer {
    void update(Object observed, UpdateMessage change);
}
