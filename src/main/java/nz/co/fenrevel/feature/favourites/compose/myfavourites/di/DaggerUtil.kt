package nz.co.fenrevel.feature.favourites.compose.myfavourites.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * A helper extension method used to grab the [FavouritesComposeComponent] from the context
 */
fun Context.getFavouritesComposeComponent() =
    if (applicationContext is DaggerApplication) {
        (applicationContext as DaggerApplication).createSubComponent(FavouritesComposeComponent::class.java) as FavouritesComposeComponent
    } else {
        // Thrown when the application class is not a DaggerApplication, so no sub-component can be
        // created.
        throw IllegalArgumentException("Could not get ${FavouritesComposeComponent::class.java.name}")
    }
