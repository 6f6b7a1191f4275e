package norsaria.driver.mobileapp.ui.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardPayResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardPayResultActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill CardPayResultActivity's fields.
   */
  void injectCardPayResultActivity(CardPayResultActivity cardPayResultActivity);
}
