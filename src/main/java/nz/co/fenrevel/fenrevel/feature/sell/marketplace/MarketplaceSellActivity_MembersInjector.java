/*
 * Static helpers set a MarketplaceSellActivity's presenter, category manager and lazy dispatching
 * injector by writing straight to its fields. Each call replaces the field with the value it is
 * given, including null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import nz.co.fenrevel.fenrevel.manager.CategoryManager;

public final class MarketplaceSellActivity_MembersInjector {

    public static void injectMarketplacePresenter(MarketplaceSellActivity instance, MarketplaceSellActivityPresenter marketplacePresenter) {
        instance.marketplacePresenter = marketplacePresenter;
    }

    public static void injectCategoryManager(MarketplaceSellActivity instance, CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    /**
     * The Lazy wrapper delays building the dispatching injector until its get is first called.
     */
    public static void injectLazyAndroidInjector(MarketplaceSellActivity instance, Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
        instance.lazyAndroidInjector = lazyAndroidInjector;
    }
}
