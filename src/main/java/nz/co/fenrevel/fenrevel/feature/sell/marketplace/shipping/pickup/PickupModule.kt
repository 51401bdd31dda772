package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup

import dagger.Binds
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.Pages
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model.PickupState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.CachingPlacesRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.PlacesDataSource
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.PlacesRepository
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository.RemotePlacesDataSource

/**
 * The pickup activity's bindings: places come from the wrapper and are cached per activity, and
 * the picker starts on the first (locality) page with nothing loaded.
 */
@Module
abstract class PickupModule {

    @Binds
    abstract fun bindPlacesDataSource(dataSource: RemotePlacesDataSource): PlacesDataSource

    @Binds
    abstract fun bindPlacesRepository(repository: CachingPlacesRepository): PlacesRepository

    companion object {
        @Provides
        fun provideInitialState(): PickupState = PickupState(pages = Pages())
    }
}
