// Stand-in for the IDE host: HTTPClient.ModuleException, a plain placeholder the extension compiles against.
package HTTPClient;

public class ModuleException extends Exception {
    public ModuleException() {}
}
