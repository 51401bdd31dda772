/*
 * Binds the sell_title_cell layout, a RelativeLayout root with primary, secondary and tertiary
 * text views, to one object that holds direct references to them. Both entry points lead into
 * bind, which resolves the three children by id and throws if one cannot be found, so no field is
 * left null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellTitleCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final TextView tertiaryTextview;

  private SellTitleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView primaryTextview, @NonNull TextView secondaryTextview,
      @NonNull TextView tertiaryTextview) {
    this.rootView = rootView;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
    this.tertiaryTextview = tertiaryTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellTitleCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent but false lets the inflater apply the parent's layout params without
    // attaching; attachment happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.sell_title_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellTitleCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.tertiary_textview;
      TextView tertiaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextview == null) {
        break missingId;
      }

      return new SellTitleCellBinding((RelativeLayout) rootView, primaryTextview, secondaryTextview,
          tertiaryTextview);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // layout lacking tertiary_textview yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
