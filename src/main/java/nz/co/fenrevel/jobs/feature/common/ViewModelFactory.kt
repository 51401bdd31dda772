/*
 * Gives the ViewModel system one injected ViewModel, fetched lazily through get, whatever model
 * class is requested.
 */
package nz.co.fenrevel.jobs.feature.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy

class ViewModelFactory<T>(private val viewModel: Lazy<T>): ViewModelProvider.Factory where T: ViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel.get() as T
    }
}
