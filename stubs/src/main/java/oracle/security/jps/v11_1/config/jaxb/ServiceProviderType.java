// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.ServiceProviderType, a service provider of a JPS configuration.
package oracle.security.jps.v11_1.config.jaxb;

public class ServiceProviderType {
    private String name, className, description;
    private ServiceType type;
    public ServiceProviderType() {}
    public ServiceProviderType(String name, String className, ServiceType type, String description) { this.name = name; this.className = className; this.type = type; this.description = description; }
    public String getName() { return name; }
    public String getClassName() { return className; }
    public ServiceType getType() { return type; }
    public String getDescription() { return description; }
}
