package nz.co.fenrevel.fenrevel.wrapper;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Deprecated
@Instrumented
public final class Wrapper {

    /**
     * Resolves the wrapper through the application component on each call rather than caching it,
     * so callers get whatever instance the component supplies.
     */
    @Deprecated
    public static @NonNull
    FenreVelWrapper getSingleton() {
        // Needs FenreVelApp to be initialised with its component; calling this earlier fails.
        return FenreVelApp.getInstance().getComponent().getWrapper();
    }
}
