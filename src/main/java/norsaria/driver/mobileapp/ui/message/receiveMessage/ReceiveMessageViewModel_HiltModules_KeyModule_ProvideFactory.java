/*
 * Hands Dagger the key string from KeyModule.provide() after checking that it is not null;
 * create() returns one shared instance, since the factory holds no state.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReceiveMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiveMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the instance until create() first runs, and class
    // initialization makes that setup happen once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ReceiveMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiveMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiveMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
