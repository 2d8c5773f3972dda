// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.JpsContextType, a named JPS context and the service instances it uses.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.*;

public class JpsContextType {
    private String name;
    private final List<ServiceInstanceType> instances = new ArrayList<>();
    public JpsContextType() {}
    public JpsContextType(String name) { this.name = name; }
    public String getName() { return name; }
    public List<ServiceInstanceType> getServiceInstances() { return instances; }
}
