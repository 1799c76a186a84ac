// The first commit's inline version of CloudViewModel code that now runs through AddCatalogueSuccess, AddCatalogueError, UploadQiNiuUrlsCollector and SaveFilePathResultHandler, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.mine.ui.cloud.main
// ...
class CloudViewModel(
    private val cloudRepository: CloudRepository,
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {
    // ...
    private val _uiState = UnPeekLiveData<CloudUiState>()
    // ...
    private val localUrls = UnPeekLiveData<MutableList<String>>()
    // ...
    fun getCloudList(userId: String, type: String, order: String) {
        // The request runs in three stages. onStart posts a loading state before the request goes
        // out. catch replaces a failure with a non-loading state that carries the exception
        // message, or "未知错误" when the message is null. collectLatest publishes the rows and then a
        // finished state with isRefresh set.
        launch({
            cloudRepository.getList(userId, type, order)
                .onStart { _uiState.value = CloudUiState(true) }
                .catch { e ->
                    _uiState.value = CloudUiState(false, e.message ?: "未知错误", isRefresh = true)
                }
                .collectLatest {
                    // ...
                    list.value = it.rows
                    // list is assigned before the state so that an observer reacting to isRefresh
                    // already reads the new rows.
                    _uiState.value = CloudUiState(false, "", isRefresh = true)
                }
        }, {
            // ...
        })
    }

    /**
     * Both the success state and the failure state carry isDelete = true, so the screen can tell a
     * delete result from the other states that share _uiState.
     */
    fun deleteCatalogue(userId: String, ids: String) {
        launch({
            cloudRepository.deleteCatalogue(userId, ids)
                .onStart { _uiState.value = CloudUiState(true, "正在删除") }
                .catch { e ->
                    _uiState.value = CloudUiState(false, e.message ?: "未知错误", isDelete = true)
                }
                .collectLatest {
                    // A successful delete posts only the message and the isDelete flag; the list
                    // is not reloaded here.
                    _uiState.value = CloudUiState(false, "删除成功", isDelete = true)
                }
        }, {
            // ...
        })
    }

    /**
     * This sends the same request as deleteCatalogue. The only difference is that both outcomes
     * also carry refreshDelete = true, which lets the screen handle a delete of the selected items
     * apart from a single delete.
     */
    fun deleteSelectCatalogue(userId: String, ids: String) {
        launch({
            cloudRepository.deleteCatalogue(userId, ids)
                .onStart { _uiState.value = CloudUiState(true, "正在删除") }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        // ...
                        refreshDelete = true,
                        isDelete = true
                    )
                }
                .collectLatest {
                    _uiState.value =
                        CloudUiState(false, "删除成功", refreshDelete = true, isDelete = true)
                }
        }, {
            // ...
        })
    }

    /**
     * isCustom is true for any failure that is not a ServerException, such as a network error, and
     * false for a ServerException. Only the screen decides what to do with that flag.
     */
    fun addCatalogue(userId: String, name: String) {
        launch({
            cloudRepository.addCatalogue(userId, name)
                .onStart { _uiState.value = CloudUiState(true, "正在添加") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误", isCustom = e !is ServerException)
                }
                .collectLatest {
                    // Success carries only the message, with no flag set, so observers must go by
                    // the text or the default fields.
                    _uiState.value = CloudUiState(false, "添加成功")
                }
        }, {
            // ...
        })
    }

    /**
     * Failures follow the same isCustom rule as addCatalogue.
     */
    fun editCatalogue(userId: String, name: String, id: String) {
        launch({
            cloudRepository.editCatalogue(userId, name, id)
                .onStart { _uiState.value = CloudUiState(true, "正在修改") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误", isCustom = e !is ServerException)
                }
                // ...
        }, {
            // ...
        })
    }

    /**
     * Uploading is a chain of two requests: a QiNiu token is fetched first, and each token emitted
     * starts uploadQiNiu. If fetching the token fails, the catch ends the chain and no upload is
     * attempted.
     */
    fun uploadFile(filePaths: List<String>, fileList: MutableList<CloudDataItem>) {
        launch({
            userRepository.getQiNiuToken()
                .onStart { _uiState.value = CloudUiState(true, "正在获取信息") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误", isCustom = e !is ServerException)
                }
                .collectLatest {
                    // ...
                    uploadQiNiu(filePaths, it, fileList)
                }
        }, {
            // ...
        })
    }

    fun uploadExcelFile(filePaths: MutableList<String>) {
        // ...
        launch({
            // The loading text reads "正在上传文件" already while the token is being fetched, so the
            // user sees a single upload step.
            userRepository.getQiNiuToken()
                .onStart { _uiState.value = CloudUiState(true, "正在上传文件") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(false, e.message ?: "未知错误", isCustom = e !is ServerException)
                }
                .collectLatest {
                    // With the token in hand, the spreadsheet files are uploaded by
                    // uploadExcelQiNiu, which does not take the cloud file list.
                    uploadExcelQiNiu(filePaths, it)
                }
        }, {
        })
    }

    /**
     * Both the failure state and the success state carry selectExcel = true, so the screen can
     * route the result to its spreadsheet flow.
     */
    fun parseExcelFile(url: String, local: Boolean = false) {
        launch({
            userRepository.parseExcel(url)
                .onStart { _uiState.value = CloudUiState(true, "正在解析文件") }
                .catch { e ->
                    _uiState.value =
                        CloudUiState(
                            false,
                            e.message ?: "未知错误",
                            isCustom = e !is ServerException,
                            selectExcel = true
                        )
                }
                .collectLatest {
                    // The parsed rows are turned into a map of string keys to row arrays. It is
                    // posted with the source url as path.
                    val map = changeExcelDataToArray(it)
                    // ...
                    _uiState.value =
                        CloudUiState(
                            // ...
                            map = map,
                            path = url,
                            selectExcel = true
                        )
                }
        }, {
        })
    }
    // ...
    private fun changeExcelDataToArray(list: List<ExcelParseResponse>): Map<String, Array<Array<String>>> {
        // ...
    }

    private fun uploadQiNiu(
        // ...
    ) {
        // Both outcomes set refresh = false, so the screen does not reload the list on the upload
        // result itself.
        launch({
            uploadRepository.uploadFile(filePaths, token, fileList)
                .onStart { _uiState.value = CloudUiState(true, "正在上传文件") }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        // ...
                        refresh = false,
                        isCustom = e !is ServerException
                    )
                }
                .collectLatest {
                    _uiState.value = CloudUiState(
                        // ...
                        "上传文件成功",
                        refresh = false
                    )
                }
        }, {
        })
    }

    private fun uploadExcelQiNiu(filePaths: List<String>, token: QiNiuToken) {
        launch({
            uploadRepository.uploadFile(filePaths, token)
                .onStart { _uiState.value = CloudUiState(true, "正在上传文件") }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        false,
                        e.message ?: "未知错误",
                        refresh = false,
                        isCustom = e !is ServerException
                    )
                }
                .collectLatest {
                    // The full url list is posted to uploadUrls first. Only the last entry is sent
                    // on as the url; for example, with three uploaded files the url is it[2].
                    uploadUrls.postValue(it)
                    _uiState.value = CloudUiState(
                        // ...
                        url = it[it.size - 1],
                        selectExcel = true
                    )
                }
        }, {
        })
    }

    /**
     * The user id comes from App.userEntity and not from a parameter. The !! throws when no user
     * is set, so this must only run while signed in. The empty onStart means no loading state is
     * shown.
     */
    fun saveFilePath(uid: String, urls: List<String>) {
        launch({
            // ...
            cloudRepository.addFiles(App.userEntity.value!!.userId, uid, urls)
                .onStart {
                }
                .catch { e ->
                    _uiState.value = CloudUiState(
                        false,
                        e.message ?: "未知错误",
                        isCustom = e !is ServerException
                    )
                }
                .collectLatest {
                    // A successful save posts only the "保存成功" message.
                    _uiState.value = CloudUiState(
                        false,
                        "保存成功"
                    )
                }
        }, {
            // ...
        })
    }

    /**
     * Both onStart and catch are empty, so a failed request leaves _uiState unchanged and shows
     * the user nothing.
     */
    fun getConfiguration() {
        launch({
            userRepository.getConfiguration()
                .onStart { }
                .catch { }
                .collectLatest {
                    // All backslashes are stripped before parsing, so escaped quotes in the
                    // returned string become plain JSON quotes.
                    val json = it.replace("\\", "")
                    // The cleaned string is parsed by Gson as a list of ConfigEntity, using a
                    // TypeToken so the generic element type is kept.
                    val configs: List<ConfigEntity> = Gson().fromJson(
                        json, object : TypeToken<MutableList<ConfigEntity?>>() {}.type
                    )
                    // A state is posted for each entry whose key is "sys.user.initPassword". If
                    // none matches, nothing is posted; if the key appears twice, the later post is
                    // the one that remains.
                    configs.forEach { config ->
                        if (config.configKey == "sys.user.initPassword") {
                            _uiState.value =
                                CloudUiState(false, refresh = true, password = config.configValue)
                        }
                    }
                }
        }, {
            // ...
        })
    }
}
