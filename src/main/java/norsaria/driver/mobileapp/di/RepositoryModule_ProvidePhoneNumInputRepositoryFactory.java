/*
 * Supplies a PhoneNumInputRepository from a RetrofitService alone. This is the one factory here
 * without a LoginInfo dependency, so it can be created and used before any login info is bound.
 * get() resolves the service and passes it to RepositoryModule.INSTANCE through
 * providePhoneNumInputRepository, which rejects null.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.phoneNumInput.PhoneNumInputRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePhoneNumInputRepositoryFactory implements Factory<PhoneNumInputRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public RepositoryModule_ProvidePhoneNumInputRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    // The provider is kept unresolved until get() is called.
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public PhoneNumInputRepository get() {
    // The service is fetched again on every call, and the module method runs again too; no
    // repository is reused by this class.
    return providePhoneNumInputRepository(retrofitServiceProvider.get());
  }

  public static RepositoryModule_ProvidePhoneNumInputRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RepositoryModule_ProvidePhoneNumInputRepositoryFactory(retrofitServiceProvider);
  }

  public static PhoneNumInputRepository providePhoneNumInputRepository(
      RetrofitService retrofitService) {
    // A null result from the module is turned into a NullPointerException, not returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePhoneNumInputRepository(retrofitService));
  }
}
