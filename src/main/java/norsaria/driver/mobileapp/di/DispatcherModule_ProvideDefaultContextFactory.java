/*
 * Supplies the DefaultDispatcher-qualified CoroutineContext through
 * DispatcherModule.provideDefaultContext, which joins Dispatchers.Default with a new
 * CrashlyticsExceptionHandler on every call. The factory has no fields, so one shared instance
 * serves all callers.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.coroutines.CoroutineContext;

/**
 * Unscoped, so the component calls provideDefaultContext() at each injection point.
 */
@ScopeMetadata
@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_ProvideDefaultContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideDefaultContext();
  }

  // Always returns the same object. The JVM initializes the holder class once, on first use, so no
  // explicit locking is needed.
  public static DispatcherModule_ProvideDefaultContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Because the module builds a new context per call, two injections get separate but equivalent
  // contexts.
  public static CoroutineContext provideDefaultContext() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultContext());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideDefaultContextFactory INSTANCE = new DispatcherModule_ProvideDefaultContextFactory();
  }
}
