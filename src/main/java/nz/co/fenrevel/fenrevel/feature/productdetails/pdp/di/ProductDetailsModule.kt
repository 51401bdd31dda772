/*
 * Creates the product details screen's objects with plain factory methods. It makes a store that
 * starts from a default ProductDetailsState, a resource provider built from a Context, a state
 * mapper built on that provider, a seller selector view model backed by a sellers repository, and
 * a delegate that joins the store and the mapper. Because of the parameters, the resource provider
 * must exist before the mapper, and the store and mapper must both exist before the delegate.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di

import android.content.Context
import nz.co.fenrevel.productdetails.sellers.data.ProductSellersRepository
import nz.co.fenrevel.productdetails.sellers.presentation.DefaultSellerSelectorViewModel
import nz.co.fenrevel.productdetails.sellers.presentation.SellerSelectorViewModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.ProductDetailsState
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.DefaultProductDetailsResourceProvider
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsResourceProvider
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsStateMapper
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewState

class ProductDetailsModule {

    /**
     * Each call builds a new Store, so whoever shares one store must keep the returned instance
     * rather than calling this again.
     */
    fun provideProductDetailsStore(): Store<ProductDetailsState, ProductDetailsEvent> =
        Store(ProductDetailsState())

    fun provideProductDetailsResourceProvider(
        context: Context
    ): ProductDetailsResourceProvider = DefaultProductDetailsResourceProvider(context)

    fun provideProductDetailsStateMapper(
        resourceProvider: ProductDetailsResourceProvider
    ): ProductDetailsStateMapper = ProductDetailsStateMapper(resourceProvider)

    fun provideSellerSelectorScreenModel(
        repository: ProductSellersRepository
    ): SellerSelectorViewModel = DefaultSellerSelectorViewModel(repository)

    /**
     * The delegate's four type arguments pair the domain state and events with the view state and
     * view events, so the mapper passed in must match those same types.
     */
    fun provideProductDetailsStoreDelegate(
        store: Store<ProductDetailsState, ProductDetailsEvent>,
        mapper: ProductDetailsStateMapper
    ): ScaffoldStoreViewModelDelegate<ProductDetailsState, ProductDetailsEvent, ProductDetailsViewState, ProductDetailsViewEvent> =
        ScaffoldStoreViewModelDelegate(store, mapper)
}
