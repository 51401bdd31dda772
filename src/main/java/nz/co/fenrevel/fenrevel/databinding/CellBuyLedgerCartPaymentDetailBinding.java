/*
 * Wraps a LinearLayout row that shows one fund source, with an amount, an image, a label and a
 * subtitle, and keeps typed references to those four views so callers can fill them without
 * searching again. The only way in is bind. It takes a view that was already inflated elsewhere,
 * finds each child by id, and hands them to the private constructor. getRoot returns that same
 * root for the caller to attach or display.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellBuyLedgerCartPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundSourceAmountTextView;

  @NonNull
  public final ImageView fundSourceImageView;

  @NonNull
  public final TextView fundSourceLabelTextView;

  @NonNull
  public final TextView fundSourceSubtitleTextView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private CellBuyLedgerCartPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundSourceAmountTextView, @NonNull ImageView fundSourceImageView,
      @NonNull TextView fundSourceLabelTextView, @NonNull TextView fundSourceSubtitleTextView) {
    this.rootView = rootView;
    this.fundSourceAmountTextView = fundSourceAmountTextView;
    this.fundSourceImageView = fundSourceImageView;
    this.fundSourceLabelTextView = fundSourceLabelTextView;
    this.fundSourceSubtitleTextView = fundSourceSubtitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBuyLedgerCartPaymentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a child is missing, the break leaves id on
    // the first id not found, so the message below names exactly that view.
    missingId: {
      id = R.id.fundSourceAmountTextView;
      TextView fundSourceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceAmountTextView == null) {
        break missingId;
      }

      id = R.id.fundSourceImageView;
      ImageView fundSourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceImageView == null) {
        break missingId;
      }

      id = R.id.fundSourceLabelTextView;
      TextView fundSourceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceLabelTextView == null) {
        break missingId;
      }

      id = R.id.fundSourceSubtitleTextView;
      TextView fundSourceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceSubtitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CellBuyLedgerCartPaymentDetailBinding((LinearLayout) rootView,
          fundSourceAmountTextView, fundSourceImageView, fundSourceLabelTextView,
          fundSourceSubtitleTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
