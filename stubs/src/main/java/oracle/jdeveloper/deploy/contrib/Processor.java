// Stand-in for the IDE host: oracle.jdeveloper.deploy.contrib.Processor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.contrib;

public class Processor<T> {
    public Processor() {}
    public interface Visitor<T> {
    }
}
