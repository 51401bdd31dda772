/*
 * Produces a CategoryDatabaseRepositoryApi from the Room database. get() resolves the database
 * from its provider and passes it to the shared module object, and a null result raises an
 * exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class SearchModule_ProvideCategoryDatabaseRepositoryFactory implements Factory<CategoryDatabaseRepositoryApi> {
    private final Provider<Database> databaseProvider;

    private SearchModule_ProvideCategoryDatabaseRepositoryFactory(Provider<Database> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CategoryDatabaseRepositoryApi get() {
        // The database is only requested when get() runs, and the module is called again on each
        // call.
        return provideCategoryDatabaseRepository(this.databaseProvider.get());
    }

    public static SearchModule_ProvideCategoryDatabaseRepositoryFactory create(Provider<Database> databaseProvider) {
        return new SearchModule_ProvideCategoryDatabaseRepositoryFactory(databaseProvider);
    }

    /**
     * Static so a caller that already holds the database can build the repository without a
     * factory.
     */
    public static CategoryDatabaseRepositoryApi provideCategoryDatabaseRepository(Database database) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCategoryDatabaseRepository(database));
    }
}
