// Stand-in for the IDE host: oracle.ide.extension.RegisteredByExtension, a plain placeholder the extension compiles against.
package oracle.ide.extension;

public @interface RegisteredByExtension {
    // The id of the extension that registers the annotated class.
    String value();
}
