/*
 * Gives typed access to the account holder step of the add bank account flow: the account holder
 * text field and its input layout, back and next buttons, the bottom bar and a card logo image.
 * inflate builds the tree from R.layout.fragment_buy_add_bank_account_account_holder and passes
 * the root to bind. bind finds all six views by id in field order and hands them to the private
 * constructor with the root cast to RelativeLayout. The first missing id ends the lookups and is
 * named in the thrown exception.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyAddBankAccountAccountHolderBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed only through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The edit text and the TextInputLayout below are found by separate ids; bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText accountHolderEdittext;

  @NonNull
  public final TextInputLayout accountHolderTextinputlayout;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView specificCardLogoImageview;

  /**
   * Reached only from bind after all six lookups succeeded, so every public field is non-null.
   */
  private FragmentBuyAddBankAccountAccountHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText accountHolderEdittext,
      @NonNull TextInputLayout accountHolderTextinputlayout, @NonNull MaterialButton backButton,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton nextButton,
      @NonNull ImageView specificCardLogoImageview) {
    this.rootView = rootView;
    this.accountHolderEdittext = accountHolderEdittext;
    this.accountHolderTextinputlayout = accountHolderTextinputlayout;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.specificCardLogoImageview = specificCardLogoImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountAccountHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than parent; the manual
    // addView below attaches it on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account_account_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountAccountHolderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and break at the first null. For example, if the layout has both
    // account holder views but no back_button, id holds R.id.back_button at the break, and
    // bottom_layout, next_button and specific_card_logo_imageview are never searched.
    missingId: {
      id = R.id.account_holder_edittext;
      TextInputEditText accountHolderEdittext = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderEdittext == null) {
        break missingId;
      }

      id = R.id.account_holder_textinputlayout;
      TextInputLayout accountHolderTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTextinputlayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.specific_card_logo_imageview;
      ImageView specificCardLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (specificCardLogoImageview == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type fails here with
      // ClassCastException after all six views were found.
      return new FragmentBuyAddBankAccountAccountHolderBinding((RelativeLayout) rootView,
          accountHolderEdittext, accountHolderTextinputlayout, backButton, bottomLayout, nextButton,
          specificCardLogoImageview);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the first missing view, for example one ending in id/next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
