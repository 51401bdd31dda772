/*
 * Looks the component up through the application context, not the given one, so an activity's
 * context is enough; any other application type gets IllegalArgumentException.
 */
package nz.co.fenrevel.memberprofile.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * The member profile component, built by the application's graph.
 */
internal fun getMemberProfileComponent(context: Context): MemberProfileComponent {
    val application = context.applicationContext
    if (application is DaggerApplication) {
        return application.createSubComponent(MemberProfileComponent::class.java)
    }
    throw IllegalArgumentException("Could not get ${MemberProfileComponent::class.java.name}")
}
