/*
 * Groups a listing's option sets and variants so they can travel in a Parcel. Both lists use the
 * same pattern: a 0/1 flag for null, then writeList. The Parcel constructor reads optionSets
 * before variants to mirror writeToParcel, and each Variant in turn parcels its own options and
 * photos.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * The variants of a listing (size, colour ...) and the option sets they are built from.
 */
@Instrumented
public class VariantDefinition implements Parcelable {

    public static final Parcelable.Creator<VariantDefinition> CREATOR = new Parcelable.Creator<VariantDefinition>() {
        @Override
        public VariantDefinition createFromParcel(Parcel in) {
            return new VariantDefinition(in);
        }

        @Override
        public VariantDefinition[] newArray(int size) {
            return new VariantDefinition[size];
        }
    };

    List<VariantOptionSet> optionSets;
    List<Variant> variants;

    public VariantDefinition() {
    }

    protected VariantDefinition(Parcel in) {
        // Flag 0 leaves optionSets null; the class loader passed in lets readList find
        // VariantOptionSet's creator for each element.
        if (in.readInt() != 0) {
            optionSets = new ArrayList<>();
            in.readList(optionSets, VariantOptionSet.class.getClassLoader());
        }
        if (in.readInt() != 0) {
            variants = new ArrayList<>();
            in.readList(variants, Variant.class.getClassLoader());
        }
    }

    public List<VariantOptionSet> getOptionSets() {
        return optionSets;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(optionSets == null ? 0 : 1);
        if (optionSets != null) {
            dest.writeList(optionSets);
        }
        // Variants are written after optionSets because the constructor reads them second;
        // swapping these blocks would feed variant data to the option-set reader.
        dest.writeInt(variants == null ? 0 : 1);
        if (variants != null) {
            dest.writeList(variants);
        }
    }
}
