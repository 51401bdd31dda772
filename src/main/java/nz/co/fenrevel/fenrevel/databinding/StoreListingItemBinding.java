/*
 * Holds direct references to the card root of one store listing item and its seven child views, so
 * callers can set the title, prices, savings text and thumbnail without repeated lookups. The only
 * way to get an instance is bind(), which resolves every child by id once and passes them all to
 * the private constructor. There is no inflate method here, so the caller must already have the
 * view tree. The instance keeps no other state, and every field is final once built.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class StoreListingItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind() casts the supplied view to it; getRoot() returns this
   * same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView essentialTextView;

  @NonNull
  public final TextView priceLabelTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  private StoreListingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView essentialTextView, @NonNull TextView priceLabelTextView,
      @NonNull TextView priceTextView, @NonNull TextView saveTextView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView titleTextView,
      @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.essentialTextView = essentialTextView;
    this.priceLabelTextView = priceLabelTextView;
    this.priceTextView = priceTextView;
    this.saveTextView = saveTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListingItemBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress, so after a break it names exactly
    // the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out of this labelled block,
    // which skips the constructor. For example, if the essential and price-label views exist but
    // priceTextView does not, the block exits with id set to R.id.priceTextView and the later four
    // views are never searched.
    missingId: {
      id = R.id.essentialTextView;
      TextView essentialTextView = ViewBindings.findChildViewById(rootView, id);
      if (essentialTextView == null) {
        break missingId;
      }

      id = R.id.priceLabelTextView;
      TextView priceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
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

      // The root cast happens only after all seven children were found, so a root that is not a
      // MaterialCardView fails with ClassCastException rather than with the missing-id error.
      return new StoreListingItemBinding((MaterialCardView) rootView, essentialTextView,
          priceLabelTextView, priceTextView, saveTextView, thumbnailImageView, titleTextView,
          wasPriceTextView);
    }
    // Turns the numeric id into its resource name, of the form package:id/priceTextView, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
