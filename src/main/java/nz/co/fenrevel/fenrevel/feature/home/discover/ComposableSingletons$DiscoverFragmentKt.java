/*
 * Holds two composable lambdas as static fields, so the same instances are reused: lambda_1 draws
 * the discover header, and lambda_2 draws lambda_1 inside the Tangram theme. Each lambda comes
 * from composableLambdaInstance wrapped around a stateless Function2 singleton. Each body either
 * skips its group or draws, with trace start and end calls around the draw. lambda_2 fetches
 * lambda_1 through the INSTANCE getter only when it runs, after class initialisation has set both
 * fields.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.home.discover.compose.DiscoverHeaderKt;
import nz.norbenex.compose.theme.TangramThemeKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DiscoverFragmentKt {
    @NotNull
    public static final ComposableSingletons$DiscoverFragmentKt INSTANCE = new ComposableSingletons$DiscoverFragmentKt();
    /**
     * This key is the same one HeaderContent passes to traceEventStart, which ties the trace to
     * this lambda; false is passed as the tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(874637203,
            false, HeaderContent.INSTANCE);
    /**
     * Set up the same way as lambda_1, with its own key, around ThemedHeaderContent.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-605272237,
            false, ThemedHeaderContent.INSTANCE);

    /**
     * ThemedHeaderContent reaches lambda_1 through this accessor.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    /**
     * Renders the discover header with its default arguments.
     */
    static final class HeaderContent implements Function2 {
        public static final HeaderContent INSTANCE = new HeaderContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            // This generic entry unboxes the changed flags, hands them to the typed overload and
            // returns Unit, as Function2 requires.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Tracing runs only while a trace is in progress, and each start is paired with an
                // end after the draw.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(874637203, changed, -1,
                            "nz.co.fenrevel.fenrevel.feature.home.discover.ComposableSingletons$DiscoverFragmentKt.lambda-1.<anonymous> (DiscoverFragment.kt:460)");
                }
                DiscoverHeaderKt.DiscoverHeader(null, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Wraps the discover header in the Tangram theme.
     */
    static final class ThemedHeaderContent implements Function2 {
        public static final ThemedHeaderContent INSTANCE = new ThemedHeaderContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-605272237, changed, -1,
                            "nz.co.fenrevel.fenrevel.feature.home.discover.ComposableSingletons$DiscoverFragmentKt.lambda-2.<anonymous> (DiscoverFragment.kt:459)");
                }
                // lambda_1 is passed to TangramTheme as its content, so the header is composed
                // inside the theme rather than being called directly.
                TangramThemeKt.TangramTheme(null, false,
                        ComposableSingletons$DiscoverFragmentKt.INSTANCE.getLambda_1$app_release(), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
