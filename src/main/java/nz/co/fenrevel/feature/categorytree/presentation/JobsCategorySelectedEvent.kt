/*
 * A data-free singleton event in the CategoryTreeViewEvent hierarchy.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data object JobsCategorySelectedEvent : CategoryTreeViewEvent()
