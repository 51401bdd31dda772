/*
 * Turns one member ledger entry into fee lines for display. The list always ends with the entry's
 * own fee, with any bracketed suffix cut from its description and its debit as the amount. For
 * feature combo and homepage feature entries, separate feature, gallery and bold lines can be
 * added first as a breakdown.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.MemberLedgerItem;

public class ListingFee {
    public static final String TOTAL_FEES_LABEL = "Total fees";

    private static final String GALLERY_LABEL = "Gallery listing";
    private static final String BOLD_TITLE_LABEL = "Bold listing";
    private static final String FEATURE_LABEL = "Feature listing";
    private static final String FEATURE_COMBO_LABEL = "Feature Combo";
    private static final String HOMEPAGE_FEATURE_LABEL = "Homepage Feature";
    /**
     * Exposes the private labels above as one array, so callers can match descriptions against
     * them.
     */
    public static final String[] PROMOTIONAL_OPTIONS = {GALLERY_LABEL, BOLD_TITLE_LABEL, FEATURE_LABEL, FEATURE_COMBO_LABEL, HOMEPAGE_FEATURE_LABEL};

    private String description;

    private double amount;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @NonNull
    public static List<ListingFee> fromMemberLedgerItem(
            @NonNull MemberLedgerItem memberLedgerItem,
            boolean addBreakdownFees) {

        List<ListingFee> listingFees = new ArrayList<>();

        // Breakdown lines are added only when the caller asks and the description starts with a
        // combo label. Their amount is never set, so it stays 0.0.
        if ((memberLedgerItem.getDescription().startsWith(FEATURE_COMBO_LABEL) ||
             memberLedgerItem.getDescription().startsWith(HOMEPAGE_FEATURE_LABEL))
                && addBreakdownFees) {

            ListingFee featureListing = new ListingFee();
            featureListing.setDescription(FEATURE_LABEL);

            listingFees.add(featureListing);

            ListingFee galleryListing = new ListingFee();
            galleryListing.setDescription(GALLERY_LABEL);

            listingFees.add(galleryListing);

            ListingFee boldListing = new ListingFee();
            boldListing.setDescription(BOLD_TITLE_LABEL);

            listingFees.add(boldListing);
        }

        String description = memberLedgerItem.getDescription();
        // Cuts from one character before the first "(", dropping the space there; for example
        // "Gallery listing ($0.25)" becomes "Gallery listing". Without "(" the description is kept
        // whole.
        int feeStartIndex = description.indexOf("(");
        if (feeStartIndex != -1) {
            description = description.substring(0, feeStartIndex - 1); //remove space
        }

        ListingFee feesObject = new ListingFee();
        feesObject.setDescription(description);
        feesObject.setAmount(memberLedgerItem.getDebit());

        listingFees.add(feesObject);

        return listingFees;
    }
}
