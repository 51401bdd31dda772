package nz.co.fenrevel.propertyhome.di

import android.content.Context
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * A new property home page component from the application's graph.
 */
internal fun getPropertyHomeComponent(context: Context): PropertyHomePageComponent =
    DaggerInjectionUtil.getApplicationComponent(context).propertyHomePageComponentBuilder.build()
