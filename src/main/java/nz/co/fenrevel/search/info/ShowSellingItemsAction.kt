package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An object representing an action to show selling items.
 */
@Instrumented
object ShowSellingItemsAction : EmptyStateAction()
