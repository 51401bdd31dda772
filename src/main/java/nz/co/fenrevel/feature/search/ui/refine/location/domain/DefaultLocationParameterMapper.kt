package nz.co.fenrevel.feature.search.ui.refine.location.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.api.location.LocationParameterMapper

/**
 * The app's [LocationParameterMapper], bound by MultiRegionSelectionModule.
 */
@Instrumented
class DefaultLocationParameterMapper : LocationParameterMapper
