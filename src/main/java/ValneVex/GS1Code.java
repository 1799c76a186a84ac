package ValneVex;

public class GS1Code {
	public static native byte[] BarCode128(String szInData);
	private static native byte[] DataMatrix(String szDataBuf);
	
	static
    {
	    	System.loadLibrary("oposcalessdk");
    }
	
	public static byte[][] QRDataMatrix(String szDataBuf){		    
	    	byte BarCodeInfo[] = DataMatrix(szDataBuf);
	    	if(BarCodeInfo == null || BarCodeInfo.length < 2)
	    		return null;
	    	// First byte holds the row width, the rest is the matrix row by row
	    	int BarCodeWidth = BarCodeInfo[0] & 0xFF;
	    	// A width byte of zero throws ArithmeticException here; the byte is read unsigned,
	    	// so widths up to 255 are accepted.
	    	int BarCodeHeight = (BarCodeInfo.length-1)/BarCodeWidth;
	        	
	    	byte BitMapBuf[][] = new byte[BarCodeHeight][BarCodeWidth];
	        
	    	// Trailing bytes beyond a full row land past the last row and throw; the input must be
	    	// a whole number of rows.
	    	for(int i=0;i<(BarCodeInfo.length-1);i++)
	        {
	        		BitMapBuf[i/BarCodeWidth][i%BarCodeWidth] = BarCodeInfo[i+1];
	        }
	        	
	    	return BitMapBuf;
	}
}
