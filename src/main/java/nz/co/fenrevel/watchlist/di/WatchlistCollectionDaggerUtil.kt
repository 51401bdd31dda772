package nz.co.fenrevel.watchlist.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * Builds a new watchlist collection component on each call. Fails with IllegalArgumentException
 * unless the application context is a DaggerApplication.
 */
internal fun Context.getWatchlistCollectionComponent(): WatchlistCollectionComponent =
    when (val app = applicationContext) {
        is DaggerApplication -> app.createSubComponent(WatchlistCollectionComponent::class.java)
        else -> throw IllegalArgumentException("Could not get ${WatchlistCollectionComponent::class.java.name}")
    }
