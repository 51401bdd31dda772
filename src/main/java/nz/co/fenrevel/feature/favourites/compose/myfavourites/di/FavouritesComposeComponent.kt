/*
 * Dagger subcomponent for the favourites Compose screen; its Builder creates it, and inject fills
 * in a FavouritesFragmentCompose's dependencies.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.DaggerComponent

import nz.co.fenrevel.feature.favourites.compose.myfavourites.FavouritesFragmentCompose

@Instrumented
interface FavouritesComposeComponent : DaggerComponent {

    fun inject(fragment: FavouritesFragmentCompose)

    interface Builder {
        fun build(): FavouritesComposeComponent
    }
}
