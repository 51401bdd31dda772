/*
 * Binds the refund screen's view tree, rooted at a ScrollView, to typed fields. bind looks up each
 * required child by resource id. If all seven are found, it passes them with the root to the
 * private constructor, which stores them in final fields. If any lookup fails, bind stops at that
 * view and throws with the view's resource name, so it never returns a partly filled binding.
 * Callers then reach the views through the public fields and the root through getRoot.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyCartRefundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView balanceAfterRefundTextView;

  @NonNull
  public final TextView footnoteTextView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView numberRefundsTextView;

  @NonNull
  public final LinearLayout refundItemsLayout;

  @NonNull
  public final TextView totalRefundTextView;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentBuyCartRefundBinding(@NonNull ScrollView rootView,
      @NonNull TextView balanceAfterRefundTextView, @NonNull TextView footnoteTextView,
      @NonNull FrameLayout loadingLayout, @NonNull TextView numberRefundsTextView,
      @NonNull LinearLayout refundItemsLayout, @NonNull TextView totalRefundTextView,
      @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.balanceAfterRefundTextView = balanceAfterRefundTextView;
    this.footnoteTextView = footnoteTextView;
    this.loadingLayout = loadingLayout;
    this.numberRefundsTextView = numberRefundsTextView;
    this.refundItemsLayout = refundItemsLayout;
    this.totalRefundTextView = totalRefundTextView;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must contain every id listed below among its descendants and must itself be a
   * ScrollView; the cast at the return throws ClassCastException otherwise, but only after all
   * seven lookups have succeeded.
   */
  @NonNull
  public static FragmentBuyCartRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break, id still holds the id that was
      // not found. For example, if footnoteTextView is absent, the first lookup succeeds, id
      // becomes R.id.footnoteTextView, and that value reaches the message.
      id = R.id.balanceAfterRefundTextView;
      TextView balanceAfterRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterRefundTextView == null) {
        break missingId;
      }

      id = R.id.footnoteTextView;
      TextView footnoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (footnoteTextView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.numberRefundsTextView;
      TextView numberRefundsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberRefundsTextView == null) {
        break missingId;
      }

      id = R.id.refundItemsLayout;
      LinearLayout refundItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundItemsLayout == null) {
        break missingId;
      }

      id = R.id.totalRefundTextView;
      TextView totalRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundTextView == null) {
        break missingId;
      }

      id = R.id.validateButton;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new FragmentBuyCartRefundBinding((ScrollView) rootView, balanceAfterRefundTextView,
          footnoteTextView, loadingLayout, numberRefundsTextView, refundItemsLayout,
          totalRefundTextView, validateButton);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
