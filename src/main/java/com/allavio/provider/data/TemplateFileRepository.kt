/*
 * Locates and parses a variable template file kept in a single directory. A lazily created
 * singleton sets the directory and a default file name on the first getInstance call. Both values
 * live in the companion, so getInstance must run before either method. When the current file is
 * missing, each method falls back to the counterpart name by swapping between the .tprts and .tprt
 * extensions. analyseLocalVariableTemplate passes the full path to TemplateHelper, then names the
 * resulting label from saved preferences or from the file name.
 */
package com.allavio.provider.data

import com.blankj.utilcode.util.PathUtils
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import java.io.File

class TemplateFileRepository {

    /**
     * Private so that instances come only from getInstance, which sets templateName and
     * templatePath first.
     */
    private constructor(){

    }

    /**
     * 判断可变模板参数是否存在
     */
    fun haveLocalVariableTemplate(): Boolean {
        var isLocalVariableExist = false
        val localVariableFile = File(templatePath + templateName)
        if (!localVariableFile.exists()){
            // Swaps the extension only for this check: default_variable_template.tprts becomes
            // default_variable_template.tprt, and a .tprt name gains an s.
            val name = if (templateName.endsWith(".tprts")) {
                templateName.replace(".tprts", ".tprt")
            } else {
                templateName.replace(".tprt", ".tprts")
            }
            val tprtFile = File(templatePath + name)
            if (tprtFile.exists()){
                isLocalVariableExist = true
            }
        } else{
            isLocalVariableExist = true
        }
        return isLocalVariableExist
    }

    /**
     * 解析本地可变模板参数文件
     */
    fun analyseLocalVariableTemplate(): PrtLabel? {
        val localVariableFile = File(templatePath + templateName)
        if (!localVariableFile.exists()){
            // Unlike the check above, this overwrites templateName in the companion, so later
            // calls to either method start from the swapped name.
            templateName = if (templateName.endsWith(".tprts")) {//修改为相反的模板文件名称进行解析
                templateName.replace(".tprts", ".tprt")
            } else {
                templateName.replace(".tprt", ".tprts")
            }
        }
        val variableLabel = TemplateHelper.getInstance()
            .analyse(templatePath + templateName)
        if (variableLabel != null) {
            // localVariableFile still points at the name from before any swap, so an unnamed label
            // gets that original file name even when the swapped file was the one parsed.
            if (StringUtils.isEmpty(variableLabel.fileInfo.labelName)) {
                variableLabel.fileInfo.labelName = localVariableFile.name
            }
            val labelName = TemplateInfoPrefs.readVariableTemplateName()
            // A non-empty saved name overrides both the parsed name and the file-name fallback.
            if (!StringUtils.isEmpty(labelName)) {
                variableLabel.fileInfo.labelName = labelName
            }
            return variableLabel
        }
        return null
    }

    companion object{
        @Volatile
        private var instance: TemplateFileRepository? = null

        private lateinit var templateName: String       //模板文件名称

        private lateinit var templatePath: String       //模板文件路径


        fun getInstance(): TemplateFileRepository {
            if (instance == null) {
                // Double-checked locking: the volatile field plus a second null check inside the
                // lock keep two threads from each building an instance and resetting the paths.
                synchronized(TemplateFileRepository::class.java) {
                    if (instance == null) {

                        val variableTemplateDir =
                            AppUtils.getRootFilesDir("template/variable/default")   //可变模板参数路径
                        val rootWorkDir = PathUtils.getExternalAppFilesPath()       //模板默认存放路径
                        templateName = "default_variable_template.tprts"                  //默认可变模板参数名称
                        // When the root files directory is unavailable, the path is built under
                        // the external app files path with the same subfolder. Either way it ends
                        // with a separator so the file name can be appended directly.
                        if (variableTemplateDir == null) {          //拼接可变模板参数路径
                            templatePath =
                                (rootWorkDir + File.separator + "template/variable/default" + File.separator)
                        } else {
                            templatePath = variableTemplateDir.absolutePath + File.separator
                        }
                        instance = TemplateFileRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
