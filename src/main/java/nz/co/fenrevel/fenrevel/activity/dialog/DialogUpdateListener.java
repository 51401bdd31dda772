package nz.co.fenrevel.fenrevel.activity.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.search.info.api.parameter.Parameter;

/**
 * The methods that the parameter dialogs require
 */
public interface DialogUpdateListener {

    /**
     * Update the search results in the activity
     */
    void updateSearchResults(boolean canceled);

    /**
     * The parameter has already been set to its new value; oldValue is what it held before, and
     * may be null.
     */
    void updateSearchResults(boolean canceled, Parameter parameter, String oldValue);

    @NonNull
    Activity getActivity();

    /**
     * Unlike getActivity, this may return null.
     */
    FragmentActivity getFragmentActivity();
}
