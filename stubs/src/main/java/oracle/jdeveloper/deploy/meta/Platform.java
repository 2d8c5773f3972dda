// Stand-in for the IDE host: oracle.jdeveloper.deploy.meta.Platform, the platform a profile deploys for: type, version, label.
package oracle.jdeveloper.deploy.meta;

public class Platform {
    private PlatformType type;
    private String version;
    private String label;
    private String id;

    public Platform() {}

    /** A target platform: its type, version, display label and (optional) id. */
    public Platform(PlatformType type, String version, String label, String id) {
        this.type = type; this.version = version; this.label = label; this.id = id;
    }

    public PlatformType getType() { return type; }
    public String getVersion() { return version; }
    public String getLabel() { return label; }
    public String getId() { return id; }
    public String toString() { return label; }
}
