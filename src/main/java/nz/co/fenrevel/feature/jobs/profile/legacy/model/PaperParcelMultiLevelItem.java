package nz.co.fenrevel.feature.jobs.profile.legacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelMultiLevelItem {
  /**
   * Passing null means the nested item's creator is not supplied here, so it must be found at read
   * time.
   */
  static final TypeAdapter<MultiLevelItem> MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<MultiLevelItem>(null);

  /**
   * The list adapter reuses the item adapter, so children are written recursively to any depth of
   * nesting.
   */
  static final TypeAdapter<List<MultiLevelItem>> MULTI_LEVEL_ITEM_LIST_ADAPTER =
      new ListAdapter<MultiLevelItem>(MULTI_LEVEL_ITEM_PARCELABLE_ADAPTER);

  /** Used to create instances of MultiLevelItem from a Parcel. */
  @NonNull
  static final Parcelable.Creator<MultiLevelItem> CREATOR =
      new Parcelable.Creator<MultiLevelItem>() {
        @Override
        public MultiLevelItem createFromParcel(Parcel parcel) {
          // The read order must match writeToParcel exactly: id, name, parentId, then the children
          // list. Parcels have no field tags, so reordering either side silently shifts values
          // between fields.
          return new MultiLevelItem(
              StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
              StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
              StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
              Utils.readNullable(parcel, MULTI_LEVEL_ITEM_LIST_ADAPTER));
        }

        @Override
        public MultiLevelItem[] newArray(int size) {
          return new MultiLevelItem[size];
        }
      };

  /**
   * Writes the fields of a MultiLevelItem to a Parcel.
   *
   * @param target the item to be written.
   * @param dest the Parcel in which the item should be written.
   * @param flags additional flags about how the item should be written.
   */
  static void writeToParcel(
      @NonNull MultiLevelItem target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getParentId(), dest, flags);
    // The children list is the only field wrapped in writeNullable; the three strings go through
    // STRING_ADAPTER directly.
    Utils.writeNullable(target.getChildren(), dest, flags, MULTI_LEVEL_ITEM_LIST_ADAPTER);
  }
}
