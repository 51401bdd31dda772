/*
 * Dagger subcomponent for the motors home page. It injects MotorsHomePageFragment and
 * SavedSearchesFragment, and exposes factories for the value-my-car view model and for Braze
 * content card adapters. Its Builder takes no inputs, so every dependency must come from bindings
 * already available to it.
 */
package nz.co.fenrevel.motorshome.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Subcomponent
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.motorshome.MotorsHomePageFragment
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchesFragment
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.valuemycar.presentation.ValueMyCarViewModel

@Instrumented
@Subcomponent
interface MotorsHomePageComponent : DaggerComponent {
    fun inject(motorsHomePageFragment: MotorsHomePageFragment)
    fun valueMyCarViewModelFactory(): ViewModelFactory<ValueMyCarViewModel>
    fun brazeContentCardsAdapterFactory(): BrazeContentCardsAdapterFactory
    fun inject(savedSearchesFragment: SavedSearchesFragment)

    @Instrumented
    @Subcomponent.Builder
    interface Builder {
        fun build(): MotorsHomePageComponent
    }
}
