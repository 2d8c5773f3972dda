// Stand-in for the IDE host: oracle.jdeveloper.builder.file.FileBuilder, a plain placeholder the extension compiles against.
package oracle.jdeveloper.builder.file;

public class FileBuilder {
    public FileBuilder() {}
}
