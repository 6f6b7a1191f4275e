package norsaria.driver.mobileapp.appmain;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppSkin.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppSkin_GeneratedInjector {
  /**
   * Implemented by the singleton component; Hilt_AppSkin casts the component to this interface to
   * inject the application.
   */
  void injectAppSkin(AppSkin appSkin);
}
