package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

/**
 * categoryState may be null, and nothing here checks the range of step.
 */
@Instrumented
data class StepCompleted(
    val stepName: String,
    val step: Int,
    val categoryState: CategoryState?
) : Event()
