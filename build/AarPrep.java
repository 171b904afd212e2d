// Build step run by exec-maven-plugin: unpacks the AARs that copy-dependencies left in target/aar,
// puts their classes where javac, kotlinc and Surefire see them, compiles the resources with
// Debian's aapt into R sources and a resources apk, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Expects the project directory as args[0]; every other path is resolved under it or its target
 * directory. An AAR counts as main only when a file of the same name sits in target/aar-main, and
 * all others are handled as test-only.
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Set<String> mainAars = new HashSet<>();
        Path mainDir = target.resolve("aar-main");
        // aar-main may be absent, which leaves mainAars empty, so every AAR is then handled as a
        // test dependency.
        if (Files.isDirectory(mainDir)) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(mainDir, "*.aar")) {
                for (Path p : s) mainAars.add(p.getFileName().toString());
            }
        }
        Path unpacked = target.resolve("aar-unpacked");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> all = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(target.resolve("aar-all"), "*.aar")) {
            for (Path p : s) all.add(p);
        }
        // Sorting by path fixes the order in which AARs are unpacked and in which their res
        // directories are later passed to aapt, instead of following the directory listing.
        Collections.sort(all);
        for (Path aar : all) {
            String name = aar.getFileName().toString();
            boolean main = mainAars.contains(name);
            // Drops the four-character ".aar" suffix, so lib-1.0.aar unpacks into
            // aar-unpacked/lib-1.0.
            Path out = unpacked.resolve(name.substring(0, name.length() - 4));
            unzip(aar, out);
            Path classes = out.resolve("classes.jar");
            // Main classes go to target/classes and test-only ones to target/test-classes; a file
            // left there by an earlier AAR or run is overwritten.
            if (Files.exists(classes)) unzip(classes, target.resolve(main ? "classes" : "test-classes"));
            Path res = out.resolve("res");
            // Only main AARs contribute resources, and their values files are rewritten in place
            // before aapt reads them.
            if (main && Files.isDirectory(res)) {
                fixIds(res);
                resDirs.add(res.toString());
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (main && Files.exists(manifest)) {
                // Takes the first package attribute in the manifest; the TreeSet drops repeats and
                // keeps the names sorted.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
        }
        stageKotlinSources(base, target);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m puts the R sources in package directories under gen, -F writes the compiled resources
        // to resources.ap_, and -I links against the installed framework resources. The app's own
        // src/main/res is the first -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "-S", base.resolve("src/main/res").toString()));
        // Each main AAR's res directory follows as a further -S, in the sorted order built above.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // aapt also writes an R class for each library package, the names joined with colons, e.g.
        // a.b:c.d.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the build with an
        // exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Robolectric looks this file up on the test classpath, which is why it is written under
        // test-classes.
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // If the manifest has no package attribute, android_custom_package is written with an
        // empty value.
        String pkg = matchPackage(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
        Files.writeString(props, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + pkg + "\n");
    }

    /**
     * kotlinc has no exclude setting: it reads a copy of src/main/java without the files of the pom's
     * one exclusion list (the maven-compiler-plugin excludes, paths relative to src/main/java).
     */
    static void stageKotlinSources(Path base, Path target) throws IOException {
        Set<String> excluded = new HashSet<>();
        // Collects the trimmed text of every <exclude> element anywhere in pom.xml.
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(Files.readString(base.resolve("pom.xml")));
        while (m.find()) excluded.add(m.group(1).trim());
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("kotlin-src");
        // Clears the previous copy first: walking in reverse order deletes files before the
        // directories holding them, so a removed or newly excluded source does not linger.
        if (Files.isDirectory(out)) {
            try (var walk = Files.walk(out)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        try (var walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString();
                // Matching is by exact relative path string, so wildcard patterns are not
                // expanded.
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                // Copies without replacing, which relies on the output directory having been
                // emptied above.
                Files.copy(p, dest);
            }
        }
    }

    /**
     * Returns the value of the first package attribute, or an empty string when there is none.
     */
    static String matchPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "";
    }

    /** aapt1 rejects the {@code <id name="x"/>} shorthand that some AARs use in their values. */
    static void fixIds(Path res) throws IOException {
        // Only directories named values or values-something are scanned, and only the .xml files
        // directly inside them.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                    for (Path f : files) {
                        String s = Files.readString(f);
                        // For example <id name="a"/> becomes <item type="id" name="a"/>; the name
                        // must be the only attribute and use double quotes.
                        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        // Files with nothing to rewrite are left untouched.
                        if (!t.equals(s)) Files.writeString(f, t);
                    }
                }
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize resolves ".." segments, so the check below compares the real
                // destination against out.
                Path dest = out.resolve(e.getName()).normalize();
                // Entries whose path would land outside out are skipped without an error.
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Parent directories are created because an archive need not list a directory
                // entry before the files in it.
                Files.createDirectories(dest.getParent());
                // Copies only the current entry's bytes from the stream; an existing file is
                // replaced.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
