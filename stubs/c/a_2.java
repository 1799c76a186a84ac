// Stand-in for an obfuscated barcode-layout library (packages a, b, c), written from the project's callers.
package c;

/** One bar of a barcode layout, in modules: x {@code a}, top {@code b}, width {@code c}, height {@code d}. */
public class a_2 {
    public double a;
    public double b;
    public double c;
    public double d;

    public a_2(double x, double y, double width, double height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }
}
