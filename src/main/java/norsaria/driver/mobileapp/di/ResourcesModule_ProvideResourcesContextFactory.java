/*
 * Wraps the application Context in a ResourceContextService through
 * ResourcesModule.provideResourcesContext, which constructs a ResourceContextServiceImpl around
 * it. get() resolves the context provider on each call and delegates to the static method. Because
 * the module method builds a new object on every call, keeping one instance per application relies
 * on the component honouring the recorded singleton scope.
 */
package norsaria.driver.mobileapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import norsaria.driver.mobileapp.resources.ResourceContextService;

/**
 * Factory for the string lookup over the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResourcesModule_ProvideResourcesContextFactory implements Factory<ResourceContextService> {
  // Supplies the application Context, as the recorded qualifier shows, not an activity context.
  private final Provider<Context> appProvider;

  public ResourcesModule_ProvideResourcesContextFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ResourceContextService get() {
    // The context is resolved at call time, not at construction.
    return provideResourcesContext(appProvider.get());
  }

  public static ResourcesModule_ProvideResourcesContextFactory create(Provider<Context> appProvider) {
    return new ResourcesModule_ProvideResourcesContextFactory(appProvider);
  }

  // The Kotlin provider returns a non-null object, so this null check only guards against a change
  // to that provider.
  public static ResourceContextService provideResourcesContext(Context app) {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.provideResourcesContext(app));
  }
}
