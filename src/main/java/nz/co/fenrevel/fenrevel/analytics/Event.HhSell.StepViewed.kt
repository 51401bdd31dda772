package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

/**
 * categoryState may be null, and step is an unchecked Int.
 */
@Instrumented
data class StepViewed(
    val stepName: String,
    val step: Int,
    val categoryState: CategoryState?
) : Event()
