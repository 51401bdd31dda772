package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

/**
 * One shipping option of a listing: how it is sent (the method text), its price, its type
 * ("Custom" for the seller's own, "FenreVel" for a courier rate) and, for courier rates, the
 * company and whether a signature is required.
 */
public class ShippingOption {
    private String method;
    private double price;
    private String type;
    private String courierCompany;
    private boolean signatureRequired;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    public boolean getSignatureRequired() {
        return signatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }
}
