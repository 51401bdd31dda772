/*
 * Turns SearchResultAd objects into Parcel data and back. writeToParcel writes the ad id string
 * and then the SearchAdType enum. CREATOR reads the same two values in the same order before
 * calling the SearchResultAd constructor. If the order changes on one side but not the other, the
 * fields are read out of step.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSearchResultAd {
  /**
   * This one enum adapter is shared by the read path and the write path.
   */
  static final TypeAdapter<SearchAdType> SEARCH_AD_TYPE_ENUM_ADAPTER = new EnumAdapter<>(SearchAdType.class);

  static final Parcelable.Creator<SearchResultAd> CREATOR = new Parcelable.Creator<SearchResultAd>() {
    @Override
    public SearchResultAd createFromParcel(Parcel source) {
      String adId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      SearchAdType adType = SEARCH_AD_TYPE_ENUM_ADAPTER.readFromParcel(source);
      return new SearchResultAd(adId, adType);
    }

    @Override
    public SearchResultAd[] newArray(int size) {
      return new SearchResultAd[size];
    }
  };

  static void writeToParcel(SearchResultAd data, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAdId(), dest, flags);
    SEARCH_AD_TYPE_ENUM_ADAPTER.writeToParcel(data.getAdType(), dest, flags);
  }

}
