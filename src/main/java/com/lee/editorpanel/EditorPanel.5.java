package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.Cell;
import com.lee.editorpanel.item.GraphicalBarcode;
import com.lee.editorpanel.item.GraphicalDate;
import com.lee.editorpanel.item.GraphicalImage;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalQRCode;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalTable;
import com.lee.editorpanel.item.GraphicalText;
import com.lee.editorpanel.item.Ruler;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.print.PrintItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EditorPanel extends View {
	private Context mContext;
	private boolean change;

	private List<BaseGraphical> graphics;
	private List<BaseGraphical> selectGraphics;
	private BaseGraphical selectGraphical;


	/**
	 * 删除的图元集合
	 */
	private List<BaseGraphical> deleteGraphics;
	/**
	 * 递增图元
	 */
	private List<BaseIncrementalGraphical> increasingGraphics;

	private Bitmap backgroundImage;
	private Bitmap backgroundImageCache;
	private LabelBackgroundScaleType backgroundScaleType = LabelBackgroundScaleType.SCALE_TYPE_FILLING;

	private float maxWidth;
	private float maxHeight;
	private int widthInPx;
	private int heightInPx;

	private Map<String,List<PrintItem>> printData;

	private boolean checkOutside;

	//标签元素与绑定元素集合
	private List<BaseGraphical>bindGraphics;

	private TagAttribute attribute;

	private static final int MODE_SINGLE_SELECT = 1;
	private static final int MODE_MULTIPLE_SELECT = 2;
	private int status;

	private Ruler leftRuler;

	private List<Action> actionStates;

	/**
	 * 场景
	 */
	private Scene scene;

	public interface OnLockChangeListener{
		void onSelectLock(BaseGraphical graphical);
		void onSelectLockCannotMoveTip();
	}

	private OnLockChangeListener lockChangeListener;

	public interface OnGraphicalChanged {
		void onSelectionChange(BaseGraphical graphical, String str);

		void onSelectSwitch(BaseGraphical graphical);

		void onSelectionAction(BaseGraphical graphical, int type);
	}

	private OnGraphicalChanged onGraphicalChanged;

	/**
	 * 逐页刷新的图元设置页数
	 * 逐页刷新的场景元素如表格，需要刷新每页数据
	 */
	public void changePage(int page){
		for(BaseIncrementalGraphical incrementalGraphical:increasingGraphics){
			incrementalGraphical.changePage(page);
		}
		this.invalidate();
	}

	/**
	 * 批选，若当前已经选中了一个，默认选中，若无选中，默认无选中
	 */
	public void changeStatusToBatchSelect(){
		// A graphic that is already single-selected carries over into the batch.
		if(null!=selectGraphical){
			this.selectGraphics.add(this.selectGraphical);
		}
		this.status=MODE_MULTIPLE_SELECT;
		this.invalidate();
	}

	/**
	 * 若当前有批选过，默认选中最后一次批选的图
	 */
	public void changeStatusToSingleSelect(){
		// The last batch-selected graphic becomes the single selection, and all the others are
		// deselected. An empty batch leaves nothing selected.
		int index=this.selectGraphics.size()-1;
		if(index>-1){
			this.selectGraphical=this.selectGraphics.get(index);
		}else {
			this.selectGraphical=null;
		}
		for(BaseGraphical baseGraphical:this.selectGraphics){
			if(this.selectGraphical!=baseGraphical){
				baseGraphical.setSelect(false);
			}
		}
		this.selectGraphics.clear();
		this.status=MODE_SINGLE_SELECT;
		if (null != this.onGraphicalChanged) {
			this.onGraphicalChanged.onSelectSwitch(this.selectGraphical);
		}
		this.invalidate();
	}

	public boolean checkElementName(String str) {
		// This returns true only when the name is non-empty and no graphic already uses it.
		if (null == str || "".equals(str)) {
			return false;
		}
		Iterator<BaseGraphical> it = this.graphics.iterator();
		while (it.hasNext()) {
			if (str.equals(((BaseGraphical) it.next()).getName())) {
				return false;
			}
		}
		return true;
	}

	public void checkSelectPosition() {
		if (this.checkOutside) {
			int i = status;
			if (i != MODE_SINGLE_SELECT) {
				if (i == MODE_MULTIPLE_SELECT) {
					float offsetX = 0.0f;
					float offsetY = 0.0f;
					// The whole batch moves by one shared offset per axis, so the items keep their
					// relative layout. For each axis the correction with the largest magnitude
					// wins, whichever edge it comes from. For example, starts at -5 and ends at
					// 130 on a 100px canvas give offsetX -30, not +5.
					for (BaseGraphical g : this.selectGraphics) {
						if (g.getStartX() < 0.0f && Math.abs(g.getStartX()) > offsetX) {
							offsetX = -g.getStartX();
						}
						if (g.getStartY() < 0.0f && Math.abs(g.getStartY()) > offsetY) {
							offsetY = -g.getStartY();
						}
						if (g.getEndX() > ((float) this.widthInPx) && Math.abs(((float) this.widthInPx) - g.getEndX()) > offsetX) {
							offsetX = ((float) this.widthInPx) - g.getEndX();
						}
						if (g.getEndY() > ((float) this.heightInPx) && Math.abs(((float) this.heightInPx) - g.getEndY()) > offsetY) {
							offsetY = ((float) this.heightInPx) - g.getEndY();
						}
					}
					if (offsetX != 0.0f || offsetY != 0.0f) {
						for (BaseGraphical g2 : this.selectGraphics) {
							g2.move(offsetX, offsetY);
						}
					}
				}
			} else if (this.selectGraphical != null) {
				float offsetX2 = 0.0f;
				float offsetY2 = 0.0f;
				// The single-select branch measures through getMeasure(), while the multi-select
				// branch reads getStartX()/getEndX() on the graphic directly.
				if (this.selectGraphical.getMeasure().getStartX() < 0.0f) {
					offsetX2 = -this.selectGraphical.getMeasure().getStartX();
				}
				if (this.selectGraphical.getMeasure().getStartY() < 0.0f) {
					offsetY2 = -this.selectGraphical.getMeasure().getStartY();
				}
				this.selectGraphical.move(offsetX2, offsetY2);
				float offsetX3 = 0.0f;
				float offsetY3 = 0.0f;
				if (this.selectGraphical.getMeasure().getEndX() > ((float) this.widthInPx)) {
					offsetX3 = ((float) this.widthInPx) - this.selectGraphical.getMeasure().getEndX();
				}
				if (this.selectGraphical.getMeasure().getEndY() > ((float) this.heightInPx)) {
					offsetY3 = ((float) this.heightInPx) - this.selectGraphical.getMeasure().getEndY();
				}
				this.selectGraphical.move(offsetX3, offsetY3);
			}
		}
	}

	public boolean checkTemplate() {
		// With fewer than two graphics there is nothing to dedupe, so false is returned and the
		// content is left as it is.
		if (this.graphics.size() < 2) {
			return false;
		}
		List<BaseGraphical.BaseMemento> list = getMementos();
		List<BaseGraphical.BaseMemento> mementosNew = new ArrayList();
		List<BaseGraphical.BaseMemento> mementoDeleteNew = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BaseGraphical.BaseMemento obtainedMemento = list.get(i);
			// Type 1 is text. A text memento that checkText matches against the ones already kept
			// is moved to the delete list, so the first occurrence survives. The content is then
			// cleared and rebuilt from both lists.
			if (obtainedMemento.getMementoType() == 1) {
				GraphicalText.MementoText text = (GraphicalText.MementoText) obtainedMemento;
				if (checkText(mementosNew, text)) {
					mementoDeleteNew.add(obtainedMemento);
				} else {
					mementosNew.add(text);
				}
			} else {
				mementosNew.add(obtainedMemento);
			}
		}
		clearContent();
		resetByMementos(mementosNew);
		resetByDeleteMementosNew(mementoDeleteNew);
		return true;
	}

	/**
	 * 撤销、恢复行为栈清除
	 */
	public void clearAction(){
		actionStates.clear();
	}

	public void clearContent() {
		this.selectGraphical = null;
		this.selectGraphics.clear();
		// This step clamps the selection back onto the canvas, and only when checkOutside is set.
		// In single mode it moves twice: first it pulls the start edges to 0, then it pulls the
		// end edges back to widthInPx/heightInPx. If an item is wider than the canvas, the second
		// move wins and the start ends up negative again. For example, with a canvas 100 wide, an
		// item spanning -10..120 first moves to 0..130 and then to -30..100.
		this.graphics.clear();
		this.deleteGraphics.clear();
		this.increasingGraphics.clear();
		this.bindGraphics.clear();
	}

	public void clearPrintData(){
		this.printData=null;
	}

	/**
	 * 清除选择
	 */
	public void clearSelect(){
		// Nothing happens, not even a redraw, unless there is a single selection.
		if(null!=selectGraphical){
			selectGraphical.setSelect(false);
			selectGraphics.clear();
			selectGraphical=null;
			this.invalidate();
		}
	}

	/**
	 * 抓取点击某个控件
	 */
	public void clickItem(int position){
		// Single mode replaces the selection; batch mode toggles membership. The position must be
		// a valid index into graphics, otherwise get() throws.
		if(status==MODE_SINGLE_SELECT){
			if(null!=selectGraphical) {
				selectGraphical.setSelect(false);
			}
			selectGraphical=graphics.get(position);
			selectGraphical.setSelect(true);
			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(this.selectGraphical);
			}
			this.invalidate();
		}else if(status==MODE_MULTIPLE_SELECT){
			BaseGraphical g=graphics.get(position);
			if (this.selectGraphics.contains(g)) {
				this.selectGraphics.remove(g);
				g.setSelect(false);
			} else {
				this.selectGraphics.add(g);
				g.setSelect(true);
			}
			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(g);
			}
			this.invalidate();
		}
	}

	/**
	 * 是否有图
	 */
	public boolean containImage(){
		if (this.graphics == null || this.graphics.isEmpty()) {
			return false;
		}
		for (int i = 0; i < this.graphics.size(); i++) {
			if (this.graphics.get(i) instanceof GraphicalImage) {
				return true;
			}
		}
		return false;
	}

	public List<BaseGraphical> copyGraphics() {
		List<BaseGraphical> gs = new ArrayList();
		List<BaseGraphical.BaseMemento> list = getMementos();
		BaseGraphical graphical = null;
		for (BaseGraphical.BaseMemento obtainedMemento : list) {
			// The memento type codes map to graphic classes here: 1 text, 2 shape, 3 image, 4
			// barcode, 5 QR code, 6 line, 7 date, 8 table. Unknown codes are skipped.
			switch (obtainedMemento.getMementoType()) {
				case 1:
					graphical = new GraphicalText(mContext);
					break;
				case 2:
					graphical = new GraphicalShape(mContext);
					break;
				case 3:
					graphical = new GraphicalImage(mContext);
					break;
				case 4:
					graphical = new GraphicalBarcode(mContext);
					break;
				case 5:
					graphical = new GraphicalQRCode(mContext);
					break;
				case 6:
					graphical = new GraphicalLine(mContext);
					break;
				case 7:
					graphical = new GraphicalDate(mContext);
					break;
				case 8:
					graphical=new GraphicalTable(mContext);
					break;
				default:
					graphical = null;
					break;
			}
			if (null != graphical) {
				graphical.resetByMemento(obtainedMemento);
				gs.add(graphical);
			}
		}
		return gs;
	}

	public void copySelection() {
		if (this.status == MODE_SINGLE_SELECT && null != this.selectGraphical) {
			BaseGraphical.BaseMemento memento = this.selectGraphical.getMemento();
			BaseGraphical graphical = copyByMemento(memento);
			if (null == graphical) {
				return;
			}
			addGraphical(graphical);
			checkSelectPosition();
		}
	}

	public void copySelections() {
		if (this.status == MODE_MULTIPLE_SELECT && !this.selectGraphics.isEmpty()) {
			List<BaseGraphical.BaseMemento> mList = new ArrayList();
			for (int i = 0; i < this.selectGraphics.size(); i++) {
				BaseGraphical graphical = this.selectGraphics.get(i);
				BaseGraphical.BaseMemento memento = graphical.getMemento();
				graphical.setSelect(false);
				mList.add(memento);
			}
			this.selectGraphics.clear();
			// If any copy fails, the method returns at once. Copies already added remain, and
			// checkSelectPosition is skipped.
			for (int i = 0; i < mList.size(); i++) {
				BaseGraphical graphical = copyByMemento((BaseGraphical.BaseMemento) mList.get(i));
				if (null == graphical) {
					return;
				}
				addGraphical(graphical);
			}
			checkSelectPosition();
		}
	}

	/**
	 * 删除列表中某个Item
	 */
	public void deleteGraphical(int pos){
		// An out-of-range position is ignored rather than thrown.
		if(pos<0||pos>=graphics.size()){
			return;
		}
		BaseGraphical g = graphics.get(pos);
		if(null==g){
			return;
		}else {
			// An incremental graphic whose data type is not 1 saves its content and is appended to
			// increasingGraphics on deletion. It is not removed from that list.
			if(g instanceof  BaseIncrementalGraphical){
				BaseIncrementalGraphical incrementalGraphical=(BaseIncrementalGraphical)g;
				if (incrementalGraphical.getDataType()!=1) {
					incrementalGraphical.saveContent();
					increasingGraphics.add(incrementalGraphical);
				}
			}
			graphics.remove(pos);
			if (g == this.selectGraphical) {
				this.selectGraphical = null;
			}
			this.selectGraphics.remove(g);

			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(g);
			}
			//同时删掉与该元素绑定的元素
			deleteBindGraphical(g.getBindId());
			this.invalidate();
		}

	}

	public void deleteSelectGraphical() {
		if (this.status == MODE_SINGLE_SELECT) {
			if (null != this.selectGraphical) {
				this.deleteGraphics.add(this.selectGraphical);
				this.graphics.remove(this.selectGraphical);
				this.increasingGraphics.remove(this.selectGraphical);
				// Positions are renumbered after removal so that each positionInList matches the
				// item's index again.
				for (BaseGraphical item : this.graphics) {
					item.setPositionInList(this.graphics.indexOf(item));
				}
				//同时删掉与该元素绑定的元素
				deleteBindGraphical(this.selectGraphical.getId());
				this.selectGraphical = null;
				this.change = true;
				if (null != this.onGraphicalChanged) {
					this.onGraphicalChanged.onSelectSwitch(null);
				}
			}
		} else if (this.status == MODE_MULTIPLE_SELECT && !this.selectGraphics.isEmpty()) {
			this.deleteGraphics.addAll(this.selectGraphics);
			this.graphics.removeAll(this.selectGraphics);
			// Incremental graphics are dropped from the selection before the bind cleanup below.
			// They are still removed from graphics and recorded as deleted, but their bound
			// elements are left untouched.
			for (BaseGraphical baseInreasingGraphical : this.increasingGraphics) {
				this.selectGraphics.remove(baseInreasingGraphical);
			}
			for (BaseGraphical g:this.selectGraphics){
				//同时删掉与该元素绑定的元素
				deleteBindGraphical(g.getId());
			}

			for (BaseGraphical item : this.graphics) {
				item.setPositionInList(this.graphics.indexOf(item));
			}
			this.selectGraphics.clear();
			this.selectGraphical = null;
			this.change = true;
			if (null != this.onGraphicalChanged) {
				this.onGraphicalChanged.onSelectSwitch(null);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent){
		// Asks the parent not to intercept, so drags on the panel are not taken over by a
		// scrolling container.
		ViewParent viewParent = getParent();
		if(null != viewParent) {
			viewParent.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(motionEvent);
	}

	public void firstPage(){
		for(BaseIncrementalGraphical g:this.increasingGraphics){
			g.changePage(0);
		}
		this.invalidate();
	}

	public int getActionStateLength(){
		return this.actionStates.size();
	}

	public TagAttribute getAttribute(){
		return this.attribute;
	}

	public String getBackgroundCanvasUrl(int index){
		// A missing list or too large an index returns null; a negative index is not checked.
		if (this.attribute.getCanvasList() == null || this.attribute.getCanvasList().size() <= index) {
			return null;
		}
		return this.attribute.getCanvasList().get(index);
	}

	public Bitmap getBackgroundImage(){
		return this.backgroundImage;
	}

	public Bitmap getBackgroundImageCache() {
		return this.backgroundImageCache;
	}

	public LabelBackgroundScaleType getBackgroundScaleType() {
		return this.backgroundScaleType;
	}

	/**
	 * 从列表中获取与该id绑定的元素
	 */
	public BaseGraphical getBindGraphicalByGraphics(long id){
		// A negative id never matches, so null is returned.
		if(id<0){
			return null;
		}
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=this.graphics.get(i);
			if(g.getId()==id){
				return g;
			}
		}
		return null;
	}

	public List<BaseGraphical> getBindGraphics() {
		return this.bindGraphics;
	}

	/**
	 * 获取与id绑定的元素
	 */
	public List<BaseGraphical> getBindGraphicsByGraphics(long id){
		List<BaseGraphical>list=new ArrayList<>();
		if(id<0){
			return list;
		}
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=this.graphics.get(i);
			if(g.getBindId()==id){
				list.add(g);
			}
		}
		return list;
	}

	/**
	 * 获取某页位图
	 */
	public Bitmap getBitmap(int pageNum){
		// The page each incremental graphic shows is changed only to render this page. It is then
		// set back to the page reported by getLastPage(), which is the first incremental item's
		// page, so every incremental graphic ends up on that one page afterwards.
		int lastPageNum=getLastPage();
		for(BaseIncrementalGraphical incrementalGraphical:this.increasingGraphics){
			incrementalGraphical.changePage(pageNum);
		}
		// Only the first bitmap of the redraw list is returned.
		Bitmap bitmap=getRedrawBitmap(1.0).get(0);
		for(BaseIncrementalGraphical incrementalGraphical:this.increasingGraphics){
			incrementalGraphical.changePage(lastPageNum);
		}
		return bitmap;
	}

	/**
	 * 获取某页位图
	 */
	public List<Bitmap> getBitmaps(int pageNum, float scale) {
		int lastPageNum = getLastPage();
		for (BaseIncrementalGraphical baseInreasingGraphical : this.increasingGraphics) {
			baseInreasingGraphical.changePage(pageNum);
		}
		List<Bitmap> list = getRedrawBitmap(scale);
		for (BaseIncrementalGraphical baseInreasingGraphical : this.increasingGraphics) {
			baseInreasingGraphical.changePage(lastPageNum);
		}
		return list;
	}

	/**
	 * 与该图元绑定的可绑定元素：即无绑定元素 && 不是当前元素
	 */
	public List<BaseGraphical> getCanBindGraphics(long id){
		List<BaseGraphical>list=new ArrayList<>();
		//该元素本身是绑定元素，就没有可绑定元素
		if(!getBindGraphicsByGraphics(id).isEmpty()){
			return list;
		}
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=this.graphics.get(i);
			//不是该元素也不被绑定的元素
			if(g.getId()!=id&&g.getBindId()<=0){
				list.add(g);
			}
		}
		return list;
	}

	public int getDataType(){
		// Excel data takes precedence: 1 if any Excel source exists, else 2 for incremental data,
		// else 0.
		return haveExcel()?1:haveIncremental()?2:0;
	}

	public List<BaseGraphical> getDeleteGraphics(){
		return this.deleteGraphics;
	}

	public List<BaseGraphical.BaseMemento> getDeleteMementos() {
		List<BaseGraphical.BaseMemento> mementos = new ArrayList();
		for (BaseGraphical item : this.deleteGraphics) {
			mementos.add(item.getMemento());
		}
		return mementos;
	}


	/**
	 * 获取表格、递增图元设置的全部excel数据map
	 */
	public Map<String,String[][]> getExcelData(){
		Map<String,String[][]>excelMapResult=new HashMap<String, String[][]>();
		for (int i=0;i<this.graphics.size();i++) {
			BaseGraphical ig=this.graphics.get(i);
			//表格单元格绑定数据源为excel
			if(ig instanceof GraphicalTable){
				GraphicalTable t=(GraphicalTable)ig;
					for(int j=0;j<t.getCells().size();j++){
						Cell cell=t.getCells().get(j);
						// Data type 3 marks an Excel source. Entries are keyed by table name, so a
						// later graphic with the same table name overwrites an earlier one.
						if(3==cell.getDataType()){
							Map<String,String[][]>excelMap=cell.getExcelFileData();
							if(excelMap==null){
								continue;
							}
							String tableName=cell.getTableName();
							if(tableName==null){
								continue;
							}
							String[][]array=excelMap.get(tableName);
							if(array==null){
								continue;
							}
							excelMapResult.put(tableName,array);
						}
					}
			}//递增图元(图片、表格以外)绑定数据源为excel
			else if(ig instanceof BaseIncrementalGraphical){
				BaseIncrementalGraphical g=(BaseIncrementalGraphical) ig;
				if(g.getDataType()==3){
					Map<String,String[][]>excelMap=g.getExcelFileData();
					if(excelMap==null){
						continue;
					}
					String tableName=g.getTableName();
					if(tableName==null){
						continue;
					}
					String[][]array=excelMap.get(tableName);
					if(array==null){
						continue;
					}
					excelMapResult.put(tableName,array);
				}
			}
		}
		return excelMapResult;
	}

	public Map<String,Map<String,String[][]>> getExcelDataHolders(){
		Map<String,Map<String,String[][]>>excelMapResult=new HashMap<>();
		for (int i=0;i<this.graphics.size();i++) {
			BaseGraphical ig=this.graphics.get(i);
			if(ig instanceof GraphicalTable){
				GraphicalTable t=(GraphicalTable)ig;
				for(int j=0;j<t.getCells().size();j++){
					Cell cell=t.getCells().get(j);
					if(3==cell.getDataType()){
						Map<String,String[][]>excelMap=cell.getExcelFileData();
						if(excelMap==null){
							continue;
						}
						String excelName=cell.getExcelName();
						if(TextUtils.isEmpty(excelName)){
							continue;
						}
						// Keyed by Excel name; an empty name is skipped, and a repeated name keeps
						// the last map.
						excelMapResult.put(excelName,excelMap);
					}
				}
			}else if(ig instanceof BaseIncrementalGraphical){
				BaseIncrementalGraphical g=(BaseIncrementalGraphical) ig;
				if(g.getDataType()==3){
					Map<String,String[][]>excelMap=g.getExcelFileData();
					if(excelMap==null){
						continue;
					}
					String excelName=g.getExcelName();
					if(TextUtils.isEmpty(excelName)){
						continue;
					}
					excelMapResult.put(excelName,excelMap);
				}
			}
		}
		return excelMapResult;
	}

	public List<BaseGraphical> getGraphics() {
		return this.graphics;
	}

	public int getHeightInPx() {
		return this.heightInPx;
	}

	/**
	 * 获取递增列表中的最后一页位置
	 */
	public int getLastPage(){
		// The loop returns at the first match in list order: the first table cell whose data type
		// is not 1, or else the first other incremental graphic. It returns 0 when there is none.
		for(int i=0;i<this.graphics.size();i++){
			BaseGraphical g=graphics.get(i);
			if(g instanceof GraphicalTable){
				GraphicalTable table=(GraphicalTable) g;
				for(int j=0;j<table.getCells().size();j++){
					Cell c=table.getCells().get(j);
					if(c.getDataType() != 1){
						return c.getPage();
					}
				}
			}else if(g instanceof BaseIncrementalGraphical){
				return ((BaseIncrementalGraphical) g).getPage();
			}
		}
		return 0;
	}

	public int getLastSelectGraphicalType() {
		if (this.status == MODE_SINGLE_SELECT && null != this.selectGraphical) {
			return this.selectGraphical.getGraphicalType();
		}
		// In batch mode this is the type of the most recently added selection, or -1 when nothing
		// is selected.
		if (this.selectGraphics.isEmpty()) {
			return -1;
		}
		return this.selectGraphics.get(this.selectGraphics.size() - 1).getGraphicalType();
	}

	public Ruler getLeftRuler() {
		return leftRuler;
	}

	public OnLockChangeListener getLockChangeListener() {
		return this.lockChangeListener;
	}

	public float getMaxHeight(){
		return this.maxHeight;
	}

	/**
	 * 获取最大的递增图元的位置
	 */
	public int getMaxIncreaseGraphicalIndex(){
		// The result is at least 1, even with no incremental graphics. Tables report their max
		// page; other graphics with data type 2 or 3 report their data source size.
		int index=1;
		for(BaseIncrementalGraphical g:increasingGraphics){
			if(g instanceof GraphicalTable){
				GraphicalTable t=(GraphicalTable) g;
				if(t.getMaxPage()>index){
					index=t.getMaxPage();
				}
			}else {
				int type=g.getDataType();
				if(2==type){
					if(g.getDataSource()!=null&&g.getDataSource().size()>index)
					{
						index=g.getDataSource().size();
					}
				}else if(3==type){
					//excel数据源
					//数据大小为正文数组大小
					if(g.getDataSource()!=null&&g.getDataSource().size()>index)
					{
						index=g.getDataSource().size();
					}
				}
			}
		}
		return index;
	}

	public float getMaxWidth(){
		return this.maxWidth;
	}

	public Scene.MementoScene getMementoScene() {
		if (this.scene == null) {
			return null;
		}
		return this.scene.getMemento();
	}

	public List<BaseGraphical.BaseMemento> getMementos() {
		List<BaseGraphical.BaseMemento> list = new ArrayList();
		for (BaseGraphical baseGraphical : this.graphics) {
			list.add(baseGraphical.getMemento());
		}
		return list;
	}
}
