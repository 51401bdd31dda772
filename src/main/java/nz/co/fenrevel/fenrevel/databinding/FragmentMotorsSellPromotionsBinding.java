/*
 * Wraps the motors sell promotions screen's view tree. inflate builds it from
 * fragment_motors_sell_promotions, and bind looks up a required list and an optional badge layout,
 * which it wraps in its own BadgeLayoutBinding when present. A missing list throws an error that
 * names its id; a missing badge only leaves badgeLayout null.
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

public final class FragmentMotorsSellPromotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the tree holds no view with id badge_layout, so callers must check it before use.
   */
  @Nullable
  public final BadgeLayoutBinding badgeLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMotorsSellPromotionsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMotorsSellPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // Attaching then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_motors_sell_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotorsSellPromotionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.badge_layout;
      View badgeLayout = ViewBindings.findChildViewById(rootView, id);
      BadgeLayoutBinding binding_badgeLayout;
      // The nested binding is built only for a view that was found, so BadgeLayoutBinding.bind is
      // never called with null.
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
      return new FragmentMotorsSellPromotionsBinding((FrameLayout) rootView, binding_badgeLayout,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
