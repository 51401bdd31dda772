/*
 * Holds the price and category suggestion lists and parcels them by hand as two length-prefixed
 * runs. writeToParcel writes the price count and then each price item, followed by the category
 * count and each category item. CREATOR reads a count, decodes that many items with the type's
 * parcel creator, then moves on to the next list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SuggestionsState(
    val priceSuggestions: List<PriceSuggestion> = emptyList(),
    val categorySuggestions: List<CategorySuggestion> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionsState> =
            object : Parcelable.Creator<SuggestionsState> {
                override fun createFromParcel(source: Parcel): SuggestionsState {
                    return SuggestionsState(
                        priceSuggestions =
                            (0 until source.readInt()).map {
                                // parcelableCreator returns PriceSuggestion's Parcelable creator,
                                // which reads one item from the current parcel position.
                                parcelableCreator<PriceSuggestion>().createFromParcel(source)
                            },
                        categorySuggestions =
                            (0 until source.readInt()).map {
                                parcelableCreator<CategorySuggestion>().createFromParcel(source)
                            },
                    )
                }

                override fun newArray(size: Int): Array<SuggestionsState?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            // The size goes first so the reader knows where the price items end and the category
            // count begins.
            writeInt(priceSuggestions.size)
            priceSuggestions.forEach { priceSuggestion ->
                priceSuggestion.writeToParcel(this, flags)
            }

            writeInt(categorySuggestions.size)
            categorySuggestions.forEach { categorySuggestion ->
                categorySuggestion.writeToParcel(this, flags)
            }
        }
    }
}
