/*
 * Binds the home feed header that links to the four verticals: a ConstraintLayout holding a button
 * container and four HomescreenLinkToVerticalButton views. inflate creates the layout and hands
 * the new root to bind. bind resolves the five children by id in order and builds the binding, or
 * throws with the name of the first id it could not find. Callers can either inflate a fresh
 * header or bind a view that already exists.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.linktoverticals.HomescreenLinkToVerticalButton;

public final class HomefeedHeaderLinkToVerticalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainerLinearlayout;

  @NonNull
  public final HomescreenLinkToVerticalButton jobsHomescreenLinkToVerticalButton;

  @NonNull
  public final HomescreenLinkToVerticalButton marketplaceHomescreenLinkToVerticalButton;

  @NonNull
  public final HomescreenLinkToVerticalButton motorsHomescreenLinkToVerticalButton;

  @NonNull
  public final HomescreenLinkToVerticalButton propertyHomescreenLinkToVerticalButton;

  /**
   * Private; instances come only from bind, with every argument already checked non-null.
   */
  private HomefeedHeaderLinkToVerticalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainerLinearlayout,
      @NonNull HomescreenLinkToVerticalButton jobsHomescreenLinkToVerticalButton,
      @NonNull HomescreenLinkToVerticalButton marketplaceHomescreenLinkToVerticalButton,
      @NonNull HomescreenLinkToVerticalButton motorsHomescreenLinkToVerticalButton,
      @NonNull HomescreenLinkToVerticalButton propertyHomescreenLinkToVerticalButton) {
    this.rootView = rootView;
    this.buttonsContainerLinearlayout = buttonsContainerLinearlayout;
    this.jobsHomescreenLinkToVerticalButton = jobsHomescreenLinkToVerticalButton;
    this.marketplaceHomescreenLinkToVerticalButton = marketplaceHomescreenLinkToVerticalButton;
    this.motorsHomescreenLinkToVerticalButton = motorsHomescreenLinkToVerticalButton;
    this.propertyHomescreenLinkToVerticalButton = propertyHomescreenLinkToVerticalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static HomefeedHeaderLinkToVerticalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout root rather than
    // parent, which is the view bind needs; parent is still passed so the root's layout params are
    // built for that parent type.
    View root = inflater.inflate(R.layout.homefeed_header_link_to_verticals, parent, false);
    if (attachToParent) {
      // Added by hand after inflation so the returned binding still wraps the inflated root, not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves five ids in field order; each button lookup is cast to
   * HomescreenLinkToVerticalButton, so a view with the same id of another class fails at the
   * assignment with ClassCastException.
   */
  @NonNull
  public static HomefeedHeaderLinkToVerticalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is checked first, so if it and any button are both absent, the error names
      // buttons_container_linearlayout.
      id = R.id.buttons_container_linearlayout;
      LinearLayout buttonsContainerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerLinearlayout == null) {
        break missingId;
      }

      id = R.id.jobsHomescreenLinkToVerticalButton;
      HomescreenLinkToVerticalButton jobsHomescreenLinkToVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (jobsHomescreenLinkToVerticalButton == null) {
        break missingId;
      }

      id = R.id.marketplaceHomescreenLinkToVerticalButton;
      HomescreenLinkToVerticalButton marketplaceHomescreenLinkToVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceHomescreenLinkToVerticalButton == null) {
        break missingId;
      }

      id = R.id.motorsHomescreenLinkToVerticalButton;
      HomescreenLinkToVerticalButton motorsHomescreenLinkToVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (motorsHomescreenLinkToVerticalButton == null) {
        break missingId;
      }

      id = R.id.propertyHomescreenLinkToVerticalButton;
      HomescreenLinkToVerticalButton propertyHomescreenLinkToVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyHomescreenLinkToVerticalButton == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the cast assumes the root is a
      // ConstraintLayout.
      return new HomefeedHeaderLinkToVerticalsBinding((ConstraintLayout) rootView,
          buttonsContainerLinearlayout, jobsHomescreenLinkToVerticalButton,
          marketplaceHomescreenLinkToVerticalButton, motorsHomescreenLinkToVerticalButton,
          propertyHomescreenLinkToVerticalButton);
    }
    // id still holds the last value assigned before the break, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
