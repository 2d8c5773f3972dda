// Stand-in for the IDE host: oracle.jdeveloper.audit.extension.ExtensionResource, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.extension;

public @interface ExtensionResource {
}
