/*
 * Dagger component for the track property screen: FenreVelApp builds it from the application
 * component's trackPropertyComponentBuilder, and it injects a TrackPropertyActivity.
 */
package nz.co.fenrevel.feature.track.property.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity

@Instrumented
interface TrackPropertyComponent : DaggerComponent {
    fun inject(trackPropertyActivity: TrackPropertyActivity)

    @Instrumented
    interface Builder {
        fun build(): TrackPropertyComponent
    }
}
