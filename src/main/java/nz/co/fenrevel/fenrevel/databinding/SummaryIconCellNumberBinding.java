/*
 * Binds the summary_icon_cell_number layout, giving callers an icon, a title, an item-count text,
 * a muted-state image and a bottom divider under a ConstraintLayout root. inflate() creates the
 * view tree and passes it to bind(), and bind() can also be called on a tree that already exists.
 * Five children are looked up in a fixed order, and the instance is built only when all five are
 * found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class SummaryIconCellNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView numItemsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView userMutedImageView;

  private SummaryIconCellNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull ImageView iconImageView,
      @NonNull TextView numItemsTextView, @NonNull TextView titleTextView,
      @NonNull ImageView userMutedImageView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.iconImageView = iconImageView;
    this.numItemsTextView = numItemsTextView;
    this.titleTextView = titleTextView;
    this.userMutedImageView = userMutedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryIconCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() sees the layout root, then attached by hand. attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.summary_icon_cell_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryIconCellNumberBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, and the exception below reads it. The order of
    // the five assignments decides which id is reported when several are absent: the first in
    // order wins, e.g. iconImageView is reported even if titleTextView is also missing.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.numItemsTextView;
      TextView numItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numItemsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The resource id is user_muted_image_view even though the field is camelCase; renaming the
      // id means changing it in the layout and here together.
      id = R.id.user_muted_image_view;
      ImageView userMutedImageView = ViewBindings.findChildViewById(rootView, id);
      if (userMutedImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new SummaryIconCellNumberBinding((ConstraintLayout) rootView, bottomDividerView,
          iconImageView, numItemsTextView, titleTextView, userMutedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
