/*
 * Binds a store header card: a MaterialCardView root holding banner and store images, name and
 * description texts, and two MaterialButtons. bind resolves six children by id in a fixed order,
 * then casts the root and constructs the binding. A missing id ends in a NullPointerException
 * naming it. No inflate method is offered, so the card must already be inflated.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * A view binding class for the {@code store_header_item.xml}.
 */
@Instrumented
public final class StoreHeaderItemBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to MaterialCardView and returned as-is by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton aboutStoreButton;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton searchStoreButton;

  @NonNull
  public final ImageView storeImageView;

  @NonNull
  public final TextView storeNameTextView;

  private StoreHeaderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton aboutStoreButton, @NonNull ImageView bannerImageView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton searchStoreButton,
      @NonNull ImageView storeImageView, @NonNull TextView storeNameTextView) {
    this.rootView = rootView;
    this.aboutStoreButton = aboutStoreButton;
    this.bannerImageView = bannerImageView;
    this.descriptionTextView = descriptionTextView;
    this.searchStoreButton = searchStoreButton;
    this.storeImageView = storeImageView;
    this.storeNameTextView = storeNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MaterialCardView, but the cast runs only after all six lookups succeed, so
   * missing children are reported ahead of a wrong root type.
   */
  @NonNull
  public static StoreHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both buttons missing, aboutStoreButton is
      // named because it is checked first.
      id = R.id.aboutStoreButton;
      MaterialButton aboutStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutStoreButton == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.searchStoreButton;
      MaterialButton searchStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (searchStoreButton == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      ImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      return new StoreHeaderItemBinding((MaterialCardView) rootView, aboutStoreButton,
          bannerImageView, descriptionTextView, searchStoreButton, storeImageView, storeNameTextView);
    }
    // getResourceName turns the int id held at the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
