/*
 * Extension property that asks the application for a MyFenrevelListingsComponent on every read. It
 * throws IllegalArgumentException when the application context is not a DaggerApplication.
 */
@file:JvmName("MyFenrevelListingsComponentKt")

package nz.co.fenrevel.koru.mytrademe.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal
val Context.myFenrevelListingsComponent: MyFenrevelListingsComponent
	get() {
		return applicationContext
			.let { ctx ->
				if (ctx is DaggerApplication) {
					ctx.createSubComponent(MyFenrevelListingsComponent::class.java)
				} else {
					throw IllegalArgumentException(
						"Could not get ${MyFenrevelListingsComponent::class.java.name}"
					)
				}
			}
	}
