// Stand-in for the vendor's backend that runs on this machine: document print's Word/Excel → PDF conversion.
package backend;

import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * fileToPdf: a PDF is kept as it is; the text of a Word (.docx) document or the rows of an Excel (.xlsx, .csv)
 * sheet are set as plain text on A4 pages of a new PDF; other files (.doc, .xls) are refused.
 */
final class JobOps {
    private JobOps() {
    }

    private static final Pattern PARAGRAPH = Pattern.compile("<w:p[ >].*?</w:p>|<w:p/>", Pattern.DOTALL);
    private static final Pattern TEXT = Pattern.compile("<w:t(?: [^>]*)?>(.*?)</w:t>|<w:tab/>", Pattern.DOTALL);
    private static final int LINES_PER_PAGE = 60;
    private static final int CHARS_PER_LINE = 90;

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("/api/tem.app_public/fileToPdf", r -> {
            BackendServer.Upload up = r.files.get("file");
            if (up == null) throw new BackendServer.Fail(400, "missing file");
            byte[] pdf;
            String name = up.name == null ? "" : up.name.toLowerCase(Locale.ROOT);
            if (new String(up.bytes, 0, Math.min(5, up.bytes.length), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                pdf = up.bytes;
            } else if (name.endsWith(".docx")) {
                pdf = textPdf(docxLines(up.bytes));
            } else if (name.endsWith(".xlsx") || name.endsWith(".csv")) {
                List<String> lines = new ArrayList<>();
                for (Map.Entry<String, List<List<String>>> sheet : Sheets.read(up.name, up.bytes).entrySet()) {
                    for (List<String> row : sheet.getValue()) lines.add(String.join("    ", row));
                }
                pdf = textPdf(lines);
            } else {
                throw new BackendServer.Fail(415, "only PDF, .docx, .xlsx and .csv files are converted");
            }
            String key = "pdf/" + Store.md5(pdf) + ".pdf";
            st.putFile(key, pdf);
            JsonObject o = new JsonObject();
            o.addProperty("url", st.fileUrl(key));
            return o;
        });
    }

    /** The paragraphs of word/document.xml, one line each. */
    private static List<String> docxLines(byte[] docx) {
        String xml = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(docx))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("word/document.xml")) {
                    xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new BackendServer.Fail(400, "not a Word document");
        }
        if (xml == null) throw new BackendServer.Fail(400, "not a Word document");
        List<String> lines = new ArrayList<>();
        Matcher p = PARAGRAPH.matcher(xml);
        while (p.find()) {
            StringBuilder line = new StringBuilder();
            Matcher t = TEXT.matcher(p.group());
            while (t.find()) line.append(t.group(1) == null ? "    " : unescape(t.group(1)));
            lines.add(line.toString());
        }
        return lines;
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** A PDF of A4 pages holding the lines in Helvetica 11 pt, long lines wrapped; at least one page. */
    static byte[] textPdf(List<String> text) {
        List<String> lines = new ArrayList<>();
        for (String l : text) {
            do {
                lines.add(l.substring(0, Math.min(CHARS_PER_LINE, l.length())));
                l = l.substring(Math.min(CHARS_PER_LINE, l.length()));
            } while (!l.isEmpty());
        }
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        // objects: 1 catalog, 2 page tree, 3 font, then per page: page, content
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 13 TL 50 800 Td\n");
            for (String l : lines.subList(i * LINES_PER_PAGE, Math.min(lines.size(), (i + 1) * LINES_PER_PAGE))) {
                content.append('(').append(pdfString(l)).append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) table.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    /** A literal string in WinAnsi: escapes the delimiters; characters outside Latin-1 become '?'. */
    private static String pdfString(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else b.append(c >= 32 && c < 256 ? c : '?');
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
