// Copies src/main/java minus the entries of build-excludes.txt into a separate source root, which
// is all that kotlinc and javac see (javac cannot pull an excluded file in through the source path).
// Only changed files are copied; files no longer included are deleted from the copy.
// List format: one path a line, relative to src/main/java; '#' starts a comment; a line ending in
// '/' (or naming a directory) excludes everything below it; a line with * ? [ or { is a glob
// (java.nio PathMatcher, e.g. **/*.[0-9].kt); a line starting with '!' includes again what an
// earlier line excluded. The last line that matches a file decides.
// usage: java FilterSources.java <src dir> <list file> <destination dir>
import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class FilterSources {
  record Rule(boolean include, Predicate<String> matches) {}

  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), list = Paths.get(args[1]), dst = Paths.get(args[2]);
    List<Rule> rules = new ArrayList<>();
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        String l = line.strip();
        if (l.isEmpty() || l.startsWith("#")) continue;
        boolean include = l.startsWith("!");
        if (include) l = l.substring(1).strip();
        String p = l;
        if (p.matches(".*[*?\\[{].*")) {
          PathMatcher m = FileSystems.getDefault().getPathMatcher("glob:" + p);
          rules.add(new Rule(include, s -> m.matches(Paths.get(s))));
        } else {
          String dir = p.endsWith("/") ? p : p + "/";
          rules.add(new Rule(include, s -> s.equals(p) || s.startsWith(dir)));
        }
      }
    }
    Set<String> kept = new HashSet<>();
    int copied = 0, excluded = 0;
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        boolean in = true;
        for (Rule r : rules) if (r.matches.test(rel)) in = r.include;
        if (!in) { excluded++; continue; }
        kept.add(rel);
        Path to = dst.resolve(rel);
        BasicFileAttributes a = Files.readAttributes(f, BasicFileAttributes.class);
        if (Files.exists(to)) {
          BasicFileAttributes b = Files.readAttributes(to, BasicFileAttributes.class);
          if (a.size() == b.size() && a.lastModifiedTime().toMillis() == b.lastModifiedTime().toMillis()) continue;
        }
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    int deleted = 0;
    if (Files.exists(dst)) {
      List<Path> all;
      try (Stream<Path> s = Files.walk(dst)) { all = s.sorted(Comparator.reverseOrder()).toList(); }
      for (Path p : all) {
        String rel = dst.relativize(p).toString().replace('\\', '/');
        if (Files.isRegularFile(p) && !kept.contains(rel)) { Files.delete(p); deleted++; }
        else if (Files.isDirectory(p) && !p.equals(dst)) {
          try (Stream<Path> s = Files.list(p)) { if (s.findAny().isEmpty()) Files.delete(p); }
        }
      }
    }
    System.out.printf("filtered sources: %d files in the build, %d excluded by %s (%d copied, %d removed)%n",
        kept.size(), excluded, list.getFileName(), copied, deleted);
  }
}
