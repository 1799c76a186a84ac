/*
 * Router service contract that moves label data between an EditorPanel and PrtLabel templates in
 * both directions. createTemplate may throw FileCopyException, which extends Throwable, so a catch
 * of Exception alone will not stop it.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.item.BaseGraphical;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.exception.FileCopyException;

import java.util.List;

public interface ITemplateProvider extends IProvider {

    PrtLabel createTemplate(String fileName, EditorPanel editorPanel, boolean isPrinter) throws Exception, FileCopyException;

    PrtLabel createPrtLabel(EditorPanel editorPanel);

    List<BaseGraphical> templateDataConvert(PrtLabel prtLabel);

    PrtLabel analyseLocalVariableTemplate() throws Exception;
}
