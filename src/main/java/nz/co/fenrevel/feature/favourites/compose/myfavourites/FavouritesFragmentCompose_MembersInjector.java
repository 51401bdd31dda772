/*
 * Sets the four dependencies of a FavouritesFragmentCompose by writing directly into its fields,
 * with one static method per field. None of the methods checks its argument, so a null value is
 * stored as null. The fields must stay visible from this package, or these assignments stop
 * compiling. The calls are independent of each other, but all four should run before the fragment
 * reads its fields.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel;
import nz.co.fenrevel.feature.favourites.compose.navigation.FavouritesExternalNavigationProvider;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;

@Instrumented
public final class FavouritesFragmentCompose_MembersInjector {
   /**
    * The factory is typed to FavouritesViewModel, so it can only build that view model for the
    * fragment.
    */
   public static void injectViewModelFactory(FavouritesFragmentCompose instance, ViewModelFactory<FavouritesViewModel> viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectStandardSearchContainerNavigation(FavouritesFragmentCompose instance, StandardSearchContainerNavigation standardSearchContainerNavigation) {
      instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
   }

   public static void injectFavouritesExternalNavigationProvider(FavouritesFragmentCompose instance, FavouritesExternalNavigationProvider favouritesExternalNavigationProvider) {
      instance.favouritesExternalNavigationProvider = favouritesExternalNavigationProvider;
   }

   public static void injectConfig(FavouritesFragmentCompose instance, FavouritesComposeSubConfig config) {
      instance.config = config;
   }
}
