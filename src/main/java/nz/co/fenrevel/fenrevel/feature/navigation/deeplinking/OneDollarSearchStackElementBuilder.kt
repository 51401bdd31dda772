/*
 * Opens the standard search container with a search parameter map, a flag for showing the category
 * dialog and an optional category. buildStackElement passes them in a Bundle under fixed keys
 * together with a constant search API value. The Parcelable methods flatten the map into a count
 * followed by key/value string pairs, then write the flag as an int and the category as a
 * Serializable.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment

class OneDollarSearchStackElementBuilder constructor(
    private val parameters: HashMap<String, String>,
    private val showCategoryDialog: Boolean,
    private val category: Category? = null
) : StackElementBuilder<StandardSearchContainerFragment>() {

    override fun buildStackElement(): StackElement<StandardSearchContainerFragment> {
        val bundle = Bundle()
        bundle.putString("EXTRA_SEARCH_API", "-116")
        bundle.putSerializable("EXTRA_PARAMS", parameters)
        bundle.putSerializable("EXTRA_START_CATEGORY_DIALOG", showCategoryDialog)
        bundle.putSerializable("EXTRA_CATEGORY_OBJ", category)
        return StackElement(bundle, StandardSearchContainerFragment::class.java)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The entry count comes first so the reader knows how many pairs follow, e.g. two entries
        // write 2, k1, v1, k2, v2.
        dest.writeInt(parameters.size)
        parameters.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(if (showCategoryDialog) 1 else 0)
        dest.writeSerializable(category)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneDollarSearchStackElementBuilder> {
            override fun createFromParcel(parcel: Parcel): OneDollarSearchStackElementBuilder {

                //Read parameter map
                val len = parcel.readInt()
                // The map starts with the written count as its initial capacity; each key and
                // value must have been written non-null, since the !! throws otherwise.
                val parameters: HashMap<String, String> = HashMap(len)
                for(i in 0 until len) {
                    parameters[parcel.readString()!!] = parcel.readString()!!
                }

                val showCategoryDialog = parcel.readInt() != 0
                // readSerializable returns null when null was written, so the cast targets the
                // nullable type.
                val category = parcel.readSerializable() as Category?
                return OneDollarSearchStackElementBuilder(parameters, showCategoryDialog, category)
            }

            override fun newArray(size: Int): Array<OneDollarSearchStackElementBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
