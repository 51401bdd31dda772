/*
 * Moves a PropertyDataDetails through an Android Parcel that holds no field names, so position
 * alone identifies each value. CREATOR reads 38 values and passes them positionally to the
 * PropertyDataDetails constructor, and writeToParcel writes the same 38 from the getters. The
 * static adapters are built once, when the class loads, and every read and write shares them.
 * Primitives go straight to the Parcel. Boxed Integers, the date, the view type and the lists go
 * through the nullable wrappers, while strings and the other value classes use their adapters
 * directly.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.model.response.AutomatedValuationModelPrediction;
import nz.co.fenrevel.wrapper.model.response.PropertyEstimate;
import nz.co.fenrevel.wrapper.model.response.Sale;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels PropertyDataDetails: its constructor parameters in order. Reads and writes must keep the same order.
 */
final class PaperParcelPropertyDataDetails {
    /**
     * The date is handled by a serializable adapter, not stored as a long. It is used only inside
     * readNullable and writeNullable, so a null date is allowed.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    /**
     * The Sale, prediction and estimate element adapters are used only to build the list adapters
     * that follow them.
     */
    static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<Sale>(null);

    static final TypeAdapter<List<Sale>> LIST_OF_SALE_LIST_ADAPTER = new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);

    /**
     * These adapters serve the single-value property classes. Each is used once in CREATOR and
     * once in writeToParcel, at the same position.
     */
    static final TypeAdapter<DecadeBuilt> DECADE_BUILT_PARCELABLE_ADAPTER = new ParcelableAdapter<DecadeBuilt>(null);

    static final TypeAdapter<Contour> CONTOUR_PARCELABLE_ADAPTER = new ParcelableAdapter<Contour>(null);

    static final TypeAdapter<ViewScope> VIEW_SCOPE_PARCELABLE_ADAPTER = new ParcelableAdapter<ViewScope>(null);

    static final TypeAdapter<ViewType> VIEW_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<ViewType>(null);

    static final TypeAdapter<WallMaterial> WALL_MATERIAL_PARCELABLE_ADAPTER = new ParcelableAdapter<WallMaterial>(null);

    static final TypeAdapter<WallCondition> WALL_CONDITION_PARCELABLE_ADAPTER = new ParcelableAdapter<WallCondition>(null);

    static final TypeAdapter<RoofMaterial> ROOF_MATERIAL_PARCELABLE_ADAPTER = new ParcelableAdapter<RoofMaterial>(null);

    static final TypeAdapter<RoofCondition> ROOF_CONDITION_PARCELABLE_ADAPTER = new ParcelableAdapter<RoofCondition>(null);

    static final TypeAdapter<AutomatedValuationModelPrediction> AUTOMATED_VALUATION_MODEL_PREDICTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AutomatedValuationModelPrediction>(null);

    static final TypeAdapter<List<AutomatedValuationModelPrediction>> LIST_OF_AUTOMATED_VALUATION_MODEL_PREDICTION_LIST_ADAPTER = new ListAdapter<AutomatedValuationModelPrediction>(AUTOMATED_VALUATION_MODEL_PREDICTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<PropertyEstimate> PROPERTY_ESTIMATE_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertyEstimate>(null);

    static final TypeAdapter<List<PropertyEstimate>> LIST_OF_PROPERTY_ESTIMATE_LIST_ADAPTER = new ListAdapter<PropertyEstimate>(PROPERTY_ESTIMATE_PARCELABLE_ADAPTER);

    /**
     * Package-private, so only code in this package can reach it. Each local below is read at the
     * position where writeToParcel wrote it, and the locals go to the constructor in that same
     * order.
     */
    @NonNull
    static final Parcelable.Creator<PropertyDataDetails> CREATOR = new Parcelable.Creator<PropertyDataDetails>() {
        @Override
        public PropertyDataDetails createFromParcel(Parcel source) {
            // id is a primitive int with no null case, read exactly as written.
            int id = source.readInt();
            String situationNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String street = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String town = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Boxed Integer fields go through readNullable, so a missing value stays null instead
            // of becoming 0. Each one must stay paired with writeNullable on the write side, or
            // every later read falls out of step.
            Integer bedrooms = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer bathrooms = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer floorArea = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer landArea = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer rateableValue = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Date rateableValuationDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
            // latitude and longitude are primitive doubles with no null case. Reading them in the
            // other order would compile and silently swap them.
            double latitude = source.readDouble();
            double longitude = source.readDouble();
            String propertyType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String propertyTypeGroup = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            List<Sale> sales = Utils.readNullable(source, LIST_OF_SALE_LIST_ADAPTER);
            Integer landValue = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer improvementValue = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            // decadeBuilt is read straight through its adapter, without readNullable, as it is
            // written. The two sides must keep matching.
            DecadeBuilt decadeBuilt = DECADE_BUILT_PARCELABLE_ADAPTER.readFromParcel(source);
            Integer offStreetParkingCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer garageUnderMainRoofCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer garageFreeStandingCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Integer buildingSiteCover = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            Contour contour = CONTOUR_PARCELABLE_ADAPTER.readFromParcel(source);
            ViewScope viewScope = VIEW_SCOPE_PARCELABLE_ADAPTER.readFromParcel(source);
            // viewType, unlike viewScope just above it, is wrapped in readNullable to match
            // writeNullable. Changing only one side breaks every later read.
            ViewType viewType = Utils.readNullable(source, VIEW_TYPE_PARCELABLE_ADAPTER);
            WallMaterial wallMaterial = WALL_MATERIAL_PARCELABLE_ADAPTER.readFromParcel(source);
            WallCondition wallCondition = WALL_CONDITION_PARCELABLE_ADAPTER.readFromParcel(source);
            RoofMaterial roofMaterial = ROOF_MATERIAL_PARCELABLE_ADAPTER.readFromParcel(source);
            RoofCondition roofCondition = ROOF_CONDITION_PARCELABLE_ADAPTER.readFromParcel(source);
            // Booleans travel as ints, with 1 for true and 0 for false. Only 1 reads back as true,
            // so any other int here means false.
            boolean hasOtherImprovements = source.readInt() == 1;
            String otherImprovementsDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            boolean isAutomatedValuationModelDisabled = source.readInt() == 1;
            String matchedListingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String propertyDataGuid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String placeId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Both lists go through readNullable, so a null list stays null and an empty list
            // comes back empty.
            List<AutomatedValuationModelPrediction> automatedValuationModelPredictions = Utils.readNullable(source, LIST_OF_AUTOMATED_VALUATION_MODEL_PREDICTION_LIST_ADAPTER);
            List<PropertyEstimate> estimates = Utils.readNullable(source, LIST_OF_PROPERTY_ESTIMATE_LIST_ADAPTER);
            // The arguments are positional, and many share a type. Swapping, say, bedrooms and
            // bathrooms here or in the constructor would still compile but would exchange the two
            // values.
            return new PropertyDataDetails(id, situationNumber, street, suburb, town, bedrooms, bathrooms, floorArea, landArea, rateableValue, rateableValuationDate, latitude, longitude, propertyType, propertyTypeGroup, sales, landValue, improvementValue, decadeBuilt, offStreetParkingCount, garageUnderMainRoofCount, garageFreeStandingCount, buildingSiteCover, contour, viewScope, viewType, wallMaterial, wallCondition, roofMaterial, roofCondition, hasOtherImprovements, otherImprovementsDescription, isAutomatedValuationModelDisabled, matchedListingId, propertyDataGuid, placeId, automatedValuationModelPredictions, estimates);
        }

        @Override
        public PropertyDataDetails[] newArray(int size) {
            // Returns a new array of the given size with every entry null.
            return new PropertyDataDetails[size];
        }
    };

    /**
     * The class has only static members, so no instance is ever created.
     */
    private PaperParcelPropertyDataDetails() {
    }

    /**
     * Writes the 38 values in CREATOR's read order, taking each one from a getter. value and dest
     * must not be null.
     */
    static void writeToParcel(@NonNull PropertyDataDetails value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSituationNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
        // writeNullable lets a null Integer through, and readNullable in CREATOR turns it back
        // into null.
        Utils.writeNullable(value.getBedrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getBathrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getFloorArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getLandArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getRateableValue(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getRateableValuationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        // For example, a latitude of 10.5 written here is the first of the two doubles that
        // CREATOR reads, so it lands in latitude again.
        dest.writeDouble(value.getLatitude());
        dest.writeDouble(value.getLongitude());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyTypeGroup(), dest, flags);
        Utils.writeNullable(value.getSales(), dest, flags, LIST_OF_SALE_LIST_ADAPTER);
        Utils.writeNullable(value.getLandValue(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getImprovementValue(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        DECADE_BUILT_PARCELABLE_ADAPTER.writeToParcel(value.getDecadeBuilt(), dest, flags);
        Utils.writeNullable(value.getOffStreetParkingCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getGarageUnderMainRoofCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getGarageFreeStandingCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getBuildingSiteCover(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        CONTOUR_PARCELABLE_ADAPTER.writeToParcel(value.getContour(), dest, flags);
        VIEW_SCOPE_PARCELABLE_ADAPTER.writeToParcel(value.getViewScope(), dest, flags);
        Utils.writeNullable(value.getViewType(), dest, flags, VIEW_TYPE_PARCELABLE_ADAPTER);
        WALL_MATERIAL_PARCELABLE_ADAPTER.writeToParcel(value.getWallMaterial(), dest, flags);
        WALL_CONDITION_PARCELABLE_ADAPTER.writeToParcel(value.getWallCondition(), dest, flags);
        ROOF_MATERIAL_PARCELABLE_ADAPTER.writeToParcel(value.getRoofMaterial(), dest, flags);
        ROOF_CONDITION_PARCELABLE_ADAPTER.writeToParcel(value.getRoofCondition(), dest, flags);
        // true is stored as 1 and false as 0, the form CREATOR tests with == 1.
        dest.writeInt(value.getHasOtherImprovements() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOtherImprovementsDescription(), dest, flags);
        dest.writeInt(value.isAutomatedValuationModelDisabled() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMatchedListingId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyDataGuid(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlaceId(), dest, flags);
        Utils.writeNullable(value.getAutomatedValuationModelPredictions(), dest, flags, LIST_OF_AUTOMATED_VALUATION_MODEL_PREDICTION_LIST_ADAPTER);
        // This is the last value in the stream, so any value added after it must also be read
        // after estimates in CREATOR.
        Utils.writeNullable(value.getEstimates(), dest, flags, LIST_OF_PROPERTY_ESTIMATE_LIST_ADAPTER);
    }
}
