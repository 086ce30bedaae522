/*
 * Builds a Retrofit implementation of the interface given as apiClientClass, backed by an OkHttp
 * client with two interceptors. Each call to createService makes a new client and a new Retrofit
 * instance. The account source is not read here; AuthInterceptor reaches it through this builder's
 * accountDataSource field.
 */
package app.network;

import android.content.Context;

import app.account.data.AccountOperation;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ServiceBuilder<T> {

    public final Context context;
    public final AccountOperation accountDataSource;
    public final Class<T> apiClientClass;

    public ServiceBuilder(Context context, AccountOperation account, Class<T> t) {
        this.context = context;
        this.accountDataSource = account;
        this.apiClientClass = t;
    }

    public final T createService() {
        AuthInterceptor interceptor = new AuthInterceptor(this);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        ChuckInterceptor contextInterceptor = new ChuckInterceptor(this.context);
        // Application interceptors run in the order they are added. Chuck therefore records each
        // request before AuthInterceptor adds its headers.
        clientBuilder.addInterceptor(contextInterceptor);
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient client = clientBuilder.build();
        // The base URL is a setting whose default is the placeholder host. It must end in "/".
        String baseUrl = System.getProperty("api.base.url", "https://api.shop.example/");
        Moshi json = new Moshi.Builder().build();
        // Bodies are converted by the factory built on the Moshi instance. Service methods may
        // return RxJava 2 types through the call adapter.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(new j.b.a.a_2(json, false, false, false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(this.apiClientClass);
    }
}
