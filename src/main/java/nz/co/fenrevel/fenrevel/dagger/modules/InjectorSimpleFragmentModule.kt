/*
 * Through @ContributesAndroidInjector, each abstract method makes dagger.android generate a
 * subcomponent and Factory that inject members into the returned fragment type; modules named in
 * the annotation go only into that subcomponent.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import nz.co.fenrevel.fenrevel.feature.collection.dagger.CollectionModule
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment
import nz.co.fenrevel.fenrevel.feature.store.dagger.StoreModule
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment

/**
 * The fragments that dagger.android injects inside the activities that host simple fragments
 * (the bottom navigation and the injector simple fragment activity).
 */
@Module
abstract class InjectorSimpleFragmentModule {

    /**
     * StoreModule bindings are visible only when injecting StoreFragment.
     */
    @ContributesAndroidInjector(modules = [StoreModule::class])
    abstract fun contributeStoreFragmentInjector(): StoreFragment

    /**
     * No modules are listed, so only bindings from the enclosing component are available.
     */
    @ContributesAndroidInjector
    abstract fun contributeStoreDirectoryFragmentInjector(): StoreDirectoryFragment

    /**
     * CollectionModule likewise applies only to CollectionFragment.
     */
    @ContributesAndroidInjector(modules = [CollectionModule::class])
    abstract fun contributeCollectionFragmentInjector(): CollectionFragment

    @ContributesAndroidInjector
    abstract fun contributesDealerReviewsFragmentInjector(): DealerReviewsFragment
}
