package nz.co.fenrevel.common.mvp.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Lets presenters fetch text without a Context, so a fake implementation can be swapped in.
 */
@Instrumented
public interface ResourceResolver {

    /**
     * Resolve an Android string resource.
     *
     * @param resourceId the id of the string resource
     * @return the requested string as a {@code String}
     */
    @NonNull String getString(int resourceId);

    /**
     * Resolve a format Android string resource.
     *
     * @param resourceId the id of the string resource
     * @param arguments  an {@code Object} containing the format arguments as specified
     *                   for Java formatters
     * @return the requested string as a {@code String}
     */
    @NonNull String getString(int resourceId, Object... arguments);

    /**
     * Resolve a plural string resource.
     *
     * @param resourceId the id of the plurals resource
     * @param quantity   the number used to select the plural form
     * @param arguments  an {@code Object} containing the format arguments as specified
     *                   for Java formatters
     * @return the requested string as a {@code String}
     */
    @NonNull String getPluralString(int resourceId, int quantity, Object... arguments);

    /**
     * Resolve an integer resource.
     *
     * @param resourceId the id of the integer resource
     * @return the requested integer
     */
    int getInteger(int resourceId);
}
