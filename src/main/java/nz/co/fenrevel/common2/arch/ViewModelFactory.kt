package nz.co.fenrevel.common2.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import javax.inject.Inject

/**
 * Hands the injected view model to a ViewModelProvider; the view model is created the first time
 * the provider asks for it, and only then.
 */
@Instrumented
class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val viewModel: Lazy<VM>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
}
