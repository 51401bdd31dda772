package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper

/**
 * The multi-region location selection's view model, as the graph builds it for
 * MultiRegionSelectionFragment.
 */
@Instrumented
class MultiRegionSelectionViewModel(
    private val getLocationOptionsUseCase: GetLocationOptionsUseCase,
    private val locationParameterMapper: LocationParameterMapper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val logger: Logger
) : ViewModel() {

    companion object {
        /**
         * Hands back the single injected instance whatever class is asked for, so it must only be
         * used for this view model.
         */
        class Factory(private val viewModel: dagger.Lazy<MultiRegionSelectionViewModel>) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
