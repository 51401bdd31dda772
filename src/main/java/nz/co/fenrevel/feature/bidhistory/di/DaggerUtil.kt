/*
 * Gives any Context the bid history subcomponent by asking the application context, which must be
 * a DaggerApplication.
 */
package nz.co.fenrevel.feature.bidhistory.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

val Context.bidHistoryComponent: BidHistoryComponent
    get() {
        val context = applicationContext
        if (context is DaggerApplication) {
            return context.createSubComponent(BidHistoryComponent::class.java)
        }
        // Any other application type fails here instead of returning null.
        throw IllegalArgumentException("Could not get ${BidHistoryComponent::class.java.name}")
    }
