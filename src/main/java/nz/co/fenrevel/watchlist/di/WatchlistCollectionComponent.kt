/*
 * Dagger component that injects the watchlist collection screens. Each listed fragment or bottom
 * sheet calls its inject overload with itself to receive its @Inject fields. The Builder only
 * builds the component.
 */
package nz.co.fenrevel.watchlist.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment

@Instrumented
internal interface WatchlistCollectionComponent : DaggerComponent {
    fun inject(createCollectionBottomSheet: CreateCollectionBottomSheet)
    fun inject(collectionListFragment: CollectionListFragment)
    fun inject(collectionDetailFragment: CollectionDetailFragment)
    fun inject(watchlistCollectionContainerFragment: WatchlistCollectionContainerFragment)
    fun inject(manageCollectionFragment: ManageCollectionFragment)
    fun inject(watchlistCreationPromptFragment: WatchlistCreationPromptFragment)

    /**
     * The component takes no inputs before build().
     */
    @Instrumented
    interface Builder {
        fun build(): WatchlistCollectionComponent
    }
}
