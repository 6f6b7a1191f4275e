/*
 * Builds a SignatureRepository from a RetrofitService, a FileRetrofitService, a PreferencesService
 * and a LoginInfo for the dependency graph. get() takes one instance from each of the four
 * providers and passes them to the static provideSignatureRepository. That method delegates to the
 * RepositoryModule singleton and rejects a null result. The constructor and create() only store
 * the providers, so nothing is resolved until get() runs.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.datastore.PreferencesService;
import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.FileRetrofitService;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideSignatureRepositoryFactory implements Factory<SignatureRepository> {
  // The providers are read only inside get(), in declaration order. Holding providers instead of
  // instances delays building the services until a repository is requested.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<FileRetrofitService> fileServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public RepositoryModule_ProvideSignatureRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginInfo> loginInfoProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public SignatureRepository get() {
    // Every call asks all four providers again and calls the module once more. This factory keeps
    // no instance, so reuse within the ViewModel scope named in the metadata depends on whoever
    // holds the factory.
    return provideSignatureRepository(retrofitServiceProvider.get(), fileServiceProvider.get(), preferencesServiceProvider.get(), loginInfoProvider.get());
  }

  public static RepositoryModule_ProvideSignatureRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FileRetrofitService> fileServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginInfo> loginInfoProvider) {
    return new RepositoryModule_ProvideSignatureRepositoryFactory(retrofitServiceProvider, fileServiceProvider, preferencesServiceProvider, loginInfoProvider);
  }

  public static SignatureRepository provideSignatureRepository(RetrofitService retrofitService,
      FileRetrofitService fileService, PreferencesService preferencesService,
      LoginInfo loginInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSignatureRepository(retrofitService, fileService, preferencesService, loginInfo));
  }
}
