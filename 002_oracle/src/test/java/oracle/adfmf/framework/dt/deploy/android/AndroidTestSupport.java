package oracle.adfmf.framework.dt.deploy.android;

import static oracle.adfmf.TestFiles.tool;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;

/**
 * Test support (not a test): a small MAF workspace opened by the launcher, a small Android SDK
 * folder (Debian's aapt, zipalign and adb – or the adb stand-in with attached devices, see attach –,
 * the dx stand-in of stubs/bin, a platform jar of Debian's
 * framework resources plus the Java language classes javac needs) and the extension's support
 * folder (framework template zip, default images, the maf-helper.jar stand-in).
 */
public final class AndroidTestSupport {
    private static final String PREFS = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.";
    private static final String[] SETTINGS = { Ide.ORACLE_HOME, PREFS + "androidSdkDir", PREFS + "androidPlatformDir", PREFS + "androidBuildToolsDir" };

    public final File workspaceDir;
    public final File sdkDir;
    public Workspace workspace;
    private final Map<String, String> _saved = new HashMap<String, String>();

    public AndroidTestSupport(File root) throws Exception {
        for (String s : SETTINGS) _saved.put(s, System.getProperty(s));
        workspaceDir = new File(root, "App");
        sdkDir = new File(root, "sdk");
        File support = new File(root, "oracle_home/jdev/extensions/oracle.maf");
        System.setProperty(Ide.ORACLE_HOME, new File(root, "oracle_home").getPath());
        makeSdk();
        write(new File(workspaceDir, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" name=\"Demo\" id=\"com.example.demo\"" +
              " appControllerFolder=\"ApplicationController\" listenerClass=\"\" version=\"1.0\"/>");
        // with its cordova-plugins element, which a deploy would otherwise add (and so clean all on the next one)
        write(new File(workspaceDir, ".adf/META-INF/maf-plugins.xml"),
              "<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins/></maf-plugins>\n");
        write(new File(workspaceDir, ".adf/META-INF/adf-config.xml"), "<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\"/>");
        write(new File(workspaceDir, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(workspaceDir, "ApplicationController/src/META-INF/maf-feature.xml"), "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"/>");
        Launcher.run(workspaceDir, "list");
        workspace = Ide.getActiveWorkspace();
        makeSupportFolder(support);
    }

    /** Puts back the settings changed for the test. */
    public void restore() {
        for (Map.Entry<String, String> e : _saved.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

    /** A new Android profile of the workspace (with its feature archive profiles), saved. */
    public AndroidProfile addProfile(String name) throws Exception {
        Context context = new Context();
        context.setWorkspace(workspace);
        AndroidProfile profile = (AndroidProfile) new AndroidProfileFactory().create(name, workspace, context);
        profile.getAndroidOptions().setAppBundleId("com.example.demo");
        // the JDK here compiles for Java 8 and later only
        profile.getAndroidOptions().setJavaJdkVersionCompatibility("1.8");
        profile.getAndroidOptions().setClassJdkVersionCompatibility("1.8");
        DeploymentProfiles.getInstance(workspace).addProfile(profile);
        workspace.save();
        for (Project p : workspace.projects()) p.save();
        return profile;
    }

    /**
     * Attaches a device (an emulator for a serial "emulator-NNNN"): the SDK's platform-tools/adb
     * becomes the adb stand-in of stubs/bin, whose devices are the folders of sdk/devices.
     * Returns the device's folder (with the /proc/cpuinfo that the device check reads).
     */
    public File attach(String serial) throws IOException {
        File adb = new File(sdkDir, "platform-tools/adb");
        Files.deleteIfExists(adb.toPath());
        link(adb, tool("android/adb"));
        File device = new File(sdkDir, "devices/" + serial);
        // its processor: an ARMv7 device, an x86 emulator
        write(new File(device, "proc/cpuinfo"), serial.startsWith("emulator-") ?
              "processor\t: 0\nmodel name\t: Intel Atom\ncpu family\t: 6\n" :
              "processor\t: 0\nmodel name\t: ARMv7 Processor rev 1 (v7l)\nCPU architecture: 7\n");
        return device;
    }

    /** The patch-config tool of a partial deploy: its stand-in (stubs/bin) built into the support folder's lib. */
    public void addPatchConfigTool() throws IOException {
        TestFiles.patchConfigTool(new File(sdkDir.getParentFile(), "patchconfig"),
                                  new File(System.getProperty(Ide.ORACLE_HOME), "jdev/extensions/oracle.maf/lib/maf.patch.config.jar"));
    }

    private void makeSdk() throws Exception {
        File platform = new File(sdkDir, "platforms/android-23");
        platform.mkdirs();
        platformJar(new File(platform, "android.jar"));
        File buildTools = new File(sdkDir, "build-tools/23.0.0");
        write(new File(buildTools, "source.properties"), "Pkg.Revision=23.0.0\n");
        link(new File(buildTools, "aapt"), new File("/usr/bin/aapt"));
        link(new File(buildTools, "zipalign"), new File("/usr/bin/zipalign"));
        link(new File(buildTools, "dx"), tool("android/dx"));
        File platformTools = new File(sdkDir, "platform-tools");
        platformTools.mkdirs();
        link(new File(platformTools, "adb"), new File("/usr/bin/adb"));
        System.setProperty(PREFS + "androidSdkDir", sdkDir.getPath());
        System.setProperty(PREFS + "androidPlatformDir", platform.getPath());
        System.setProperty(PREFS + "androidBuildToolsDir", buildTools.getPath());
    }

    private void makeSupportFolder(File support) throws IOException {
        // the plugman tool counts as installed (the post-startup hook of the first launcher run clears it)
        new File(support, "tools/plugman/node_modules/.bin").mkdirs();
        File images = new File(support, "resources/android");
        images.mkdirs();
        for (String d : new String[] { "ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi" })
            png(new File(images, "display-" + d + "-icon.png"), false);
        for (String o : new String[] { "land", "port" })
            for (String d : new String[] { "ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi" })
                png(new File(images, "display-" + o + "-" + d + "-splashscreen.9.png"), true);
        File template = new File(support, "Android/Oracle_ADFmf_Framework.zip");
        template.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(template))) {
            String root = "framework/Android/";
            entry(zip, root + "template/AndroidManifest.template.xml",
                  "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"$$app.package$$\">" +
                  "<application android:label=\"Demo\"/></manifest>");
            entry(zip, root + "build/res/xml/config.xml", "<widget/>");
            entry(zip, root + "build/java_res/assets/www/index.html", "<html/>");
            entry(zip, root + "build/java_res/assets/jvm/lib/maf.properties", "# maf\n");
            ByteArrayOutputStream jar = new ByteArrayOutputStream();
            try (ZipOutputStream j = new ZipOutputStream(jar)) {
                entry(j, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
            }
            zip.putNextEntry(new ZipEntry(root + "build/jar/framework.jar"));
            zip.write(jar.toByteArray());
            zip.closeEntry();
        }
        // the extension's maf-helper.jar: the stand-in class of the launcher's module in a jar
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        mf.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "launcher.MafHelperJar");
        try (JarOutputStream j = new JarOutputStream(new FileOutputStream(new File(support, "maf-helper.jar")), mf);
             InputStream in = launcher.MafHelperJar.class.getResourceAsStream("MafHelperJar.class")) {
            j.putNextEntry(new ZipEntry("launcher/MafHelperJar.class"));
            in.transferTo(j);
            j.closeEntry();
        }
    }

    /** Debian's framework resources, and the java.lang classes javac needs on a boot class path. */
    private static void platformJar(File f) throws IOException {
        FileSystem jrt = FileSystems.getFileSystem(java.net.URI.create("jrt:/"));
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
             ZipFile res = new ZipFile("/usr/share/android-framework-res/framework-res.apk")) {
            for (Enumeration<? extends ZipEntry> en = res.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                z.putNextEntry(new ZipEntry(e.getName()));
                try (InputStream in = res.getInputStream(e)) { in.transferTo(z); }
                z.closeEntry();
            }
            for (String pkg : new String[] { "java/lang", "java/lang/annotation", "java/lang/constant", "java/io" }) {
                try (Stream<Path> st = Files.list(jrt.getPath("/modules/java.base/" + pkg))) {
                    for (Path c : (Iterable<Path>) st::iterator) {
                        if (!c.toString().endsWith(".class")) continue;
                        z.putNextEntry(new ZipEntry(pkg + "/" + c.getFileName()));
                        z.write(Files.readAllBytes(c));
                        z.closeEntry();
                    }
                }
            }
        }
    }

    /** A blank 3x3 PNG; a nine-patch gets its stretch marks on the top and left edges. */
    private static void png(File f, boolean ninePatch) throws IOException {
        BufferedImage image = new BufferedImage(3, 3, BufferedImage.TYPE_INT_ARGB);
        if (ninePatch) {
            image.setRGB(1, 0, 0xff000000);
            image.setRGB(0, 1, 0xff000000);
        }
        ImageIO.write(image, "png", f);
    }

    /** A stand-in script of stubs/bin. */
    private static void link(File link, File target) throws IOException {
        link.getParentFile().mkdirs();
        if (!Files.exists(link.toPath(), LinkOption.NOFOLLOW_LINKS)) Files.createSymbolicLink(link.toPath(), target.toPath());
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    public static void write(File f, String text) throws IOException {
        TestFiles.write(f, text);
    }
}
