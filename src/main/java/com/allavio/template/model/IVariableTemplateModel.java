/*
 * Contract for variable templates: listing by type, checking for and reading a local one,
 * analysing it into a PrtLabel, and deleting or renaming.
 */
package com.allavio.template.model;

import com.allavio.base.data.bean.TemplateVariable;
import com.allavio.provider.data.template.PrtLabel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IVariableTemplateModel {

    Observable<List<TemplateVariable>> getAllVariableTemplate(String type);

    /**
     * The two plain-value methods here return synchronously; callers get no Observable from them.
     */
    boolean haveLocalVariableTemplate();

    String getLocalVariableTemplateImgPath();

    Observable<PrtLabel> analyseLocalVariableTemplate();

    Observable<Boolean> deleteVariableTemplate(String path);

    Observable<Boolean> renameVariableTemplate(String name, String groupName);

}
