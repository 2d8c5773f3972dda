// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.dt.spi.template;

public class TemplateProfileCreator {
    public TemplateProfileCreator() {}
    public static class SpiData {
        public SpiData() {}
    }
    public void create() {  }
}
