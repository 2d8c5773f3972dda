// Stand-in for the outside program maf.patch.config.jar (oracle.maf.patchconfig.PatchConfigMain), which applies a quick-deploy manifest to an installed app. Plain: the stubs build compiles it and the launcher installs it as <support folder>/lib/maf.patch.config.jar.
package oracle.maf.patchconfig;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PatchConfigMain -Platform ios|android -SourceAppRootPath DIR -TargetApplicationFolderPath DIR -ManifestFilePath FILE.
 * Each manifest entry is "path relative to the source root = JSON with targetFileLocation and operation";
 * a "raw" operation copies the source file to the target location under the target folder; with
 * -AndroidDebugBridgePath ADB the target folder is on the emulator and each file is sent with "ADB -e push".
 */
public class PatchConfigMain {
    public static void main(String[] args) throws Exception {
        String platform = arg(args, "-Platform"), source = arg(args, "-SourceAppRootPath");
        String target = arg(args, "-TargetApplicationFolderPath"), manifest = arg(args, "-ManifestFilePath");
        if (platform == null || source == null || target == null || manifest == null) {
            System.err.println("usage: PatchConfigMain -Platform P -SourceAppRootPath DIR -TargetApplicationFolderPath DIR -ManifestFilePath FILE");
            System.exit(2);
        }
        String adb = arg(args, "-AndroidDebugBridgePath");
        if (adb == null && !Files.isDirectory(Paths.get(target))) {
            System.err.println("No installed application at " + target);
            System.exit(1);
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(manifest)) { p.load(in); }
        Pattern location = Pattern.compile("\"targetFileLocation\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
        Pattern operation = Pattern.compile("\"operation\"\\s*:\\s*\"([^\"]*)\"");
        int patched = 0;
        for (String key : new TreeSet<>(p.stringPropertyNames())) {
            String json = p.getProperty(key);
            Matcher l = location.matcher(json), o = operation.matcher(json);
            if (!l.find() || !o.find() || !o.group(1).equals("raw")) {
                System.err.println("Unsupported manifest entry " + key + " = " + json);
                System.exit(1);
            }
            if (adb != null) {
                String onEmulator = target + "/" + l.group(1).replace("\\\\", "/");
                Process push = new ProcessBuilder(adb, "-e", "push", Paths.get(source).resolve(key).toString(), onEmulator).inheritIO().start();
                if (push.waitFor() != 0) System.exit(1);
                System.out.println("Patched " + onEmulator);
                patched++;
                continue;
            }
            Path to = Paths.get(target).resolve(l.group(1).replace("\\\\", "\\"));
            Files.createDirectories(to.getParent());
            Files.copy(Paths.get(source).resolve(key), to, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Patched " + to);
            patched++;
        }
        System.out.println(patched + " file(s) patched for " + platform + ".");
    }

    private static String arg(String[] args, String name) {
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals(name)) return args[i + 1];
        return null;
    }
}
