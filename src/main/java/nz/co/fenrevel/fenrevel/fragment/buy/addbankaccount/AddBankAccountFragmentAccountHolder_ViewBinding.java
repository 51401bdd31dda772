/*
 * Connects the account holder step's layout to its fragment. The constructor finds the name field
 * and the next button, stores them on the fragment, and routes editor actions, text changes and
 * both button clicks to fragment methods. The views that get listeners are also kept here, so
 * unbind can detach exactly what was attached; after unbind the fragment's view fields are null.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddBankAccountFragmentAccountHolder_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks; unbind sets it to null and treats null as
   * already unbound.
   */
  private AddBankAccountFragmentAccountHolder target;

  private View accountHolderEditTextView;

  /**
   * Kept so that unbind removes this same watcher instance, since the listener list is matched by
   * instance.
   */
  private TextWatcher accountHolderEditTextWatcher;

  private View nextButtonView;

  private View backButtonView;

  public AddBankAccountFragmentAccountHolder_ViewBinding(
      final AddBankAccountFragmentAccountHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source lacks this id; the description string only feeds that
    // error message.
    view =
        Utils.findRequiredView(
            source,
            R.id.account_holder_edit_text,
            "field 'accountHolderEditText',"
                + " method 'onAccountHolderEditorAction', and method 'onTextChanged'");
    target.accountHolderEditText = Utils.castView(view, R.id.account_holder_edit_text, "field 'accountHolderEditText'", EditText.class);
    accountHolderEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value goes back to the framework, where true marks the editor
        // action as handled.
        return target.onAccountHolderEditorAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded, without its arguments, so the fragment must read the field
    // itself.
    accountHolderEditTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(accountHolderEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // Debounced, so a rapid second tap is dropped instead of calling onNextButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    // Needed only for its click, so it is kept here for unbind but not stored on the fragment.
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
    AddBankAccountFragmentAccountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountHolderEditText = null;
    target.nextButton = null;

    ((TextView) accountHolderEditTextView).setOnEditorActionListener(null);
    ((TextView) accountHolderEditTextView).removeTextChangedListener(accountHolderEditTextWatcher);
    accountHolderEditTextWatcher = null;
    accountHolderEditTextView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
