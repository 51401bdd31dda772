/*
 * Maps delivery country names to tax types by their position in a supplied array, and maps tax
 * types back to names. A Parcel carries only that array, so the receiving side rebuilds the same
 * index mapping.
 */
package nz.co.fenrevel.fenrevel.feature.buy.taxes

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.TaxType

class TaxCountryProvider(
    private val deliveryCountries: Array<String>,
) : Parcelable {

    /*
    Keys are indexes into deliveryCountries, so they depend on the order of that array
    */
    private val taxedCountriesMap = mapOf(0 to TaxType.NZ, 1 to TaxType.AU)

    fun getType(deliveryCountry: String): TaxType? {
        val index = deliveryCountries.indexOf(deliveryCountry)
        // Null for a country not in the array, or for one whose index is neither 0 nor 1.
        return if (index == -1) null else taxedCountriesMap[index]
    }

    fun getFullCountryName(taxType: TaxType): String {
        return taxedCountriesMap
            .filter { taxType == it.value }
            .keys
            .single()
            .let { deliveryCountries[it] }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(deliveryCountries)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxCountryProvider> =
            object : Parcelable.Creator<TaxCountryProvider> {
                override fun createFromParcel(parcel: Parcel): TaxCountryProvider {
                    return TaxCountryProvider(parcel.createStringArray())
                }

                override fun newArray(size: Int): Array<TaxCountryProvider?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
