/*
 * Looks up the enquiry form component through the application context, which must be a
 * DaggerApplication.
 */
package nz.co.fenrevel.enquiryform.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The enquiry form component, built by the application's graph.
 */
internal fun getEnquiryFormComponent(context: Context): EnquiryFormComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(EnquiryFormComponent::class.java)
    }
    // Any other application class ends here with an IllegalArgumentException naming the component.
    throw IllegalArgumentException("Could not get ${EnquiryFormComponent::class.java.name}")
}
