package nz.co.fenrevel.common.dagger;

/**
 * Implemented by a screen that makes its own component and is injected from it; the delegates
 * keep the component across configuration changes and inject each new instance.
 *
 * @param <C> the component type
 */
public interface DaggerCallback<C extends DaggerComponent> {

    /**
     * Builds the component, or returns null when the screen has none.
     */
    C createComponent();

    /**
     * Injects the screen from the component, which may be null.
     */
    void inject(C component);
}
