// Stand-in for the IDE host: oracle.binding.meta.DataControlDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface DataControlDefinition extends Definition {
}
