/*
 * POS printer singleton on the USB base class. When the flagged device type is selected, each
 * write is gated on battery level and on a timed power switch. WriteData refuses below level 20
 * and keeps a sysfs switch written for 5 s after the latest write.
 */
package ValneVex.Printer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class PosPrinter extends BaseUsbPrinter {
	private final String USBPrinterCN1 = "";
	private final String USBPrinterCL8 = "";
	private final String USBPrinterVidPidDevice = "";

	private static boolean isCN1ElectIng = false;
	private static long isCN1ElectTime = 0l;

	private static boolean isUSBPrinterCN1 = false;
	private static PosPrinter instance;
	private static Context mcontext;

	private PosPrinter(Context context) {
		super(context);
		mcontext = context;
		String[] Printers = super.getPrinterList();
		for (int i = 0; i < Printers.length; i++) {
			// Called before the checks, so sDevice ends as the entry that matched or, with no
			// match, the last one listed.
			super.setsDevice( Printers[i]);
			// The first two prefixes are tested first, so an entry matching either of them clears
			// the flag even if it also matches the third.
			if (Printers[i].indexOf(USBPrinterCN1) == 0
					|| Printers[i].indexOf(USBPrinterCL8) == 0) {
				isUSBPrinterCN1 = false;
				break;
			}
			if (Printers[i].indexOf(USBPrinterVidPidDevice) == 0) {
				isUSBPrinterCN1 = true;
				break;
			}
		}
	}
	
	static{
		System.loadLibrary("oposcalessdk");
	}
	
	public synchronized static PosPrinter getInstance(Context context) {
		if (instance == null) {
			instance = new PosPrinter(context);	
		}
		return instance;
	}
		
	/**
	 * Makes a zero-length write, reads for up to 100 ms (10 polls), and returns true only when the
	 * first reply byte is 0x12.
	 */
	public synchronized boolean RollPaperStatus(){
		if (!WriteData(new byte[]{}, 100)) {
			return false;
		}
		else
		{
			byte buff[] = ReadData(100);	
			if (buff.length==0) return false;
			return buff[0]==(byte)0x12;
		}
	}
	
	/**
	 * Reads the sticky battery broadcast without registering a receiver and returns its raw level
	 * extra, or 0 when that extra is absent.
	 */
	public int getElect()
	{
		IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED); 
		Intent batteryStatus = mcontext.registerReceiver(null, batteryFilter); 
		return batteryStatus.getIntExtra("level", 0);
	}
	
	/**
	 * Each call moves the deadline to 5 s from now. If a thread is already running, the call only
	 * extends that window. Otherwise it starts one that writes the switch file, waits out the
	 * window in 100 ms steps, and writes again before closing.
	 */
	private synchronized void setCN1Elect()
	{//自动发电开机
		isCN1ElectTime = System.currentTimeMillis();
		if (isCN1ElectIng) return;
		isCN1ElectIng = true;
		new Thread(new Runnable() {
			public void run() {
				try {
			        BufferedWriter bufWriter = new BufferedWriter( new FileWriter("/sys/hprt/rk817_charge_switch/prt_switch")); 
			        bufWriter.write("");
			        bufWriter.flush();// 刷新缓冲区

			        while (System.currentTimeMillis()-isCN1ElectTime<5000) {
						try {
							Thread.sleep(100);
						} catch (InterruptedException ex) {
						}
					}

			        bufWriter.write("");
			        bufWriter.close();// 关闭文件				
					
				} catch (IOException e) {
				}
				isCN1ElectIng = false;
			}
		}).start();		
	}	
	
	/**
	 * Every write through here extends the power window on the flagged device, including the
	 * zero-length one in RollPaperStatus.
	 */
	public synchronized boolean WriteData(byte[] data, int timeout) {
		if (isUSBPrinterCN1){			
			if (getElect()<20) return false;
			setCN1Elect();
		}	
		return super.WriteData(data, timeout);	
	}	
	
	public boolean PrintLabelBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] bData = opoBmpARGBToESC(pixels, pixels.length, bitmap.getWidth(), bitmap.getHeight());
        return WriteData(bData, 5000);
	}
	
	private native byte[] opoBmpARGBToESC(int[] pixels, int pixelSize, int width, int height);
}
