/*
 * Dependency graph entry for the homeowner page: it fills the fragment's injected fields and
 * exposes the content cards adapter factory, and Builder creates it.
 */
package nz.co.fenrevel.feature.property.homeowner.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory

@Instrumented
interface HomeownerComponent {
    fun inject(homeownerPropertyFragment: HomeownerPropertyFragment)
    fun brazeContentCardsAdapterFactory(): BrazeContentCardsAdapterFactory

    @Instrumented
    interface Builder {
        fun build(): HomeownerComponent
    }
}
