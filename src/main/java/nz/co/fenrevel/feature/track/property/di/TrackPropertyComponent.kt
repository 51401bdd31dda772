package nz.co.fenrevel.feature.track.property.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity

@Instrumented
interface TrackPropertyComponent {
    fun inject(trackPropertyActivity: TrackPropertyActivity)

    @Instrumented
    interface Builder {
        fun build(): TrackPropertyComponent
    }
}
