// Stand-in for the IDE host: oracle.jdeveloper.deploy.meta.PlatformType, the kind of platform a deployment targets.
package oracle.jdeveloper.deploy.meta;

public enum PlatformType {
    JSE;
}
