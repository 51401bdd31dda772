package nz.co.fenrevel.alpha.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the testing sign-up screen shows: joining when [isInAlpha] is false, leaving when true.
 */
@Parcelize
data class SignUpConfig(
    val isInAlpha: Boolean,
    val dialogTitle: String,
    val message: String,
    val testingGroupUrl: String,
    val moreInfoUrl: String
) : Parcelable
