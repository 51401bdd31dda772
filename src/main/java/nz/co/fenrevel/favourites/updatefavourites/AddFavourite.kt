package nz.co.fenrevel.favourites.updatefavourites

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * Saves the search of [params] as a favourite with its chosen frequencies and reports the result
 * to [viewModel]'s view. On success the new favourite's id and type are kept on the view model's
 * data and on [params], so later updates, push changes and removal target it.
 */
internal suspend fun addToFavourite(params: UpdateFavouriteParams, viewModel: UpdateFavouritesViewModel) {
    try {
        val data = viewModel.data
        val searchItemType = when (params) {
            is UpdateFavouriteParams.FromSearchResults -> params.searchItemType
            is UpdateFavouriteParams.FromSearchResultsWithPush -> params.searchItemType
            is UpdateFavouriteParams.FromPropertySearchResults -> params.searchItemType
            is UpdateFavouriteParams.FromPropertySearchResultsWithPush -> params.searchItemType
            is UpdateFavouriteParams.FromHomeViaAPI -> {
                viewModel.recentSearchId = params.searchId
                params.searchItemType
            }
            is UpdateFavouriteParams.FromHomeViaAPIWithPush -> {
                viewModel.recentSearchId = params.searchId
                params.searchItemType
            }
            is UpdateFavouriteParams.FromHome, is UpdateFavouriteParams.FromDiscover -> {
                viewModel.recentSearchId = params.searchId
                data?.searchItemType ?: SearchType.GENERAL.stringValue
            }
            // Sellers and existing favourites carry no search type of their own.
            else -> SearchType.GENERAL.stringValue
        }

        val request = SaveSearchRequest.Builder()
            .setSearchString(data?.searchString ?: "")
            .setSearchType(SearchType.fromString(searchItemType))
            .setEmailFrequency(params.emailFrequency)
            .setPushFrequency(params.pushFrequency)
            .build()
        val response = viewModel.wrapper.favouriteApi.saveSearchSuspend(request).bodyOrError()

        if (response.isSaved) {
            val favouriteType = FavouriteType.fromString(response.favouriteType)
            // Sent before recentSearchId is replaced, so the event carries the search it was made
            // from and the new favourite's id.
            viewModel.sendViewEvent(
                OnFavouriteAdded(
                    viewModel.recentSearchId,
                    response.searchId,
                    params.emailFrequency,
                    favouriteType.intValue
                )
            )
            viewModel.recentSearchId = response.searchId
            val favouriteId = response.searchId.toInt()
            viewModel.data = viewModel.data?.copy(isFavourite = true, favouriteId = favouriteId)
            params.favouriteType = favouriteType
            params.favouriteId = favouriteId
        } else {
            viewModel.sendViewEvent(OnAddFavouriteFailed)
        }
    } catch (exception: Exception) {
        viewModel.sendViewEvent(OnAddFavouriteFailed)
    }
}

/**
 * Saves the seller of [params] as a favourite with its chosen email frequency and reports the
 * result to [viewModel]'s view; on success the new favourite's id is kept on [params].
 */
internal suspend fun addSellerToFavourite(params: UpdateFavouriteParams.ForSeller, viewModel: UpdateFavouritesViewModel) {
    try {
        val request = SaveSellerRequest.Builder()
            .setSellerId(params.store.memberId)
            .setEmailFrequency(params.emailFrequency)
            .build()
        val response = viewModel.wrapper.favouriteApi.saveSellerSuspend(request).bodyOrError()

        if (response.isSaved) {
            viewModel.sendViewEvent(
                OnSellerAddedToFavourites(
                    response.searchId,
                    params.store,
                    params.emailFrequency,
                    FavouriteType.fromString(response.favouriteType).intValue
                )
            )
            viewModel.data = viewModel.data?.copy(isFavourite = true)
            params.favouriteId = response.searchId.toInt()
        } else {
            viewModel.sendViewEvent(OnAddFavouriteFailed)
        }
    } catch (exception: Exception) {
        viewModel.sendViewEvent(OnAddFavouriteFailed)
    }
}
