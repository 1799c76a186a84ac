/*
 * Declares native calls into the oposcalessdk library that load a label layout file, write a
 * preview file and build print bytes from a LabelElement. It also has private helpers that measure
 * and rasterize text with Android graphics. The static block loads the library before any native
 * call.
 */
package ValneVex.LabelMoudel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class LabelCanvas
{
    public native static boolean opoMoudelLoadFromFile(String szFileName);
    public native static boolean opoMoudelPreviewToFile(String szFileName);    
    public native static byte[] opoMoudelGetPrintData(LabelElement ElementInfo);
    
    static
    {
    	System.loadLibrary("oposcalessdk");
    }

    /**
     * Returns black-on-white ARGB pixels, row by row. Bit 0x0020 sets fake bold and 0x0040 sets
     * strike-through. The baseline is (nHeight + bounds height)/2, so heights 40 and 20 give 30.
     * Text starting past x 0 is clipped.
     */
    private static int[] getDrawTextOutData(int nWidth,int nHeight,String szDrawText,int nTextSize,int nFontStyle){
    	int nTextWidth = nWidth,nTextHeight = nHeight;
    	String szText =szDrawText;
    	Bitmap bitmap=Bitmap.createBitmap(nTextWidth, nTextHeight, Bitmap.Config.ARGB_8888); 
    	Paint paint =new Paint();
    	paint.setStyle(Paint.Style.FILL); 
    	paint.setColor(Color.BLACK);  
    	Rect rect;
    	paint.setAntiAlias(true);
		paint.setTextSize(nTextSize);
		if((nFontStyle&0x0020) != 0)
			paint.setFakeBoldText(true);
		else
			paint.setFakeBoldText(false);
	    if((nFontStyle&0x0040) != 0)
	    	paint.setStrikeThruText(true);
	    else
	    	paint.setStrikeThruText(false);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		rect= new Rect();
		paint.getTextBounds(szText, 0, szText.length(), rect); 	
		canvas.drawText(szText, 0,(nTextHeight+rect.height())/2,paint);
		int[] pixels = new int[bitmap.getWidth()*bitmap.getHeight()];   
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight()); 
	    return pixels;
    }
    /**
     * Sums each character's advance, rounded up: 5.2 + 6.1 gives 13. Null or empty text gives 0.
     */
    private static int getDrawTextOutWidth(String szDrawText,int nTextSize){
    	Paint paint = new Paint();
    	int Widths = 0;  
		float widths[] = null;  
		paint.setTextSize(nTextSize);
		if(szDrawText!=null&&(szDrawText.length()>0)){   
			int len = szDrawText.length(); 
			widths = new float[len]; 
			paint.getTextWidths(szDrawText, widths); 
			for(int j=0; j<len; j++){    
				Widths += (int)Math.ceil(widths[j]); 
			}
		} 
			return Widths;
    }
    private static int getDrawTextOutHeight(int nTextSize){
    	Paint paint = new Paint();
    	paint.setTextSize(nTextSize);
		// The ascent is negative, so the difference is the full line height, truncated.
		return (int)(  paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
    }
   
}
