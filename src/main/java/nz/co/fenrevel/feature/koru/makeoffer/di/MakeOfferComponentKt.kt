/*
 * Gives any Context the make-offer subcomponent by asking its application context to create it.
 * The application must be a DaggerApplication; any other type throws IllegalArgumentException.
 */
@file:JvmName("MakeOfferComponentKt")

package nz.co.fenrevel.feature.koru.makeoffer.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

val Context.makeOfferComponent: MakeOfferComponent
    get() = applicationContext.let { context ->
        when (context) {
            is DaggerApplication ->
                context.createSubComponent(MakeOfferComponent::class.java)
            else -> throw IllegalArgumentException(
                "Could not get ${MakeOfferComponent::class.java.name}"
            )
        }
    }
