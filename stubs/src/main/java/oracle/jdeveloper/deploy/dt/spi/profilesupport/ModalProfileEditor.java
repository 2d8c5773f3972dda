// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.dt.spi.profilesupport;

public interface ModalProfileEditor {
    public static class SpiData {
        public SpiData() {}
    }
}
