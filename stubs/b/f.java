// Stand-in for an obfuscated barcode-layout library (packages a, b, c), written from the project's callers.
package b;

import java.util.List;

/** A barcode layout: its bars, its texts and its width in modules. */
public class f {
    private final List<c.a_2> bars;
    private final List<c.c_2> texts;
    private final double width;

    public f(List<c.a_2> bars, List<c.c_2> texts, double width) {
        this.bars = bars;
        this.texts = texts;
        this.width = width;
    }

    /** The bars. */
    public List<c.a_2> b() {
        return bars;
    }

    /** The texts. */
    public List<c.c_2> c() {
        return texts;
    }

    /** The symbol width in modules (from the start guard to the end guard). */
    public double e() {
        return width;
    }
}
