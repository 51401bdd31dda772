/*
 * Wraps a DiscoverAd as list view props whose itemId comes from DiscoverType.AD.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

class DiscoverAdViewProps() : ViewProps, Parcelable {
  constructor(parcel: Parcel) : this() {
    // Reads back the single marker int from writeToParcel and discards it. dynamicAd is not
    // parcelled, so a restored instance has it null and renders the loading skeleton.
    parcel.readInt()
  }

  var dynamicAd: DiscoverAd? = null

  /**
   * Every instance returns this same id.
   */
  override val itemId: String get() = DiscoverType.AD.intValue.toString()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<DiscoverAdViewProps> {
    override fun createFromParcel(parcel: Parcel): DiscoverAdViewProps {
      return DiscoverAdViewProps(parcel)
    }

    override fun newArray(size: Int): Array<DiscoverAdViewProps?> {
      return arrayOfNulls(size)
    }
  }
}
