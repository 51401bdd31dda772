/*
 * Parcelable donation entry; @Parcelize generates the code that writes and reads it.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Donation(
    val charityType: Int,
    val title: String,
    val subtitle: String,
    val imageSource: String,
    val darkModeImageSource: String,
    var isChecked: Boolean
) : Parcelable
