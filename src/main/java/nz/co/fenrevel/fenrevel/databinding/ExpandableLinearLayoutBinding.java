/*
 * Binds a layout whose views are inflated straight into an existing parent, so the parent itself
 * becomes the binding's root. inflate requires a non-null parent, inflates the layout into it and
 * then binds the parent. bind searches rootView's descendants for five required IDs and throws
 * naming the first one missing. Lookups run over the whole parent, so a child that was already in
 * parent with one of these IDs is also a candidate for the lookup.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ExpandableLinearLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever the caller passed in, not a fixed root class, and bind
   * does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final LinearLayout expandableLayoutContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView titleTextView;

  private ExpandableLinearLayoutBinding(@NonNull View rootView,
      @NonNull ImageView chevronImageView, @NonNull LinearLayout expandableLayoutContainer,
      @NonNull LinearLayout headerLayout, @NonNull TextView labelTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.expandableLayoutContainer = expandableLayoutContainer;
    this.headerLayout = headerLayout;
    this.labelTextView = labelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, the inflater attaches the inflated
    // content to parent. Its return value is not needed, since the binding is built on parent.
    inflater.inflate(R.layout.expandable_linear_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableLinearLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.expandableLayoutContainer;
      LinearLayout expandableLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ExpandableLinearLayoutBinding(rootView, chevronImageView,
          expandableLayoutContainer, headerLayout, labelTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
