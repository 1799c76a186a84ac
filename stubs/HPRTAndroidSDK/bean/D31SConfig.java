// Plain stand-in for the printer SDK's D31S config block (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK.bean;

/**
 * A view of the printer's config block: one byte a setting, indexed by the parameter's numeric
 * command value. Bytes 0, 1 and 2 hold print speed, print density and paper type.
 */
public class D31SConfig {
    public static final int SPEED_INDEX = 0;
    public static final int DENSITY_INDEX = 1;
    public static final int PAPER_TYPE_INDEX = 2;

    public int printSpeed;
    public int printDensity;
    public int paperType;

    public D31SConfig(byte[] block) {
        printSpeed = byteAt(block, SPEED_INDEX);
        printDensity = byteAt(block, DENSITY_INDEX);
        paperType = byteAt(block, PAPER_TYPE_INDEX);
    }

    /** The setting at index as decimal text; "" when the block is shorter. */
    public String getValue(byte[] block, int index) {
        if (block == null || index < 0 || index >= block.length) return "";
        return String.valueOf(block[index] & 0xFF);
    }

    /** Writes a decimal value into the block at index; text that is no number is ignored. */
    public void setValue(byte[] block, int index, String value) {
        if (block == null || index < 0 || index >= block.length) return;
        try {
            block[index] = (byte) Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (index == SPEED_INDEX) printSpeed = block[index] & 0xFF;
        if (index == DENSITY_INDEX) printDensity = block[index] & 0xFF;
        if (index == PAPER_TYPE_INDEX) paperType = block[index] & 0xFF;
    }

    private static int byteAt(byte[] block, int index) {
        return block != null && index < block.length ? block[index] & 0xFF : 0;
    }
}
