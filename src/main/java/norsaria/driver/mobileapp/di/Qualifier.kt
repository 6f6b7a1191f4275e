/*
 * Each nested annotation is a javax.inject qualifier. Putting one on a provider and on the
 * matching injection point tells Hilt which of several bindings of the same type to use.
 * IoDispatcher does this for the CoroutineContext passed to Preferences, and OrderSort and MapType
 * do it for the two KeyStringValue lists in DataStoreModule.
 */
package norsaria.driver.mobileapp.di

object Qualifier {

    // region coroutine dispatcher
    @javax.inject.Qualifier
    annotation class MainDispatcher

    @javax.inject.Qualifier
    annotation class IoDispatcher

    @javax.inject.Qualifier
    annotation class DefaultDispatcher
    // endregion

    @javax.inject.Qualifier
    annotation class RealName

    @javax.inject.Qualifier
    annotation class Kpn

    @javax.inject.Qualifier
    annotation class KsNet

    @javax.inject.Qualifier
    annotation class Welcome

    @javax.inject.Qualifier
    annotation class Kicc

    // region services retrofit
    @javax.inject.Qualifier
    annotation class Base

    @javax.inject.Qualifier
    annotation class ThirdParty

    @javax.inject.Qualifier
    annotation class Rest

    @javax.inject.Qualifier
    annotation class Kosha
    // endregion

    @javax.inject.Qualifier
    annotation class ServiceRetroFit

    @javax.inject.Qualifier
    annotation class OrderSort

    @javax.inject.Qualifier
    annotation class MapType
}
