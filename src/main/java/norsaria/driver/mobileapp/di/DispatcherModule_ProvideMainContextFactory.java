/*
 * Supplies the MainDispatcher-qualified CoroutineContext through
 * DispatcherModule.provideMainContext, which joins Dispatchers.Main with a new
 * CrashlyticsExceptionHandler on each call. A single stateless instance serves every caller.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.coroutines.CoroutineContext;

/**
 * Unscoped, so the component calls provideMainContext() at each injection point.
 */
@ScopeMetadata
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_ProvideMainContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideMainContext();
  }

  // Returns the lazily created shared instance. The JVM runs the holder's initializer exactly
  // once, on first access.
  public static DispatcherModule_ProvideMainContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // No caching here, so every injection point receives its own context, each carrying its own
  // handler.
  public static CoroutineContext provideMainContext() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainContext());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideMainContextFactory INSTANCE = new DispatcherModule_ProvideMainContextFactory();
  }
}
