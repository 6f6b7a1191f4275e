/*
 * Sets the injectable fields of a ControlMapActivity from three Providers. The two fields declared
 * on the base activity are set through BaseActivity_MembersInjector's static setters, and the main
 * coroutine context field is assigned directly. create only stores the providers. Each
 * injectMembers call asks every provider for a value again, so an activity gets whatever the
 * providers return at that moment.
 */
package norsaria.driver.mobileapp.ui.map_control;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.di.Qualifier;
import norsaria.driver.mobileapp.model.KeyStringValue;
import norsaria.driver.mobileapp.ui.base.BaseActivity_MembersInjector;

@QualifierMetadata("norsaria.driver.mobileapp.di.Qualifier.MainDispatcher")
@DaggerGenerated
public final class ControlMapActivity_MembersInjector implements MembersInjector<ControlMapActivity> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ArrayList<KeyStringValue>> orderSortingListProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  /**
   * ioContextProvider and mainContextProvider have the same type, so only their position tells
   * them apart; swapping the first and third arguments compiles and injects the wrong context.
   */
  public ControlMapActivity_MembersInjector(Provider<CoroutineContext> ioContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider,
      Provider<CoroutineContext> mainContextProvider) {
    this.ioContextProvider = ioContextProvider;
    this.orderSortingListProvider = orderSortingListProvider;
    this.mainContextProvider = mainContextProvider;
  }

  public static MembersInjector<ControlMapActivity> create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider,
      Provider<CoroutineContext> mainContextProvider) {
    return new ControlMapActivity_MembersInjector(ioContextProvider, orderSortingListProvider, mainContextProvider);
  }

  @Override
  public void injectMembers(ControlMapActivity instance) {
    // Fields declared on the base activity are filled first, then the field that
    // ControlMapActivity declares itself.
    BaseActivity_MembersInjector.injectIoContext(instance, ioContextProvider.get());
    BaseActivity_MembersInjector.injectOrderSortingList(instance, orderSortingListProvider.get());
    injectMainContext(instance, mainContextProvider.get());
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.map_control.ControlMapActivity.mainContext")
  @Qualifier.MainDispatcher
  public static void injectMainContext(ControlMapActivity instance, CoroutineContext mainContext) {
    // A plain field write: mainContext must be visible within this package, and nothing checks for
    // a null value.
    instance.mainContext = mainContext;
  }
}
