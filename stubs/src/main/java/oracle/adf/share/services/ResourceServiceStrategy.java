// Stand-in for the IDE host: oracle.adf.share.services.ResourceServiceStrategy, a resource catalog strategy: the resources of one type that a library archive holds.
package oracle.adf.share.services;

public interface ResourceServiceStrategy {
    java.util.Collection<URLDescriptor> getResources(DescriptorContext context);
    String getType();
}
