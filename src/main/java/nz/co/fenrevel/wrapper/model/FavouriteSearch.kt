/*
 * Holds one saved favourite search, built by Jackson through the annotated constructor from JSON
 * properties such as "FavouriteId" and "Keywords", and made Parcelable so it can be passed between
 * Android components. writeToParcel writes every property in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the same constructor, so the
 * two lists must always change together. The platform finds the Creator through the CREATOR field
 * in the companion.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * A search the user has saved as a favourite.
 */
@Instrumented
data class FavouriteSearch @JsonCreator constructor(
        @JsonProperty("EmailOptions") var emailOptions: String?,
        @JsonProperty("FavouritePushFrequency") var favouritePushFrequency: String?,
        @JsonProperty("FavouriteId") val favouriteId: String,
        @JsonProperty("Option") val option: String,
        @JsonProperty("CategoryPath") val categoryPath: String?,
        @JsonProperty("CategoryName") val categoryName: String?,
        @JsonProperty("Category") var category: String?,
        @JsonProperty("CategoryId") var categoryId: String,
        @JsonProperty("Keywords") val keywords: String?,
        @JsonProperty("SearchType") val searchType: String,
        @JsonProperty("RegionId") val regionId: String,
        @JsonProperty("SearchApi") var searchApi: String,
        @JsonProperty("SearchString") var searchString: String?,
        @JsonProperty("LastAccessed") val lastAccessed: Date?,
        @JsonProperty("Attributes") val attributes: CollectionContainer<FavouriteAttribute>?,
        @JsonProperty("StaticMapsImage") val staticMapsImage: String? = null,
        @JsonProperty("Label") var label: String? = null

) : Parcelable {

    /**
     * Entries are separated by a comma and a space so their text stays apart in the output.
     */
    override fun toString(): String {
        // Lists every property as name='value', with a null shown as null, but puts attributes
        // before lastAccessed and leaves out the class name that the generated data class form
        // would print.
        return StringBuilder()
                .append("emailOptions='$emailOptions', ")
                .append("favouritePushFrequency='$favouritePushFrequency', ")
                .append("favouriteId='$favouriteId', ")
                .append("option='$option', ")
                .append("categoryPath='$categoryPath', ")
                .append("categoryName='$categoryName', ")
                .append("category='$category', ")
                .append("categoryId='$categoryId', ")
                .append("keywords='$keywords', ")
                .append("searchType='$searchType', ")
                .append("regionId='$regionId', ")
                .append("searchApi='$searchApi', ")
                .append("searchString='$searchString', ")
                .append("attributes='$attributes', ")
                .append("lastAccessed='$lastAccessed', ")
                .append("staticMapsImage='$staticMapsImage', ")
                .append("label='$label'")
                .toString()
    }

    /**
     * Returns 0 because the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional and carries no field names, so each write here must line up with
     * the read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailOptions)
        dest.writeString(favouritePushFrequency)
        dest.writeString(favouriteId)
        dest.writeString(option)
        dest.writeString(categoryPath)
        dest.writeString(categoryName)
        dest.writeString(category)
        dest.writeString(categoryId)
        dest.writeString(keywords)
        dest.writeString(searchType)
        dest.writeString(regionId)
        dest.writeString(searchApi)
        dest.writeString(searchString)
        // The Date goes in as a Serializable and comes back through readSerializable with a cast,
        // so a null date stays null.
        dest.writeSerializable(lastAccessed)
        // The flags are passed on so the attributes container is written under the same flags as
        // this object.
        dest.writeParcelable(attributes, flags)
        dest.writeString(staticMapsImage)
        dest.writeString(label)
    }

    class Creator : Parcelable.Creator<FavouriteSearch> {
        override fun createFromParcel(source: Parcel): FavouriteSearch {
            // Arguments follow the write order, and a null read for favouriteId, option,
            // categoryId, searchType, regionId or searchApi makes its !! throw a
            // NullPointerException instead of building the object.
            return FavouriteSearch(
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readParcelable(FavouriteSearch::class.java.classLoader),
                    source.readString(),
                    source.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<FavouriteSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteSearch> = Creator()
    }
}
