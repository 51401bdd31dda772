/*
 * Writes an AttributeAutocompleteSuggestion to a Parcel and rebuilds it. writeToParcel stores the
 * name, display name, suggestion list and error in that order, and CREATOR reads the same four
 * values in the same order before setting them on a fresh instance. The list goes through a list
 * adapter built on a per-element Parcelable adapter, so each AttributeSuggestion is written by its
 * own writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAttributeAutocompleteSuggestion {
  static final TypeAdapter<AttributeSuggestion> ATTRIBUTE_SUGGESTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AttributeSuggestion>(null /* Classloader */);

  static final TypeAdapter<List<AttributeSuggestion>> ATTRIBUTE_SUGGESTION_LIST_ADAPTER = new ListAdapter<AttributeSuggestion>(ATTRIBUTE_SUGGESTION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<AttributeAutocompleteSuggestion> CREATOR = new Parcelable.Creator<AttributeAutocompleteSuggestion>() {
    @Override public AttributeAutocompleteSuggestion createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The list uses the nullable helpers, so a missing list reads back as null. This read must
      // stay third to match the write order.
      List<AttributeSuggestion> suggestions = Utils.readNullable(parcel, ATTRIBUTE_SUGGESTION_LIST_ADAPTER);
      String error = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      AttributeAutocompleteSuggestion value = new AttributeAutocompleteSuggestion();
      value.setName(name);
      value.setDisplayName(displayName);
      value.setSuggestions(suggestions);
      value.setError(error);
      return value;
    }

    @Override public AttributeAutocompleteSuggestion[] newArray(int size) {
      return new AttributeAutocompleteSuggestion[size];
    }
  };

  /**
   * Adding or reordering a field here requires the same change in createFromParcel, since the
   * parcel carries no field names.
   */
  static void writeToParcel(AttributeAutocompleteSuggestion value, Parcel parcel,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), parcel, parcelableFlags);
    Utils.writeNullable(value.getSuggestions(), parcel, parcelableFlags, ATTRIBUTE_SUGGESTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getError(), parcel, parcelableFlags);
  }
}
