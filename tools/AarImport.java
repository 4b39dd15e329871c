// Build step run by the pom (exec-maven-plugin): Maven puts no AAR on a class path, so this copies each AAR's
// classes.jar and libs/*.jar into the class output, copies its res/ (rewritten where Debian's aapt v1 rejects newer
// syntax) and links all res with the project's own through aapt into the R classes and a resource .ap_ for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarImport {
    /**
     * Passed to aapt with -I so that references to android: resources and attributes resolve
     * against the platform's own resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final List<String> OWN_PACKAGES = List.of("com.calvitia.positioning", "com.calvitia.locmarketing",
            "com.calvitia.inapp_notification", "com.calvitia.location_intel", "com.calvitia.geofence");
    // Packages whose R.java is a first-commit file.
    static final Set<String> KEEP_R = Set.of("androidx.navigation.common", "com.calvitia.corepositioning");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path resOut = target.resolve("aar-res");
        List<String> resDirs = new ArrayList<>();
        // A TreeSet drops duplicate manifest packages and keeps them sorted, so --extra-packages
        // is the same on every run.
        Set<String> packages = new TreeSet<>(OWN_PACKAGES);
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(target.resolve("aars"), "*.aar")) {
            ds.forEach(aars::add);
        }
        // Sorting fixes the order of the -S arguments and decides which AAR wins when two jars
        // hold the same class path, since REPLACE_EXISTING lets the later one overwrite.
        Collections.sort(aars);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path res = resOut.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzip(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        Path out = resOut.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] b = zip.getInputStream(e).readAllBytes();
                        // Only values XML goes through rewrite; layouts, drawables and other res
                        // files are copied byte for byte.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) b = rewrite(new String(b, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, b);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        // Only the first package attribute counts; an AAR whose manifest has none
                        // adds no R package.
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            // The directory exists only if at least one res/ entry was written, so an AAR without
            // resources adds no -S.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
        }
        Path manifest = Paths.get("src/main/AndroidManifest.xml");
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        m.find();
        // The project's own package gets its R from the -M manifest, so it is dropped from the
        // extra list.
        packages.remove(m.group(1));
        packages.removeAll(KEEP_R);
        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        // -m writes R.java under package directories in -J, and --auto-add-overlay lets a later -S
        // define resources that no earlier one has.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--extra-packages", String.join(":", packages)));
        // aapt gives precedence to the first matching -S, so project resources override any AAR
        // resource with the same name.
        if (Files.isDirectory(Paths.get("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log, and a non-zero exit stops the build
        // here.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    // aapt v1 takes <id name="x"/> only as <item type="id" name="x"/>, and no format= on android: attrs in a styleable.
    static String rewrite(String s) {
        // For example, <id name="x" /> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Both attribute orders are handled: <attr format="string" name="android:text"/> and <attr
        // name="android:text" format="string"/> each become <attr name="android:text"/>;
        // non-android attrs keep their format.
        return s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // module-info.class entries are skipped.
                if (e.isDirectory() || e.getName().endsWith("module-info.class")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries that normalize to a path outside dir, such as ../x, are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads the ZipInputStream only up to the end of the current entry, so
                // the loop can move on to the next one.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
