/*
 * Option value and option type pair that labels each option tree node; equality, hashing and the
 * parcel form all use both strings.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain.optiontree

import android.os.Parcel
import android.os.Parcelable

data class OptionNodeData(
    val optionValue: String,
    val optionType: String
) : Parcelable {

    /**
     * Nodes compare through this, so the same value under different option types, such as "Large"
     * for Size and for Fit, stays distinct.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else if (other is OptionNodeData) {
            other.optionValue == this.optionValue && other.optionType == this.optionType
        } else {
            false
        }
    }

    /**
     * Combines both field hashes with the usual multiplier of 31, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = optionValue.hashCode()
        result = 31 * result + optionType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionNodeData(optionValue=$optionValue, optionType=$optionType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionValue)
        dest.writeString(optionType)
    }

    companion object CREATOR : Parcelable.Creator<OptionNodeData> {
        /**
         * Reads the value and then the type, the order writeToParcel writes them; a null string
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): OptionNodeData {
            return OptionNodeData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OptionNodeData?> {
            return arrayOfNulls(size)
        }
    }
}
