/*
 * Provides the inner composable body that reads the full attribute list from the hosting
 * activity's intent and passes it to PropertyDetailsScreen. PropertyAttributesThemeLambda creates
 * it, so it always runs inside FenreVelTheme. The boxed invoke delegates to the int overload. That
 * overload may skip, starts a trace when tracing is on, loads the extra, renders the screen, then
 * ends the trace.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute;

// Composable content showing the property details screen for the attributes passed in the activity intent.
final class PropertyDetailsScreenLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Used only to reach the activity. requireActivity throws IllegalStateException if the
     * fragment is detached when this composes.
     */
    private final PropertyAttributesDetailsFragment fragment;

    PropertyDetailsScreenLambda(PropertyAttributesDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                926429387,
                changed,
                -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section.PropertyAttributesDetailsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PropertyAttributesDetailsFragment.kt:24)"
            );
        }
        // The list is read again on every composition that is not skipped, under the key
        // all_details_attributes. It must have been stored as a parcelable array list of
        // DetailsAttribute.
        ArrayList<DetailsAttribute> parcelableArrayListExtra = fragment.requireActivity().getIntent().getParcelableArrayListExtra("all_details_attributes");
        if (parcelableArrayListExtra == null) {
            // A missing extra makes composition fail with this exception instead of drawing an
            // empty screen.
            throw new IllegalArgumentException("Required value was null.");
        }
        PropertyDetailsScreenKt.PropertyDetailsScreen(parcelableArrayListExtra, null, composer, 8, 2);
        // The trace end mirrors the start above, so both run only while tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
