/*
 * Label printer singleton that works either through the USB base class or through native opo*
 * calls. The path is chosen once, by the constructor. If no listed USB printer's identifier starts
 * with one of the two prefixes, open, close, write, read and status all go to the native side.
 */
package ValneVex.Printer;

import android.content.Context;
import android.graphics.Bitmap;

public class LabelPrinter extends BaseUsbPrinter {
    static {
        System.loadLibrary("");
    }

    private static LabelPrinter instance;
    /**
     * Static and written only by the constructor, so the path chosen for the singleton stays
     * fixed.
     */
    private static boolean UsbPrinter = false;
    private final String USBPrinterCK1 = "";
    private final String USBPrinterWM1 = "";

    private LabelPrinter(Context context) {
        super(context);
        String[] Printers = super.getPrinterList();
        for (int i = 0; i < Printers.length; i++) {
            if (Printers[i].indexOf(USBPrinterCK1) == 0 || Printers[i].indexOf(USBPrinterWM1) == 0) {
                super.setsDevice(Printers[i]);
                UsbPrinter = true;
                break;
            }
        }
    }

    public synchronized static LabelPrinter getInstance(Context context) {
        if (instance == null) {
            instance = new LabelPrinter(context);
        }
        return instance;
    }

    public boolean isUsbPrinter() {
        return UsbPrinter;
    }

    @Override
    public boolean Open() {
        if (UsbPrinter)
            return super.Open();
        else
            return opoOpen("", 921600) == 1;
    }

    @Override
    public void Close() {
        if (UsbPrinter)
            super.Close();
        else
            opoClose();
    }

    /**
     * The inherited one-argument WriteData also arrives here, with a 5 s timeout.
     */
    @Override
    public synchronized boolean WriteData(byte[] data, int timeout) {
        if (data == null)
            return false;
        if (UsbPrinter)
            return super.WriteData(data, timeout);
        else
            return opoWriteData(data, timeout) == 1;
    }

    @Override
    public synchronized byte[] ReadData(int timeout) {
        if (UsbPrinter) {
            return super.ReadData(timeout);
        } else
            return opoReadData(timeout);
    }


    /**
     * On USB, a zero-length write checks or restores the connection, and then up to 500 ms of
     * reply (50 polls) is decoded natively. A failed write or no reply gives -1.
     */
    public synchronized int GetStatus() {
        if (UsbPrinter) {
            if (!WriteData(new byte[]{}, 100))
                return -1;
            byte[] data = ReadData(500);
            if(data!=null && data.length>0)
                return opoGetStatus(data);
            else
                return -1;
        } else {
            return opoGetStatus(null);
        }
    }

    /**
     * Rows are read with stride equal to the width, so a 384 by 100 bitmap gives 38400 ARGB ints.
     * These are converted natively and written with a 5 s timeout.
     */
    public boolean PrintLabelBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] bData = opoBmpARGBToESC(pixels, pixels.length, bitmap.getWidth(), bitmap.getHeight());
        return WriteData(bData, 5000);
    }

    private native int opoOpen(String device, int speed);

    private native void opoClose();

    private native int opoWriteData(byte[] bData, int timeout);

    private native byte[] opoReadData(int timeout);

    private native int opoGetStatus(byte[] buffer);

    private native byte[] opoBmpARGBToESC(int[] pixels, int pixelSize, int width, int height);
}
