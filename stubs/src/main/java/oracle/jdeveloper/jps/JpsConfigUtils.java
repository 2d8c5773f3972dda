// Stand-in for the IDE host: oracle.jdeveloper.jps.JpsConfigUtils, builds and writes a JPS configuration file; the credential store of a configuration is a file beside it.
package oracle.jdeveloper.jps;

import java.io.*;
import java.net.URL;
import java.util.*;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.v11_1.config.jaxb.*;

public class JpsConfigUtils {
    private static final Map<String, CredentialStore> STORES = new HashMap<>();
    public JpsConfigUtils() {}
    public static JpsConfig createJpsConfig() { return new JpsConfig(); }
    public static ServiceProviderType addServiceProvider(JpsConfig config, String name, String className, ServiceType type, String description) {
        ServiceProviderType p = new ServiceProviderType(name, className, type, description);
        config.getServiceProviders().add(p);
        return p;
    }
    public static ServiceInstanceType addServiceInstance(JpsConfig config, String name, ServiceProviderType provider) {
        ServiceInstanceType i = new ServiceInstanceType(name, provider);
        config.getServiceInstances().add(i);
        return i;
    }
    public static JpsContextType addJpsContext(JpsConfig config, String name, boolean isDefault) {
        JpsContextType c = new JpsContextType(name);
        config.getJpsContexts().add(c);
        if (isDefault) config.setDefaultContext(name);
        return c;
    }
    public static void addServiceInstanceToJpsContext(JpsContextType context, ServiceInstanceType instance) { context.getServiceInstances().add(instance); }
    /** Writes the configuration as a small jps-config XML file. */
    public static void writeJpsConfigToFile(JpsConfig config, URL url) {
        // Names and values go in as they are, without XML escaping, and the root element has no
        // namespace, while a file the IDE writes carries the jps-config schema namespace.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jpsConfig>\n  <serviceProviders>\n");
        for (ServiceProviderType p : config.getServiceProviders())
            sb.append("    <serviceProvider name=\"").append(p.getName()).append("\" type=\"").append(p.getType()).append("\" class=\"").append(p.getClassName()).append("\"/>\n");
        sb.append("  </serviceProviders>\n  <serviceInstances>\n");
        for (ServiceInstanceType i : config.getServiceInstances()) {
            sb.append("    <serviceInstance name=\"").append(i.getName()).append("\" provider=\"").append(i.getProvider() == null ? "" : i.getProvider().getName()).append("\">\n");
            for (PropertyType pt : i.getProperty()) sb.append("      <property name=\"").append(pt.getName()).append("\" value=\"").append(pt.getValue()).append("\"/>\n");
            sb.append("    </serviceInstance>\n");
        }
        sb.append("  </serviceInstances>\n  <jpsContexts default=\"").append(config.getDefaultContext() == null ? "" : config.getDefaultContext()).append("\">\n");
        for (JpsContextType c : config.getJpsContexts()) {
            sb.append("    <jpsContext name=\"").append(c.getName()).append("\">\n");
            for (ServiceInstanceType i : c.getServiceInstances()) sb.append("      <serviceInstanceRef ref=\"").append(i.getName()).append("\"/>\n");
            sb.append("    </jpsContext>\n");
        }
        sb.append("  </jpsContexts>\n</jpsConfig>\n");
        try (Writer w = oracle.ide.net.URLFileSystem.openWriter(url)) { w.write(sb.toString()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /** The credential store of the configuration at url (one per configuration), kept in credentials.xml beside it. */
    public static synchronized CredentialStore getCredentialStore(URL url) throws JpsException {
        return STORES.computeIfAbsent(String.valueOf(url), k -> new CredentialStore(url == null ? null : new File(new File(oracle.ide.net.URLFileSystem.getPlatformPathName(url)).getParentFile(), "credentials.xml")));
    }
}
