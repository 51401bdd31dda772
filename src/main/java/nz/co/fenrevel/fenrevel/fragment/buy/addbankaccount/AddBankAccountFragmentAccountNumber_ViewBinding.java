/*
 * Connects the account number step's layout to its fragment. The constructor fills the fragment's
 * fields for two bank logo views, the number field, a verification info text and the next button,
 * and wires the number field's editor actions and text changes plus the next and back clicks to
 * fragment methods. Views carrying listeners are also kept here so unbind can detach them once the
 * fragment's fields are cleared. Unbind may run only once.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddBankAccountFragmentAccountNumber_ViewBinding implements Unbinder {
  private AddBankAccountFragmentAccountNumber target;

  private View accountNumberEditTextView;

  private TextWatcher accountNumberEditTextWatcher;

  private View nextButtonView;

  private View backButtonView;

  public AddBankAccountFragmentAccountNumber_ViewBinding(
      final AddBankAccountFragmentAccountNumber target, View source) {
    this.target = target;

    View view;
    // The fallback logo is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    target.genericBankLogoImageView = Utils.findRequiredView(source, R.id.bank_logo_image_view_fallback, "field 'genericBankLogoImageView'");
    target.bankLogoImageView = Utils.findRequiredViewAsType(source, R.id.bank_logo_image_view, "field 'bankLogoImageView'", ImageView.class);
    view =
        Utils.findRequiredView(
            source,
            R.id.account_number_edit_text,
            "field 'accountNumberEditText',"
                + " method 'onAccountNumberEditorAction', and method 'onTextChanged'");
    // castView throws IllegalStateException if the view under this id is not an EditText.
    target.accountNumberEditText = Utils.castView(view, R.id.account_number_edit_text, "field 'accountNumberEditText'", EditText.class);
    accountNumberEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onAccountNumberEditorAction(p0, p1, p2);
      }
    });
    // Each edit calls onTextChanged with no arguments; the other two callbacks do nothing.
    accountNumberEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(accountNumberEditTextWatcher);
    // Stored for the fragment to update; it gets no listener, so unbind only clears the field.
    target.verificationInfoTextView = Utils.findRequiredViewAsType(source, R.id.verification_info_text_view, "field 'verificationInfoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    // Looked up only to attach a click, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankAccountFragmentAccountNumber target = this.target;
    // Fails fast on a second call rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genericBankLogoImageView = null;
    target.bankLogoImageView = null;
    target.accountNumberEditText = null;
    target.verificationInfoTextView = null;
    target.nextButton = null;

    ((TextView) accountNumberEditTextView).setOnEditorActionListener(null);
    ((TextView) accountNumberEditTextView).removeTextChangedListener(accountNumberEditTextWatcher);
    accountNumberEditTextWatcher = null;
    accountNumberEditTextView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
