/*
 * Converts a MultiLevelItem tree to Parcel data and back using PaperParcel adapters. writeToParcel
 * writes the id, the name and the parent id as strings, then the nullable list of children. The
 * CREATOR reads these back in the same order, so both sides must change together. Children go
 * through a list adapter that wraps the item adapter, so each nested level uses the same format.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMultiLevelItem {
    static final TypeAdapter<MultiLevelItem> MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER;
    static final TypeAdapter<List<MultiLevelItem>> MULTI_LEVEL_ITEM_LIST_ADAPTER;

    @NonNull
    static final Parcelable.Creator<MultiLevelItem> CREATOR;

    static {
        MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
        // Each list element is handled by the item adapter, so children at every depth are encoded
        // the same way as their parent.
        MULTI_LEVEL_ITEM_LIST_ADAPTER = new ListAdapter<>(MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER);
        CREATOR = new Parcelable.Creator<MultiLevelItem>() {
            @Override
            @NonNull
            public MultiLevelItem createFromParcel(@NonNull Parcel parcel) {
                String id = StaticAdapters.STRING_ADAPTER
                        .readFromParcel(parcel);
                String name = StaticAdapters.STRING_ADAPTER
                        .readFromParcel(parcel);
                String parentId = StaticAdapters.STRING_ADAPTER
                        .readFromParcel(parcel);
                // Pairs with writeNullable in writeToParcel, so a null children list comes back as
                // null and not as an empty list.
                List<MultiLevelItem> children = Utils.readNullable(parcel, PaperParcelMultiLevelItem.MULTI_LEVEL_ITEM_LIST_ADAPTER);
                return new MultiLevelItem(id, name, parentId, children);
            }

            @Override
            @NonNull
            public MultiLevelItem[] newArray(int size) {
                // The array elements start as null, which is what Parcelable.Creator.newArray
                // returns.
                return new MultiLevelItem[size];
            }
        };
    }

    static void writeToParcel(@NonNull MultiLevelItem value, @NonNull Parcel parcel, int i) {
        StaticAdapters.STRING_ADAPTER
                .writeToParcel(value.getId(), parcel, i);
        StaticAdapters.STRING_ADAPTER
                .writeToParcel(value.getName(), parcel, i);
        StaticAdapters.STRING_ADAPTER
                .writeToParcel(value.getParentId(), parcel, i);
        // Must stay the last write to match the read order in createFromParcel.
        Utils.writeNullable(value.getChildren(), parcel, i, MULTI_LEVEL_ITEM_LIST_ADAPTER);
    }
}
