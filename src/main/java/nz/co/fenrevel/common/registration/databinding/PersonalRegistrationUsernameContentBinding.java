/*
 * Binds the username page's content, whose root is a ScrollView. bind() looks up the suggestion
 * icon, progress bar, suggestion text and input layout by id among the root's descendants. It
 * binds the included header through RegistrationHeaderLayoutBinding and passes everything to the
 * private constructor. Instances come only from bind(), which either returns every field filled or
 * throws.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.common.registration.R;

public final class PersonalRegistrationUsernameContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the same object as rootView, because the layout's root is itself the scroll view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView suggestionAvailableImageView;

  @NonNull
  public final ProgressBar suggestionProgressBar;

  @NonNull
  public final TextView suggestionTextView;

  /**
   * A nested binding for the included header layout, giving typed access to its heading and
   * description.
   */
  @NonNull
  public final RegistrationHeaderLayoutBinding usernameContentRegistrationHeaderLayout;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  private PersonalRegistrationUsernameContentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull ImageView suggestionAvailableImageView,
      @NonNull ProgressBar suggestionProgressBar, @NonNull TextView suggestionTextView,
      @NonNull RegistrationHeaderLayoutBinding usernameContentRegistrationHeaderLayout,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.suggestionAvailableImageView = suggestionAvailableImageView;
    this.suggestionProgressBar = suggestionProgressBar;
    this.suggestionTextView = suggestionTextView;
    this.usernameContentRegistrationHeaderLayout = usernameContentRegistrationHeaderLayout;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRegistrationUsernameContentBinding bind(@NonNull View rootView) {
    // The cast assumes the bound view is the ScrollView root. Any other view type throws
    // ClassCastException here, before any lookup runs.
    ScrollView scrollView = (ScrollView) rootView;
    ImageView suggestionAvailableImageView = ViewBindings.findChildViewById(rootView, R.id.suggestionAvailableImageView);
    ProgressBar suggestionProgressBar = ViewBindings.findChildViewById(rootView, R.id.suggestionProgressBar);
    TextView suggestionTextView = ViewBindings.findChildViewById(rootView, R.id.suggestionTextView);
    // The header is found as a plain View and bound only after the null check. A missing header
    // therefore fails with this layout's message, not the header's.
    View header = ViewBindings.findChildViewById(rootView, R.id.username_content_registration_header_layout);
    TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.usernameTextInputLayout);
    // Every looked-up child is required. Any one missing id fails the whole bind with a single
    // message that names the layout, not the missing view.
    if (suggestionAvailableImageView == null || suggestionProgressBar == null
        || suggestionTextView == null || header == null || usernameTextInputLayout == null) {
      throw new NullPointerException("Missing required view in personal_registration_username_content");
    }
    // The scroll view is passed twice, once as the root and once as the scrollView field.
    return new PersonalRegistrationUsernameContentBinding(scrollView, scrollView,
        suggestionAvailableImageView, suggestionProgressBar, suggestionTextView,
        RegistrationHeaderLayoutBinding.bind(header), usernameTextInputLayout);
  }
}
