// Plain stand-in for the printer SDK's NFC verify info (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK.bean;

/**
 * The verify info read from a consumable's NFC tag. The stand-in printer has no tag reader, so
 * HPRTPrinterHelper.getNFCVerifyInfo never hands one out; the app only passes the type around.
 */
public class RFIDInfo {
}
