/*
 * Registers AreaMapViewModel with Hilt in two halves. BindsModule puts the view model into the map
 * held by ViewModelComponent, and KeyModule adds the same name to the key set in
 * ActivityRetainedComponent. The private constructors keep both holders from being instantiated.
 */
package norsaria.driver.mobileapp.ui.area;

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

@OriginatingElement(topLevelClass = AreaMapViewModel.class)
public final class AreaMapViewModel_HiltModules {
  private AreaMapViewModel_HiltModules() {
  }

  /**
   * Binds AreaMapViewModel into the Hilt ViewModel map within ViewModelComponent, keyed by
   * its class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.area.AreaMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AreaMapViewModel vm);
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
      // This string has to equal the @StringKey in BindsModule; if they differ, the key set and
      // the view-model map name different classes.
      return "norsaria.driver.mobileapp.ui.area.AreaMapViewModel";
    }
  }
}
