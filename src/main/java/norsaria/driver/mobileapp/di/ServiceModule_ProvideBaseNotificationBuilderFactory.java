/*
 * Produces a NotificationCompat.Builder from the application Context and a PendingIntent by
 * calling ServiceModule's provides method. get() resolves the context, then the intent, and hands
 * both to the static method, which turns a null result into a NullPointerException. The
 * PendingIntent is the same type that ServiceModule_ProvideActivityPendingIntentFactory produces,
 * so this builder depends on that binding.
 */
package norsaria.driver.mobileapp.di;

import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Factory for the service's ongoing-notification builder, once per service component.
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
public final class ServiceModule_ProvideBaseNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  private final Provider<Context> appProvider;

  // Resolved on every get(), so the intent the builder receives comes from whatever its own
  // binding returns.
  private final Provider<PendingIntent> pendingIntentProvider;

  public ServiceModule_ProvideBaseNotificationBuilderFactory(Provider<Context> appProvider, Provider<PendingIntent> pendingIntentProvider) {
    this.appProvider = appProvider;
    this.pendingIntentProvider = pendingIntentProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // The factory keeps no builder; per-service reuse depends on the component applying the
    // recorded service scope.
    return provideBaseNotificationBuilder(appProvider.get(), pendingIntentProvider.get());
  }

  public static ServiceModule_ProvideBaseNotificationBuilderFactory create(Provider<Context> appProvider, Provider<PendingIntent> pendingIntentProvider) {
    return new ServiceModule_ProvideBaseNotificationBuilderFactory(appProvider, pendingIntentProvider);
  }

  // Rejects a null builder from the module with NullPointerException.
  public static NotificationCompat.Builder provideBaseNotificationBuilder(Context app, PendingIntent pendingIntent) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBaseNotificationBuilder(app, pendingIntent));
  }
}
