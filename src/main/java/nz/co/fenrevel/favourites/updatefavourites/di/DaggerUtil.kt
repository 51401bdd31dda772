/*
 * Resolves the favourites Dagger subcomponent through the application context, failing fast when
 * the application is not a DaggerApplication.
 */
package nz.co.fenrevel.favourites.updatefavourites.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.favourites.di.FavouritesComponent

fun Context.getFavouritesComponent(): FavouritesComponent {
    applicationContext.let {
        if (it is DaggerApplication) {
            return it.createSubComponent(FavouritesComponent::class.java)
        }
    }

    // Reached only when the application check fails; the message names the requested component
    // class.
    throw IllegalArgumentException(
        "Could not get ${FavouritesComponent::class.java.name}",
    )
}
