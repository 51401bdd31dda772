/*
 * Binds an inflated listings collection item, whose root is a MaterialCardView, to typed
 * references for its image, title, price and ribbon views. Callers inflate the card themselves and
 * pass its root to bind, because this class has no inflate method. bind resolves the six ids one
 * after another and throws a NullPointerException naming the first id it cannot find. An instance
 * therefore exists only when every view is present.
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

public final class ListingsCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView nowPriceTextView;

  @NonNull
  public final TextView ribbonTextView;

  @NonNull
  public final ImageView ribbonTipImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  private ListingsCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView headerImageView, @NonNull TextView nowPriceTextView,
      @NonNull TextView ribbonTextView, @NonNull ImageView ribbonTipImageView,
      @NonNull TextView titleTextView, @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.nowPriceTextView = nowPriceTextView;
    this.ribbonTextView = ribbonTextView;
    this.ribbonTipImageView = ribbonTipImageView;
    this.titleTextView = titleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingsCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id constants are shared across the app's layouts. headerImageView, ribbonTextView,
      // ribbonTipImageView and titleTextView are also used by other bindings, but each search here
      // covers only the tree under this rootView.
      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.nowPriceTextView;
      TextView nowPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPriceTextView == null) {
        break missingId;
      }

      id = R.id.ribbonTextView;
      TextView ribbonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTextView == null) {
        break missingId;
      }

      id = R.id.ribbonTipImageView;
      ImageView ribbonTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTipImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is the last check. If only wasPriceTextView is absent, five lookups succeed, then the
      // break leaves id at R.id.wasPriceTextView and that name appears in the exception.
      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // The MaterialCardView cast is reached only when all six lookups succeed. Any other root
      // type throws ClassCastException here.
      return new ListingsCollectionItemBinding((MaterialCardView) rootView, headerImageView,
          nowPriceTextView, ribbonTextView, ribbonTipImageView, titleTextView, wasPriceTextView);
    }
    // This line is reached only through a break, so id names the first required view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
