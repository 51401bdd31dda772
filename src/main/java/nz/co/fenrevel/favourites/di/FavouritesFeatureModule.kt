/*
 * Tells Dagger how to build the favourites feature's objects. The sub-config binding reads from
 * RemoteConfig, so RemoteConfig must already hold a FavouritesSubConfig when anything that needs
 * it is injected. The three dialog bindings are anonymous objects that hold no state. The caller
 * passes the favourite's params, or a title and body, only at build time, and an arguments builder
 * turns them into the fragment. None of these providers has a scope annotation, so Dagger calls
 * the method again for every request.
 */
package nz.co.fenrevel.favourites.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation
import nz.co.fenrevel.favourites.api.UpdateFavouritesDialogNavigation
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragmentArgumentsBuilder
import nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding.FavouriteSearchOnboardingDialogArgumentsBuilder
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Registers the favourites sub-config and provides it.
 */
@Module
object FavouritesFeatureModule {

    /**
     * The constructor reference leaves building FavouritesSubConfig to whoever invokes the
     * factory; this method only wraps it.
     */
    @Provides
    fun provideFavouritesSubConfigFactory(): SubConfigFactory = SubConfigFactory(::FavouritesSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun provideFavouritesSubConfig(config: RemoteConfig): FavouritesSubConfig =
        requireNotNull(config.getSubConfig(FavouritesSubConfig::class))

    /**
     * Builds the update favourites dialog for the given favourite.
     */
    @Provides
    fun provideUpdateFavouritesDialogNavigation(): UpdateFavouritesDialogNavigation =
        object : UpdateFavouritesDialogNavigation {
            // params reach the builder only when buildDialog is called, so one provided object can
            // serve every caller.
            override fun buildDialog(params: UpdateFavouriteParams): BottomSheetDialogFragment =
                UpdateFavouritesDialogFragmentArgumentsBuilder(params).buildFragment()
        }

    /**
     * Builds the favourite frequency dialog for the given favourite.
     */
    @Provides
    fun provideUpdateFavouriteFrequencyDialogNavigation(): UpdateFavouriteFrequencyDialogNavigation =
        object : UpdateFavouriteFrequencyDialogNavigation {
            // The fragment built here reads params back from its arguments in onCreate and throws
            // IllegalStateException without them, so it must be made through this builder.
            override fun buildDialog(params: UpdateFavouriteParams): BottomSheetDialogFragment =
                UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(params).buildFragment()
        }

    /**
     * Each injection gets a new manager wrapping the injected AppPreferences.
     */
    @Provides
    fun provideFavouritesPreferencesManager(appPreferences: AppPreferences): FavouritesPreferencesManager =
        FavouritesPreferencesManager(appPreferences)

    /**
     * Builds the favourite search onboarding dialog, which the member can only leave through its
     * button.
     */
    @Provides
    fun provideFavouriteSearchOnboardingUiApi(): FavouriteSearchOnboardingUiApi =
        object : FavouriteSearchOnboardingUiApi {
            // The dialog text is whatever the caller passes; nothing here chooses or checks it.
            override fun buildDialog(title: String, body: String): DialogFragment =
                FavouriteSearchOnboardingDialogArgumentsBuilder(title, body).buildFragment()
        }
}
