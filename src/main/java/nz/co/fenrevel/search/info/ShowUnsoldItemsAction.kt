package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An object representing an action to show unsold items.
 */
@Instrumented
object ShowUnsoldItemsAction : EmptyStateAction()
