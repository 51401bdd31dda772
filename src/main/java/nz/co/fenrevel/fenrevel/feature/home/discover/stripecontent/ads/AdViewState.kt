/*
 * Closed base type for ad display states, such as AdLoaded.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class AdViewState
