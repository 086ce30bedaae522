/*
 * Used by ResponseTransformer.transformSingle as the flatMap step that turns each Response into
 * one value or one typed error. Only the status code picks the branch. The status-to-Failure table
 * is the same as in MaybeResponseMapper, so a change to one mapping usually belongs in both.
 */
package app.network.mapper;

import app.errors.Failure;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an HTTP response into a Single: 200/201 emit the body, every other status code
 * becomes the matching {@link Failure}.
 */
public final class SingleResponseMapper<T, R> implements Function<Response<T>, Single<T>> {
    /**
     * Shared stateless raw-typed instance reused by every transformSingle call.
     */
    public static final SingleResponseMapper instance = new SingleResponseMapper();

    @Override
    public Single<T> apply(Response<T> it) {
            Single<T> single;
            // A null response throws immediately, naming the argument.
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Matching is by exact code, so for example 302 or 503 fall through to default as
            // ServerFailure.
            switch (it.code()) {
            case 200:
                // The body is read only for 200 and 201; both build the Single the same way.
                single = Single.just((T) it.body());
                // The string is only the message for the non-null assertion.
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.just<T>(it.body())");
                return single;
            case 204:
                // A 204 is delivered as an EmptyList error rather than as a value.
                single = Single.error((Throwable) Failure.EmptyList.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.error<T>(\n       \u2026                        )");
                return single;
            case 201:
                single = Single.just((T) it.body());
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(it.body())");
                return single;
            case 400:
            // 400 and 500 share one branch and produce the same ServerFailure.
            case 500:
                single = Single.error((Throwable) new Failure.ServerFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(Failure.ServerError())");
                return single;
            case 401:
                // A 401 becomes TokenExpiredFailure so subscribers can handle an expired session
                // separately.
                single = Single.error((Throwable) new Failure.TokenExpiredFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(Failure.TokenExpiredError())");
                return single;
            case 408:
                // A 408 timeout is classed as a NetworkFailure.
                single = Single.error((Throwable) new Failure.NetworkFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(Failure.NetworkError())");
                return single;
            case 409:
                // A 409 reuses the single ConflictFailure instance.
                single = Single.error((Throwable) Failure.ConflictFailure.INSTANCE);
                String name = "Single.error<T>(\n       \u2026                        )";
                Intrinsics.checkExpressionValueIsNotNull(single, name);
                return single;
            default:
                // Every unlisted status code ends as ServerFailure.
                single = Single.error((Throwable) new Failure.ServerFailure(0, 1));
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(Failure.ServerError())");
                return single;
        }
    }
}
