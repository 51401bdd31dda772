/*
 * Gets the listing subcomponent from the application context, which must be a DaggerApplication;
 * any other application class makes this throw IllegalArgumentException.
 */
package nz.co.fenrevel.koru.listingdetails.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getKoruListingComponent(): KoruListingComponent {
    val application = applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${KoruListingComponent::class.java.name}")

    return application.createSubComponent(KoruListingComponent::class.java)
}
