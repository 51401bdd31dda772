/*
 * Gives typed access to a ConstraintLayout-rooted cell holding an image view and two text views.
 * bind finds the three children in order and throws on the first one missing. Otherwise it returns
 * a binding in which purchaseTaxInfoCell and rootView refer to the same root view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellPurchaseTaxInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Alias of the root view, set from the same cast in bind; it is public, while rootView is
   * private.
   */
  @NonNull
  public final ConstraintLayout purchaseTaxInfoCell;

  private CellPurchaseTaxInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIconImageView, @NonNull TextView learnMoreTextView,
      @NonNull TextView messageTextView, @NonNull ConstraintLayout purchaseTaxInfoCell) {
    this.rootView = rootView;
    this.infoIconImageView = infoIconImageView;
    this.learnMoreTextView = learnMoreTextView;
    this.messageTextView = messageTextView;
    this.purchaseTaxInfoCell = purchaseTaxInfoCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPurchaseTaxInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: icon, learnMoreTextView, messageTextView. If both text views are
    // absent, only learnMoreTextView's id is reported, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it cannot be found among its own children; a
      // root of another type raises ClassCastException.
      ConstraintLayout purchaseTaxInfoCell = (ConstraintLayout) rootView;

      return new CellPurchaseTaxInfoBinding((ConstraintLayout) rootView, infoIconImageView,
          learnMoreTextView, messageTextView, purchaseTaxInfoCell);
    }
    // getResourceName yields the package-qualified name, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
