/*
 * Binds a listing card: a MaterialCardView root holding a header image and text views for title,
 * location, nowPrice, wasPrice and a price description. bind resolves all six children by id, in
 * alphabetical order of their ids. It either returns a binding whose fields are all set or throws,
 * naming the first id it could not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class WideListingsCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nowPriceTextView;

  @NonNull
  public final TextView priceDescriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  private WideListingsCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView headerImageView, @NonNull TextView locationTextView,
      @NonNull TextView nowPriceTextView, @NonNull TextView priceDescriptionTextView,
      @NonNull TextView titleTextView, @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.locationTextView = locationTextView;
    this.nowPriceTextView = nowPriceTextView;
    this.priceDescriptionTextView = priceDescriptionTextView;
    this.titleTextView = titleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WideListingsCollectionItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; for example, if priceDescriptionTextView is absent, the header,
    // location and nowPrice lookups have already succeeded and the message names
    // priceDescriptionTextView.
    int id;
    missingId: {
      id = R.id.headerImageView;
      // findChildViewById searches the root's descendants, not the root itself, so a root that is
      // not a ViewGroup makes this first lookup fail and the error names headerImageView.
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nowPriceTextView;
      TextView nowPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceDescriptionTextView;
      TextView priceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // Five of these arguments are TextViews, so swapping two would still compile; their order
      // must match the constructor's parameters.
      return new WideListingsCollectionItemBinding((MaterialCardView) rootView, headerImageView,
          locationTextView, nowPriceTextView, priceDescriptionTextView, titleTextView,
          wasPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
