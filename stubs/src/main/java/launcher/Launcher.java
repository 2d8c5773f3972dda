// Stand-in for the IDE host's start: loads the extension from META-INF/extension.xml, opens a workspace folder and runs one command.
package launcher;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.*;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Wizard;
import oracle.ide.xml.XMLRecognizer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.xml.XmlTransformContext;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.spi.profilesupport.ProfileHashIO;

/**
 * The host's start. {@code java launcher.Launcher WORKSPACE_DIR COMMAND ARGS...}; commands:
 * list | new TEMPLATE_ID=FOLDER[:PACKAGE]... | open FILE [INPUT...] | close FILE | preferences PAGE [INPUT...] | newprofile TYPE NAME [PROJECT] | profile NAME [INPUT...] | runconfig PROJECT NAME [INPUT...] | action ID FILE [INPUT...] | wizard ID DIR [KEY=VALUE...] [INPUT...] | audit FILE|DIR [--fix] | deploy PROFILE COMMAND | run PROFILE [RUN_CONFIGURATION] [KEY=VALUE...] [--debug] | session (commands from standard input) | menu TARGET [LABEL/LABEL...] | drop SOURCE FILE#ID [CHOICE] [--KEY=VALUE...] [INPUT...].
 * Settings come from system properties (see {@link #SETTINGS}: Oracle home, product home, system and user
 * folders), with defaults under WORKSPACE_DIR.host beside the workspace (a host's folders are not part of the application); the support files are under ORACLE_HOME/jdev/extensions/oracle.maf;
 * maf.isMac (default: from os.name); SDK folders through the product's own -D settings.
 */
public class Launcher {
    /** System properties the launcher sets when they are not given, and their default folder: WORKSPACE_DIR + this suffix. */
    public static final String[][] SETTINGS = {
        { Ide.ORACLE_HOME, ".host/oracle_home" },
        { Ide.PRODUCT_HOME, ".host/product_home" },
        { Ide.SYSTEM_DIR, ".host/system" },
        { Ide.USER_DIR, ".host/user" },
    };

    /** One manifest entry and what became of it. */
    public static final class Entry {
        public final String kind, id, className;
        public final Map<String, String> attributes;
        public Object instance;
        public String error;
        Entry(String kind, org.w3c.dom.Element el) {
            this.kind = kind;
            this.attributes = new LinkedHashMap<>();
            org.w3c.dom.NamedNodeMap m = el.getAttributes();
            for (int i = 0; i < m.getLength(); i++) attributes.put(m.item(i).getNodeName(), m.item(i).getNodeValue());
            this.id = attributes.get("id");
            this.className = attributes.get("class");
        }
        public String attr(String n) { return attributes.get(n); }
        public String toString() {
            StringBuilder sb = new StringBuilder(kind);
            for (Map.Entry<String, String> a : attributes.entrySet()) sb.append(' ').append(a.getKey()).append('=').append(a.getValue());
            if (error != null) sb.append("  FAILED: ").append(error);
            return sb.toString();
        }
    }

    private static List<Entry> entries;
    /** The class folders or jars the manifests were read from. */
    private static final List<File> extensionSources = new ArrayList<>();
    private static final List<String> loadLog = new ArrayList<>();
    private static PrintStream out = System.out;

    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: launcher.Launcher WORKSPACE_DIR list | new TEMPLATE_ID=FOLDER[:PACKAGE]... | open FILE [INPUT...] | close FILE | preferences PAGE [INPUT...] | newprofile TYPE NAME [PROJECT] | profile NAME [INPUT...] | runconfig PROJECT NAME [INPUT...] | action ID FILE [INPUT...] | wizard ID DIR [KEY=VALUE...] [INPUT...] | audit FILE|DIR [--fix] | deploy PROFILE COMMAND | run PROFILE [RUN_CONFIGURATION] [KEY=VALUE...] [--debug] | session | menu TARGET [LABEL/LABEL...] | drop SOURCE FILE#ID [CHOICE]");
            System.exit(2);
        }
        boolean ok = execute(new File(args[0]), Arrays.copyOfRange(args, 1, args.length), System.out);
        System.out.flush();
        System.exit(ok ? 0 : 1);
    }

    /** Runs one command on a workspace folder and returns what it printed (the product's own output included). */
    public static String run(File workspace, String... command) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buf, true);
        PrintStream oldOut = System.out, oldErr = System.err;
        Logger.getLogger("").getHandlers(); // the JDK's console handler is made now, on the real System.err, not on ps
        System.setOut(ps);
        System.setErr(ps);
        try {
            execute(workspace, command, ps);
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        ps.flush();
        return buf.toString();
    }

    private static synchronized boolean execute(File workspace, String[] command, PrintStream ps) {
        out = ps;
        UserInput.play(); // the launcher's user acts on the pages and answers the questions they ask
        Handler handler = new Handler() {
            public void publish(LogRecord r) {
                if (!isLoggable(r)) return;
                String msg = r.getMessage();
                try { if (r.getParameters() != null && msg != null) msg = java.text.MessageFormat.format(msg, r.getParameters()); } catch (RuntimeException e) { }
                out.println("[" + r.getLevel() + "] " + msg + (r.getThrown() != null ? " (" + r.getThrown() + ")" : ""));
            }
            public void flush() { out.flush(); }
            public void close() {}
        };
        handler.setLevel(Level.INFO);
        Logger root = Logger.getLogger("");
        Handler[] old = root.getHandlers();
        for (Handler h : old) root.removeHandler(h);
        root.addHandler(handler);
        try {
            File ws = workspace.getAbsoluteFile();
            ws.mkdirs();
            // the log window: each page's lines are printed as they come ("[TITLE] line"; a run's own page untitled)
            oracle.ide.log.LogManager.getLogManager().setLogWindow((page, line) -> out.println(page.getTitleName() == null ? line : "[" + page.getTitleName() + "] " + line));
            applySettings(ws);
            loadExtension();
            installSupportFiles();
            Workspace w = openWorkspace(ws);
            runPostStartupHooks();
            lastSnapshot = snapshot(ws);
            migrate(w);
            boolean ok = dispatch(w, command);
            UserInput.settle(); // what the command queued on the screen (an editor a wizard opens after it) runs before the next command
            awaitCommandThreads();
            saveDirtyNodes();
            reportChanges(ws);
            return ok;
        } catch (Throwable t) {
            out.println("ERROR: " + t);
            t.printStackTrace(out);
            return false;
        } finally {
            root.removeHandler(handler);
            for (Handler h : old) root.addHandler(h);
            out.flush();
        }
    }

    /** The IDE stays up while work a command started in a plain thread of its own goes on (e.g. the upgrade a wizard's Finish starts). */
    private static void awaitCommandThreads() throws InterruptedException {
        // The IDE keeps running beside such work, but the launcher's process ends after the
        // command, so it joins each non-daemon thread still named with the JDK's default Thread-N
        // pattern before saving and reporting; a thread given its own name or made a daemon is not
        // waited for.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t != Thread.currentThread() && !t.isDaemon() && t.getName().startsWith("Thread-")) t.join();
    }

    // ---------------------------------------------------------------- settings

    private static void applySettings(File ws) {
        for (String[] s : SETTINGS) {
            String v = System.getProperty(s[0]);
            if (v == null || v.isEmpty()) {
                File f = new File(ws.getAbsolutePath() + s[1]);
                f.mkdirs();
                System.setProperty(s[0], f.getPath());
            }
        }
        // the extension's support files are under ORACLE_HOME/jdev/extensions/oracle.maf
        new File(System.getProperty(Ide.ORACLE_HOME), "jdev/extensions/oracle.maf").mkdirs();
        // SDK folders are the product's own -D settings (e.g. -Doracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.androidSdkDir=DIR)
        if (System.getProperty("maf.isMac") == null)
            System.setProperty("maf.isMac", String.valueOf(System.getProperty("os.name", "").toLowerCase().contains("mac")));
    }

    // ---------------------------------------------------------------- manifest

    /** Reads every META-INF/extension.xml on the class path once per process and sets up what it names. */
    private static void loadExtension() throws Exception {
        if (entries != null) return;
        entries = new ArrayList<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = Launcher.class.getClassLoader();
        Enumeration<URL> urls = cl.getResources("META-INF/extension.xml");
        List<Object[]> extensions = new ArrayList<>();
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            org.w3c.dom.Element root = readRoot(u);
            File src = codeSource(u);
            if (src != null) extensionSources.add(src);
            javax.ide.extension.Extension ext = new javax.ide.extension.Extension(root.getAttribute("id"), root.getAttribute("name"), root.getAttribute("version"), cl, extensionJar(u, root.getAttribute("id")));
            ExtensionRegistry.getExtensionRegistry().addExtension(ext);
            loadLog.add("manifest " + u);
            extensions.add(new Object[] { root, ext });
            // Each child element of the manifest's root becomes one entry: its local name gives
            // the kind and its attributes give the settings. A JSR-198 manifest as the IDE reads
            // it nests its registrations inside hooks, and such a child, having no class
            // attribute, registers nothing here.
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof org.w3c.dom.Element) {
                    Entry e = new Entry(((org.w3c.dom.Element) n).getLocalName(), (org.w3c.dom.Element) n);
                    entries.add(e);
                    if (e.kind.equals("extension-id"))
                        ExtensionRegistry.getExtensionRegistry().addExtension(new javax.ide.extension.Extension(e.id, e.id, "", cl, ext.getJarFile()));
                }
            }
        }
        // 1: registrations that addins may rely on; 2: addins; 3: startup hooks; 4: hook data
        for (Entry e : entries) if (!e.kind.equals("addin") && !e.kind.equals("hook") && !e.kind.equals("quickstart-layouts")) register(e, cl);
        for (Entry e : entries) if (e.kind.equals("addin")) register(e, cl);
        for (Entry e : entries) if (e.kind.equals("hook")) register(e, cl);
        for (Entry e : entries) if (e.kind.equals("quickstart-layouts")) register(e, cl);
        for (Entry e : entries) if (e.error != null) loadLog.add("FAILED " + e);
    }

    /**
     * The extension's jar. Loaded from a class folder (a development build), the launcher packs that folder
     * into the jar the IDE would load, under the system folder, so that what reads the jar finds its entries.
     */
    private static File extensionJar(URL manifest, String id) {
        File src = codeSource(manifest);
        if (src == null || !src.isDirectory()) return src;
        File jar = new File(System.getProperty(Ide.SYSTEM_DIR), "extension-jars/" + (id.isEmpty() ? "extension" : id) + ".jar");
        jar.getParentFile().mkdirs();
        Path base = src.toPath();
        try (java.util.jar.JarOutputStream jo = new java.util.jar.JarOutputStream(new FileOutputStream(jar));
             java.util.stream.Stream<Path> files = Files.walk(base)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                jo.putNextEntry(new java.util.jar.JarEntry(base.relativize(f).toString().replace(File.separatorChar, '/')));
                Files.copy(f, jo);
                jo.closeEntry();
            }
        } catch (IOException e) {
            loadLog.add("cannot pack " + src + " as the extension jar: " + e);
            return src;
        }
        return jar;
    }

    /**
     * Puts the extensions' support files (under jdev/extensions/ in their class folder or jar) under ORACLE_HOME, as
     * installing them would: a folder named NAME.zip or NAME.jar is packed into that archive (with the folders of that
     * kind inside it packed in turn), and what is missing or older than the shipped copy is written. Then the stand-in
     * tools the extension ships: maf-helper.jar (launcher.MafHelperJar), lib/maf.patch.config.jar (the patch tool
     * built from stubs/bin/maf.patch.config) and the Mac's iOS/maf-helper (stubs/bin/maf-helper).
     */
    private static void installSupportFiles() throws IOException {
        File home = new File(System.getProperty(Ide.ORACLE_HOME));
        for (File src : extensionSources) {
            try (FileSystem jar = src.isFile() ? FileSystems.newFileSystem(src.toPath()) : null) {
                Path base = jar != null ? jar.getPath("/") : src.toPath(), from = base.resolve("jdev/extensions");
                if (!Files.isDirectory(from)) continue;
                Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
                    public FileVisitResult preVisitDirectory(Path d, java.nio.file.attribute.BasicFileAttributes a) throws IOException {
                        if (!isArchiveFolder(d)) return FileVisitResult.CONTINUE;
                        long shipped = 0;
                        try (java.util.stream.Stream<Path> files = Files.walk(d)) {
                            for (Path f : (Iterable<Path>) files::iterator) shipped = Math.max(shipped, Files.getLastModifiedTime(f).toMillis());
                        }
                        install(new File(home, base.relativize(d).toString()), shipped, o -> {
                            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(o)) { pack(d, "", z); }
                        });
                        return FileVisitResult.SKIP_SUBTREE;
                    }
                    public FileVisitResult visitFile(Path f, java.nio.file.attribute.BasicFileAttributes a) throws IOException {
                        install(new File(home, base.relativize(f).toString()), a.lastModifiedTime().toMillis(), o -> Files.copy(f, o));
                        return FileVisitResult.CONTINUE;
                    }
                });
            }
        }
        File support = new File(home, "jdev/extensions/oracle.maf");
        installTool(new File(support, "maf-helper.jar"), "launcher.MafHelperJar");
        installTool(new File(support, "lib/maf.patch.config.jar"), "oracle.maf.patchconfig.PatchConfigMain");
        URL helper = Launcher.class.getResource("bin/maf-helper");
        File iosHelper = new File(support, "iOS/maf-helper");
        install(iosHelper, helper.openConnection().getLastModified(), o -> { try (InputStream in = helper.openStream()) { in.transferTo(o); } });
        iosHelper.setExecutable(true);
    }

    private interface Content { void writeTo(OutputStream o) throws IOException; }

    /** Writes the file when it is missing or older than its shipped copy. */
    private static void install(File to, long shipped, Content content) throws IOException {
        if (to.exists() && to.lastModified() >= shipped) return;
        to.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(to)) { content.writeTo(o); }
    }

    /** A folder that stands for the zip or jar of its name. */
    private static boolean isArchiveFolder(Path p) {
        return Files.isDirectory(p) && p.getFileName() != null && p.getFileName().toString().matches(".*\\.(zip|jar)/?");
    }

    /** Packs a folder's files and folders into the zip under the prefix; an archive folder inside becomes a zip entry of its own. */
    private static void pack(Path dir, String prefix, java.util.zip.ZipOutputStream z) throws IOException {
        try (java.util.stream.Stream<Path> list = Files.list(dir)) {
            for (Path f : (Iterable<Path>) list.sorted()::iterator) {
                String name = prefix + f.getFileName().toString().replace("/", "");
                if (Files.isDirectory(f) && !isArchiveFolder(f)) {
                    z.putNextEntry(new java.util.zip.ZipEntry(name + "/"));
                    pack(f, name + "/", z);
                    continue;
                }
                if (name.endsWith(".gitkeep")) continue; // keeps an empty folder in the repository
                z.putNextEntry(new java.util.zip.ZipEntry(name));
                if (Files.isDirectory(f)) {
                    ByteArrayOutputStream inner = new ByteArrayOutputStream();
                    try (java.util.zip.ZipOutputStream n = new java.util.zip.ZipOutputStream(inner)) { pack(f, "", n); }
                    inner.writeTo(z);
                } else {
                    Files.copy(f, z);
                }
                z.closeEntry();
            }
        }
    }

    /** A runnable jar of one class of the class path (Main-Class: that class). */
    private static void installTool(File jar, String mainClass) throws IOException {
        String entry = mainClass.replace('.', '/') + ".class";
        URL u = Launcher.class.getClassLoader().getResource(entry);
        install(jar, u.openConnection().getLastModified(), o -> {
            java.util.jar.Manifest mf = new java.util.jar.Manifest();
            mf.getMainAttributes().put(java.util.jar.Attributes.Name.MANIFEST_VERSION, "1.0");
            mf.getMainAttributes().put(java.util.jar.Attributes.Name.MAIN_CLASS, mainClass);
            try (java.util.jar.JarOutputStream j = new java.util.jar.JarOutputStream(o, mf); InputStream in = u.openStream()) {
                j.putNextEntry(new java.util.jar.JarEntry(entry));
                in.transferTo(j);
                j.closeEntry();
            }
        });
    }

    /** The root element of an XML file, parsed namespace aware. */
    private static org.w3c.dom.Element readRoot(URL u) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        try (InputStream in = u.openStream()) { return f.newDocumentBuilder().parse(in).getDocumentElement(); }
    }

    private static File codeSource(URL manifest) {
        String s = manifest.toString();
        try {
            if (s.startsWith("jar:file:")) return new File(new URL(s.substring(4, s.indexOf("!/"))).toURI());
            if (s.startsWith("file:")) return new File(new URL(s).toURI()).getParentFile().getParentFile();
        } catch (Exception e) { }
        return null;
    }

    private static Object newInstance(String className, ClassLoader cl) throws Exception {
        Class<?> c = Class.forName(className, true, cl);
        Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    @SuppressWarnings("unchecked")
    private static void register(Entry e, ClassLoader cl) {
        try {
            switch (e.kind) {
                case "extension-id":
                    return;
                case "addin": {
                    e.instance = newInstance(e.className, cl);
                    // The IDE takes an addin as an implementation of oracle.ide.Addin and calls
                    // its initialize(). Here any class with a public no-argument initialize()
                    // qualifies and is called by reflection, and what it throws is kept as the
                    // entry's error instead of ending the start.
                    invokeNoArg(e.instance, "initialize");
                    return;
                }
                case "controller": {
                    Controller c = (Controller) newInstance(e.className, cl);
                    e.instance = c;
                    String actions = e.attr("actions");
                    // each action shows the label the manifest gives it in the same place (labels="A|B"), else its id
                    String[] ids = actions == null ? new String[0] : actions.trim().split("\\s+"), labels = e.attr("labels") == null ? new String[0] : e.attr("labels").split("\\|");
                    for (int i = 0; i < ids.length; i++)
                        if (!ids[i].isEmpty()) IdeAction.get(Ide.findOrCreateCmdID(ids[i]), i < labels.length ? labels[i] : ids[i]).addController(c);
                    return;
                }
                case "node": {
                    Class<? extends Node> c = (Class<? extends Node>) Class.forName(e.className, true, cl);
                    e.instance = c;
                    if (e.attr("ext") != null) for (String x : e.attr("ext").split("\\s+")) NodeFactory.registerExtension(x, c);
                    if (e.attr("root") != null) {
                        String[] r = e.attr("root").trim().split("\\s+");
                        XMLRecognizer.mapNamespaceElemToClass(r.length > 1 ? r[0] : "", r[r.length - 1], c);
                    }
                    return;
                }
                case "hash-io": {
                    ProfileHashIO io = (ProfileHashIO) newInstance(e.className, cl);
                    e.instance = io;
                    DeploymentProfiles.registerProfileHashIO(e.attr("profile"), io);
                    return;
                }
                case "deployer-factory": {
                    DeployerFactory f = (DeployerFactory) newInstance(e.className, cl);
                    e.instance = f;
                    Class<?> scope = e.attr("profile") == null ? null : Class.forName(e.attr("profile"), true, cl);
                    DeploymentManager.registerDeployerFactory(f, scope);
                    return;
                }
                case "hook": {
                    String type = e.attr("type") == null ? "startup" : e.attr("type");
                    if (type.equals("context-setup")) {
                        XmlContextSetupHook h = (XmlContextSetupHook) newInstance(e.className, cl);
                        e.instance = h;
                        XmlContext.registerSetupHook(h);
                    } else if (type.equals("startup")) {
                        e.instance = newInstance(e.className, cl);
                        runHook(e.instance);
                    } else {
                        e.instance = newInstance(e.className, cl); // post-startup and others run after the workspace opens
                    }
                    return;
                }
                case "quickstart-layouts": {
                    e.instance = e.attr("path");
                    URL u = cl.getResource(e.attr("path"));
                    if (u == null) throw new FileNotFoundException(e.attr("path"));
                    org.w3c.dom.Element root = readRoot(u);
                    javax.ide.extension.Extension ext = ExtensionRegistry.getExtensionRegistry().getExtensions().iterator().next();
                    ExtensionRegistry.getExtensionRegistry().getHook(javax.ide.extension.ElementName.of(root)).addDeferredElement(root, ext);
                    return;
                }
                case "analyzer": case "transform": case "wizard": case "file-builder": case "profile-factory":
                case "deploy-command": case "summary-builder": case "run-starter-factory": case "preference-page":
                case "rc-plugin": case "migrator": case "context-menu":
                    // classes made when a command uses them; loading them here checks that they are in the build
                    e.instance = Class.forName(e.className, true, cl);
                    return;
                case "editor": {
                    e.instance = Class.forName(e.className, true, cl);
                    Class<?> node = Class.forName(e.attr("node"), true, cl);
                    if (oracle.ide.editor.Editor.class.isAssignableFrom((Class<?>) e.instance)) oracle.ide.editor.EditorManager.getEditorManager().registerEditor(node, (Class<?>) e.instance);
                    return;
                }
                case "listener": case "profile-creator":
                    e.instance = newInstance(e.className, cl);
                    return;
                default:
                    if (e.className != null) e.instance = Class.forName(e.className, true, cl);
            }
        } catch (Throwable t) {
            Throwable c = t instanceof InvocationTargetException ? ((InvocationTargetException) t).getTargetException() : t;
            e.error = c.toString();
        }
    }

    private static void invokeNoArg(Object o, String name) throws Exception {
        Method m = o.getClass().getMethod(name);
        try { m.invoke(o); } catch (InvocationTargetException ex) { throw (ex.getTargetException() instanceof Exception) ? (Exception) ex.getTargetException() : new RuntimeException(ex.getTargetException()); }
    }

    private static void runHook(Object h) throws Exception {
        if (h instanceof oracle.ide.webupdate.PostStartupHook) ((oracle.ide.webupdate.PostStartupHook) h).install();
        else if (h instanceof Runnable) ((Runnable) h).run();
        else invokeNoArg(h, "install");
    }

    private static boolean postStartupDone;
    private static void runPostStartupHooks() {
        if (postStartupDone) return;
        postStartupDone = true;
        for (Entry e : entries) {
            if (!e.kind.equals("hook") || e.instance == null || e.error != null) continue;
            String type = e.attr("type") == null ? "startup" : e.attr("type");
            if (type.equals("startup") || type.equals("context-setup")) continue;
            try { runHook(e.instance); } catch (Throwable t) { e.error = t.toString(); loadLog.add("FAILED " + e); out.println("hook " + e.className + " failed: " + t); }
        }
        UserInput.settle(); // what the hooks queued on the screen (the release notes) shows now
    }

    public static List<Entry> getEntries() { return entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries); }
    private static List<Entry> entries(String kind) { List<Entry> l = new ArrayList<>(); for (Entry e : entries) if (e.kind.equals(kind)) l.add(e); return l; }

    // ---------------------------------------------------------------- workspace

    private static Workspace openWorkspace(File dir) throws IOException {
        File[] jws = dir.listFiles((d, n) -> n.endsWith(".jws"));
        Workspace w;
        if (jws != null && jws.length > 0) {
            Arrays.sort(jws);
            w = (Workspace) NodeFactory.findOrCreate(Workspace.class, URLFactory.newFileURL(jws[0]));
            w.close();
            w.open();
        } else {
            w = NodeFactory.findOrCreate(Workspace.class, URLFactory.newFileURL(new File(dir, dir.getName() + ".jws")));
            w.open();
        }
        if (w.projects().isEmpty()) {
            List<File> jprs = new ArrayList<>();
            File[] top = dir.listFiles();
            if (top != null) for (File f : top) {
                if (f.getName().endsWith(".jpr")) jprs.add(f);
                else if (f.isDirectory() && !f.getName().startsWith(".")) {
                    File[] sub = f.listFiles((d, n) -> n.endsWith(".jpr"));
                    if (sub != null) jprs.addAll(Arrays.asList(sub));
                }
            }
            Collections.sort(jprs);
            if (jprs.isEmpty()) jprs.add(new File(dir, dir.getName() + ".jpr"));
            for (File f : jprs) {
                Project p = NodeFactory.findOrCreate(Project.class, URLFactory.newFileURL(f));
                p.close();
                p.open();
                w.add(p);
            }
            w.markDirty(false);
        }
        Ide.setActiveWorkspace(w);
        return w;
    }

    /**
     * Migrates on open, as the IDE does: a project whose settings record an older migration version ("migrationVersion")
     * than a registered migrator's is pending; the migrators run on the pending projects (the workspace in their
     * context), then each migrated project records the migrator's version.
     */
    private static void migrate(Workspace w) throws Exception {
        // The IDE asks the user before it migrates an application it opens; here every pending
        // project is migrated with no question. A project with no migrationVersion property is
        // never pending.
        for (Entry e : entries("migrator")) {
            if (e.error != null) continue;
            oracle.ide.migration.NodeMigratorHelper m = (oracle.ide.migration.NodeMigratorHelper) newInstance(e.className, Thread.currentThread().getContextClassLoader());
            String version = m.getNodeMigratorHelperVersion();
            List<oracle.ide.migration.MigrationInfo> pending = new ArrayList<>();
            for (Project p : w.projects()) {
                String v = p.getProperty("migrationVersion");
                if (v != null && !v.equals(version)) pending.add(new oracle.ide.migration.MigrationInfo(p, oracle.ide.migration.MigrationInfo.MIGRATION_PENDING));
            }
            if (pending.isEmpty()) continue;
            oracle.ide.util.Namespace ns = new oracle.ide.util.Namespace();
            ns.put("workspace-node-instance", w);
            out.println("migrating " + pending.size() + " project(s) with " + e.className);
            m.migrate(pending.toArray(new oracle.ide.migration.MigrationInfo[0]), new oracle.ide.panels.TraversableContext(ns, oracle.ide.panels.TraversableContext.FORWARD_TRAVERSAL));
            for (oracle.ide.migration.MigrationInfo i : pending) ((Project) i.getNode()).setProperty("migrationVersion", version);
        }
    }

    /**
     * Every modified node and the preferences are saved after each command without a Save from the
     * user, whereas in the IDE an edit stays unsaved until the user saves it. The Workspaces node
     * is left out, and a node that cannot be saved is reported while the others are still saved.
     */
    private static void saveDirtyNodes() {
        List<Node> dirty = new ArrayList<>();
        for (URL u : allCachedUrls()) { Node n = NodeFactory.find(u); if (n != null && n.isDirty() && !(n instanceof Workspaces)) dirty.add(n); }
        oracle.ide.config.Preferences prefs = oracle.ide.config.Preferences.getPreferences();
        if (prefs.isDirty()) dirty.add(prefs);
        for (Node n : dirty) {
            try { n.save(); } catch (Exception e) { out.println("cannot save " + n.getURL() + ": " + e); }
        }
    }
    private static List<URL> allCachedUrls() {
        try {
            Field f = NodeFactory.class.getDeclaredField("CACHE");
            f.setAccessible(true);
            Map<String, Node> m = (Map<String, Node>) f.get(null);
            List<URL> l = new ArrayList<>();
            synchronized (m) { for (Node n : m.values()) if (n.getURL() != null) l.add(n.getURL()); }
            return l;
        } catch (ReflectiveOperationException e) { return Collections.emptyList(); }
    }

    private static Map<String, String> snapshot(File ws) throws IOException {
        Map<String, String> m = new TreeMap<>();
        Path root = ws.toPath();
        if (!Files.isDirectory(root)) return m;
        try (java.util.stream.Stream<Path> s = Files.walk(root)) {
            s.filter(Files::isRegularFile).forEach(p -> {
                try { m.put(root.relativize(p).toString().replace('\\', '/'), Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() + ":" + Arrays.hashCode(Files.readAllBytes(p))); } catch (IOException e) { }
            });
        }
        return m;
    }
    /** The workspace's files as the last report of changes saw them. */
    private static Map<String, String> lastSnapshot;
    /** Prints which of the workspace's files were written, updated or deleted since lastSnapshot, then takes the new one. */
    private static void reportChanges(File ws) throws IOException {
        Map<String, String> before = lastSnapshot, after = snapshot(ws);
        lastSnapshot = after;
        for (Map.Entry<String, String> e : after.entrySet()) {
            String b = before.get(e.getKey());
            if (b == null) out.println("wrote " + e.getKey());
            else if (!b.equals(e.getValue())) out.println("updated " + e.getKey());
        }
        for (String k : before.keySet()) if (!after.containsKey(k)) out.println("deleted " + k);
    }

    // ---------------------------------------------------------------- commands

    private static boolean dispatch(Workspace w, String[] cmd) throws Exception {
        String c = cmd.length == 0 ? "list" : cmd[0];
        switch (c) {
            case "list": return list(w);
            case "new": need(cmd, 2); return newFromTemplates(w, Arrays.copyOfRange(cmd, 1, cmd.length));
            case "open": need(cmd, 2); return open(w, file(w, cmd[1]), Arrays.copyOfRange(cmd, 2, cmd.length));
            case "close": need(cmd, 2); return close(w, file(w, cmd[1]));
            case "preferences": need(cmd, 2); return preferences(cmd[1], Arrays.copyOfRange(cmd, 2, cmd.length));
            case "newprofile": need(cmd, 3); return newProfile(w, cmd[1], cmd[2], cmd.length > 3 ? file(w, cmd[3]) : null);
            case "profile": need(cmd, 2); return editProfile(w, cmd[1], Arrays.copyOfRange(cmd, 2, cmd.length));
            case "runconfig": need(cmd, 3); return editRunConfiguration(w, file(w, cmd[1]), cmd[2], Arrays.copyOfRange(cmd, 3, cmd.length));
            case "action": { need(cmd, 3); UserInput.set(Arrays.asList(cmd).subList(3, cmd.length)); boolean r = action(w, cmd[1], file(w, cmd[2])); awaitCommandThreads(); return r && done(UserInput.unused()); } // the work it started may still ask (the upgrade's end)
            case "wizard": need(cmd, 3); return wizard(w, cmd[1], file(w, cmd[2]), Arrays.copyOfRange(cmd, 3, cmd.length));
            case "audit": need(cmd, 2); return audit(w, file(w, cmd[1]), Arrays.asList(cmd).contains("--fix"));
            case "deploy": need(cmd, 3); return deploy(w, cmd[1], cmd[2]);
            case "run": need(cmd, 2); return runProfile(w, cmd[1], Arrays.copyOfRange(cmd, 2, cmd.length));
            case "session": return session(w);
            case "menu": need(cmd, 2); return menu(w, cmd[1], cmd.length > 2 ? cmd[2] : null);
            case "drop": need(cmd, 3); return drop(w, cmd[1], cmd[2], Arrays.copyOfRange(cmd, 3, cmd.length));
            default: out.println("unknown command: " + c); return false;
        }
    }
    /**
     * Runs further commands in this session, one a line from standard input (words split at blanks, "..." one word), as the IDE stays
     * up between them; after each the changed nodes are saved and the changed files reported. Ends at the input's end.
     */
    private static boolean session(Workspace w) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        File ws = new File(w.getBaseDirectory());
        boolean ok = true;
        for (String line; (line = in.readLine()) != null; ) {
            List<String> words = new ArrayList<>();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
            while (m.find()) words.add(m.group(1) != null ? m.group(1) : m.group(2));
            String[] cmd = words.toArray(new String[0]);
            if (cmd.length == 0 || cmd[0].equals("session")) continue;
            out.println("> " + line.trim());
            try { ok &= dispatch(w, cmd); }
            catch (Exception e) { ok = false; out.println("ERROR: " + e); }
            UserInput.settle(); // as after a command alone
            saveDirtyNodes();
            reportChanges(ws);
        }
        return ok;
    }
    private static void need(String[] cmd, int n) { if (cmd.length < n) throw new IllegalArgumentException("command " + cmd[0] + " needs " + (n - 1) + " argument(s)"); }
    private static File file(Workspace w, String path) {
        File f = new File(path);
        if (!f.isAbsolute()) f = new File(w.getBaseDirectory(), path);
        return f.getAbsoluteFile();
    }
    private static URL url(File f) { return f.isDirectory() ? URLFactory.newDirURL(f) : URLFactory.newFileURL(f); }

    private static boolean list(Workspace w) {
        out.println("extensions:");
        for (javax.ide.extension.Extension e : ExtensionRegistry.getExtensionRegistry().getExtensions()) out.println("  " + e.getID());
        out.println("load:");
        for (String s : loadLog) out.println("  " + s);
        out.println("registered:");
        for (Entry e : entries) if (!e.kind.equals("extension-id")) out.println("  " + (e.error == null ? "ok " : "") + e);
        out.println("node types:");
        for (Map.Entry<String, Class<? extends Node>> e : NodeFactory.getRegisteredExtensions().entrySet()) out.println("  " + e.getKey() + " -> " + e.getValue().getName());
        for (Map.Entry<String, Class<? extends Node>> e : XMLRecognizer.getRegisteredRoots().entrySet()) out.println("  " + e.getKey() + " -> " + e.getValue().getName());
        out.println("actions:");
        for (IdeAction a : IdeAction.getActions()) {
            StringBuilder sb = new StringBuilder("  " + a.getCommandName() + " (" + a.getCommandId() + ")");
            for (Controller c : a.getControllers()) sb.append(' ').append(c.getClass().getName());
            out.println(sb);
        }
        out.println("xml context setup hooks: " + XmlContext.getSetupHooks().size());
        out.println("deployer factories: " + DeploymentManager.getDeployerFactories().size());
        out.println("workspace: " + w.getURL());
        for (Project p : w.projects()) out.println("  project: " + p.getURL() + (URLFileSystem.exists(p.getURL()) ? "" : " (missing)"));
        for (DataContainer dc : containers(w))
            for (Profile p : DeploymentProfiles.getInstance(dc).getProfiles()) out.println("  profile: " + p.getName() + " (" + p.getClass().getName() + ") in " + dc.getShortLabel());
        int failed = 0;
        for (Entry e : entries) if (e.error != null) failed++;
        out.println(entries.size() + " entries, " + failed + " failed");
        return failed == 0;
    }
    private static List<DataContainer> containers(Workspace w) { List<DataContainer> l = new ArrayList<>(); l.add(w); l.addAll(w.projects()); return l; }

    /**
     * Makes an application as the template wizard does: each TEMPLATE_ID=FOLDER[:PACKAGE] (a registered template) makes
     * FOLDER/FOLDER.jpr in the workspace (with that default package), in place of the unsaved default project; each
     * technology listener's technology is put into each project's technology scope and the listener told, the template-creation
     * listeners get the projects by template id (they write the application's files), then each template's deployment profiles
     * are made (a project template's in its project, then an application template's in the workspace, whose platform profiles
     * take a feature archive of each project that has one).
     */
    private static boolean newFromTemplates(Workspace w, String[] args) throws Exception {
        File app = file(w, ".adf/META-INF/maf-application.xml");
        if (app.exists()) { out.println("an application exists here (" + rel(w, app) + "): no new one is made"); return false; }
        Map<String, Project> made = new LinkedHashMap<>();
        List<oracle.jdeveloper.template.AbstractTemplate> templates = new ArrayList<>();
        for (String a : args) {
            int i = a.indexOf('=');
            List<oracle.jdeveloper.template.AbstractTemplate> t = i <= 0 ? Collections.emptyList() : oracle.jdeveloper.template.TemplateManager.getInstance().findTemplateById(a.substring(0, i));
            if (t.isEmpty()) { out.println("no template " + a); return false; }
            String[] folderAndPackage = a.substring(i + 1).split(":", 2);
            Project p = NodeFactory.findOrCreate(Project.class, URLFactory.newFileURL(new File(file(w, folderAndPackage[0]), folderAndPackage[0] + ".jpr")));
            if (folderAndPackage.length > 1) p.getProperties().putString("defaultPackage", folderAndPackage[1]);
            made.put(t.get(0).getTemplateId(), p);
            templates.add(t.get(0));
        }
        for (Project p : w.projects()) if (!URLFileSystem.exists(p.getURL())) w.remove(p);
        for (Project p : made.values()) w.add(p);
        for (Entry e : entries("listener"))
            if (e.instance instanceof oracle.jdeveloper.model.JProjectTechnologyListener)
                for (Project p : made.values()) {
                    addTechnology(p, e.attr("technology"));
                    ((oracle.jdeveloper.model.JProjectTechnologyListener) e.instance).technologyAdded(new oracle.jdeveloper.model.JProjectTechnologyEvent(p));
                }
        oracle.jdeveloper.template.wizard.TemplateCreationEvent event = new oracle.jdeveloper.template.wizard.TemplateCreationEvent(w, made);
        for (Entry e : entries("listener"))
            if (e.instance instanceof oracle.jdeveloper.template.wizard.TemplateCreationListener)
                try { ((oracle.jdeveloper.template.wizard.TemplateCreationListener) e.instance).onCreate(event); } catch (RuntimeException ex) { out.println("listener " + e.className + " failed: " + ex); }
        templates.sort(Comparator.comparing(t -> !(t instanceof oracle.jdeveloper.template.ProjectTemplate)));
        for (oracle.jdeveloper.template.AbstractTemplate t : templates) {
            Project p = t instanceof oracle.jdeveloper.template.ProjectTemplate ? made.get(t.getTemplateId()) : null;
            Context ctx = new Context(null, w, p, p != null ? p : w);
            for (oracle.jdeveloper.template.TemplateProfileInfo info : t.getDeploymentProfiles()) {
                oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator.SpiData data = new oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator.SpiData(ctx);
                data.setProfileId(info.getProfileId());
                data.setProfileNameFormat(info.getProfileNameFormat());
                new oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator(ctx).create();
            }
        }
        for (Project p : made.values()) out.println("project: " + p.getURL());
        for (DataContainer dc : containers(w))
            for (Profile p : DeploymentProfiles.getInstance(dc).getProfiles()) out.println("profile: " + p.getName() + " in " + dc.getShortLabel());
        return true;
    }

    /** Puts a technology (its key) into the project's technology scope. */
    private static void addTechnology(Project p, String key) {
        if (key == null) return;
        TechnologyScopeConfiguration c = TechnologyScopeConfiguration.getInstance(p);
        Set<String> keys = new LinkedHashSet<>(Arrays.asList(c.getTechnologyScope().getTechnologyKeys()));
        keys.add(key);
        TechnologyScope scope = new TechnologyScope();
        scope.setTechnologyKeys(keys.toArray(new String[0]));
        c.setTechnologyScope(scope);
    }

    /**
     * Opens a file as the IDE does: its node, XML context and each editor registered for it (opened and shown
     * through the editor manager, staying open until "close FILE"); the user's inputs act on the editors' GUI.
     */
    private static boolean open(Workspace w, File f, String[] inputs) throws Exception {
        Node n = NodeFactory.findOrCreate(url(f));
        n.open();
        out.println("node: " + n.getClass().getName() + " " + n.getURL());
        Context ctx = Context.newIdeContext(n);
        out.println("project: " + (ctx.getProject() == null ? null : ctx.getProject().getShortLabel()));
        if (n instanceof XMLSourceNode) {
            org.w3c.dom.Document d = ((XMLSourceNode) n).getDocument();
            org.w3c.dom.Element r = d.getDocumentElement();
            out.println("root: " + (r == null ? null : "{" + r.getNamespaceURI() + "}" + r.getLocalName()));
            XmlContext xc = XMLSourceNode.getXmlContext(ctx);
            XmlModel m = xc.getModel();
            out.println("xml context: " + xc.getClass().getName() + ", model: " + m.getClass().getName()
                        + ", grammar: " + (xc.getGrammarProvider() == null ? null : xc.getGrammarProvider().getClass().getName())
                        + ", resolver: " + (m.getXmlMetadataResolver() == null ? null : m.getXmlMetadataResolver().getClass().getName()));
        }
        Class<?> preferred = oracle.bali.xml.addin.XMLEditorAddin.getPreferredEditor(n.getClass());
        if (preferred != null) out.println("preferred editor: " + preferred.getName());
        oracle.ide.editor.EditorManager em = oracle.ide.editor.EditorManager.getEditorManager();
        UserInput.set(Arrays.asList(inputs));
        for (Class<?> c : em.getEditorClasses(n)) {
            oracle.ide.editor.Editor ed = em.openEditor(new oracle.ide.editor.OpenEditorOptions(ctx, c));
            out.println("editor: " + c.getName() + " open");
            UserInput.enter(ed.getGUI());
        }
        return done(UserInput.unused());
    }

    /** Closes the editors open on a file, as the user closes its tabs. */
    private static boolean close(Workspace w, File f) {
        oracle.ide.editor.EditorManager em = oracle.ide.editor.EditorManager.getEditorManager();
        boolean any = false;
        for (oracle.ide.editor.Editor ed : em.getEditors())
            if (ed.getContext() != null && ed.getContext().getNode() != null && url(f).equals(ed.getContext().getNode().getURL())) {
                em.closeEditor(ed);
                out.println("editor: " + ed.getClass().getName() + " closed");
                any = true;
            }
        if (!any) out.println("no editor open on " + rel(w, f));
        return any;
    }

    /**
     * Shows a registered preference page as the IDE's preferences dialog does: entered with the IDE's settings,
     * the user's inputs, then OK leaves it (a refusal shows its message and stores nothing) and the settings are saved.
     */
    private static boolean preferences(String id, String[] inputs) throws Exception {
        Entry e = null;
        for (Entry x : entries("preference-page")) if (id.equals(x.id)) e = x;
        if (e == null || e.error != null) { out.println("no preference page " + id + (e == null ? "" : ": " + e.error)); return false; }
        oracle.ide.panels.Traversable page = (oracle.ide.panels.Traversable) newInstance(e.className, Thread.currentThread().getContextClassLoader());
        oracle.ide.panels.TraversableContext tc = new oracle.ide.panels.TraversableContext();
        oracle.ide.config.Preferences prefs = oracle.ide.config.Preferences.getPreferences();
        oracle.javatools.data.HashStructure edited = prefs.getProperties().copy(); // the page edits a copy, kept only with a successful OK
        tc.setPropertyStorage(() -> edited);
        page.onEntry(tc);
        UserInput.set(Arrays.asList(inputs));
        boolean ok = UserInput.enter(page);
        if (ok) {
            try { page.onExit(tc); }
            catch (oracle.ide.panels.TraversalException x) { x.showMessageDialog(page.getComponent()); out.println("page " + id + " refused"); ok = false; }
        }
        if (ok) { keep(edited, prefs.getProperties()); prefs.markDirty(true); }
        out.println("preferences " + id + (ok ? " stored" : " not stored"));
        return done(UserInput.unused()) && ok;
    }

    /** Puts the settings a page left into the IDE's (the structures others listen to stay, and hear what changed). */
    private static void keep(oracle.javatools.data.HashStructure from, oracle.javatools.data.HashStructure into) {
        for (String k : into.keySet()) if (!from.containsKey(k)) into.remove(k);
        for (String k : from.keySet()) {
            Object v = from.getObject(k), old = into.getObject(k);
            if (v instanceof oracle.javatools.data.HashStructure && old instanceof oracle.javatools.data.HashStructure) keep((oracle.javatools.data.HashStructure) v, (oracle.javatools.data.HashStructure) old);
            else if (!Objects.equals(v, old)) into.putObject(k, v);
        }
    }

    /**
     * Makes a deployment profile as the gallery does: the registered profile factory of TYPE (its class name without
     * "ProfileFactory", e.g. Android) makes it in the project IN (its folder or .jpr) or else in the application; it is added to them.
     */
    private static boolean newProfile(Workspace w, String type, String name, File in) throws Exception {
        Entry e = null;
        for (Entry x : entries("profile-factory")) if (x.error == null && x.className.endsWith("." + type + "ProfileFactory")) e = x;
        if (e == null) { out.println("no profile factory " + type); return false; }
        if (findProfile(w, name) != null) { out.println("a profile named " + name + " exists"); return false; }
        DataContainer dc = w;
        if (in != null) {
            dc = project(w, in);
            if (dc == null) { out.println("no project " + rel(w, in)); return false; }
        }
        Context ctx = new Context(null, w, dc instanceof Project ? (Project) dc : null, dc);
        Profile p = ((oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory) newInstance(e.className, Thread.currentThread().getContextClassLoader())).create(name, dc, ctx);
        DeploymentProfiles.getInstance(dc).addProfile(p);
        out.println("profile: " + p.getName() + " (" + p.getClass().getName() + ") in " + dc.getShortLabel());
        return true;
    }

    /**
     * Edits a deployment profile in its registered editor (a modal profile editor, an archive editor, or the host's
     * archive editor for other archive profiles); the user's inputs act on its pages, and OK saves the profile.
     */
    private static boolean editProfile(Workspace w, String name, String[] inputs) throws Exception {
        Object[] found = findProfile(w, name);
        if (found == null) { out.println("no profile " + name); return false; }
        Profile p = (Profile) found[0];
        DataContainer dc = (DataContainer) found[1];
        Context ctx = new Context(null, w, dc instanceof Project ? (Project) dc : null, null);
        ctx.setElement(p);
        Class<?> editor = null;
        for (Entry e : entries("editor"))
            if (e.error == null && Class.forName(e.attr("node"), true, Thread.currentThread().getContextClassLoader()).isInstance(p)) editor = (Class<?>) e.instance;
        UserInput.set(Arrays.asList(inputs));
        boolean ok;
        if (editor != null && oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor.class.isAssignableFrom(editor)) {
            oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor ed = (oracle.jdeveloper.deploy.dt.spi.profilesupport.ModalProfileEditor) newInstance(editor.getName(), editor.getClassLoader());
            ed.setContext(ctx);
            ok = ed.showDialog(null);
        } else if (p instanceof oracle.jdeveloper.deploy.jar.ArchiveProfile) {
            Class<?> c = editor != null ? editor : oracle.jdevimpl.deploy.dt.jar.ArchiveEditor.class;
            Constructor<?> k = null; // (title, profile, context)
            for (Constructor<?> x : c.getConstructors()) if (x.getParameterCount() == 3 && x.getParameterTypes()[1].isInstance(p)) k = x;
            ok = ((oracle.jdevimpl.deploy.dt.jar.ArchiveEditor) k.newInstance(p.getName(), p, ctx)).showDialog();
        } else { out.println("no editor for profile " + name); return false; }
        if (ok) DeploymentProfiles.getInstance(dc).addProfile(p);
        out.println("profile " + name + (ok ? " saved" : " not saved"));
        return done(UserInput.unused()) && ok;
    }

    /**
     * Edits a project's run configuration (made when it has none of that name) in the run configuration editor: its
     * registered pages are entered, the user's inputs act on them, and OK keeps the configuration in the project.
     */
    private static boolean editRunConfiguration(Workspace w, File in, String name, String[] inputs) throws Exception {
        Project p = project(w, in);
        if (p == null) { out.println("no project " + rel(w, in)); return false; }
        oracle.jdeveloper.runner.RunConfiguration rc = oracle.jdeveloper.runner.RunConfigurations.getInstance(p, w).getDefinedRunConfigurations().get(name);
        if (rc == null) rc = oracle.jdeveloper.runner.RunConfiguration.createNewInstance(oracle.javatools.data.HashStructure.newInstance(), name, true, false);
        oracle.ide.panels.TraversableContext tc = new oracle.ide.panels.TraversableContext();
        tc.put(oracle.jdevimpl.runner.RunConfigurationEditor.RUN_CONFIGURATION_KEY, rc);
        UserInput.set(Arrays.asList(inputs));
        boolean ok = true;
        List<oracle.ide.panels.Traversable> pages = new ArrayList<>();
        for (Entry e : entries("run-config-page")) if (e.error == null) pages.add((oracle.ide.panels.Traversable) newInstance(e.className, Thread.currentThread().getContextClassLoader()));
        for (oracle.ide.panels.Traversable page : pages) page.onEntry(tc);
        for (oracle.ide.panels.Traversable page : pages) ok = ok && UserInput.enter(page);
        try { for (oracle.ide.panels.Traversable page : pages) if (ok) page.onExit(tc); }
        catch (oracle.ide.panels.TraversalException x) { x.showMessageDialog(null); ok = false; }
        if (ok) { oracle.jdeveloper.runner.RunConfigurations.addRunConfiguration(p, w, rc); p.markDirty(true); }
        out.println("run configuration " + name + (ok ? " kept" : " not kept"));
        return done(UserInput.unused()) && ok;
    }

    /** The workspace's project a user names by its .jpr or its folder (the last such), or null. */
    private static Project project(Workspace w, File in) {
        Project found = null;
        for (Project p : w.projects()) if (url(in).equals(p.getURL()) || URLFactory.newDirURL(in).equals(URLFileSystem.getParent(p.getURL()))) found = p;
        return found;
    }

    /** True when the user's inputs were all used; else tells which were not. */
    private static boolean done(List<String> unused) {
        if (!unused.isEmpty()) out.println("no control for " + unused);
        return unused.isEmpty();
    }

    private static boolean action(Workspace w, String id, File f) throws Exception {
        int cmdId = Ide.findCmdID(id);
        IdeAction a = cmdId < 0 ? null : IdeAction.find(cmdId);
        if (a == null || a.getControllers().isEmpty()) { out.println("no controller for action " + id); return false; }
        Context ctx = contextFor(w, f);
        a.updateAction(ctx);
        out.println("action " + id + " enabled: " + a.isEnabled());
        if (!a.isEnabled()) return false;
        for (Controller c : a.getControllers()) {
            if (c.handleEvent(a, ctx)) { out.println("handled by " + c.getClass().getName()); return true; }
        }
        out.println("not handled");
        return false;
    }

    /** A context on a file or folder: its node (a folder gets a plain node), its project, the active workspace. */
    private static Context contextFor(Workspace w, File f) {
        Node n = f.isDirectory() ? NodeFactory.findOrCreate(Node.class, URLFactory.newDirURL(f)) : NodeFactory.findOrCreate(url(f));
        Context ctx = Context.newIdeContext(n);
        if (ctx.getWorkspace() == null) ctx.setWorkspace(w);
        return ctx;
    }

    /**
     * Runs a gallery wizard on a folder; KEY=VALUE arguments are put into the context and into the wizard's namespace
     * before its pages run (NAME.PROPERTY=VALUE fills a property of the namespace's object NAME, as a user would on its page);
     * the others (and KEY alone, OK, Cancel) are what the user does on the pages and dialogs as they show (UserInput).
     */
    private static boolean wizard(Workspace w, String id, File dir, String[] values) throws Exception {
        Entry e = null;
        for (Entry x : entries) if ((x.kind.equals("wizard") || x.kind.equals("file-builder")) && id.equals(x.id)) e = x;
        if (e == null || e.error != null) { out.println("no wizard " + id + (e == null ? "" : ": " + e.error)); return false; }
        dir.mkdirs();
        Context ctx = contextFor(w, dir);
        Wizard.setLegacyParams(ctx, new String[] { URLFactory.newDirURL(dir).toString() });
        Map<String, Object> presets = new LinkedHashMap<>();
        for (String v : values) {
            int i = v.indexOf('=');
            if (i > 0) { presets.put(v.substring(0, i), v.substring(i + 1)); ctx.setProperty(v.substring(0, i), v.substring(i + 1)); }
        }
        oracle.ide.wizard.FSMWizard.setPresetValues(presets);
        List<String> typed = new ArrayList<>();
        for (String v : values) if (!v.substring(0, Math.max(0, v.indexOf('='))).matches("[\\w$]+(\\.[\\w$]+)+")) typed.add(v); // a label may hold a dot: "Mobile application archive (.maa)=PATH"
        UserInput.set(typed);
        boolean r;
        try {
            Object wiz = newInstance(e.className, Thread.currentThread().getContextClassLoader());
            if (wiz instanceof Wizard) {
                Wizard wz = (Wizard) wiz;
                if (!wz.isAvailable(ctx)) { out.println("wizard " + id + " is not available here"); return false; }
                r = wz.invoke(ctx);
            } else {
                Method m = wiz.getClass().getMethod("invoke", Context.class);
                r = Boolean.TRUE.equals(m.invoke(wiz, ctx));
            }
            r = r && !Boolean.FALSE.equals(oracle.ide.wizard.FSMWizard.lastRunCommitted()); // its pages ran and were not finished
        } finally {
            oracle.ide.wizard.FSMWizard.setPresetValues(null); // the values were for this wizard only
        }
        boolean used = done(UserInput.unused());
        out.println("wizard " + id + " finished: " + r);
        return used && r;
    }

    // ---------------------------------------------------------------- context menus

    /** The manifest's context-menu listeners, made when the first menu opens. */
    private static List<oracle.ide.controller.ContextMenuListener> menuListeners;

    /**
     * Opens a context menu as a right click in the IDE does and prints its items ("-" before a disabled one, a submenu's
     * items indented, filled as it opens, "[x]" on a checked box); with a PATH of labels ("Add to Application as/Library")
     * it then clicks that item. TARGET is a file (the navigator's menu), FILE#ID the element with that id selected in the
     * file's editor (the editor's menu), or an archive the resource catalog knows (its menu; ARCHIVE#NAME the item
     * named so in it, e.g. a feature). The manifest's context-menu listeners join every menu.
     */
    private static boolean menu(Workspace w, String target, String path) throws Exception {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (menuListeners == null) {
            menuListeners = new ArrayList<>();
            for (Entry e : entries("context-menu")) if (e.error == null) menuListeners.add((oracle.ide.controller.ContextMenuListener) newInstance(e.className, cl));
            for (Entry e : entries("rc-plugin"))
                if (e.error == null && Arrays.stream(((Class<?>) e.instance).getMethods()).anyMatch(m -> m.getName().equals("createContext")))
                    oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory.getInstance().addFactoryPlugin(newInstance(e.className, cl));
        }
        int hash = target.indexOf('#');
        File f = file(w, hash < 0 ? target : target.substring(0, hash));
        String id = hash < 0 ? null : target.substring(hash + 1);
        Object item = oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory.getInstance().resolveCatalogItemURL(URLFactory.newFileURL(f));
        if (!f.exists()) { out.println("no file " + f); return false; }
        Context ctx;
        oracle.ide.controller.ContextMenu menu;
        if (item != null) {
            Element selected = id == null ? NodeFactory.findOrCreate(url(f)) : catalogNode(item, id);
            if (selected == null) { out.println("no catalog item " + id + " in " + f.getName()); return false; }
            ctx = new Context(w, null);
            ctx.setSelection(new Element[] { selected });
            menu = new oracle.ide.controller.ContextMenu();
        } else if (id != null) {
            ctx = contextFor(w, f);
            oracle.bali.xml.gui.jdev.JDevXmlContext xc = XMLSourceNode.getXmlContext(ctx);
            org.w3c.dom.Element el = elementById(xc.getModel().getDocument(), id);
            if (el == null) { out.println("no element " + id + " in " + rel(w, f)); return false; }
            oracle.bali.xml.model.XmlView view = new oracle.bali.xml.model.XmlView(xc.getModel());
            view.setSelection(new oracle.bali.xml.model.Selection(el));
            xc.setActiveView(view);
            ctx.setElement(new oracle.bali.xml.gui.jdev.selection.XmlSelectionElement());
            menu = oracle.ide.editor.EditorManager.getEditorManager().getContextMenu();
            menu.show(ctx, menuListeners);
            // the editor's own Delete removes the selected element
            javax.swing.JMenuItem delete = new javax.swing.JMenuItem("Delete");
            delete.addActionListener(e -> { xc.getModel().startTransaction("Delete"); el.getParentNode().removeChild(el); try { xc.getModel().commitTransaction(); } catch (Exception ex) { throw new IllegalStateException(ex); } });
            menu.add(delete, 0f);
            try { return menuClick(menu, path); } finally { menu.hide(); }
        } else {
            ctx = contextFor(w, f);
            menu = oracle.ide.navigator.NavigatorManager.getApplicationNavigatorManager().getContextMenu();
        }
        menu.show(ctx, menuListeners);
        try { return menuClick(menu, path); } finally { menu.hide(); }
    }
    /** Prints the open menu's items and clicks the item the path of labels names (none: only prints). */
    private static boolean menuClick(oracle.ide.controller.ContextMenu menu, String path) {
        printItems(menu.getItems(), "  ");
        if (path == null) return true;
        List<javax.swing.JMenuItem> items = menu.getItems();
        javax.swing.JMenuItem chosen = null;
        for (String label : path.split("/")) {
            chosen = null;
            for (javax.swing.JMenuItem i : items) if (chosen == null && label.equals(i.getText())) chosen = i;
            if (chosen == null) { out.println("no item " + label); return false; }
            if (chosen instanceof javax.swing.JMenu) items = menuItems((javax.swing.JMenu) chosen);
        }
        if (!chosen.isEnabled() || chosen instanceof javax.swing.JMenu) { out.println(path + " cannot be clicked"); return false; }
        chosen.doClick(0);
        out.println("clicked " + path);
        return true;
    }
    private static void printItems(List<javax.swing.JMenuItem> items, String indent) {
        for (javax.swing.JMenuItem i : items) {
            List<javax.swing.JMenuItem> sub = i instanceof javax.swing.JMenu ? menuItems((javax.swing.JMenu) i) : Collections.emptyList();
            out.println(indent + (i.isEnabled() ? "" : "-") + i.getText() + (i instanceof javax.swing.JCheckBoxMenuItem ? (i.isSelected() ? " [x]" : " [ ]") : ""));
            printItems(sub, indent + "  ");
        }
    }
    /** A submenu's items, once its listeners have filled it as it opens. */
    private static List<javax.swing.JMenuItem> menuItems(javax.swing.JMenu m) {
        // In a live Swing menu the listeners run each time the menu opens; here they run only
        // once, when the submenu is still empty, so items they would add or change on a later
        // opening do not appear.
        if (m.getItemCount() == 0) for (javax.swing.event.MenuListener l : m.getMenuListeners()) l.menuSelected(new javax.swing.event.MenuEvent(m));
        List<javax.swing.JMenuItem> l = new ArrayList<>();
        for (int i = 0; i < m.getItemCount(); i++) if (m.getItem(i) != null) l.add(m.getItem(i));
        return l;
    }
    private static org.w3c.dom.Element elementById(org.w3c.dom.Document d, String id) {
        org.w3c.dom.NodeList all = d.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++) if (id.equals(((org.w3c.dom.Element) all.item(i)).getAttribute("id"))) return (org.w3c.dom.Element) all.item(i);
        return null;
    }
    /** The node of the catalog item named so below a catalog folder (the catalog shows an item's getNode()), or null. */
    private static Element catalogNode(Object folder, String name) throws Exception {
        if (!(folder instanceof oracle.adf.rc.spi.jndi.InMemoryContext)) return null;
        oracle.adf.rc.spi.jndi.InMemoryContext c = (oracle.adf.rc.spi.jndi.InMemoryContext) folder;
        for (String n : c.list()) {
            Object child = c.lookup(n);
            if (n.equals(name)) return (Element) child.getClass().getMethod("getNode").invoke(child);
            Element e = catalogNode(child, name);
            if (e != null) return e;
        }
        return null;
    }

    // ---------------------------------------------------------------- drops

    /**
     * Drops SOURCE onto the element with that id of a page (TARGET: FILE#ID), as a drag in the IDE does, and prints what the
     * drop offers; CHOICE (none for a palette component) picks one by its label or id. SOURCE is a file (e.g. a fragment: the page's drop operations), a
     * palette component PREFIX:NAME (e.g. amx:facetRef: the creator its metadata names, else a plain element), or a data control item DC.NAME...
     * (a collection, attribute or operation: the bindings types the registered model provider factories offer, bound by the binder
     * registered for the chosen one). --KEY=VALUE are the drop's properties (e.g. --readOnly=true); the rest is what the
     * user does on the dialogs that show (as for "open").
     */
    private static boolean drop(Workspace w, String source, String target, String[] args) throws Exception {
        int hash = target.indexOf('#');
        File page = file(w, hash < 0 ? target : target.substring(0, hash));
        oracle.bali.xml.gui.jdev.JDevXmlContext xc = XMLSourceNode.getXmlContext(contextFor(w, page));
        XmlModel model = xc.getModel();
        org.w3c.dom.Element on = hash < 0 ? model.getDocument().getDocumentElement() : elementById(model.getDocument(), target.substring(hash + 1));
        if (on == null) { out.println("no element " + target); return false; }
        File f = file(w, source);
        int colon = source.indexOf(':'), dot = source.indexOf('.');
        boolean palette = !f.exists() && colon > 0 && (dot < 0 || colon < dot);
        String choice = null;
        Map<String, Object> properties = new HashMap<>();
        List<String> inputs = new ArrayList<>();
        for (String a : args) {
            if (a.startsWith("--") && a.indexOf('=') > 2) properties.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            else if (!palette && choice == null && a.indexOf('=') < 0 && !a.equalsIgnoreCase("OK") && !a.equalsIgnoreCase("Cancel")) choice = a;
            else inputs.add(a);
        }
        UserInput.set(inputs);
        oracle.bali.xml.dom.position.DomPosition inside = oracle.bali.xml.dom.position.DomPositionFactory.inside(on);
        boolean dropped;
        if (f.exists()) {
            oracle.javatools.datatransfer.ExtendedTransferable data = new oracle.javatools.datatransfer.ExtendedTransferable(new oracle.javatools.datatransfer.TransferDataInfo(
                oracle.ide.datatransfer.TransferableContext.contextFlavor, new oracle.ide.datatransfer.TransferableContext(NodeFactory.findOrCreate(url(f))), 1f, null));
            oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation op = null;
            List<oracle.bali.xml.model.datatransfer.operation.DataAndPositions> daps = Collections.emptyList();
            for (Object o : xc.getOperationManager().getRelevantOperations(xc, data)) {
                oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation candidate = (oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation) o;
                List<oracle.bali.xml.model.datatransfer.operation.DataAndPositions> d = candidate.getApplicableDataAndPositions(model, Collections.singletonList(inside), data);
                if (d.isEmpty()) continue;
                String name = candidate.getDisplayName(model, d.get(0).getDataInfo());
                out.println("  " + name);
                if (op == null && (choice == null || choice.equals(name))) { op = candidate; daps = d; }
            }
            dropped = op != null && op.apply(model, inside, daps.get(0).getDataInfo(), null);
        } else if (palette) {
            String ns = on.lookupNamespaceURI(source.substring(0, colon));
            oracle.bali.xml.metadata.XmlKey key = oracle.bali.xml.metadata.ImmutableXmlKey.createElementKey(ns, source.substring(colon + 1));
            oracle.bali.xml.util.NodeCreator creator = model.getXmlMetadataResolver() == null ? null : model.getXmlMetadataResolver().getNodeCreator(key);
            // no creator of the extension's: the palette inserts a plain element (the model's id adapter gives it a new id)
            org.w3c.dom.Node made = creator == null ? model.getDocument().createElementNS(ns, source) : creator.createNode(xc, key, inside, null);
            if (made != null && made.getParentNode() == null) {
                model.startTransaction("Insert " + source);
                inside.insert(made);
                model.commitTransaction();
            }
            dropped = made != null;
        } else {
            dropped = dropDataControlItem(xc, source, choice, on, properties);
        }
        out.println(dropped ? "dropped " + source : "nothing dropped");
        return done(UserInput.unused()) && dropped;
    }

    /** Drops a data control item DC.NAME[.NAME...] on the element as the bindings type chosen (by label or id) among those offered. */
    private static boolean dropDataControlItem(oracle.bali.xml.gui.jdev.JDevXmlContext xc, String source, String choice, org.w3c.dom.Element on, Map<String, Object> properties) throws Exception {
        String[] path = source.split("\\.");
        oracle.adfdt.model.objects.DataControl dc = null;
        for (oracle.adfdt.model.objects.DataControl d : oracle.adfdt.model.DataControlManager.getInstance().getDataControls()) if (path[0].equals(d.getId())) dc = d;
        if (dc == null) { out.println("no data control " + path[0]); return false; }
        Object def = dc instanceof oracle.adfdt.model.datacontrols.JUDTAdapterDataControl ? ((oracle.adfdt.model.datacontrols.JUDTAdapterDataControl) dc).getNativeDataControlDefinition() : null;
        if (def == null) { out.println("no definition of " + path[0] + " (a bean data control's class is read from its project's classes folder)"); return false; }
        oracle.binding.meta.StructureDefinition structure = ((oracle.adf.model.adapter.AbstractDefinition) def).getStructure();
        oracle.binding.meta.NamedDefinition item = null;
        for (int i = 1; i < path.length && structure != null; i++) {
            Object found = structure.getAccessorDefinitions().find(path[i]);
            if (found == null && structure.getAttributeDefinitions() != null) found = structure.getAttributeDefinitions().find(path[i]);
            if (found == null) found = structure.getOperationDefinitions().find(path[i]);
            item = (oracle.binding.meta.NamedDefinition) found;
            structure = item instanceof oracle.binding.meta.AccessorDefinition ? ((oracle.binding.meta.AccessorDefinition) item).getStructure() : null;
        }
        if (item == null || !item.getName().equals(path[path.length - 1])) { out.println("no item " + source); return false; }
        oracle.adfdt.ADFDesignTimeContext dt = oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils.getDesignTimeContext(xc);
        oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory factory = null;
        oracle.adfdt.view.common.binding.provider.BindingsType type = null;
        for (Entry e : entries("listener")) {
            if (!(e.instance instanceof oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory)) continue;
            for (oracle.adfdt.view.common.binding.provider.BindingsType t : ((oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory) e.instance).getApplicableBindingsTypes(item)) {
                out.println("  " + t.getLabel() + " (" + t.getId() + ")");
                if (type == null && (t.getLabel().equals(choice) || t.getId().equals(choice))) { type = t; factory = (oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory) e.instance; }
            }
        }
        if (type == null) return false;
        oracle.adfdt.view.common.binding.creator.HostedGuiBinder binder = null;
        for (Entry e : entries("listener")) if ("binder".equals(e.attr("type")) && type.getId().equals(e.id)) binder = (oracle.adfdt.view.common.binding.creator.HostedGuiBinder) e.instance;
        if (binder == null) { out.println("no binder for " + type.getId()); return false; }
        oracle.adfdt.view.common.binding.provider.ModelProvider provider = factory.createModelProvider(dt, type, dc, item);
        XmlModel model = xc.getModel();
        org.w3c.dom.Node before = model.getDocument().cloneNode(true);
        model.startTransaction("Drop " + source);
        try {
            binder.bind(dt, oracle.adfdt.view.common.binding.creator.CreationContext.getCreationContext(dt), provider, on, on, properties);
            model.commitTransaction();
        } catch (RuntimeException ex) { model.rollbackTransaction(); throw ex; }
        return !before.isEqualNode(model.getDocument()); // a binder dialog cancelled leaves the page as it was
    }

    // ---------------------------------------------------------------- audit

    private static boolean audit(Workspace w, File target, boolean fix) throws Exception {
        if (!target.exists()) { out.println("no such file " + rel(w, target)); return false; }
        List<File> files = new ArrayList<>();
        if (target.isDirectory()) {
            // what the deployments and builds wrote (the application's and projects' deploy folders, the projects' classes) is no part of the application's content
            List<Path> output = new ArrayList<>(Collections.singletonList(Paths.get(w.getBaseDirectory(), "deploy")));
            for (Project p : w.projects()) for (String d : new String[] { "deploy", "classes" }) output.add(Paths.get(URLFileSystem.getPlatformPathName(p.getURL())).resolveSibling(d));
            try (java.util.stream.Stream<Path> s = Files.walk(target.toPath())) {
                s.filter(Files::isRegularFile).filter(p -> output.stream().noneMatch(o -> p.toAbsolutePath().normalize().startsWith(o.normalize()))).sorted().forEach(p -> files.add(p.toFile()));
            }
        } else files.add(target);
        int findings = 0;
        Map<String, List<Entry>> transforms = new HashMap<>();
        for (Entry t : entries("transform")) if (t.error == null && t.attr("rule") != null) transforms.computeIfAbsent(t.attr("rule"), k -> new ArrayList<>()).add(t);
        for (File f : files) {
            Node n = NodeFactory.findOrCreate(URLFactory.newFileURL(f));
            if (n instanceof Project) { findings += auditProject(w, (Project) n, f); continue; }
            if (!(n instanceof XMLSourceNode)) continue;
            XMLSourceNode xn = (XMLSourceNode) n;
            org.w3c.dom.Document doc;
            try { doc = xn.getDocument(); } catch (RuntimeException ex) { out.println(rel(w, f) + ": not well-formed: " + ex.getMessage()); findings++; continue; }
            if (doc.getDocumentElement() == null) continue;
            Context ctx = contextFor(w, f);
            XmlModel model = XMLSourceNode.getXmlContext(ctx).getModel();
            AuditContext ac = new AuditContext(ctx, model);
            for (Entry a : entries("analyzer")) {
                if (a.error != null) continue;
                Object an;
                try { an = newInstance(a.className, Thread.currentThread().getContextClassLoader()); injectRules(an); }
                catch (Throwable t) { out.println("analyzer " + a.className + " cannot be made: " + t); continue; }
                try { walk(an, ac, doc); }
                catch (Throwable t) { Throwable c = t instanceof InvocationTargetException ? ((InvocationTargetException) t).getTargetException() : t; out.println(rel(w, f) + ": analyzer " + a.className + " failed: " + c); }
            }
            for (IssueReport r : ac.getReports()) {
                findings++;
                out.println(rel(w, f) + ": " + r);
                List<Entry> ts = r.getRule() == null ? null : transforms.get(r.getRule().getId());
                if (fix && ts != null) for (Entry t : ts) applyTransform(t, ctx, model, r, w, f);
            }
        }
        out.println(findings + " finding(s) in " + files.size() + " file(s)");
        return true;
    }
    /** Runs the analyzers' project methods (enter/exit with the Project) on a project; returns its findings. */
    private static int auditProject(Workspace w, Project p, File f) {
        AuditContext ac = new AuditContext(contextFor(w, f), null);
        for (Entry a : entries("analyzer")) {
            if (a.error != null) continue;
            try {
                Object an = newInstance(a.className, Thread.currentThread().getContextClassLoader());
                injectRules(an);
                if (enabled(an)) call(an, "enter", ac, p);
                if (enabled(an)) call(an, "exit", ac, p);
            } catch (Throwable t) { Throwable c = t instanceof InvocationTargetException ? ((InvocationTargetException) t).getTargetException() : t; out.println(rel(w, f) + ": analyzer " + a.className + " failed: " + c); }
        }
        for (IssueReport r : ac.getReports()) out.println(rel(w, f) + ": " + r);
        return ac.getReports().size();
    }
    private static String rel(Workspace w, File f) {
        String s = URLFileSystem.toRelativeSpec(URLFactory.newFileURL(f), URLFileSystem.getParent(w.getURL()));
        return s == null ? f.getPath() : s;
    }
    /** Fills the analyzer's @ExtensionResource Rule fields with rules by id. */
    private static void injectRules(Object an) throws IllegalAccessException {
        for (Class<?> c = an.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (Field fd : c.getDeclaredFields()) {
                ExtensionResource er = fd.getAnnotation(ExtensionResource.class);
                if (er != null && Rule.class.isAssignableFrom(fd.getType()) && !Modifier.isStatic(fd.getModifiers())) {
                    fd.setAccessible(true);
                    fd.set(an, new Rule(er.value()));
                }
            }
    }
    /** Calls enter/exit for the document, each element and each attribute, choosing methods by parameter type. */
    private static void walk(Object an, AuditContext ac, org.w3c.dom.Node n) throws Exception {
        if (!enabled(an)) return;
        call(an, "enter", ac, n);
        if (n instanceof org.w3c.dom.Element) {
            org.w3c.dom.NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength() && enabled(an); i++) { call(an, "enter", ac, attrs.item(i)); call(an, "exit", ac, attrs.item(i)); }
        }
        for (org.w3c.dom.Node c = n.getFirstChild(); c != null && enabled(an); c = c.getNextSibling())
            if (c.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) walk(an, ac, c);
        if (enabled(an)) call(an, "exit", ac, n);
    }
    private static boolean enabled(Object an) { return !(an instanceof oracle.jdeveloper.audit.analyzer.Analyzer) || ((oracle.jdeveloper.audit.analyzer.Analyzer) an).isEnabled(); }
    private static void call(Object target, String name, Object ctx, Object construct) throws Exception {
        Method best = null;
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != 2 || !m.getParameterTypes()[0].isInstance(ctx) || !m.getParameterTypes()[1].isInstance(construct)) continue;
            if (best == null || best.getParameterTypes()[1].isAssignableFrom(m.getParameterTypes()[1])) best = m;
        }
        if (best != null) best.invoke(target, ctx, construct);
    }
    private static void applyTransform(Entry t, Context ctx, XmlModel model, IssueReport r, Workspace w, File f) {
        try {
            Object tr = newInstance(t.className, Thread.currentThread().getContextClassLoader());
            XmlTransformContext tc = new XmlTransformContext(ctx, model);
            org.w3c.dom.Document before = (org.w3c.dom.Document) model.getDocument().cloneNode(true);
            model.startTransaction(t.className);
            try { call(tr, "apply", tc, r.getConstruct()); model.commitTransaction(); }
            catch (Exception ex) { model.rollbackTransaction(); throw ex; }
            if (before.isEqualNode(model.getDocument())) out.println(rel(w, f) + ": " + t.className + " changed nothing");
            else out.println(rel(w, f) + ": fixed " + r.getRule().getId() + " with " + t.className);
        } catch (Throwable ex) {
            Throwable c = ex instanceof InvocationTargetException ? ((InvocationTargetException) ex).getTargetException() : ex;
            out.println(rel(w, f) + ": transform " + t.className + " failed: " + c);
        }
    }

    // ---------------------------------------------------------------- deployment

    private static Object[] findProfile(Workspace w, String name) {
        for (DataContainer dc : containers(w)) {
            Profile p = DeploymentProfiles.getInstance(dc).findProfile(name);
            if (p != null) return new Object[] { p, dc };
        }
        return null;
    }

    private static boolean deploy(Workspace w, String profileName, String command) throws Exception {
        Object[] found = findProfile(w, profileName);
        if (found == null) { out.println("no profile " + profileName); return false; }
        Profile p = (Profile) found[0];
        Project proj = found[1] instanceof Project ? (Project) found[1] : w.getActiveProject();
        w.setActiveProject(proj);
        Context ctx = new Context(null, w, proj, null);
        ctx.setElement(p);
        DeployShell shell = new DeployShell(ctx);
        Logger log = Logger.getLogger("launcher.deploy");
        shell.setLogger(log);
        Entry cmdEntry = null;
        for (Entry e : entries("deploy-command")) if (command.equals(e.id)) cmdEntry = e;
        if (cmdEntry != null) return deployCommand(cmdEntry, ctx, profileName);
        int id = DeploymentManager.getDeploymentSequenceId(command);
        out.println("deploy " + profileName + " (" + p.getClass().getName() + ") sequence " + command + " = " + id);
        try {
            DeploymentManager.deploy(id, shell);
            out.println("deploy finished");
            return true;
        } catch (Exception e) {
            out.println("deploy failed: " + causes(e));
            return false;
        }
    }

    /** An exception with its causes, and where the last one was thrown. */
    private static String causes(Throwable t) {
        StringBuilder sb = new StringBuilder(String.valueOf(t));
        Throwable c = t;
        while (c.getCause() != null && c.getCause() != c) { c = c.getCause(); sb.append("; caused by ").append(c); }
        if (c != t && c.getStackTrace().length > 0) sb.append(" at ").append(c.getStackTrace()[0]);
        return sb.toString();
    }

    /** Runs a registered deploy command (its no-argument constructor) on the profile's context. */
    private static boolean deployCommand(Entry e, Context ctx, String profileName) throws Exception {
        if (e.error != null) { out.println("deploy command " + e.id + ": " + e.error); return false; }
        oracle.jdeveloper.deploy.cmd.DeployCommand cmd = (oracle.jdeveloper.deploy.cmd.DeployCommand) newInstance(e.className, Thread.currentThread().getContextClassLoader());
        cmd.setContext(ctx);
        final boolean[] failed = { false };
        cmd.setCallback(new oracle.jdeveloper.deploy.cmd.DeployCommand.Callback() {
            public void start(DeployShell shell) { shell.setLogger(Logger.getLogger("launcher.deploy")); out.println("deploy " + profileName + " with " + e.className + " started"); }
            public void exception(Exception ex, DeployShell shell) { failed[0] = true; out.println("deploy failed: " + causes(ex)); }
            public void finished(DeployShell shell) { out.println("deploy finished"); }
        });
        oracle.jdeveloper.deploy.Runnable r = cmd.createRunnable();
        r.run();
        return !failed[0];
    }

    /**
     * Runs a deployment profile as the IDE's Run does: the run configuration of the profile's project the user picks in the
     * run menu, which becomes the active one (else the active one; one named after the profile is made and set active when
     * there is none), with the KEY=VALUE settings
     * put into it as its run configuration panel stores them ('/' in KEY reaches a nested hash); a run
     * process on that configuration; the first registered starter factory that can start it; then the
     * starter prepares (deploys, installs) and starts. What the starter logs is printed. With --debug the
     * process is a debugging one (the Debug action).
     */
    private static boolean runProfile(Workspace w, String profileName, String[] values) throws Exception {
        Object[] found = findProfile(w, profileName);
        if (found == null) { out.println("no profile " + profileName); return false; }
        List<Entry> starters = entries("run-starter-factory");
        if (starters.isEmpty()) { out.println("no run starter registered"); return false; }
        Profile p = (Profile) found[0];
        Project proj = found[1] instanceof Project ? (Project) found[1] : w.getActiveProject();
        oracle.jdeveloper.runner.RunConfiguration rc = oracle.jdeveloper.runner.RunConfigurations.getActiveRunConfiguration(proj, w);
        for (String v : values)
            if (v.indexOf('=') < 0 && !v.startsWith("--")) {
                rc = oracle.jdeveloper.runner.RunConfigurations.getInstance(proj, w).getDefinedRunConfigurations().get(v);
                if (rc == null) { out.println("no run configuration " + v + " in " + proj.getShortLabel() + ": " + oracle.jdeveloper.runner.RunConfigurations.getInstance(proj, w).getDefinedRunConfigurations().keySet()); return false; }
                oracle.jdeveloper.runner.RunConfigurations.setActiveRunConfiguration(proj, w, rc);
            }
        if (rc == null) {
            rc = oracle.jdeveloper.runner.RunConfiguration.createNewInstance(oracle.javatools.data.HashStructure.newInstance(), profileName, true, false);
            oracle.jdeveloper.runner.RunConfigurations.setActiveRunConfiguration(proj, w, rc);
        }
        boolean debug = false;
        for (String v : values) {
            int i = v.indexOf('=');
            if (i > 0) rc.getProperties().putString(v.substring(0, i), v.substring(i + 1));
            else if (v.equals("--debug")) debug = true;
        }
        Context ctx = new Context(null, w, proj, proj);
        ctx.setElement(p);
        List<Object> errors = new ArrayList<>();
        for (Entry e : starters) {
            if (e.error != null) continue;
            oracle.ide.runner.AbstractStarterFactory f = (oracle.ide.runner.AbstractStarterFactory) newInstance(e.className, Thread.currentThread().getContextClassLoader());
            oracle.jdeveloper.runner.JRunProcess rp = debug ? new oracle.jdevimpl.runner.debug.DebuggingProcess(ctx, rc)
                                                            : new oracle.jdeveloper.runner.RunningProcess(ctx, rc);
            Object cookie = f.canStart(rp, proj, errors);
            if (cookie == null) continue;
            oracle.ide.runner.Starter st = f.createStarter(rp, proj, cookie);
            out.println((debug ? "debug " : "run ") + profileName + " (run configuration " + rc.getName() + ") with " + f.getName() + " (" + st.getClass().getName() + ")");
            // the runner asks on the event thread whether the starter must be prepared, then prepares it off that thread
            boolean[] mustPrepare = { true };
            javax.swing.SwingUtilities.invokeAndWait(() -> mustPrepare[0] = st.mustPrepareToStart());
            boolean ok = (!mustPrepare[0] || st.prepareToStart()) && st.start();
            if (!rp.getLogText().isEmpty()) out.println(rp.getLogText());
            out.println("run " + (ok ? "started" : "failed"));
            return ok;
        }
        out.println("no starter can run " + profileName + (errors.isEmpty() ? "" : ": " + errors));
        return false;
    }
}
