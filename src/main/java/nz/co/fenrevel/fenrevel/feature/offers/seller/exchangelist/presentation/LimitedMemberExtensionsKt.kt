/*
 * Builds a full Member from a LimitedMember. It copies the id, nickname, feedback counts,
 * authentication flag and join date, and wraps the photo in a SimpleMemberProfile.
 */
@file:JvmName("LimitedMemberExtensionsKt")

package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.SimpleMemberProfile
import nz.co.fenrevel.wrapper.model.offers.LimitedMember

fun LimitedMember.toMember(): Member {
    // Any field not set below keeps whatever Member's no-argument constructor gives it.
    val member = Member()
    member.memberId = this.memberId
    member.nickname = this.nickname
    member.uniqueNegative = this.uniqueNegative
    member.uniquePositive = this.uniquePositive
    member.feedbackCount = this.feedbackCount
    member.setIsAuthenticated(this.isAuthenticated)
    member.dateJoined = this.dateJoined
    member.profile = SimpleMemberProfile(this.photo)
    return member
}
