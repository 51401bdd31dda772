package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import nz.co.fenrevel.member.data.FeedbackUiData

/**
 * Represents a favourite seller with a nickname, feedback and notification frequencies.
 */
data class FavouriteSellerUIData(
    val nickname: String,
    val uiFeedBackUiData: FeedbackUiData,
    val listingText: String?,
    val emailFrequencyText: String?,
    val pushFrequencyText: String?,
    val favouriteId: String,
    val memberId: String,
    val emailFrequency: Int,
    val pushFrequency: Int,
    val favouriteOption: String
)
