package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Represents some object that can be suggested to the user in their search inputs.
 * Suggestions are displayed with a title and icon.
 */
public abstract class InAppSuggestion
{
    @NonNull
    private final String displayName;

    @DrawableRes
    private final int iconResourceId;

    InAppSuggestion(@NonNull String displayName, @DrawableRes int iconResourceId)
    {
        this.displayName = displayName;
        this.iconResourceId = iconResourceId;
    }

    /**
     * Start some activity
     *
     * @param activity Activity starting the activity... or whatnot.
     */
    public void start(@NonNull FragmentActivity activity)
    {
        // Subclasses must override one of the two start overloads. Calling this default, directly
        // or through start(activity, query), throws.
        throw new UnsupportedOperationException("Please override either start(activity) or start(activity, String)");
    }

    /**
     * Start some activity with a query term. Default behaviour is call the {@link #start(FragmentActivity)}
     * method, unless overridden.
     *
     * @param activity Activity that called this method.
     * @param query Query string from the user
     */
    public void start(@NonNull FragmentActivity activity, @NonNull String query)
    {
        // Overriding only start(activity) works for both overloads. Here the query is dropped.
        this.start(activity);
    }

    /**
     * Search terms that make this suggestion show up for the user's input.
     */
    @NonNull
    public abstract String[] getMatchingSearchTerms();

    @NonNull
    public String getDisplayName()
    {
        return displayName;
    }

    public int getIconResourceId()
    {
        return iconResourceId;
    }
}
