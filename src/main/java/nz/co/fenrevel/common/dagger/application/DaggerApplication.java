package nz.co.fenrevel.common.dagger.application;

import android.app.Application;

import nz.co.fenrevel.common.dagger.DaggerComponent;

/**
 * An Application that holds the application's Dagger component and builds the feature
 * components from it.
 */
public abstract class DaggerApplication extends Application {

    /**
     * The application component.
     */
    public abstract DaggerComponent getComponent();

    /**
     * Builds the sub-component of the given type from the application component.
     *
     * @throws IllegalArgumentException when the application component has no such sub-component
     */
    public abstract <T extends DaggerComponent> T createSubComponent(Class<T> componentClass);
}
