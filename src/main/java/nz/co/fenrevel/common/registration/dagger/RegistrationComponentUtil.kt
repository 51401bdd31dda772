package nz.co.fenrevel.common.registration.dagger

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The registration component, built by the application's graph with its error handler and
 * progress callback.
 */
internal fun getRegistrationComponent(context: Context): RegistrationComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(RegistrationComponent::class.java)
    }
    throw IllegalArgumentException("Could not get ${RegistrationComponent::class.java.name}")
}
