/*
 * Gets a LimitedMember's feedback percentage by first building a full Member through toMember.
 */
@file:JvmName("ExchangeStateMapperKt")

package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import nz.co.fenrevel.wrapper.model.offers.LimitedMember

internal val LimitedMember.positivePercentage: Double
    get() = this.toMember().memberFeedbackPercentage
