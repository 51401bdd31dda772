/*
 * Saves a member as a favourite seller through the summary repository and returns the Retrofit
 * response.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import retrofit2.Response

/**
 * The member id is converted to Int and the frequency text to an EmailFrequency before the call.
 */
suspend fun MotorsListingViewModel.saveSellerForMember(member: Member, frequencyType: String): Response<FavouritesUpdateResponse> =
    summaryRepository.saveSeller(
        member.memberId.toInt(),
        EmailFrequency.fromString(frequencyType),
    )
