// Stand-in for the IDE host: oracle.jdeveloper.builder.AbstractBuilderModel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.builder;

public class AbstractBuilderModel {
    public AbstractBuilderModel() {}
}
