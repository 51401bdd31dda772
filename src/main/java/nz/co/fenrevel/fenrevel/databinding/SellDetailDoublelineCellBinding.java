/*
 * Binds the sell_detail_doubleline_cell layout, a RelativeLayout with an icon and two text views.
 * inflate builds the tree and hands it to bind. bind resolves the icon, the primary text and the
 * secondary text in that order, and either returns a binding with all three non-null or throws
 * naming the first id it could not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellDetailDoublelineCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  private SellDetailDoublelineCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImageview, @NonNull TextView primaryTextview,
      @NonNull TextView secondaryTextview) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellDetailDoublelineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // addView below attaches it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sell_detail_doubleline_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellDetailDoublelineCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each failed lookup records its id and breaks out of the labelled block. For example, with
      // the icon and primary text present but secondary_textview absent, two lookups succeed and
      // the third sets id to secondary_textview before the throw.
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, R.id.icon_imageview);
      if (iconImageview == null) {
        id = R.id.icon_imageview;
        break missingId;
      }
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, R.id.primary_textview);
      if (primaryTextview == null) {
        id = R.id.primary_textview;
        break missingId;
      }
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, R.id.secondary_textview);
      if (secondaryTextview == null) {
        id = R.id.secondary_textview;
        break missingId;
      }
      return new SellDetailDoublelineCellBinding((RelativeLayout) rootView, iconImageview,
          primaryTextview, secondaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
