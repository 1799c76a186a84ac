/*
 * Loads template database columns and rows through launch calls and publishes the results in
 * UnPeekLiveData fields. When a load throws, a long toast shows the exception message. Both the
 * full load and the filtered load post to the same list, so whichever finishes last is what
 * observers see. The local variable template checks call TemplateFileRepository directly, without
 * launch.
 */
package com.allavio.template.ui.viewmodel

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.data.TemplateFileRepository
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.model.respository.TemplateDBRepository

/**
 * DateBase List Tab 下的逻辑
 */
class DatabasePrintViewModel : BaseViewModel() {
    /**
     * Shared by getAllTemplateData and getTemplateData, so a later post replaces an earlier one.
     */
    var list = UnPeekLiveData<List<TemplateData>>()
    var columns = UnPeekLiveData<List<TemplateColumn>>()
    var haveLocalVariableTemplate = UnPeekLiveData<Boolean>()
    var selectAll = UnPeekLiveData<Boolean>()
    var haveSelect = UnPeekLiveData<Boolean>()

    //从数据库获取列名
    fun getTemplateColumns() {
        launch({
            columns.postValue(TemplateDBRepository.getInstance().requestTemplateColumns())
        }, { t ->
            ToastUtils.showLong(t.message)
        })
    }

    fun getAllTemplateData() {
        launch({
            list.postValue(TemplateDBRepository.getInstance().requestTemplateData())
        }, { t ->
            ToastUtils.showLong(t.message)
        })
    }

    /**
     * The content is handed to the repository query unchanged, and the repository does any
     * matching.
     */
    fun getTemplateData(content: String ) {
        launch({
            list.postValue(TemplateDBRepository.getInstance().requestTemplateData(content))
        }, { t ->
            ToastUtils.showLong(t.message)
        })
    }

    /**
     * This runs on the calling thread rather than inside launch, and the answer is posted
     * afterwards.
     */
    fun haveLocalVariableTemplate() {
        haveLocalVariableTemplate.postValue(TemplateFileRepository.getInstance().haveLocalVariableTemplate())

    }

    /**
     * The parsed label is returned straight to the caller instead of being posted, and it is null
     * when the repository yields none.
     */
    fun getLocalVariableTemplate(): PrtLabel? {
        return TemplateFileRepository.getInstance().analyseLocalVariableTemplate()
    }


}
