/*
 * Fetches logo groups and per-group logo lists from UserRepository and reports each stage through
 * one shared state stream. Each request posts a loading state when its flow starts, then a state
 * holding either the data or an error message. Both methods write the same _uiState, so the newest
 * post from either one is what observers see.
 */
package com.allavio.template.ui.activity.logo

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LogoViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Each post is a new LogoUiState with one argument set, so observers tell loading, data and
     * errors apart by which field was given.
     */
    private val _uiState = UnPeekLiveData<LogoUiState>()
    val uiState: UnPeekLiveData<LogoUiState> = _uiState

    fun getLogoGroup() {
        launchOnUI {
            userRepository.getLogoGroup().onStart {
                _uiState.postValue(LogoUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                // Exceptions thrown by the flow become a message here, while failures the response
                // reports reach doError as text.
                _uiState.postValue(LogoUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
            }.collectLatest {
                it.doSuccess {
                    _uiState.postValue(LogoUiState(logoGroup = it))
                }.doError {
                    _uiState.postValue(LogoUiState(errorMsg = it))
                }
            }
        }
    }

    /**
     * search defaults to null and is passed to the repository unchanged.
     */
    fun getLogoList(id: String, search: String? = null) {
        launchOnUI {
            userRepository.getLogoList(id, search).onStart {
                _uiState.postValue(LogoUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(LogoUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
            }.collectLatest {
                it.doSuccess {
                    _uiState.postValue(LogoUiState(logoList = it))
                }.doError {
                    _uiState.postValue(LogoUiState(errorMsg = it))
                }
            }
        }
    }
}
