/*
 * Defines a closed family of parameter objects, each carrying the settings for one favourite
 * update: favourite type, search id, favourite id, search type, email and push frequency, search
 * string, category code and label, plus an extra of its own such as an item type or a Store. The
 * sealed base supplies defaults. Each data class subclass overrides the properties it takes from
 * its caller and passes fixed values to the base constructor for the rest. Every subclass
 * implements Parcelable by hand: writeToParcel writes its own constructor fields in a fixed order,
 * and its CREATOR reads them back in exactly that order, so the two must always change together.
 * Fields a subclass does not take in its constructor are not parcelled and come back with their
 * fixed value after a round trip.
 */
package nz.co.fenrevel.favourites.model

import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * Every property is open so that a subclass can override it with its own constructor parameter.
 * Reads of an overridden property resolve to the subclass's field, while a property the subclass
 * does not override returns whatever was passed to this constructor. The var properties can be
 * reassigned after construction. On a subclass that does not override one, the new value lives
 * only in the base, so it is neither written to the parcel nor seen by the data class equals,
 * hashCode or copy. Being sealed, a when over the type can list these subclasses exhaustively.
 */
sealed class UpdateFavouriteParams(
    open var favouriteType: FavouriteType,  // required param
    open val searchId: String,              // required param

    // optional params
    open var favouriteId: Int = 0,
    open val searchType: FavouriteSearchType = FavouriteSearchType.RECENT_SEARCH,
    open var emailFrequency: EmailFrequency = EmailFrequency.UNKNOWN,
    open var pushFrequency: PushFrequency = PushFrequency.UNKNOWN,
    open val searchString: String? = "",
    open val isSpecialPushRuleApplied: Boolean = false,
    open val searchCategoryCode: String? = "",
    open var savedSearchLabel: String? = "",
    open val hasActualLabel: Boolean = false

) : Parcelable {

    /**
     * Variant with no search id or favourite id. It passes an empty search id, favourite id 0,
     * RECENT_SEARCH, UNKNOWN email and push frequencies and no special push rule to the base, and
     * adds a non-null searchItemType that only the subclass stores. Its data class equality and
     * copy cover only these six constructor values.
     */
    data class FromSearchResults(
        override var favouriteType: FavouriteType,
        override val searchString: String?,
        val searchItemType: String,
        override val searchCategoryCode: String?,
        override var savedSearchLabel: String?,
        override val hasActualLabel: Boolean
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = "",
        favouriteId = 0,
        searchType = FavouriteSearchType.RECENT_SEARCH,
        emailFrequency = EmailFrequency.UNKNOWN,
        pushFrequency = PushFrequency.UNKNOWN,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromSearchResults> = object : Parcelable.Creator<FromSearchResults> {
                // Reads the six values in the order writeToParcel writes them.
                // FavouriteType.valueOf throws IllegalArgumentException when the stored name
                // matches no constant. The !! on the type name and on searchItemType throws if a
                // null string is read, while the three nullable strings keep a written null as
                // null.
                override fun createFromParcel(source: android.os.Parcel): FromSearchResults
                        = FromSearchResults(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchString = source.readString(),
                    searchItemType = source.readString()!!,
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                // Used by the framework to build typed arrays; every slot starts null and is later
                // filled by createFromParcel.
                override fun newArray(size: Int): Array<FromSearchResults?> = arrayOfNulls(size)
            }
        }

        /**
         * Returning 0 declares that the parcelled data contains no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * with(dest) routes each write call to the parcel. The order of these writes is the wire
         * format that createFromParcel depends on, so inserting or moving one write shifts every
         * later read.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            // Enums travel as their constant name rather than their ordinal. Reordering enum
            // constants therefore leaves stored values readable, but renaming a constant does not.
            writeString(favouriteType.name)
            writeString(searchString)
            writeString(searchItemType)
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader maps any
            // non-zero value to true. For example, hasActualLabel = true writes 1 and reads back
            // as true.
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Extends the search-results variant with a caller-supplied search id, favourite id, email and
     * push frequencies and the special push rule flag. searchType is still fixed to RECENT_SEARCH
     * and is never parcelled.
     */
    data class FromSearchResultsWithPush(
        override var favouriteType: FavouriteType,
        override val searchString: String?,
        val searchItemType: String,
        override val searchId: String,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency,
        override var pushFrequency: PushFrequency,
        override val isSpecialPushRuleApplied: Boolean,
        override val searchCategoryCode: String?,
        override var savedSearchLabel: String?,
        override val hasActualLabel: Boolean
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        favouriteId = favouriteId,
        searchType = FavouriteSearchType.RECENT_SEARCH,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchString = searchString,
        isSpecialPushRuleApplied = isSpecialPushRuleApplied,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromSearchResultsWithPush> = object :
                Parcelable.Creator<FromSearchResultsWithPush> {
                // Eleven reads matching writeToParcel below. searchId is read with !!, which holds
                // because its String type keeps it non-null on the writing side; an empty search
                // id round-trips as empty.
                override fun createFromParcel(source: android.os.Parcel): FromSearchResultsWithPush
                        = FromSearchResultsWithPush(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchString = source.readString(),
                    searchItemType = source.readString()!!,
                    searchId = source.readString()!!,
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    isSpecialPushRuleApplied = source.readInt() != 0,
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromSearchResultsWithPush?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchString)
            writeString(searchItemType)
            writeString(searchId)
            // favouriteId is written as a raw Int, so 0 and negative values round-trip unchanged.
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            writeString(pushFrequency.name)
            // The special push rule flag uses the same 1/0 encoding and sits between the push
            // frequency and the category code; createFromParcel reads it at that same position.
            writeInt((if (isSpecialPushRuleApplied) 1 else 0))
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Like FromSearchResultsWithPush but without a push frequency or a special rule. The base
     * receives PushFrequency.UNKNOWN and false, and neither is stored in the parcel. pushFrequency
     * is not overridden here, so a value assigned to it on an instance is lost after unparcelling,
     * and the property reads UNKNOWN again.
     */
    data class FromPropertySearchResults(
        override var favouriteType: FavouriteType,
        override val searchString: String?,
        val searchItemType: String,
        override val searchId: String,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency,
        override val searchCategoryCode: String?,
        override var savedSearchLabel: String?,
        override val hasActualLabel: Boolean
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        favouriteId = favouriteId,
        emailFrequency = emailFrequency,
        searchType = FavouriteSearchType.RECENT_SEARCH,
        pushFrequency = PushFrequency.UNKNOWN,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromPropertySearchResults> = object : Parcelable.Creator<
                    FromPropertySearchResults> {
                // Nine reads in writeToParcel order, with both nullable strings at the end read
                // without !!.
                override fun createFromParcel(source: android.os.Parcel): FromPropertySearchResults
                        = FromPropertySearchResults(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchString = source.readString(),
                    searchItemType = source.readString()!!,
                    searchId = source.readString()!!,
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromPropertySearchResults?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchString)
            writeString(searchItemType)
            writeString(searchId)
            writeInt(favouriteId)
            // No push frequency is written, so emailFrequency is followed directly by the category
            // code, and the reader expects exactly that.
            writeString(emailFrequency.name)
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Adds a caller-supplied pushFrequency to FromPropertySearchResults. isSpecialPushRuleApplied
     * is fixed to false for this variant and is not parcelled.
     */
    data class FromPropertySearchResultsWithPush(
        override var favouriteType: FavouriteType,
        override val searchString: String?,
        val searchItemType: String,
        override val searchId: String,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency,
        override var pushFrequency: PushFrequency,
        override val searchCategoryCode: String?,
        override var savedSearchLabel: String?,
        override val hasActualLabel: Boolean
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        favouriteId = favouriteId,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchType = FavouriteSearchType.RECENT_SEARCH,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromPropertySearchResultsWithPush> = object : Parcelable.Creator<FromPropertySearchResultsWithPush> {
                // Reads ten values. Here pushFrequency sits between emailFrequency and the
                // category code, while FromSearchResultsWithPush also places the special rule flag
                // after it. Both enum reads use valueOf, so an unknown name throws.
                override fun createFromParcel(source: android.os.Parcel): FromPropertySearchResultsWithPush
                        = FromPropertySearchResultsWithPush(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchString = source.readString(),
                    searchItemType = source.readString()!!,
                    searchId = source.readString()!!,
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromPropertySearchResultsWithPush?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchString)
            writeString(searchItemType)
            writeString(searchId)
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            // Push frequency is the only field this variant parcels beyond
            // FromPropertySearchResults. It must stay directly after emailFrequency to line up
            // with the reader.
            writeString(pushFrequency.name)
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Variant that reports FAVOURITE_SEARCH as its search type and has an empty search id.
     * searchString is non-nullable here and defaults to empty. A caller passing only the type and
     * favouriteId therefore gets UNKNOWN frequencies, an empty string and no label. No category
     * code or saved label is passed, so both read as the base default of an empty string, and
     * neither is parcelled.
     */
    data class FromNewFavourites(
        override var favouriteType: FavouriteType,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency = EmailFrequency.UNKNOWN,
        override var pushFrequency: PushFrequency = PushFrequency.UNKNOWN,
        override val searchString: String = "",
        override val hasActualLabel: Boolean = false
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = "",
        favouriteId = favouriteId,
        searchType = FavouriteSearchType.FAVOURITE_SEARCH,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        hasActualLabel = hasActualLabel

    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromNewFavourites> = object : Parcelable.Creator<FromNewFavourites> {
                // Six reads. searchString uses !!, which holds because the field is non-null when
                // written, and an empty string comes back empty.
                override fun createFromParcel(source: android.os.Parcel): FromNewFavourites
                        = FromNewFavourites(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    searchString = source.readString()!!,
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromNewFavourites?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Example: FromNewFavourites(type, 42) writes the type name, 42, "UNKNOWN", "UNKNOWN", ""
         * and 0, in that order.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            writeString(pushFrequency.name)
            writeString(searchString)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Like FromNewFavourites, with FAVOURITE_SEARCH and an empty search id, but every field is
     * required. It also carries the category code and saved label, which are therefore parcelled.
     */
    data class FromFavourites(
        override var favouriteType: FavouriteType,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency,
        override var pushFrequency: PushFrequency,
        override val searchString: String,
        override val searchCategoryCode: String?,
        override var savedSearchLabel: String?,
        override val hasActualLabel: Boolean
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = "",
        favouriteId = favouriteId,
        searchType = FavouriteSearchType.FAVOURITE_SEARCH,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromFavourites> = object : Parcelable.Creator<FromFavourites> {
                // Eight reads. The non-null searchString uses !!, while the category code and the
                // label use plain readString and may come back null.
                override fun createFromParcel(source: android.os.Parcel): FromFavourites
                        = FromFavourites(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    searchString = source.readString()!!,
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromFavourites?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            writeString(pushFrequency.name)
            writeString(searchString)
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Takes a search id and an optional search type, so it is one of the variants whose searchType
     * is chosen by the caller rather than fixed. With no favourite id parameter, favouriteId reads
     * as the base default 0, and searchString is always empty. searchItemTypeToDisplay defaults to
     * "listings" and is public in this variant.
     */
    data class FromHome(
        override var favouriteType: FavouriteType,
        override val searchId: String,
        override val searchType: FavouriteSearchType = FavouriteSearchType.RECENT_SEARCH,
        override var emailFrequency: EmailFrequency = EmailFrequency.UNKNOWN,
        val searchItemTypeToDisplay: String? = "listings",
        override val hasActualLabel: Boolean = false
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        searchType = searchType,
        emailFrequency = emailFrequency,
        pushFrequency = PushFrequency.UNKNOWN,
        searchString = "",
        isSpecialPushRuleApplied = false,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromHome> = object : Parcelable.Creator<FromHome> {
                // The search type is read by name through FavouriteSearchType.valueOf, so
                // whichever constant the caller chose survives the round trip.
                // searchItemTypeToDisplay is nullable and may come back null.
                override fun createFromParcel(source: android.os.Parcel): FromHome
                        = FromHome(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchId = source.readString()!!,
                    searchType = FavouriteSearchType.valueOf(source.readString()!!),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    searchItemTypeToDisplay = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromHome?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Example: FromHome(type, "123") writes the type name, "123", "RECENT_SEARCH", "UNKNOWN",
         * "listings" and 0, six values in total.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchId)
            writeString(searchType.name)
            writeString(emailFrequency.name)
            writeString(searchItemTypeToDisplay)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Caller-chosen search type plus favourite id, search string, item type and push frequency.
     * searchItemTypeToDisplay is private, so outside code cannot read it, yet it still takes part
     * in the parcel and in data class equality. Only favouriteType, searchId, searchString,
     * searchItemType and favouriteId lack defaults. Because the defaulted searchType comes before
     * the required searchString, callers must use named arguments to skip it.
     */
    data class FromHomeViaAPIWithPush(
        override var favouriteType: FavouriteType,
        override val searchId: String,
        override val searchType: FavouriteSearchType = FavouriteSearchType.RECENT_SEARCH,
        override val searchString: String,
        val searchItemType: String,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency = EmailFrequency.UNKNOWN,
        private val searchItemTypeToDisplay: String? = "listings",
        override var pushFrequency: PushFrequency = PushFrequency.UNKNOWN,
        override val searchCategoryCode: String? = "",
        override var savedSearchLabel: String? = "",
        override val hasActualLabel: Boolean = false
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        favouriteId = favouriteId,
        searchType = searchType,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromHomeViaAPIWithPush> = object : Parcelable.Creator<FromHomeViaAPIWithPush> {
                // Twelve reads. The private display type comes between emailFrequency and
                // pushFrequency, the same slot writeToParcel gives it. It is the only string
                // before pushFrequency read without !!.
                override fun createFromParcel(source: android.os.Parcel): FromHomeViaAPIWithPush
                        = FromHomeViaAPIWithPush(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchId = source.readString()!!,
                    searchType = FavouriteSearchType.valueOf(source.readString()!!),
                    searchString = source.readString()!!,
                    searchItemType = source.readString()!!,
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    searchItemTypeToDisplay = source.readString(),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromHomeViaAPIWithPush?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchId)
            writeString(searchType.name)
            writeString(searchString)
            writeString(searchItemType)
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            // Written even when null, since Parcel.writeString accepts null and readString returns
            // it.
            writeString(searchItemTypeToDisplay)
            writeString(pushFrequency.name)
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Same fields as FromHomeViaAPIWithPush minus push frequency, category code and label, with no
     * defaults at all. The base receives PushFrequency.UNKNOWN and keeps its own empty-string
     * defaults for the category code and the label.
     */
    data class FromHomeViaAPI(
        override var favouriteType: FavouriteType,
        override val searchId: String,
        override val searchType: FavouriteSearchType,
        override val searchString: String,
        val searchItemType: String,
        override var favouriteId: Int,
        override var emailFrequency: EmailFrequency,
        private val searchItemTypeToDisplay: String?,
        override val hasActualLabel: Boolean
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        favouriteId = favouriteId,
        searchType = searchType,
        emailFrequency = emailFrequency,
        pushFrequency = PushFrequency.UNKNOWN,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromHomeViaAPI> = object : Parcelable.Creator<FromHomeViaAPI> {
                // Nine reads. Every string except searchItemTypeToDisplay uses !!, matching their
                // non-null declared types.
                override fun createFromParcel(source: android.os.Parcel): FromHomeViaAPI
                        = FromHomeViaAPI(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchId = source.readString()!!,
                    searchType = FavouriteSearchType.valueOf(source.readString()!!),
                    searchString = source.readString()!!,
                    searchItemType = source.readString()!!,
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    searchItemTypeToDisplay = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromHomeViaAPI?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchId)
            writeString(searchType.name)
            writeString(searchString)
            writeString(searchItemType)
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            writeString(searchItemTypeToDisplay)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * The broadest variant: caller-chosen search type and favourite id, plus an optional search
     * string, display type, special rule flag, category code and label. Everything has a default
     * except favouriteType, searchId and favouriteId. Because it overrides
     * isSpecialPushRuleApplied, reads of that property return the constructor argument, and the
     * flag is parcelled.
     */
    data class FromDiscover(
        override var favouriteType: FavouriteType,
        override val searchId: String,
        override val searchType: FavouriteSearchType = FavouriteSearchType.RECENT_SEARCH,
        override var emailFrequency: EmailFrequency = EmailFrequency.UNKNOWN,
        override var pushFrequency: PushFrequency = PushFrequency.UNKNOWN,
        override var favouriteId: Int,
        override val searchString: String? = "",
        private val searchItemTypeToDisplay: String? = "listings",
        override val isSpecialPushRuleApplied: Boolean = false,
        override val searchCategoryCode: String? = "",
        override var savedSearchLabel: String? = "",
        override val hasActualLabel: Boolean = false
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = searchId,
        favouriteId = favouriteId,
        searchType = searchType,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchString = searchString,
        isSpecialPushRuleApplied = false,
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FromDiscover> = object : Parcelable.Creator<FromDiscover> {
                // Twelve reads. favouriteId comes after the two frequencies here, a different
                // position from the other variants, so each CREATOR must only ever be paired with
                // its own writeToParcel.
                override fun createFromParcel(source: android.os.Parcel): FromDiscover
                        = FromDiscover(
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    searchId = source.readString()!!,
                    searchType = FavouriteSearchType.valueOf(source.readString()!!),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    favouriteId = source.readInt(),
                    searchString = source.readString(),
                    searchItemTypeToDisplay = source.readString(),
                    isSpecialPushRuleApplied = source.readInt() != 0,
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<FromDiscover?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            writeString(favouriteType.name)
            writeString(searchId)
            writeString(searchType.name)
            writeString(emailFrequency.name)
            writeString(pushFrequency.name)
            writeInt(favouriteId)
            writeString(searchString)
            writeString(searchItemTypeToDisplay)
            // The special rule flag is written as 1/0, after the display type and before the
            // category code.
            writeInt((if (isSpecialPushRuleApplied) 1 else 0))
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }

    /**
     * Carries a Store alongside the favourite settings. The base receives an empty search id and
     * search string, RECENT_SEARCH, and its default false for the special rule. After store,
     * favouriteType is the only parameter without a default.
     */
    data class ForSeller(
        val store: Store,
        override var favouriteType: FavouriteType,
        override var favouriteId: Int = 0,
        override var emailFrequency: EmailFrequency = EmailFrequency.UNKNOWN,
        override var pushFrequency: PushFrequency = PushFrequency.UNKNOWN,
        override val searchCategoryCode: String? = "",
        override var savedSearchLabel: String? = "",
        override val hasActualLabel: Boolean = false
    ) : UpdateFavouriteParams(
        favouriteType = favouriteType,
        searchId = "",
        favouriteId = favouriteId,
        searchType = FavouriteSearchType.RECENT_SEARCH,
        emailFrequency = emailFrequency,
        pushFrequency = pushFrequency,
        searchString = "",
        searchCategoryCode = searchCategoryCode,
        savedSearchLabel = savedSearchLabel,
        hasActualLabel = hasActualLabel
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForSeller> = object : Parcelable.Creator<ForSeller> {
                // Reads the Store first, through readParcelable with this class's class loader so
                // the Store class can be resolved. The !! throws if that slot held null, which
                // writeToParcel never writes because store is non-null.
                override fun createFromParcel(source: android.os.Parcel): ForSeller
                        = ForSeller(
                    store = source.readParcelable<Store>(ForSeller::class.java.classLoader)!!,
                    favouriteType = FavouriteType.valueOf(source.readString()!!),
                    favouriteId = source.readInt(),
                    emailFrequency = EmailFrequency.valueOf(source.readString()!!),
                    pushFrequency = PushFrequency.valueOf(source.readString()!!),
                    searchCategoryCode = source.readString(),
                    savedSearchLabel = source.readString(),
                    hasActualLabel = source.readInt() != 0
                )
                override fun newArray(size: Int): Array<ForSeller?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
            // The Store goes first as a nested parcelable, with flags passed through.
            // createFromParcel expects it before the type name, so it must stay at the front.
            writeParcelable(store, flags)
            writeString(favouriteType.name)
            writeInt(favouriteId)
            writeString(emailFrequency.name)
            writeString(pushFrequency.name)
            writeString(searchCategoryCode)
            writeString(savedSearchLabel)
            writeInt((if (hasActualLabel) 1 else 0))
        }
    }
}
