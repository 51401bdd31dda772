/*
 * Holds the fee figures for a category. Jackson builds it from JSON through the annotated
 * constructor, and Android passes it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree field by field and in the same order. Each nullable value is
 * written as an int flag, 0 for null or 1 for present, followed by the value when present. Each
 * list is written as the flag, then its size, then its elements through FeeTier's or FeeDiscount's
 * own parcel code. Adding, removing or reordering a property means changing the writer, the reader
 * and the positional constructor call together.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingFees @JsonCreator constructor(
	@param:JsonProperty(value = "Bold") @field:JsonProperty(value = "Bold") val bold: Double? = null,
	@param:JsonProperty(value = "Bundle") @field:JsonProperty(value = "Bundle") val bundle: Double? = null,
	@param:JsonProperty(value = "EndDate") @field:JsonProperty(value = "EndDate") val endDate: Double? = null,
	@param:JsonProperty(value = "Feature") @field:JsonProperty(value = "Feature") val feature: Double? = null,
	@param:JsonProperty(value = "Gallery") @field:JsonProperty(value = "Gallery") val gallery: Double? = null,
	@param:JsonProperty(value = "GalleryPlus") @field:JsonProperty(value = "GalleryPlus") val galleryPlus: Double? = null,
	@param:JsonProperty(value = "Highlight") @field:JsonProperty(value = "Highlight") val highlight: Double? = null,
	@param:JsonProperty(value = "Homepage") @field:JsonProperty(value = "Homepage") val homepage: Double? = null,
	@param:JsonProperty(value = "Listing") @field:JsonProperty(value = "Listing") val listing: Double? = null,
	@param:JsonProperty(value = "MultiPhoto") @field:JsonProperty(value = "MultiPhoto") val multiPhoto: Double? = null,
	@param:JsonProperty(value = "Reserve") @field:JsonProperty(value = "Reserve") val reserve: Double? = null,
	@param:JsonProperty(value = "Subtitle") @field:JsonProperty(value = "Subtitle") val subtitle: Double? = null,
	@param:JsonProperty(value = "TenDays") @field:JsonProperty(value = "TenDays") val tenDays: Double? = null,
	@param:JsonProperty(value = "Withdrawal") @field:JsonProperty(value = "Withdrawal") val withdrawal: Double? = null,
	@param:JsonProperty(value = "SuperFeature") @field:JsonProperty(value = "SuperFeature") val superFeature: Double? = null,
	@param:JsonProperty(value = "SuperFeatureBundle") @field:JsonProperty(value = "SuperFeatureBundle") val superFeatureBundle: Double? = null,
	@param:JsonProperty(value = "HighVolume") @field:JsonProperty(value = "HighVolume") val highVolume: Double? = null,
	@param:JsonProperty(value = "ListingFeeTiers") @field:JsonProperty(value = "ListingFeeTiers") val listingFeeTiers: List<FeeTier>? = listOf(),
	@param:JsonProperty(value = "MinimumSuccessFee") @field:JsonProperty(value = "MinimumSuccessFee") val minimumSuccessFee: Double? = null,
	@param:JsonProperty(value = "MaximumSuccessFee") @field:JsonProperty(value = "MaximumSuccessFee") val maximumSuccessFee: Double? = null,
	@param:JsonProperty(value = "SuccessFeeTiers") @field:JsonProperty(value = "SuccessFeeTiers") val successFeeTiers: List<FeeTier>? = listOf(),
	@param:JsonProperty(value = "Branding") @field:JsonProperty(value = "Branding") private val branding: Double? = null,
	@param:JsonProperty(value = "SecondCategory") @field:JsonProperty(value = "SecondCategory") val secondCategory: Double? = null,
	@param:JsonProperty(value = "Discounts") @field:JsonProperty(value = "Discounts") val discounts: List<FeeDiscount>? = listOf()
): Parcelable {

	// Returns 0 because nothing written below is a file descriptor or other special object.
	override fun describeContents(): Int {
		return 0
	}

	// Writes the properties in declaration order; createFromParcel reads them back in exactly this
	// sequence.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// For example, bold = 2.5 writes int 1 and then double 2.5, while a null bold writes only
		// int 0, so the reader must skip the double read in that case.
		if (bold == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(bold)
		}
		if (bundle == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(bundle)
		}
		if (endDate == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(endDate)
		}
		if (feature == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(feature)
		}
		if (gallery == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(gallery)
		}
		if (galleryPlus == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(galleryPlus)
		}
		if (highlight == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(highlight)
		}
		if (homepage == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(homepage)
		}
		if (listing == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(listing)
		}
		if (multiPhoto == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(multiPhoto)
		}
		if (reserve == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(reserve)
		}
		if (subtitle == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(subtitle)
		}
		if (tenDays == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(tenDays)
		}
		if (withdrawal == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(withdrawal)
		}
		if (superFeature == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(superFeature)
		}
		if (superFeatureBundle == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(superFeatureBundle)
		}
		if (highVolume == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(highVolume)
		}
		// An empty list writes 1 and then size 0, which differs from null (a single 0), so the
		// reader restores empty and null lists as they were.
		if (listingFeeTiers == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(listingFeeTiers.size)
			for (item in listingFeeTiers) {
				// Each tier writes itself with the same flags, and the reader relies on
				// FeeTier.CREATOR consuming exactly those bytes before the next field starts.
				item.writeToParcel(dest, flags)
			}
		}
		if (minimumSuccessFee == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(minimumSuccessFee)
		}
		if (maximumSuccessFee == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(maximumSuccessFee)
		}
		if (successFeeTiers == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(successFeeTiers.size)
			for (item in successFeeTiers) {
				item.writeToParcel(dest, flags)
			}
		}
		// Branding comes after successFeeTiers here, which matches its place in the constructor
		// and in the reader.
		if (branding == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(branding)
		}
		if (secondCategory == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(secondCategory)
		}
		// Discounts is written last, so it must also be read last.
		if (discounts == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(discounts.size)
			for (item in discounts) {
				item.writeToParcel(dest, flags)
			}
		}
	}

	// Rebuilds a ListingFees from a parcel; the companion exposes an instance of it as CREATOR.
	@Instrumented
	class Creator: Parcelable.Creator<ListingFees> {
		override fun createFromParcel(parcel: Parcel): ListingFees {
			// Only a flag of exactly 0 means null; any other int is taken as present and a double
			// is read after it.
			val bold: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val bundle: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val endDate: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val feature: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val gallery: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val galleryPlus: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val highlight: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val homepage: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val listing: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val multiPhoto: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val reserve: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val subtitle: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val tenDays: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val withdrawal: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val superFeature: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val superFeatureBundle: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val highVolume: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			// Reads the size after the flag and uses it as the initial capacity, then rebuilds
			// that many tiers one after another from the same parcel position.
			val listingFeeTiers: ArrayList<FeeTier>? = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val resultList = ArrayList<FeeTier>(size)
				repeat(size) { resultList.add(FeeTier.CREATOR.createFromParcel(parcel)) }
				resultList
			}
			val minimumSuccessFee: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val maximumSuccessFee: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			// The same layout as listingFeeTiers, read at the position where writeToParcel wrote
			// successFeeTiers, between the two success fee values and branding.
			val successFeeTiers: ArrayList<FeeTier>? = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val resultList = ArrayList<FeeTier>(size)
				repeat(size) { resultList.add(FeeTier.CREATOR.createFromParcel(parcel)) }
				resultList
			}
			val branding: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			val secondCategory: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
			// The discount elements are rebuilt by FeeDiscount.CREATOR, matching
			// FeeDiscount.writeToParcel on the writing side.
			val discounts: ArrayList<FeeDiscount>? =  if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val resultList = ArrayList<FeeDiscount>(size)
				repeat(size) { resultList.add(FeeDiscount.CREATOR.createFromParcel(parcel)) }
				resultList
			}
			// Arguments are positional, so swapping two adjacent Double? values would still
			// compile but would put fees in the wrong properties.
			return ListingFees(
				bold,
				bundle,
				endDate,
				feature,
				gallery,
				galleryPlus,
				highlight,
				homepage,
				listing,
				multiPhoto,
				reserve,
				subtitle,
				tenDays,
				withdrawal,
				superFeature,
				superFeatureBundle,
				highVolume,
				listingFeeTiers,
				minimumSuccessFee,
				maximumSuccessFee,
				successFeeTiers,
				branding,
				secondCategory,
				discounts
			)
		}

		/**
		 * Supplies an array of the requested size filled with nulls, as Parcelable.Creator
		 * requires for typed arrays.
		 */
		override fun newArray(size: Int): Array<ListingFees?> {
			return arrayOfNulls(size)
		}
	}

	// @JvmField makes CREATOR a static field on ListingFees, which is where Android looks when it
	// unparcels this type.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ListingFees> = Creator()
	}
}
