package com.lee.editorpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.Cell;
import com.lee.editorpanel.item.GraphicalBarcode;
import com.lee.editorpanel.item.GraphicalTable;
import com.lee.editorpanel.item.GraphicalText;
import com.lee.editorpanel.item.Ruler;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.item.decorator.DrawBound;
import com.lee.editorpanel.utils.ImageUtils;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EditorPanel extends View {

	private Context mContext;

	private TagAttribute attribute; // 牌签属性
	private Scene scene;
	private List<BaseGraphical> graphics; // 所有的图形
	private List<BaseIncrementalGraphical> increasingGraphics;
	private List<BaseGraphical> selectGraphics; // 多选的图形
	private List<BaseGraphical> bindGraphics; // 绑定的元素
	private Ruler leftRuler, topRuler; // 左和上标尺
	private int showRuler; // 是否显示标尺（1为显示）

	private Bitmap backgroundCanvasImage; // 背景元素图片
	private Bitmap backgroundImage; // 缩放后的背景图片
	private Bitmap backgroundImageCache; // 缓存背景图片

	private float maxWidth; // 组件的最大宽度
	private float maxHeight; // 组件的最大高度
	private float maxWidthRatio; // 组件的最大宽度，以父控件宽度等比例缩放
	private float maxHeightRatio; // 组件的最大高度，以父控件高度等比例缩放

	private int widthInPx; // 组件的如果以像素为单位，组件宽度
	private int heightInPx; // 组件的如果以像素为单位，组件高度

	private boolean editable; // 是否可编辑
	private int status; // 状态码，2为多选
	private boolean change; // 是否产生了改动

	// 监听器
	private OnGraphicalChanged onGraphicalChanged; // 选中的变换监听
	private OnActionListener onActionListener; // 清空/撤销/恢复/保存事件
	private OnItemDoubleClick doubleClick; // 双击图形的事件
	private OnSceneChangeListener onSceneChangeListener; // 编辑器整体移动或改变大小后监听
	private OnTableCellChanged onTableCellChanged; // 表格中的单元格改变监听
	private OnLockChangeListener lockChangeListener; // 锁定图形改变监听
	private OnRulerStateChangeListener onRulerStateChangeListener; // 标尺显示状态改变监听

	private boolean checkOutside; // 是否检查超出边界
	private boolean refresh = true; // 编辑器内容是否需要重绘
	private boolean openClickTextFromShape = true; // 是否打开点击形状中文字编辑功能
	private int showType;
	private LabelBackgroundScaleType backgroundScaleType = LabelBackgroundScaleType.SCALE_TYPE_FILLING; // 编辑器背景的缩放类型

	private BaseGraphical selectGraphical;
	private boolean showFloatDrawable = false;
	private DrawBound drawBound;

	public void setAllDataSource() {
		for (int i = 0; i < graphics.size(); i++) {
			BaseGraphical graphical = graphics.get(i);
			if (graphical instanceof GraphicalTable) {
				List<Cell> cells = ((GraphicalTable) graphical).getCells();
				for (int i1 = 0; i1 < cells.size(); i1++) {
					Cell cell = cells.get(i1);
					Map<String, String[][]> excelFileData = cell.getExcelFileData();
					if (excelFileData != null && cell.getDataType() == 3) {
						String tableName = cell.getTableName();
						if (tableName != null) {
							String[][] tableData = excelFileData.get(tableName);
							String columnName = cell.getColumnName();
							if (tableData != null && tableData.length != 0) {
								int pos = -1;

								// 先找列名
								for (int i2 = 0; i2 < tableData[0].length; i2++) {
									if (Objects.equals(columnName, tableData[0][i2])) {
										pos = i2;
										break;
									}
								}

								// 若列名没找到，则找第一列，默认显示
								if (pos == -1 && tableData[0].length > 0) {
									cell.setColumnName(tableData[0][0]);
									pos = 0;
								}

								if (pos != -1) {
									List<String> newData = new ArrayList<>();
									for (int i2 = 1; i2 < tableData.length; i2++) {
										String[] rowData = tableData[i2];
										// Reading stops at the first row shorter than the column
										// index, so every row after a short row is dropped too,
										// even if it is long enough.
										if (rowData.length <= pos) {
											break;
										}
										newData.add(rowData[pos]);
									}
									// Only trailing empty strings are trimmed; empty values
									// between filled rows stay, so row positions still line up
									// with the sheet.
									for (int i2 = newData.size() - 1; i2 >= 0; i2--) {
										if (TextUtils.isEmpty(newData.get(i2))) {
											newData.remove(i2);
										} else {
											break;
										}
									}
									cell.setDataSource(newData);
								}
							}
						}
					} else {
						// For any data type other than 3, or when no sheet data is attached, the
						// existing data source is passed back to setDataSource unchanged, and only
						// when it is non-empty.
						List<String> dataSource = cell.getDataSource();
						if (dataSource != null && !dataSource.isEmpty()) {
							cell.setDataSource(dataSource);
						}
					}
				}
			} else if (graphical instanceof BaseIncrementalGraphical) {
				BaseIncrementalGraphical increasingGraphical = (BaseIncrementalGraphical) graphical;
				Map<String, String[][]> excelFileData = increasingGraphical.getExcelFileData();
				if (excelFileData != null && increasingGraphical.getDataType() == 3) {
					String tableName = increasingGraphical.getTableName();
					if (tableName != null) {
						String[][] tableData = excelFileData.get(tableName);
						String columnName = increasingGraphical.getColumnName();
						if (tableData != null) {
							SparseArray<String> titles = new SparseArray<>();
							int pos = -1;
							// With no column name, the column is located by finding the graphic's
							// current content in the first data row, tableData[1]. This needs at
							// least two rows, or the array access throws.
							if (TextUtils.isEmpty(columnName)) {
								String[] rowData1 = tableData[1];
								String content = increasingGraphical.getContent();

								for (int i2 = 0; i2 < rowData1.length; i2++) {
									String s = rowData1[i2];
									if (Objects.equals(content, s)) {
										pos = i2;
										break;
									}
								}
							} else {
								// There is no break in this loop, so when several headers share
								// the name, the last matching column wins. This differs from the
								// table branch, which keeps the first match.
								for (int i2 = 0; i2 < tableData[0].length; i2++) {
									if (columnName.equals(tableData[0][i2])) {
										pos = i2;
									}
								}
							}

							List<String> newData = new ArrayList<>();
							for (int i2 = 1; i2 < tableData.length; i2++) {
								String[] rowData = tableData[i2];
								// When no column is found, pos stays -1 and every row gets
								// rowData[-1], which throws. Short rows become "" instead of
								// ending the loop, so the page count follows the row count.
								if (rowData.length <= pos) {
									newData.add("");
								} else {
									newData.add(rowData[pos]);
								}
							}
							// 去掉末尾的空字符串
							for (int i2 = newData.size() - 1; i2 >= 0; i2--) {
								if (TextUtils.isEmpty(newData.get(i2))) {
									newData.remove(i2);
								} else {
									break;
								}
							}
							increasingGraphical.setDataSource(newData);
						}
					}
				} else {
					List<String> dataSource = increasingGraphical.getDataSource();
					if (dataSource != null && !dataSource.isEmpty()) {
						increasingGraphical.setDataSource(dataSource);
					}
				}
			}
		}
	}

	public void setAttribute(TagAttribute attribute) {
		this.attribute = attribute;

		try {
			String name = attribute.getBackgroundImagePath();
			if (!TextUtils.isEmpty(name)) {
				// A name containing "editor" or a slash is decoded as a file path; any other name
				// is opened from the app's private files directory. Any failure, including a
				// missing file, just leaves no cached background.
				if (name.contains("editor") || name.contains("/")) {
					backgroundImageCache = BitmapFactory.decodeFile(attribute.getBackgroundImagePath());
				} else {
					FileInputStream in = mContext.openFileInput(attribute.getBackgroundImagePath());
					backgroundImageCache = BitmapFactory.decodeStream(in);
				}
				setBackgroundImage(backgroundImageCache);
			} else {
				backgroundImageCache = null;
			}
		} catch (Exception e) {
			backgroundImageCache = null;
		}

		// Rulers are created only once and kept across later attribute changes. Direction 0 is the
		// top ruler and 1 is the left ruler.
		if (topRuler == null) {
			topRuler = new Ruler(mContext);
			topRuler.setDirection(0);
			setTopRuler(topRuler);
		}
		if (leftRuler == null) {
			leftRuler = new Ruler(mContext);
			leftRuler.setDirection(1);
			setLeftRuler(leftRuler);
		}
		// The resize runs after the background is decoded; the background scaling above uses
		// widthInPx and heightInPx as they were before this resize.
		resetSize(attribute.getWidth(), attribute.getHeight(), true);

	}

	public void setBackgroundCanvasImage(Bitmap backgroundCanvasImage) {
		this.backgroundCanvasImage = backgroundCanvasImage;
		// Bitmaps over 100 MiB are scaled by 50 / MiB. For example, 200 MiB gives a factor of
		// 0.25. Integer division truncates the MiB count first.
		int size = ImageUtils.calculateBitmapMemorySizeInBytes(backgroundCanvasImage);
		if (size > 1024 * 1024 * 100) {
			backgroundCanvasImage = ImageUtils.scaleBitmap(backgroundCanvasImage, (float) 50 / (size / (1024 * 1024)));
			this.backgroundCanvasImage = backgroundCanvasImage;
		}
		scene.setBackgroundCanvas(backgroundCanvasImage);
	}

	public void setBackgroundImage(Bitmap backgroundImage) {
		if (backgroundImage != null) {
			// 按缩放类型将背景图缩放到控件的像素大小
			if (this.backgroundScaleType == LabelBackgroundScaleType.SCALE_TYPE_FILLING) {
				this.backgroundImage = ImageUtils.scaleBitmap(backgroundImage, widthInPx, heightInPx);
			} else if (this.backgroundScaleType == LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP) {
				// Cropping and padding happen at the label's own size from attribute, and only the
				// result is scaled to the pixel size, so attribute must be set before this is
				// called.
				Bitmap newBitmap = ImageUtils.cropCenterBitmap(backgroundImage, (int) attribute.getWidth(), (int) attribute.getHeight());
				this.backgroundImage = ImageUtils.scaleBitmap(newBitmap, widthInPx, heightInPx);
			} else if (this.backgroundScaleType == LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE) {
				Bitmap newBitmap = ImageUtils.mergeInsertBitmap(backgroundImage, (int) attribute.getWidth(), (int) attribute.getHeight());
				this.backgroundImage = ImageUtils.scaleBitmap(newBitmap, widthInPx, heightInPx);
			}
			// 按标签的图像类型转换背景图
			int imageType = getAttribute().getImageType();
			Bitmap bmp = ImageUtils.convertImage(this.backgroundImage, imageType);
			scene.setBackground(bmp);
		} else {
			this.backgroundImage = null;
			this.backgroundImageCache = null;
			scene.setBackground(null);
		}
	}

	/**
	 * Unlike setBackgroundImage, null here clears only the scaled image and keeps the existing
	 * cache.
	 */
	public void setBackgroundImageCache(Bitmap backgroundImage) {
		if (backgroundImage != null) {
			this.backgroundImageCache = backgroundImage;
		} else {
			this.backgroundImage = null;
		}
	}

	public void setBackgroundScaleType(
			LabelBackgroundScaleType backgroundScaleType
			) {
		this.backgroundScaleType = backgroundScaleType;
		resetBackgroundImage();
	}

	public void setBottomUp() {
		if (isMultiSelect()) {
			// Multi-select only reorders when status is 2 and at least two graphics are selected.
			// Each selected graphic is moved to the end of graphics, which is drawn last and so
			// appears on top. The loop changes graphics while it is iterating over it.
			if (status == 2 && selectGraphics.size() >= 2) {
				for (BaseGraphical g : graphics) {
					if (selectGraphics.contains(g)) {
						graphics.remove(g);
						graphics.add(g);
					}
				}
			} else {
				return;
			}
		} else {
			if (selectGraphical == null) {
				return;
			}

			// For a single selection the graphic is matched by id and moved to index 0, which puts
			// it at the bottom of the drawing order. Only the first graphic with that id is moved.
			for (int i = 0; i < graphics.size(); i++) {
				BaseGraphical graphical = graphics.get(i);
				if (graphical.getId() == selectGraphical.getId()) {
					graphics.remove(graphical);
					graphics.add(0, graphical);
					break;
				}
			}
		}
		invalidate();
	}

	public void setChange(boolean change) {
		this.change = change;
		Log.e("setChange", this + " " + change);
	}

	public void setCheckOutside(boolean checkOutside) {
		this.checkOutside = checkOutside;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * 清空后设置图形内容，名称、类型（文字则为内容）和横坐标相同的图形只添加一次
	 *
	 * @param graphics 要设置的图形
	 */
	public void setGraphics(List<BaseGraphical> graphics) {
		clearContent();
		if (graphics == null) {
			return;
		}
		for (int i = 0; i < graphics.size(); i++) {
			BaseGraphical graphical = graphics.get(i);
			// Graphics built with another Context are given this view's Context before they are
			// added.
			if (!graphical.getContext().equals(mContext)) {
				graphical.setContext(mContext);
			}
			boolean exist = false;
			for (int j = 0; j < this.graphics.size(); j++) {
				BaseGraphical sourceGraphical = this.graphics.get(j);
				String name = graphical.getName();
				String name1 = sourceGraphical.getName();
				// A graphic is skipped as a duplicate only when both names are non-empty and
				// equal, and the horizontal positions differ by less than 0.5. Text graphics must
				// also have equal non-empty content; other graphics must share the same graphical
				// type. The comparison runs against graphics already added in this call, because
				// clearContent ran first.
				if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name1) && name.equals(name1)) {
					if (graphical instanceof GraphicalText && sourceGraphical instanceof GraphicalText) {
						String content = ((GraphicalText) graphical).getContent();
						String content2 = ((GraphicalText) sourceGraphical).getContent();

						if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content2) && content.equals(content2)) {
							if (Math.abs(graphical.getStartX() - sourceGraphical.getStartX()) < 0.5) {
								exist = true;
							}
						}
					} else if (graphical.getGraphicalType() == sourceGraphical.getGraphicalType()) {
						if (Math.abs(graphical.getStartX() - sourceGraphical.getStartX()) < 0.5) {
							exist = true;
						}
					}
				}
			}
			if (exist) {
				continue;
			}

			if (graphical instanceof GraphicalText) {
				GraphicalText text = ((GraphicalText) graphical);
				// Text is limited to the panel's current pixel size, so the size should be set
				// before graphics are loaded.
				text.setMaxWidth(widthInPx);
				text.setMaxHeight(heightInPx);
			}

			this.graphics.add(graphical);

			if (graphical instanceof BaseIncrementalGraphical) {
				BaseIncrementalGraphical incrementalGraphical = (BaseIncrementalGraphical) graphical;
				// Graphics with data type 1 are added to the panel but not to the paging list, so
				// they do not change page. The rest save their content before paging starts.
				if (incrementalGraphical.getDataType() != 1) {
					incrementalGraphical.saveContent();
					increasingGraphics.add(incrementalGraphical);
				}
			}
		}
		// Loading a graphic set does not count as an edit.
		change = false;
		invalidate();
	}

	public void setHeightInPx(int heightInPx) {
		this.heightInPx = heightInPx;
	}

	public void setLeftRuler(Ruler leftRuler) {
		this.leftRuler = leftRuler;
	}

	public void setLockChangeListener(OnLockChangeListener lockChangeListener) {
		this.lockChangeListener = lockChangeListener;
	}

	public void setMaxHeight(float maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setMaxHeightRatio(float maxHeightRatio) {
		this.maxHeightRatio = maxHeightRatio;
	}

	public void setMaxWidth(float maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMaxWidthRatio(float maxWidthRatio) {
		this.maxWidthRatio = maxWidthRatio;
	}

	public void setOnActionListener(OnActionListener onActionListener) {
		this.onActionListener = onActionListener;
	}

	public void setOnGraphicalChanged(OnGraphicalChanged onGraphicalChanged) {
		this.onGraphicalChanged = onGraphicalChanged;
	}

	public void setOnItemDoubleClick(OnItemDoubleClick onItemDoubleClick) {
		this.doubleClick = onItemDoubleClick;
	}

	public void setOnRulerStateChangeListener(OnRulerStateChangeListener onRulerStateChangeListener) {
		this.onRulerStateChangeListener = onRulerStateChangeListener;
	}

	public void setOnSceneChangeListener(OnSceneChangeListener onSceneChangeListener) {
		this.onSceneChangeListener = onSceneChangeListener;
	}

	public void setOnTableCellChanged(OnTableCellChanged onTableCellChanged) {
		this.onTableCellChanged = onTableCellChanged;
	}

	public void setOpenClickTextFromShape(boolean openClickTextFromShape) {
		this.openClickTextFromShape = openClickTextFromShape;
	}

	public void setPrintBackground(boolean printBackground) {
		attribute.setPrintBackground(printBackground);
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	public void setSelectGraphical(BaseGraphical selectGraphical) {
		// Passing null does not clear the selection; use unSelectAll for that.
		if (selectGraphical != null) {
			this.selectGraphical = selectGraphical;
		}
	}

	public void setSelectGraphics(List<BaseGraphical> graphicals) {
		if (graphicals != null) {
			for (BaseGraphical graphical : graphicals) {
				// Graphics already in the selection are skipped, so the list never holds
				// duplicates. Nothing is removed from it here.
				if (!selectGraphics.contains(graphical)) {
					graphical.setSelect(true);
					selectGraphics.add(graphical);
				}
			}
		}
	}

	public void setShowBackground(boolean showBackground) {
		attribute.setShowBackground(showBackground);
	}

	public void setShowFloatDrawable(boolean showFloatDrawable) {
		this.showFloatDrawable = showFloatDrawable;
	}

	public void setShowRuler(int showRuler) {
		this.showRuler = showRuler;

		// Only the value 1 shows the ruler; any other value hides it. drawBound must already exist
		// when this runs.
		changeRulerState(showRuler == 1);
		drawBound.setShowDashLine(showRuler == 1);
	}

	public void setShowType(int showType) {
		if (this.graphics != null) {
			for (int i = 0; i < this.graphics.size(); i++) {
				BaseGraphical graphical = this.graphics.get(i);
				// Only text, barcode and table graphics receive the show type; other graphics are
				// left unchanged.
				if (graphical instanceof GraphicalText || graphical instanceof GraphicalBarcode || graphical instanceof GraphicalTable) {
					graphical.setShowType(showType);
				}
			}
		}
		this.showType = showType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTopRuler(Ruler topRuler) {
		this.topRuler = topRuler;
	}

	public void setWidthInPx(int widthInPx) {
		this.widthInPx = widthInPx;
	}

	public void toNextPage() {
		Iterator<BaseIncrementalGraphical> i = increasingGraphics.iterator();
		while (i.hasNext()) {
			BaseIncrementalGraphical increasingGraphical = i.next();
			increasingGraphical.nextPage();
		}
		invalidate();
	}

	public void toPrePage() {
		Iterator<BaseIncrementalGraphical> i = increasingGraphics.iterator();
		while (i.hasNext()) {
			BaseIncrementalGraphical increasingGraphical = i.next();
			// Going back sets every paging graphic to page 0 rather than stepping back one page.
			increasingGraphical.changePage(0);
		}
		invalidate();
	}

	public void unSelectAll() {
		for (BaseGraphical g : graphics) {
			g.setSelect(false);
		}
		selectGraphics.clear();
		selectGraphical = null;
		invalidate();
	}

	public EditorPanel(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public List<BaseGraphical> getGraphics(long id) {
		List<BaseGraphical> list = new ArrayList<BaseGraphical>();
		for (int i = 0; i < graphics.size(); i++) {
			BaseGraphical graphical = graphics.get(i);
			if (graphical.getId() == id) {
				list.add(graphical);
			}
		}
		return list;
	}

	public EditorPanel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		// The layout preview returns before any styled attributes are read or state is set up, so
		// the fields stay uninitialised there.
		if (isInEditMode()) {
			return;
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditorPanel);
		// -1 means no limit was set in XML.
		maxWidth = ta.getDimensionPixelSize(R.styleable.EditorPanel_android_maxWidth, -1);
		maxHeight = ta.getDimensionPixelSize(R.styleable.EditorPanel_android_maxHeight, -1);
		maxWidthRatio = ta.getFloat(R.styleable.EditorPanel_maxWidthRatio, -1);
		maxHeightRatio = ta.getFloat(R.styleable.EditorPanel_maxHeightRatio, -1);
		ta.recycle();
		initStatus();
	}

	public BaseGraphical getBindGraphical(long id) {
		// A negative id never matches.
		if (id < 0) {
			return null;
		}
		for (int i = 0; i < bindGraphics.size(); i++) {
			BaseGraphical graphical = bindGraphics.get(i);
			if (graphical.getId() == id) {
				return graphical;
			}
		}
		return null;
	}

	public List<Bitmap> getRedrawBitmap(int startPage, int endPage, float zoom) {
		// Invalid ranges fall back to the single-zoom overload. Page numbers start at 1 and are
		// turned into indices before calling getBitmaps; only the first bitmap for each page is
		// used.
		if (startPage < 1 || endPage < 1 || startPage > endPage) {
			return getRedrawBitmap(zoom);
		}

		List<Bitmap> bs = new ArrayList<>();
		// 该方法采用物理页码
		for (int i = startPage; i <= endPage; i++) {
			List<Bitmap> bitmaps = getBitmaps(i - 1, zoom); // 参数采用下标
			Bitmap bitmap = bitmaps.get(0);
			bs.add(bitmap);
		}
		int columnCount = attribute.getColumnCount();
		int columnPadding = attribute.getColumnPadding();
		if (columnCount == 1) {
			return bs;
		} else {
			int width = bs.get(0).getWidth();
			int height = bs.get(0).getHeight();
			List<Bitmap> bitmaps = new ArrayList<>();

			// Pages are laid out side by side, columnCount per sheet, with padding only between
			// them. For example, width 100, 3 columns and padding 10 gives 320. The size comes
			// from the first page, so pages of other sizes are clipped or leave blank space.
			int resultWidth = (width * columnCount) + (columnPadding * (columnCount - 1));
			Bitmap bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);

			for (int i = 0; i < bs.size(); i++) {
				Bitmap b = bs.get(i);
				int x = i % columnCount;
				int l = i / columnCount;
				// A new white sheet starts whenever a row of columnCount pages is full. The last
				// sheet may be partly empty.
				if (x == 0 && l != 0) {
					bitmaps.add(bitmap);
					bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);
					canvas.drawColor(Color.WHITE);
				}
				canvas.drawBitmap(b, x * (width + columnPadding), 0, null);
			}
			bitmaps.add(bitmap);
			return bitmaps;
		}
	}

	public List<Bitmap> getRedrawBitmap(int[] pages, float zoom) {
		// A null or empty array falls back to the single-zoom overload. The values are 1-based
		// page numbers and can be in any order or repeat.
		if (pages == null || pages.length == 0) {
			return getRedrawBitmap(zoom);
		}

		List<Bitmap> bs = new ArrayList<>();
		// 该方法采用物理页码
		for (int i = 0; i < pages.length; i++) {
			List<Bitmap> bitmaps = getBitmaps(pages[i] - 1, zoom); // 参数采用下标
			Bitmap bitmap = bitmaps.get(0);
			bs.add(bitmap);
		}
		int columnCount = attribute.getColumnCount();
		int columnPadding = attribute.getColumnPadding();
		if (columnCount == 1) {
			return bs;
		} else {
			int width = bs.get(0).getWidth();
			int height = bs.get(0).getHeight();
			List<Bitmap> bitmaps = new ArrayList<>();

			int resultWidth = (width * columnCount) + (columnPadding * (columnCount - 1));
			Bitmap bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);

			for (int i = 0; i < bs.size(); i++) {
				Bitmap b = bs.get(i);
				int x = i % columnCount;
				int l = i / columnCount;
				if (x == 0 && l != 0) {
					bitmaps.add(bitmap);
					bitmap = Bitmap.createBitmap(resultWidth, height, Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);
					canvas.drawColor(Color.WHITE);
				}
				canvas.drawBitmap(b, x * (width + columnPadding), 0, null);
			}
			bitmaps.add(bitmap);
			return bitmaps;
		}
	}

	public interface OnActionListener {

		void actionClear();

		void actionQuash();

		void actionRecover();

		void saveAction();
	}

	/**
	 * 图形选中相关的事件监听器
	 */
	public interface OnGraphicalChanged {

		void onSelectSwitch(BaseGraphical graphical);

		void onSelectionChange(BaseGraphical graphical, String action);

		void onSelectionAction(BaseGraphical graphical, int action);
	}

	public interface OnItemDoubleClick {

		void onItemDoubleClick(BaseGraphical graphical);
	}

	public interface OnLockChangeListener {

		void onSelectLock(BaseGraphical graphical);

		void onSelectLockCannotMoveTip();
	}

	public interface OnRulerStateChangeListener {

		void onRulerStateChange(boolean isNeedShow);
	}

	public interface OnSceneChangeListener {

		void onSceneScale(Scene scene);

		void onSceneTranslate(Scene scene);
	}

	public interface OnTableCellChanged {

		void onCellDoubleClick(Cell cell);

		void onSelectCell(Cell cell);
	}
}
