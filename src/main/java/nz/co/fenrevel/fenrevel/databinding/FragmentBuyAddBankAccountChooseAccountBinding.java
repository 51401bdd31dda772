/*
 * Wraps the choose-account layout, a ScrollView root with seven LinearLayout children and one
 * FrameLayout child reached by id. inflate builds the tree from
 * R.layout.fragment_buy_add_bank_account_choose_account and hands its root to bind. bind resolves
 * all eight children and either returns a fully populated binding or throws naming the first
 * missing id. The constructor is private, and the final fields are set once there.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyAddBankAccountChooseAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addAnotherAccountCard;

  @NonNull
  public final FrameLayout addAnotherAccountView;

  @NonNull
  public final LinearLayout unverifiedAccountsCard;

  @NonNull
  public final LinearLayout unverifiedAccountsContainer;

  @NonNull
  public final LinearLayout unverifiedAccountsLayout;

  @NonNull
  public final LinearLayout verifiedAccountsCard;

  @NonNull
  public final LinearLayout verifiedAccountsContainer;

  @NonNull
  public final LinearLayout verifiedAccountsLayout;

  private FragmentBuyAddBankAccountChooseAccountBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addAnotherAccountCard, @NonNull FrameLayout addAnotherAccountView,
      @NonNull LinearLayout unverifiedAccountsCard,
      @NonNull LinearLayout unverifiedAccountsContainer,
      @NonNull LinearLayout unverifiedAccountsLayout, @NonNull LinearLayout verifiedAccountsCard,
      @NonNull LinearLayout verifiedAccountsContainer,
      @NonNull LinearLayout verifiedAccountsLayout) {
    this.rootView = rootView;
    this.addAnotherAccountCard = addAnotherAccountCard;
    this.addAnotherAccountView = addAnotherAccountView;
    this.unverifiedAccountsCard = unverifiedAccountsCard;
    this.unverifiedAccountsContainer = unverifiedAccountsContainer;
    this.unverifiedAccountsLayout = unverifiedAccountsLayout;
    this.verifiedAccountsCard = verifiedAccountsCard;
    this.verifiedAccountsContainer = verifiedAccountsContainer;
    this.verifiedAccountsLayout = verifiedAccountsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountChooseAccountBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated ScrollView rather than parent;
    // parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account_choose_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountChooseAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor call to the failure code, with id holding the
    // view that was not found. The checks run top to bottom, so if add_another_account_card and
    // verified_accounts_layout are both absent, the message names add_another_account_card.
    missingId: {
      id = R.id.add_another_account_card;
      LinearLayout addAnotherAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAccountCard == null) {
        break missingId;
      }

      id = R.id.add_another_account_view;
      // This lookup expects a FrameLayout while the others expect LinearLayout. If the layout
      // declares a different type under this id, the assignment throws ClassCastException rather
      // than returning null.
      FrameLayout addAnotherAccountView = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAccountView == null) {
        break missingId;
      }

      id = R.id.unverified_accounts_card;
      LinearLayout unverifiedAccountsCard = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedAccountsCard == null) {
        break missingId;
      }

      id = R.id.unverified_accounts_container;
      LinearLayout unverifiedAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedAccountsContainer == null) {
        break missingId;
      }

      id = R.id.unverified_accounts_layout;
      LinearLayout unverifiedAccountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedAccountsLayout == null) {
        break missingId;
      }

      id = R.id.verified_accounts_card;
      LinearLayout verifiedAccountsCard = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountsCard == null) {
        break missingId;
      }

      id = R.id.verified_accounts_container;
      LinearLayout verifiedAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountsContainer == null) {
        break missingId;
      }

      id = R.id.verified_accounts_layout;
      LinearLayout verifiedAccountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountsLayout == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups have succeeded. The cast requires the
      // bound root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentBuyAddBankAccountChooseAccountBinding((ScrollView) rootView,
          addAnotherAccountCard, addAnotherAccountView, unverifiedAccountsCard,
          unverifiedAccountsContainer, unverifiedAccountsLayout, verifiedAccountsCard,
          verifiedAccountsContainer, verifiedAccountsLayout);
    }
    // Resolves the failed numeric id to its resource name, so the NullPointerException message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
