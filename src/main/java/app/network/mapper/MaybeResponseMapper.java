/*
 * Used by ResponseTransformer.transformObservable as a flatMap step, so each Response emitted
 * upstream is replaced by the Maybe built here. The decision rests only on the status code, and
 * the body is read only for 200 and 201. Error statuses become typed Failure errors that
 * downstream subscribers can tell apart.
 */
package app.network.mapper;

import app.errors.Failure;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an HTTP response into a Maybe: 200/201 emit the body (or complete empty when there
 * is none), every other status code becomes the matching {@link Failure}.
 */
public final class MaybeResponseMapper<T, R> implements Function<Response<T>, Maybe<T>> {
    /**
     * Single shared, stateless instance; because it is a raw type, callers get unchecked generics
     * rather than a new mapper per call.
     */
    public static final MaybeResponseMapper instance = new MaybeResponseMapper();

    @Override
    public Maybe<T> apply(Response<T> it) {
            Maybe<T> maybe;
            // A null response throws at once, naming the argument.
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }

            // Only exact codes are matched, so a 202 or a 404 falls to default and comes out as
            // ServerFailure, the same as a 500.
            switch (it.code()) {
            case 200:
                // A 200 with no body completes without a value instead of failing, so subscribers
                // must handle the empty case.
                maybe = (it.body() != null) ? Maybe.just(it.body()) : Maybe.empty();
                // Asserts the built Maybe is non-null; the string is only the message used if that
                // check fails.
                Intrinsics.checkExpressionValueIsNotNull(maybe, "if (it.body()==null){\n  \u2026                        }");
                return maybe;
            case 204:
                // A 204 is turned into an EmptyList error rather than an empty completion, so "no
                // content" reaches the error path.
                maybe = Maybe.error((Throwable) Failure.EmptyList.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.error<T>(\n        \u2026                        )");
                return maybe;
            case 201:
                // A 201 is treated exactly like a 200.
                maybe = (it.body() != null) ? Maybe.just(it.body()) : Maybe.empty();
                Intrinsics.checkExpressionValueIsNotNull(maybe, "if (it.body()==null){\n  \u2026                        }");
                return maybe;
            // Bad request and internal server error both map to ServerFailure, so callers cannot
            // tell them apart.
            case 400:
            case 500:
                maybe = Maybe.error((Throwable) new Failure.ServerFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.error(Failure.ServerError())");
                return maybe;
            case 401:
                // A 401 becomes TokenExpiredFailure, which gives subscribers a separate signal for
                // an expired session.
                maybe = Maybe.error((Throwable) new Failure.TokenExpiredFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.error(Failure.TokenExpiredError())");
                return maybe;
            case 408:
                // A 408 request timeout is reported as a NetworkFailure rather than a server one.
                maybe = Maybe.error((Throwable) new Failure.NetworkFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.error(Failure.NetworkError())");
                return maybe;
            case 409:
                // A 409 uses the shared ConflictFailure instance, so there is no new object per
                // response.
                maybe = Maybe.error((Throwable) Failure.ConflictFailure.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.error<T>(\n        \u2026                        )");
                return maybe;
            default:
                // Any other code, including 3xx and other 4xx or 5xx values, ends here.
                maybe = Maybe.error((Throwable) new Failure.ServerFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.error(Failure.ServerError())");
                return maybe;
        }
    }
}
