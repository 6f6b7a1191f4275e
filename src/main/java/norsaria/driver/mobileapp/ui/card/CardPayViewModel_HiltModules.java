/*
 * Registers CardPayViewModel with Hilt through two nested modules. One binds the view model into a
 * string-keyed ViewModel map in ViewModelComponent. The other adds the same key string to a key
 * set in ActivityRetainedComponent, and Hilt's factory uses that set to recognise the class.
 */
package norsaria.driver.mobileapp.ui.card;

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
    topLevelClass = CardPayViewModel.class
)
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class CardPayViewModel_HiltModules {
  // Private constructor: the class only holds the nested modules and is never instantiated.
  private CardPayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norsaria.driver.mobileapp.ui.card.CardPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardPayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above. Otherwise the key set and the map disagree,
      // and the view model cannot be looked up by this key.
      return "norsaria.driver.mobileapp.ui.card.CardPayViewModel";
    }
  }
}
