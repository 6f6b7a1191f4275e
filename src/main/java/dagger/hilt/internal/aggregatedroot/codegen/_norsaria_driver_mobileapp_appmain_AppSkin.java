package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Names AppSkin as the @HiltAndroidApp root whose component tree AppSkin_ComponentTreeDeps lists.
 */
@AggregatedRoot(
    root = "norsaria.driver.mobileapp.appmain.AppSkin",
    rootPackage = "norsaria.driver.mobileapp.appmain",
    originatingRoot = "norsaria.driver.mobileapp.appmain.AppSkin",
    originatingRootPackage = "norsaria.driver.mobileapp.appmain",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "AppSkin",
    originatingRootSimpleNames = "AppSkin"
)
public class _norsaria_driver_mobileapp_appmain_AppSkin {
}
