package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase

/**
 * The single-region location selection's view model, as the graph builds it for
 * SingleRegionSelectionFragment.
 */
@Instrumented
class SingleRegionSelectionViewModel(
    private val getLocationsUseCase: GetLocationsUseCase,
    private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    companion object {
        /**
         * Hands back the single injected instance whatever class is asked for, so it must only be
         * used for this view model.
         */
        class Factory(private val viewModel: dagger.Lazy<SingleRegionSelectionViewModel>) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
