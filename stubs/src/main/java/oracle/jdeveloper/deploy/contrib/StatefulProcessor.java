// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.StatefulProcessor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class StatefulProcessor<T> {
    public StatefulProcessor() {}
}
