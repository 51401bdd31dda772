/*
 * Gives typed access to a LinearLayout-rooted row with an avatar, a username, feedback, offer and
 * expiry text, and a bottom divider. bind looks up the six children by id in a fixed order and
 * stops at the first one that is absent. It then throws NullPointerException carrying that id's
 * resource name. When all six are present, it casts the root to LinearLayout and passes everything
 * to the private constructor. The final fields then stay fixed for the binding's life.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.AvatarView;

@Instrumented
public final class CellExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final TextView expiresTextView;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView lastOfferText;

  @NonNull
  public final AvatarView userAvatarView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Takes the views in alphabetical order by field name, which matches the order of the lookups in
   * bind.
   */
  private CellExchangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDividerView, @NonNull TextView expiresTextView,
      @NonNull TextView feedbackTextView, @NonNull TextView lastOfferText,
      @NonNull AvatarView userAvatarView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.expiresTextView = expiresTextView;
    this.feedbackTextView = feedbackTextView;
    this.lastOfferText = lastOfferText;
    this.userAvatarView = userAvatarView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExchangeItemBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the failure path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      // Typed only as View, so the divider can be any widget type with this id.
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.expiresTextView;
      TextView expiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresTextView == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.lastOfferText;
      TextView lastOfferText = ViewBindings.findChildViewById(rootView, id);
      if (lastOfferText == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      // Found with the same generic lookup as the other views. The returned view is assigned to
      // AvatarView, so a view with this id of another type fails with a ClassCastException instead
      // of a null result.
      AvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six lookups, so a missing child is reported
      // before a wrong root type.
      return new CellExchangeItemBinding((LinearLayout) rootView, bottomDividerView,
          expiresTextView, feedbackTextView, lastOfferText, userAvatarView, usernameTextView);
    }
    // For example, if the layout has no feedbackTextView, the message ends with that id's resource
    // name and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
