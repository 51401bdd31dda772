/*
 * Builds an autocomplete-data request from a listing template with the injected converter and
 * sends it through the selling API. It returns the raw Retrofit response stream that the attribute
 * and start-price repositories each unwrap in their own way.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.listingsuggestion.repository

import io.reactivex.Observable
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest
import nz.co.fenrevel.wrapper.model.response.ListingAutocompleteDataResponse
import nz.co.fenrevel.wrapper.rx.WrapperComposer
import retrofit2.Response

class ListingAutocompleteDataRepository(
    private val sellingApi: SellingApi,
    private val converter: (ListingTemplate) -> ListingAutocompleteDataRequest
) {

    /**
     * The body is not checked here, so a non-2xx or empty response reaches callers unchanged.
     * WrapperComposer is applied to the whole call stream.
     */
    fun retrieveSuggestedListingField(listingTemplate: ListingTemplate): Observable<Response<ListingAutocompleteDataResponse>> {
        return converter.invoke(listingTemplate)
            .let { sellingApi.retrieveSuggestedCategoriesRx(it) }
            .compose(WrapperComposer())
    }

}
