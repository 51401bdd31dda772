/*
 * Uses the context's application context, so any Context from the app works, and fails when that
 * application is not a DaggerApplication.
 */
package nz.co.fenrevel.listing.notes.di.component

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The notes component, built by the application's graph.
 */
internal fun getListingNotesComponent(context: Context): ListingNotesComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(ListingNotesComponent::class.java)
    }
    // Any other application type ends here, with the message naming the component class.
    throw IllegalArgumentException("Could not get ${ListingNotesComponent::class.java.name}")
}
