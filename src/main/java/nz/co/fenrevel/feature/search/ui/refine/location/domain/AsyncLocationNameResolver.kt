package nz.co.fenrevel.feature.search.ui.refine.location.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper

/**
 * Resolves the names of the selected locations from the location options, off the main thread;
 * built by MultiRegionSelectionModule for the refinement chips.
 */
@Instrumented
class AsyncLocationNameResolver(
    private val mapper: LocationParameterMapper,
    private val getLocationOptionsUseCase: GetLocationOptionsUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger
)
