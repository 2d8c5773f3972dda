// Stand-in for the IDE host: oracle.jdeveloper.builder.file.FileBuilderModel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.builder.file;

public class FileBuilderModel {
    public FileBuilderModel() {}
}
