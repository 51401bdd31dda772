/*
 * Connects the choose-account screen to its fragment: it stores the verified and unverified
 * account sections, each as a layout, a card and a container, plus the add-another-account card.
 * Only the button inside that card gets a listener, which calls onAddAnotherAccountClick. Unbind
 * clears every stored field and detaches that single listener; calling it twice throws.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddBankAccountFragmentChooseAccount_ViewBinding implements Unbinder {
  private AddBankAccountFragmentChooseAccount target;

  private View addAnotherAccountView;

  public AddBankAccountFragmentChooseAccount_ViewBinding(
      final AddBankAccountFragmentChooseAccount target, View source) {
    this.target = target;

    View view;
    // Layouts and cards are stored as plain Views with no cast, so any view type under these ids
    // is accepted.
    target.verifiedAccountsLayout = Utils.findRequiredView(source, R.id.verified_accounts_layout, "field 'verifiedAccountsLayout'");
    target.verifiedAccountsCard = Utils.findRequiredView(source, R.id.verified_accounts_card, "field 'verifiedAccountsCard'");
    // The containers are cast to ViewGroup; a view of another type under this id throws
    // IllegalStateException.
    target.verifiedAccountsContainer = Utils.findRequiredViewAsType(source, R.id.verified_accounts_container, "field 'verifiedAccountsContainer'", ViewGroup.class);
    target.unverifiedAccountsLayout = Utils.findRequiredView(source, R.id.unverified_accounts_layout, "field 'unverifiedAccountsLayout'");
    target.unverifiedAccountsCard = Utils.findRequiredView(source, R.id.unverified_accounts_card, "field 'unverifiedAccountsCard'");
    target.unverifiedAccountsContainer = Utils.findRequiredViewAsType(source, R.id.unverified_accounts_container, "field 'unverifiedAccountsContainer'", ViewGroup.class);
    // The card itself is only stored; clicks are taken by the separate button id below.
    target.addAnotherAccountCard = Utils.findRequiredView(source, R.id.add_another_account_card, "field 'addAnotherAccountCard'");
    view = Utils.findRequiredView(source, R.id.add_another_account_card_button, "method 'onAddAnotherAccountClick'");
    addAnotherAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnotherAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankAccountFragmentChooseAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifiedAccountsLayout = null;
    target.verifiedAccountsCard = null;
    target.verifiedAccountsContainer = null;
    target.unverifiedAccountsLayout = null;
    target.unverifiedAccountsCard = null;
    target.unverifiedAccountsContainer = null;
    target.addAnotherAccountCard = null;

    // The click listener is removed through the kept view because the fragment never stores the
    // button.
    addAnotherAccountView.setOnClickListener(null);
    addAnotherAccountView = null;
  }
}
