/*
 * Asks the application for the account subcomponent; the fragments shown call this in onAttach to
 * inject themselves.
 */
package nz.co.fenrevel.feature.account.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The account component, built by the application's graph.
 */
internal fun getAccountComponent(context: Context): AccountComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(AccountComponent::class.java)
    }
    // Any other application type ends here, so injection fails.
    throw IllegalArgumentException("Could not get ${AccountComponent::class.java.name}")
}
