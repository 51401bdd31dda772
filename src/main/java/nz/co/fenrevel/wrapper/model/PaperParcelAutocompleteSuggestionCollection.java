/*
 * Converts an AutocompleteSuggestionCollection to and from an Android Parcel using PaperParcel
 * type adapters. writeToParcel writes seven entries in a fixed sequence: the title, category,
 * start-price and attribute suggestion lists, with a string after each of the first three. The
 * CREATOR reads them back in exactly that sequence. The adapter fields are built once at class
 * load and are shared by both directions, and any reordering on one side must be mirrored on the
 * other.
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

final class PaperParcelAutocompleteSuggestionCollection {

  /**
   * Element adapter that hands each AutocompleteSuggestion to the Parcelable machinery; the list
   * adapter below delegates every entry to it, and the same pairing repeats for the category,
   * start-price and attribute types.
   */
  static final TypeAdapter<AutocompleteSuggestion> AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<AutocompleteSuggestion>(null);

  static final TypeAdapter<List<AutocompleteSuggestion>> AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
      = new ListAdapter<AutocompleteSuggestion>(AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<CategoryAutocompleteSuggestion> CATEGORY_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CategoryAutocompleteSuggestion>(null);

  static final TypeAdapter<List<CategoryAutocompleteSuggestion>> CATEGORY_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
      = new ListAdapter<CategoryAutocompleteSuggestion>(CATEGORY_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<StartPriceAutocompleteSuggestion> START_PRICE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<StartPriceAutocompleteSuggestion>(null);

  static final TypeAdapter<List<StartPriceAutocompleteSuggestion>> START_PRICE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
      = new ListAdapter<StartPriceAutocompleteSuggestion>(START_PRICE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<AttributeAutocompleteSuggestion> ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<AttributeAutocompleteSuggestion>(null);

  static final TypeAdapter<List<AttributeAutocompleteSuggestion>> ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER
      = new ListAdapter<AttributeAutocompleteSuggestion>(ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_PARCELABLE_ADAPTER);

  /**
   * Rebuilds a collection from a parcel; the reads are positional, so their order must match
   * writeToParcel exactly or every later read lands on the wrong data.
   */
  static final Parcelable.Creator<AutocompleteSuggestionCollection> CREATOR
      = new Parcelable.Creator<AutocompleteSuggestionCollection>() {
    @Override
    public AutocompleteSuggestionCollection createFromParcel(Parcel parcel) {
      // readNullable consumes the null marker that writeNullable wrote, so a list that was null
      // when written comes back as null rather than empty.
      List<AutocompleteSuggestion> titleSuggestions
          = Utils.<List<AutocompleteSuggestion>>readNullable(parcel,
              AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
      String titleSuggestionsError = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<CategoryAutocompleteSuggestion> categorySuggestions
          = Utils.<List<CategoryAutocompleteSuggestion>>readNullable(parcel,
              CATEGORY_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
      String categorySuggestionsError = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<StartPriceAutocompleteSuggestion> startPriceSuggestions
          = Utils.<List<StartPriceAutocompleteSuggestion>>readNullable(parcel,
              START_PRICE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
      String startPriceSuggestionsError = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The attribute list comes last and has no string after it, matching the seven writes.
      List<AttributeAutocompleteSuggestion> attributesSuggestions
          = Utils.<List<AttributeAutocompleteSuggestion>>readNullable(parcel,
              ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
      // All values are read into locals before the object is built, because the parcel must be
      // consumed in sequence whatever order the setters run in.
      AutocompleteSuggestionCollection collection = new AutocompleteSuggestionCollection();
      collection.setTitleSuggestions(titleSuggestions);
      collection.setTitleSuggestionsError(titleSuggestionsError);
      collection.setCategorySuggestions(categorySuggestions);
      collection.setCategorySuggestionsError(categorySuggestionsError);
      collection.setStartPriceSuggestions(startPriceSuggestions);
      collection.setStartPriceSuggestionsError(startPriceSuggestionsError);
      collection.setAttributesSuggestions(attributesSuggestions);
      return collection;
    }

    // Required by Parcelable.Creator for typed arrays; every slot starts out null.
    @Override
    public AutocompleteSuggestionCollection[] newArray(int size) {
      return new AutocompleteSuggestionCollection[size];
    }
  };

  /**
   * Getters are called directly on value, so it must be non-null; the lists go through
   * writeNullable, so each list may itself be null.
   */
  static void writeToParcel(AutocompleteSuggestionCollection value, Parcel parcel, int flags) {
    Utils.writeNullable(value.getTitleSuggestions(), parcel, flags,
        AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitleSuggestionsError(), parcel, flags);
    Utils.writeNullable(value.getCategorySuggestions(), parcel, flags,
        CATEGORY_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategorySuggestionsError(), parcel, flags);
    Utils.writeNullable(value.getStartPriceSuggestions(), parcel, flags,
        START_PRICE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStartPriceSuggestionsError(), parcel, flags);
    Utils.writeNullable(value.getAttributesSuggestions(), parcel, flags,
        ATTRIBUTE_AUTOCOMPLETE_SUGGESTION_LIST_ADAPTER);
  }
}
