package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The licence an acknowledgement is given under: its name, shown on the row, and the link that a
 * tap on the row opens.
 */
@Parcelize
data class License(
    val name: String,
    val link: String
) : Parcelable
