/*
 * Parses a template file into a PrtLabel, turns its contents into editor graphics on the shared
 * editorPanel, and renders a print bitmap from that panel. editorPanel must hold a panel before
 * templateDataConvert runs. The bitmap step shifts every graphic by the offsets from the first
 * stored printer setting.
 */
package com.allavio.template.ui.viewmodel

import android.graphics.Bitmap
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.item.BaseGraphical
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitHelper
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.data.bean.ConsumerSortItem
import java.io.File

class TemplateCloudViewModel : BaseViewModel() {
  var groupList = UnPeekLiveData<List<ConsumerSortItem>>()
  var selectPrtLabel = UnPeekLiveData<PrtLabel>()
  var graphicalList = UnPeekLiveData<List<BaseGraphical>>()
  var editorPanel = UnPeekLiveData<EditorPanel>()
  var editorPanels = UnPeekLiveData<List<EditorPanel>>()
  var printBitmap = UnPeekLiveData<Bitmap>()

  /**
   * Set directly so readers get empty lists instead of null before anything is posted.
   */
  init {
    groupList.value = ArrayList<ConsumerSortItem>()
    editorPanels.value = ArrayList<EditorPanel>()
  }

  /**
   * If analyse returns null, nothing is posted.
   */
  fun analyseTemplate(templateFile: File) {
    TemplateHelper.getInstance().analyse(templateFile.absolutePath)?.let {
      // Splits the name on the regex ".tprt", in which the dot matches any character, and then
      // drops trailing empty parts. For example, "shelf.tprt" splits to ["shelf", ""], and "shelf"
      // is kept. An empty file name yields the text "null".
      it.fileInfo.labelName =
        if (templateFile.name.isEmpty()) "null"
        else templateFile.name.split(Regex(".tprt")).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0]
      selectPrtLabel.postValue(it)
    }
  }

  /**
   * 模板类转编辑器类
   */
  fun templateDataConvert(prtLabel: PrtLabel) {
    val list: List<BaseGraphical> =
      TemplateConvert.getInstance().convertToGraphList(prtLabel)
    list.forEach {
      // Throws if editorPanel has no value, and each graphic is added before the list is posted.
      editorPanel.value!!.addGraphical(it)
    }
    graphicalList.postValue(list)
  }

  fun getPrintBitmap_2() {
    editorPanel.value?.let { cEditorPanel ->
      val graphicals = cEditorPanel.getGraphics()
      // With no stored settings, a default PrinterSettingData is used, and only the first stored
      // entry is ever read.
      var printSettingData = PrinterSettingData()
      val arrayList: MutableList<PrinterSettingData?> =
        PrintSettingUtils.getPrintSettingData().toMutableList()
      if (arrayList.isNotEmpty()) {
        printSettingData = arrayList[0] as PrinterSettingData
      }
      for (graphical in graphicals) {
        // Converts the position to mm, adds the offset in mm, and converts back to px. For
        // example, 10 mm plus an offset of 2 moves the graphic to 12 mm. The graphics themselves
        // move, so each call shifts them again.
        val startX: Float = UnitHelper.px2mmSecondFloat(graphical.getStartX())
        val startY: Float = UnitHelper.px2mmSecondFloat(graphical.getStartY())
        graphical.moveTo(
          UnitHelper.mm2pxFloat(startX + printSettingData.printHorizontalOffset),
          UnitHelper.mm2pxFloat(startY + printSettingData.printVerticalOffset),
        )
      }
      // Only the first bitmap returned for the printer ratio is posted.
      printBitmap.postValue(
        cEditorPanel.getRedrawBitmap(
          Information.getPrinterRatioDeviceInPX().toDouble()
        )[0]
      )
    }
  }
}
