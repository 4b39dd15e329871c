package com.calvitia.positioning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base class for all core view models.
 * Injects the CoreApi object and runs async calls
 * in the viewModelScope.
 *
 * @param [coreApi] <[CoreApi]>
 */
open class BaseCoreViewModel(protected val coreApi: CoreApi) : ViewModel() {

    /**
     * Runs the [fcn] in the viewModelScope.
     *
     * @param [fcn] <[() -> Unit]>
     */
    protected fun runBackground(
        fcn: () -> Unit
    ) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared; fcn runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            fcn()
        }
    }

}
