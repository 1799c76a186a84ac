// Plain stand-in for the printer SDK's model mapping bean (read from assets/PrinterMapping.json) so the app's code can run.
package HPRTAndroidSDK;

import com.allavio.provider.data.bean.PrintCompressModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One entry of assets/PrinterMapping.json, filled by Gson: the model name, whether the model
 * compresses its raster (1) and, if so, the compression mode per firmware version.
 */
public class PrinterMapping {
    /** Compression mode not yet known; DeviceInfo.compressModel starts at this value. */
    public static final int MODEL_UN_KNOW = -1;
    /** The instruction sets the stand-in printer, and the app, understand. */
    public static final List<String> INSTRUCTION_LIST =
            Collections.unmodifiableList(Arrays.asList("CPCL", "TSPL", "ZPL", "ESC", "ESC_POLI"));

    public String printerName;
    public int compress;
    public List<PrintCompressModel> compressModelList;

    @Override
    public String toString() {
        return "PrinterMapping{printerName='" + printerName + "', compress=" + compress
                + ", compressModelList=" + compressModelList + '}';
    }
}
