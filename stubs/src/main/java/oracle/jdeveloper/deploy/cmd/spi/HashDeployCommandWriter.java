// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.spi.HashDeployCommandWriter, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.cmd.spi;

public class HashDeployCommandWriter {
    public HashDeployCommandWriter() {}
    public static class HashDisplayable {
        public HashDisplayable() {}
    }
}
