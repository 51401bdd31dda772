/*
 * Passes a SkillSuggestion through an Android Parcel as an int id followed by its name string. It
 * rebuilds the object through the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels SkillSuggestion: its constructor parameters in order. Reads and writes must keep the same order.
 */
final class PaperParcelSkillSuggestion {
    @NonNull
    static final Parcelable.Creator<SkillSuggestion> CREATOR = new Parcelable.Creator<SkillSuggestion>() {
        @Override
        public SkillSuggestion createFromParcel(Parcel source) {
            // The int id comes first, then the name, matching writeToParcel. Reading them the
            // other way round would misread the stream, because the string adapter's bytes would
            // be taken as the id.
            int SkillSuggestionId = source.readInt();
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new SkillSuggestion(SkillSuggestionId, name);
        }

        @Override
        public SkillSuggestion[] newArray(int size) {
            return new SkillSuggestion[size];
        }
    };

    private PaperParcelSkillSuggestion() {
    }

    static void writeToParcel(@NonNull SkillSuggestion value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.getSkillSuggestionId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    }
}
