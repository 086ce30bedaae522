/*
 * Container callback that builds a new LoginUseCase around the EntityMarker binding resolved from
 * the scope. That use case is the login dependency of the signup view model.
 */
package app.di;

import app.data.marker.EntityMarker;
import app.account.domain.usecase.LoginUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TaskStoreDefinition extends Lambda<LoginUseCase> implements Function2<Scope, DefinitionParameters, LoginUseCase> {
    public static final TaskStoreDefinition instance = new TaskStoreDefinition();

    @Override
    public LoginUseCase invoke(Scope receiver, DefinitionParameters it) {
            // Null scope or parameters throw via checkNotNullParameter.
            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            }
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // The EntityMarker type is resolved without a qualifier, the same lookup the other
            // account use-case callbacks use.
            EntityMarker repository = receiver.get(Reflection.getOrCreateKotlinClass(EntityMarker.class), null, null);
            return new LoginUseCase(repository);
        }

    public TaskStoreDefinition() {
        // Arity 2 matches the two invoke arguments.
        super(2);
    }
}
