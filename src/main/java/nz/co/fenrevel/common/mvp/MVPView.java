package nz.co.fenrevel.common.mvp;

/**
 * Marker for the View part of an MVP pair, bound to its {@link MVPPresenter}.
 */
public interface MVPView {
}
