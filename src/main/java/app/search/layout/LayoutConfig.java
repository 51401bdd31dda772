/*
 * Bundles six int settings into an immutable value object so that two configurations built from
 * the same numbers compare equal and hash alike. Nothing here validates the values: the
 * constructor stores zero or negative line counts, spacings, paddings and widths exactly as given.
 */
package app.search.layout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Layout configuration.
 */
@Instrumented
public final class LayoutConfig {
    public final int maxLines;
    public final int horizontalSpacingPx;
    public final int verticalSpacingPx;
    public final int horizontalPaddingPx;
    public final int verticalPaddingPx;
    public final int availableWidth;

    /**
     * Arguments map one-to-one onto the fields in declaration order; since all six are int,
     * swapping two of them still compiles, so callers must keep the order.
     */
    public LayoutConfig(int maxLines, int horizontalSpacingPx, int verticalSpacingPx, int horizontalPaddingPx, int verticalPaddingPx, int availableWidth) {
        this.maxLines = maxLines;
        this.horizontalSpacingPx = horizontalSpacingPx;
        this.verticalSpacingPx = verticalSpacingPx;
        this.horizontalPaddingPx = horizontalPaddingPx;
        this.verticalPaddingPx = verticalPaddingPx;
        this.availableWidth = availableWidth;
    }

    @Override public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutConfig)) return false;
        LayoutConfig that = (LayoutConfig) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.maxLines != that.maxLines) return false;
        if (this.horizontalSpacingPx != that.horizontalSpacingPx) return false;
        if (this.verticalSpacingPx != that.verticalSpacingPx) return false;
        if (this.horizontalPaddingPx != that.horizontalPaddingPx) return false;
        if (this.verticalPaddingPx != that.verticalPaddingPx) return false;
        return this.availableWidth == that.availableWidth;
    }

    @Override public final int hashCode() {
        // Uses the usual 31-multiplier hash over the fields in declaration order: with maxLines 1
        // and every other field 0 the result is 31^5 = 28629151, while larger values wrap around
        // in int arithmetic.
        int result = Integer.hashCode(this.maxLines);
        result = 31 * result + Integer.hashCode(this.horizontalSpacingPx);
        result = 31 * result + Integer.hashCode(this.verticalSpacingPx);
        result = 31 * result + Integer.hashCode(this.horizontalPaddingPx);
        result = 31 * result + Integer.hashCode(this.verticalPaddingPx);
        result = 31 * result + Integer.hashCode(this.availableWidth);
        return result;
    }

    @Override @NotNull public final String toString() {
        return "LayoutConfig(maxLines=" + this.maxLines + ", horizontalSpacingPx=" + this.horizontalSpacingPx + ", verticalSpacingPx=" + this.verticalSpacingPx + ", horizontalPaddingPx=" + this.horizontalPaddingPx + ", verticalPaddingPx=" + this.verticalPaddingPx + ", availableWidth=" + this.availableWidth + ")";
    }
}
