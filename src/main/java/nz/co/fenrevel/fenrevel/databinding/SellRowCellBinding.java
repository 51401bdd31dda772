/*
 * Gives typed access to the two text views of the sell_row_cell layout, whose root is a
 * FrameLayout. Callers either inflate the layout through inflate or hand an already-inflated root
 * to bind. Both paths end in bind, which looks up each child by id and throws at once if any child
 * is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellRowCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  private SellRowCellBinding(@NonNull FrameLayout rootView, @NonNull TextView primaryTextview,
      @NonNull TextView secondaryTextview) {
    this.rootView = rootView;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellRowCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sell_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellRowCellBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the exception message reports that view.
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

      return new SellRowCellBinding((FrameLayout) rootView, primaryTextview, secondaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
