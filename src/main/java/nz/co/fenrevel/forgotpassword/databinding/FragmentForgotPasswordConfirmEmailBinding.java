/*
 * Holds the confirm email layout's root LinearLayout and its six child views as non-null fields.
 * inflate inflates the layout unattached, adds it to the parent when asked, then hands it to bind.
 * bind looks each child id up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find, so a binding never exists with a
 * missing view.
 */
package nz.co.fenrevel.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nz.co.fenrevel.forgotpassword.R;

/**
 * Binds the confirm email screen's views; bind() returns an instance only when all of them are found.
 */
@Instrumented
public final class FragmentForgotPasswordConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final Button skipToPasswordEntryButton;

  @NonNull
  public final TextView subheaderTextView;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private FragmentForgotPasswordConfirmEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissButton,
      @NonNull TextView footerTextView,
      @NonNull TextView headerTextView,
      @NonNull Button logInButton,
      @NonNull Button skipToPasswordEntryButton,
      @NonNull TextView subheaderTextView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.footerTextView = footerTextView;
    this.headerTextView = headerTextView;
    this.logInButton = logInButton;
    this.skipToPasswordEntryButton = skipToPasswordEntryButton;
    this.subheaderTextView = subheaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_confirm_email, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordConfirmEmailBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, named in the message when it is missing.
    int id;
    // Any missing view breaks out of this labelled block to the throw below, with id still holding
    // that view's id; reaching the end of the block returns a binding.
    missingId: {
      id = R.id.dismissButton;
      // Searches only among rootView's children.
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.logInButton;
      Button logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.skipToPasswordEntryButton;
      Button skipToPasswordEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToPasswordEntryButton == null) {
        break missingId;
      }

      id = R.id.subheaderTextView;
      TextView subheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentForgotPasswordConfirmEmailBinding((LinearLayout) rootView, dismissButton, footerTextView, headerTextView, logInButton, skipToPasswordEntryButton, subheaderTextView);
    }
    // getResourceName turns the id into its package:type/name form. Lookups run from dismissButton
    // to subheaderTextView, so if logInButton and subheaderTextView were both missing, the message
    // would name only logInButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
