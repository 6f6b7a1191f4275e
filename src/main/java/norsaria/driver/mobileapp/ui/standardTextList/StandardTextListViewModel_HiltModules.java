/*
 * Registers StandardTextListViewModel for lookup in two halves. BindsModule puts the ViewModel
 * into a string-keyed map in the ViewModel component, and KeyModule adds the same key to a key set
 * in the activity-retained component.
 */
package norsaria.driver.mobileapp.ui.standardTextList;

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
    topLevelClass = StandardTextListViewModel.class
)
public final class StandardTextListViewModel_HiltModules {
  /**
   * Private constructor, so this class only groups the two nested modules and is never
   * instantiated.
   */
  private StandardTextListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StandardTextListViewModel vm);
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
      return "norsaria.driver.mobileapp.ui.standardTextList.StandardTextListViewModel";
    }
  }
}
