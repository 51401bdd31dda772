package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

/**
 * A payment method the seller can offer, with whether it is selected, its place in the category's
 * order and the seller fee it carries (in percent, 0 when none).
 */
public class PaymentMethod {
    /**
     * The id of "other" payment methods, described in the listing's free text instead.
     */
    private static final int OTHER_PAYMENT_METHOD_ID = 16;

    private int id;
    private String name;
    private boolean selected;
    private int sortOrder;
    private double sellerFeePercentage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public double getSellerFeePercentage() {
        return sellerFeePercentage;
    }

    public void setSellerFeePercentage(double sellerFeePercentage) {
        this.sellerFeePercentage = sellerFeePercentage;
    }

    public boolean isOther() {
        return id == OTHER_PAYMENT_METHOD_ID;
    }
}
