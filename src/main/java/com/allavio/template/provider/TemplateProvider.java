/*
 * Turns the editor panel's contents into a PrtLabel template, writes it and its preview image into
 * local or net template folders, converts templates back into graphics, and loads a default
 * variable template from disk. createTemplate saves the panel images, builds FileInfo from the
 * panel attributes and background cache, stamps text graphics with a save time, converts to XML,
 * copies the preview image, writes the .tprts file and posts CreateTemplateEvent. createPrtLabel
 * performs the same conversion without writing any file or posting any event.
 */
package com.allavio.template.provider;

import android.content.Context;
import android.util.Log;

import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.TagAttribute;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.GraphicalText;
import com.allavio.base.data.exception.CustomException;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.FileUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.TemplateConvert;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.CreateTemplateEvent;
import com.allavio.provider.provider.ITemplateProvider;
import com.allavio.provider.utils.TemplateHelper;

import hprt.com.evteren.R;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TemplateProvider implements ITemplateProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public PrtLabel createTemplate(String filename, EditorPanel editorPanel, boolean isLocal) throws Exception {

        // 保存所有文件
        boolean showBackground = editorPanel.isShowBackground();
        editorPanel.saveImagesInPanel(true);
        editorPanel.setShowBackground(showBackground);
        TagAttribute tagAttribute = editorPanel.getAttribute();

        FileInfo fileInfo = FileInfo.createNewFromTagAttribute(tagAttribute, editorPanel.getBackgroundImageCache());

        // nowTime is both the save time stamped on the text graphics and the start point for the
        // elapsed-time logs below.
        long nowTime = System.currentTimeMillis();
        List<BaseGraphical> list = editorPanel.getGraphics();
        for (BaseGraphical graphical : list) {
            if (graphical instanceof GraphicalText) {
                ((GraphicalText) graphical).setSaveTime(nowTime);
            }
        }

        Log.e("TemplateProvider", "createTemplate: " + nowTime);

        //转模板
        PrtLabel prtLabel = TemplateConvert.getInstance().convertToXml(fileInfo, editorPanel.getGraphics());

        Log.e("TemplateProvider", "createTemplate1: " + (System.currentTimeMillis() - nowTime));
        //复制预览图
        boolean copy = FileUtils.copyFile(
                StringUtils.builder(AppUtils.getContext().getFilesDir(), "/", tagAttribute.getPreviewImagePath()),
                StringUtils.builder(
                        AppUtils.getRootFilesDir(isLocal ? "template/local/image" : "template/net/image")
                                .getAbsolutePath(),
                        "/", filename));
        // If the copy fails, the converted label is still returned, but no template file is
        // written and no CreateTemplateEvent is posted.
        if (!copy) {
            return prtLabel;
        }

        // 创建模板到本地
        TemplateHelper.getInstance().create(prtLabel,
                filename,
                AppUtils.getRootFilesDir(isLocal ? "template/local/file" : "template/net/file")
                        .getAbsolutePath(),
                ".tprts");

        Log.e("TemplateProvider", "createTemplate2: " + (System.currentTimeMillis() - nowTime));
        EventBus.getDefault().post(new CreateTemplateEvent());

        return prtLabel;
    }

    /**
     * 模板转 graphic
     *
     * @param prtLabel
     */
    @Override
    public List<BaseGraphical> templateDataConvert(PrtLabel prtLabel) {
        return TemplateConvert.getInstance().convertToGraphList(prtLabel, true);
    }

    @Override
    public PrtLabel createPrtLabel(EditorPanel editorPanel) {
        // This only builds the label in memory. It does not restore the background flag, stamp
        // save times, copy images or write files.
        editorPanel.saveImagesInPanel(true);
        FileInfo createFileInfo = FileInfo
                .createNewFromTagAttribute(editorPanel.getAttribute(), editorPanel.getBackgroundImageCache());
        return TemplateConvert.getInstance().convertToXml(createFileInfo, editorPanel.getGraphics());
    }

    @Override
    public PrtLabel analyseLocalVariableTemplate() {

        // The .tprts file in the default variable folder is tried first, then a .tprt file with
        // the same base name. If neither exists, a CustomException with the localized hint is
        // thrown.
        String locationTemplatePath =
                AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator
                        + "default_variable_template.tprts";

        if (!new File(locationTemplatePath).exists()) {
            locationTemplatePath =
                    AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator
                            + "default_variable_template.tprt";
            if (!new File(locationTemplatePath).exists()) {
                throw new CustomException(R.string.template_please_set_local_variable_template);
            }
        }

        // TemplateHelper parses whichever of the two paths was found.
        return TemplateHelper.getInstance().analyse(locationTemplatePath);
    }
}
