// Plain stand-in for the printer SDK (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import HPRTAndroidSDK.bean.D31SConfig;
import HPRTAndroidSDK.bean.RFIDBeen;
import HPRTAndroidSDK.bean.RFIDInfo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A ready label printer behind a plain stand-in. PortOpen over "Bluetooth,<mac>",
 * "WiFi,<ip>,<port>" or "USB,<name>" opens it; everything written to it while open (settings,
 * raw data, printed images as TSPL 1-bit bitmaps) is appended to a byte log that sentBytes() returns.
 * Status answers carry the fault bits a caller set with setStatus (none: paper in, cover closed,
 * no overheat); a change is pushed at once to the data filter as "pooli_sta=". Settings written with send/setConfig are kept and read back by getValue and the
 * query calls. Model and firmware reads answer MODEL_NAME and FIRMWARE_VERSION, which
 * assets/PrinterMapping.json and devices.json list (a 203 dpi, 384-dot TSPL printer), or the model
 * a caller set with setModel. Its tag reader reads the roll a caller loaded with loadRoll, if any (a roll loaded
 * while connected is pushed to the data filter as "nfc_uid").
 * Its RFID coder writes the label tag's memory banks (writeRFID) and reads them back (readRFID).
 */
public final class HPRTPrinterHelper {
    /** The model this printer reports; assets/PrinterMapping.json names it. */
    public static final String MODEL_NAME = "T230";
    public static final String FIRMWARE_VERSION = "1.0.0";

    public static boolean isLog;
    public static boolean isWriteLog;
    public static boolean isHex;
    /** Last status word: 0 (no fault bit) while a port is open, -1 when none is. */
    public static int printerStatus = -1;

    private static final String SPEED = "202";
    private static final String DENSITY = "203";
    private static final String PAPER_TYPE = "206";
    private static final int CONFIG_SIZE = 16;

    private static final ByteArrayOutputStream SENT = new ByteArrayOutputStream();
    private static final Map<String, String> PARAMS = new HashMap<>();
    private static final byte[] CONFIG_REST = new byte[CONFIG_SIZE];
    private static Port printer;
    private static WIFIBean wifi;
    private static OnDataFilterListener dataFilterListener;
    private static String model = MODEL_NAME;
    private static String rollUid;
    private static String rollCode;
    private static int faults;
    /** The label tag's memory banks: bank number to its content as hex digits. */
    private static final Map<Integer, String> TAG = new TreeMap<>();
    private static int ribbon = 1000;

    static {
        PARAMS.put(SPEED, "4");
        PARAMS.put(DENSITY, "3");
        PARAMS.put(PAPER_TYPE, "1");
    }

    private HPRTPrinterHelper() {
    }

    /** What the printer pushes on its own (status changes, tag reads); see setOnDataFilterListener. */
    public interface OnDataFilterListener {
        void onFilter(String type, String data, byte[] bytes);
    }

    /** Answer of getBounds. */
    public static class BoundsResult {
        public final boolean result;
        public final byte[] mBounds;

        BoundsResult(boolean result, byte[] mBounds) {
            this.result = result;
            this.mBounds = mBounds;
        }
    }

    // ---- the link ------------------------------------------------------------------------

    /** Opens "Bluetooth,<mac>", "WiFi,<ip>,<port>" or "USB,<name>"; 0 when open, -1 otherwise. */
    public static synchronized int PortOpen(Context context, String portSetting) {
        if (portSetting == null) return -1;
        String[] parts = portSetting.split(",");
        String kind = parts[0].trim();
        if (parts.length < 2 || parts[1].trim().isEmpty()) return -1;
        if ("WiFi".equalsIgnoreCase(kind)) {
            int port = 9100;
            if (parts.length > 2) {
                try {
                    port = Integer.parseInt(parts[2].trim());
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
            printer = new WiFiOperator(parts[1].trim(), port);
        } else if ("Bluetooth".equalsIgnoreCase(kind) || "USB".equalsIgnoreCase(kind)) {
            printer = new Port(kind, parts[1].trim());
        } else {
            return -1;
        }
        printerStatus = 0;
        logcat("PortOpen " + portSetting);
        return 0;
    }

    public static synchronized boolean PortClose() {
        printer = null;
        printerStatus = -1;
        return true;
    }

    public static synchronized boolean IsOpened() {
        return printer != null;
    }

    public static synchronized boolean checkConnection() {
        return printer != null;
    }

    public static synchronized Port getPrinter() {
        return printer;
    }

    public static synchronized void setConnectState(int state) {
        if (printer != null) printer.setConnectState(state);
    }

    /** Takes the model settings of the connected printer; the stand-in keeps no per-model state. */
    public static void connect(String printerName, int paperSize, boolean isUSB, int printerModelIndex) {
        logcat("connect " + printerName + " paperSize=" + paperSize + " usb=" + isUSB + " index=" + printerModelIndex);
    }

    public static String getPrinterName() {
        return IsOpened() ? model : null;
    }

    public static String getFirmwareVersion() {
        return IsOpened() ? FIRMWARE_VERSION : null;
    }

    // ---- writing -------------------------------------------------------------------------

    /** Raw bytes to the printer; the count written, or -1 with no open port. */
    public static synchronized int WriteData(byte[] data) {
        if (printer == null || data == null) return -1;
        SENT.write(data, 0, data.length);
        if (isLog) logcat("write " + (isHex ? Tools.byteToHex(data) : data.length + " bytes"));
        return data.length;
    }

    public static int PrintData(byte[] data) {
        return WriteData(data);
    }

    /** Sets one parameter; 0 when written, -1 with no open port. */
    public static synchronized int send(int type, String command, String value, int encode, String name) {
        if (WriteData(text("SET " + command + " " + value + "\r\n")) < 0) return -1;
        if (command != null && value != null && !value.isEmpty()) PARAMS.put(command, value);
        return 0;
    }

    public static int saveParamZone() {
        return WriteData(text("SAVE\r\n")) < 0 ? -1 : 0;
    }

    public static int saveParamAndResetPrinter() {
        return WriteData(text("SAVE\r\nRESET\r\n")) < 0 ? -1 : 0;
    }

    public static void restartPrint() {
        WriteData(text("RESTART\r\n"));
    }

    public static void clearCache() {
        WriteData(text("CLEAR\r\n"));
    }

    public static void cleanRead() {
    }

    /** Feeds to the next gap or mark to measure the loaded paper; 0 when done, -1 with no open port. */
    public static int paperLearning() {
        return WriteData(text("LEARN\r\n")) < 0 ? -1 : 0;
    }

    public static void setPageMode() {
        WriteData(text("PAGE\r\n"));
    }

    /** 0 continuous, 1 label (gap), 2 black mark; true when the printer took it. */
    public static synchronized boolean setPageType(int type) {
        return send(1, PAPER_TYPE, String.valueOf(type), 1, "paper_type") == 0;
    }

    public static void setA200UPaperType(int type) {
        setPageType(type);
    }

    public static synchronized void setConfig(byte[] block, String instruct, D31SConfig config) {
        if (block == null || WriteData(text("CONFIG " + instruct + " " + Tools.byteToHex(block) + "\r\n")) < 0) return;
        for (int i = 0; i < Math.min(block.length, CONFIG_SIZE); i++) {
            CONFIG_REST[i] = block[i];
        }
        if (block.length > D31SConfig.PAPER_TYPE_INDEX) {
            PARAMS.put(SPEED, String.valueOf(block[D31SConfig.SPEED_INDEX] & 0xFF));
            PARAMS.put(DENSITY, String.valueOf(block[D31SConfig.DENSITY_INDEX] & 0xFF));
            PARAMS.put(PAPER_TYPE, String.valueOf(block[D31SConfig.PAPER_TYPE_INDEX] & 0xFF));
        }
    }

    /**
     * 0 when the printer took the settings, -1 with no open port. Joined to the network (STA) the
     * printer answers at this machine's loopback address, which getWifiParameter then reports.
     */
    public static synchronized int setWifiParameter(WIFIBean bean) {
        if (bean == null) return -2;
        if (WriteData(text("WIFI " + bean.getSsid() + " " + bean.getMode() + "\r\n")) < 0) return -1;
        wifi = bean;
        if ("STA".equalsIgnoreCase(bean.getMode())) wifi.setIp("127.0.0.1");
        return 0;
    }

    /**
     * Prints one page: the bitmap's first height rows as a 1-bit raster (dark pixels set), framed
     * as "CLS" / "BITMAP 0,0,widthBytes,h,0,<raster>" / "PRINT 1". 0 when sent, -1 otherwise.
     */
    public static synchronized int printBitmap(Bitmap bitmap, int height, int typeA4, boolean compress, boolean isLabel) {
        if (printer == null || bitmap == null) return -1;
        int w = bitmap.getWidth();
        int h = Math.max(0, Math.min(height, bitmap.getHeight()));
        int widthBytes = (w + 7) / 8;
        byte[] raster = new byte[widthBytes * h];
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                int c = row[x];
                int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                if (Color.alpha(c) >= 128 && lum < 128) {
                    raster[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        WriteData(text("CLS\r\nBITMAP 0,0," + widthBytes + "," + h + ",0,"));
        WriteData(raster);
        WriteData(text("\r\nPRINT 1\r\n"));
        return 0;
    }

    /**
     * Writes one memory bank of the label tag under the head: the data's GB2312 bytes, padded with
     * 00 to length hex digits, sent as "RFID WRITE memory,address,length,<hex>". 0 when written,
     * -1 with no open port, -2 when the data does not fit the length.
     */
    public static synchronized int writeRFID(RFIDBeen been) {
        if (printer == null || been == null) return -1;
        byte[] data = (been.data == null ? "" : been.data).getBytes(Charset.forName("GB2312"));
        if (data.length * 2 > been.length) return -2;
        StringBuilder hex = new StringBuilder(Tools.byteToHex(data));
        while (hex.length() < been.length) hex.append('0');
        WriteData(text("RFID WRITE " + been.memory + "," + been.address + "," + been.length + "," + hex + "\r\n"));
        TAG.put(been.memory, hex.toString());
        return 0;
    }

    /** The label tag's banks that hold data, each as hex digits; null with no open port. */
    public static synchronized List<RFIDBeen> readRFID() {
        if (printer == null) return null;
        List<RFIDBeen> banks = new ArrayList<>();
        for (Map.Entry<Integer, String> bank : TAG.entrySet()) {
            RFIDBeen been = new RFIDBeen();
            been.memory = bank.getKey();
            been.length = bank.getValue().length();
            been.data = bank.getValue();
            banks.add(been);
        }
        WriteData(text("RFID READ\r\n"));
        return banks;
    }

    public static void setOnDataFilterListener(OnDataFilterListener listener) {
        dataFilterListener = listener;
    }

    // ---- reading -------------------------------------------------------------------------

    /** The stored value of a parameter, encoded as the app reads it; empty with no open port. */
    public static synchronized byte[] getValue(int type, String command, int encode, String name) {
        if (printer == null) return new byte[0];
        String value = PARAMS.get(command);
        if (type == 2 || encode >= 8) {
            return value == null ? new byte[0] : text(value);
        }
        return number(value == null ? 0 : parse(value), encode == 2 || encode == 4 ? encode : 1);
    }

    public static byte[] getValue(int type, String command, int encode, String name, boolean isD31S, String instruct) {
        if (isD31S) return reqD31SConfig(instruct);
        return getValue(type, command, encode, name);
    }

    /** The config block: speed, density, paper type, then the other stored settings. */
    public static synchronized byte[] reqD31SConfig(String instruct) {
        if (printer == null) return new byte[0];
        byte[] block = CONFIG_REST.clone();
        block[D31SConfig.SPEED_INDEX] = (byte) parse(PARAMS.get(SPEED));
        block[D31SConfig.DENSITY_INDEX] = (byte) parse(PARAMS.get(DENSITY));
        block[D31SConfig.PAPER_TYPE_INDEX] = (byte) parse(PARAMS.get(PAPER_TYPE));
        return block;
    }

    public static byte[] queryD31S(String moduleName) {
        return reqD31SConfig(moduleName);
    }

    public static D31SConfig getConfig(byte[] block) {
        return new D31SConfig(block);
    }

    public static byte[] queryNowDataPrintHeadH2(String query) {
        return getValue(1, SPEED, 1, "speed");
    }

    public static byte[] queryNowDataMediaType(String query) {
        return getValue(1, PAPER_TYPE, 1, "paper_type");
    }

    /** Instruction set: 1 is TSPL, the set MODEL_NAME speaks. */
    public static byte[] queryType312(String query) {
        return IsOpened() ? new byte[]{1} : new byte[0];
    }

    public static byte[] queryDpi(String query) {
        return IsOpened() ? text("203") : new byte[0];
    }

    public static byte[] queryPpl(String query) {
        return IsOpened() ? text("TSPL") : new byte[0];
    }

    public static byte[] querySpeed(String query) {
        return getValue(2, SPEED, 8, "speed");
    }

    public static byte[] queryDensity(String query) {
        return getValue(2, DENSITY, 8, "density");
    }

    public static byte[] queryMediaSensor(String query) {
        if (!IsOpened()) return new byte[0];
        switch (getPaperTypeV1()) {
            case 0:
                return text("continuous");
            case 2:
                return text("black mark");
            default:
                return text("gap");
        }
    }

    /** The data fields of a query answer; the stand-in's answers carry no framing. */
    public static byte[] getDataFields(byte[] reply) {
        return reply == null ? new byte[0] : reply.clone();
    }

    public static byte[] deleteZeroByte(byte[] bytes) {
        if (bytes == null) return new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        for (byte b : bytes) {
            if (b != 0) out.write(b);
        }
        return out.toByteArray();
    }

    /**
     * Status block: bytes 0-1 status word (little-endian, the fault bits set, 0 = none), 3 battery %, 4-5 auto
     * shut-down minutes (little-endian), 6 density. Null with no open port.
     */
    public static synchronized byte[] getPrintStatus(int type) {
        if (printer == null) return null;
        byte[] status = new byte[9];
        status[0] = (byte) faults;
        status[1] = (byte) (faults >> 8);
        status[3] = 100;
        status[4] = 30;
        status[6] = (byte) parse(PARAMS.get(DENSITY));
        return status;
    }

    public static byte[] getPrintStatusNotFilter(int type) {
        return getPrintStatus(type);
    }

    /** Unrequested data waiting on the link: a ready printer sends none. */
    public static byte[] ReadDataMillisecond(boolean filter, int millis) {
        return new byte[0];
    }

    /** Bit 0 set: the first (lowest) resolution. */
    public static int getDpi() {
        return IsOpened() ? 0x01 : 0;
    }

    public static synchronized int getDensity() {
        return printer == null ? 0 : parse(PARAMS.get(DENSITY));
    }

    public static synchronized int getHeadControlMethod() {
        return printer == null ? 0 : parse(PARAMS.get(SPEED));
    }

    public static synchronized int getPaperTypeV1() {
        return printer == null ? -1 : parse(PARAMS.get(PAPER_TYPE));
    }

    public static synchronized byte[] getPooliPaperType() {
        return printer == null ? new byte[0] : new byte[]{(byte) parse(PARAMS.get(PAPER_TYPE))};
    }

    /** Ribbon remainder: a full ribbon (1000) unless a caller set another with setRibbon. */
    public static synchronized int getCarbonSurplus() {
        return printer == null ? 0 : ribbon;
    }

    /** This printer does not report print bounds. */
    public static BoundsResult getBounds(byte[] bounds) {
        return new BoundsResult(false, bounds == null ? new byte[0] : bounds);
    }

    /** Null with no open port; else the settings last given with setWifiParameter, if any. */
    public static synchronized WIFIBean getWifiParameter() {
        return printer == null ? null : wifi;
    }

    /** The loaded roll's tag id; null with no open port or no roll. */
    public static synchronized String getNfcUid() {
        return printer == null ? null : rollUid;
    }

    /** The consumable code on the loaded roll's tag; null with no open port or no roll. */
    public static synchronized String getNFCTemplate() {
        return printer == null ? null : rollCode;
    }

    public static RFIDInfo getNFCVerifyInfo(int type) {
        return null;
    }

    // ---- logging -------------------------------------------------------------------------

    public static void logcat(String msg) {
        if (isLog) Log.d("HPRTPrinter", msg);
    }

    public static void logcatI(String msg) {
        if (isLog) Log.i("HPRTPrinter", msg);
    }

    // ---- reader for tests ----------------------------------------------------------------

    /** The model this printer reports from now on (MODEL_NAME unless set). */
    public static synchronized void setModel(String name) {
        model = name;
    }

    /**
     * Loads a roll whose tag holds uid and the consumable code ("FFFFFFFF": a blank tag); null, null takes it
     * out. With a port open the printer reads the new roll's tag and pushes its uid to the data filter as "nfc_uid".
     */
    public static void loadRoll(String uid, String code) {
        OnDataFilterListener listener;
        synchronized (HPRTPrinterHelper.class) {
            rollUid = uid;
            rollCode = code;
            listener = printer == null || uid == null ? null : dataFilterListener;
        }
        if (listener != null) listener.onFilter("nfc_uid", uid, text(uid));
    }

    /**
     * The printer's fault bits from now on (bit 0 no paper, 1 cover open, 2 head too hot, 3 paper
     * not located, 4 battery low; 0 none); the printer pushes the new status to the data filter.
     */
    public static void setStatus(int bits) {
        OnDataFilterListener listener;
        synchronized (HPRTPrinterHelper.class) {
            faults = bits;
            listener = printer == null ? null : dataFilterListener;
        }
        if (listener != null) listener.onFilter("pooli_sta=", Integer.toHexString(bits), new byte[]{(byte) bits});
    }

    /** The ribbon remainder the printer reports from now on (1000: a full ribbon). */
    public static synchronized void setRibbon(int remainder) {
        ribbon = remainder;
    }

    /** Everything written to the printer since the last clearSent(). */
    public static synchronized byte[] sentBytes() {
        return SENT.toByteArray();
    }

    public static synchronized void clearSent() {
        SENT.reset();
    }

    // ---- helpers -------------------------------------------------------------------------

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static int parse(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] number(int value, int size) {
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) (value >> (8 * i));
        }
        return out;
    }
}
