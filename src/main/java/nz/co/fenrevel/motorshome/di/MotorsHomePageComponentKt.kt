/*
 * Extension that gets the motors home subcomponent from the application. It throws
 * IllegalArgumentException when the application context is not a DaggerApplication, and each call
 * invokes createSubComponent again.
 */
@file:JvmName("MotorsHomePageComponentKt")

package nz.co.fenrevel.motorshome.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getMotorsHomeComponent(): MotorsHomePageComponent {
    val application = applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${MotorsHomePageComponent::class.java.name}")
    return application.createSubComponent(MotorsHomePageComponent::class.java)
}
