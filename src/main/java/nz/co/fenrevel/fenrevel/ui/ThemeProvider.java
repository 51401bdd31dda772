package nz.co.fenrevel.fenrevel.ui;

import androidx.annotation.StyleRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Implemented by hosts that supply a theme to their themed fragments.
 */
@Instrumented
public interface ThemeProvider {
    /**
     * Provides a theme resource id for themed fragments
     *
     * @return A themed resource identifier
     */
    @StyleRes
    int provideThemeResourceId();
}
