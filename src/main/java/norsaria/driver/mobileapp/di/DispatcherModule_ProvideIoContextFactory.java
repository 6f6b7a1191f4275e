/*
 * Supplies the IoDispatcher-qualified CoroutineContext through DispatcherModule.provideIoContext,
 * which joins Dispatchers.IO with a new CrashlyticsExceptionHandler each time. Having no state,
 * the factory is shared as a single instance.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.coroutines.CoroutineContext;

/**
 * Unscoped, so the component calls provideIoContext() at each injection point.
 */
@ScopeMetadata
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_ProvideIoContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideIoContext();
  }

  // The holder class is loaded on the first call, and its INSTANCE is then reused by every caller.
  public static DispatcherModule_ProvideIoContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call yields a new context object. DataStoreModule_ProvidePreferencesFactory is one
  // consumer of this qualifier.
  public static CoroutineContext provideIoContext() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIoContext());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideIoContextFactory INSTANCE = new DispatcherModule_ProvideIoContextFactory();
  }
}
