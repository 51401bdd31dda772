/*
 * Lets any Context obtain the category tree component by having its application create it as a
 * subcomponent.
 */
@file:JvmName("CategoryTreeComponentKt")

package nz.co.fenrevel.feature.categorytree.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

val Context.categoryTreeComponent: CategoryTreeComponent
    get() {
        val app = applicationContext

        if (app is DaggerApplication) {
            return app.createSubComponent(CategoryTreeComponent::class.java)
        } else {
            throw IllegalArgumentException("Could not get ${CategoryTreeComponent::class.java.name}")
        }
    }
