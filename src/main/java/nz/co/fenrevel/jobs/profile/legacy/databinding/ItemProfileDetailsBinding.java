/*
 * Gives typed, ready-made access to the views of the profile details card so callers can skip
 * repeated id lookups. `inflate` builds the layout and passes its root to `bind`. `bind` looks up
 * the eight required children by id and throws if any is absent; otherwise it wraps them and the
 * card root in an immutable instance. Because the only constructor is private, every instance
 * comes from `bind` and holds all nine references non-null.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which returns it as `MaterialCardView` rather than
   * a plain `View`, so callers can use card methods on it without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final Spinner privacySpinner;

  @NonNull
  public final TextView privacySummaryText;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * Reached only from `bind` after every lookup has succeeded, so no argument here can be null.
   */
  private ItemProfileDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton editImageButton, @NonNull TextView emailTextView,
      @NonNull TextView nameTextView, @NonNull TextView phoneNumberTextView,
      @NonNull Spinner privacySpinner, @NonNull TextView privacySummaryText,
      @NonNull TextView privacyTextView, @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.editImageButton = editImageButton;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.privacySpinner = privacySpinner;
    this.privacySummaryText = privacySummaryText;
    this.privacyTextView = privacyTextView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with `attachToParent` false, so it only supplies layout parameters.
    // Attaching is done separately just below. When `attachToParent` is true the parent must be
    // non-null, or `addView` throws a `NullPointerException`.
    View root = inflater.inflate(R.layout.item_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct `bind` call, so a layout lacking a required id fails here
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ItemProfileDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets `id` before searching, so a `break` leaves `id` naming the view that failed.
    // The checks run in declaration order. If both `editImageButton` and `nameTextView` are
    // absent, only `editImageButton` is reported.
    missingId: {
      id = R.id.editImageButton;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.privacySpinner;
      Spinner privacySpinner = ViewBindings.findChildViewById(rootView, id);
      if (privacySpinner == null) {
        break missingId;
      }

      id = R.id.privacySummaryText;
      TextView privacySummaryText = ViewBindings.findChildViewById(rootView, id);
      if (privacySummaryText == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // `MaterialCardView`; any other root type throws `ClassCastException` here.
      return new ItemProfileDetailsBinding((MaterialCardView) rootView, editImageButton,
          emailTextView, nameTextView, phoneNumberTextView, privacySpinner, privacySummaryText,
          privacyTextView, subTitleTextView);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its full
    // `package:type/entry` name so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
