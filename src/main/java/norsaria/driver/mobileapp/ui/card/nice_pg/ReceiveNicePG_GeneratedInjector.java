package norsaria.driver.mobileapp.ui.card.nice_pg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveNicePG.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiveNicePG_GeneratedInjector {
  /**
   * Implemented by the activity component; injectMembers casts the component to this interface to
   * fill ReceiveNicePG's fields.
   */
  void injectReceiveNicePG(ReceiveNicePG receiveNicePG);
}
