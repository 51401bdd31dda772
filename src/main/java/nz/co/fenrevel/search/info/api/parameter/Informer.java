package nz.co.fenrevel.search.info.api.parameter;

import java.util.Observable;

/**
 * Allows changes to be notified to observers, and for those
 * notifications to be ignored, when required.
 */
class Informer extends Observable {
    /**
     * Nesting counter: each ignore must be matched by one stopIgnoring, and notifications resume
     * only once it returns to zero.
     */
    private int ignoreCount;

    Informer() {
    }

    /**
     * Ignore observers
     */
    public void ignore() {
        ignoreCount++;
    }

    /**
     * Stop ignoring observers
     */
    void stopIgnoring() {
        ignoreCount--;
    }

    /**
     * @return true iff observers are being ignored
     */
    private boolean isIgnoring() {
        // Any nonzero count counts as ignoring, so an extra stopIgnoring leaves the count negative
        // and keeps notifications off.
        return ignoreCount != 0;
    }

    /**
     * Notifies the observers only when not in the ignore mode
     *
     * @param data any containable Object
     */
    @Override
    public void notifyObservers(Object data) {
        if (!isIgnoring()) {
            // setChanged is required first, or Observable delivers nothing.
            super.setChanged();
            super.notifyObservers(data);
        }
    }
}
