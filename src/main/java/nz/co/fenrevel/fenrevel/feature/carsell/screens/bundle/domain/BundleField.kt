/*
 * Models one selectable bundle option as a boolean input whose value marks whether it is chosen.
 * It also carries the option's price and descriptive text, its subtitle settings, its included and
 * available features, and its feature fees. The option can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel and CREATOR.createFromParcel handle the same fields in the same
 * order, so a field added to one must be added at the same position in the other.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature

open class BundleField(
    val id: Int,
    val title: String,
    val price: Double,
    val recommended: Boolean,
    value: Boolean,
    val description: String,
    val highlights: String,
    var subtitle: String?,
    @StringRes val subtitleHint: Int,
    var subtitleMaxLength: Int,
    var backgroundCheckSelected: Boolean,
    val includedFeatures: List<PrimitiveFeature>,
    val availableFeatures: List<PrimitiveFeature>,
    val featurePrices: ListingFeatureFees
) : BooleanInput(title, false, false, true, value), Parcelable {
  companion object CREATOR : Parcelable.Creator<BundleField> {
    /**
     * Reads values back in exactly the order writeToParcel wrote them. Title, description and
     * highlights are asserted non-null, so a null stored for any of them throws here, while
     * subtitle may come back null.
     */
    override fun createFromParcel(parcel: Parcel): BundleField {
      val id = parcel.readInt()
      val title = parcel.readString()!!
      val fullPrice = parcel.readDouble()
      // Booleans travel as ints, written as 1 or 0, and any nonzero value reads back as true.
      val recommended = parcel.readInt() != 0
      val valid = parcel.readInt() != 0
      val desc = parcel.readString()!!
      val highlights = parcel.readString()!!
      val subtitle = parcel.readString()
      val subtitleHint = parcel.readInt()
      val subtitleMaxLength = parcel.readInt()
      val selected = parcel.readInt() != 0
      // Each feature list is a count followed by that many enum names, so two included features
      // appear as 2 and then two names. valueOf throws on a name PrimitiveFeature does not define.
      val includedFeaturesSize = parcel.readInt()
      val includedFeatures: MutableList<PrimitiveFeature> = ArrayList(includedFeaturesSize)

      for (i in 0 until includedFeaturesSize) {
        includedFeatures.add(PrimitiveFeature.valueOf(parcel.readString()!!))
      }

      val availableFeaturesSize = parcel.readInt()
      val availableFeatures: MutableList<PrimitiveFeature> = ArrayList(availableFeaturesSize)

      for (i in 0 until availableFeaturesSize) {
        availableFeatures.add(PrimitiveFeature.valueOf(parcel.readString()!!))
      }

      // The fees are read last, matching the final write in writeToParcel.
      val listingFeatureFees: ListingFeatureFees = ListingFeatureFees.CREATOR.createFromParcel(parcel)
      return BundleField(id, title, fullPrice, recommended, valid, desc, highlights, subtitle,
          subtitleHint, subtitleMaxLength, selected, includedFeatures, availableFeatures, listingFeatureFees)
    }


    override fun newArray(size: Int): Array<BundleField?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(title)
    dest.writeDouble(price)
    dest.writeInt(if (recommended) 1 else 0)
    // The inherited value is stored here and read back as the constructor's value argument.
    dest.writeInt(if (value) 1 else 0)
    dest.writeString(description)
    dest.writeString(highlights)
    dest.writeString(subtitle)
    dest.writeInt(subtitleHint)
    dest.writeInt(subtitleMaxLength)
    dest.writeInt(if (backgroundCheckSelected) 1 else 0)
    dest.writeInt(includedFeatures.size)
    for (feature in includedFeatures) {
      dest.writeString(feature.name)
    }
    dest.writeInt(availableFeatures.size)
    for (feature in availableFeatures) {
      dest.writeString(feature.name)
    }
    // The fees are written last with flags 0, whatever flags this call received.
    featurePrices.writeToParcel(dest, 0)
  }
}
