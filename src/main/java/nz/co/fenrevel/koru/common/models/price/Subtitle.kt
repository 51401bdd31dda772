/*
 * Parcelable subtitle text, with an optional learn-more icon and component that default to null.
 */
package nz.co.fenrevel.koru.common.models.price

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.koru.common.models.Icon

@Parcelize
data class Subtitle(
    val text: String,

    val learnMoreIcon: Icon? = null,

    val learnMoreComponent: LearnMoreComponent? = null
) : Parcelable
