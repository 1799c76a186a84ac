// Stand-in for an obfuscated barcode-layout library (packages a, b, c), written from the project's callers.
package c;

/**
 * One human-readable text of a barcode layout: the zone starting at x {@code a} (in modules,
 * negative left of the symbol) and {@code c} modules wide holds the text {@code d}.
 */
public class c_2 {
    public double a;
    public double c;
    public String d;

    public c_2(double x, double width, String text) {
        this.a = x;
        this.c = width;
        this.d = text;
    }
}
