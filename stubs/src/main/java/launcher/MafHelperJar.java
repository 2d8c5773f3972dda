// Stand-in for the extension's own tool maf-helper.jar (run as "java -jar maf-helper.jar COMMAND ..."): the launcher's install packs this class into the support folder's maf-helper.jar.
package launcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain: "installTools -tools DIR" installs the plugin tool: it makes its folder DIR/plugman/node_modules/.bin
 * (the tool itself is never run, as no plugin is installed). "deploy -config FILE" reads the configuration's
 * maf-plugins.xml ("sourceMafPluginsXml"); with no plugin in it there is nothing to install and it succeeds;
 * it installs no plugin (it fails when one is listed). Other commands fail.
 */
public final class MafHelperJar {
    private MafHelperJar() {}

    public static void main(String[] args) throws Exception {
        if (args.length == 3 && args[0].equals("installTools") && args[1].equals("-tools")) {
            File bin = new File(args[2], "plugman/node_modules/.bin");
            if (!bin.isDirectory() && !bin.mkdirs()) {
                System.err.println("maf-helper stand-in: cannot make " + bin);
                System.exit(1);
            }
            System.out.println("maf-helper stand-in: plugman installed in " + bin.getParentFile().getParent());
            return;
        }
        if (args.length < 3 || !args[0].equals("deploy") || !args[1].equals("-config")) {
            System.err.println("maf-helper stand-in: unsupported command");
            System.exit(2);
        }
        String config = new String(Files.readAllBytes(new File(args[2]).toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\"sourceMafPluginsXml\"\\s*:\\s*\"([^\"]*)\"").matcher(config);
        if (!m.find()) {
            System.err.println("maf-helper stand-in: no sourceMafPluginsXml in " + args[2]);
            System.exit(1);
        }
        File plugins = new File(m.group(1).replace("\\/", "/"));
        String xml = new String(Files.readAllBytes(plugins.toPath()), StandardCharsets.UTF_8);
        if (Pattern.compile("<(\\w+:)?plugin[\\s>/]").matcher(xml).find()) {
            System.err.println("maf-helper stand-in: cannot install the plugins listed in " + plugins);
            System.exit(1);
        }
        System.out.println("maf-helper stand-in: no plugins to install");
    }
}
