package com.allavio.provider.data.bean;

import java.util.Arrays;
import java.util.List;

/**
 * One printer model of assets/PrinterMapping.json: its command set, resolution, head width in
 * dots, packet size, encryption, two-colour printing and, when compress is 1, the compression
 * mode per firmware version.
 */
public class PrinterMapping {
    /**
     * Compression mode not known yet.
     */
    public static final int MODEL_UN_KNOW = -1;
    /**
     * The command sets the app can print with.
     */
    public static final List<String> INSTRUCTION_LIST = Arrays.asList("CPCL", "TSPL", "ZPL", "ESC", "ESC_POLI");

    public String printerName;
    private String instruct;
    private int printerDpi;
    private int printerHeadWidth;
    private int subContract;
    private int encryption;
    private int biColorPrint;
    public int compress;
    public List<PrintCompressModel> compressModelList;

    public String getPrinterName() {
        return printerName;
    }

    public String getInstruct() {
        return instruct;
    }

    public int getPrinterDpi() {
        return printerDpi;
    }

    public int getPrinterHeadWidth() {
        return printerHeadWidth;
    }

    public int getSubContract() {
        return subContract;
    }

    public int getEncryption() {
        return encryption;
    }

    public int getBiColorPrint() {
        return biColorPrint;
    }

    public int getCompress() {
        return compress;
    }

    public List<PrintCompressModel> getCompressModelList() {
        return compressModelList;
    }

    @Override
    public String toString() {
        return "PrinterMapping{" +
                "printerName='" + printerName + '\'' +
                ", instruct='" + instruct + '\'' +
                ", printerDpi=" + printerDpi +
                ", printerHeadWidth=" + printerHeadWidth +
                ", compress=" + compress +
                '}';
    }
}
