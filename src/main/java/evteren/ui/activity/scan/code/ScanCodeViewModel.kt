/*
 * Turns barcodes from camera frames or gallery images into UI state, and calls the repositories to
 * check the database password, print or look up goods by code, fetch models and templates, and
 * load help banners. Each public method starts one coroutine through launchOnUI and reports back
 * only through _uiState or limitCount. Flow requests follow one pattern: onStart posts a loading
 * state, catch handles upstream exceptions, and collectLatest passes each response to a handler.
 * Most handlers are small classes built with this view model, so the view model is shared state
 * that they read and post to.
 */
package evteren.ui.activity.scan.code

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.otaliastudios.cameraview.frame.Frame
import com.allavio.provider.common.App
import com.allavio.provider.model.respository.ProductStoreRepository
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.provider.provider.IDatabaseProvider
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import hprt.com.evteren.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ScanCodeViewModel(
    internal val codeScanner: BarcodeScanner,
    private val resourceRepository: ResourceRepository,
    private val productStoreRepository: ProductStoreRepository
) : BaseViewModel() {
    /**
     * Looked up through ARouter once, when the view model is built. printByCode needs its
     * readDatabasePsw to return a non-null value.
     */
    internal val mDatabaseProvider =
        ARouter.getInstance().navigation(IDatabaseProvider::class.java)
    /**
     * Set to 10 in init. Because it is a var, code observing the old instance would miss values if
     * it were reassigned.
     */
    var limitCount = UnPeekLiveData<Int>()
    /**
     * Internal so that handler classes in the same module can post to it; uiState returns this
     * same object.
     */
    internal val _uiState = UnPeekLiveData<ScanCodeUiState>()

    val uiState: UnPeekLiveData<ScanCodeUiState>
        get() = _uiState

    init {
        limitCount.value = 10
    }

    /**
     * 扫描相机码流
     */
    fun scanCodeInCamera(frame: Frame) {
        // The camera path hands the raw frame and this view model to a task, which is invoked
        // inside the coroutine; no state is posted here.
        launchOnUI { ScanCodeInCameraTask(frame, this@ScanCodeViewModel)() }
    }

    /**
     * 扫描相册码流
     */
    fun scanCodeInPhoto(imagePath: String) {
        launchOnUI {
            // The loading state is posted before decoding, so every later outcome replaces it.
            _uiState.postValue(ScanCodeUiState(true))
            // decodeFile returns null for a missing or undecodable file, which is reported as a
            // recognition error.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                _uiState.postValue(
                    ScanCodeUiState(
                        photoErrorMsg = App.CONTEXT.getString(R.string.scan_code_recognize_error)
                    )
                )
                return@launchOnUI
            }
            // A rotation of 0 means the bitmap is scanned as it is stored.
            val image = InputImage.fromBitmap(bitmap, 0)
            // process returns an asynchronous Task, so these listeners run after the launchOnUI
            // block has already finished.
            codeScanner.process(image).addOnSuccessListener {
                try {
                    // Codes with a null or empty displayValue are dropped before the !! unwrap.
                    // For example, values "A", null and "" give ["A"].
                    val barcodes = it.filter { !it.displayValue.isNullOrEmpty() }.map { it.displayValue!! }
                    // An image with no usable code gets the "not recognized" message, while decode
                    // and scanner failures get the "recognize error" one.
                    if (barcodes.isEmpty()) {
                        _uiState.postValue(
                            ScanCodeUiState(
                                photoErrorMsg = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
                            )
                        )
                    } else {
                        _uiState.postValue(
                            ScanCodeUiState(
                                scanCodeList = barcodes
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while filtering or posting counts as no code found, not as a
                    // scanner failure.
                    e.printStackTrace()
                    _uiState.postValue(
                        ScanCodeUiState(
                            photoErrorMsg = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
                        )
                    )
                }
            }.addOnFailureListener {
                // A failure in the scanner itself gets the same message as an unreadable file.
                _uiState.postValue(
                    ScanCodeUiState(
                        photoErrorMsg = App.CONTEXT.getString(R.string.scan_code_recognize_error)
                    )
                )
            }
        }
    }

    /**
     * 校验数据库密钥
     */
    fun checkDatabasePsw(psw: String) {
        launchOnUI {
            // The password given here is also passed to the result handler. Because of
            // collectLatest, a new emission cancels a result handler that is still running.
            resourceRepository.checkDatabasePsw(psw)
                .onStart { CheckDatabasePswLoading(this@ScanCodeViewModel)(this) }
                .catch { CheckDatabasePswError(this@ScanCodeViewModel)(this, it) }
                .collectLatest { CheckDatabasePswResult(this@ScanCodeViewModel, psw)(it) }
        }
    }

    /**
     * 根据条码打印
     */
    fun printByCode(code: String, requestGoods: Boolean) {
        launchOnUI {
            val dbPsw = mDatabaseProvider.readDatabasePsw()
            // requestGoods and code go to both the error and the response handlers, so each
            // outcome can act on the same code.
            productStoreRepository.printCode(dbPsw!!, code).onStart { onPrintByCodeStart() }
                .catch { onPrintByCodeError(requestGoods, code, it) }
                .collectLatest { PrintByCodeResponseHandler(requestGoods, this@ScanCodeViewModel, code)(it) }
        }
    }

    /**
     * 根据打印条码获取商品
     */
    internal fun getUserGoods(code: String) {
        launchOnUI {
            // The printed code is sent as the search term; page and size are fixed values.
            productStoreRepository.getUserGoods(page = 1, size = 0, search = code)
                .onStart { onUserGoodsStart() }
                .catch { onUserGoodsError(code) }
                .collectLatest { handleUserGoodsResponse(code, it) }
        }
    }

    /**
     * 根据条码获取模型
     */
    fun codeModels(code: String, scanCode: Boolean = true) {
        launchOnUI {
            // scanCode defaults to true and is only forwarded to the result handler.
            resourceRepository.codeModels(code)
                .onStart { CodeModelsLoading(this@ScanCodeViewModel)(this) }
                .catch { CodeModelsError(this@ScanCodeViewModel)(this, it) }
                .collectLatest { CodeModelsResult(this@ScanCodeViewModel, code, scanCode)(it) }
        }
    }

    /**
     * 根据打印条码获取模板数据
     */
    fun getMoldByCode(code: String) {
        launchOnUI {
            resourceRepository.getMoldByCode(code)
                .onStart { postMoldLoading() }
                .catch { postMoldError(it) }
                .collectLatest { handleMoldResponse(it) }
        }
    }

    /**
     * 获取帮助信息
     */
    fun getScanPrintHelp() {
        launchOnUI {
            // If no user entity is loaded, an empty user id is sent. Each help method differs only
            // in its banner key and handlers.
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_ScanPrint")
                .catch { onScanPrintHelpError(it) }
                .collectLatest { handleScanPrintHelpResponse(it) }
        }
    }

    /**
     * 获取帮助信息
     */
    fun getScanModelHelp() {
        launchOnUI {
            // Same request as getScanPrintHelp, but with its own key and its own error and
            // response functions.
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_ScanNew")
                .catch { handleScanModelError(it) }
                .collectLatest { handleScanModelHelpResponse(it) }
        }
    }

    /**
     * 获取帮助信息
     */
    fun getConnectHelp() {
        launchOnUI {
            // aType = 5 is passed only for the connection and history help requests, while
            // the other help requests leave it at its default.
            resourceRepository.getBannerData(
                App.userEntity.value?.userId ?: "",
                "Tips_BleConnect",
                aType = 5
            )
                .catch(ConnectHelpError(this@ScanCodeViewModel)::invoke)
                .collectLatest(ConnectHelpHandler(this@ScanCodeViewModel)::invoke)
        }
    }

    /**
     * 获取帮助信息
     */
    fun getConnectWifiHelp() {
        // Here catch and collectLatest take invoke method references instead of lambdas, so each
        // handler object is created once per call.
        launchOnUI {
            resourceRepository.getBannerData(
                App.userEntity.value?.userId ?: "",
                "Tips_WifiConnect",
                aType = 5
            )
                .catch(WifiHelpErrorCollector(this@ScanCodeViewModel)::invoke)
                .collectLatest(WifiHelpHandler(this@ScanCodeViewModel)::invoke)
        }
    }

    /**
     * 获取帮助信息
     */
    fun getPrintHistoryHelp() {
        launchOnUI {
            // Unlike the other help requests, this one uses App.userId and posts a start state
            // through onStart.
            resourceRepository.getBannerData(
                App.userId,
                "Tips_PrintHistory",
                aType = 5
            ).onStart { startPrintHistory() }
                .catch { handlePrintHistoryError(it) }
                .collectLatest { handlePrintHistoryHelpResponse(it) }
        }
    }

    /**
     * 获取帮助信息
     */
    fun getConnectWifiCloudHelp() {
        launchOnUI {
            resourceRepository.getBannerData(
                App.userEntity.value?.userId ?: "",
                "Tips_CloudConnect",
                aType = 5
            )
                .catch(WifiCloudHelpErrorCollector(this@ScanCodeViewModel)::invoke)
                .collectLatest(WifiCloudHelpHandler(this@ScanCodeViewModel)::invoke)
        }
    }

    /**
     * 获取帮助信息
     */
    fun getFastPrintHelp() {
        launchOnUI {
            // Errors from the flow and successful responses go to separate handler objects, both
            // built with this view model.
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_FastPrint")
                .catch(FastPrintHelpErrorHandler(this@ScanCodeViewModel)::invoke)
                .collectLatest(FastPrintHelpResponseHandler(this@ScanCodeViewModel)::invoke)
        }
    }

    /**
     * 获取帮助信息
     */
    fun getImagePrintHelp() {
        launchOnUI {
            // doSuccess and doError split the response inline, and error responses go to
            // showScanModelMessage.
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_PrintPhoto")
                .catch(ImagePrintHelpErrorHandler(this@ScanCodeViewModel)::invoke)
                .collectLatest { it.doSuccess { ImagePrintHelpDataHandler(this@ScanCodeViewModel)(it) }.doError { showScanModelMessage(it) } }
        }
    }

    /**
     * 获取限制信息
     */
    fun getFastPrintTemplateLimit() {
        launchOnUI {
            // The error handler gets no view model reference. Only the response handler receives
            // this view model, which owns limitCount.
            productStoreRepository.getConfiguration()
                .catch(FastPrintTemplateLimitErrorHandler()::invoke).collectLatest(FastPrintTemplateLimitResponseHandler(this@ScanCodeViewModel)::invoke)
        }
    }


    /**
     * 获取帮助信息
     */
    fun getPdfPrintHelp() {
        launchOnUI {
            // Only the PDF help request, besides print history, posts a loading state before the
            // banner data arrives.
            resourceRepository.getBannerData(App.userEntity.value?.userId ?: "", "Tips_PdfPrint")
                .onStart { postPdfLoading() }
                .catch { postPdfError(it) }
                .collectLatest { handlePdfPrintHelpResponse(it) }
        }

    }
}
