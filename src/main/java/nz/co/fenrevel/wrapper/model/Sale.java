/*
 * Holds the data of one sale as a mutable bean: identifiers, dates, prices, feedback and delivery
 * flags, buyer and payment details, and status values. Each field is read and written through a
 * plain getter and setter with no checks, so callers can store null or inconsistent values. Three
 * nested enums turn integer codes into constants through Jackson @JsonCreator factories, and each
 * falls back to a default constant for unknown codes. Parcelable support hands both writing and
 * the CREATOR to PaperParcelSale, and toString renders many of the fields as one line of text.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

@Instrumented
public class Sale implements Parcelable {

    /**
     * Android rebuilds Sale instances from a Parcel through this creator, which comes from
     * PaperParcelSale, the same class that writeToParcel uses, so both directions of parceling are
     * handled there.
     */
    public static final Parcelable.Creator<Sale> CREATOR = PaperParcelSale.CREATOR;

    private String purchaseId;
    private String referenceNumber;
    private Date soldDate;
    /**
     * Shipping type is kept as a raw int with no enum or range check, so whatever code the caller
     * supplies is stored as is.
     */
    private int shippingType;
    private String selectedShipping;
    private double shippingPrice;
    /**
     * Quantity is a plain int, and nothing here checks it against the price or the totals, which
     * are stored separately.
     */
    private int quantitySold;
    private double price;
    private double subtotalPrice;
    private double totalShippingPrice;
    /**
     * The totals are stored values, not computed from price, quantity or shipping price, so
     * keeping them consistent is up to whoever sets them.
     */
    private double totalSalePrice;
    /**
     * This is a boxed Double, unlike the other prices, so a buyer fee can be absent (null) rather
     * than 0.0, and callers that unbox it must handle null.
     */
    private Double buyerFeePrice;
    private boolean hasSellerPlacedFeedback;
    private boolean hasBuyerPlacedFeedback;
    private boolean deliveryDetailsSent;
    private DeliveryAddress deliveryAddress;
    private String messageFromBuyer;
    private String paymentInstructions;
    private boolean hasPaidByCreditCard;
    private Date creditCardPaymentDate;
    /**
     * This is a primitive int, so an order id that was never set reads as 0 rather than null.
     */
    private int orderId;
    private SalesMethod method;
    private Member buyer;
    private Date paymentDate;
    private PingPaymentDetails pingPaymentDetails;
    /**
     * This flag is kept separately from paymentDate and isPaymentPending, and nothing here ties
     * these payment fields together.
     */
    private boolean hasPaymentBeenReceived;
    /**
     * Starts as NOT_APPLICABLE rather than null, so a Sale whose fee status is never set still
     * reports a defined state. The setter can still replace it with null.
     */
    private BuyerFeeSaleStatusType buyerFeeSaleStatusType = BuyerFeeSaleStatusType.NOT_APPLICABLE;
    /**
     * Starts as NONE, not UNKNOWN. NONE is the code-0 state, while UNKNOWN is what
     * SaleStatus.fromInt returns for a code it does not list.
     */
    private SaleStatus status = SaleStatus.NONE;
    private boolean isFenreVelShippingAvailable;
    private int fenreVelShippingBookingId;
    private String fenreVelShippingMessage;
    private String paymentMethodUsed;
    private PaymentDetails paymentDetails;
    private boolean isPaymentPending;
    private BuyerDispute buyerDispute;
    private BuyerFeeSale buyerFeeSale;
    private boolean isDeferredPaymentAvailable;
    private List<TaxSubTotal> taxSubTotals;
    private String deferredPaymentId;

    public PingPaymentDetails getPingPaymentDetails() {
        return pingPaymentDetails;
    }

    public boolean hasPaymentBeenReceived() {
        return hasPaymentBeenReceived;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public Date getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(Date soldDate) {
        this.soldDate = soldDate;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public String getSelectedShipping() {
        return selectedShipping;
    }

    public void setSelectedShipping(String selectedShipping) {
        this.selectedShipping = selectedShipping;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public int getQuantitySold() {
        return quantitySold;
    }

    public void setQuantitySold(int quantitySold) {
        this.quantitySold = quantitySold;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSubtotalPrice() {
        return subtotalPrice;
    }

    public void setSubtotalPrice(double subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public double getTotalShippingPrice() {
        return totalShippingPrice;
    }

    public void setTotalShippingPrice(double totalShippingPrice) {
        this.totalShippingPrice = totalShippingPrice;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(double totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public Double getBuyerFeePrice() {
        return buyerFeePrice;
    }

    public void setBuyerFeePrice(Double buyerFeePrice) {
        this.buyerFeePrice = buyerFeePrice;
    }

    public boolean hasSellerPlacedFeedback() {
        return hasSellerPlacedFeedback;
    }

    public void setHasSellerPlacedFeedback(boolean hasSellerPlacedFeedback) {
        this.hasSellerPlacedFeedback = hasSellerPlacedFeedback;
    }

    public boolean hasBuyerPlacedFeedback() {
        return hasBuyerPlacedFeedback;
    }

    public void setHasBuyerPlacedFeedback(boolean hasBuyerPlacedFeedback) {
        this.hasBuyerPlacedFeedback = hasBuyerPlacedFeedback;
    }

    public boolean deliveryDetailsSent() {
        return deliveryDetailsSent;
    }

    public void setDeliveryDetailsSent(boolean deliveryDetailsSent) {
        this.deliveryDetailsSent = deliveryDetailsSent;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getMessageFromBuyer() {
        return messageFromBuyer;
    }

    public void setMessageFromBuyer(String messageFromBuyer) {
        this.messageFromBuyer = messageFromBuyer;
    }

    public String getPaymentInstructions() {
        return paymentInstructions;
    }

    public void setPaymentInstructions(String paymentInstructions) {
        this.paymentInstructions = paymentInstructions;
    }

    public boolean hasPaidByCreditCard() {
        return hasPaidByCreditCard;
    }

    public void setHasPaidByCreditCard(boolean hasPaidByCreditCard) {
        this.hasPaidByCreditCard = hasPaidByCreditCard;
    }

    public boolean isPaymentPending() {
        return isPaymentPending;
    }

    public void setPaymentPending(boolean paymentPending) {
        this.isPaymentPending = paymentPending;
    }

    public Date getCreditCardPaymentDate() {
        return creditCardPaymentDate;
    }

    public void setCreditCardPaymentDate(Date creditCardPaymentDate) {
        this.creditCardPaymentDate = creditCardPaymentDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public SalesMethod getMethod() {
        return method;
    }

    public void setMethod(SalesMethod method) {
        this.method = method;
    }

    public Member getBuyer() {
        return buyer;
    }

    public void setBuyer(Member buyer) {
        this.buyer = buyer;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setFenreVelShippingAvailable(boolean fenreVelShippingAvailable) {
        this.isFenreVelShippingAvailable = fenreVelShippingAvailable;
    }

    public void setPingPaymentDetails(PingPaymentDetails pingPaymentDetails) {
        this.pingPaymentDetails = pingPaymentDetails;
    }

    public void setHasPaymentBeenReceived(boolean hasPaymentBeenReceived) {
        this.hasPaymentBeenReceived = hasPaymentBeenReceived;
    }

    public BuyerFeeSaleStatusType getBuyerFeeSaleStatusType() {
        return buyerFeeSaleStatusType;
    }

    public void setBuyerFeeSaleStatusType(BuyerFeeSaleStatusType buyerFeeSaleStatusType) {
        this.buyerFeeSaleStatusType = buyerFeeSaleStatusType;
    }

    public BuyerFeeSale getBuyerFeeSale() {
        return buyerFeeSale;
    }

    public void setBuyerFeeSale(BuyerFeeSale buyerFeeSale) {
        this.buyerFeeSale = buyerFeeSale;
    }

    /**
     * Returns NONE until setStatus is called, but setStatus accepts null, after which this returns
     * null.
     */
    public SaleStatus getStatus() {
        return status;
    }

    public void setStatus(SaleStatus status) {
        this.status = status;
    }

    public boolean isFenreVelShippingAvailable() {
        return isFenreVelShippingAvailable;
    }

    public int getFenreVelShippingBookingId() {
        return fenreVelShippingBookingId;
    }

    public void setFenreVelShippingBookingId(int fenreVelShippingBookingId) {
        this.fenreVelShippingBookingId = fenreVelShippingBookingId;
    }

    public String getFenreVelShippingMessage() {
        return fenreVelShippingMessage;
    }

    public void setFenreVelShippingMessage(String fenreVelShippingMessage) {
        this.fenreVelShippingMessage = fenreVelShippingMessage;
    }

    public String getPaymentMethodUsed() {
        return paymentMethodUsed;
    }

    public void setPaymentMethodUsed(String paymentMethodUsed) {
        this.paymentMethodUsed = paymentMethodUsed;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public BuyerDispute getBuyerDispute() {
        return buyerDispute;
    }

    public void setBuyerDispute(BuyerDispute buyerDispute) {
        this.buyerDispute = buyerDispute;
    }

    public boolean isDeferredPaymentAvailable() {
        return isDeferredPaymentAvailable;
    }

    /**
     * This setter keeps "Is" in its name while the getter is isDeferredPaymentAvailable, so the
     * pair does not mirror the field name the way most pairs here do.
     */
    public void setIsDeferredPaymentAvailable(boolean deferredPaymentAvailable) {
        this.isDeferredPaymentAvailable = deferredPaymentAvailable;
    }

    public String getDeferredPaymentId() {
        return deferredPaymentId;
    }

    public void setDeferredPaymentId(String deferredPaymentId) {
        this.deferredPaymentId = deferredPaymentId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this Sale.
     * It is null if never set.
     */
    public List<TaxSubTotal> getTaxSubTotals() {
        return taxSubTotals;
    }

    public void setTaxSubTotals(List<TaxSubTotal> taxSubTotals) {
        this.taxSubTotals = taxSubTotals;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the text by repeated concatenation in a fixed order, one name='value' pair per
        // field. A null field prints as null, and nested objects such as the address, buyer,
        // dispute and fee sale print through their own toString.
        String result = "";
        result += "purchaseId='" + getPurchaseId() + "', ";
        result += "referenceNumber='" + getReferenceNumber() + "', ";
        result += "soldDate='" + getSoldDate() + "', ";
        result += "shippingType='" + getShippingType() + "', ";
        result += "selectedShipping='" + getSelectedShipping() + "', ";
        result += "quantitySold='" + getQuantitySold() + "', ";
        result += "price='" + getPrice() + "', ";
        result += "subTotalPrice='" + getSubtotalPrice() + "', ";
        result += "totalShippingPrice='" + getTotalShippingPrice() + "', ";
        result += "totalSalePrice='" + getTotalSalePrice() + "', ";
        result += "hasSellerPlacedFeedback='" + hasSellerPlacedFeedback() + "', ";
        result += "hasBuyerPlacedFeedback='" + hasBuyerPlacedFeedback() + "', ";
        result += "deliveryDetailsSent='" + deliveryDetailsSent() + "', ";
        result += "deliveryAddress='" + getDeliveryAddress() + "', ";
        result += "messageFromBuyer='" + getMessageFromBuyer() + "', ";
        result += "paymentInstructions='" + getPaymentInstructions() + "', ";
        result += "hasPaidByCreditCard='" + hasPaidByCreditCard() + "', ";
        result += "isPaymentPending='" + isPaymentPending() + "', ";
        result += "creditCardPaymentDate='" + getCreditCardPaymentDate() + "', ";
        result += "method='" + getMethod() + "', ";
        result += "buyer='" + getBuyer() + "', ";
        result += "status='" + getStatus() + "', ";
        result += "isFenreVelShippingAvailable='" + isFenreVelShippingAvailable() + "', ";
        result += "fenreVelShippingBookingId='" + getFenreVelShippingBookingId() + "', ";
        result += "fenreVelShippingMessage='" + getFenreVelShippingMessage() + "', ";
        result += "paymentMethodUsed='" + getPaymentMethodUsed() + "', ";
        result += "buyerDispute=(" + getBuyerDispute() + "', ";
        result += "isDeferredPaymentAvailable='" + isDeferredPaymentAvailable() + ")";
        result += "deferredPaymentId='" + getDeferredPaymentId() + ")";
        result += "buyerFeeSale='" + getBuyerFeeSale() + "')";
        return result;
    }

    /**
     * Sale method codes: each constant carries the integer code that fromInt matches against, with
     * UNKNOWN (-1) reserved as the fallback for codes not listed.
     */
    @Instrumented
    public enum SalesMethod {
        UNKNOWN(-1),
        AUCTION(0),
        BUY_NOW(1),
        OFFER(2);

        private final int intValue;

        SalesMethod(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Jackson uses this static factory to build the enum from an integer. It scans values() in
         * declaration order and returns the first constant whose code equals the argument, e.g. 1
         * gives BUY_NOW and 7 gives UNKNOWN, so it never returns null.
         */
        @NonNull
        @JsonCreator
        public static SalesMethod fromInt(int method) {
            for (SalesMethod type : values()) {
                if (type.intValue == method) {
                    return type;
                }
            }
            return SalesMethod.UNKNOWN;
        }
    }

    /**
     * Buyer fee status codes, each paired with a string form. NULL (-1) is an ordinary constant
     * that fromInt uses as its fallback, not a Java null.
     */
    @Instrumented
    public enum BuyerFeeSaleStatusType {
        NULL(-1, "Null"),
        NOT_APPLICABLE(0, "NotApplicable"),
        LINE_ITEM_APPLICABLE(1, "LineItemApplicable"),
        DISCLAIMER_APPLICABLE(2, "DisclaimerApplicable");

        BuyerFeeSaleStatusType(Integer intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        @NonNull
        @JsonCreator
        public static BuyerFeeSaleStatusType fromInt(int method) {
            for (BuyerFeeSaleStatusType type : values()) {
                if (type.intValue == method) {
                    return type;
                }
            }
            return BuyerFeeSaleStatusType.NULL;
        }

        private final Integer intValue;
        private final String stringValue;
    }

    @Instrumented
    public enum SaleStatus {
        /**
         * Status codes step by ten from EMAIL_SENT (10) to SALE_COMPLETED (40), so a code between
         * them, such as 25, matches nothing and fromInt maps it to UNKNOWN. Each constant also
         * holds a joined string form and a spaced display text.
         */
        UNKNOWN(-1, "", ""),
        NONE(0, "None", "None"),
        EMAIL_SENT(10, "EmailSent", "Email sent"),
        PAYMENT_RECEIVED(20, "PaymentReceived", "Payment received"),
        GOODS_SHIPPED(30, "GoodsShipped", "Goods shipped"),
        SALE_COMPLETED(40, "SaleCompleted", "Sale completed");

        SaleStatus(Integer intValue, String stringValue, String displayText) {
            this.intValue = intValue;
            this.stringValue = stringValue;
            this.displayText = displayText;
        }

        @NonNull
        @JsonCreator
        public static SaleStatus fromInt(int method) {
            for (SaleStatus type : values()) {
                if (type.intValue == method) {
                    return type;
                }
            }
            return SaleStatus.UNKNOWN;
        }

        public String getStringValue() {
            return stringValue;
        }

        /**
         * Returns the spaced text, e.g. GOODS_SHIPPED gives "Goods shipped", while getStringValue
         * gives the joined form "GoodsShipped".
         */
        public String getDisplayText() {
            return displayText;
        }

        private final Integer intValue;
        private final String stringValue;
        private final String displayText;
    }

    /**
     * Returns 0, meaning no special objects such as file descriptors are flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Hands all field writing to PaperParcelSale, which must read fields back in the form it
        // writes them for CREATOR to rebuild an equal Sale.
        PaperParcelSale.writeToParcel(this, dest, flags);
    }
}
