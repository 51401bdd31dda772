package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository

import io.reactivex.Observable
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.model.SellingListing
import nz.co.fenrevel.wrapper.model.SellingListingResponse
import nz.co.fenrevel.wrapper.rx.WrapperComposer
import retrofit2.Response

/**
 * Expects a parameter, of type [ListingTemplate], which will be converted into
 * a type that the [SellingApi] consumes.
 */
class FeesRepository(
	private val sellingApi: SellingApi,
	private val converter: (ListingTemplate) -> SellingListing
) {

	/**
	 * The template is converted before the request is built, so converter exceptions are thrown on
	 * this call rather than through the returned Observable.
	 */
	fun retrieveFees(listingTemplate: ListingTemplate): Observable<Response<SellingListingResponse>> =
		sellingApi
			.retrieveFeesForListingAnItemRx(converter(listingTemplate))
			.compose(WrapperComposer())
}
