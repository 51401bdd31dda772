/*
 * Defines a singleton EmptyStateAction variant with no state or behaviour of its own.
 */
package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ListAnItemAction : EmptyStateAction()
