/*
 * Converts in both directions between stored label templates and the editor's drawable items.
 * toGraphicalList walks an ObjectList and sends each DrawObject, by its type string, to a builder
 * that parses the string fields, converts them with UnitHelper.toPixel and may return null for a
 * degenerate item, which is then dropped. toPrtLabel goes the other way: it picks a writer by
 * runtime class and turns pixel values back into strings with UnitHelper.fromPixel. Paired helpers
 * map barcode and QR type strings to integer codes and back, so a saved label reloads with the
 * same codes.
 */
package com.allavio.template.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.GraphicalBarcode;
import com.lee.editorpanel.item.GraphicalDate;
import com.lee.editorpanel.item.GraphicalImage;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalQRCode;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalText;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.UnitHelper;
import com.allavio.provider.attribute.TextTypefaceHolder;
import com.allavio.provider.data.template.DrawObject;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.Font;
import com.allavio.provider.data.template.ObjectList;
import com.allavio.provider.data.template.PrtLabel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TemplateConvert {
	/**
	 * Every numeric field is a string parsed with Float.parseFloat, so a null or non-numeric value
	 * throws and aborts the whole toGraphicalList call. The method returns null when the width or
	 * height converts to zero, and toGraphicalList then drops the item.
	 */
	private GraphicalBarcode toBarcode(DrawObject object) {
		int startX = UnitHelper.toPixel(Float.parseFloat(object.getStartX()));
		int startY = UnitHelper.toPixel(Float.parseFloat(object.getStartY()));
		int width = UnitHelper.toPixel(Float.parseFloat(object.getWidth()));
		int height = UnitHelper.toPixel(Float.parseFloat(object.getHeight()));
		// The font size is parsed before the size check. A barcode DrawObject therefore needs a
		// non-null Font and a numeric size even when it is then rejected.
		int textSize = UnitHelper.toPixel(Float.parseFloat(object.getFont().getFontSize()));
		if (width == 0 || height == 0) {
			return null;
		}
		GraphicalBarcode barcode = new GraphicalBarcode(AppUtils.getApp(), startX, startY, width, height);
		// Only "0", "1" and "2" set a text position; any other value leaves whatever
		// GraphicalBarcode started with. barcodeToDrawObject writes back the same three strings.
		if ("1".equals(object.getBarcodeNumPosition())) {
			barcode.setTextPosition(1);
		} else if ("2".equals(object.getBarcodeNumPosition())) {
			barcode.setTextPosition(2);
		} else if ("0".equals(object.getBarcodeNumPosition())) {
			barcode.setTextPosition(0);
		}
		// A missing or non-integer alignment is ignored here. The barcode keeps its existing
		// alignment instead of the whole conversion failing.
		try {
			barcode.setTextAlign(Integer.parseInt(object.getBarcodeTextAlign()));
		} catch (Exception e) {
		}
		barcode.setCodeType(parseBarcodeType(object.getBarcodeType()));
		barcode.rotate(Float.parseFloat(object.getRotate()));
		barcode.setTextSize(textSize);
		barcode.setContent(object.getData());
		barcode.moveTo(startX, startY);
		return barcode;
	}

	/**
	 * Decodes the Base64 data into a Bitmap and returns null when the bytes are not a decodable
	 * image or the size converts to zero. Any exception, such as bad Base64 or a non-numeric
	 * field, is printed rather than thrown. If it happens before the GraphicalImage is created the
	 * result is null; otherwise the item built so far is returned.
	 */
	private GraphicalImage toImage(DrawObject object) {
		GraphicalImage image = null;
		try {
			byte[] decode = Base64.decode(object.getData(), Base64.DEFAULT);
			Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
			if (null == bitmap) {
				return null;
			}

			int startX = UnitHelper.toPixel(Float.parseFloat(object.getStartX()));
			int startY = UnitHelper.toPixel(Float.parseFloat(object.getStartY()));
			int width = UnitHelper.toPixel(Float.parseFloat(object.getWidth()));
			int height = UnitHelper.toPixel(Float.parseFloat(object.getHeight()));
			if (width == 0 || height == 0) {
				return null;
			}

			image = new GraphicalImage();
			image.setOriginImage(bitmap);
			image.setWidth(width);
			image.setHeight(height);

			// An empty mode defaults to "BINARY", and the default is also written back into the
			// caller's DrawObject.
			if (StringUtils.isEmpty(object.getImageDisplayMode())) {
				object.setImageDisplayMode("BINARY");
			}
			// Each mode name maps to a display-mode code that imageToDrawObject turns back into
			// the same name. An unknown name gets the BINARY code.
			switch (object.getImageDisplayMode()) {
				case "GRAY":
					image.setDisplayMode(1024);
					break;
				case "BINARY":
					// 二值化
					image.setDisplayMode(1280);
					break;
				case "COLORFUL":
					image.setDisplayMode(768);
					break;
				case "FLOYD":
					// 弗洛伊德
					image.setDisplayMode(512);
					break;
				default:
					image.setDisplayMode(1280);
			}
			image.rotate(Float.parseFloat(object.getRotate()));
			image.moveTo(startX, startY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return image;
	}

	/**
	 * Returns null only when both end points convert to the same pixel, so zero-length lines are
	 * dropped. A horizontal or vertical line, where just one difference is zero, is kept.
	 */
	private GraphicalLine toLine(DrawObject object) {
		int startX = UnitHelper.toPixel(Float.parseFloat(object.getStartX()));
		int startY = UnitHelper.toPixel(Float.parseFloat(object.getStartY()));
		int endX = UnitHelper.toPixel(Float.parseFloat(object.getEndX()));
		int endY = UnitHelper.toPixel(Float.parseFloat(object.getEndY()));
		int width = UnitHelper.toPixel(Float.parseFloat(object.getPenWidth()));
		if (endX - startX == 0 && endY - startY == 0) {
			return null;
		}
		GraphicalLine line = new GraphicalLine(startX, startY, endX, endY);
		line.setLineWidth(width);
		// Dash is on only for "yes" in any letter case; any other value, including null, gives a
		// solid line.
		line.setDot("yes".equalsIgnoreCase(object.getDash()));
		return line;
	}

	/**
	 * Built like toBarcode but without any font or text settings. A width or height that converts
	 * to zero returns null, so the item is skipped.
	 */
	private GraphicalQRCode toQRCode(DrawObject object) {
		int startX = UnitHelper.toPixel(Float.parseFloat(object.getStartX()));
		int startY = UnitHelper.toPixel(Float.parseFloat(object.getStartY()));
		int width = UnitHelper.toPixel(Float.parseFloat(object.getWidth()));
		int height = UnitHelper.toPixel(Float.parseFloat(object.getHeight()));
		if (width == 0 || height == 0) {
			return null;
		}
		GraphicalQRCode qrcode = new GraphicalQRCode(AppUtils.getApp(), startX, startY, width, height);
		qrcode.setContent(object.getData());
		qrcode.setCodeType(parseQrCodeType(object.getQrCodeType()));
		qrcode.rotate(Float.parseFloat(object.getRotate()));
		qrcode.moveTo(startX, startY);

		return qrcode;
	}

	/**
	 * toGraphicalList only sends the exact strings "Rectangle", "RoundRectangle" and "Ellipse"
	 * here, so one of the three shape codes is always set. These are the codes shapeToDrawObject
	 * reads back. Pen width is parsed before the size check, so it must be numeric even for a
	 * shape that is then rejected.
	 */
	private GraphicalShape toShape(DrawObject object) {
		int startX = UnitHelper.toPixel(Float.parseFloat(object.getStartX()));
		int startY = UnitHelper.toPixel(Float.parseFloat(object.getStartY()));
		int width = UnitHelper.toPixel(Float.parseFloat(object.getWidth()));
		int height = UnitHelper.toPixel(Float.parseFloat(object.getHeight()));
		int penWidth = UnitHelper.toPixel(Float.parseFloat(object.getPenWidth()));
		if (width == 0 || height == 0) {
			return null;
		}
		GraphicalShape shape = new GraphicalShape(startX, startY, width, height);
		shape.rotate(Float.parseFloat(object.getRotate()));
		shape.setLineWidth(penWidth);
		if ("Rectangle".equalsIgnoreCase(object.getType())) {
			shape.setShape(1);
		} else if ("RoundRectangle".equalsIgnoreCase(object.getType())) {
			shape.setShape(2);
		} else if ("Ellipse".equalsIgnoreCase(object.getType())) {
			shape.setShape(3);
		}
		shape.setFill("yes".equalsIgnoreCase(object.getFill()));
		shape.setDot("yes".equalsIgnoreCase(object.getDash()));

		shape.moveTo(startX, startY);

		return shape;
	}

	/**
	 * Builds a plain text item, or a date item when timeText is "yes". Unlike the other builders
	 * it never returns null and has no size check. Width is read only for auto-wrapping text, so a
	 * saved width is otherwise ignored.
	 */
	private GraphicalText toText(DrawObject object) {
		int startX = UnitHelper.toPixel(Float.parseFloat(object.getStartX()));
		int startY = UnitHelper.toPixel(Float.parseFloat(object.getStartY()));
		int textSize = UnitHelper.toPixel(Float.parseFloat(object.getFont().getFontSize()));
		String fontFamily = object.getFont().getFontFamily();
		// Falls back to the default typeface's family when the name is empty or not one
		// TextTypefaceHolder lists, so an unknown font name from a file never reaches setFont.
		if (TextUtils.isEmpty(fontFamily) || (!TextTypefaceHolder.getFontFamilies().contains(fontFamily))) {
			fontFamily = TextTypefaceHolder.getDefaultFont().family;
		}
		String content = object.getData();

		GraphicalText text;
		if ("yes".equalsIgnoreCase(object.getTimeText())) {
			// A GraphicalDate can be held in the GraphicalText variable, which shows it is a
			// subtype; the date reference is still needed for the date-only setters. The timestamp
			// must parse as a long, or NumberFormatException reaches the caller.
			GraphicalDate date = new GraphicalDate(AppUtils.getApp());
			text = date;
			text.setContent(content);
			date.setTimeStamp(Long.parseLong(object.getTimeStamp()));
			date.setTimeType(object.getTimeFormatString());
		} else {
			text = new GraphicalText(AppUtils.getApp());
			text.setContent(content);
		}

		text.setTextSize(textSize);
		text.rotate(Float.parseFloat(object.getRotate()));
		text.setBold("yes".equalsIgnoreCase(object.getOverStriking()));
		text.setItalic("yes".equalsIgnoreCase(object.getItalic()));
		text.setUnderline("yes".equalsIgnoreCase(object.getUnderLine()));
		text.setDeleteLine("yes".equalsIgnoreCase(object.getDeleteLine()));
		text.setFont(fontFamily, TextTypefaceHolder.getTypeface(fontFamily));
		text.setAutoLine("yes".equalsIgnoreCase(object.getTextAutoLine()));
		if (text.isAutoLine()) {
			text.setWidth(UnitHelper.toPixel(Float.parseFloat(object.getWidth())));
		}
		text.moveTo(startX, startY);
		return text;
	}

	/**
	 * Maps the stored barcode type string to the editor's integer code, and barcodeTypeToString is
	 * its exact inverse for these nine pairs. Null or an unknown string falls back to 8, the same
	 * result as "1". For example, "4" gives 5, and barcodeTypeToString(5) gives "4" again.
	 */
	private static int parseBarcodeType(String type) {
		int barcodeType = 8;
		if ("1".equals(type)) {
			barcodeType = 8;
		} else if ("2".equals(type)) {
			barcodeType = 6;
		} else if ("3".equals(type)) {
			barcodeType = 7;
		} else if ("4".equals(type)) {
			barcodeType = 5;
		} else if ("5".equals(type)) {
			barcodeType = 4;
		} else if ("6".equals(type)) {
			barcodeType = 2;
		} else if ("7".equals(type)) {
			barcodeType = 3;
		} else if ("8".equals(type)) {
			barcodeType = 0;
		} else if ("9".equals(type)) {
			barcodeType = 1;
		}
		return barcodeType;
	}

	/**
	 * Uses the same scheme for QR types: "1" to "7" map to 10, 9, 11, 12, 13, 14 and 15, and
	 * anything else gives 10, as "1" does. qrCodeTypeToString reverses it, so "3" becomes 11 and
	 * then "3" again.
	 */
	private int parseQrCodeType(String type) {
		int qrType = 10;
		if ("1".equals(type)) {
			qrType = 10;
		} else if ("2".equals(type)) {
			qrType = 9;
		} else if ("3".equals(type)) {
			qrType = 11;
		} else if ("4".equals(type)) {
			qrType = 12;
		} else if ("5".equals(type)) {
			qrType = 13;
		} else if ("6".equals(type)) {
			qrType = 14;
		} else if ("7".equals(type)) {
			qrType = 15;
		}
		return qrType;
	}

	/**
	 * Returns the one shared instance. It is created when SingletonHolder is first initialised,
	 * which the JVM does on the first call here; the private constructor keeps other code from
	 * making more.
	 */
	public static TemplateConvert getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Writes a barcode back in the string form toBarcode reads, converting each pixel value with
	 * UnitHelper.fromPixel. Only the font size goes into the Font, not a family. A text position
	 * outside 0 to 2 leaves barcodeNumPosition unset, so toBarcode keeps the item's own default on
	 * reload.
	 */
	private DrawObject barcodeToDrawObject(GraphicalBarcode barcode) {
		DrawObject object = new DrawObject();
		object.setType("Barcode");
		object.setStartX(String.valueOf(UnitHelper.fromPixel(barcode.getStartX())));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(barcode.getStartY())));
		object.setWidth(String.valueOf(UnitHelper.fromPixel(barcode.getWidth())));
		object.setHeight(String.valueOf(UnitHelper.fromPixel(barcode.getHeight())));
		object.setName(barcode.getName());

		Font font = new Font();
		font.setFontSize(String.valueOf(UnitHelper.fromPixel(barcode.getTextSize())));
		object.setFont(font);
		if (barcode.getTextPosition() == 0) {
			object.setBarcodeNumPosition("0");
		} else if (1 == barcode.getTextPosition()) {
			object.setBarcodeNumPosition("1");
		} else if (2 == barcode.getTextPosition()) {
			object.setBarcodeNumPosition("2");
		}
		object.setBarcodeTextAlign(String.valueOf(barcode.getTextAlign()));
		object.setBarcodeType(barcodeTypeToString(barcode.getCodeType()));
		object.setRotate(String.valueOf(barcode.getDegree()));
		object.setData(barcode.getContent());
		return object;
	}

	/**
	 * Checked before GraphicalText in toPrtLabel; written as "Text" with timeText "yes" so toText
	 * rebuilds it as a date. Width is saved as for plain text.
	 */
	private DrawObject dateToDrawObject(GraphicalDate date) {
		DrawObject object = new DrawObject();
		object.setType("Text");
		object.setStartX(String.valueOf(UnitHelper.fromPixel(date.getStartX())));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(date.getStartY())));
		object.setWidth(String.valueOf(UnitHelper.fromPixel(date.getWidth())));
		Font font = new Font();
		font.setFontSize(String.valueOf(UnitHelper.fromPixel(date.getTextSize())));
		font.setFontFamily(date.getFontFamily());
		object.setFont(font);
		object.setName(date.getName());
		// The timestamp is saved as the decimal string of the long, so toText's Long.parseLong
		// reads it back unchanged.
		object.setTimeText("yes");
		object.setData(date.getContent());
		object.setTimeStamp(String.valueOf(date.getTimeStamp()));
		object.setTimeFormatString(date.getTimeType());
		object.setRotate(String.valueOf(date.getDegree()));
		object.setOverStriking(date.isBold() ? "yes" : "no");
		object.setItalic(date.isItalic() ? "yes" : "no");
		object.setUnderLine(date.isUnderline() ? "yes" : "no");
		object.setDeleteLine(date.isDeleteLine() ? "yes" : "no");
		object.setTextAutoLine(date.isAutoLine() ? "yes" : "no");
		return object;
	}

	/**
	 * Saves the bitmap held as the original image, the same one toImage passes to setOriginImage,
	 * as PNG encoded in Base64 with the DEFAULT flags that toImage decodes with. Display-mode
	 * codes become the names toImage reads, and an unrecognised code is saved as "FLOYD".
	 */
	private DrawObject imageToDrawObject(GraphicalImage image) {
		DrawObject object = new DrawObject();
		object.setType("Image");
		object.setStartX(String.valueOf(UnitHelper.fromPixel(image.getStartX())));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(image.getStartY())));
		object.setWidth(String.valueOf(UnitHelper.fromPixel(image.getWidth())));
		object.setHeight(String.valueOf(UnitHelper.fromPixel(image.getHeight())));
		object.setName(image.getName());
		object.setRotate(String.valueOf(image.getDegree()));
		switch (image.getDisplayMode()) {
			case 1024:
				object.setImageDisplayMode("GRAY");
				break;
			case 1280:
				// Binary
				object.setImageDisplayMode("BINARY");
				break;
			case 768:
				object.setImageDisplayMode("COLORFUL");
				break;
			case 512:
				// 弗洛伊德
				object.setImageDisplayMode("FLOYD");
				break;
			default:
				object.setImageDisplayMode("FLOYD");
		}

		// The try-with-resources closes the stream, and the IOException catch exists because
		// close() declares that exception; on that path the data field stays unset. PNG is
		// lossless, so the quality value 100 has no effect.
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			image.getOriginImage().compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] bytes = baos.toByteArray();
			object.setData(Base64.encodeToString(bytes, Base64.DEFAULT));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Saves the line's LT and RB points as start and end, matching the four fields toLine reads.
	 * Pen width goes through fromPixel like the coordinates.
	 */
	private DrawObject lineToDrawObject(GraphicalLine line) {
		DrawObject object = new DrawObject();
		object.setType("Line");
		object.setStartX(String.valueOf(UnitHelper.fromPixel(line.getPointLT().x)));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(line.getPointLT().y)));
		object.setEndX(String.valueOf(UnitHelper.fromPixel(line.getPointRB().x)));
		object.setEndY(String.valueOf(UnitHelper.fromPixel(line.getPointRB().y)));
		object.setName(line.getName());
		object.setPenWidth(String.valueOf(UnitHelper.fromPixel(line.getLineWidth())));
		object.setRotate(String.valueOf(line.getDegree()));
		object.setDash(line.isDot() ? "yes" : "no");
		return object;
	}

	private DrawObject qrCodeToDrawObject(GraphicalQRCode qrCode) {
		DrawObject object = new DrawObject();
		// Written as "QRcode" with this exact casing because toGraphicalList matches type strings
		// case-sensitively.
		object.setType("QRcode");
		object.setStartX(String.valueOf(UnitHelper.fromPixel(qrCode.getStartX())));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(qrCode.getStartY())));
		object.setWidth(String.valueOf(UnitHelper.fromPixel(qrCode.getWidth())));
		object.setHeight(String.valueOf(UnitHelper.fromPixel(qrCode.getHeight())));
		object.setName(qrCode.getName());
		object.setRotate(String.valueOf(qrCode.getDegree()));

		object.setQrCodeType(qrCodeTypeToString(qrCode.getCodeType()));
		object.setData(qrCode.getContent());
		return object;
	}

	/**
	 * Shape codes 1, 2 and 3 become the type names toShape accepts; any other code leaves the type
	 * unset.
	 */
	private DrawObject shapeToDrawObject(GraphicalShape shape) {
		DrawObject object = new DrawObject();
		if (1 == shape.getShape()) {
			object.setType("Rectangle");
		} else if (2 == shape.getShape()) {
			object.setType("RoundRectangle");
		} else if (3 == shape.getShape()) {
			object.setType("Ellipse");
		}

		object.setStartX(String.valueOf(UnitHelper.fromPixel(shape.getStartX())));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(shape.getStartY())));
		object.setWidth(String.valueOf(UnitHelper.fromPixel(shape.getWidth())));
		object.setHeight(String.valueOf(UnitHelper.fromPixel(shape.getHeight())));
		object.setName(shape.getName());
		object.setRotate(String.valueOf(shape.getDegree()));
		object.setFill(shape.isFill() ? "yes" : "no");
		object.setPenWidth(String.valueOf(UnitHelper.fromPixel(shape.getLineWidth())));
		object.setDash(shape.isDot() ? "yes" : "no");
		return object;
	}

	/**
	 * timeText is written as "no" so toText rebuilds a plain GraphicalText rather than a date.
	 * Width is always saved, even though toText uses it only when auto-line is "yes".
	 */
	private DrawObject textToDrawObject(GraphicalText text) {
		DrawObject object = new DrawObject();
		object.setType("Text");
		object.setStartX(String.valueOf(UnitHelper.fromPixel(text.getStartX())));
		object.setStartY(String.valueOf(UnitHelper.fromPixel(text.getStartY())));
		object.setWidth(String.valueOf(UnitHelper.fromPixel(text.getWidth())));
		Font font = new Font();
		font.setFontSize(String.valueOf(UnitHelper.fromPixel(text.getTextSize())));
		font.setFontFamily(text.getFontFamily());
		object.setFont(font);
		object.setTimeText("no");
		object.setName(text.getName());
		object.setData(text.getContent());
		object.setRotate(String.valueOf(text.getDegree()));
		object.setOverStriking(text.isBold() ? "yes" : "no");
		object.setItalic(text.isItalic() ? "yes" : "no");
		object.setUnderLine(text.isUnderline() ? "yes" : "no");
		object.setDeleteLine(text.isDeleteLine() ? "yes" : "no");
		object.setTextAutoLine(text.isAutoLine() ? "yes" : "no");
		return object;
	}

	/**
	 * Rebuilds editor items in the same order as the stored DrawObjects, matching each type string
	 * case-sensitively. An unknown type, or a builder that returns null for a degenerate item,
	 * adds nothing, so the result can be shorter than the input. A null type makes the string
	 * switch throw NullPointerException. Parse errors from every builder except toImage also
	 * propagate.
	 */
	public List<BaseGraphical> toGraphicalList(ObjectList objectList) {
		List<BaseGraphical> graphicalList = null;
		List<DrawObject> objects = objectList.getDrawObjects();
		graphicalList = new ArrayList<>(objects.size());
		for (DrawObject object : objects) {
			BaseGraphical graphical = null;
			switch (object.getType()) {
				case "Text":
					graphical = toText(object);
					break;
				case "Image":
					graphical = toImage(object);
					break;
				case "Line":
					graphical = toLine(object);
					break;
				case "Barcode":
					graphical = toBarcode(object);
					break;
				case "QRcode":
					graphical = toQRCode(object);
					break;
				case "Rectangle":
				case "RoundRectangle":
				case "Ellipse":
					graphical = toShape(object);
					break;
			}
			if (graphical != null) {
				graphicalList.add(graphical);
			}
		}
		return graphicalList;
	}

	/**
	 * Builds a PrtLabel with the given FileInfo and one DrawObject for each recognised item, in
	 * list order. An item of any other class is skipped without error.
	 */
	public PrtLabel toPrtLabel(FileInfo fileInfo, List<BaseGraphical> list) {
		PrtLabel label = new PrtLabel();
		label.setFileInfo(fileInfo);
		List<DrawObject> drawObjects = new ArrayList<>();
		for (BaseGraphical baseGraphical : list) {
			// GraphicalDate has to be tested first because it is a subtype of GraphicalText, as
			// the assignment in toText shows; the GraphicalText branch would otherwise catch dates
			// too.
			if (baseGraphical instanceof GraphicalDate) {
				drawObjects.add(dateToDrawObject((GraphicalDate) baseGraphical));
			} else if (baseGraphical instanceof GraphicalText) {
				drawObjects.add(textToDrawObject((GraphicalText) baseGraphical));
			} else if (baseGraphical instanceof GraphicalBarcode) {
				drawObjects.add(barcodeToDrawObject((GraphicalBarcode) baseGraphical));
			} else if (baseGraphical instanceof GraphicalQRCode) {
				drawObjects.add(qrCodeToDrawObject((GraphicalQRCode) baseGraphical));
			} else if (baseGraphical instanceof GraphicalImage) {
				drawObjects.add(imageToDrawObject((GraphicalImage) baseGraphical));
			} else if (baseGraphical instanceof GraphicalLine) {
				drawObjects.add(lineToDrawObject((GraphicalLine) baseGraphical));
			} else if (baseGraphical instanceof GraphicalShape) {
				drawObjects.add(shapeToDrawObject((GraphicalShape) baseGraphical));
			}

		}
		ObjectList objectList = new ObjectList();
		objectList.setDrawObjects(drawObjects);
		label.setObjectList(objectList);
		return label;
	}

	/**
	 * Inverse of parseBarcodeType. An unknown code is saved as "1", which parseBarcodeType turns
	 * into 8 on reload.
	 */
	private static String barcodeTypeToString(int codeType) {
		String type = "1";
		if (8 == codeType) {
			type = "1";
		} else if (6 == codeType) {
			type = "2";
		} else if (7 == codeType) {
			type = "3";
		} else if (5 == codeType) {
			type = "4";
		} else if (4 == codeType) {
			type = "5";
		} else if (2 == codeType) {
			type = "6";
		} else if (3 == codeType) {
			type = "7";
		} else if (0 == codeType) {
			type = "8";
		} else if (1 == codeType) {
			type = "9";
		}

		return type;

	}

	/**
	 * Inverse of parseQrCodeType. An unknown code is saved as "1" and so reloads as 10.
	 */
	private String qrCodeTypeToString(int qrCodeType) {
		String type = "1";
		if (10 == qrCodeType) {
			type = "1";
		} else if (9 == qrCodeType) {
			type = "2";
		} else if (11 == qrCodeType) {
			type = "3";
		} else if (12 == qrCodeType) {
			type = "4";
		} else if (13 == qrCodeType) {
			type = "5";
		} else if (14 == qrCodeType) {
			type = "6";
		} else if (15 == qrCodeType) {
			type = "7";
		}
		return type;
	}

	/**
	 * INSTANCE is built on first access to this holder, not when TemplateConvert itself is loaded.
	 */
	private static class SingletonHolder {
		private static final TemplateConvert INSTANCE = new TemplateConvert();
	}

	private TemplateConvert() {
	}
}
