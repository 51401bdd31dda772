/*
 * Sealed base for category tree view events such as CategorySelectedEvent.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class CategoryTreeViewEvent
