/*
 * Finds a USB device by vendor and product ID, claims its printer-class interface and reads it on
 * a background thread that passes each packet to native RecvBytes. getInstance builds one
 * instance, but the connection, output endpoint and open flag are static fields shared by that
 * thread and CloseUSB. The thread runs until the open flag is cleared or a transfer throws, and
 * then closes the connection itself. The packaging commands are native methods from the library
 * loaded in the static block.
 */
package ValneVex.Packager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.HashMap;
import java.util.Iterator;

public class MotionControl {
    private static MotionControl instance_scales;
    private static Context mcontext;
    private static boolean isOpenFlag = false;
    private static UsbDeviceConnection myDeviceConnection;
    private static UsbEndpoint epBulkOut;

    private static OnStatusChangedListener mStatusChangedListener;

    public void onStatusChanged(int data) {
        if (mStatusChangedListener != null) {
            mStatusChangedListener.onStatusChanged(data);
        }
    }

    /**
     * Only the first call builds the instance and stores its context and listener; later calls
     * return that instance and ignore both arguments.
     */
    public static synchronized MotionControl getInstance(Context context, OnStatusChangedListener ListenerLabelStatus) {
        if (instance_scales == null) {
            instance_scales = new MotionControl(context);
            mStatusChangedListener = ListenerLabelStatus;
        }
        return instance_scales;
    }

    private MotionControl(Context context) {
        mcontext = context;
    }

    /**
     * Returns true once a matching device's printer-class interface is claimed. If an interface
     * cannot be claimed, the search moves on through the remaining interfaces and devices, and
     * false means none opened.
     */
    public boolean OpenUSB(int vid, int pid) {
        UsbManager mUsbManager = (UsbManager) mcontext.getSystemService(mcontext.USB_SERVICE);
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(mcontext, 0,
                new Intent("com.android.example.USB_PERMISSION"), 0);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        while (deviceIterator.hasNext()) {
            UsbDevice device = deviceIterator.next();
            int count = device.getInterfaceCount();
            for (int i = 0; i < count; i++) {
                UsbInterface intf = device.getInterface(i);
                if (intf.getInterfaceClass() == 7) {
                    if (device.getVendorId() == vid && device.getProductId() == pid) {
                        boolean permitted = mUsbManager.hasPermission(device);
                        if (!permitted)
                            mUsbManager.requestPermission(device, mPermissionIntent);
                        // The code takes endpoint 1 as bulk output and endpoint 0 as bulk input.
                        epBulkOut = intf.getEndpoint(1);
                        final UsbEndpoint epBulkIn = intf.getEndpoint(0);
                        UsbDeviceConnection connection = mUsbManager.openDevice(device);
                        if (connection != null && connection.claimInterface(intf, true)) {
                            myDeviceConnection = connection;
                            // The flag must be set before the thread starts, because the loop
                            // exits as soon as it reads false.
                            isOpenFlag = true;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        int bytesReceived;
                                        int bufferSize = epBulkIn.getMaxPacketSize();
                                        byte[] buffer = new byte[bufferSize];
                                        while (isOpenFlag) {
                                            // Each poll waits at most 10 ms, so the flag is
                                            // rechecked often. On an idle line the loop alternates
                                            // a 10 ms poll with a 10 ms sleep.
                                            bytesReceived = myDeviceConnection.bulkTransfer(epBulkIn, buffer, bufferSize, 10);
                                            if (bytesReceived > 0) {
                                                RecvBytes(buffer, bytesReceived);
                                            } else {
                                                Thread.sleep(10);
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                    // Reached both when the flag was cleared and when a transfer
                                    // or the sleep threw, so the connection is closed in either
                                    // case.
                                    CloseUSB();
                                }
                            }).start();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clearing the flag first ends the reader loop at its next check. A second call does nothing
     * harmful, because the connection is nulled after closing.
     */
    private void CloseUSB() {
        isOpenFlag = false;
        if (myDeviceConnection != null) {
            myDeviceConnection.close();
            myDeviceConnection = null;
        }
    }

    /**
     * Each pass copies the unsent tail into one bulk transfer and advances by the count the
     * transfer reports. For example, 100 bytes accepted as 64 and then 36 end with iPos 100 and
     * true. A negative count or an exception gives false. An empty array also gives false, because
     * the loop never runs.
     */
    private boolean WriteData(byte[] data, int timeout) {
        if (!isOpenFlag)
            return false;
        int iPos = 0;
        while (iPos < data.length) {
            byte[] tmp = new byte[data.length - iPos];
            System.arraycopy(data, iPos, tmp, 0, tmp.length);

            int code = -1;
            try {
                code = myDeviceConnection.bulkTransfer(epBulkOut, tmp, tmp.length, timeout);
            } catch (Exception ex) {
                return false;
            }
            if (code < 0)
                return false;
            else
                iPos += code;
            if (iPos >= data.length)
                return true;
        }
        return false;
    }

    public native boolean Open();

    public native void Close();

    public native int SetPallet(int pallet);

    public native int SetPackagStart();

    public native int SetPackagStep(int laststep);

    public native int SetPackagReset();

    public native int SetPackagSize(int xnum, int ynum, int znum);

    public native int SetPackagStop();

    private native void RecvBytes(byte[] buffer, int size);

    public native String GetMcuVersion();

    static {
        // Runs at class initialization, before any native method can be called.
        System.loadLibrary("oposcalessdk");
    }

    public interface OnStatusChangedListener {
        void onStatusChanged(int data);
    }
}
