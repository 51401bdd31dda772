/*
 * Wraps the sell listing details view tree built from fragment_sell_listing_details. bind looks up
 * a badge layout, which it wraps in BadgeLayoutBinding only when found, and a list that must
 * exist. The list is the only id that can appear in the thrown message.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class FragmentSellListingDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null unless the tree contains a view with id badge_layout.
   */
  @Nullable
  public final BadgeLayoutBinding badgeLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentSellListingDetailsBinding(@NonNull FrameLayout rootView,
      @Nullable BadgeLayoutBinding badgeLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sell_listing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellListingDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.badge_layout;
      View badgeLayout = ViewBindings.findChildViewById(rootView, id);
      BadgeLayoutBinding binding_badgeLayout;
      // Keeps the nested bind away from a null view; an absent badge is not an error.
      if (badgeLayout != null) {
        binding_badgeLayout = BadgeLayoutBinding.bind(badgeLayout);
      } else {
        binding_badgeLayout = null;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new FragmentSellListingDetailsBinding((FrameLayout) rootView, binding_badgeLayout,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
