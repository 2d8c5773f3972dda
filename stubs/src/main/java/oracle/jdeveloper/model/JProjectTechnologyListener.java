// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectTechnologyListener, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public interface JProjectTechnologyListener {
}
