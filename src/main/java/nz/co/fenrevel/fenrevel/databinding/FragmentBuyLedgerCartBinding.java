/*
 * Holds typed references to the views of a ledger-cart screen whose root is a ScrollView, so
 * callers can reach each child without their own id lookups. The static bind method looks up 25
 * ids under a given root, in a fixed order. It wraps each of the six divider views in a
 * CellDividerBinding and passes everything to the private constructor, which only stores the
 * arguments. If a required id is absent, bind stops at that id and throws a NullPointerException
 * that names it. Callers pass an already inflated view to bind, and getRoot then returns that
 * root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every field is final and
 * set once there, which ties a binding to the one view tree it was built from.
 */
@Instrumented
public final class FragmentBuyLedgerCartBinding implements ViewBinding {
  /**
   * This is the same object as buyLedgerCart. It stays private and is exposed through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like the other five CellDividerBinding fields, this holds the binding that bind created from
   * the view with this id, not the raw View.
   */
  @NonNull
  public final CellDividerBinding amountDivider;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountTitleTextView;

  @NonNull
  public final TextView balanceAmountTextView;

  @NonNull
  public final CellDividerBinding balanceDivider;

  @NonNull
  public final ImageView balanceImageView;

  @NonNull
  public final TextView balanceTextView;

  /**
   * This view is not looked up by id. bind casts the root itself, so this is the same ScrollView
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView buyLedgerCart;

  @NonNull
  public final LinearLayout buyerProtectionLayout;

  @NonNull
  public final TextView buyerProtectionLink;

  @NonNull
  public final TextView buyerProtectionText;

  @NonNull
  public final CellDividerBinding cartContentDivider;

  @NonNull
  public final RecyclerView cartContentRecyclerView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feeTitleTextView;

  @NonNull
  public final CellDividerBinding headerDividerSpacer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CellDividerBinding paidUsingDivider;

  @NonNull
  public final RecyclerView paidUsingRecyclerView;

  @NonNull
  public final TextView paidUsingTextView;

  @NonNull
  public final CellDividerBinding refundDivider;

  @NonNull
  public final ImageView refundImageView;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView taxInfoTextView;

  @NonNull
  public final TextView transactionIdTextView;

  /**
   * The constructor does no checks. Every field is non-null only because bind found each view
   * before calling it.
   */
  private FragmentBuyLedgerCartBinding(@NonNull ScrollView rootView,
      @NonNull CellDividerBinding amountDivider, @NonNull TextView amountTextView,
      @NonNull TextView amountTitleTextView, @NonNull TextView balanceAmountTextView,
      @NonNull CellDividerBinding balanceDivider, @NonNull ImageView balanceImageView,
      @NonNull TextView balanceTextView, @NonNull ScrollView buyLedgerCart,
      @NonNull LinearLayout buyerProtectionLayout, @NonNull TextView buyerProtectionLink,
      @NonNull TextView buyerProtectionText, @NonNull CellDividerBinding cartContentDivider,
      @NonNull RecyclerView cartContentRecyclerView, @NonNull TextView dateTextView,
      @NonNull TextView feeTextView, @NonNull TextView feeTitleTextView,
      @NonNull CellDividerBinding headerDividerSpacer, @NonNull ImageView icon,
      @NonNull CellDividerBinding paidUsingDivider, @NonNull RecyclerView paidUsingRecyclerView,
      @NonNull TextView paidUsingTextView, @NonNull CellDividerBinding refundDivider,
      @NonNull ImageView refundImageView, @NonNull LinearLayout refundLayout,
      @NonNull TextView taxInfoTextView, @NonNull TextView transactionIdTextView) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountTextView = amountTextView;
    this.amountTitleTextView = amountTitleTextView;
    this.balanceAmountTextView = balanceAmountTextView;
    this.balanceDivider = balanceDivider;
    this.balanceImageView = balanceImageView;
    this.balanceTextView = balanceTextView;
    this.buyLedgerCart = buyLedgerCart;
    this.buyerProtectionLayout = buyerProtectionLayout;
    this.buyerProtectionLink = buyerProtectionLink;
    this.buyerProtectionText = buyerProtectionText;
    this.cartContentDivider = cartContentDivider;
    this.cartContentRecyclerView = cartContentRecyclerView;
    this.dateTextView = dateTextView;
    this.feeTextView = feeTextView;
    this.feeTitleTextView = feeTitleTextView;
    this.headerDividerSpacer = headerDividerSpacer;
    this.icon = icon;
    this.paidUsingDivider = paidUsingDivider;
    this.paidUsingRecyclerView = paidUsingRecyclerView;
    this.paidUsingTextView = paidUsingTextView;
    this.refundDivider = refundDivider;
    this.refundImageView = refundImageView;
    this.refundLayout = refundLayout;
    this.taxInfoTextView = taxInfoTextView;
    this.transactionIdTextView = transactionIdTextView;
  }

  /**
   * Returns the view that was passed to bind, cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of rootView in a fixed order and either builds the binding or
   * throws. If the tree lacks both balanceDivider and refundLayout, only balanceDivider is
   * reported, because its check comes first and the later lookups never run.
   */
  @NonNull
  public static FragmentBuyLedgerCartBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leaves the block with its id in "id".
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }
      // Only the nested binding goes to the constructor; the raw divider View is not stored on its
      // own.
      CellDividerBinding binding_amountDivider = CellDividerBinding.bind(amountDivider);

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountTitleTextView;
      TextView amountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTextView == null) {
        break missingId;
      }

      id = R.id.balanceAmountTextView;
      TextView balanceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTextView == null) {
        break missingId;
      }

      id = R.id.balanceDivider;
      View balanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_balanceDivider = CellDividerBinding.bind(balanceDivider);

      id = R.id.balanceImageView;
      ImageView balanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (balanceImageView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. The cast runs only after the seven earlier
      // lookups succeed. So if the root is not a ScrollView, the error is a ClassCastException at
      // this line when those views exist, and the missing-id exception comes first when one of
      // them does not.
      ScrollView buyLedgerCart = (ScrollView) rootView;

      id = R.id.buyerProtectionLayout;
      LinearLayout buyerProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionLayout == null) {
        break missingId;
      }

      id = R.id.buyerProtectionLink;
      TextView buyerProtectionLink = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionLink == null) {
        break missingId;
      }

      id = R.id.buyerProtectionText;
      TextView buyerProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionText == null) {
        break missingId;
      }

      id = R.id.cartContentDivider;
      View cartContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartContentDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_cartContentDivider = CellDividerBinding.bind(cartContentDivider);

      id = R.id.cartContentRecyclerView;
      RecyclerView cartContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.feeTitleTextView;
      TextView feeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerDividerSpacer;
      View headerDividerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerSpacer == null) {
        break missingId;
      }
      CellDividerBinding binding_headerDividerSpacer = CellDividerBinding.bind(headerDividerSpacer);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.paidUsingDivider;
      View paidUsingDivider = ViewBindings.findChildViewById(rootView, id);
      if (paidUsingDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_paidUsingDivider = CellDividerBinding.bind(paidUsingDivider);

      id = R.id.paidUsingRecyclerView;
      RecyclerView paidUsingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paidUsingRecyclerView == null) {
        break missingId;
      }

      id = R.id.paidUsingTextView;
      TextView paidUsingTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidUsingTextView == null) {
        break missingId;
      }

      id = R.id.refundDivider;
      View refundDivider = ViewBindings.findChildViewById(rootView, id);
      if (refundDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_refundDivider = CellDividerBinding.bind(refundDivider);

      id = R.id.refundImageView;
      ImageView refundImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundImageView == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.taxInfoTextView;
      TextView taxInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoTextView == null) {
        break missingId;
      }

      id = R.id.transactionIdTextView;
      TextView transactionIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts act on the same object,
      // so rootView and buyLedgerCart always refer to the same view.
      return new FragmentBuyLedgerCartBinding((ScrollView) rootView, binding_amountDivider,
          amountTextView, amountTitleTextView, balanceAmountTextView, binding_balanceDivider,
          balanceImageView, balanceTextView, buyLedgerCart, buyerProtectionLayout,
          buyerProtectionLink, buyerProtectionText, binding_cartContentDivider,
          cartContentRecyclerView, dateTextView, feeTextView, feeTitleTextView,
          binding_headerDividerSpacer, icon, binding_paidUsingDivider, paidUsingRecyclerView,
          paidUsingTextView, binding_refundDivider, refundImageView, refundLayout, taxInfoTextView,
          transactionIdTextView);
    }
    // id still holds the value set just before the failed check, so this resource name identifies
    // the absent view. Throwing instead of returning null means callers never receive a partly
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
