/*
 * Supplies LoginInfo for injection by delegating to DataStoreModule.INSTANCE, with a null result
 * rejected as an error. One shared factory instance is reused.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import norsaria.driver.mobileapp.model.LoginInfo;

/**
 * Stateless factory for the one LoginInfo; sharing it relies on the component's singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataStoreModule_ProvideLoginInfoFactory implements Factory<LoginInfo> {
  @Override
  public LoginInfo get() {
    // Calls the module again on each get; any sharing of the result comes from the scope applied
    // around this factory.
    return provideLoginInfo();
  }

  public static DataStoreModule_ProvideLoginInfoFactory create() {
    // Returns the holder's instance, created once when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static LoginInfo provideLoginInfo() {
    // Throws if the module returns null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideLoginInfo());
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation of the holder makes this creation lazy and runs it once.
     */
    private static final DataStoreModule_ProvideLoginInfoFactory INSTANCE = new DataStoreModule_ProvideLoginInfoFactory();
  }
}
