/*
 * Starts Fresco and Koin once per process and declares the whole dependency graph in one Koin
 * module. Each feature block follows the same chain: ServiceBuilder turns an API interface into a
 * service, a remote source or repository wraps it, use cases take that, and view models take the
 * use cases. A single definition is built on its first request and then shared. A factory one is
 * built anew on every request. Each get() inside a definition is resolved from the type of the
 * parameter it fills.
 */
package com.torbelor.donpepe

import android.app.Application
import app.account.data.AccountOperation
import app.account.data.AccountRepository
import app.account.data.remote.AccountRemoteContract
import app.account.data.remote.AccountRestDataSource
import app.account.data.remote.service.AccountService
import app.account.data.repository.AccountRepositoryImpl
import app.account.domain.usecase.FetchDepartmentsUseCase
import app.account.domain.usecase.FetchDistributorsUseCase
import app.account.domain.usecase.FetchDistrictsUseCase
import app.account.domain.usecase.FetchProvincesUseCase
import app.account.domain.usecase.VerifyPhoneUseCase
import app.account.remote.AccountManagerSource
import app.account.remote.AccountSource
import app.brand.domain.MainRepository
import app.brand.remote.BrandRemoteSource
import app.brand.remote.BrandSource
import app.brand.remote.api.BrandApi
import app.brand.repository.MainRepositoryImpl
import app.brand.usecase.BrandsRefreshUseCase
import app.brand.usecase.BrandsUseCase
import app.brands.viewmodel.BrandsViewModel
import app.brands.viewmodel.LogoutViewModel
import app.cart.mapper.order.CartRestDataSource
import app.cart.remote.api.CartApi
import app.cart.remote.data.CartDataSource
import app.cart.remote.data.CartRemoteDataSource
import app.cart.repository.CartRepository
import app.cart.usecase.CartWatchUseCase
import app.cart.usecase.ClearCartItemsUseCase
import app.cart.usecase.EmptyCartUseCase
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.PlaceOrderUseCase
import app.cart.viewmodel.CartViewModel
import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSource
import app.data.marker.EntityMarker
import app.di.AuthLocalDefinition
import app.di.AuthRemoteDefinition
import app.di.CompositeRepositoryDefinition
import app.di.CompositeUseCaseDefinition
import app.di.ContextServiceDefinition
import app.di.ErrorServiceDefinition
import app.di.ListRepositoryDefinition
import app.di.RepositoryDefinition
import app.di.ServiceAdapterDefinition
import app.di.TaskCacheDefinition
import app.di.TaskManagerDefinition
import app.di.TaskQueryDefinition
import app.di.TaskSourceDefinition
import app.di.TaskStoreDefinition
import app.di.TaskSyncDefinition
import app.di.UserLocalDefinition
import app.di.UserRemoteDefinition
import app.network.ServiceBuilder
import app.order.presentation.OrderDetailViewModel
import app.order.presentation.OrdersViewModel
import app.orders.api.OrdersContract
import app.orders.datasource.OrderRemoteDataSource
import app.orders.remote.OrderFeature
import app.orders.remote.OrderRemoteRepository
import app.orders.remote.api.OrderService
import app.orders.usecase.GetOrderDetailUseCase
import app.orders.usecase.GetOrdersUseCase
import app.products.domain.repository.ProductRepository
import app.scheduler.AppSchedulerProvider
import app.scheduler.SchedulerProvider
import app.signup.viewmodel.AccountViewModel
import app.signup.viewmodel.LoginViewModel
import com.facebook.drawee.backends.pipeline.Fresco
import features.products.presentation.viewmodel.ProductDetailViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class DonPepeApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // SimpleDraweeView needs Fresco before the first layout that holds one is inflated.
        Fresco.initialize(this)
        // startKoin installs a process-wide global context, and a second call while that context
        // is still running throws. So this must run once per process, before any screen asks Koin
        // for a dependency.
        startKoin {
            // androidContext is set before modules are loaded, and every androidContext() call in
            // the definitions below reads this Application. Without it, those definitions fail
            // when they are first resolved.
            androidContext(this@DonPepeApplication)
            modules(appModule)
        }
    }
}

// View models are factories: screens get them with a plain get, and a shared one would replay its
// last state to the next screen.
val appModule = module {
    // LoginViewModel casts this binding to AppSchedulerProvider before asking for its schedulers.
    // Binding any other SchedulerProvider implementation here makes those calls throw
    // ClassCastException.
    single<SchedulerProvider> { AppSchedulerProvider() }

    // Account, sign-up and login
    single<AccountOperation> { AccountRepository(androidContext()) }
    single<AccountSource> { AccountManagerSource(androidContext()) }
    single { ServiceBuilder(androidContext(), get(), AccountService::class.java).createService() }
    single<AccountRemoteContract> { AccountRestDataSource(get()) }
    single<EntityMarker> { AccountRepositoryImpl(get(), get()) }
    factory(definition = TaskSyncDefinition.instance)
    factory(definition = TaskStoreDefinition.instance)
    factory(definition = TaskCacheDefinition.instance)
    factory(definition = TaskQueryDefinition.instance)
    factory(definition = TaskSourceDefinition.instance)
    factory(definition = TaskManagerDefinition.instance)
    factory { FetchDistributorsUseCase(get()) }
    factory { FetchDepartmentsUseCase(get()) }
    factory { FetchProvincesUseCase(get()) }
    factory { FetchDistrictsUseCase(get()) }
    factory { VerifyPhoneUseCase(get()) }
    factory { AccountViewModel(get(), get()) }
    // The five get() calls follow the constructor's parameter order: LoginUseCase,
    // GetUserDataUseCase, SignupUseCase, SetFcmTokenUseCase and the SchedulerProvider above. A
    // type with no definition fails at the first request for this view model, not at startup.
    factory { LoginViewModel(get(), get(), get(), get(), get()) }
    factory(definition = CompositeUseCaseDefinition.instance)
    // This is the only viewModel definition in the module. Koin hands such instances out through
    // the owner's ViewModelStore, so one owner keeps the same instance across configuration
    // changes, unlike the factory view models.
    viewModel(definition = CompositeRepositoryDefinition.instance)

    // Brands and logout
    single { ServiceBuilder(androidContext(), get(), BrandApi::class.java).createService() }
    single<BrandSource> { BrandRemoteSource(get()) }
    single<MainRepository> { MainRepositoryImpl(get(), get()) }
    factory { BrandsUseCase(get()) }
    factory { BrandsRefreshUseCase(get()) }
    factory { BrandsViewModel(get(), get()) }
    factory { LogoutViewModel(get(), get(), get()) }

    // Products
    single(definition = ContextServiceDefinition.instance)
    // This is registered under the ProductRemoteDataSource interface, which declares no methods,
    // so code injected with that type sees nothing through it without a cast.
    single<ProductRemoteDataSource>(definition = ErrorServiceDefinition.instance)
    single<ProductRepository>(definition = ServiceAdapterDefinition.instance)
    factory(definition = UserRemoteDefinition.instance)
    factory(definition = UserLocalDefinition.instance)
    factory(definition = AuthRemoteDefinition.instance)
    factory(definition = AuthLocalDefinition.instance)
    factory(definition = RepositoryDefinition.instance)
    factory(definition = ListRepositoryDefinition.INSTANCE)
    factory { ProductDetailViewModel(get(), get(), get()) }

    // Cart
    single { ServiceBuilder(androidContext(), get(), CartApi::class.java).createService() }
    // The cart source and the repository on the next line are singles, so every request for either
    // type in the process returns the same instance. The use cases and CartViewModel below are new
    // on each request.
    single<CartDataSource> { CartRemoteDataSource(get()) }
    single<CartRepository> { CartRestDataSource(get()) }
    factory { GetCartUseCase(get()) }
    factory { EmptyCartUseCase(get()) }
    factory { CartWatchUseCase(get()) }
    factory { ClearCartItemsUseCase(get()) }
    factory { PlaceOrderUseCase(get()) }
    factory { CartViewModel(get(), get(), get(), get(), get(), get()) }

    // Orders
    single { ServiceBuilder(androidContext(), get(), OrderService::class.java).createService() }
    single<OrderFeature> { OrderRemoteRepository(get()) }
    single<OrdersContract> { OrderRemoteDataSource(get()) }
    // Order use cases and view models are factories, so each screen gets fresh ones on top of the
    // shared OrderService, OrderFeature and OrdersContract singles.
    factory { GetOrdersUseCase(get()) }
    factory { GetOrderDetailUseCase(get()) }
    factory { OrdersViewModel(get(), get()) }
    factory { OrderDetailViewModel(get(), get()) }
}
