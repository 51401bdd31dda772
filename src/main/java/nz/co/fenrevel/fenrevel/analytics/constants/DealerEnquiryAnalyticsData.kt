/*
 * Holds the listing facts needed for dealer enquiry analytics and lets them pass between Android
 * components as a Parcelable. The secondary constructor copies the fields from a Listing and
 * leaves sendMeCopy false until a caller sets it. writeToParcel and createFromParcel must handle
 * the same fields in the same order, because the Parcel is read back by position.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.fenrevel.util.getAutobaseCustomerID
import nz.co.fenrevel.fenrevel.util.getAutobaseVehicleID
import nz.co.fenrevel.fenrevel.util.getVehicleMake
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Data container for analytics specific to dealer enquiries.
 */
@Instrumented
data class DealerEnquiryAnalyticsData(
    val listingId: String,
    val listingTitle: String,
    val mCat: String,
    private val categoryName: String,
    private val subtitle: String?,
    val listingRegion: String?,
    private val listingSuburb: String?,
    val make: String?,
    val dealerId: String?,
    val vehicleId: String?,
    private val wasPrice: Double,
    val isFeatured: Boolean,
    val isSuperFeatured: Boolean,
    private val isPremium: Boolean,
    val dealership: Dealership?,
    var sendMeCopy: Boolean = false
) : Parcelable {
    /**
     * Make, dealer ID and vehicle ID come from Listing helper extensions rather than plain
     * properties. sendMeCopy is not passed, so it takes its default of false.
     */
    constructor(listing: Listing) :
            this(
                listingId = listing.listingId,
                listingTitle = listing.title,
                mCat = listing.category,
                categoryName = listing.categoryName,
                subtitle = listing.subtitle,
                listingRegion = listing.region,
                listingSuburb = listing.suburb,
                make = listing.getVehicleMake(),
                dealerId = listing.getAutobaseCustomerID(),
                vehicleId = listing.getAutobaseVehicleID(),
                wasPrice = listing.wasPrice,
                isFeatured = listing.isFeatured,
                isSuperFeatured = listing.isSuperFeatured,
                isPremium = listing.isPremium,
                dealership = listing.dealership
            )

    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order, with nullable strings passed straight to
     * writeString. The with block ends in Unit to match the override's return type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(listingId)
        writeString(listingTitle)
        writeString(mCat)
        writeString(categoryName)
        writeString(subtitle)
        writeString(listingRegion)
        writeString(listingSuburb)
        writeString(make)
        writeString(dealerId)
        writeString(vehicleId)
        writeDouble(wasPrice)
        // Booleans are stored as ints, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        writeInt(if (isFeatured) 1 else 0)
        writeInt(if (isSuperFeatured) 1 else 0)
        writeInt(if (isPremium) 1 else 0)
        writeParcelable(dealership, flags)
        // sendMeCopy is written last, after the dealership, so it must also be read last.
        writeInt(if (sendMeCopy) 1 else 0)

        Unit
    }

    companion object CREATOR : Parcelable.Creator<DealerEnquiryAnalyticsData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The first four strings back non-null properties, so the !! throws if the parcel
            // holds null there. The dealership is read with this class's class loader.
            DealerEnquiryAnalyticsData(
                listingId = readString()!!,
                listingTitle = readString()!!,
                mCat = readString()!!,
                categoryName = readString()!!,
                subtitle = readString(),
                listingRegion = readString(),
                listingSuburb = readString(),
                make = readString(),
                dealerId = readString(),
                vehicleId = readString(),
                wasPrice = readDouble(),
                isFeatured = readInt() != 0,
                isSuperFeatured = readInt() != 0,
                isPremium = readInt() != 0,
                dealership = readParcelable(DealerEnquiryAnalyticsData::class.java.classLoader),
                sendMeCopy = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DealerEnquiryAnalyticsData>(size)
    }
}
