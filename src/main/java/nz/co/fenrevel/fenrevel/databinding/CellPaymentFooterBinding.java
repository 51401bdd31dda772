/*
 * Binds the payment footer: a confirm button, a nested checkbox_r18_confirmation binding, and item
 * and total text views under a RelativeLayout root that is also exposed as footerLayout. bind
 * resolves children in the order button, checkbox, items, total, and wraps the checkbox view in
 * its own binding before continuing. The first missing child aborts binding with an exception
 * naming it, so later children are not searched.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DebounceButton;

@Instrumented
public final class CellPaymentFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DebounceButton buttonConfirm;

  @NonNull
  public final CheckboxR18ConfirmationBinding checkboxR18Confirmation;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final FadingTextView textViewItems;

  @NonNull
  public final FadingTextView textViewTotal;

  private CellPaymentFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull DebounceButton buttonConfirm,
      @NonNull CheckboxR18ConfirmationBinding checkboxR18Confirmation,
      @NonNull RelativeLayout footerLayout, @NonNull FadingTextView textViewItems,
      @NonNull FadingTextView textViewTotal) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkboxR18Confirmation = checkboxR18Confirmation;
    this.footerLayout = footerLayout;
    this.textViewItems = textViewItems;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_confirm;
      DebounceButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_r18_confirmation;
      View checkboxR18Confirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxR18Confirmation == null) {
        break missingId;
      }
      // The checkbox view's own bind runs here; any failure inside it is thrown from this call
      // before the text views are searched.
      CheckboxR18ConfirmationBinding binding_checkboxR18Confirmation = CheckboxR18ConfirmationBinding.bind(checkboxR18Confirmation);

      // The footer layout is the root, not a descendant, so it is cast instead of looked up and
      // adds no failure case; its place between lookups does not change id.
      RelativeLayout footerLayout = (RelativeLayout) rootView;

      id = R.id.textViewItems;
      FadingTextView textViewItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewItems == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      FadingTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      return new CellPaymentFooterBinding((RelativeLayout) rootView, buttonConfirm,
          binding_checkboxR18Confirmation, footerLayout, textViewItems, textViewTotal);
    }
    // For example, with all views present but textViewTotal missing, id ends as R.id.textViewTotal
    // and the constructor is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
