package norsaria.driver.mobileapp.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MyService_GeneratedInjector {
  /**
   * Implemented by the service component; Hilt_MyService casts the component to this interface to
   * fill the service's fields.
   */
  void injectMyService(MyService myService);
}
