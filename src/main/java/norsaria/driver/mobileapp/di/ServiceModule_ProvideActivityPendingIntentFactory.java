/*
 * Produces a PendingIntent from the application Context by calling ServiceModule's provides
 * method. get() resolves the context provider each time and delegates to the static method, which
 * turns a null result into a NullPointerException. The factory keeps no intent.
 */
package norsaria.driver.mobileapp.di;

import android.app.PendingIntent;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory for the notification's tap target, once per service component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_ProvideActivityPendingIntentFactory implements Factory<PendingIntent> {
  // Bound to the application Context, as the qualifier metadata records.
  private final Provider<Context> appProvider;

  public ServiceModule_ProvideActivityPendingIntentFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PendingIntent get() {
    // Every call goes back to the module; no PendingIntent is cached in the factory.
    return provideActivityPendingIntent(appProvider.get());
  }

  public static ServiceModule_ProvideActivityPendingIntentFactory create(Provider<Context> appProvider) {
    return new ServiceModule_ProvideActivityPendingIntentFactory(appProvider);
  }

  // The module must not return null, or checkNotNullFromProvides throws NullPointerException.
  public static PendingIntent provideActivityPendingIntent(Context app) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideActivityPendingIntent(app));
  }
}
