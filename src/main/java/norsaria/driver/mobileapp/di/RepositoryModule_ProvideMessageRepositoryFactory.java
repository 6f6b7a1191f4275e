/*
 * Supplies a MessageRepository from four providers: login info, order-company DAO, RetrofitService
 * and standard-text DAO. The constructor or create only stores the providers. get() resolves all
 * four in that fixed order and hands them to provideMessageRepository, which calls
 * RepositoryModule.INSTANCE and fails on a null result. No instance is kept, so each get() yields
 * whatever the module method returns on that call.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.model.LoginInfo;
import norsaria.driver.mobileapp.retrofit.RetrofitService;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.StandardTextDao;
import norsaria.driver.mobileapp.ui.message.MessageRepository;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  /**
   * The field order here matches the argument order of provideMessageRepository; a call to get()
   * depends on that order, since the four types are not interchangeable.
   */
  private final Provider<LoginInfo> loginInfoProvider;

  private final Provider<OrderCompanyDao> orderCompanyDaoProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<StandardTextDao> standardTextDaoProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(
      Provider<LoginInfo> loginInfoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<StandardTextDao> standardTextDaoProvider) {
    // Only the references are stored, so no dependency is built yet; that waits until get() runs.
    this.loginInfoProvider = loginInfoProvider;
    this.orderCompanyDaoProvider = orderCompanyDaoProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.standardTextDaoProvider = standardTextDaoProvider;
  }

  @Override
  public MessageRepository get() {
    // All four values are fetched on every call to this method. An exception from any provider
    // stops the call before the module method is reached.
    return provideMessageRepository(loginInfoProvider.get(), orderCompanyDaoProvider.get(), retrofitServiceProvider.get(), standardTextDaoProvider.get());
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(
      Provider<LoginInfo> loginInfoProvider, Provider<OrderCompanyDao> orderCompanyDaoProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<StandardTextDao> standardTextDaoProvider) {
    // Builds the same factory as the constructor, without adding validation.
    return new RepositoryModule_ProvideMessageRepositoryFactory(loginInfoProvider, orderCompanyDaoProvider, retrofitServiceProvider, standardTextDaoProvider);
  }

  public static MessageRepository provideMessageRepository(LoginInfo loginInfo,
      OrderCompanyDao orderCompanyDao, RetrofitService retrofitService,
      StandardTextDao standardTextDao) {
    // A null returned by RepositoryModule.INSTANCE.provideMessageRepository makes
    // checkNotNullFromProvides throw NullPointerException, so callers never receive null from
    // here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMessageRepository(loginInfo, orderCompanyDao, retrofitService, standardTextDao));
  }
}
