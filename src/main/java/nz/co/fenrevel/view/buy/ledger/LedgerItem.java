/*
 * Turns one Transaction into a display-ready ledger row of view type 2. The constructor does all
 * the work once: it formats amounts to strings, picks colours, and chooses a fee label or a
 * fund-source list. It also collects purchased cart parts and maps the transaction type to an
 * icon. The getters then only return these precomputed values. The two ColorStateList fields are
 * transient, so writeObject and readObject carry them by hand as marshalled Parcel bytes, writing
 * and reading them in the same order.
 */
package nz.co.fenrevel.view.buy.ledger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.Transaction;
import nz.co.fenrevel.wrapper.model.TransactionPart;

@Instrumented
public class LedgerItem implements LedgerDataModel {

  /**
   * Drawable resource id, chosen by the transaction-type switch at the end of the constructor.
   */
  private int           icon;
  private String        time;
  private String        reference;
  private long          transactionId;
  private String        listingId;
  private String        title;
  public String         subtitle;
  /**
   * Raw amount, kept beside its formatted string so callers can still compare or sum it.
   */
  private double        currencyValue;
  private String        currencyValueFormatted;
  /**
   * Transient, so default serialization skips it; writeObject and readObject restore it through
   * writeColor and readColor.
   */
  private transient ColorStateList currencyValueColor;
  /**
   * Stays null unless fees are zero and a paymentFrom or paymentTo list exists. Ping balance
   * sources are never added here; they set showPingBalanceLogo instead.
   */
  private ArrayList<PingFundSource> fundSources;
  private boolean showPingBalanceLogo;
  /**
   * Null unless the transaction is a cart with parts; only PURCHASE parts are kept.
   */
  private ArrayList<CartItem> cartItems;

  /**
   * feeName and feeValue stay null when the transaction fee is exactly zero.
   */
  private String feeName;
  private String feeValue;
  private transient ColorStateList feeValueColor;

  private boolean canRefund;

  private double                    gst;
  private String                    gstValueFormatted;

  public LedgerItem(@NonNull Context context, @NonNull Transaction transaction) {
    // Both colours are resolved here from the context, which is not stored, so the row can outlive
    // it.
    final ColorStateList primaryTextColor = ColourUtils.resolveColorStateList(context, android.R.attr.textColorPrimary);
    final ColorStateList positiveColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ledger_positive_value));

    // Keeps only the short, locale-dependent time of day; the date part is dropped.
    time = DateFormat.getTimeInstance(DateFormat.SHORT).format(transaction.getTransactionDate());
    reference = transaction.getReferenceNumber();
    title = transaction.getTitle();
    transactionId = transaction.getTransactionId();
    subtitle = transaction.getSubtitle();
    currencyValue = transaction.getAmount();
    currencyValueFormatted = CurrencyFormatter.format(
        transaction.getAmount(),
        true,
        CurrencyFormatter.DisplayCents.ALWAYS,
        false);
    // Only a strictly positive amount gets the positive colour; zero and negative amounts use the
    // primary text colour.
    currencyValueColor = (transaction.getAmount() > 0) ? positiveColor : primaryTextColor;

    listingId = transaction.getListingId();

    // Must run after reference is assigned, because getPurchaseId reads it. A SALE with reference
    // "P123" can be refunded; a SALE with "P" or "S123" cannot.
    canRefund = transaction.getTransactionType() == Transaction.Type.SALE && getPurchaseId() != null;

    gst = transaction.getGst();
    gstValueFormatted = CurrencyFormatter.format(gst);

    // A transaction shows either its fee or its fund sources, never both
    if (transaction.getFees() != 0) {
      // Label rule: a negative fee always gets the sale-fee label whatever the type. A positive
      // fee gets the service-fee label on purchase types and the refund-fee label otherwise. For
      // example, a fee of -1.50 on a PURCHASE is shown as a sale fee.
      boolean isPurchaseTransaction = isPurchaseTransactionType(transaction.getTransactionType());

      if (transaction.getFees() < 0) {
        feeName = context.getString(R.string.ledger_sale_fee);
      } else if (isPurchaseTransaction) {
        feeName = context.getString(R.string.service_fee);
      } else {
        feeName = context.getString(R.string.ledger_refund_fee);
      }
      feeValue = CurrencyFormatter.format(transaction.getFees());
      // Same sign rule as the amount colour: only fees above zero use the positive colour.
      feeValueColor = (transaction.getFees() > 0) ? positiveColor : primaryTextColor;

    } else if (transaction.getPaymentFrom() != null) {
      // paymentFrom is checked before paymentTo, so when both exist only paymentFrom is shown. The
      // list can end up empty if every source is the Ping balance.
      fundSources = new ArrayList<>();
      for (FundSource source : transaction.getPaymentFrom()) {
        if (source.getType() == FundSource.Type.PING_BALANCE) {
          showPingBalanceLogo = true;
        } else {
          fundSources.add(
              new PingFundSource(
                  source.getLogo(),
                  CurrencyFormatter.format(source.getAmount()),
                  source.getLabel(),
                  source.getMaskedAccountNumber()
              )
          );
        }
      }
    } else if (transaction.getPaymentTo() != null) {
      // Mirrors the paymentFrom loop for incoming payments and applies the same Ping balance rule.
      fundSources = new ArrayList<>();
      for (FundSource source : transaction.getPaymentTo()) {
        if (source.getType() == FundSource.Type.PING_BALANCE) {
          showPingBalanceLogo = true;
        } else {
          fundSources.add(
              new PingFundSource(
                  source.getLogo(),
                  CurrencyFormatter.format(source.getAmount()),
                  source.getLabel(),
                  source.getMaskedAccountNumber()
              )
          );
        }
      }
    }

    // Both the parts list and the cart flag are needed. A non-cart transaction with parts leaves
    // cartItems null.
    if (transaction.getTransactionParts() != null && transaction.getIsCart()) {
      cartItems = new ArrayList<>();
      for (TransactionPart part : transaction.getTransactionParts()) {
        if (part.getTransactionPartType() == TransactionPart.Type.PURCHASE) {
          cartItems.add(
              new CartItem(
                  part.getTitle(),
                  CurrencyFormatter.format(part.getAmount())
              )
          );
        }
      }
    }

    // Groups transaction types into six icons. The default branch uses the same credit icon as the
    // last explicit group, so any unlisted type shows as a credit.
    switch (transaction.getTransactionType()) {
      case SALE:
      case SALE_RELEASE:
        icon = R.drawable.ledger_sale;
        break;
      case PURCHASE:
      case PURCHASE_AND_TOP_UP:
      case PURCHASE_RELEASE:
        icon = R.drawable.ledger_purchase;
        break;
      case WITHDRAWAL:
      case WITHDRAWAL_RELEASE:
        icon = R.drawable.ledger_transfer_out;
        break;
      case CART_PURCHASE_AND_TOP_UP:
      case CART_PURCHASE:
        icon = R.drawable.ledger_cart_purchase;
        break;
      case CART_SALE:
        icon = R.drawable.ledger_cart_sale;
        break;
      case PURCHASE_REVERSE:
      case PURCHASE_CANCELLED_RETRY:
      case PURCHASE_AND_TOP_UP_CANCELLED_RETRY:
      case TOP_UP_CANCELLED_RETRY:
      case SALE_REVERSE:
      case REFUND_FROM_ACCOUNT_RELEASE:
      case REFUND_FROM_ACCOUNT_REVERSE:
      case REFUND_TO_ACCOUNT_REVERSE:
      case CART_PURCHASE_REVERSE:
      case REFUND_TO_ACCOUNT:
      case REFUND_FROM_ACCOUNT:
      case FEE_REFUND:
      case REFUND_RETRY:
      case BUYER_PROTECTION_REFUND:
      case TOP_UP_REVERSE:
      case PURCHASE_AND_TOP_UP_REVERSE:
        icon = R.drawable.ledger_refund;
        break;
      case WITHDRAWAL_REVERSE:
      case PURCHASE_AND_TOP_UP_REVERSE_UNCLAIMED:
      case PURCHASE_AND_TOP_UP_HOLD:
      case PURCHASE_HOLD:
      case TOP_UP_HOLD:
      case PURCHASE_CANCELLED_UNCLAIMED:
      case REFUND_UNCLAIMED:
      case TOP_UP_REVERSE_UNCLAIMED:
      case CART_PURCHASE_AND_TOP_UP_REVERSE:
      case SETTLEMENT_REVERSE:
      case DISHONOUR:
      case CHARGEBACK:
        icon = R.drawable.ledger_error;
        break;

      case ADMIN_CREDIT:
      case TRADE_ME_ACCOUNT_TOP_UP:
      case TOP_UP_RELEASE:
      case ADMIN_DEBIT:
      case PEER:
      case TOP_UP:
      case TOP_UP_REVERSE_RELEASE:
      case PURCHASE_AND_TOP_UP_REVERSE_RELEASE:
      case PURCHASE_REVERSE_RELEASE:
      case CART_PURCHASE_REVERSE_RELEASE:
      case CART_SALE_RELEASE:
      case PURCHASE_AND_TOP_UP_RELEASE:
      case UNCLAIMED_REVERSE:
      case CART_PURCHASE_AND_TOP_UP_REVERSE_RELEASE:
        icon = R.drawable.ledger_credit;
        break;
      default:
        icon = R.drawable.ledger_credit;
        break;
    }
  }

  public int getIcon() {
    return icon;
  }

  @NonNull
  public String getTime() {
    return time;
  }

  public String getListingId() {
    return listingId;
  }

  @NonNull
  public String getReference() {
    return reference;
  }

  public long getTransactionId() {
    return transactionId;
  }

  /**
   * Strips a leading uppercase "P" when at least one character follows it. For example, "P4821"
   * gives "4821", while "P", "p4821" and "S12" give null.
   */
  public String getPurchaseId() {
    if (reference.length() > 1 && reference.startsWith("P")) {
      return reference.substring(1);
    }
    return null;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  public double getCurrencyValue() {
    return currencyValue;
  }

  @NonNull
  public String getCurrencyValueFormatted() {
    return currencyValueFormatted;
  }

  public ColorStateList getCurrencyValueColor() {
    return currencyValueColor;
  }

  /**
   * Returns the internal list itself, or null for non-cart rows.
   */
  public ArrayList<CartItem> getCartItems() {
    return cartItems;
  }

  /**
   * Null when the transaction had no fee; see the constructor's fee branch.
   */
  public String getFeeName() {
    return feeName;
  }

  public String getFeeValue() {
    return feeValue;
  }

  public ColorStateList getFeeValueColor() {
    return feeValueColor;
  }

  /**
   * Builds a new list holding only the logos, in source order. It is null when no fund sources
   * were recorded, and can be empty when all sources were Ping balance.
   */
  public ArrayList<String> getFundSourceLogos() {
    if (fundSources == null) {
      return null;
    }
    ArrayList<String> sources = new ArrayList<>(fundSources.size());
    for (PingFundSource source : fundSources) {
      sources.add(source.logo);
    }
    return sources;
  }

  public boolean shouldShowPingBalanceLogo() {
    return showPingBalanceLogo;
  }

  public boolean canRefund() {
    return canRefund;
  }

  public double getGst() {
    return gst;
  }

  public String getGstValueFormatted() {
    return gstValueFormatted;
  }

  /**
   * The colour write order here must match the read order in readObject.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    writeColor(out, currencyValueColor);
    writeColor(out, feeValueColor);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    currencyValueColor = readColor(in);
    feeValueColor = readColor(in);
  }

  /**
   * A null colour is written as a null object, so readColor can tell it apart from real data.
   * Otherwise the colour is flattened into a Parcel, and its marshalled bytes are written as a
   * single byte array object. The parcel is recycled in every case.
   */
  private static void writeColor(ObjectOutputStream out, ColorStateList color) throws IOException {
    if (color == null) {
      out.writeObject(null);
      return;
    }
    Parcel parcel = Parcel.obtain();
    try {
      color.writeToParcel(parcel, 0);
      out.writeObject(parcel.marshall());
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Reverses writeColor: a null byte array gives a null colour.
   */
  private static ColorStateList readColor(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte[] data = (byte[]) in.readObject();
    if (data == null) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(data, 0, data.length);
      // Rewinds after unmarshall so createFromParcel reads from the start of the data.
      parcel.setDataPosition(0);
      return ColorStateList.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Given a Transaction.Type, determine if the current transaction counts as a "purchase".
   *
   * @param type Type of transaction to test
   * @return If the transaction type is a purchase.
   */
  private static boolean isPurchaseTransactionType(Transaction.Type type) {
    // Only the positive-fee label choice uses this. Every case after the first group falls through
    // to return false, as does the default, so any type outside that group, including
    // CART_PURCHASE_REVERSE, counts as non-purchase.
    switch(type) {
      case PURCHASE:
      case PURCHASE_AND_TOP_UP:
      case PURCHASE_RELEASE:
      case PURCHASE_CANCELLED_RETRY:
      case PURCHASE_AND_TOP_UP_CANCELLED_RETRY:
      case PURCHASE_AND_TOP_UP_RELEASE:
      case PURCHASE_HOLD:
      case PURCHASE_AND_TOP_UP_HOLD:
      case PURCHASE_CANCELLED_UNCLAIMED:
      case CART_PURCHASE:
      case CART_PURCHASE_AND_TOP_UP:
        return true;
      case SALE:
      case SALE_RELEASE:
      case SALE_REVERSE:
      case CART_SALE:
      case CART_SALE_RELEASE:
      case CART_PURCHASE_REVERSE:
      case CART_PURCHASE_REVERSE_RELEASE:
      case CART_PURCHASE_AND_TOP_UP_REVERSE:
      case CART_PURCHASE_AND_TOP_UP_REVERSE_RELEASE:
      case REFUND_TO_ACCOUNT:
      case REFUND_TO_ACCOUNT_REVERSE:
      case REFUND_FROM_ACCOUNT:
      case REFUND_FROM_ACCOUNT_REVERSE:
      case REFUND_FROM_ACCOUNT_RELEASE:
      case REFUND_RETRY:
      case FEE_REFUND:
      case BUYER_PROTECTION_REFUND:
      case WITHDRAWAL:
      case WITHDRAWAL_REVERSE:
      case WITHDRAWAL_RELEASE:
      case CHARGEBACK:
      case DISHONOUR:
      case SETTLEMENT_REVERSE:
      case PEER:
      case ADMIN_DEBIT:
      case ADMIN_CREDIT:
      case TOP_UP:
      case TOP_UP_RELEASE:
      case TOP_UP_REVERSE:
      case TOP_UP_HOLD:
      case TRADE_ME_ACCOUNT_TOP_UP:
      case TOP_UP_REVERSE_UNCLAIMED:
      case PURCHASE_REVERSE:
      case PURCHASE_REVERSE_RELEASE:
      case PURCHASE_AND_TOP_UP_REVERSE:
      case PURCHASE_AND_TOP_UP_REVERSE_RELEASE:
      case PURCHASE_AND_TOP_UP_REVERSE_UNCLAIMED:
      case UNCLAIMED_REVERSE:
      default:
        return false;
    }
  }

  /**
   * Fixed view type for transaction rows, distinct from the other ledger rows.
   */
  @Override
  public int getItemViewType() {
    return 2;
  }

  @Instrumented
  public static class PingFundSource implements Serializable {

    public String logo;
    public String amount;
    public String label;
    public String subtitle;

    public PingFundSource(String logo, String amount, String label, String subtitle) {
      this.logo = logo;
      this.amount = amount;
      this.label = label;
      this.subtitle = subtitle;
    }

  }

  @Instrumented
  public static class CartItem implements Serializable {

    public String text;
    public String value;

    CartItem(String text, String value) {
      this.text = text;
      this.value = value;
    }
  }
}
