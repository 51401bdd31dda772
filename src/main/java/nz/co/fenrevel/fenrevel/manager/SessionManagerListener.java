package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.alertables.Alertable;

/**
 * Interface for listening to SessionManager's state
 */
public interface SessionManagerListener {

    /**
     * Called when the session has been initialised
     */
    void sessionInitialised();

    /**
     * Called when the session fails to initialise
     *
     * @param disableType The UI Alertable type that should be used to notify the user of the
     * session state.
     */
    void sessionInitialisationFailed(@NonNull Alertable disableType);
}
