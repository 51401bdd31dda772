/*
 * Injection entry point for the property home. The landing and saved search fragments get their
 * dependencies through the two inject overloads, and callers can pull the Braze content cards
 * adapter factory straight from the component.
 */
package nz.co.fenrevel.propertyhome.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory

@Instrumented
interface PropertyHomePageComponent {
    fun inject(f: PropertyLandingFragment)
    fun inject(f: SavedSearchFragment)
    fun brazeContentCardsAdapterFactory(): BrazeContentCardsAdapterFactory

    @Instrumented
    interface Builder {
        fun build(): PropertyHomePageComponent
    }
}
