package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

/**
 * Which feedback of a member to list; its string form fills the path of the feedback request.
 */
public enum FeedbackFilter {
    ALL("All"),
    POSITIVE("Positive"),
    NEUTRAL("Neutral"),
    NEGATIVE("Negative"),
    FROM_BUYERS("FromBuyers"),
    FROM_SELLERS("FromSellers");

    private final String stringValue;

    FeedbackFilter(String stringValue) {
        this.stringValue = stringValue;
    }

    @NonNull
    @Override
    public String toString() {
        return stringValue;
    }
}
