/*
 * Describes one credited source by its title, author, notice text and license; it is parcelable so
 * it can sit inside AcknowledgementsState.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Acknowledgement(
    val title: String,
    val author: String,
    val content: String,
    val license: License
) : Parcelable
