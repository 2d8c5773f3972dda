// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.spi.HashDeployCommandWriter, writes deploy commands into a hash; its HashDisplayable holds a saved command's labels.
package oracle.jdeveloper.deploy.cmd.spi;

public class HashDeployCommandWriter {
    public HashDeployCommandWriter() {}
    public static class HashDisplayable {
        private String _shortLabel;
        private String _longLabel;
        private String _toolTipText;

        public HashDisplayable() {}

        public void setShortLabel(String shortLabel) { _shortLabel = shortLabel; }

        public String getShortLabel() { return _shortLabel; }

        public void setLongLabel(String longLabel) { _longLabel = longLabel; }

        public String getLongLabel() { return _longLabel; }

        public void setToolTipText(String toolTipText) { _toolTipText = toolTipText; }

        public String getToolTipText() { return _toolTipText; }
    }
}
