// Stand-in for the IDE host: oracle.jdeveloper.runner.RunConfiguration, a named run configuration whose settings are a HashStructure.
package oracle.jdeveloper.runner;

public class RunConfiguration {
    private oracle.javatools.data.HashStructure _properties = oracle.javatools.data.HashStructure.newInstance();
    private String _name;

    public RunConfiguration() {}

    /** A run configuration named name whose settings are kept in properties. */
    public static RunConfiguration createNewInstance(oracle.javatools.data.HashStructure properties, String name,
                                                     boolean isDefault, boolean isCustom) {
        RunConfiguration rc = new RunConfiguration();
        rc._properties = properties;
        rc._name = name;
        return rc;
    }

    public oracle.javatools.data.HashStructure getProperties() { return _properties; }
    public java.lang.String getName() { return _name; }
    /** The file the configuration runs, kept in its settings. */
    public void setTargetURL(java.net.URL a0) { _properties.putURL("targetURL", a0); }
}
