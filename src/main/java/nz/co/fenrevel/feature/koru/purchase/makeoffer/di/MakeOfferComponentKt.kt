/*
 * Gets the make-offer subcomponent from the application context, which must be a
 * DaggerApplication, or else throws IllegalArgumentException naming the component class.
 */
@file:JvmName("MakeOfferComponentKt")

package nz.co.fenrevel.feature.koru.purchase.makeoffer.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getMakeOfferComponent(): MakeOfferComponent {
    val application = applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${MakeOfferComponent::class.java.name}")
    return application.createSubComponent(MakeOfferComponent::class.java)
}
