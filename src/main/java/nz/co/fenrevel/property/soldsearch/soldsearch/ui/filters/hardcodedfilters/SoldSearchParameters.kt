package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The starting values of a sold search; justSold limits it to recent sales.
 */
@Parcelize
data class SoldSearchParameters(val justSold: Boolean = true) : Parcelable {

    companion object {
        /** Reads the "just_sold" query parameter; only "false" turns it off. */
        fun fromUri(uri: Uri): SoldSearchParameters =
            SoldSearchParameters(uri.getQueryParameter("just_sold") != "false")
    }
}
