// Plain stand-in for the printer SDK's byte helpers (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK;

public final class Tools {
    private Tools() {
    }

    /** Upper-case hex, two digits a byte, no separators; null gives "". */
    public static String byteToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
