// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.ServiceType, the kind of a JPS service.
package oracle.security.jps.v11_1.config.jaxb;

public enum ServiceType {
    CREDENTIAL_STORE
}
