// Plain stand-in for the printer SDK's log writer (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK;

import android.util.Log;

/** Writes the app's printer log lines to logcat when HPRTPrinterHelper.isWriteLog is on. */
public final class LogUlit {
    private LogUlit() {
    }

    public static void writeFileToSDCard(byte[] data) {
        if (HPRTPrinterHelper.isWriteLog && data != null) {
            Log.i("HPRTPrinter", new String(data));
        }
    }
}
