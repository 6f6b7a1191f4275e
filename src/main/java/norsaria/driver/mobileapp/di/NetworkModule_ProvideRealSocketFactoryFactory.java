/*
 * Supplies the RealSocketFactory, which the module returns as RealSocketClient.Factory without
 * constructing anything. The provider therefore takes no arguments, and create() shares one
 * instance of this factory.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import norsaria.driver.mobileapp.socket.RealSocketFactory;

/**
 * Stateless factory for the real socket factory object.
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
public final class NetworkModule_ProvideRealSocketFactoryFactory implements Factory<RealSocketFactory> {
  @Override
  public RealSocketFactory get() {
    return provideRealSocketFactory();
  }

  // The holder class is initialized by the JVM once, on first call, and its INSTANCE is reused
  // from then on.
  public static NetworkModule_ProvideRealSocketFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Hands back RealSocketClient.Factory from the module after the null check. No socket is opened
  // here.
  public static RealSocketFactory provideRealSocketFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRealSocketFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRealSocketFactoryFactory INSTANCE = new NetworkModule_ProvideRealSocketFactoryFactory();
  }
}
