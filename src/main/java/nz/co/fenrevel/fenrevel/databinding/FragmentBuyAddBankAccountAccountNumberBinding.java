/*
 * Wraps the inflated account-number layout and keeps a direct reference to each of its eight named
 * child views. inflate builds the view tree from
 * R.layout.fragment_buy_add_bank_account_account_number and passes its root to bind. bind looks up
 * every child by id and builds the object only once all of them are found. The constructor is
 * private, so inflate or bind is the way to get an instance, and the final fields keep pointing at
 * the same views for the object's whole life.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyAddBankAccountAccountNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText accountNumberEdittext;

  @NonNull
  public final TextInputLayout accountNumberTextinputlayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageView bankLogoImageview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView genericBankImageview;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView verificationInfoTextview;

  private FragmentBuyAddBankAccountAccountNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText accountNumberEdittext,
      @NonNull TextInputLayout accountNumberTextinputlayout, @NonNull MaterialButton backButton,
      @NonNull ImageView bankLogoImageview, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView genericBankImageview, @NonNull MaterialButton nextButton,
      @NonNull TextView verificationInfoTextview) {
    this.rootView = rootView;
    this.accountNumberEdittext = accountNumberEdittext;
    this.accountNumberTextinputlayout = accountNumberTextinputlayout;
    this.backButton = backButton;
    this.bankLogoImageview = bankLogoImageview;
    this.bottomLayout = bottomLayout;
    this.genericBankImageview = genericBankImageview;
    this.nextButton = nextButton;
    this.verificationInfoTextview = verificationInfoTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountAccountNumberBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout parameters from parent but does not attach, so it returns the
    // inflated root itself; inflating with true would return parent instead, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account_account_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it; when
      // it is false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountAccountNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id.
    // Lookups run in a fixed order, so if both back_button and next_button are missing, only
    // back_button is reported.
    missingId: {
      id = R.id.account_number_edittext;
      TextInputEditText accountNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdittext == null) {
        break missingId;
      }

      id = R.id.account_number_textinputlayout;
      TextInputLayout accountNumberTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextinputlayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank_logo_imageview;
      ImageView bankLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImageview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.generic_bank_imageview;
      ImageView genericBankImageview = ViewBindings.findChildViewById(rootView, id);
      if (genericBankImageview == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.verification_info_textview;
      TextView verificationInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfoTextview == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentBuyAddBankAccountAccountNumberBinding((RelativeLayout) rootView,
          accountNumberEdittext, accountNumberTextinputlayout, backButton, bankLogoImageview,
          bottomLayout, genericBankImageview, nextButton, verificationInfoTextview);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
