/*
 * Holds the details of one property as decoded from JSON, and lets Android pass it between
 * components as a Parcelable. Jackson builds each instance through the annotated constructor,
 * matching each capitalized JSON key to its parameter. The generated
 * PaperParcelPropertyDataDetails class does the parcel reading and writing. Two extra flags, for a
 * deck and for a laundry or workshop, live outside the constructor and are set afterwards through
 * their setters.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.response.AutomatedValuationModelPrediction
import nz.co.fenrevel.wrapper.model.response.PropertyEstimate
import nz.co.fenrevel.wrapper.model.response.Sale
import paperparcel.PaperParcel

/**
 * Id, Latitude, Longitude, Sales and IsAutomatedValuationModelDisabled have no default, so every
 * Kotlin call to this constructor must supply them. The remaining parameters default to null, or
 * to false for HasOtherImprovements.
 */
@PaperParcel
data class PropertyDataDetails @JsonCreator constructor(
        @JsonProperty("Id") val id: Int,
        @JsonProperty("SituationNumber") val situationNumber: String? = null,
        @JsonProperty("Street") val street: String? = null,
        @JsonProperty("Suburb") val suburb: String? = null,
        @JsonProperty("Town") val town: String? = null,
        @JsonProperty("Bedrooms") val bedrooms: Int? = null,
        @JsonProperty("Bathrooms") val bathrooms: Int? = null,
        @JsonProperty("FloorArea") val floorArea: Int? = null,
        @JsonProperty("LandArea") val landArea: Int? = null,
        @JsonProperty("RateableValue") val rateableValue: Int? = null,
        @JsonProperty("RateableValuationDate") val rateableValuationDate: Date? = null,
        @JsonProperty("Latitude") val latitude: Double,
        @JsonProperty("Longitude") val longitude: Double,
        @JsonProperty("PropertyType") val propertyType: String? = null,
        @JsonProperty("PropertyTypeGroup") val propertyTypeGroup: String? = null,
        @JsonProperty("Sales") val sales: List<Sale>,
        @JsonProperty("LandValue") val landValue: Int? = null,
        @JsonProperty("ImprovementValue") val improvementValue: Int? = null,
        @JsonProperty("DecadeBuilt") val decadeBuilt: DecadeBuilt? = null,
        @JsonProperty("OffStreetParkingCount") val offStreetParkingCount: Int? = null,
        @JsonProperty("GarageUnderMainRoofCount") val garageUnderMainRoofCount: Int? = null,
        @JsonProperty("GarageFreeStandingCount") val garageFreeStandingCount: Int? = null,
        @JsonProperty("BuildingSiteCover") val buildingSiteCover: Int? = null,
        @JsonProperty("Contour") val contour: Contour? = null,
        @JsonProperty("ViewScope") val viewScope: ViewScope? = null,
        @JsonProperty("ViewType") val viewType: ViewType? = null,
        @JsonProperty("WallMaterial") val wallMaterial: WallMaterial? = null,
        @JsonProperty("WallCondition") val wallCondition: WallCondition? = null,
        @JsonProperty("RoofMaterial") val roofMaterial: RoofMaterial? = null,
        @JsonProperty("RoofCondition") val roofCondition: RoofCondition? = null,
        @JsonProperty("HasOtherImprovements") val hasOtherImprovements: Boolean = false,
        @JsonProperty("OtherImprovementsDescription") val otherImprovementsDescription: String? = null,
        @JsonProperty("IsAutomatedValuationModelDisabled") val isAutomatedValuationModelDisabled: Boolean,
        @JsonProperty("MatchedListingId") val matchedListingId: String? = null,
        @JsonProperty("PropertyDataGuid") val propertyDataGuid: String? = null,
        @JsonProperty("PlaceId") val placeId: String? = null,
        @JsonProperty("AutomatedValuationModelPredictions") val automatedValuationModelPredictions: List<AutomatedValuationModelPrediction>? = null,
        @JsonProperty("Estimates") val estimates: List<PropertyEstimate>? = null
) : Parcelable {

    // This flag is a body property rather than a constructor parameter, so the data class leaves
    // it out of equals, hashCode, toString and copy. Two instances that differ only here compare
    // equal, and copy() gives a new instance whose flag is false again.
    private var hasDeck = false
    fun setHasDeck(hasDeck: Boolean) {
        this.hasDeck = hasDeck
    }

    fun hasDeck(): Boolean {
        return hasDeck
    }

    // This follows the same rule as hasDeck: it is excluded from equality and copy, and it starts
    // false on every new instance until its setter is called.
    private var hasLaundryOrWorkshop = false
    fun setHasLaundryOrWorkshop(hasLaundryOrWorkshop: Boolean) {
        this.hasLaundryOrWorkshop = hasLaundryOrWorkshop
    }

    fun hasLaundryOrWorkshop(): Boolean {
        return hasLaundryOrWorkshop
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyDataDetails> = PaperParcelPropertyDataDetails.CREATOR
    }

    // Delegating to the generated code keeps the order in which fields are written in step with
    // the order in which CREATOR reads them back.
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPropertyDataDetails.writeToParcel(this, dest, flags)
    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents() = 0
}
