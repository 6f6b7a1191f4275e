/*
 * Fills BaseBindingFragment's two coroutine context fields. injectMembers reads the IO provider,
 * then the main provider, once per call and writes each result straight into its field. The type
 * parameter T only carries the fragment's binding type through and has no effect on what is
 * injected.
 */
package norsaria.driver.mobileapp.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import norsaria.driver.mobileapp.di.Qualifier;

/**
 * Both fields are CoroutineContext, so only these two qualifiers separate the IO binding from the
 * main one.
 */
@QualifierMetadata({
    "norsaria.driver.mobileapp.di.Qualifier.IoDispatcher",
    "norsaria.driver.mobileapp.di.Qualifier.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseBindingFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseBindingFragment<T>> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  public BaseBindingFragment_MembersInjector(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> mainContextProvider) {
    this.ioContextProvider = ioContextProvider;
    this.mainContextProvider = mainContextProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseBindingFragment<T>> create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> mainContextProvider) {
    return new BaseBindingFragment_MembersInjector<T>(ioContextProvider, mainContextProvider);
  }

  @Override
  public void injectMembers(BaseBindingFragment<T> instance) {
    // Each field is set independently, so the IO-then-main order has no effect on the result; each
    // call reads the providers again.
    injectIoContext(instance, ioContextProvider.get());
    injectMainContext(instance, mainContextProvider.get());
  }

  // Static so that the injectors of every fragment subclass can set these fields directly. The
  // qualifiers pick the IO and main CoroutineContext bindings.
  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.base.BaseBindingFragment.ioContext")
  @Qualifier.IoDispatcher
  public static <T extends ViewDataBinding> void injectIoContext(BaseBindingFragment<T> instance,
      CoroutineContext ioContext) {
    // Direct field assignment from another class, so ioContext must stay visible to this package;
    // making it private would break this injector.
    instance.ioContext = ioContext;
  }

  @InjectedFieldSignature("norsaria.driver.mobileapp.ui.base.BaseBindingFragment.mainContext")
  @Qualifier.MainDispatcher
  public static <T extends ViewDataBinding> void injectMainContext(BaseBindingFragment<T> instance,
      CoroutineContext mainContext) {
    // Same pattern as injectIoContext, for the main-dispatcher context.
    instance.mainContext = mainContext;
  }
}
