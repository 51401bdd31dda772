/*
 * Builds the search feature's dependencies: sub-config factories for search and local search
 * remote config, the category and location dialog navigators, and the motors cards onboarding
 * repository. Every method returns a new object on each call, and the module holds no state of its
 * own.
 */
package nz.co.fenrevel.feature.search.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.SubConfigFactoryAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator
import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator

@Instrumented
class SearchFeatureModule {

    /**
     * The adapter receives the SearchSubConfig constructor reference rather than an instance.
     */
    fun provideSearchSubConfigFactory(): SubConfigFactory {
        return SubConfigFactoryAdapter(::SearchSubConfig)
    }

    fun provideLocalSearchSubConfigFactory(): SubConfigFactory {
        return SubConfigFactoryAdapter(::LocalSearchSubConfig)
    }

    /**
     * The category navigator needs the CategoryManager so the dialog it opens can use it; the
     * location navigator takes no arguments.
     */
    fun provideCategoryDialogNavigator(
        categoryManager: CategoryManager
    ): CategoryDialogNavigator {
        return CategoryDialogLauncher(categoryManager)
    }

    fun provideLocationDialogNavigator(): LocationDialogNavigator {
        return LocationDialogLauncher()
    }

    fun provideMotorsCardsOnboardingRepository(
        appConfig: RemoteConfig,
        preferences: AppPreferences,
    ): MotorsCardsOnboardingRepository {
        // requireNotNull throws IllegalArgumentException when remote config has no
        // MotorsSearchSubConfig, so providing this repository fails instead of passing on a null
        // config.
        return MotorsCardsOnboardingRepository(
            searchConfig = requireNotNull(appConfig.getSubConfig(MotorsSearchSubConfig::class)),
            preferences = preferences,
        )
    }
}
