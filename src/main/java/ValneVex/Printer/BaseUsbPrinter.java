/*
 * Base for USB-host printers. It lists printer-class (USB class 7) interfaces as identifier
 * strings, opens the one chosen with setsDevice, and moves bytes over its bulk endpoints.
 * getPrinterList and Open build the same identifier, so a listed string can be passed back to
 * select the device before Open. After a failed transfer drops the connection, WriteData reopens
 * the device and resends, as long as the open flag is still set. ReadData polls the input endpoint
 * in 10 ms steps.
 */
package ValneVex.Printer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BaseUsbPrinter {
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private static final String TAG = "BaseUSB";
    /**
     * Set by Open and cleared only by Close. A failed write drops the connection but leaves this
     * true, which is what lets WriteData reopen.
     */
    private boolean isOpenFlag = false;
    /**
     * Stays null until setsDevice is called, and while it is null Open matches nothing.
     */
    private String sDevice;
    private PendingIntent mPermissionIntent;
    private UsbManager mUsbManager;
    private UsbDeviceConnection myDeviceConnection;
    private UsbEndpoint epBulkOut;
    private UsbEndpoint epBulkIn;

    public BaseUsbPrinter(Context context) {
        mUsbManager = (UsbManager) context.getSystemService(context.USB_SERVICE);
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
    }

    public void setsDevice(String sDevice) {
        this.sDevice = sDevice;
    }

    /**
     * Returns one identifier per printer-class interface; for example, vendor 1234 and product 5
     * named P give 1234Pid_5&P. A device with two such interfaces is listed twice. Permission is
     * requested for any device that lacks it.
     */
    public String[] getPrinterList() {
        List<String> devicesList = new ArrayList<String>();
        HashMap<String, UsbDevice> deviceList;
        Iterator<UsbDevice> deviceIterator;
        devicesList.clear();
        deviceList = mUsbManager.getDeviceList();
        deviceIterator = deviceList.values().iterator();
        while (deviceIterator.hasNext()) {
            UsbDevice device = deviceIterator.next();
            int count = device.getInterfaceCount();
            for (int i = 0; i < count; i++) {
                if (device.getInterface(i).getInterfaceClass() == 7) {
                    boolean permitted = mUsbManager.hasPermission(device);
                    if (!permitted)
                        mUsbManager.requestPermission(device, mPermissionIntent);
                    devicesList.add(device.getVendorId() + "Pid_" + device.getProductId() + "&" + device.getProductName());
                }
            }
        }
        return devicesList.toArray(new String[devicesList.size()]);
    }

    public boolean Open() {
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        while (deviceIterator.hasNext()) {
            UsbDevice device = deviceIterator.next();
            int count = device.getInterfaceCount();
            for (int i = 0; i < count; i++) {
                UsbInterface intf = device.getInterface(i);
                if (intf.getInterfaceClass() == 7) {
                    // An empty sDevice accepts the first printer-class interface found, in the
                    // device map's iteration order.
                    if ((device.getVendorId() + "Pid_" + device.getProductId() + "&" + device.getProductName()).equals(sDevice) || "".equals(sDevice)) {
                        boolean permitted = mUsbManager.hasPermission(device);
                        if (!permitted)
                            mUsbManager.requestPermission(device, mPermissionIntent);
                        // Endpoint 0 is taken as output, and endpoint 1, when the interface has
                        // one, as input.
                        epBulkOut = intf.getEndpoint(0);
                        if (intf.getEndpointCount() > 1) {
                            epBulkIn = intf.getEndpoint(1);
                        }
                        UsbDeviceConnection connection = mUsbManager.openDevice(device);
                        if (connection != null && connection.claimInterface(intf, true)) {
                            myDeviceConnection = connection;
                            isOpenFlag = true;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void Close() {
        isOpenFlag = false;
        if (myDeviceConnection != null) {
            myDeviceConnection.close();
            myDeviceConnection = null;
        }
    }

    /**
     * Java's virtual dispatch sends this to a subclass's override of the two-argument form when
     * one exists.
     */
    public synchronized boolean WriteData(byte[] data) {
        return WriteData(data, 5000);
    }

    public synchronized boolean WriteData(byte[] data, int timeout) {
        if (myDeviceConnection != null) {
            int iPos = 0;
            while (iPos < data.length) {
                if (!isOpenFlag)
                    return false;
                // Each pass resends the whole unsent tail. For example, 10000 bytes sent as 4096,
                // 4096 and 1808 end with iPos 10000.
                byte[] tmp = new byte[data.length - iPos];
                System.arraycopy(data, iPos, tmp, 0, tmp.length);
                int code = -1;
                try {
                    code = myDeviceConnection.bulkTransfer(epBulkOut, tmp, tmp.length, timeout);
                } catch (Exception e) {
                }
                // An exception also leaves code at -1. Either way the connection is closed and
                // nulled while the open flag stays set, so the next call takes the reopen path
                // below.
                if (code == -1) {
                    myDeviceConnection.close();
                    myDeviceConnection = null;
                    return false;
                } else
                    iPos += code;
                if (iPos >= data.length)
                    return true;
            }
            // Reached only for an empty array, which sends nothing and reports success while
            // connected.
            return true;
        }
        if (!isOpenFlag)
            return false;
        // connection was dropped: try to reopen the device and resend
        if (myDeviceConnection == null) {
            // Makes up to 20 attempts 100 ms apart, about 2 s in all. After a successful Open, the
            // recursive call takes the connected path, and the lock is reentrant.
            for (int i = 0; i < 20; i++) {
                if (this.Open())
                    return this.WriteData(data, timeout);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Makes timeout/10 polls of 10 ms each, so 500 gives 50 polls and a timeout under 10 gives
     * none. It stops at the first empty poll after data has arrived. It always returns an array,
     * which is empty when nothing was read or no input endpoint exists.
     */
    public synchronized byte[] ReadData(int timeout) {
        ByteArrayOutputStream downData = new ByteArrayOutputStream();
        for (int k = 0; k < (timeout / 10); k++) {
            if (!isOpenFlag || myDeviceConnection == null || epBulkIn == null)
                break;
            byte[] tmp = new byte[epBulkIn.getMaxPacketSize()];
            int code = myDeviceConnection.bulkTransfer(epBulkIn, tmp, tmp.length, 10);
            if (code > 0) {
                downData.write(tmp, 0, code);
            } else if (downData.size() > 0) {
                break;
            }
        }
        return downData.toByteArray();
    }
}
