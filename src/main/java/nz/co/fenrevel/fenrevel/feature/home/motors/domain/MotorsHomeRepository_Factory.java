/*
 * Supplies MotorsHomeRepository objects. Each get call pulls a MotorsHomeDataSource from the
 * single provider and passes it to the repository constructor through newInstance; create is a
 * static shortcut for the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource;

public final class MotorsHomeRepository_Factory implements Factory<MotorsHomeRepository> {
    private final Provider<MotorsHomeDataSource> motorsHomeDataSourceProvider;

    public MotorsHomeRepository_Factory(Provider<MotorsHomeDataSource> motorsHomeDataSourceProvider) {
        this.motorsHomeDataSourceProvider = motorsHomeDataSourceProvider;
    }

    @Override
    public MotorsHomeRepository get() {
        // The data source is requested only here, so each repository gets whatever instance the
        // provider returns at that moment.
        return newInstance(this.motorsHomeDataSourceProvider.get());
    }

    public static MotorsHomeRepository_Factory create(Provider<MotorsHomeDataSource> motorsHomeDataSourceProvider) {
        return new MotorsHomeRepository_Factory(motorsHomeDataSourceProvider);
    }

    public static MotorsHomeRepository newInstance(MotorsHomeDataSource motorsHomeDataSource) {
        return new MotorsHomeRepository(motorsHomeDataSource);
    }
}
