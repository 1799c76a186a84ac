// The first commit's inline version of ScanCodeViewModel code that now runs through ScanCodeInCameraTask and the flow handlers beside it (CheckDatabasePsw*, OnPrintByCode*/PrintByCodeResponseHandler, OnUserGoods*/HandleUserGoodsResponse, CodeModels*, Mold*, *ScanPrintHelp*, ScanModel*, ConnectHelp*, WifiHelp*, PrintHistory*, WifiCloudHelp*, FastPrintHelp*, ImagePrintHelp*, FastPrintTemplateLimit*, Pdf*), with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.ui.activity.scan.code
// ...
class ScanCodeViewModel(
    private val codeScanner: BarcodeScanner,
    private val resourceRepository: ResourceRepository,
    private val productStoreRepository: ProductStoreRepository
) : BaseViewModel() {
    // ...
    private val mDatabaseProvider =
        // ...
    private val _uiState = UnPeekLiveData<ScanCodeUiState>()
    // ...
    fun scanCodeInCamera(frame: Frame) {
        // ...
        launchOnUI(scanCodeInCameraTask(frame, this))
    }
    // ...
    fun scanCodeInPhoto(imagePath: String) {
        // The image is handed to the barcode scanner, and the result arrives through its task
        // listeners. postValue is used because the listeners report through LiveData from a
        // callback rather than through a direct assignment.
        launchOnUI {
            // ...
            codeScanner.process(image).addOnSuccessListener {
                // Any exception while reading the result shows the same "not recognized" tip as an
                // empty result, so the screen never receives a partly read state.
                try {
                    // ...
                    if (barcodes.isEmpty()) {
                        // Finding no barcode counts as not recognized, not as a failure.
                        _uiState.postValue(
                            ScanCodeUiState(
                                pictureErrorTips = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
                            )
                        )
                    } else {
                        // Every recognized barcode is posted together, so the screen decides what
                        // to do when there are several.
                        _uiState.postValue(
                            ScanCodeUiState(
                                barcodes = barcodes
                            )
                        )
                    }
                } catch (e: Exception) {
                    // ...
                    _uiState.postValue(
                        ScanCodeUiState(
                            pictureErrorTips = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
                        )
                    )
                }
            }.addOnFailureListener {
                // A failure of the scanner itself uses a different text, recognize_error, so the
                // user can tell "nothing found" from "could not scan".
                _uiState.postValue(
                    ScanCodeUiState(
                        pictureErrorTips = App.CONTEXT.getString(R.string.scan_code_recognize_error)
                    )
                )
            }
        }
    }
    // ...
    fun checkDatabasePsw(psw: String) {
        // Each stage gets a handler built from this view model. The password is also passed to the
        // collect handler so it can be used once the check succeeds.
        launchOnUI {
            resourceRepository.checkDatabasePsw(psw)
                .onStart(checkDatabasePswOnStart(this@ScanCodeViewModel))
                .catch(checkDatabasePswCatch(this@ScanCodeViewModel))
                .collectLatest(checkDatabasePswCollect(this@ScanCodeViewModel, psw))
        }
    }
    // ...
    fun printByCode(code: String, requestGoods: Boolean) {
        // dbPsw must already be set, since !! throws otherwise. Both the catch handler and the
        // collect handler receive requestGoods and the code, so a print failure can fall back
        // according to requestGoods.
        launchOnUI {
            // ...
            productStoreRepository.printCode(dbPsw!!, code).onStart(printByCodeOnStart(this@ScanCodeViewModel))
                .catch(printByCodeCatch(requestGoods, this@ScanCodeViewModel, code))
                .collectLatest(printByCodeCollect(requestGoods, this@ScanCodeViewModel, code))
        }
    }
    // ...
    private fun getUserGoods(code: String) {
        // The goods are searched by sizeCode with pageIndex 1 and pageSize 0. Its onStart handler
        // is built without the view model.
        launchOnUI {
            // ...
            productStoreRepository.getUserGoods(pageIndex = 1, pageSize = 0, sizeCode = code)
                .onStart(getUserGoodsOnStart())
                .catch(getUserGoodsCatch(this@ScanCodeViewModel, code))
                .collectLatest(getUserGoodsCollect(this@ScanCodeViewModel, code))
        }
    }
    // ...
    fun codeModels(code: String, scanCode: Boolean = true) {
        // scanCode defaults to true and is forwarded with the code to the collect handler, so one
        // request serves both scanned and typed codes.
        launchOnUI {
            resourceRepository.codeModels(code)
                .onStart(codeModelsOnStart(this@ScanCodeViewModel))
                .catch(codeModelsCatch(this@ScanCodeViewModel))
                .collectLatest(codeModelsCollect(this@ScanCodeViewModel, code, scanCode))
        }
    }
    // ...
    fun getMoldByCode(code: String) {
        // The stages are onStart, then catch, then collect; each handler is given the view model
        // so it can post state.
        launchOnUI {
            resourceRepository.getMoldByCode(code)
                .onStart(getMoldByCodeOnStart(this@ScanCodeViewModel))
                .catch(getMoldByCodeCatch(this@ScanCodeViewModel))
                .collectLatest(getMoldByCodeCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getScanPrintHelp() {
        // The user id falls back to an empty string when no user is loaded. No onStart is
        // attached, so no loading state is shown for this help request.
        launchOnUI {
            // ...
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_ScanPrint")
                .catch(getScanPrintHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getScanPrintHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getScanModelHelp() {
        // Same banner request as the scan print help, using the "Tips_ScanNew" key.
        launchOnUI {
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_ScanNew")
                .catch(getScanModelHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getScanModelHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getConnectHelp() {
        launchOnUI {
            // connectType = 5 is passed only for the connection and history help requests, while
            // ...
            resourceRepository.getBannerData(
                // ...
                connectType = 5
            )
                .catch(getConnectHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getConnectHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getConnectWifiHelp() {
        // The Wi-Fi connection help uses the same connectType as the other connection help
        // requests.
        launchOnUI {
            resourceRepository.getBannerData(
                // ...
                connectType = 5
            )
                .catch(getConnectWifiHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getConnectWifiHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getPrintHistoryHelp() {
        // Unlike most help requests, this one attaches an onStart handler, so the screen gets a
        // start signal for the print history help.
        launchOnUI {
            resourceRepository.getBannerData(
                // ...
                connectType = 5
            ).onStart(getPrintHistoryHelpOnStart(this@ScanCodeViewModel))
                .catch(getPrintHistoryHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getPrintHistoryHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getConnectWifiCloudHelp() {
        // The Wi-Fi cloud help also passes connectType = 5 and attaches no onStart handler.
        launchOnUI {
            resourceRepository.getBannerData(
                // ...
                connectType = 5
            )
                .catch(getConnectWifiCloudHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getConnectWifiCloudHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getFastPrintHelp() {
        // The fast print help is loaded with the "Tips_FastPrint" key.
        launchOnUI {
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_FastPrint")
                .catch(getFastPrintHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getFastPrintHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getImagePrintHelp() {
        // The image print help is loaded with the "Tips_PrintPhoto" key.
        launchOnUI {
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_PrintPhoto")
                .catch(getImagePrintHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getImagePrintHelpCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getFastPrintTemplateLimit() {
        // The configuration comes from the goods repository, and its catch handler is built
        // without the view model.
        launchOnUI {
            // ...
            productStoreRepository.getConfiguration()
                .catch(getFastPrintTemplateLimitCatch()).collectLatest(getFastPrintTemplateLimitCollect(this@ScanCodeViewModel))
        }
    }
    // ...
    fun getPdfPrintHelp() {
        // The PDF print help uses the "Tips_PdfPrint" key and, like the print history help, has an
        // onStart handler.
        launchOnUI {
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_PdfPrint")
                .onStart(getPdfPrintHelpOnStart(this@ScanCodeViewModel))
                .catch(getPdfPrintHelpCatch(this@ScanCodeViewModel))
                .collectLatest(getPdfPrintHelpCollect(this@ScanCodeViewModel))
        }

    }
}
