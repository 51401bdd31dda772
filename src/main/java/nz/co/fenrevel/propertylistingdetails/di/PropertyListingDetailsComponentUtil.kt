package nz.co.fenrevel.propertylistingdetails.di

import android.content.Context
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * The property listing details component, built from the application's graph.
 */
internal fun getPropertyListingDetailsComponent(context: Context): PropertyListingDetailsComponent =
    DaggerInjectionUtil.getApplicationComponent(context).propertyListingDetailsComponentBuilder.build()
