// Build helper for an Android app built with plain Maven (no Gradle, no Android SDK).
// Run with: java tools/AndroidTool.java <command> [options]   (Java 17 single-file source launch)
//   lock    : resolve android-deps.txt into a flat, version-aligned list (android-deps/pom.xml)
//   unpack  : extract the AARs of that list (classes, res, manifests, R.txt, assets)
//   link    : merge manifests, link resources with Debian's aapt, generate R classes and
//             Robolectric's com/android/tools/test_config.properties
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AndroidTool {
  public static void main(String[] args) throws Exception {
    if (args.length == 0) { System.err.println("usage: AndroidTool lock|unpack|link ..."); System.exit(2); }
    Map<String, String> o = opts(args);
    switch (args[0]) {
      case "lock" -> Lock.run(o);
      case "unpack" -> Unpack.run(o);
      case "link" -> Link.run(o);
      default -> { System.err.println("unknown command " + args[0]); System.exit(2); }
    }
  }

  static Map<String, String> opts(String[] a) {
    Map<String, String> m = new LinkedHashMap<>();
    for (int i = 1; i < a.length; i++) {
      if (a[i].startsWith("--")) {
        String k = a[i].substring(2);
        String v = (i + 1 < a.length && !a[i + 1].startsWith("--")) ? a[++i] : "true";
        m.put(k, v);
      }
    }
    return m;
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  static String localRepo(Map<String, String> o) {
    if (o.containsKey("repo")) return o.get("repo");
    String p = System.getProperty("maven.repo.local");
    return p != null ? p : System.getProperty("user.home") + "/.m2/repository";
  }

  static Path repoPath(String repo, String g, String a, String v, String ext) {
    return Paths.get(repo, g.replace('.', '/'), a, v, a + "-" + v + "." + ext);
  }

  static int exec(List<String> cmd, File dir, StringBuilder out) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    if (dir != null) pb.directory(dir);
    Process p = pb.start();
    try (InputStream in = p.getInputStream()) {
      String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (out != null) out.append(s);
    }
    return p.waitFor();
  }

  // ---- version comparison (numeric segments; alpha < beta < rc < release) ----
  static int cmpVersion(String a, String b) {
    String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
    int n = Math.max(x.length, y.length);
    for (int i = 0; i < n; i++) {
      String p = i < x.length ? x[i] : "", q = i < y.length ? y[i] : "";
      int c = cmpPart(p, q);
      if (c != 0) return c;
    }
    return 0;
  }
  static int rank(String s) {
    if (s.isEmpty()) return 3;
    if (s.matches("\\d+")) return 4;
    String l = s.toLowerCase();
    if (l.startsWith("alpha") || l.startsWith("dev")) return 0;
    if (l.startsWith("beta")) return 1;
    if (l.startsWith("rc")) return 2;
    return 3; // other qualifiers ~ release
  }
  static int cmpPart(String p, String q) {
    int rp = rank(p), rq = rank(q);
    if (rp == 4 && rq == 4) return new java.math.BigInteger(p).compareTo(new java.math.BigInteger(q));
    if (rp == 4) return q.isEmpty() ? (p.matches("0+") ? 0 : 1) : 1;
    if (rq == 4) return p.isEmpty() ? (q.matches("0+") ? 0 : -1) : -1;
    if (rp != rq) return Integer.compare(rp, rq);
    // same class of qualifier: compare trailing numbers, e.g. alpha02 vs alpha10
    String np = p.replaceAll("\\D", ""), nq = q.replaceAll("\\D", "");
    if (!np.isEmpty() && !nq.isEmpty()) return new java.math.BigInteger(np).compareTo(new java.math.BigInteger(nq));
    return p.compareTo(q);
  }

  static String sha256(Path p) throws Exception {
    byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(p));
    StringBuilder b = new StringBuilder();
    for (byte x : d) b.append(String.format("%02x", x));
    return b.toString();
  }

  static String xmlEsc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

  static Document parseXml(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(p.toFile());
  }

  static String pomPackaging(String repo, String g, String a, String v) {
    Path pom = repoPath(repo, g, a, v, "pom");
    if (!Files.exists(pom)) return "jar";
    try {
      String s = Files.readString(pom);
      // only the project's own <packaging>, which comes before <dependencies>
      int cut = s.indexOf("<dependencies>");
      Matcher m = Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>").matcher(cut > 0 ? s.substring(0, cut) : s);
      return m.find() ? m.group(1) : "jar";
    } catch (IOException e) { return "jar"; }
  }

  // =====================================================================================
  static class Lock {
    record Dep(String g, String a, String v, String type) { String ga() { return g + ":" + a; } }

    static void run(Map<String, String> o) throws Exception {
      Path in = Paths.get(o.getOrDefault("in", "android-deps.txt"));
      Path outPom = Paths.get(o.getOrDefault("out", "android-deps/pom.xml"));
      String repo = localRepo(o);
      String mvn = o.getOrDefault("mvn", "mvn");
      List<Dep> roots = new ArrayList<>();
      Map<String, String> pins = new TreeMap<>();
      Set<String> excludes = new TreeSet<>();
      String coords = "local.android:android-deps:1.0-SNAPSHOT";
      String parent = null;
      for (String line : Files.readAllLines(in)) {
        line = line.replaceAll("#.*", "").trim();
        if (line.isEmpty()) continue;
        String[] w = line.split("\\s+");
        if (w[0].equals("pin")) { String[] c = w[1].split(":"); pins.put(c[0] + ":" + c[1], c[2]); continue; }
        if (w[0].equals("exclude")) { excludes.add(w[1]); continue; }
        if (w[0].equals("coordinates")) { coords = w[1]; continue; }
        if (w[0].equals("parent")) { parent = w[1]; continue; }
        String[] c = w[0].split(":");
        roots.add(new Dep(c[0], c[1], c[2], c.length > 3 ? c[3] : null));
      }
      Map<String, String> userPins = new TreeMap<>(pins);
      Path work = Files.createTempDirectory("android-lock");
      Pattern conflict = Pattern.compile("Could not resolve version conflict among \\[(.*?)\\] -> \\[Help");
      List<String[]> order = null; // g,a,type,classifier,version in tree pre-order
      for (int iter = 1; iter <= 200; iter++) {
        writeProbePom(work.resolve("pom.xml"), roots, pins, excludes, repo);
        Path treeFile = work.resolve("tree.txt");
        Files.deleteIfExists(treeFile);
        StringBuilder log = new StringBuilder();
        List<String> cmd = new ArrayList<>(List.of(mvn, "-B", "-Dmaven.repo.local=" + repo,
            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose=true",
            "-DoutputFile=" + treeFile));
        int rc = exec(cmd, work.toFile(), log);
        if (rc != 0) {
          Matcher m = conflict.matcher(log);
          if (!m.find()) { System.err.println(log); throw new IllegalStateException("mvn dependency:tree failed"); }
          // each comma-separated item is a path a -> b -> c; the last element is the conflicting one
          String ga = null; String best = null;
          for (String path : m.group(1).split(",\\s*(?=[\\w.\\-]+:[\\w.\\-]+:)")) {
            String[] hops = path.split(" -> ");
            String[] c = hops[hops.length - 1].trim().split(":");
            String ver = c[c.length - 1].replaceAll("[\\[\\]()]", "").split(",")[0];
            ga = c[0] + ":" + c[1];
            if (best == null || cmpVersion(ver, best) > 0) best = ver;
          }
          if (userPins.containsKey(ga)) best = userPins.get(ga);
          if (best.equals(pins.get(ga))) { System.err.println(log); throw new IllegalStateException("cannot settle " + ga); }
          System.out.println("[lock] pin " + ga + " -> " + best + " (range conflict)");
          pins.put(ga, best);
          continue;
        }
        Matcher miss = Pattern.compile("The POM for (\\S+) is (missing|invalid)").matcher(log);
        Set<String> missing = new TreeSet<>();
        while (miss.find()) missing.add(miss.group(1));
        if (!missing.isEmpty()) {
          // The registry serves only some versions of some artifacts: move to the nearest served one.
          for (String m : missing) {
            String[] c = m.split(":");
            String g = c[0], a = c[1], v = c[c.length - 1], ga = g + ":" + a;
            List<String> served = servedVersions(repo, mvn, g, a);
            String up = served.stream().filter(x -> cmpVersion(x, v) > 0 && !x.matches(".*(alpha|beta|rc|dev).*"))
                .min(AndroidTool::cmpVersion).orElse(null);
            String down = served.stream().filter(x -> cmpVersion(x, v) < 0 && !x.matches(".*(alpha|beta|rc|dev).*"))
                .max(AndroidTool::cmpVersion).orElse(null);
            String pick = up != null ? up : down;
            if (pick == null || pick.equals(pins.get(ga)) && userPins.containsKey(ga))
              throw new IllegalStateException(m + " is not served and no other version is: " + served);
            System.out.println("[lock] WARNING " + ga + ":" + v + " is not served; using " + pick);
            pins.put(ga, pick); userPins.put(ga, pick);
          }
          continue;
        }
        // parse the verbose tree
        Map<String, String> max = new LinkedHashMap<>();
        List<String[]> seen = new ArrayList<>();
        Set<String> seenGa = new HashSet<>();
        List<String> lines = Files.readAllLines(treeFile);
        for (int i = 1; i < lines.size(); i++) {
          String l = lines.get(i).replaceFirst("^[| +\\\\-]*", "");
          boolean omitted = l.startsWith("(");
          l = l.replaceFirst("^\\(", "");
          String coord = l.split("[\\s)]")[0];
          String[] c = coord.split(":");
          if (c.length < 5) continue;
          String g = c[0], a = c[1], type = c[2], cls = c.length == 6 ? c[3] : "", v = c[c.length - 2];
          String key = g + ":" + a;
          if (!max.containsKey(key) || cmpVersion(v, max.get(key)) > 0) max.put(key, v);
          Matcher mf = Pattern.compile("version managed from ([^;)\\s]+)").matcher(l);
          if (mf.find()) {
            String orig = mf.group(1).replaceAll("[\\[\\]()]", "").split(",")[0];
            if (!orig.isEmpty() && cmpVersion(orig, max.get(key)) > 0) max.put(key, orig);
          }
          if (!omitted && seenGa.add(key + ":" + cls)) seen.add(new String[] {g, a, type, cls, v});
        }
        // Gradle-style constraints: androidx POMs list their aligned siblings in <dependencyManagement>;
        // a sibling that is in the graph must be at least that version.
        for (String[] d : seen) {
          for (String[] c : pomConstraints(repo, d[0], d[1], d[4])) {
            String key = c[0] + ":" + c[1];
            if (max.containsKey(key) && cmpVersion(c[2], max.get(key)) > 0) max.put(key, c[2]);
          }
        }
        boolean changed = false;
        for (var e : max.entrySet()) {
          String want = userPins.getOrDefault(e.getKey(), e.getValue());
          if (!want.equals(pins.get(e.getKey()))) {
            // only pin when the tree did not already settle on this version
            boolean settled = seen.stream().filter(s -> (s[0] + ":" + s[1]).equals(e.getKey())).allMatch(s -> s[4].equals(want));
            if (!settled) { pins.put(e.getKey(), want); changed = true; System.out.println("[lock] pin " + e.getKey() + " -> " + want); }
          }
        }
        if (!changed) { order = seen; break; }
      }
      if (order == null) throw new IllegalStateException("no fixed point after 200 rounds");
      writeLockPom(outPom, order, repo, coords, parent, excludes, sha256(in));
      deleteTree(work);
      System.out.println("[lock] wrote " + outPom + " with " + order.size() + " artifacts");
    }

    static List<String> servedVersions(String repo, String mvn, String g, String a) throws Exception {
      Path dir = Paths.get(repo, g.replace('.', '/'), a);
      Path md = dir.resolve("maven-metadata-central.xml");
      if (!Files.exists(md)) {
        Path work = Files.createTempDirectory("android-lock-md");
        Files.writeString(work.resolve("pom.xml"), "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
            + "<groupId>lock.probe</groupId><artifactId>md</artifactId><version>1</version><packaging>pom</packaging><dependencies>"
            + "<dependency><groupId>" + g + "</groupId><artifactId>" + a + "</artifactId><version>[0,)</version><type>pom</type>"
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency></dependencies></project>");
        exec(List.of(mvn, "-B", "-q", "-Dmaven.repo.local=" + repo, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree"), work.toFile(), new StringBuilder());
        deleteTree(work);
      }
      List<String> r = new ArrayList<>();
      try (var st = Files.list(dir)) {
        for (Path f : st.filter(f -> f.getFileName().toString().matches("maven-metadata-.*\\.xml")).toList()) {
          Matcher m = Pattern.compile("<version>([^<]+)</version>").matcher(Files.readString(f));
          while (m.find()) if (!r.contains(m.group(1))) r.add(m.group(1));
        }
      } catch (IOException e) { /* none */ }
      return r;
    }

    static List<String[]> pomConstraints(String repo, String g, String a, String v) { return pomConstraints(repo, g, a, v, 0); }
    static List<String[]> pomConstraints(String repo, String g, String a, String v, int depth) {
      List<String[]> r = new ArrayList<>();
      try {
        String s = Files.readString(repoPath(repo, g, a, v, "pom"));
        Matcher dm = Pattern.compile("<dependencyManagement>(.*?)</dependencyManagement>", Pattern.DOTALL).matcher(s);
        while (dm.find()) {
          Matcher dep = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL).matcher(dm.group(1));
          while (dep.find()) {
            String b = dep.group(1);
            String dg = tag(b, "groupId"), da = tag(b, "artifactId"), dv = tag(b, "version");
            if (dg == null || da == null || dv == null || dv.contains("$")) continue;
            dv = dv.replaceAll("[\\[\\]()]", "").split(",")[0];
            if (b.contains("<scope>import</scope>")) {
              // a platform/BOM (e.g. kotlinx-coroutines-bom): its entries align the whole family
              if (depth < 3) r.addAll(pomConstraints(repo, dg, da, dv, depth + 1));
              continue;
            }
            r.add(new String[] {dg, da, dv});
            // Kotlin Multiplatform: a constraint on the root artifact also holds for its -android / -jvm part
            r.add(new String[] {dg, da + "-android", dv});
            r.add(new String[] {dg, da + "-jvm", dv});
          }
        }
      } catch (IOException e) { /* no pom */ }
      return r;
    }
    static String tag(String b, String t) {
      Matcher m = Pattern.compile("<" + t + ">\\s*([^<]*?)\\s*</" + t + ">").matcher(b);
      return m.find() ? m.group(1) : null;
    }

    static void writeProbePom(Path p, List<Dep> roots, Map<String, String> pins, Set<String> excl, String repo) throws IOException {
      StringBuilder s = new StringBuilder();
      s.append("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>\n");
      s.append("<groupId>lock.probe</groupId><artifactId>probe</artifactId><version>1</version><packaging>pom</packaging>\n");
      s.append("<dependencyManagement><dependencies>\n");
      for (var e : pins.entrySet()) {
        String[] c = e.getKey().split(":");
        for (String t : List.of("jar", "aar"))
          s.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
           .append("</artifactId><version>").append(e.getValue()).append("</version><type>").append(t).append("</type></dependency>\n");
      }
      s.append("</dependencies></dependencyManagement>\n<dependencies>\n");
      for (Dep d : roots) {
        String t = d.type() != null ? d.type() : pomPackaging(repo, d.g(), d.a(), d.v());
        if (!t.equals("aar")) t = "jar";
        s.append("<dependency><groupId>").append(d.g()).append("</groupId><artifactId>").append(d.a())
         .append("</artifactId><version>").append(d.v()).append("</version><type>").append(t).append("</type>");
        if (!excl.isEmpty()) {
          s.append("<exclusions>");
          for (String x : excl) { String[] c = x.split(":"); s.append("<exclusion><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1]).append("</artifactId></exclusion>"); }
          s.append("</exclusions>");
        }
        s.append("</dependency>\n");
      }
      s.append("</dependencies></project>\n");
      Files.writeString(p, s);
    }

    static void writeLockPom(Path out, List<String[]> order, String repo, String coords, String parent, Set<String> excl, String specHash) throws IOException {
      String[] c = coords.split(":");
      StringBuilder s = new StringBuilder();
      s.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      s.append("<!-- GENERATED by `java tools/AndroidTool.java lock` from android-deps.txt: do not edit by hand.\n");
      s.append("     A flat, version-aligned list of every Android library (AAR) and JVM jar the app uses.\n");
      s.append("     Each entry excludes its own transitive dependencies: this list is the closure.\n");
      s.append("     The build of this module extracts every AAR (classes.jar, libs/*.jar, res, manifest, R.txt)\n");
      s.append("     and packs all AAR classes into this module's jar, so dependents see them as a plain jar. -->\n");
      s.append("<project xmlns=\"http://maven.apache.org/POM/4.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://maven.apache.org/POM/4.0.0 https://maven.apache.org/xsd/maven-4.0.0.xsd\">\n");
      s.append("  <modelVersion>4.0.0</modelVersion>\n");
      if (parent != null) {
        String[] p = parent.split(":");
        s.append("  <parent><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1]).append("</artifactId><version>").append(p[2]).append("</version></parent>\n");
      }
      s.append("  <groupId>").append(c[0]).append("</groupId>\n  <artifactId>").append(c[1]).append("</artifactId>\n  <version>").append(c[2]).append("</version>\n");
      s.append("  <packaging>jar</packaging>\n  <properties>\n    <android.deps.sha256>").append(specHash).append("</android.deps.sha256>\n    <android.aar.list>");
      List<String> aars = new ArrayList<>();
      for (String[] d : order) if (pomPackaging(repo, d[0], d[1], d[4]).equals("aar") && d[3].isEmpty()) aars.add(d[0] + ":" + d[1] + ":" + d[4]);
      s.append(String.join(",", aars)).append("</android.aar.list>\n  </properties>\n");
      s.append("  <dependencies>\n");
      for (String[] d : order) {
        String pk = pomPackaging(repo, d[0], d[1], d[4]);
        String type = pk.equals("aar") ? "aar" : pk.equals("pom") ? "pom" : "jar";
        if (!d[3].isEmpty()) type = d[2];
        s.append("    <dependency><groupId>").append(d[0]).append("</groupId><artifactId>").append(d[1])
         .append("</artifactId><version>").append(d[4]).append("</version>");
        if (!type.equals("jar")) s.append("<type>").append(type).append("</type>");
        if (!d[3].isEmpty()) s.append("<classifier>").append(d[3]).append("</classifier>");
        s.append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
      }
      s.append("  </dependencies>\n");
      s.append("  <build>\n    <plugins>\n      <plugin>\n        <groupId>org.codehaus.mojo</groupId>\n        <artifactId>exec-maven-plugin</artifactId>\n");
      s.append("        <executions><execution><id>unpack-aars</id><phase>generate-resources</phase><goals><goal>exec</goal></goals>\n");
      s.append("          <configuration><executable>${java.home}/bin/java</executable><arguments>\n");
      s.append("            <argument>${project.basedir}/../tools/AndroidTool.java</argument><argument>unpack</argument>\n");
      s.append("            <argument>--repo</argument><argument>${settings.localRepository}</argument>\n");
      s.append("            <argument>--aars</argument><argument>${android.aar.list}</argument>\n");
      s.append("            <argument>--out</argument><argument>${project.build.directory}</argument>\n");
      s.append("            <argument>--spec</argument><argument>${project.basedir}/../android-deps.txt</argument>\n");
      s.append("            <argument>--spec-sha256</argument><argument>${android.deps.sha256}</argument>\n");
      s.append("          </arguments></configuration></execution></executions>\n      </plugin>\n    </plugins>\n  </build>\n</project>\n");
      Files.createDirectories(out.toAbsolutePath().getParent());
      Files.writeString(out, s);
    }
  }

  // =====================================================================================
  static class Unpack {
    // Extracts every AAR: classes.jar and libs/*.jar into <out>/classes (one merged tree, first wins),
    // res/, assets/, AndroidManifest.xml and R.txt into <out>/aar/NNN-group-artifact/, and writes
    // <out>/aar/index.txt (in dependency order: a library comes before the libraries it uses).
    static void run(Map<String, String> o) throws Exception {
      String repo = localRepo(o);
      Path out = Paths.get(req(o, "out"));
      Path classes = out.resolve("classes"), aarDir = out.resolve("aar");
      if (o.containsKey("spec") && !sha256(Paths.get(o.get("spec"))).equals(o.get("spec-sha256")))
        throw new IllegalStateException(o.get("spec") + " changed since android-deps/pom.xml was generated: run `java tools/AndroidTool.java lock` and commit both");
      Path stamp = out.resolve("aar-list.txt");
      String list = req(o, "aars") + "\nv5\n";
      if (Files.exists(stamp) && Files.readString(stamp).equals(list) && Files.isDirectory(classes) && Files.exists(aarDir.resolve("index.txt"))) {
        System.out.println("[unpack] up to date");
        return;
      }
      deleteTree(aarDir);
      deleteTree(classes);
      Files.createDirectories(classes);
      Files.createDirectories(aarDir);
      List<String> index = new ArrayList<>();
      int n = 0, dup = 0, classCount = 0;
      for (String coord : req(o, "aars").split(",")) {
        coord = coord.trim();
        if (coord.isEmpty()) continue;
        String[] c = coord.split(":");
        Path aar = repoPath(repo, c[0], c[1], c[2], "aar");
        if (!Files.exists(aar)) throw new FileNotFoundException(aar.toString());
        String name = String.format("%03d-%s-%s", n++, c[0], c[1]);
        Path lib = aarDir.resolve(name);
        String pkg = null;
        boolean hasRes = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String en = e.getName();
            if (e.isDirectory()) continue;
            if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
              try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
                  String jn = je.getName();
                  if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.startsWith("META-INF/") && (jn.endsWith(".SF") || jn.endsWith(".RSA") || jn.endsWith(".DSA"))) continue;
                  if (jn.startsWith("META-INF/") && jn.endsWith(".kotlin_module"))
                    jn = "META-INF/" + c[1] + "__" + jn.substring(jn.lastIndexOf('/') + 1); // names clash between libraries
                  Path t = classes.resolve(jn);
                  if (Files.exists(t) && jn.startsWith("META-INF/services/")) { // ServiceLoader files: concatenate
                    Files.write(t, ("\n" + new String(jar.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                    continue;
                  }
                  if (Files.exists(t)) { if (jn.endsWith(".class")) dup++; continue; }
                  Files.createDirectories(t.getParent());
                  Files.copy(jar, t);
                  if (jn.endsWith(".class")) classCount++;
                }
              }
            } else if (en.startsWith("res/") || en.startsWith("assets/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
              Path t = lib.resolve(en);
              Files.createDirectories(t.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
              if (en.startsWith("res/")) hasRes = true;
            }
          }
        }
        Path mf = lib.resolve("AndroidManifest.xml");
        if (Files.exists(mf)) pkg = parseXml(mf).getDocumentElement().getAttribute("package");
        Files.createDirectories(lib);
        index.add(name + " " + coord + " " + (pkg == null || pkg.isEmpty() ? "-" : pkg) + " " + (hasRes ? "res" : "-"));
      }
      // aapt2-only syntax -> aapt v1
      Map<String, String> macros = new HashMap<>();
      for (String l : index) macros.putAll(ResFix.macros(aarDir.resolve(l.split(" ")[0]).resolve("res")));
      int fixed = 0;
      for (String l : index) fixed += ResFix.fix(aarDir.resolve(l.split(" ")[0]).resolve("res"), macros);
      Files.writeString(aarDir.resolve("macros.properties"), macros.entrySet().stream().sorted(Map.Entry.comparingByKey())
          .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("\n", "", "\n")));
      Files.write(aarDir.resolve("index.txt"), index);
      Files.writeString(stamp, list);
      if (fixed > 0) System.out.println("[unpack] rewrote aapt2-only syntax in " + fixed + " resource files (" + macros.size() + " macros)");
      System.out.println("[unpack] " + n + " AARs, " + classCount + " classes" + (dup > 0 ? ", " + dup + " duplicate classes skipped" : ""));
    }
  }

  // Library and app res/ are written for aapt2; Debian's aapt is aapt v1. Rewrites the few aapt2-only forms:
  //  - <macro name="m">value</macro> (material 1.6+): removed, and every @macro/m replaced by its value
  //  - <id name="x"/> shorthand: <item type="id" name="x"/>; <dimen>30%</dimen>: <item type="dimen" format="fraction">
  //  - <attr name="android:x" format="..."/> inside <declare-styleable>: the format is dropped (aapt v1
  //    takes it for a redefinition of the framework attr), and an attr listed twice in one styleable is kept once
  static class ResFix {
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"([^>]*?)/>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    static Map<String, String> macros(Path res) throws IOException {
      Map<String, String> m = new HashMap<>();
      for (Path f : valuesFiles(res)) {
        Matcher x = MACRO.matcher(Files.readString(f));
        while (x.find()) m.put(x.group(1), x.group(2).trim());
      }
      return m;
    }

    static int fix(Path res, Map<String, String> macros) throws IOException {
      int changed = 0;
      if (!Files.isDirectory(res)) return 0;
      Set<String> ids = new TreeSet<>();
      List<Path> xml;
      try (var w = Files.walk(res)) { xml = w.filter(f -> f.toString().endsWith(".xml")).toList(); }
      for (Path f : xml) {
        String s = Files.readString(f), o = s;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        if (values) {
          s = MACRO.matcher(s).replaceAll("");
          s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"$2/>");
          s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          s = fixStyleables(s);
        }
        if (s.contains("@macro/")) s = expandMacros(s, macros);
        if (!s.equals(o)) { Files.writeString(f, s); changed++; }
        if (!values) { Matcher m = PLUS_ID.matcher(s); while (m.find()) ids.add(m.group(1)); }
      }
      // aapt v1 fails on @id/x when x is first declared (@+id/x) in a file it compiles later: declare them all up front
      if (!ids.isEmpty()) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/aapt1-declared-ids.xml"), b.append("</resources>\n"));
      }
      return changed;
    }

    static String expandMacros(String s, Map<String, String> macros) {
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        m.appendTail(b);
        s = b.toString();
      }
      return s;
    }

    static String fixStyleables(String s) {
      Matcher m = STYLEABLE.matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        Matcher a = ATTR.matcher(m.group(2));
        StringBuilder body = new StringBuilder();
        Set<String> seen = new HashSet<>();
        while (a.find()) {
          Matcher n = NAME.matcher(a.group(1));
          String name = n.find() ? n.group(1) : "";
          String rep;
          if (!seen.add(name)) rep = "";
          else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
          else rep = a.group(0);
          a.appendReplacement(body, Matcher.quoteReplacement(rep));
        }
        a.appendTail(body);
        m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
      }
      m.appendTail(b);
      return b.toString();
    }

    static List<Path> valuesFiles(Path res) throws IOException {
      if (!Files.isDirectory(res)) return List.of();
      try (var w = Files.walk(res)) {
        return w.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).toList();
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (var w = Files.walk(from)) {
      for (Path f : w.toList()) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var w = Files.walk(p)) { for (Path x : w.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
  }
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  static class Link {

    static void run(Map<String, String> o) throws Exception {
      Path aarDir = Paths.get(req(o, "aars"));
      Path out = Paths.get(req(o, "out"));
      Path gen = Paths.get(req(o, "gen"));
      Path testRes = Paths.get(req(o, "test-resources"));
      Path appManifest = Paths.get(req(o, "manifest"));
      String aapt = o.getOrDefault("aapt", "aapt");
      String fwRes = o.getOrDefault("framework-res", "/usr/share/android-framework-res/framework-res.apk");
      String minSdk = o.getOrDefault("min-sdk", "24"), targetSdk = o.getOrDefault("target-sdk", "35");
      Files.createDirectories(out);
      if (!Files.exists(Paths.get(fwRes)))
        throw new FileNotFoundException(fwRes + " (apt-get install aapt android-framework-res)");
      try { exec(List.of(aapt, "version"), null, new StringBuilder()); }
      catch (IOException e) { throw new FileNotFoundException(aapt + " not found (apt-get install aapt android-framework-res)"); }

      // libraries, in dependency order (a library before the ones it uses)
      List<String[]> libs = new ArrayList<>();
      for (String l : Files.readAllLines(aarDir.resolve("index.txt"))) if (!l.isBlank()) libs.add(l.split(" "));

      // 1. framework supplement: resources newer than the API 29 framework-res that aapt knows
      Path supplement = Supplement.build(Paths.get(fwRes), Paths.get(req(o, "android-all")), out.resolve("framework-supplement"), aapt);

      // 2. merged manifest
      Path merged = out.resolve("AndroidManifest.xml");
      String pkg = Manifests.merge(appManifest, libs, aarDir, merged, o.get("package"));

      // 3. aapt package: the app's res first (it wins), then every library's res
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
          "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
          "-M", merged.toString(), "-I", supplement.toString(), "-I", fwRes,
          "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
          "--output-text-symbols", out.toString()));
      Map<String, String> macros = new HashMap<>();
      Path macroFile = aarDir.resolve("macros.properties");
      if (Files.exists(macroFile)) for (String l : Files.readAllLines(macroFile)) { int i = l.indexOf('='); if (i > 0) macros.put(l.substring(0, i), l.substring(i + 1)); }
      int ri = 0;
      deleteTree(out.resolve("app-res"));
      for (String r : o.getOrDefault("res", "").split(",")) {
        if (r.isBlank() || !Files.isDirectory(Paths.get(r))) continue;
        Path copy = out.resolve("app-res").resolve(String.valueOf(ri++));
        copyTree(Paths.get(r), copy);
        macros.putAll(ResFix.macros(copy));
        ResFix.fix(copy, macros);
        cmd.add("-S"); cmd.add(copy.toString());
      }
      for (String[] l : libs) if (l[3].equals("res")) { cmd.add("-S"); cmd.add(aarDir.resolve(l[0]).resolve("res").toString()); }
      for (String a : o.getOrDefault("assets", "").split(",")) if (!a.isBlank() && Files.isDirectory(Paths.get(a))) { cmd.add("-A"); cmd.add(a); }
      for (String[] l : libs) if (Files.isDirectory(aarDir.resolve(l[0]).resolve("assets"))) { cmd.add("-A"); cmd.add(aarDir.resolve(l[0]).resolve("assets").toString()); }
      // an R class for every library package that has resources or symbols (same ids as the app's R)
      Set<String> extra = new LinkedHashSet<>();
      for (String[] l : libs) {
        Path rtxt = aarDir.resolve(l[0]).resolve("R.txt");
        boolean symbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
        if (!l[2].equals("-") && !l[2].equals(pkg) && (symbols || l[3].equals("res"))) extra.add(l[2]);
      }
      for (String e : o.getOrDefault("extra-packages", "").split("[,:]")) if (!e.isBlank() && !e.equals("-")) extra.add(e);
      deleteTree(gen);
      Files.createDirectories(gen);
      Path aaptJ = out.resolve("aapt-r");
      deleteTree(aaptJ);
      Files.createDirectories(aaptJ);
      cmd.set(cmd.indexOf("-J") + 1, aaptJ.toString());
      StringBuilder log = new StringBuilder();
      int rc = exec(cmd, null, log);
      String filtered = Arrays.stream(log.toString().split("\n"))
          .filter(x -> !x.contains("ResTable_typeSpec entry count inconsistent") && !x.contains("is beyond type entryCount")
              && !x.contains("Entry identifier") && !x.isBlank())
          .collect(Collectors.joining("\n"));
      if (!filtered.isEmpty()) System.out.println(filtered);
      if (rc != 0) { Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd)); throw new IllegalStateException("aapt failed (command in " + out.resolve("aapt-command.txt") + ")"); }

      // 4. R classes from R.txt (aapt's own R.java carries ~2.5 MB of javadoc per package): the app's R
      //    has every symbol; a library's R has the symbols of its own R.txt, with the app's ids
      Map<String, String> ids = RClasses.read(out.resolve("R.txt"));
      RClasses.nonFinal = Boolean.parseBoolean(o.getOrDefault("non-final", "false"));
      RClasses.write(gen, pkg, ids, null);
      RClasses.nonFinal = false;
      int missing = 0;
      Set<String> named = Arrays.stream(o.getOrDefault("extra-packages", "").split("[,:]")).map(String::trim).collect(Collectors.toSet());
      for (String[] l : libs) {
        Path rtxt = aarDir.resolve(l[0]).resolve("R.txt");
        if (l[2].equals("-") || l[2].equals(pkg) || !extra.contains(l[2]) || named.contains(l[2])) continue;
        if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue; // no symbols: the library's code uses no R
        Set<String> own = RClasses.read(rtxt).keySet();
        int miss = RClasses.write(gen, l[2], ids, own);
        if (miss > 0) System.out.println("[link] " + l[1] + ": " + miss + " R.txt symbols not in the linked resources");
        missing += miss;
      }
      // packages named with --extra-packages (e.g. the namespaces of the app's own library modules, whose
      // res dirs are passed with --res): an R class with every symbol, like aapt's --extra-packages
      for (String e : o.getOrDefault("extra-packages", "").split("[,:]"))
        if (!e.isBlank() && !e.equals("-") && !e.equals(pkg)) RClasses.write(gen, e.trim(), ids, null);
      if (missing > 0) System.out.println("[link] WARNING " + missing + " library R symbols have no resource in the linked table (left 0)");
      long rCount;
      try (var w = Files.walk(gen)) { rCount = w.filter(f -> f.getFileName().toString().equals("R.java")).count(); }

      // 5. Robolectric: binary resources from the .ap_, manifest from the merged one
      Path cfg = testRes.resolve("com/android/tools/test_config.properties");
      Files.createDirectories(cfg.getParent());
      Properties p = new Properties();
      p.setProperty("android_merged_manifest", merged.toAbsolutePath().toString());
      p.setProperty("android_resource_apk", out.resolve("resources.ap_").toAbsolutePath().toString());
      p.setProperty("android_custom_package", pkg);
      try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "generated by tools/AndroidTool.java link"); }
      System.out.println("[link] " + pkg + ": " + libs.size() + " libraries, R classes for " + rCount + " packages, " + out.resolve("resources.ap_"));
    }
  }

  // ---------------------------------------------------------------------------------------
  static class RClasses {
    // a library module's own R is not final, so that its compiled code reads the ids of the R class of the
    // module that links it (the app), as with the Android Gradle plugin
    static boolean nonFinal;
    // "int type name value" / "int[] styleable name { a, b }" -> "type name" -> "int:value" / "int[]:{ a, b }"
    static Map<String, String> read(Path rtxt) throws IOException {
      Map<String, String> m = new LinkedHashMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] w = l.split(" ", 4);
        if (w.length < 4) continue;
        m.put(w[1] + " " + w[2], w[0] + ":" + w[3]);
      }
      return m;
    }

    static int write(Path gen, String pkg, Map<String, String> ids, Set<String> only) throws IOException {
      Map<String, StringBuilder> types = new TreeMap<>();
      int missing = 0;
      Iterable<String> keys = only != null ? only : ids.keySet();
      for (String k : keys) {
        String v = ids.get(k);
        String[] tn = k.split(" ");
        if (v == null) { missing++; v = tn[0].equals("styleable") && !tn[1].contains("_") ? "int[]:{ }" : "int:0"; }
        String kind = v.substring(0, v.indexOf(':')), val = v.substring(v.indexOf(':') + 1);
        StringBuilder b = types.computeIfAbsent(tn[0], t -> new StringBuilder());
        String mod = nonFinal ? "    public static " : "    public static final ";
        if (kind.equals("int[]")) b.append(mod).append("int[] ").append(tn[1]).append(" = ").append(val).append(";\n");
        else b.append(mod).append("int ").append(tn[1]).append(" = ").append(val).append(";\n");
      }
      StringBuilder s = new StringBuilder("// generated by tools/AndroidTool.java link from aapt's R.txt\npackage ").append(pkg).append(";\n\n");
      s.append("public final class R {\n  private R() {}\n");
      for (var e : types.entrySet())
        s.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
      s.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, s);
      return missing;
    }
  }

  // ---------------------------------------------------------------------------------------
  static class Manifests {
    static final Set<String> APP_CHILDREN = Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library");
    static final Set<String> TOP_CHILDREN = Set.of("uses-permission", "permission", "uses-feature");

    static String merge(Path appManifest, List<String[]> libs, Path aarDir, Path out, String pkgOverride) throws Exception {
      Document doc = parseXml(appManifest);
      Element root = doc.getDocumentElement();
      String pkg = pkgOverride != null ? pkgOverride : root.getAttribute("package");
      if (pkg == null || pkg.isEmpty()) throw new IllegalArgumentException("no package: set it in the manifest or pass --package");
      root.setAttribute("package", pkg);
      Element app = first(root, "application");
      if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
      Map<String, Element> have = new HashMap<>();
      for (Element e : children(app)) have.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
      for (Element e : children(root)) have.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
      for (String[] l : libs) {
        Path mf = aarDir.resolve(l[0]).resolve("AndroidManifest.xml");
        if (!Files.exists(mf)) continue;
        Element lroot = parseXml(mf).getDocumentElement();
        String lpkg = lroot.getAttribute("package");
        for (Element e : children(lroot)) {
          if (TOP_CHILDREN.contains(e.getTagName())) add(doc, root, e, have, pkg, lpkg);
          if (e.getTagName().equals("application"))
            for (Element c : children(e)) if (APP_CHILDREN.contains(c.getTagName())) add(doc, app, c, have, pkg, lpkg);
        }
      }
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      Files.createDirectories(out.toAbsolutePath().getParent());
      t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
      return pkg;
    }

    static void add(Document doc, Element parent, Element e, Map<String, Element> have, String pkg, String lpkg) {
      String name = e.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", pkg);
      if (name.startsWith(".")) name = lpkg + name; // relative to the library's package
      String key = e.getTagName() + "|" + name;
      Element existing = have.get(key);
      if (existing != null) {
        // same component from several libraries (e.g. androidx.startup's InitializationProvider): merge meta-data
        Set<String> metas = new HashSet<>();
        for (Element m : children(existing)) metas.add(m.getTagName() + "|" + m.getAttributeNS(ANDROID_NS, "name"));
        for (Element m : children(e))
          if (metas.add(m.getTagName() + "|" + m.getAttributeNS(ANDROID_NS, "name"))) existing.appendChild(clean(doc, m, pkg, lpkg));
        return;
      }
      Element c = clean(doc, e, pkg, lpkg);
      if (!name.isEmpty()) c.setAttributeNS(ANDROID_NS, "android:name", name);
      parent.appendChild(c);
      have.put(key, c);
    }

    // copy into doc, drop tools:* attributes (no merger rules here), fill in ${applicationId}
    static Element clean(Document doc, Element e, String pkg, String lpkg) {
      Element c = (Element) doc.importNode(e, true);
      scrub(c, pkg);
      return c;
    }
    static void scrub(Element e, String pkg) {
      NamedNodeMap at = e.getAttributes();
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) at.item(i);
        String ns = a.getNamespaceURI();
        if (ns != null && !ns.equals(ANDROID_NS) && !ns.equals("http://www.w3.org/2000/xmlns/")) { e.removeAttributeNode(a); continue; }
        if (a.getName().startsWith("xmlns:") && !a.getName().equals("xmlns:android")) { e.removeAttributeNode(a); continue; }
        if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
      }
      for (Element c : children(e)) scrub(c, pkg);
    }
    static List<Element> children(Element e) {
      List<Element> r = new ArrayList<>();
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element x) r.add(x);
      return r;
    }
    static Element first(Element e, String tag) {
      for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
      return null;
    }
  }

  // ---------------------------------------------------------------------------------------
  // Debian's aapt (Android 10) links against framework-res.apk of API 29 and cannot read the
  // resource table of android-all 15 (Android 14+ writes 16-bit entry offsets). Newer androidx
  // and material resources use newer framework resources (android:attr/lStar,
  // @android:color/system_accent1_100, ...). This builds a small extra "android" package with every
  // public resource of android-all's android.R that API 29 lacks, at its real id, and aapt is given
  // it as a first -I: names resolve to the ids the runtime (Robolectric's SDK 35) uses.
  static class Supplement {
    static Path build(Path fwRes, Path androidAll, Path dir, String aapt) throws Exception {
      Path apk = dir.resolve("framework-supplement.apk");
      Path stamp = dir.resolve("inputs.txt");
      String inputs = fwRes + " " + Files.size(fwRes) + "\n" + androidAll + " " + Files.size(androidAll) + "\n" + "v4\n";
      if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(inputs)) return apk;
      deleteTree(dir);
      Files.createDirectories(dir.resolve("res/values"));

      // what API 29's framework-res has: type/name -> id, and the highest id of each type
      StringBuilder dump = new StringBuilder();
      if (exec(List.of(aapt, "dump", "resources", fwRes.toString()), null, dump) != 0) throw new IllegalStateException("aapt dump failed");
      Map<String, Integer> have = new HashMap<>();
      Map<String, Integer> typeMax = new HashMap<>();
      Map<String, Integer> typeIdOf = new HashMap<>();
      Matcher m = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z\\-]+)/([^:]+):").matcher(dump);
      while (m.find()) {
        int id = (int) Long.parseLong(m.group(1), 16);
        have.put(m.group(2) + "/" + m.group(3), id);
        typeMax.merge(m.group(2), id, Math::max);
        typeIdOf.put(m.group(2), (id >> 16) & 0xff);
      }
      // what android-all's android.R declares (public API of SDK 35)
      Map<String, Map<String, Integer>> frameworkIds = new TreeMap<>();
      try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
        for (String type : List.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "fraction", "id",
            "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "transition", "xml", "font")) {
          Class<?> c;
          try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
          Map<String, Integer> f = new TreeMap<>();
          for (Field fl : c.getDeclaredFields())
            if (fl.getType() == int.class && Modifier.isStatic(fl.getModifiers())) { fl.setAccessible(true); f.put(fl.getName(), fl.getInt(null)); }
          frameworkIds.put(type, f);
        }
      }
      Map<String, Integer> attrFormats = ArscAttrs.formats(androidAll);
      StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
      int count = 0;
      Map<String, Integer> supMax = new HashMap<>();
      for (var te : frameworkIds.entrySet()) {
        String type = te.getKey();
        for (var fe : te.getValue().entrySet()) {
          String name = fe.getKey().replace('_', '.');
          String rname = type.equals("style") ? name : fe.getKey();
          if (have.containsKey(type + "/" + rname)) continue;
          int id = fe.getValue();
          if ((id >>> 24) != 1) continue;
          if (typeIdOf.containsKey(type) && typeIdOf.get(type) != ((id >> 16) & 0xff)) continue;
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, rname, id));
          val.append(valueFor(type, rname, attrFormats.get(fe.getKey())));
          supMax.merge(type, id, Math::max);
          count++;
        }
      }
      // pad each type up to API 29's entry count: aapt checks ids against the first package's count
      for (var e : supMax.entrySet()) {
        Integer fmax = typeMax.get(e.getKey());
        if (fmax != null && fmax > e.getValue()) {
          String pad = "zz_supplement_pad";
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", e.getKey(), pad, fmax));
          val.append(valueFor(e.getKey(), pad, null));
        }
      }
      pub.append("</resources>\n"); val.append("</resources>\n");
      Files.writeString(dir.resolve("res/values/public.xml"), pub);
      Files.writeString(dir.resolve("res/values/values.xml"), val);
      Files.writeString(dir.resolve("AndroidManifest.xml"),
          "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
      StringBuilder log = new StringBuilder();
      int rc = exec(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
          "-S", dir.resolve("res").toString(), "-F", apk.toString()), null, log);
      if (rc != 0) { System.err.println(log); throw new IllegalStateException("building the framework supplement failed"); }
      Files.writeString(stamp, inputs);
      System.out.println("[link] framework supplement: " + count + " resources newer than API 29");
      return apk;
    }

    static String valueFor(String type, String name, Integer fmt) {
      return switch (type) {
        case "attr" -> "  <attr name=\"" + name + "\"" + (fmt == null ? "" : " format=\"" + ArscAttrs.formatString(fmt) + "\"") + "/>\n";
        case "color" -> "  <color name=\"" + name + "\">#ff000000</color>\n";
        case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
        case "string" -> "  <string name=\"" + name + "\">" + name + "</string>\n";
        case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
        case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
        case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
        case "style" -> "  <style name=\"" + name + "\"/>\n";
        case "array" -> "  <array name=\"" + name + "\"/>\n";
        case "fraction" -> "  <fraction name=\"" + name + "\">0%</fraction>\n";
        case "plurals" -> "  <plurals name=\"" + name + "\"><item quantity=\"other\">x</item></plurals>\n";
        default -> "  <item type=\"" + type + "\" name=\"" + name + "\">@null</item>\n";
      };
    }
  }

  // Reads the attr formats from android-all's resources.arsc (not needed for linking, but an attr
  // with its real format lets aapt encode values as the runtime expects).
  static class ArscAttrs {
    // The formats of the newer attrs that libraries use; any other newer attr is declared without a
    // format (aapt then encodes a value by its shape: 94 -> int, 1.5 -> float, @x -> reference) and
    // without enum/flag names.
    static Map<String, Integer> formats(Path androidAll) { return Map.of("lStar", 0x20); }
    static String formatString(int f) {
      List<String> r = new ArrayList<>();
      if ((f & 0x01) != 0) r.add("reference");
      if ((f & 0x02) != 0) r.add("string");
      if ((f & 0x04) != 0) r.add("integer");
      if ((f & 0x08) != 0) r.add("boolean");
      if ((f & 0x10) != 0) r.add("color");
      if ((f & 0x20) != 0) r.add("float");
      if ((f & 0x40) != 0) r.add("dimension");
      if ((f & 0x80) != 0) r.add("fraction");
      return String.join("|", r);
    }
  }
}
