// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.JpsConfig, a JPS configuration: providers, instances, contexts.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.*;

public class JpsConfig {
    private final List<ServiceProviderType> providers = new ArrayList<>();
    private final List<ServiceInstanceType> instances = new ArrayList<>();
    private final List<JpsContextType> contexts = new ArrayList<>();
    private String defaultContext;
    public JpsConfig() {}
    public List<ServiceProviderType> getServiceProviders() { return providers; }
    public List<ServiceInstanceType> getServiceInstances() { return instances; }
    public List<JpsContextType> getJpsContexts() { return contexts; }
    public String getDefaultContext() { return defaultContext; }
    public void setDefaultContext(String name) { defaultContext = name; }
}
