/*
 * Looks up the sell subcomponent through the application context, which must be a
 * DaggerApplication.
 */
package nz.co.fenrevel.koru.sdui.sell.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getKoruSDUISellComponent(): KoruSDUISellComponent {
	// Any other application type throws IllegalArgumentException, and the message names the
	// component.
	val application = applicationContext as? DaggerApplication
		?: throw IllegalArgumentException("Could not get ${KoruSDUISellComponent::class.java.name}")
	return application.createSubComponent(KoruSDUISellComponent::class.java) as KoruSDUISellComponent
}
