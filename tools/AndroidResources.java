/*
 * Runs once per build from main, in a fixed order: read the Maven dependency list, unpack AARs,
 * copy their classes and res folders, rewrite all resources into forms aapt v1 accepts, pin
 * R.java's ids through a generated public.xml, add a small framework-ext package for android:
 * symbols the installed framework-res lacks, run aapt, then patch the binary output and check that
 * every pinned id came out unchanged. aapt is told that anim lives at a type byte R.java never
 * uses, and swapApk and readSymbols then exchange that byte with type 1 in resources.arsc, in
 * binary XML and in R.txt. The static base, target and out are set at the top of main and read by
 * frameworkExt and writeLibraryR, so those methods need main to have set them first. Unpacked
 * AARs, extracted classes and the framework symbol list are cached behind stamp or list files
 * under target, while res, aapt-R, framework-ext and the generated library R sources are rebuilt
 * on every run.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The build's resource step (run by Maven in generate-sources): puts the classes of every AAR on the
 * class path, compiles the app's and the AARs' resources with Debian's aapt (v1) into
 * target/android/resources.ap_ with the ids of the checked-in R.java, writes the AARs' R classes and
 * Robolectric's test_config.properties.
 * Arguments: project folder, the dependency list of maven-dependency-plugin, the build folder, optionally the aapt command.
 */
public class AndroidResources {
    /**
     * aapt links against this package with -I; its symbol list, dumped once into
     * framework-symbols.txt, decides which android: symbols framework-ext has to supply.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.norlafen.taxi218driver";
    /**
     * Set at the start of main: base is the project folder, target the build folder (args[2], else
     * base/target), and out is target/android, where every intermediate file goes.
     */
    static Path base, target, out;

    /**
     * One line of the dependency list; file is the resolved artifact, and key() (group:artifact)
     * is how POM dependencies are matched, so two versions of one artifact share a key.
     */
    record Dep(String group, String artifact, String type, String version, String scope, Path file) {
        String key() { return group + ":" + artifact; }
        String dirName() { return group + "-" + artifact; }
    }

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath().normalize();
        target = args.length > 2 ? Paths.get(args[2]).toAbsolutePath().normalize() : base.resolve("target");
        out = target.resolve("android");
        String aapt = args.length > 3 ? args[3] : "aapt";
        List<Dep> deps = readDeps(Paths.get(args[1]));
        Files.createDirectories(out);
        Path res = out.resolve("res");
        // res is rebuilt from nothing on each run, so a resource deleted from src/main/res or from
        // a dropped AAR does not reach the next aapt run.
        deleteTree(res);
        Files.createDirectories(res);

        // 1. AARs: classes on the class path, res/ copied with rewrites, assets and R.txt kept.
        List<Dep> aars = sortDependentsFirst(deps.stream().filter(d -> d.type.equals("aar")).toList(), deps);
        // Macros of every AAR are gathered before any rewrite, because rewriteResources runs over
        // the app's folder and every library folder with this one map; when two AARs define one
        // macro, the one read later wins.
        Map<String, String> macros = new HashMap<>();
        // The app's folder is first in resDirs and so first among the -S folders, which in aapt v1
        // gives it precedence; AARs follow in sorted order, each ahead of the libraries it depends
        // on.
        List<String> resDirs = new ArrayList<>(List.of(res.resolve("0-app").toString()));
        List<String> assetDirs = new ArrayList<>();
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        // android-all has to be in the dependency list or orElseThrow stops the build here; its
        // android.R classes supply the ids for framework-ext.
        Path android = deps.stream().filter(d -> d.artifact.equals("android-all")).findFirst().orElseThrow().file;
        for (Dep d : aars) {
            Path x = out.resolve("aar").resolve(d.dirName());
            unpack(d, x);
            // Test-scoped AARs still get their classes extracted (into test-classes), but the
            // continue below keeps their res, assets and R.txt out of the aapt run.
            extractClasses(d, x, target.resolve(d.scope.equals("test") ? "test-classes" : "classes"));
            if (d.scope.equals("test")) continue;
            if (Files.isDirectory(x.resolve("res"))) {
                Path dst = res.resolve(d.dirName());
                copyTree(x.resolve("res"), dst);
                collectMacros(dst, macros);
                resDirs.add(dst.toString());
            }
            if (Files.isDirectory(x.resolve("assets"))) assetDirs.add(x.resolve("assets").toString());
            // An empty or missing R.txt means no R class is generated for that library; the map is
            // keyed by the package named in the AAR's manifest.
            if (Files.exists(x.resolve("R.txt")) && Files.size(x.resolve("R.txt")) > 0)
                libSymbols.put(manifestPackage(x.resolve("AndroidManifest.xml")), x.resolve("R.txt"));
        }
        copyTree(base.resolve("src/main/res"), res.resolve("0-app"));
        for (String dir : resDirs) rewriteResources(Paths.get(dir), macros);

        // 2. The ids of R.java, given to aapt as public ids.
        Map<String, Long> pinned = readRJava(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"));
        // pinned maps "type/field" of R.java, such as "layout/activity_main", to its id; names
        // maps the same keys to resource names of the app, so "style/Theme_App" gives "Theme.App".
        Map<String, String> names = appResourceNames(res.resolve("0-app"));
        // A type byte that no R.java id uses, at least 2; when R.java holds types 0x01 to 0x14,
        // swapType is 0x15.
        int swapType = freeType(pinned);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> unpinned = new ArrayList<>();
        Map<String, Long> kept = new TreeMap<>();
        for (var e : pinned.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = names.get(e.getKey());
            // R.java fields with no resource in the app's own folder, for example those of library
            // resources, get no public entry and are only listed in unpinned-ids.txt, never
            // checked.
            if (name == null) { unpinned.add(e.getKey()); continue; }
            long id = e.getValue();
            // anim ids are pinned at swapType instead of type 1: with swapType 0x15, 0x7f010003 is
            // handed to aapt as 0x7f150003 and exchanged back after packaging.
            if (type.equals("anim")) id = swap(id, swapType);
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            // An id is also declared as an item, so every public id entry has a resource behind it
            // even where no layout adds it with @+id.
            if (type.equals("id")) pub.append("  <item type=\"id\" name=\"" + name + "\"/>\n");
            // kept holds the R.java value itself, anim still at type 1, which is what the patched
            // output is compared with.
            kept.put(e.getKey(), e.getValue());
        }
        pub.append("</resources>\n");
        Files.createDirectories(res.resolve("0-app/values"));
        Files.writeString(res.resolve("0-app/values/public.xml"), pub);
        Files.write(out.resolve("unpinned-ids.txt"), unpinned);

        // 3. Framework symbols newer than Debian's framework-res (API 29), taken from android-all.
        Path ext = frameworkExt(aapt, android, resDirs);

        // 4. aapt.
        Path rOut = out.resolve("aapt-R");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path ap = out.resolve("resources.ap_");
        // -m with -J writes R.java under package folders, --output-text-symbols puts R.txt in the
        // same folder, and --auto-add-overlay lets later -S folders add resources the earlier ones
        // lack rather than only override them.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", ext.toString(),
                "-J", rOut.toString(), "--output-text-symbols", rOut.toString(), "-F", ap.toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        for (String d : assetDirs) { cmd.add("-A"); cmd.add(d); }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // With failLoud, aapt's lines that contain "error" are printed, but only a non-zero exit
        // stops the build.
        run(cmd, true);

        // 5. attr back to its own type and anim to type 1, as in R.java; then check every id.
        swapApk(ap, swapType);
        // readSymbols applies the same exchange of type 1 and swapType to R.txt, so these values
        // match the patched resources.arsc.
        Map<String, String> symbols = readSymbols(rOut.resolve("R.txt"), swapType);
        List<String> wrong = new ArrayList<>();
        for (var e : kept.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String v = symbols.get("int " + type + " " + names.get(e.getKey()).replace('.', '_'));
            // A pinned id counts as wrong when R.txt lacks its name or gives another value; R.txt
            // names use underscores, so Theme.App is looked up as Theme_App.
            if (v == null || Long.decode(v).longValue() != e.getValue().longValue()) wrong.add(e.getKey() + " R.java=" + e.getValue() + " aapt=" + v);
        }
        // Any mismatch fails the build after resources.ap_ has already been written, listing each
        // key with both values.
        if (!wrong.isEmpty()) throw new IllegalStateException("ids not kept by aapt: " + wrong);
        System.out.println("[android] all " + kept.size() + " ids of R.java kept by aapt; " + unpinned.size()
                + " R.java fields have no resource (target/android/unpinned-ids.txt)");

        // 6. R classes of the libraries, Robolectric's configuration.
        writeLibraryR(libSymbols, symbols);
        // Robolectric reads this file from the test class path; it points at the app's own
        // manifest as the merged one, at the resources.ap_ just built, and at the app package.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + ap + "\n" + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- dependencies

    static List<Dep> readDeps(Path list) throws IOException {
        List<Dep> deps = new ArrayList<>();
        // Matches lines such as "   androidx.core:core:aar:1.9.0:compile:/repo/core-1.9.0.aar",
        // with an optional classifier before the version and an optional trailing " -- module ..."
        // note; any other line, headers included, is skipped.
        Pattern p = Pattern.compile("^\\s+([^:\\s]+):([^:]+):([^:]+):(?:[^:]+:)?([^:]+):(compile|runtime|provided|test|system):(.+?)(?: -- .*)?$");
        for (String line : Files.readAllLines(list)) {
            Matcher m = p.matcher(line);
            if (m.matches()) deps.add(new Dep(m.group(1), m.group(2), m.group(3), m.group(4), m.group(5), Paths.get(m.group(6).trim())));
        }
        return deps;
    }

    /** AARs ordered so that each comes before the AARs it depends on (read from the POMs). */
    static List<Dep> sortDependentsFirst(List<Dep> aars, List<Dep> all) throws IOException {
        // putIfAbsent keeps the first Dep listed for a key; edges come from each artifact's POM,
        // and the reach of an AAR holds everything it depends on, directly or through others.
        Map<String, Dep> byKey = new HashMap<>();
        for (Dep d : all) byKey.putIfAbsent(d.key(), d);
        Map<String, Set<String>> edges = new HashMap<>();
        for (Dep d : all) edges.put(d.key(), pomDeps(d));
        Map<String, Set<String>> reach = new HashMap<>();
        for (Dep d : aars) reach.put(d.key(), closure(d.key(), edges, byKey));
        List<Dep> sorted = new ArrayList<>();
        Set<String> done = new HashSet<>();
        List<Dep> rest = new ArrayList<>(aars);
        while (!rest.isEmpty()) {
            Dep next = null;
            for (Dep d : rest) {   // a dependent: no remaining AAR depends on it
                boolean needed = false;
                // d is taken when no other remaining AAR reaches it: with A depending on B and B
                // on C, the rounds give A, then B, then C.
                for (Dep o : rest) if (o != d && reach.get(o.key()).contains(d.key())) { needed = true; break; }
                if (!needed) { next = d; break; }
            }
            // Only a dependency cycle leaves every remaining AAR reached by another; then the
            // first one is taken so the loop still ends.
            if (next == null) next = rest.get(0);
            sorted.add(next);
            rest.remove(next);
            done.add(next.key());
        }
        return sorted;
    }

    /**
     * Depth-first walk from start's direct dependencies; keys not in the dependency list are not
     * followed, and start itself only lands in the result if a cycle leads back to it.
     */
    static Set<String> closure(String start, Map<String, Set<String>> edges, Map<String, Dep> byKey) {
        Set<String> seen = new HashSet<>();
        Deque<String> todo = new ArrayDeque<>(edges.getOrDefault(start, Set.of()));
        while (!todo.isEmpty()) {
            String k = todo.pop();
            if (!byKey.containsKey(k) || !seen.add(k)) continue;
            todo.addAll(edges.getOrDefault(k, Set.of()));
        }
        return seen;
    }

    static Set<String> pomDeps(Dep d) throws IOException {
        String name = d.file.getFileName().toString();
        Path pom = d.file.resolveSibling(name.substring(0, name.lastIndexOf('.')) + ".pom");
        Set<String> keys = new HashSet<>();
        if (!Files.exists(pom)) return keys;
        // dependencyManagement only pins versions, so it is cut out before matching; a missing POM
        // gives no edges, so that AAR is sorted as if it depended on nothing.
        String text = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
        // Each <dependency> block gives group:artifact, read with groupId before artifactId; scope
        // and optional flags are not looked at.
        Matcher m = Pattern.compile("(?s)<dependency>.*?<groupId>([^<]+)</groupId>.*?<artifactId>([^<]+)</artifactId>.*?</dependency>").matcher(text);
        while (m.find()) keys.add(m.group(1).trim() + ":" + m.group(2).trim());
        return keys;
    }

    static void unpack(Dep d, Path dir) throws IOException {
        // The stamp carries the version, so a changed version finds no stamp, wipes the folder and
        // unzips again, while an unchanged one is skipped.
        Path stamp = dir.resolve(".unpacked-" + d.version);
        if (Files.exists(stamp)) return;
        deleteTree(dir);
        Files.createDirectories(dir);
        unzip(d.file, dir, n -> true);
        Files.writeString(stamp, "");
    }

    static void extractClasses(Dep d, Path aar, Path target) throws IOException {
        // One stamp per AAR and version inside the class folder itself, so cleaning target forces
        // the extraction again.
        Path stamp = target.resolve("META-INF/aar-classes/" + d.dirName() + "-" + d.version);
        if (Files.exists(stamp)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs")))
            try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        // Every jar is unzipped into one class folder, so module-info, signature files and
        // MANIFEST.MF are left out rather than overwriting one another there.
        for (Path jar : jars)
            unzip(jar, target, n -> !n.endsWith("module-info.class") && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !n.equals("META-INF/MANIFEST.MF"));
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
    }

    static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // An entry whose normalized path leaves dir, such as ../x, is skipped instead of
                // written outside it.
                Path f = dir.resolve(e.getName()).normalize();
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- resource rewrites

    static void collectMacros(Path dir, Map<String, String> macros) throws IOException {
        // Only macros with plain text between the tags are found; a value containing markup is not
        // collected.
        Pattern p = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : valuesFiles(dir)) {
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
    }

    static List<Path> valuesFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).toList();
        }
    }

    /** The forms aapt2 accepts and aapt v1 does not, rewritten to what aapt2 itself makes of them. */
    static void rewriteResources(Path dir, Map<String, String> macros) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).filter(f -> f.toString().endsWith(".xml")).toList(); }
        StringBuilder navAliases = new StringBuilder();
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            String text = Files.readString(f);
            String was = text;
            // Macros are expanded in every folder, layouts included, before the rewrites that
            // apply only to values folders.
            if (text.contains("@macro/")) text = substituteMacros(text, macros);
            if (folder.startsWith("values")) {
                text = text.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // <id name="a"/> and <id name="a"></id> both become <item type="id" name="a"/>.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // An android: attribute declared with a format loses the format, so <attr
                // name="android:textColor" format="color"/> keeps only its name.
                text = Pattern.compile("<attr ([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)/?>").matcher(text).replaceAll(m -> {
                    String all = m.group(0);
                    return Matcher.quoteReplacement(all.replaceAll("\\s+format=\"[^\"]*\"", ""));
                });
                // A dimen that is a bare number or a percentage, such as 0.5 or 50%p, becomes a
                // typed item: <item name="a" type="dimen">0.5</item>.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            } else {
                // Outside values each "@id/ reference becomes "@+id/, so the id is declared
                // wherever it is first used.
                text = text.replace("\"@id/", "\"@+id/");
            }
            if (!text.equals(was)) Files.writeString(f, text);
            // Runs after the write above, as extractInlineResources parses the file from disk.
            if (text.contains("http://schemas.android.com/aapt")) extractInlineResources(f);
            if (folder.equals("navigation")) {
                // navigation/x.xml moves to xml/x.xml beside it, and an alias item of type
                // navigation named x, pointing at @xml/x, keeps @navigation/x references
                // resolving.
                Path x = f.getParent().resolveSibling("xml").resolve(f.getFileName());
                Files.createDirectories(x.getParent());
                Files.move(f, x, StandardCopyOption.REPLACE_EXISTING);
                String n = name(f);
                navAliases.append("  <item type=\"navigation\" name=\"").append(n).append("\">@xml/").append(n).append("</item>\n");
            }
        }
        Path nav = dir.resolve("navigation");
        // Files.delete needs the folder empty, which holds once every file listed in it has been
        // moved out.
        if (Files.isDirectory(nav)) Files.delete(nav);
        if (navAliases.length() > 0) {
            Files.createDirectories(dir.resolve("values"));
            Files.writeString(dir.resolve("values/navigation-aliases.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + navAliases + "</resources>\n");
        }
    }

    static String substituteMacros(String text, Map<String, String> macros) {
        // Up to ten passes let macros that expand to other macros resolve; a name not in the map
        // is left as written, so an unknown macro remains after ten passes.
        for (int i = 0; i < 10 && text.contains("@macro/"); i++)
            text = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        return text;
    }

    /** aapt:attr inline resources become files of their own, referenced from the parent element. */
    static void extractInlineResources(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        // The folder's qualifiers without its type: drawable-v24 gives -v24, and plain drawable
        // gives an empty string.
        String qualifiers = f.getParent().getFileName().toString().replaceFirst("^[a-z]+", "");
        int n = 0;
        // Each pass takes the last aapt:attr in document order, which never contains another one,
        // and the list is queried again after the tree has changed.
        while (list.getLength() > 0) {
            Element attr = (Element) list.item(list.getLength() - 1);   // innermost last
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element e) { child = e; break; }
            String attrName = attr.getAttribute("name");
            Element parent = (Element) attr.getParentNode();
            parent.removeChild(attr);
            // An aapt:attr without an element child is simply removed and nothing refers to it.
            if (child == null) continue;
            String tag = child.getLocalName();
            // The folder type follows the child's tag: animator tags go to animator, any tag
            // ending in interpolator to interpolator, all others to drawable.
            String type = Set.of("objectAnimator", "set", "animator", "propertyValuesHolder").contains(tag) ? "animator"
                    : tag.toLowerCase().endsWith("interpolator") ? "interpolator" : "drawable";
            // Names count up per call: drawable-v24/avd.xml with two inline parts gives
            // drawable-v24/avd__0.xml and drawable-v24/avd__1.xml.
            String newName = name(f) + "__" + (n++);
            Document sub = dbf.newDocumentBuilder().newDocument();
            Element root = (Element) sub.importNode(child, true);
            sub.appendChild(root);
            // The extracted root gets its own android and aapt namespace declarations, which
            // otherwise stayed on the root of the original file.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", "http://schemas.android.com/aapt");
            Path target = f.getParent().resolveSibling(type + qualifiers).resolve(newName + ".xml");
            Files.createDirectories(target.getParent());
            writeXml(sub, target);
            if (sub.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr").getLength() > 0) extractInlineResources(target);
            String[] qn = attrName.split(":");
            // Any prefix other than android goes to the res-auto namespace; the parent attribute
            // then holds a reference such as @drawable/avd__0.
            String ns = qn[0].equals("android") ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
            parent.setAttributeNS(ns, attrName, "@" + type + "/" + newName);
            list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        }
        writeXml(doc, f);
    }

    static void writeXml(Document doc, Path f) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(o)); }
    }

    static String name(Path f) {
        String n = f.getFileName().toString();
        // Cuts at the first dot, so btn.9.png gives btn and main.xml gives main.
        return n.substring(0, n.indexOf('.'));
    }

    // ---------------------------------------------------------------- R.java ids

    static Map<String, Long> readRJava(Path r) throws IOException {
        Map<String, Long> ids = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)"), fld = Pattern.compile("public static (?:final )?int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(r)) {
            Matcher m = cls.matcher(line);
            if (m.find()) { type = m.group(1); continue; }
            m = fld.matcher(line);
            // Only lines of the form public static (final) int x = value; inside a class are read;
            // styleable fields are left out, and values are kept as unsigned 32-bit numbers, so -1
            // becomes 0xffffffff.
            if (m.find() && type != null && !type.equals("styleable")) ids.put(type + "/" + m.group(1), Long.decode(m.group(2)) & 0xffffffffL);
        }
        return ids;
    }

    /** "type/field" of R.java -> resource name, for the app's own resources. */
    static Map<String, String> appResourceNames(Path res) throws IOException {
        Map<String, String> names = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).toList(); }
        // Tags of values files that define a named resource; an item takes its type from its type
        // attribute and is skipped without one.
        Pattern item = Pattern.compile("<(string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|item|attr|declare-styleable)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            String dirType = folder.replaceFirst("-.*", "");
            // A file outside values is a resource named after its folder type and file:
            // layout-land/main.xml gives "layout/main".
            if (!dirType.equals("values")) names.put(dirType + "/" + name(f), name(f));
            if (f.toString().endsWith(".xml")) {
                String text = Files.readString(f);
                // Any @+id in any xml file declares an id, values files included.
                Matcher m = newId.matcher(text);
                while (m.find()) names.put("id/" + m.group(1).replace('.', '_'), m.group(1));
                if (dirType.equals("values")) {
                    m = item.matcher(text);
                    while (m.find()) {
                        Matcher n = nameAttr.matcher(m.group(2));
                        if (!n.find()) continue;
                        String type = m.group(1);
                        if (type.equals("item")) { Matcher t = typeAttr.matcher(m.group(2)); if (!t.find()) continue; type = t.group(1); }
                        // string-array and integer-array go to the array class, as in R.java.
                        if (type.endsWith("-array")) type = "array";
                        names.put(type + "/" + n.group(1).replace('.', '_'), n.group(1));
                    }
                }
            }
        }
        return names;
    }

    static int freeType(Map<String, Long> ids) {
        // Bits 16 to 23 of an id are its type byte: 0x7f0b0001 gives 0x0b.
        Set<Integer> used = ids.values().stream().map(v -> (int) ((v >> 16) & 0xff)).collect(Collectors.toSet());
        for (int t = 2; ; t++) if (!used.contains(t)) return t;
    }

    static long swap(long id, int x) {
        // Only app ids (package byte 0x7f) change; framework ids such as 0x01010000 pass through
        // unchanged, as does every other type byte.
        if ((id >>> 24) != 0x7f) return id;
        int t = (int) ((id >> 16) & 0xff);
        // Types 1 and x trade places while package and entry bits stay: with x = 0x12, 0x7f010007
        // becomes 0x7f120007 and 0x7f120007 becomes 0x7f010007.
        if (t == 1) return (id & 0xff00ffffL) | ((long) x << 16);
        if (t == x) return (id & 0xff00ffffL) | (1L << 16);
        return id;
    }

    static int swapInt(int v, int x) { return (int) swap(v & 0xffffffffL, x); }

    // ---------------------------------------------------------------- framework-ext

    static Path frameworkExt(String aapt, Path androidAll, List<String> resDirs) throws Exception {
        Path fwList = out.resolve("framework-symbols.txt");
        // The dump of framework-res is cached in framework-symbols.txt and reused by later runs
        // until that file is deleted.
        if (!Files.exists(fwList)) {
            Set<String> fw = new TreeSet<>();
            // Takes type and name from text of the form android:attr/textColor: in aapt's dump
            // output.
            Matcher m = Pattern.compile("android:(\\w+)/([\\w.]+):").matcher(run(List.of(aapt, "dump", "resources", FRAMEWORK), false));
            while (m.find()) fw.add(m.group(1) + "/" + m.group(2));
            Files.write(fwList, fw);
        }
        Set<String> fw = new HashSet<>(Files.readAllLines(fwList));
        Set<String> used = new TreeSet<>();
        // ref matches @android:color/white or ?android:attr/x, and ?android:x with no type counts
        // as attr; attrName catches android:x used as an attribute or inside name="", both counted
        // as attr.
        Pattern ref = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)"), attrName = Pattern.compile("(?:name=\"|\\s)android:([\\w]+)(?:\"|=)");
        for (String dir : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) { files = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
            for (Path f : files) {
                String text = Files.readString(f);
                Matcher m = ref.matcher(text);
                while (m.find()) used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                m = attrName.matcher(text);
                while (m.find()) used.add("attr/" + m.group(1));
            }
        }
        // What remains is used by the resources but missing from framework-res.
        used.removeAll(fw);
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The class loader has no parent, so android.R$type is read from android-all alone and not
        // from the tool's own class path.
        try (var loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String s : used) {
                String type = s.substring(0, s.indexOf('/')), n = s.substring(s.indexOf('/') + 1);
                Integer id;
                // A name android.R lacks is skipped and framework-ext does not define it; dots in
                // names become underscores for the field lookup.
                try { id = loader.loadClass("android.R$" + type).getField(n.replace('.', '_')).getInt(null); }
                catch (ReflectiveOperationException e) { continue; }
                // Only the id matters, so each symbol gets a placeholder of its type: black, 0dp,
                // an empty string, an empty style or @null; attributes accept every format except
                // lStar, declared float.
                switch (type) {
                    case "attr" -> values.append("  <attr name=\"").append(n).append("\" format=\"")
                            .append(n.equals("lStar") ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction").append("\"/>\n");
                    case "color" -> values.append("  <color name=\"").append(n).append("\">#ff000000</color>\n");
                    case "dimen" -> values.append("  <dimen name=\"").append(n).append("\">0dp</dimen>\n");
                    case "string" -> values.append("  <string name=\"").append(n).append("\"></string>\n");
                    case "style" -> values.append("  <style name=\"").append(n).append("\"/>\n");
                    default -> values.append("  <item type=\"").append(type).append("\" name=\"").append(n).append("\">@null</item>\n");
                }
                // The public entry gives the symbol the id that android-all's android.R holds, so
                // references to it compile to that id.
                values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, id));
            }
        }
        values.append("</resources>\n");
        Path dir = out.resolve("framework-ext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        // The package is named android and built with -x (non-application ids) below, so the
        // public ids of android.R, with package byte 0x01, can be kept.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = out.resolve("framework-ext.apk");
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        return apk;
    }

    // ---------------------------------------------------------------- type swap in the compiled output

    static void swapApk(Path apk, int x) throws IOException {
        // Written to a temporary file beside the apk, then moved over it once every entry is
        // copied.
        Path tmp = apk.resolveSibling("resources.tmp");
        try (ZipFile zip = new ZipFile(apk.toFile()); ZipOutputStream o = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                // Only resources.arsc and .xml entries are patched, in place and at unchanged
                // length; every other entry is copied byte for byte.
                if (e.getName().equals("resources.arsc")) swapArsc(data, x);
                else if (e.getName().endsWith(".xml")) swapXml(data, x);
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs size and CRC before a STORED entry is written; entries
                // stored in the input stay stored, all others are deflated.
                if (e.getMethod() == ZipEntry.STORED) {
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setCrc(crc.getValue());
                }
                o.putNextEntry(n);
                o.write(data);
                o.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int valueAt, int x) {
        // A resource value keeps its type byte at offset 3 and its data at 4; only references and
        // attribute references, plain or dynamic (0x01, 0x02, 0x07, 0x08), hold ids, so colours,
        // strings and numbers are left alone.
        int dataType = b.get(valueAt + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08)
            b.putInt(valueAt + 4, swapInt(b.getInt(valueAt + 4), x));
    }

    static void swapArsc(byte[] data, int x) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Chunks are walked from the end of the table header by their size field; only package
        // chunks (0x0200) with id 0x7f are patched.
        int headerSize = b.getShort(2) & 0xffff;
        for (int at = headerSize; at < data.length; ) {
            int type = b.getShort(at) & 0xffff, size = b.getInt(at + 4);
            if (type == 0x0200 && b.getInt(at + 8) == 0x7f) swapPackage(b, at, size, x);
            at += size;
        }
    }

    static void swapPackage(ByteBuffer b, int pkg, int pkgSize, int x) {
        int headerSize = b.getShort(pkg + 2) & 0xffff;
        // The package header holds its id at 8 and a 256-byte name, then the offset of its type
        // string pool; pool index t - 1 names type t, so indices 0 and x - 1 are exchanged along
        // with the ids.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        swapPoolStrings(b, typeStrings, 0, x - 1);
        for (int at = pkg + headerSize; at < pkg + pkgSize; ) {
            int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            // Type spec (0x0202) and type (0x0201) chunks carry their type id at byte 8; 1 and x
            // are exchanged so each chunk follows its name.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(at + 8) & 0xff;
                if (id == 1) b.put(at + 8, (byte) x); else if (id == x) b.put(at + 8, (byte) 1);
            }
            if (type == 0x0201) {
                int flags = b.get(at + 9) & 0xff;
                int count = b.getInt(at + 12), entriesStart = at + b.getInt(at + 16);
                for (int i = 0; i < count; i++) {
                    // Entry offsets come in three layouts by flag: sparse (index and offset/4 in
                    // 16 bits each), 16-bit offset/4 with 0xffff for no entry, or 32-bit offsets
                    // with -1 for no entry.
                    int off;
                    if ((flags & 0x01) != 0) off = (b.getShort(at + hs + 4 * i + 2) & 0xffff) * 4;
                    else if ((flags & 0x02) != 0) { off = b.getShort(at + hs + 2 * i) & 0xffff; off = off == 0xffff ? -1 : off * 4; }
                    else off = b.getInt(at + hs + 4 * i);
                    if (off == -1) continue;
                    int e = entriesStart + off;
                    int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
                    // A complex entry such as a style has a parent id and a count of maps; each
                    // map is a 4-byte attribute id followed by an 8-byte value, and all of them
                    // may hold ids.
                    if ((eflags & 0x0001) != 0) {
                        b.putInt(e + 8, swapInt(b.getInt(e + 8), x));   // parent
                        int n = b.getInt(e + 12);
                        for (int j = 0; j < n; j++) {
                            int map = e + esize + 12 * j;
                            b.putInt(map, swapInt(b.getInt(map), x));
                            swapValue(b, map + 4, x);
                        }
                    } else if ((eflags & 0x0008) != 0) {   // compact entry: value in the entry itself
                        // The value's type sits in the high byte of the flags and its data at
                        // offset 4.
                        int dataType = (eflags >> 8) & 0xff;
                        if (dataType == 0x01 || dataType == 0x02) b.putInt(e + 4, swapInt(b.getInt(e + 4), x));
                    } else swapValue(b, e + esize, x);
                }
            }
            at += size;
        }
    }

    /** Swaps strings i and j of a string pool whose strings have equal-sized encodings ("attr", "anim"). */
    static void swapPoolStrings(ByteBuffer b, int pool, int i, int j) {
        // The strings start at the offset stored at 20; the offset table after the header has one
        // 4-byte entry per string, and exchanging two entries makes string i read what j read.
        int hs = b.getShort(pool + 2) & 0xffff, stringsStart = pool + b.getInt(pool + 20);
        int oi = b.getInt(pool + hs + 4 * i), oj = b.getInt(pool + hs + 4 * j);
        b.putInt(pool + hs + 4 * i, oj);
        b.putInt(pool + hs + 4 * j, oi);
        if (stringsStart == 0) throw new IllegalStateException("type string pool without strings");
    }

    static void swapXml(byte[] data, int x) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Files that are not binary XML (chunk type 0x0003), or too short for a header, are left
        // as they are.
        if (data.length < 8 || (b.getShort(0) & 0xffff) != 0x0003) return;
        for (int at = b.getShort(2) & 0xffff; at < data.length; ) {
            int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            // The resource map (0x0180) lists one 4-byte attribute id per attribute name.
            if (type == 0x0180) for (int p = at + hs; p < at + size; p += 4) b.putInt(p, swapInt(b.getInt(p), x));
            else if (type == 0x0102) {
                int ext = at + hs;
                // For a start element (0x0102) the attribute extension gives where attributes
                // start, their size and count, each with its typed value at 12; CDATA (0x0104) has
                // its typed value after a 4-byte string index.
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + attrStart + i * attrSize + 12, x);
            } else if (type == 0x0104) swapValue(b, at + hs + 4, x);
            at += size;
        }
    }

    // ---------------------------------------------------------------- symbols and library R classes

    static Map<String, String> readSymbols(Path rTxt, int x) throws IOException {
        Map<String, String> s = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Lines read like "int layout main 0x7f0b0001" or "int[] styleable View { 0x7f030001,
            // 0x0101000e }"; split into at most four parts, the value keeps its spaces.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = p[3];
            // An int is exchanged as one id; an int[] has each eight-hex-digit value exchanged,
            // and framework ids among them stay.
            if (p[0].equals("int")) value = String.format("0x%08x", swap(Long.decode(value), x));
            else value = Pattern.compile("0x[0-9a-fA-F]{8}").matcher(value).replaceAll(m -> String.format("0x%08x", swap(Long.decode(m.group()), x)));
            // Keyed by "int layout main" without the value, the form main and writeLibraryR look
            // up.
            s.put(p[0] + " " + p[1] + " " + p[2], value);
        }
        return s;
    }

    static void writeLibraryR(Map<String, Path> libs, Map<String, String> symbols) throws IOException {
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        for (var lib : libs.entrySet()) {
            // The app's own package is skipped, as its R.java is the checked-in one, and so is a
            // library whose manifest had no package.
            if (lib.getKey() == null || lib.getKey().equals(APP_PACKAGE)) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = symbols.get(p[0] + " " + p[1] + " " + p[2]);
                // A library symbol absent from the app's R.txt is left out; the rest take the
                // final, exchanged values, so library code sees the same ids as the app.
                if (v == null) continue;
                classes.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ")
                        .append(p[0].equals("int") ? "int " : "int[] ").append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder j = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (var c : classes.entrySet()) j.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            j.append("}\n");
            // Written under target/generated-sources/aapt, which is deleted first, so R classes of
            // libraries no longer present disappear too.
            Path f = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, j);
        }
    }

    // ---------------------------------------------------------------- files and processes

    static String run(List<String> cmd, boolean failLoud) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            // On a non-zero exit the whole output goes to stderr and the message names the
            // command's first four words.
            throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 4))));
        }
        // Lines containing ResTable_typeSpec are not printed even when they contain error.
        if (failLoud) output.lines().filter(l -> l.contains("error") && !l.contains("ResTable_typeSpec")).forEach(System.err::println);
        return output;
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source folder copies nothing; files already at the destination are
        // overwritten.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.toList()) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts a/b before a, so every file and subfolder is deleted before
            // the folder holding it.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
