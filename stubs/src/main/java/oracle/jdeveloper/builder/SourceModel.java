// Stand-in for the IDE host: oracle.jdeveloper.builder.SourceModel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.builder;

public class SourceModel {
    public SourceModel() {}
}
