package nz.co.fenrevel.fenrevel.fragment.container;

/**
 * Lets a container offer a back press to its content before handling it itself.
 */
public interface BackButtonListener {

    /**
     * Returns true if action has been handled, otherwise false
     */
    boolean onBackButtonClicked();
}
