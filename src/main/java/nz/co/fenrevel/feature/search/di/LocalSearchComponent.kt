/*
 * Declares a component that fills a LocationDialog's dependencies. Its Factory builds it from a
 * weakly held local search info provider, so the component does not keep that provider from being
 * collected, and from a flag saying whether local search is supported.
 */
package nz.co.fenrevel.feature.search.di

import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.ref.WeakReference
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider

@Instrumented
interface LocalSearchComponent {
    fun inject(dialog: LocationDialog)

    @Instrumented
    interface Factory {
        fun create(searchInfoProvider: WeakReference<LocalSearchInfoProvider>, supportsLocalSearch: Boolean): LocalSearchComponent
    }
}
