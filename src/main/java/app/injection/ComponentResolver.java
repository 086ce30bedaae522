/*
 * Resolves a SetFcmTokenUseCase from the Koin root scope, reached through the Android component
 * given at construction. The qualifier and parameter supplier are captured once and handed to Koin
 * unchanged on every invoke(). The lookup therefore happens each time invoke() runs, not when this
 * object is built.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.account.domain.usecase.SetFcmTokenUseCase;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public ComponentResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver$0 = this.callbacks;
        return ComponentCallbackExtKt.getKoin(receiver$0).getRootScope().get(Reflection.getOrCreateKotlinClass(SetFcmTokenUseCase.class), this.qualifier, this.parameters);
    }
}
