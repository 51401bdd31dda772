/*
 * Shows one feedback entry in a row inflated from the feedback cell layout, which the constructor
 * attaches to this RelativeLayout. setFeedbackItem is the entry point: it passes each part of the
 * item to a private setter, and that setter finds its own child view and then fills, shows or
 * hides it. The FENREVEL type changes several setters at once: the smiley, the name label, the
 * count and the price. The cell keeps no fields of its own, so calling setFeedbackItem again
 * rewrites the views, which lets one cell be reused for another item.
 */
package nz.co.fenrevel.fenrevel.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.wrapper.model.FeedbackItem;

/**
 * Cell that views a FeedbackItem
 */
public class FeedbackItemCell extends RelativeLayout {

    /**
     * Inflates the feedback cell layout into this view, so the child views that each setter looks
     * up exist from construction on.
     */
    public FeedbackItemCell(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.cell_feedback_item, this);
    }

    /**
     * FENREVEL items hide the feedback count, show a fixed customer-service label in place of the
     * nickname, and never show a price.
     */
    public void setFeedbackItem(FeedbackItem item, String username) {
        setSmiley(item.getFeedbackType());
        // The nickname is read even for FENREVEL items, so getFeedbackFrom must be non-null for
        // every feedback type.
        setUsername(item.getFeedbackFrom().getNickname(), item.getFeedbackType() == FeedbackItem.Type.FENREVEL);
        setFeedbackCount(item, !(item.getFeedbackType() == FeedbackItem.Type.FENREVEL));
        // trim drops leading and trailing whitespace; a null text throws here, before the date,
        // seller line, price, listing id and response are set.
        setText(item.getText().trim());
        setDate(DateFormatter.format(item.getDateEntered(), "dd MMM yyyy"));
        // The caller's username, not the feedback author's nickname, fills the seller or buyer
        // line.
        setSellerBuyer(item.isSeller(), username);
        // The price shows only for non-FENREVEL items where the item reports a seller.
        setPrice(item.getMaximumBidAmount(), (item.getFeedbackType() != FeedbackItem.Type.FENREVEL) && item.isSeller());
        setListingId(item.getListingId());
        setResponse(item.getResponse());
    }

    private void setListingId(String listingId) {
        TextView listingIdText = (TextView) findViewById(R.id.textViewFeedbackListingId);
        listingIdText.setText(getContext().getString(R.string.listing_id, listingId));
    }

    private void setPrice(int maximumBidAmount, boolean isSeller) {
        TextView priceText = (TextView) findViewById(R.id.textViewFeedbackPrice);
        // A zero amount is treated as no sale; INVISIBLE keeps the text's space in the layout,
        // unlike the GONE used for an empty response.
        if (!isSeller || maximumBidAmount == 0) {
            priceText.setVisibility(INVISIBLE);
        } else {
            priceText.setVisibility(VISIBLE);
            // The int amount is formatted with grouping and two decimals, so 1500 becomes
            // "$1,500.00" and the label reads "Sold for $1,500.00".
            DecimalFormat decim = new DecimalFormat("$#,##0.00");
            priceText.setText("Sold for " + decim.format(maximumBidAmount));
        }
    }

    private void setSellerBuyer(boolean isSeller, String username) {
        TextView priceText = (TextView) findViewById(R.id.textViewFeedbackSellerBuyer);

        // For example, this gives "username was the seller" when isSeller is true and "username
        // was the buyer" otherwise.
        String value = username + " was the ";
        if (isSeller) {
            value += "seller";
        } else {
            value += "buyer";
        }

        priceText.setText(value);
    }

    private void setDate(String date) {
        TextView dateText = (TextView) findViewById(R.id.textViewFeedbackDate);
        dateText.setText(date);
    }

    private void setResponse(String response) {
        TextView responseText = (TextView) findViewById(R.id.textViewFeedbackResponse);
        // Null and empty responses both collapse the view with GONE, so it takes no space in the
        // row.
        if (response == null || response.isEmpty()) {
            responseText.setVisibility(GONE);
        } else {
            responseText.setVisibility(VISIBLE);
            responseText.setText(response);
        }
    }

    private void setFeedbackCount(@NonNull FeedbackItem item, boolean isVisible) {
        TextView responseText = (TextView) findViewById(R.id.textViewFeedbackCount);

        // The count is shown for every type except FENREVEL, and FeedbackUtil fills its text from
        // the feedback author.
        if (isVisible) {
            responseText.setVisibility(VISIBLE);
            FeedbackUtil.setFeedbackText(responseText, item.getFeedbackFrom());
        } else {
            responseText.setVisibility(GONE);
        }
    }

    private void setUsername(String username, boolean isFenreVel) {
        TextView userText = (TextView) findViewById(R.id.textViewFeedbackUsername);

        // The else branch sets enabled back to true, so a cell reused after a FENREVEL item does
        // not stay disabled.
        if (isFenreVel) {
            userText.setText(R.string.feedback_customer_service);
            userText.setEnabled(false);
        } else {
            userText.setText(username);
            userText.setEnabled(true);
        }
    }

    /**
     * Any type other than the four listed leaves the image as it was. The FENREVEL case clears the
     * tint and the content description, so a recycled cell does not keep an earlier colour or
     * label.
     */
    private void setSmiley(FeedbackItem.Type feedbackType) {
        ImageView image = (ImageView) findViewById(R.id.imageViewFeedbackSmiley);
        // Switching on a null enum throws NullPointerException, so getFeedbackType must return a
        // value.
        switch (feedbackType) {
            case POSITIVE:
                image.setContentDescription(getContext().getString(R.string.positive_feedback));
                image.setImageResource(R.drawable.emo_smile);
                // Each sentiment case sets the description, drawable and tint together, so the
                // three stay in step for that type.
                TintUtil.tintImageView(image, ContextCompat.getColor(getContext(), R.color.feedback_positive));
                break;
            case NEGATIVE:
                image.setContentDescription(getContext().getString(R.string.negative_feedback));
                image.setImageResource(R.drawable.emo_sad);
                TintUtil.tintImageView(image, ContextCompat.getColor(getContext(), R.color.feedback_negative));
                break;
            case NEUTRAL:
                image.setContentDescription(getContext().getString(R.string.neutral_feedback));
                image.setImageResource(R.drawable.emo_neutral);
                TintUtil.tintImageView(image, ContextCompat.getColor(getContext(), R.color.feedback_neutral));
                break;
            case FENREVEL:
                image.setContentDescription(null);
                image.setImageResource(R.drawable.feedback_kiwi_smiley);
                image.clearColorFilter();
                break;
        }
    }

    private void setText(String string) {
        TextView text = (TextView) findViewById(R.id.textViewFeedbackText);
        text.setText(string);
    }
}
