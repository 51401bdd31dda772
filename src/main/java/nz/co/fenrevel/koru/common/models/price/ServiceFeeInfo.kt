/*
 * Parcelable price-service-fee data whose Parcel writing and reading come from the generated
 * Parcelize implementation.
 */
package nz.co.fenrevel.koru.common.models.price

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.koru.type.IconType

@Parcelize
data class ServiceFeeInfo(
    val text: String,
    val learnMoreLink: String,
    val learnMoreComponent: LearnMoreComponent?,
    val iconType: IconType,
    private val iconUri: String?
) : Parcelable
