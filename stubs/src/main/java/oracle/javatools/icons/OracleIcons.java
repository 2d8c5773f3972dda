// Stand-in for the IDE host: oracle.javatools.icons.OracleIcons, hands out blank icons by name.
package oracle.javatools.icons;

public class OracleIcons {
    public OracleIcons() {}

    // An icon by file name: a blank 16x16 image (the host's icon set is not here).
    public static javax.swing.Icon getIcon(String name) {
        return new javax.swing.ImageIcon(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB));
    }
    /**
     * Returns a blank image of the icon's size; the host's toImage paints the icon into it.
     */
    public static java.awt.Image toImage(javax.swing.Icon icon) { java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(Math.max(1, icon.getIconWidth()), Math.max(1, icon.getIconHeight()), java.awt.image.BufferedImage.TYPE_INT_ARGB); return img; }
}
