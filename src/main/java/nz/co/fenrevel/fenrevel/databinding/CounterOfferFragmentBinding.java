/*
 * Holds typed references to the views of a counter-offer screen. The caller must pass a view it
 * has already inflated, because the class offers only bind. bind looks up seven required children
 * of the root in a fixed order, wraps the included toolbar in its own ToolbarTransparentBinding,
 * and passes everything to the private constructor. The first child that cannot be found stops the
 * whole bind with an exception naming that ID. Every field is final, so the binding never reflects
 * views added or replaced later.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DebounceButton;

@Instrumented
public final class CounterOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final DebounceButton makeAnOfferButton;

  @NonNull
  public final TextInputEditText offerAmountEditText;

  @NonNull
  public final TextView offerAmountMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding for the included toolbar, not a view, so its children are reached
   * through this object rather than by a second lookup.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarLayout;

  private CounterOfferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView headerTextView,
      @NonNull DebounceButton makeAnOfferButton, @NonNull TextInputEditText offerAmountEditText,
      @NonNull TextView offerAmountMessage, @NonNull ProgressBar progressBar,
      @NonNull ToolbarTransparentBinding toolbarLayout) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.headerTextView = headerTextView;
    this.makeAnOfferButton = makeAnOfferButton;
    this.offerAmountEditText = offerAmountEditText;
    this.offerAmountMessage = offerAmountMessage;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterOfferFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on break, it still holds the ID of the missing
    // view. For example, breaking at progressBar leaves id equal to R.id.progressBar for the
    // message below.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.makeAnOfferButton;
      DebounceButton makeAnOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (makeAnOfferButton == null) {
        break missingId;
      }

      id = R.id.offerAmountEditText;
      TextInputEditText offerAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountEditText == null) {
        break missingId;
      }

      id = R.id.offerAmountMessage;
      TextView offerAmountMessage = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarTransparentBinding binding_toolbarLayout = ToolbarTransparentBinding.bind(toolbarLayout);

      return new CounterOfferFragmentBinding((ConstraintLayout) rootView, amountTextView,
          headerTextView, makeAnOfferButton, offerAmountEditText, offerAmountMessage, progressBar,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
