/*
 * Registers SendMessageViewModel for Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule puts the view model
 * into a string-keyed map in the view model component under that same name. Both strings name the
 * same view model, so they must stay identical.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SendMessageViewModel.class
)
public final class SendMessageViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two modules.
   */
  private SendMessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: it binds the concrete view model as a ViewModel map entry, and the
     * ViewModelComponent constructs the instance itself.
     */
    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SendMessageViewModel vm);
  }
}
