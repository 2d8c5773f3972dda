// Stand-in for the IDE host: oracle.adf.model.adapter.AdapterException, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter;

public class AdapterException extends Exception {
    public AdapterException() {}
}
