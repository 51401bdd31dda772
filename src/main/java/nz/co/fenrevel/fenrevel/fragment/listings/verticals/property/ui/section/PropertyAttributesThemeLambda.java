/*
 * Supplies the outer composable body for the PropertyAttributesDetailsFragment view. It wraps a
 * PropertyDetailsScreenLambda, registered through composableLambda, in FenreVelTheme. It holds the
 * fragment only so the inner lambda can later read the activity intent. Both invoke overloads end
 * in the int version, which may skip, then traces, then emits the theme.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import nz.co.fenrevel.theme.FenreVelThemeKt;

// Composable content wrapping the property details screen in the app theme.
final class PropertyAttributesThemeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Handed unchanged to the inner screen lambda and not read here.
     */
    private final PropertyAttributesDetailsFragment fragment;

    PropertyAttributesThemeLambda(PropertyAttributesDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Boxed Function2 entry point. It unboxes the flags into the int overload and returns Unit
        // for callers using the Kotlin function type.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        // When the changed flags show no new input and the composer allows skipping, the group is
        // reused and nothing below runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                2102441926,
                changed,
                -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section.PropertyAttributesDetailsFragment.onCreateView.<anonymous>.<anonymous> (PropertyAttributesDetailsFragment.kt:23)"
            );
        }
        // The key 926429387 matches the trace key inside PropertyDetailsScreenLambda. The screen
        // content therefore composes only within the theme.
        FenreVelThemeKt.FenreVelTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 926429387, true, new PropertyDetailsScreenLambda(fragment)), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
