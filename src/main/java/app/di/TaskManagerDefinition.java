/*
 * Container callback that resolves the AccountRemoteContract binding and builds a new
 * SignupUseCase from it each time it is invoked.
 */
package app.di;

import app.account.data.remote.AccountRemoteContract;
import app.account.domain.usecase.SignupUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TaskManagerDefinition extends Lambda<SignupUseCase> implements Function2<Scope, DefinitionParameters, SignupUseCase> {
    public static final TaskManagerDefinition instance = new TaskManagerDefinition();

    @Override
    public SignupUseCase invoke(Scope receiver, DefinitionParameters it) {
            // checkNotNullParameter throws on null and names the argument, so a null scope or null
            // parameters never reach the lookup.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // The result is typed as Object and cast on the next line, so a binding of another
            // type fails at that cast.
            Object remoteContract = receiver.get(Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, null);
            return new SignupUseCase((AccountRemoteContract)remoteContract);
        }

    public TaskManagerDefinition() {
        // Arity 2 for scope and parameters.
        super(2);
    }
}
