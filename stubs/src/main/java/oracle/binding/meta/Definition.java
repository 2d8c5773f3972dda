// Stand-in for the IDE host: oracle.binding.meta.Definition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface Definition {
}
