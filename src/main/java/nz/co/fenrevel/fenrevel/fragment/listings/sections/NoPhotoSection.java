/*
 * Placeholder photo area for a listing with no photos. It inflates a fixed layout into itself and
 * ignores listing data, so both updateView overloads do nothing. As a BasePhotoSection it reports
 * its height through getViewHeight, which is this view's own height.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable;
import nz.co.fenrevel.wrapper.model.Listing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class NoPhotoSection extends FrameLayout implements BasePhotoSection, SectionUpdateable {

    public NoPhotoSection(final Context context) {
        this(context, null);
    }

    public NoPhotoSection(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPhotoSection(final Context context, final AttributeSet attrs, final int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * The shorter constructors all delegate here with null attributes and zero styles; the layout
     * is inflated as this view's children.
     */
    public NoPhotoSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(context, R.layout.cell_listing_details_nophotos, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public static NoPhotoSection newInstance(@NonNull Context context) {
        return new NoPhotoSection(context);
    }

    /**
     * Returns the laid-out height, which Android reports as 0 until the view has been through
     * layout.
     */
    @Override
    public int getViewHeight() {
        return getHeight();
    }

    @Override
    public void updateView(@NonNull final Listing listing, final AdditionalInfo additionalInfo) {
    }

    @Override
    public void updateView(@NotNull Listing listing, @Nullable AdditionalInfo additionalInfo, @NotNull List<?> payloads) {
    }
}
