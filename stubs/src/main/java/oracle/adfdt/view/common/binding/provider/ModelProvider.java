// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.ModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.provider;

public interface ModelProvider {
}
