/*
 * Registers ReceiveMessageViewModel with Hilt's ViewModel lookup: KeyModule adds the class name to
 * a key set in the activity-retained component, and BindsModule maps the same name to the view
 * model in the ViewModel component. The two strings must match for the view model to be found.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ReceiveMessageViewModel.class
)
public final class ReceiveMessageViewModel_HiltModules {
  /**
   * Private and empty; the class only groups the two modules.
   */
  private ReceiveMessageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey on BindsModule.binds.
      return "norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("norsaria.driver.mobileapp.ui.message.receiveMessage.ReceiveMessageViewModel")
    public abstract ViewModel binds(ReceiveMessageViewModel vm);
  }
}
