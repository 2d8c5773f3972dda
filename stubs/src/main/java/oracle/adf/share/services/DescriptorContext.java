// Stand-in for the IDE host: oracle.adf.share.services.DescriptorContext, a plain placeholder the extension compiles against.
package oracle.adf.share.services;

public class DescriptorContext {
    public DescriptorContext() {}
}
