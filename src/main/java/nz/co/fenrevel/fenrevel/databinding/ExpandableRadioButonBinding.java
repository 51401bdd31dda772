/*
 * Collects the views of the expandable_radio_buton layout into one object of typed, non-null
 * references. inflate builds the layout without attaching it, adds it to the parent if asked, then
 * passes the root to bind. bind looks up each required child by id in a fixed order, returning a
 * complete binding or throwing a NullPointerException that names the first id it could not find.
 * The cellDivider child is not kept as a raw view but handed to CellDividerBinding.bind, so its
 * own children are resolved as well.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.CheckableFrameLayout;

/**
 * The constructor is private, so instances come only from bind, reached directly or through
 * inflate, and every field holds a view found under the root.
 */
@Instrumented
public final class ExpandableRadioButonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * CheckableFrameLayout so callers need no cast.
   */
  @NonNull
  private final CheckableFrameLayout rootView;

  /**
   * A nested binding rather than a view, built from the child found under the cellDivider id.
   */
  @NonNull
  public final CellDividerBinding cellDivider;

  @NonNull
  public final FrameLayout expandingContentFrameLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout radioButtonContainerRelativeLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ExpandableRadioButonBinding(@NonNull CheckableFrameLayout rootView,
      @NonNull CellDividerBinding cellDivider, @NonNull FrameLayout expandingContentFrameLayout,
      @NonNull ImageView iconImageView, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout radioButtonContainerRelativeLayout,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cellDivider = cellDivider;
    this.expandingContentFrameLayout = expandingContentFrameLayout;
    this.iconImageView = iconImageView;
    this.radioButton = radioButton;
    this.radioButtonContainerRelativeLayout = radioButtonContainerRelativeLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CheckableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableRadioButonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params while
    // returning the layout's own root, which is what bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.expandable_radio_buton, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return ExpandableRadioButonBinding.bind(root);
  }

  @NonNull
  public static ExpandableRadioButonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Any break leaves this labeled block, skips the return and lands on the exception below, so
    // the method either returns with all seven references set or throws.
    missingId: {
      id = R.id.cellDivider;
      View cellDivider = ViewBindings.findChildViewById(rootView, id);
      if (cellDivider == null) {
        break missingId;
      }
      // The divider's own bind runs here, before the lookups that follow, so any failure inside it
      // happens before expandingContentFrameLayout and the later ids are checked.
      CellDividerBinding bindingCellDivider = CellDividerBinding.bind(cellDivider);

      id = R.id.expandingContentFrameLayout;
      FrameLayout expandingContentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandingContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_container_relativeLayout;
      RelativeLayout radioButtonContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CheckableFrameLayout; any other root type
      // fails with ClassCastException even after every child was found.
      return new ExpandableRadioButonBinding((CheckableFrameLayout) rootView, bindingCellDivider,
          expandingContentFrameLayout, iconImageView, radioButton, radioButtonContainerRelativeLayout,
          subtitleTextView, titleTextView);
    }
    // id still holds the first lookup that returned null; for example, if iconImageView is absent,
    // the message ends in id/iconImageView, since getResourceName gives the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
