/*
 * Ad state that carries the loaded ad's view props for display.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AdLoaded(val adViewProps: DiscoverAdViewProps) : AdViewState()
