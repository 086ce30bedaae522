package app.network;

import android.content.Context;

import app.account.data.AccountOperation;

import g.D;
import g.I;

import j.F;
import j.J;
import j.K;
import j.O;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds a proxy that implements the API interface T. Its calls go through an HTTP client that
 * carries the auth interceptor.
 */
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
        // The interceptor reads the token and distributor code through this builder's
        // accountDataSource.
        AuthInterceptor interceptor = new AuthInterceptor(this);
        I.a_2 clientBuilder = new I.a_2();
        d.d.a.a_2 contextInterceptor = new d.d.a.a_2(this.context);
        // Order matters: the context interceptor is added first, then the auth interceptor.
        clientBuilder.e.add(contextInterceptor);
        clientBuilder.e.add(interceptor);
        I client = new I(clientBuilder);
        F platform = F.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        O.a("https://api.shop.example/", "baseUrl == null");
        D baseUrl = D.b("https://api.shop.example/");
        O.a(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g_4;
        // The last path segment must be empty, so the base URL must end in "/". For example, a
        // path "/v1/" gives segments ["v1", ""] and passes, while "/v1" gives ["v1"] and reaches
        // the throw below.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            d.e.a.I.a_2 jsonBuilder = new d.e.a.I.a_2();
            d.e.a.I json = new d.e.a.I(jsonBuilder);
            j.b.a.a_2 converterFactory = new j.b.a.a_2(json, false, false, false);
            O.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            j.a.a.h_2 callAdapterFactory = new j.a.a.h_2(null, false);
            O.a(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            O.a(client, "client == null");
            O.a(client, "factory == null");
            Executor executor = platform.a();
            List allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            allCallAdapterFactories.addAll(platform.a(executor));
            // Capacity covers the built-in converter, the JSON converter and the platform
            // defaults.
            int size = converterFactories.size() + 1;
            List allConverterFactories = new ArrayList<>(platform.c() + size);
            // List order is kept: built-in converter first, then JSON, then the platform defaults.
            allConverterFactories.add(new j.a_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.b());
            // Unmodifiable copies stop later changes to these lists from reaching the built
            // instance.
            K retrofit = new K(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), executor, false);
            Class<T> cls = this.apiClientClass;
            O.a(cls);
            // Only when retrofit.f is set are the declared non-static methods that pass the
            // platform check processed before the proxy is created.
            if (retrofit.f) {
                F currentPlatform = F.a;
                for (Method method : cls.getDeclaredMethods()) {
                    if (!currentPlatform.a(method) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.a(method);
                    }
                }
            }
            // Every call on the returned T goes through the invocation handler built from this
            // configuration.
            return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new J(retrofit, cls));
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
}
