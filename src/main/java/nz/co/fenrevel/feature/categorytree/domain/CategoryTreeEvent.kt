/*
 * Sealed root for category tree store events, such as loaded categories.
 */
package nz.co.fenrevel.feature.categorytree.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class CategoryTreeEvent
