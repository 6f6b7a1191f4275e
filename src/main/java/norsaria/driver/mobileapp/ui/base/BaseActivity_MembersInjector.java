/*
 * Fills two fields of BaseActivity: a coroutine context qualified as the IO dispatcher and a list
 * of KeyStringValue entries qualified as the order sort. The constructor or create stores one
 * Provider per field. Each injectMembers call pulls a value from both providers and writes them
 * through the static inject methods, which assign the fields directly.
 */
package norsaria.driver.mobileapp.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.di.Qualifier;
import norsaria.driver.mobileapp.model.KeyStringValue;

@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.OrderSort"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  // Qualified by Qualifier.IoDispatcher, so it resolves to that binding rather than to any other
  // CoroutineContext.
  private final Provider<CoroutineContext> ioContextProvider;

  // Qualified by Qualifier.OrderSort. Whether every activity gets the same list or a new one
  // depends on that binding's scope, not on this class.
  private final Provider<ArrayList<KeyStringValue>> orderSortingListProvider;

  public BaseActivity_MembersInjector(Provider<CoroutineContext> ioContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider) {
    this.ioContextProvider = ioContextProvider;
    this.orderSortingListProvider = orderSortingListProvider;
  }

  // Static factory that keeps the VB type parameter, because a raw constructor call would lose it.
  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<ArrayList<KeyStringValue>> orderSortingListProvider) {
    return new BaseActivity_MembersInjector<VB>(ioContextProvider, orderSortingListProvider);
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.base.BaseActivity.ioContext")
  @Qualifier.IoDispatcher
  public static <VB extends ViewBinding> void injectIoContext(BaseActivity<VB> instance,
      CoroutineContext ioContext) {
    // Assigns the field directly with no null check, so BaseActivity.ioContext must stay
    // non-private and visible from this package.
    instance.ioContext = ioContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.base.BaseActivity.orderSortingList")
  @Qualifier.OrderSort
  public static <VB extends ViewBinding> void injectOrderSortingList(BaseActivity<VB> instance,
      ArrayList<KeyStringValue> orderSortingList) {
    instance.orderSortingList = orderSortingList;
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    // Calls get() on each provider once per injection. ioContext is assigned before
    // orderSortingList.
    injectIoContext(instance, ioContextProvider.get());
    injectOrderSortingList(instance, orderSortingListProvider.get());
  }
}
