/*
 * Describes a navigation stack entry for PagedSellFragment that holds a listing ID, which may be
 * null, and a listing mode. buildStackElement turns these into fragment arguments. The entry
 * survives parceling through writeToParcel and Creator, which must read the fields in the order
 * they were written.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.fragment.sell.PagedSellFragment

class SellStackElementBuilder(private val listingId: String?, private val listingMode: ListingTemplate.ListingMode) : StackElementBuilder<PagedSellFragment>(SimpleFragmentActivity::class.java) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellStackElementBuilder> = Creator()
    }

    override fun buildStackElement(): StackElement<PagedSellFragment> {
        val fragmentArguments = Bundle().apply {
            putString("id", listingId)
            putSerializable("nz.co.fenrevel.fenrevel.ListingMode", listingMode)
            putSerializable("fragment_class_to_attach", PagedSellFragment::class.java)
        }

        return StackElement(fragmentArguments, PagedSellFragment::class.java)
    }

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel: the listing ID first, then the mode's enum
     * name. A null listing ID is written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeString(listingMode.name)
    }

    class Creator : Parcelable.Creator<SellStackElementBuilder> {
        /**
         * The mode is restored by name, so a missing name or one that matches no constant makes
         * this throw.
         */
        override fun createFromParcel(source: Parcel) = SellStackElementBuilder(source.readString(), ListingTemplate.ListingMode.valueOf(source.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<SellStackElementBuilder>(size)
    }
}
