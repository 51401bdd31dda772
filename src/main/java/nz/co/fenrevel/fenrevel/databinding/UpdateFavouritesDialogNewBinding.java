/*
 * Wraps the view tree of the update favourites dialog layout, whose root is a LinearLayout, and
 * exposes typed references to its child views. inflate builds the tree from
 * R.layout.update_favourites_dialog_new and passes the root to bind. bind looks up each child by
 * id, binds the included header through its own binding class, and either returns a filled
 * instance or throws naming the first required view it could not find. Three views
 * (deliveryAddressFixedLayout, locationFixedIcon, removeFavouriteLayout) are optional and may be
 * null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Chip;

public final class UpdateFavouritesDialogNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final Chip chipDaily;

  @NonNull
  public final Chip chipEvery3Days;

  @NonNull
  public final ChipGroup chipGroupEmail;

  @NonNull
  public final ChipGroup chipGroupPush;

  @NonNull
  public final Chip chipInstantPush;

  @NonNull
  public final Chip chipNone;

  @NonNull
  public final Chip chipNonePush;

  @NonNull
  public final Chip chipWeekly;

  @NonNull
  public final HorizontalScrollView chipsScrollView;

  @NonNull
  public final HorizontalScrollView chipsScrollViewPush;

  /**
   * Null when no view with this id exists under the root; bind does not require it.
   */
  @Nullable
  public final LinearLayout deliveryAddressFixedLayout;

  /**
   * A nested binding rather than a View, created by binding the included header view, so its
   * children are reached through this object.
   */
  @NonNull
  public final IncludeFavouritesBottomSheetHeaderBinding header;

  @NonNull
  public final LinearLayout instantPushLayout;

  @Nullable
  public final ImageView locationFixedIcon;

  @NonNull
  public final MaterialButton removeFavouriteCta;

  @Nullable
  public final LinearLayout removeFavouriteLayout;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Private, so instances come only from bind or inflate after every required view has been found.
   */
  private UpdateFavouritesDialogNewBinding(@NonNull LinearLayout rootView, @NonNull View anchorView,
      @NonNull Chip chipDaily, @NonNull Chip chipEvery3Days, @NonNull ChipGroup chipGroupEmail,
      @NonNull ChipGroup chipGroupPush, @NonNull Chip chipInstantPush, @NonNull Chip chipNone,
      @NonNull Chip chipNonePush, @NonNull Chip chipWeekly,
      @NonNull HorizontalScrollView chipsScrollView,
      @NonNull HorizontalScrollView chipsScrollViewPush,
      @Nullable LinearLayout deliveryAddressFixedLayout,
      @NonNull IncludeFavouritesBottomSheetHeaderBinding header,
      @NonNull LinearLayout instantPushLayout, @Nullable ImageView locationFixedIcon,
      @NonNull MaterialButton removeFavouriteCta,
      @Nullable LinearLayout removeFavouriteLayout, @NonNull NestedScrollView scroller) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.chipDaily = chipDaily;
    this.chipEvery3Days = chipEvery3Days;
    this.chipGroupEmail = chipGroupEmail;
    this.chipGroupPush = chipGroupPush;
    this.chipInstantPush = chipInstantPush;
    this.chipNone = chipNone;
    this.chipNonePush = chipNonePush;
    this.chipWeekly = chipWeekly;
    this.chipsScrollView = chipsScrollView;
    this.chipsScrollViewPush = chipsScrollViewPush;
    this.deliveryAddressFixedLayout = deliveryAddressFixedLayout;
    this.header = header;
    this.instantPushLayout = instantPushLayout;
    this.locationFixedIcon = locationFixedIcon;
    this.removeFavouriteCta = removeFavouriteCta;
    this.removeFavouriteLayout = removeFavouriteLayout;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFavouritesDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // which bind needs, while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.update_favourites_dialog_new, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFavouritesDialogNewBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the
    // missing one for the error message.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception;
    // the normal path returns from inside.
    missingId: {
      id = R.id.anchorView;
      // Searches the descendants of rootView, not rootView itself; a null result means no view has
      // this id in the tree.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.chipDaily;
      Chip chipDaily = ViewBindings.findChildViewById(rootView, id);
      if (chipDaily == null) {
        break missingId;
      }

      id = R.id.chipEvery3Days;
      Chip chipEvery3Days = ViewBindings.findChildViewById(rootView, id);
      if (chipEvery3Days == null) {
        break missingId;
      }

      id = R.id.chipGroupEmail;
      ChipGroup chipGroupEmail = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupEmail == null) {
        break missingId;
      }

      id = R.id.chipGroupPush;
      ChipGroup chipGroupPush = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPush == null) {
        break missingId;
      }

      id = R.id.chipInstantPush;
      Chip chipInstantPush = ViewBindings.findChildViewById(rootView, id);
      if (chipInstantPush == null) {
        break missingId;
      }

      id = R.id.chipNone;
      Chip chipNone = ViewBindings.findChildViewById(rootView, id);
      if (chipNone == null) {
        break missingId;
      }

      id = R.id.chipNonePush;
      Chip chipNonePush = ViewBindings.findChildViewById(rootView, id);
      if (chipNonePush == null) {
        break missingId;
      }

      id = R.id.chipWeekly;
      Chip chipWeekly = ViewBindings.findChildViewById(rootView, id);
      if (chipWeekly == null) {
        break missingId;
      }

      id = R.id.chipsScrollView;
      HorizontalScrollView chipsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipsScrollView == null) {
        break missingId;
      }

      id = R.id.chipsScrollViewPush;
      HorizontalScrollView chipsScrollViewPush = ViewBindings.findChildViewById(rootView, id);
      if (chipsScrollViewPush == null) {
        break missingId;
      }

      // Optional view: id is not updated here and there is no null check, so its absence never
      // triggers the exception.
      LinearLayout deliveryAddressFixedLayout = ViewBindings.findChildViewById(rootView, R.id.delivery_address_fixed_layout);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind can throw in turn if a view required inside the header is missing.
      IncludeFavouritesBottomSheetHeaderBinding headerBinding = IncludeFavouritesBottomSheetHeaderBinding.bind(header);

      id = R.id.instantPushLayout;
      LinearLayout instantPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (instantPushLayout == null) {
        break missingId;
      }

      // Optional like deliveryAddressFixedLayout; may be null.
      ImageView locationFixedIcon = ViewBindings.findChildViewById(rootView, R.id.location_fixed_icon);

      id = R.id.removeFavouriteCta;
      MaterialButton removeFavouriteCta = ViewBindings.findChildViewById(rootView, id);
      if (removeFavouriteCta == null) {
        break missingId;
      }

      // Optional; may be null even though removeFavouriteCta is required.
      LinearLayout removeFavouriteLayout = ViewBindings.findChildViewById(rootView, R.id.removeFavouriteLayout);

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the three optional views are passed
      // through as found, possibly null.
      return new UpdateFavouritesDialogNewBinding((LinearLayout) rootView, anchorView, chipDaily,
          chipEvery3Days, chipGroupEmail, chipGroupPush, chipInstantPush, chipNone, chipNonePush,
          chipWeekly, chipsScrollView, chipsScrollViewPush, deliveryAddressFixedLayout, headerBinding,
          instantPushLayout, locationFixedIcon, removeFavouriteCta, removeFavouriteLayout, scroller);
    }
    // Turns the numeric id into its full resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
