// Stand-in for the vendor's backend that runs on this machine: reads the rows of uploaded spreadsheets (.xlsx, .csv).
package backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Sheets as name → rows of cells (text), from an .xlsx (Office Open XML) or a .csv file; anything else is refused. */
final class Sheets {
    private Sheets() {
    }

    private static final Pattern SI = Pattern.compile("<si>(.*?)</si>", Pattern.DOTALL);
    private static final Pattern T = Pattern.compile("<t[^>]*>(.*?)</t>", Pattern.DOTALL);
    private static final Pattern ROW = Pattern.compile("<row[^>]*>(.*?)</row>", Pattern.DOTALL);
    private static final Pattern CELL = Pattern.compile("<c\\b([^>]*?)(?:/>|>(.*?)</c>)", Pattern.DOTALL);
    private static final Pattern REF = Pattern.compile("\\br=\"([A-Z]+)\\d+\"");
    private static final Pattern V = Pattern.compile("<v>(.*?)</v>", Pattern.DOTALL);
    private static final Pattern SHEET = Pattern.compile("<sheet [^>]*name=\"([^\"]*)\"[^>]*/>");

    static Map<String, List<List<String>>> read(String name, byte[] bytes) {
        Map<String, List<List<String>>> out = new java.util.LinkedHashMap<>();
        if (name.toLowerCase().endsWith(".csv")) {
            List<List<String>> rows = new ArrayList<>();
            for (String line : new String(bytes, StandardCharsets.UTF_8).split("\r?\n")) {
                if (!line.isEmpty()) rows.add(List.of(line.split(",", -1)));
            }
            out.put("Sheet1", rows);
            return out;
        }
        Map<String, String> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                parts.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new BackendServer.Fail(400, "not a spreadsheet");
        }
        if (!parts.containsKey("xl/workbook.xml")) throw new BackendServer.Fail(400, "only .xlsx and .csv files can be read");
        List<String> shared = new ArrayList<>();
        Matcher si = SI.matcher(parts.getOrDefault("xl/sharedStrings.xml", ""));
        while (si.find()) {
            StringBuilder sb = new StringBuilder();
            Matcher t = T.matcher(si.group(1));
            while (t.find()) sb.append(t.group(1));
            shared.add(unescape(sb.toString()));
        }
        Matcher sheet = SHEET.matcher(parts.get("xl/workbook.xml"));
        for (int n = 1; sheet.find(); n++) {
            String xml = parts.get("xl/worksheets/sheet" + n + ".xml");
            if (xml == null) continue;
            List<List<String>> rows = new ArrayList<>();
            Matcher row = ROW.matcher(xml);
            while (row.find()) {
                TreeMap<Integer, String> cells = new TreeMap<>();
                Matcher c = CELL.matcher(row.group(1));
                while (c.find()) {
                    // the cell's reference may stand among its other attributes, or be left out (the next column)
                    Matcher ref = REF.matcher(c.group(1));
                    int column = ref.find() ? column(ref.group(1)) : cells.isEmpty() ? 0 : cells.lastKey() + 1;
                    String body = c.group(2) == null ? "" : c.group(2);
                    Matcher v = V.matcher(body);
                    String text;
                    if (c.group(1).contains("t=\"s\"")) {
                        text = v.find() ? shared.get(Integer.parseInt(v.group(1).trim())) : "";
                    } else if (c.group(1).contains("t=\"inlineStr\"")) {
                        Matcher t = T.matcher(body);
                        text = t.find() ? unescape(t.group(1)) : "";
                    } else {
                        text = v.find() ? unescape(v.group(1)) : "";
                    }
                    cells.put(column, text);
                }
                List<String> r = new ArrayList<>();
                int last = cells.isEmpty() ? -1 : cells.lastKey();
                for (int i = 0; i <= last; i++) r.add(cells.getOrDefault(i, ""));
                rows.add(r);
            }
            out.put(unescape(sheet.group(1)), rows);
        }
        return out;
    }

    private static int column(String letters) {
        int n = 0;
        for (char ch : letters.toCharArray()) n = n * 26 + (ch - 'A' + 1);
        return n - 1;
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
