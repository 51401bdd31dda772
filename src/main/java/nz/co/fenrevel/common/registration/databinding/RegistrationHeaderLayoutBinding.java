/*
 * Binds the shared registration header, a LinearLayout holding a heading and a description
 * TextView. Page bindings such as the username one nest it. bind() requires both text views and
 * throws NullPointerException otherwise.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.registration.R;

public final class RegistrationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headingTextView;

  private RegistrationHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headingTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headingTextView = headingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationHeaderLayoutBinding bind(@NonNull View rootView) {
    TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
    TextView headingTextView = ViewBindings.findChildViewById(rootView, R.id.headingTextView);
    if (descriptionTextView == null || headingTextView == null) {
      // On this failure path only, the message adds the header root's resource name, taken from
      // its view id.
      throw new NullPointerException("Missing required view in registration header: "
          + rootView.getResources().getResourceName(rootView.getId()));
    }
    // The root is cast only after the checks. A root that has both children but is not a
    // LinearLayout throws ClassCastException instead of the message above.
    return new RegistrationHeaderLayoutBinding((LinearLayout) rootView, descriptionTextView, headingTextView);
  }
}
