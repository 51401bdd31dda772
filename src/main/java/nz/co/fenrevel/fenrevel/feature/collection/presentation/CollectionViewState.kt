/*
 * Wraps the domain CollectionState unchanged, giving the view layer its own type to observe.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.collection.domain.CollectionState

@Instrumented
data class CollectionViewState(val collectionState: CollectionState)
