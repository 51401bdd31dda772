/*
 * Binds one contact-details row of a RecyclerView, rooted at a ConstraintLayout, to its header,
 * name, email and contact number text views, an icon and a bottom divider. Only bind() is offered,
 * so the caller supplies an already inflated row. bind() finds the six children in order and
 * throws a NullPointerException naming the first missing one. contentLayout is filled with the
 * root itself, so it and getRoot() return the same view.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.apply.R;

@Instrumented
public final class RecyclerViewItemJobApplicationContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final TextView contactDetailsHeader;

  @NonNull
  public final TextView contactNumberTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Private, so only bind() can create a binding, after all children are checked.
   */
  private RecyclerViewItemJobApplicationContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull TextView contactDetailsHeader,
      @NonNull TextView contactNumberTextView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView emailTextView, @NonNull ImageView iconImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.contactDetailsHeader = contactDetailsHeader;
    this.contactNumberTextView = contactNumberTextView;
    this.contentLayout = contentLayout;
    this.emailTextView = emailTextView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemJobApplicationContactDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups skip the root and stop at the first null, leaving its id in id. For a row missing
      // only nameTextView, the last of the six lookups, the error names that view.
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.contactDetailsHeader;
      TextView contactDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsHeader == null) {
        break missingId;
      }

      id = R.id.contactNumberTextView;
      TextView contactNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTextView == null) {
        break missingId;
      }

      // The root stands in for contentLayout because findChildViewById never matches the root. A
      // root that is not a ConstraintLayout throws a ClassCastException here, before the email,
      // icon and name lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new RecyclerViewItemJobApplicationContactDetailsBinding((ConstraintLayout) rootView,
          bottomDividerView, contactDetailsHeader, contactNumberTextView, contentLayout,
          emailTextView, iconImageView, nameTextView);
    }
    // Appends the failing view's resource name, in package:id/name form, to the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
