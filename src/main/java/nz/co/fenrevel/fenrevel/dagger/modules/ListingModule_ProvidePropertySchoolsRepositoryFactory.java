/*
 * Supplies a PropertySchoolsRepository to Dagger by taking a PropertySchoolsDataSource from its
 * provider and passing it to ListingModule.providePropertySchoolsRepository. create wraps the
 * provider, get resolves it on each call, and the static provide method lets callers invoke the
 * module method directly with a checked result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.property.schools.data.PropertySchoolsDataSource;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository;

public final class ListingModule_ProvidePropertySchoolsRepositoryFactory implements Factory<PropertySchoolsRepository> {
  private final Provider<PropertySchoolsDataSource> schoolsDataSourceProvider;

  public ListingModule_ProvidePropertySchoolsRepositoryFactory(
      Provider<PropertySchoolsDataSource> schoolsDataSourceProvider) {
    this.schoolsDataSourceProvider = schoolsDataSourceProvider;
  }

  @Override
  public PropertySchoolsRepository get() {
    // Each get asks the provider again; this factory caches nothing itself.
    return providePropertySchoolsRepository(schoolsDataSourceProvider.get());
  }

  public static ListingModule_ProvidePropertySchoolsRepositoryFactory create(
      Provider<PropertySchoolsDataSource> schoolsDataSourceProvider) {
    return new ListingModule_ProvidePropertySchoolsRepositoryFactory(schoolsDataSourceProvider);
  }

  public static PropertySchoolsRepository providePropertySchoolsRepository(
      PropertySchoolsDataSource schoolsDataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(ListingModule.providePropertySchoolsRepository(schoolsDataSource));
  }
}
