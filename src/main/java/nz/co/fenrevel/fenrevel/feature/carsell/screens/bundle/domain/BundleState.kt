/*
 * Holds the immutable state of the bundle screen: fetched bundle and subtitle metadata, fee data,
 * the listing type and price, the user's current choices, an error message and the built fields.
 * reduce produces a new copy from each event, replacing only the properties that event carries.
 * The state is also parcelable. writeToParcel and CREATOR.createFromParcel share one field order,
 * and each nullable bundle id or metadata value is preceded by a presence flag.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose.SubtitleMetadata

data class BundleState(
    val bundleMetadata: List<FeatureBundle> = emptyList(),
    val subtitleMetadata: SubtitleMetadata? = null,
    val featurePrices: ListingFeatureFees = ListingFeatureFees(),
    val feeAnnotation: String? = null,
    val listingType: ListingType = ListingType.NONE,
    val approximatePrice: Double = 0.0,
    val selectedBundleId: Int? = null,
    val subtitle: String? = null,
    @StringRes val subtitleHint: Int = 0,
    val backgroundCheckSelected: Boolean = false,
    val error: String = "",
    val fields: List<BaseField> = emptyList()
) : ParcelableState<BundleEvent, BundleState> {
  /**
   * Each branch copies the state and replaces only its own event's properties. For example, a
   * DataUpdated leaves the metadata, fees, listing type, error and fields as they were.
   */
  override fun reduce(event: BundleEvent): BundleState = when (event) {
    is MetadataRetrieved -> copy(
        bundleMetadata = event.featureBundleMetadata,
        subtitleMetadata = event.subtitleMetadata,
        featurePrices = event.featurePrices,
        feeAnnotation = event.feeAnnotation
    )
    is ListingTypeUpdated -> copy(listingType = event.listingType, approximatePrice = event.approximatePrice)
    is DataUpdated -> copy(
        selectedBundleId = event.selectedBundleId,
        subtitle = event.subtitle,
        subtitleHint = event.subtitleHint,
        backgroundCheckSelected = event.backgroundCheckSelected
    )
  }

  /**
   * Reports no special parcel contents.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The bundle list is a count followed by each bundle's own parcel data, and the reader uses
    // that count to know how many to rebuild.
    dest.writeInt(bundleMetadata.size)
    for (bundle in bundleMetadata) {
      bundle.writeToParcel(dest, 0)
    }
    // Nullable values are written as a flag, followed by the value only when it is present. A
    // selectedBundleId of 7 writes 1 and then 7, while null writes just 0.
    if (subtitleMetadata != null) {
      dest.writeInt(1)
      subtitleMetadata.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    featurePrices.writeToParcel(dest, 0)
    dest.writeString(this.feeAnnotation)
    // The listing type travels by enum name and is restored with valueOf, which throws on a name
    // ListingType does not define.
    dest.writeString(listingType.name)
    dest.writeDouble(approximatePrice)
    if (selectedBundleId != null) {
      dest.writeInt(1)
      dest.writeInt(selectedBundleId)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(subtitle)
    dest.writeInt(subtitleHint)
    dest.writeInt(if (backgroundCheckSelected) 1 else 0)
    dest.writeString(error)
    dest.writeInt(fields.size)
    for (field in fields) {
      // writeParcelable records each field's class along with its data, so readParcelable can
      // rebuild the matching concrete type.
      dest.writeParcelable(field, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<BundleState> {
    /**
     * Mirrors writeToParcel step by step, because reading any value out of order would shift every
     * value after it.
     */
    override fun createFromParcel(parcel: Parcel): BundleState {
      val featureBundleMetadataSize = parcel.readInt()
      val featureBundleMetadata: MutableList<FeatureBundle> = ArrayList(featureBundleMetadataSize)
      for (i in 0 until featureBundleMetadataSize) {
        featureBundleMetadata.add(FeatureBundle.CREATOR.createFromParcel(parcel))
      }
      var subtitleMetadata: SubtitleMetadata? = null
      if (parcel.readInt() != 0) {
        // The subtitle metadata is rebuilt through the MetadataBase creator and then cast to
        // SubtitleMetadata.
        subtitleMetadata = MetadataBase.CREATOR.createFromParcel(parcel) as SubtitleMetadata?
      }
      val featurePrices: ListingFeatureFees = ListingFeatureFees.CREATOR.createFromParcel(parcel)
      val feeAnnotation: String? = parcel.readString()
      val listingType = ListingType.valueOf(parcel.readString()!!)
      val approximatePrice = parcel.readDouble()
      var selectedBundleId: Int? = null
      if (parcel.readInt() != 0) {
        selectedBundleId = parcel.readInt()
      }
      val subtitle = parcel.readString()
      val subtitleHint = parcel.readInt()
      val selected = parcel.readInt() != 0
      // error is written from a non-null property, so the non-null assertion here matches what was
      // stored.
      val error = parcel.readString()!!
      val fieldsSize = parcel.readInt()
      val fields: MutableList<BaseField> = ArrayList(fieldsSize)
      for (i in 0 until fieldsSize) {
        // Each field is loaded with BundleState's class loader and cast to BaseField.
        fields.add(parcel.readParcelable(BundleState::class.java.classLoader) as BaseField)
      }
      return BundleState(
          featureBundleMetadata, subtitleMetadata, featurePrices, feeAnnotation, listingType,
          approximatePrice, selectedBundleId, subtitle, subtitleHint, selected, error, fields)
    }

    override fun newArray(size: Int): Array<BundleState?> {
      return arrayOfNulls(size)
    }
  }
}
