/*
 * Holds the basic sell-form fields as an immutable state. The state changes only through reduce,
 * where each event type produces a copy with one field replaced. The same state can be written to
 * and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must use the same
 * order: title, description, the two booleans as ints, then the attribute count followed by
 * key/value string pairs.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.BasicSellStateEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.DeclarationEnabled
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnAttributeSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.OnConditionChange
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SellDescriptionChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SellTitleChanged

@Serializable
@Instrumented
data class BasicSellState(
    val listingTitle: String? = null,
    val currentDescription: String? = null,
    val isDeclarationEnabled: Boolean = false,
    val isConditionUsed: Boolean = true,
    val selectedAttributes: Map<String, String> = emptyMap()
) :
    ParcelableState<BasicSellStateEvent, BasicSellState> {
    /**
     * Never mutates this state: each branch copies it with exactly one field changed and leaves
     * all other fields as they were.
     */
    override fun reduce(event: BasicSellStateEvent): BasicSellState {
        return when (event) {
            is OnConditionChange -> {
                this.copy(isConditionUsed = event.isUsed)
            }
            is OnAttributeSelected -> {
                // Adding a pair to a map inserts a new entry or replaces the value for an existing
                // name. Selecting size M and then L for the same attribute leaves only L.
                this.copy(
                    selectedAttributes = this.selectedAttributes + (event.name to event.selectedValue)
                )
            }
            is SellDescriptionChanged -> {
                this.copy(currentDescription = event.description)
            }
            is DeclarationEnabled -> {
                this.copy(isDeclarationEnabled = event.isEnabled)
            }
            is SellTitleChanged -> {
                this.copy(listingTitle = event.title)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicSellState> = Creator()
    }

    class Creator : Parcelable.Creator<BasicSellState> {
        override fun createFromParcel(parcel: Parcel): BasicSellState {
            return BasicSellState(
                listingTitle = parcel.readString(),
                currentDescription = parcel.readString(),
                isDeclarationEnabled = parcel.readInt() != 0,
                isConditionUsed = parcel.readInt() != 0,
                selectedAttributes = buildMap {
                    // The count written by writeToParcel comes before the pairs, and each pair is
                    // read key first, then value. The map holds non-null strings, so the !!
                    // expects a string in every slot.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BasicSellState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingTitle)
        dest.writeString(currentDescription)
        // Booleans go out as 1 or 0, and createFromParcel reads any non-zero int as true.
        dest.writeInt(1.takeIf { isDeclarationEnabled } ?: 0)
        dest.writeInt(1.takeIf { isConditionUsed } ?: 0)
        selectedAttributes.let { attributes ->
            dest.writeInt(attributes.size)
            attributes.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }
}
