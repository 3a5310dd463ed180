/*
 * Loads the app config once, when the view model is created, and exposes the result as a StateFlow
 * that starts as Loading. The request runs on the IO dispatcher in viewModelScope, so it is
 * cancelled if the view model is cleared first.
 */
package com.rensavia.android.screen.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.domain.usecase.AppConfigUseCase
import com.rensavia.android.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase
) : ViewModel() {

    private val _configState = MutableStateFlow<Resource<AppConfigResponse>>(Resource.Loading())

    /**
     * Loading until the config arrives; a config server that can't be reached gives an Error.
     */
    val configState: StateFlow<Resource<AppConfigResponse>> = _configState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _configState.value = try {
                // Whatever Resource getAll returns becomes the state as it stands; only a thrown
                // exception is turned into an Error here.
                appConfigUseCase.getAll()
            } catch (e: Exception) {
                // A null message becomes the text "null"; the code -1 marks a failure with no HTTP
                // status.
                Resource.Error(e.message.toString(), -1)
            }
        }
    }
}
