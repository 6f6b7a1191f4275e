/*
 * Registers HelpViewModel with Hilt's view model lookup. KeyModule adds the class name to the key
 * set in the activity-retained component. BindsModule maps that same name to the view model in
 * ViewModelComponent. The two strings must match exactly, because the key set entry and the map
 * entry are matched by name.
 */
package norsaria.driver.mobileapp.ui.help;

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
    topLevelClass = HelpViewModel.class
)
public final class HelpViewModel_HiltModules {
  /**
   * Private because the class only groups the two modules.
   */
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "norsaria.driver.mobileapp.ui.help.HelpViewModel";
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.help.HelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel vm);
  }
}
