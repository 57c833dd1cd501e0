/*
 * Turns the AARs' res and the app's res into one linked package plus R sources. main reads every
 * AAR's manifest package and R.txt symbols into one map, while a pool of at most four threads runs
 * compile on each AAR that has res files. The resulting zips, in AAR name order, then res.zip, go
 * to one aapt2 link whose text symbols give each "type name" its value. appSymbols adds the app's
 * names under every app package, and each package's symbols that got a value become one R.java.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Merges the libraries' resources with the app's and writes the R classes, as Android's build does.
 * Run at generate-sources, after aapt2 has compiled the app's res into TARGET/res.zip:
 *   java build/LibraryResources.java TARGET FRAMEWORK_RES MANIFEST RES APP_PACKAGES(colon-separated) ASSETS
 * Each AAR in TARGET/aars has its res compiled by aapt2 into TARGET/lib-res/NAME.zip, mended for this aapt2 (Android
 * 10's, linked against API 29): material's macros are inlined, qualifier folders of API 30 and up (which use newer
 * framework resources) are left out, and so is the android:lStar attribute (API 31) in styleables. All are linked as
 * overlays, the app's last so that it wins, into TARGET/resources.ap_, with the app's ASSETS folder.
 * TARGET/generated-sources/r then gets an R for each library package with the symbols its R.txt lists, and one for
 * each app package with the app's own symbols, all with the ids of that link.
 */
public final class LibraryResources {

    /**
     * Group 1 is a qualifier folder's API level: "res/values-night-v31/values.xml" gives 31 and is
     * dropped by compile, "res/drawable-v21/a.xml" gives 21 and is kept.
     */
    static final Pattern NEW_API_DIR = Pattern.compile("res/[^/]*-v([0-9]+)(-[^/]*)?/.*");
    /**
     * Matches only a one-line macro whose body has no '<'; the leading whitespace is matched too,
     * so removing a definition also removes its indentation.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_USE = Pattern.compile("@macro/(\\w+)");
    static final Pattern LSTAR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        File target = new File(args[0]);
        String frameworkRes = args[1];
        File manifest = new File(args[2]);
        File appRes = new File(args[3]);
        File libDir = new File(target, "lib-res");
        // Wiped each run because compile extracts into lib-res/NAME and compiles that whole
        // folder, so files left there by an earlier run would be compiled again.
        delete(libDir.toPath());
        libDir.mkdirs();

        // package -> symbols ("type name"), for the libraries and for the app
        Map<String, Set<String>> packages = new TreeMap<>();
        File[] aars = new File(target, "aars").listFiles((d, n) -> n.endsWith(".aar"));
        // A missing aars folder makes listFiles return null; it then counts as empty and only the
        // app's res is linked.
        if (aars == null) aars = new File[0];
        // Sorting fixes the order of the -R overlays, and a later overlay overrides an earlier one
        // for the same resource.
        Arrays.sort(aars);
        List<File> compiled = new ArrayList<>();
        ExecutorService pool = Executors.newFixedThreadPool(Math.min(4, Runtime.getRuntime().availableProcessors()));
        List<Future<File>> jobs = new ArrayList<>();
        for (File aar : aars) {
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry m = zip.getEntry("AndroidManifest.xml");
                ZipEntry r = zip.getEntry("R.txt");
                if (m == null || r == null) continue;
                Matcher pm = PACKAGE.matcher(read(zip, m));
                if (!pm.find()) continue;
                // AARs declaring the same package share one set, so that package's R gets the
                // union of their symbols; the TreeMap writes packages in name order.
                Set<String> symbols = packages.computeIfAbsent(pm.group(1), k -> new LinkedHashSet<>());
                for (String line : read(zip, r).split("\n")) {
                    // Lines such as "int string app_name 0x7f010001" or "int[] styleable Foo { ...
                    // }" give "string app_name" or "styleable Foo"; shorter lines are skipped.
                    String[] f = line.trim().split(" ");
                    if (f.length >= 3) symbols.add(f[1] + " " + f[2]);
                }
                // Symbols are recorded before this check, so an AAR with R.txt but no res files
                // still gets an R, with ids that other inputs define.
                if (zip.stream().noneMatch(e -> !e.isDirectory() && e.getName().startsWith("res/"))) continue;
            }
            jobs.add(pool.submit(() -> compile(aar, libDir)));
        }
        try {
            for (Future<File> job : jobs) {
                // get() rethrows a failed compile or aapt2 run as ExecutionException, ending main;
                // null means every res file sat in a folder of API 30 or up.
                File out = job.get();
                if (out != null) compiled.add(out);
            }
        } finally {
            // Without shutdown the pool's non-daemon threads would keep the JVM running after main
            // returns or throws.
            pool.shutdown();
        }

        // the link: the libraries as overlays, the app's res last
        File symbolsFile = new File(target, "R.txt");
        // --auto-add-overlay lets an overlay add resources that no earlier input defines; -A packs
        // the ASSETS folder into the output.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", new File(target, "resources.ap_").getPath(),
                "-I", frameworkRes, "--manifest", manifest.getPath(), "--auto-add-overlay",
                "--output-text-symbols", symbolsFile.getPath(), "-A", args[5]));
        for (File lib : compiled) {
            link.add("-R");
            link.add(lib.getPath());
        }
        link.add("-R");
        link.add(new File(target, "res.zip").getPath());
        run(link);

        // final values: "type name" -> value
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbolsFile.toPath())) {
            // The limit of 4 keeps an array whole: "int[] styleable Foo { 0x7f040001, 0x7f040002
            // }" maps "styleable Foo" to "{ 0x7f040001, 0x7f040002 }".
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        // core reads android:lStar (left out above: no resource linked here can set it), then the library's own lStar
        // attribute: the index of the latter serves for both, which gives the same result
        String lStar = values.get("styleable ColorStateListItem_lStar");
        if (lStar != null) values.putIfAbsent("styleable ColorStateListItem_android_lStar", lStar);

        Set<String> app = appSymbols(appRes);
        Matcher pm = PACKAGE.matcher(Files.readString(manifest.toPath()));
        // A manifest without a package attribute makes group(1) throw IllegalStateException.
        pm.find();
        List<String> appPackages = new ArrayList<>(List.of(args[4].split(":")));
        // The manifest's package joins the colon-separated ones; each gets the same app symbols,
        // added to any library symbols already under that name.
        appPackages.add(pm.group(1));
        for (String p : appPackages) packages.computeIfAbsent(p, k -> new LinkedHashSet<>()).addAll(app);

        Path javaDir = new File(target, "generated-sources/r").toPath();
        delete(javaDir);
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String symbol : e.getValue()) {
                String value = values.get(symbol);
                // A symbol the link did not produce, for example one whose resource exists only in
                // a folder of API 30 or up, is left out instead of failing the build.
                if (value == null) {
                    missing++;
                    continue;
                }
                String[] tn = symbol.split(" ");
                // Styleable values arrive as "{ ... }" and become fields like "public static final
                // int[] Foo = { 0x7f040001 };".
                boolean array = value.startsWith("{");
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("        public static final int").append(array ? "[] " : " ").append(tn[1])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n")
                        .append(t.getValue()).append("    }\n");
            }
            java.append("}\n");
            Path file = javaDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
        System.out.println("R classes: " + packages.size() + " packages, " + compiled.size() + " libraries' res linked"
                + (missing > 0 ? ", " + missing + " library symbols without a resource (left out)" : ""));
    }

    /** Extracts the AAR's res with the mends and compiles it. */
    static File compile(File aar, File libDir) throws Exception {
        String name = aar.getName().replaceAll("\\.aar$", "");
        File out = new File(libDir, name + ".zip");
        File dir = new File(libDir, name);
        // Macros from all of the AAR's values files are gathered before any file is rewritten,
        // since a use may sit in a file read before its definition.
        Map<String, String> macros = new LinkedHashMap<>();
        Map<String, String> xml = new LinkedHashMap<>();
        int files = 0;
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !n.startsWith("res/")) continue;
                Matcher v = NEW_API_DIR.matcher(n);
                if (v.matches() && Integer.parseInt(v.group(1)) >= 30) continue;
                files++;
                if (n.endsWith(".xml")) {
                    String text = read(zip, e);
                    if (n.startsWith("res/values")) {
                        Matcher m = MACRO.matcher(text);
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                    // XML waits in memory until every macro is known; other files, such as images,
                    // are copied byte for byte.
                    xml.put(n, text);
                } else {
                    File f = new File(dir, n);
                    f.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // When every res file was dropped as API 30 or up, nothing is compiled and the caller
        // links nothing for this AAR.
        if (files == 0) return null;
        for (Map.Entry<String, String> e : xml.entrySet()) {
            // Definitions are removed so the compiled files hold no macro elements.
            String text = MACRO.matcher(e.getValue()).replaceAll("");
            text = LSTAR.matcher(text).replaceAll("");
            // Up to 10 rounds resolve macros naming other macros: with a = "@macro/b" and b =
            // "?attr/colorPrimary", round one yields "@macro/b", round two the attribute. An
            // unknown name is put back unchanged; quoteReplacement keeps $ and \ in bodies
            // literal.
            for (int i = 0; i < 10 && text.contains("@macro/"); i++) {
                text = MACRO_USE.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            File f = new File(dir, e.getKey());
            f.getParentFile().mkdirs();
            Files.writeString(f.toPath(), text);
        }
        run(List.of("aapt2", "compile", "--dir", new File(dir, "res").getPath(), "-o", out.getPath()));
        return out;
    }

    /** The symbols ("type name") that the app's own res defines, as aapt2 names them in R. */
    static Set<String> appSymbols(File res) throws Exception {
        Set<String> symbols = new LinkedHashSet<>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // res must exist: listFiles returns null otherwise and the sort throws
        // NullPointerException.
        File[] dirs = res.listFiles(File::isDirectory);
        Arrays.sort(dirs);
        for (File dir : dirs) {
            // The type is the folder name before the first '-': "drawable-hdpi" gives drawable,
            // "values-night" gives values.
            String type = dir.getName().split("-")[0];
            File[] files = dir.listFiles(File::isFile);
            Arrays.sort(files);
            for (File f : files) {
                if (!type.equals("values")) {
                    // A file resource is named by the text before its first dot, so
                    // "ic_launcher.9.png" gives ic_launcher; the set merges copies from several
                    // qualifier folders.
                    symbols.add(type + " " + javaName(f.getName().split("\\.")[0]));
                }
                if (!f.getName().endsWith(".xml")) continue;
                Matcher id = NEW_ID.matcher(Files.readString(f.toPath()));
                while (id.find()) symbols.add("id " + javaName(id.group(1)));
                if (!type.equals("values")) continue;
                Element root = factory.newDocumentBuilder().parse(f).getDocumentElement();
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (!(n instanceof Element el)) continue;
                    String tag = el.getTagName();
                    String name = javaName(el.getAttribute("name"));
                    switch (tag) {
                        case "string", "color", "dimen", "bool", "integer", "fraction", "drawable", "plurals",
                                "style", "attr", "id" -> symbols.add(tag + " " + name);
                        case "array", "string-array", "integer-array" -> symbols.add("array " + name);
                        // An item takes its type from its type attribute: <item type="id"
                        // name="x"/> gives id x.
                        case "item" -> symbols.add(el.getAttribute("type") + " " + name);
                        case "declare-styleable" -> {
                            symbols.add("styleable " + name);
                            for (Node a = el.getFirstChild(); a != null; a = a.getNextSibling()) {
                                if (!(a instanceof Element ae) || !ae.getTagName().equals("attr")) continue;
                                String attr = ae.getAttribute("name");
                                // Framework attrs get no attr symbol but still a styleable index:
                                // android:textColor in Foo gives Foo_android_textColor.
                                if (!attr.startsWith("android:")) symbols.add("attr " + javaName(attr));
                                symbols.add("styleable " + name + "_" + javaName(attr.replace(':', '_')));
                            }
                        }
                        default -> { }
                    }
                    if (tag.equals("attr")) {
                        for (Node a = el.getFirstChild(); a != null; a = a.getNextSibling()) {
                            if (a instanceof Element ae && (ae.getTagName().equals("enum") || ae.getTagName().equals("flag"))) {
                                symbols.add("id " + javaName(ae.getAttribute("name")));
                            }
                        }
                    }
                }
            }
        }
        return symbols;
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their folder; failed deletes are ignored.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static String javaName(String name) {
        return name.replace('.', '_').replace('-', '_');
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void run(List<String> command) throws IOException, InterruptedException {
        // stderr is merged and all output read before waitFor, so a full pipe cannot stall aapt2;
        // a non-zero exit throws with a message such as "aapt2 link failed:" and that output.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException(String.join(" ", command.subList(0, 2)) + " failed:\n" + output);
        }
    }
}
