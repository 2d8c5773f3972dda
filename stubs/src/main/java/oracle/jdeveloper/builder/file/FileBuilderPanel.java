// Stand-in for the IDE host: oracle.jdeveloper.builder.file.FileBuilderPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.builder.file;

public class FileBuilderPanel {
    public FileBuilderPanel() {}
}
