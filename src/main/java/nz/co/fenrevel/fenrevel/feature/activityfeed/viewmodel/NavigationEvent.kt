/*
 * Sealed base type that all the navigation event classes and objects extend.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class NavigationEvent
