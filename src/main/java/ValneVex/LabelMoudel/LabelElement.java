/*
 * Holds the values for one label: names, notes, barcodes, codes, department and dates. Weights and
 * prices are kept as text exactly as given, with no parsing or range checks. The date setters turn
 * a Date into a formatted string. Fields that are never set stay null for strings and 0 for ints.
 * An instance is what LabelCanvas.opoMoudelGetPrintData takes.
 */
package ValneVex.LabelMoudel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LabelElement
{
	private int LabelIndex;
	private int DepartMent;
	private int LFCode;
	private int ValidDays;
	
	/**
	 * The unit flags are free text, and nothing here ties them to the matching weight or price.
	 */
	private String PCSUnitFlag;
	private String WeightUnitFlag;
	private String UnitPriceUnitFlag;
	private String TotalPriceUnitFlag;
	/**
	 * Weight values are kept as strings, so formatting and decimal places are up to the caller.
	 * Nothing checks that net plus tare equals gross.
	 */
	private String PCSWeight;
	private String NetWeight;
	private String TareWeight;
	private String GrossWeight;
	private String UnitPrice;
	private String TotalPrice;
	/**
	 * The discount prices are separate from UnitPrice and TotalPrice, and nothing here compares or
	 * derives them.
	 */
	private String DiscountUnitPrice;
	private String DiscountTotalPrice;

	private String ItemCode;
	private String StaffCode;
	private String LocalHostIP;

	private String Name1;
	private String Name2;
	private String Name3;
	
	private String Note1;
	private String Note2;
	private String Note3;
	private String Note4;
	
	private String BarCode1;
	private String BarCode2;
	
	/**
	 * The three date fields hold "yyyy-MM-dd HH:mm:ss" text with a 24-hour clock, so 2:05:07 pm
	 * becomes 14:05:07.
	 */
	private String ProducedDateTime;
	private String PackageDateTime;
	private String ValidDateTime;
	

	
	public void setPCSUnitFlag(String PCSUnitFlag){this.PCSUnitFlag=PCSUnitFlag;}
	public void setWeightUnitFlag(String WeightUnitFlag){this.WeightUnitFlag=WeightUnitFlag;}
	public void setUnitPriceUnitFlag(String UnitPriceUnitFlag){this.UnitPriceUnitFlag=UnitPriceUnitFlag;}
	public void setTotalPriceUnitFlag(String TotalPriceUnitFlag){this.TotalPriceUnitFlag=TotalPriceUnitFlag;}
	public void setPCSWeight(String PCSWeight){this.PCSWeight=PCSWeight;}
	public void setNetWeight(String NetWeight){this.NetWeight=NetWeight;}
	public void setTareWeight(String TareWeight){this.TareWeight=TareWeight;}
	public void setGrossWeight(String GrossWeight){this.GrossWeight=GrossWeight;}
	public void setUnitPrice(String UnitPrice){this.UnitPrice=UnitPrice;}
	public void setTotalPrice(String TotalPrice){this.TotalPrice=TotalPrice;}
	public void setDiscountUnitPrice(String DiscountUnitPrice){this.DiscountUnitPrice=DiscountUnitPrice;}
	public void setDiscountTotalPrice(String DiscountTotalPrice){this.DiscountTotalPrice=DiscountTotalPrice;}
	public void setName1(String Name1){this.Name1=Name1;}
	public void setName2(String Name2){this.Name2=Name2;}
	public void setName3(String Name3){this.Name3=Name3;}
	public void setNote1(String Note1){this.Note1=Note1;}
	public void setNote2(String Note2){this.Note2=Note2;}
	public void setNote3(String Note3){this.Note3=Note3;}
	public void setNote4(String Note4){this.Note4=Note4;}
	
	public void setLFCode(int LFCode){this.LFCode=LFCode;}
	public void setItemCode(String ItemCode){this.ItemCode=ItemCode;}
	public void setBarCode1(String BarCode1){this.BarCode1=BarCode1;}
	public void setBarCode2(String BarCode2){this.BarCode2=BarCode2;}
	
	public void setDepartMent(int DepartMent){this.DepartMent=DepartMent;}
	
	/**
	 * A new SimpleDateFormat is made on each call because instances are not thread-safe. It uses
	 * the default time zone. A null Date throws NullPointerException in format.
	 */
	public void setProducedDateTime(Date objDate){
		SimpleDateFormat SimpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  	String szDate = SimpleFormat.format(objDate);
  	this.ProducedDateTime=szDate;
	}
	public void setPackageDateTime(Date objDate){
		SimpleDateFormat SimpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  	String szDate = SimpleFormat.format(objDate);
  	this.PackageDateTime=szDate;
	}
	/**
	 * Formats the same way as the other two date setters. It does not use ValidDays, so the valid
	 * date must be worked out by the caller.
	 */
	public void setValidDateTime(Date objDate){
		SimpleDateFormat SimpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  	String szDate = SimpleFormat.format(objDate);
  	this.ValidDateTime=szDate;
	}
	/**
	 * Stored independently of ValidDateTime, so setting one does not update the other.
	 */
	public void setValidDays(int ValidDays){this.ValidDays=ValidDays;}
	public void setLabelIndex(int LabelIndex){this.LabelIndex=LabelIndex;}
	
	/**
	 * The address is kept as a plain string with no format check. Setters accept null throughout.
	 */
	public void setLocalHostIP(String LocalHostIP){this.LocalHostIP=LocalHostIP;}	
	public void setStaffCode(String StaffCode){this.StaffCode=StaffCode;}
	
}
