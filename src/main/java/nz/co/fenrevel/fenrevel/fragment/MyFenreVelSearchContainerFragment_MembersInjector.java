/*
 * Static methods that each set one injected dependency on a MyFenreVelSearchContainerFragment,
 * taking the fragment and the value to store. Nothing here orders the calls or checks for null, so
 * a null argument is stored as is and a second call replaces the first value.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.fenrevel.feature.search.StandardSearchContainerViewModel;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;

/**
 * Assigns each dependency straight into a field of MyFenreVelSearchContainerFragment, so those
 * fields cannot be private and each method sets only its own field.
 */
@Instrumented
public final class MyFenreVelSearchContainerFragment_MembersInjector {
	/**
	 * Overwrites whatever bulkDeleteUtil held before; the same holds for every setter in this
	 * class.
	 */
	public static void injectBulkDeleteUtil(MyFenreVelSearchContainerFragment instance,
			BulkDeleteUtil bulkDeleteUtil) {
		instance.bulkDeleteUtil = bulkDeleteUtil;
	}

	public static void injectAnalytics(MyFenreVelSearchContainerFragment instance,
			Analytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectLogger(MyFenreVelSearchContainerFragment instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectSearchUtil(MyFenreVelSearchContainerFragment instance,
			SearchUtil searchUtil) {
		instance.searchUtil = searchUtil;
	}

	public static void injectWatchlistCollectionsFeatureSettings(
			MyFenreVelSearchContainerFragment instance,
			WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings) {
		instance.watchlistCollectionsFeatureSettings = watchlistCollectionsFeatureSettings;
	}

	/**
	 * Stores the dagger Lazy wrapper itself, not a repository, so the WatchlistRepository is only
	 * obtained when the fragment first calls get() on it, and later get() calls return that same
	 * instance.
	 */
	public static void injectWatchlistRepository(MyFenreVelSearchContainerFragment instance,
			Lazy<WatchlistRepository> watchlistRepository) {
		instance.watchlistRepository = watchlistRepository;
	}

	public static void injectCollectionSummaryRepository(
			MyFenreVelSearchContainerFragment instance,
			CollectionSummaryRepository collectionSummaryRepository) {
		// Unlike watchlistRepository, this repository is stored directly rather than behind Lazy.
		instance.collectionSummaryRepository = collectionSummaryRepository;
	}

	public static void injectPropertySoldNavigationProvider(
			MyFenreVelSearchContainerFragment instance,
			PropertySoldNavigationProvider propertySoldNavigationProvider) {
		instance.propertySoldNavigationProvider = propertySoldNavigationProvider;
	}

	/**
	 * The generic parameter ties this factory to StandardSearchContainerViewModel, so the compiler
	 * rejects a factory for any other view model here.
	 */
	public static void injectViewModelFactory(MyFenreVelSearchContainerFragment instance,
			ViewModelFactory<StandardSearchContainerViewModel> viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	/**
	 * Stores the factory only; no ad loader is created by this call.
	 */
	public static void injectSearchAdLoaderFactory(MyFenreVelSearchContainerFragment instance,
			SearchAdLoaderFactory searchAdLoaderFactory) {
		instance.searchAdLoaderFactory = searchAdLoaderFactory;
	}

	/**
	 * This second factory serves MyFenreVelSearchContainerViewModel and is kept in its own field so
	 * it does not clash with viewModelFactory.
	 */
	public static void injectViewModelFactoryMyFenreVelSearchContainer(
			MyFenreVelSearchContainerFragment instance,
			ViewModelFactory<MyFenreVelSearchContainerViewModel> viewModelFactoryMyFenreVelSearchContainer) {
		instance.viewModelFactoryMyFenreVelSearchContainer = viewModelFactoryMyFenreVelSearchContainer;
	}
}
