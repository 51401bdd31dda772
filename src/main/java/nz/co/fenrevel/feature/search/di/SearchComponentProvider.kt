package nz.co.fenrevel.feature.search.di

import android.content.Context
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * Builds the search feature component from the application component of the given context, for
 * the search screens, dialogs, view holders and workers that inject themselves from it.
 */
object SearchComponentProvider {

    @JvmStatic
    fun getComponent(context: Context): SearchFeatureComponent =
        DaggerInjectionUtil.getApplicationComponent(context)
            .getSearchFeatureComponentBuilder()
            .build()
}
