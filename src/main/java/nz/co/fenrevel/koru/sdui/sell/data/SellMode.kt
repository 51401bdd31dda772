package nz.co.fenrevel.koru.sdui.sell.data

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Represents the different modes the Selling Wizard can be launched in
 */
@Instrumented
sealed class SellMode: Parcelable {
	/**
	 * Parcelable so the mode can travel in an Intent or saved state; a data object keeps equality
	 * and toString stable across restores.
	 */
	@Parcelize
	data object Default: SellMode()

	@Parcelize
	data class Relist(val listingId: String): SellMode()

	@Parcelize
	data class SellSimilar(val listingId: String): SellMode()

	@Parcelize
	data class Edit(val listingId: String): SellMode()
}
