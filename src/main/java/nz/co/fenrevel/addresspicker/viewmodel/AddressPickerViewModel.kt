package nz.co.fenrevel.addresspicker.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository

/**
 * The address picker's view model, built by the app's graph from the repository and the IO
 * dispatcher.
 */
class AddressPickerViewModel(
    private val repository: AddressPickerRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel()
