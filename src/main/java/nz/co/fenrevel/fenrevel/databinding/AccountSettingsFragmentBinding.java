/*
 * Binds the account settings layout. bind() takes an already inflated root, looks up eight
 * ListItem rows by id and keeps them in public final fields next to the ScrollView root. Lookups
 * run in field order and stop at the first id that is absent. The resource name of that id goes
 * into a NullPointerException, so a returned binding never holds a null view. Only bind() is
 * offered, so callers must supply a view they have already inflated.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.ListItem;

@Instrumented
public final class AccountSettingsFragmentBinding implements ViewBinding {
    /**
     * The view bind() was given, returned by getRoot() as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ListItem emailPreferencesCell;

    @NonNull
    public final ListItem experimentalFeaturesCell;

    @NonNull
    public final ListItem fingerprintCell;

    @NonNull
    public final ListItem helpCell;

    @NonNull
    public final ListItem languageCell;

    @NonNull
    public final ListItem notificationsCell;

    @NonNull
    public final ListItem privacyOptionsCell;

    @NonNull
    public final ListItem themeCell;

    /**
     * Private, so bind() is the only way to create a binding, and it does so only after every view
     * has been found.
     */
    private AccountSettingsFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ListItem emailPreferencesCell, @NonNull ListItem experimentalFeaturesCell,
            @NonNull ListItem fingerprintCell, @NonNull ListItem helpCell,
            @NonNull ListItem languageCell, @NonNull ListItem notificationsCell,
            @NonNull ListItem privacyOptionsCell, @NonNull ListItem themeCell) {
        this.rootView = rootView;
        this.emailPreferencesCell = emailPreferencesCell;
        this.experimentalFeaturesCell = experimentalFeaturesCell;
        this.fingerprintCell = fingerprintCell;
        this.helpCell = helpCell;
        this.languageCell = languageCell;
        this.notificationsCell = notificationsCell;
        this.privacyOptionsCell = privacyOptionsCell;
        this.themeCell = themeCell;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSettingsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being searched for. It is set before each search, so after a break it names
        // the missing view.
        int id;
        // A break leaves this labelled block, skips the constructor and falls to the error path.
        // Reaching the end of the block means all eight views were found.
        missingId: {
            id = R.id.emailPreferencesCell;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when no view matches. A view of another type under this id fails the cast to
            // ListItem with a ClassCastException.
            ListItem emailPreferencesCell = ViewBindings.findChildViewById(rootView, id);
            if (emailPreferencesCell == null) {
                break missingId;
            }

            id = R.id.experimentalFeaturesCell;
            ListItem experimentalFeaturesCell = ViewBindings.findChildViewById(rootView, id);
            if (experimentalFeaturesCell == null) {
                break missingId;
            }

            id = R.id.fingerprintCell;
            ListItem fingerprintCell = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintCell == null) {
                break missingId;
            }

            id = R.id.helpCell;
            ListItem helpCell = ViewBindings.findChildViewById(rootView, id);
            if (helpCell == null) {
                break missingId;
            }

            id = R.id.languageCell;
            ListItem languageCell = ViewBindings.findChildViewById(rootView, id);
            if (languageCell == null) {
                break missingId;
            }

            id = R.id.notificationsCell;
            ListItem notificationsCell = ViewBindings.findChildViewById(rootView, id);
            if (notificationsCell == null) {
                break missingId;
            }

            id = R.id.privacyOptionsCell;
            ListItem privacyOptionsCell = ViewBindings.findChildViewById(rootView, id);
            if (privacyOptionsCell == null) {
                break missingId;
            }

            id = R.id.themeCell;
            ListItem themeCell = ViewBindings.findChildViewById(rootView, id);
            if (themeCell == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView; any other root type throws a
            // ClassCastException here.
            return new AccountSettingsFragmentBinding((ScrollView) rootView, emailPreferencesCell, experimentalFeaturesCell, fingerprintCell, helpCell, languageCell, notificationsCell, privacyOptionsCell, themeCell);
        }
        // getResourceName turns the numeric id into its full package:id/name form, for example
        // ending in id/themeCell, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
