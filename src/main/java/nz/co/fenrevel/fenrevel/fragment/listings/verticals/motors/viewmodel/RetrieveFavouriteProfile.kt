/*
 * Fetches a member's profile through the summary repository, as an extension on
 * MotorsListingViewModel.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.response.MemberResponse

/**
 * The member's id is converted with toInt() before it is handed to the repository.
 */
internal suspend fun MotorsListingViewModel.retrieveFavouriteProfile(
    member: Member
): MemberResponse = summaryRepository.retrieveProfile(member.memberId.toInt())
