// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType, a service instance (provider plus properties) of a JPS configuration.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.*;

public class ServiceInstanceType {
    private String name;
    private ServiceProviderType provider;
    private final List<PropertyType> properties = new ArrayList<>();
    public ServiceInstanceType() {}
    public ServiceInstanceType(String name, ServiceProviderType provider) { this.name = name; this.provider = provider; }
    public String getName() { return name; }
    public ServiceProviderType getProvider() { return provider; }
    public List<PropertyType> getProperty() { return properties; }
}
