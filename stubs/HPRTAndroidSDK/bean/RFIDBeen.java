// Plain stand-in for the printer SDK's RFID write item (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK.bean;

/** One RFID memory area to write: memory bank, start address, length and the data text. */
public class RFIDBeen {
    public int memory;
    public int address;
    public int length;
    public String data;
}
