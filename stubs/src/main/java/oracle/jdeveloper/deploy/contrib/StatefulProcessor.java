// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.StatefulProcessor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class StatefulProcessor<T> extends Processor<T> {
    public StatefulProcessor() {}
    public StatefulProcessor(java.util.List<? extends T> items) { super(items); }
    public void initializeState() {}
    public void releaseState() {}
}
