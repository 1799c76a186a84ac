// Rewrites old-support-library references (android.support.*) to AndroidX, in place, in the AARs
// and jars of the given directories (or given files), like the Android Gradle plugin does with
// android.enableJetifier=true. Files that do not mention android.support are left alone, so a
// second run does nothing. androidx.* and material AARs are skipped (androidx.core legitimately
// ships android.support.v4.os.* classes).
// usage: java -cp <jetifier-processor class path> Jetify.java <dir or file>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class Jetify {
  /**
   * Created lazily, on the first archive that passes both skip checks, so a run in which every
   * file is skipped never loads the default jetifier config; all later archives reuse the same
   * processor.
   */
  private static Processor processor;

  public static void main(String[] args) throws Exception {
    List<File> files = new ArrayList<>();
    for (String a : args) {
      File f = new File(a);
      // listFiles gives null when the argument is not a directory, which sends it to the
      // single-file branch; an argument that is neither a directory nor a file is dropped without
      // a message.
      File[] inDir = f.listFiles((d, n) -> n.endsWith(".aar") || n.endsWith(".jar"));
      if (inDir != null) files.addAll(List.of(inDir)); else if (f.isFile()) files.add(f);
    }
    for (File f : files) {
      String n = f.getName();
      if (n.startsWith("androidx.") || n.startsWith("com.google.android.material.")) continue;
      if (!mentionsSupportLibrary(f)) continue;
      if (processor == null) {
        processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
            false, false, true, false, false, null);
      }
      // The processor writes to a sibling file with a jetified- prefix, which is then moved over
      // the original, so the archive ends up rewritten in place.
      File out = new File(f.getParentFile(), "jetified-" + n);
      processor.transform2(Set.of(new FileMapping(f, out)), true, false);
      Files.move(out.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
      System.out.println("jetified " + n);
    }
  }

  private static final byte[][] NEEDLES = {
    "android/support/".getBytes(StandardCharsets.US_ASCII),
    "android.support.".getBytes(StandardCharsets.US_ASCII)
  };

  /**
   * An AAR is judged by its XML entries and the class entries of its nested jars; any other
   * archive counts as a jar and only its class entries are searched. The first match returns true.
   */
  static boolean mentionsSupportLibrary(File archive) throws Exception {
    try (ZipFile zip = new ZipFile(archive)) {
      if (archive.getName().endsWith(".aar")) {
        for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
          String name = entry.getName();
          if (name.endsWith(".xml")) {
            try (InputStream in = zip.getInputStream(entry)) {
              if (mentions(in.readAllBytes())) return true;
            }
          } else if (name.endsWith(".jar")) {
            // The nested jar is read as a stream from inside the AAR, not extracted; readAllBytes
            // on the ZipInputStream returns just the current entry's bytes.
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
              for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.getName().endsWith(".class") && mentions(jar.readAllBytes())) return true;
              }
            }
          }
        }
        return false;
      }
      for (ZipEntry e : java.util.Collections.list(zip.entries())) {
        if (!e.getName().endsWith(".class")) continue;
        try (InputStream in = zip.getInputStream(e)) {
          if (mentions(in.readAllBytes())) return true;
        }
      }
      return false;
    }
  }

  /**
   * Plain substring search over raw bytes: class files hold names with slashes, while XML and
   * string constants use dots, hence the two needles. At each start i the bytes are compared one
   * by one, and continue outer moves to the next start on the first mismatch; a hay shorter than a
   * needle yields false.
   */
  static boolean mentions(byte[] hay) {
    for (byte[] needle : NEEDLES) {
      outer:
      for (int i = 0; i + needle.length <= hay.length; i++) {
        for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
        return true;
      }
    }
    return false;
  }
}
