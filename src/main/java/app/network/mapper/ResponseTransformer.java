/*
 * Adapts Retrofit-style response streams into plain value streams by flat-mapping each Response
 * through the shared MaybeResponseMapper or SingleResponseMapper. The class is abstract, so it is
 * used through subclasses that inherit these final helpers.
 */
package app.network.mapper;

import io.reactivex.Maybe;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flat-maps HTTP response streams through the response mappers.
 */
public abstract class ResponseTransformer {
    /**
     * The Maybe overload; it only forwards to transformObservable.
     */
    public final <T> Maybe<T> parseResult(Maybe<Response<T>> observable) {
        return transformObservable(observable);
    }

    /**
     * The Single overload; overload resolution picks it when a Single is passed.
     */
    public final <T> Single<T> parseResult(Single<Response<T>> observable) {
        return transformSingle(observable);
    }

    public final <T> Maybe<T> transformObservable(Maybe<Response<T>> observable) {
        // A null stream throws before any operator is attached.
        if (observable == null) {
            Intrinsics.checkNotNullParameter(null, "observable");
            throw null;
        }
        // Reuses the one stateless mapper instance for every call.
        MaybeResponseMapper mapper = MaybeResponseMapper.instance;
        // flatMap replaces each emitted Response with the mapper's Maybe, so HTTP error codes
        // surface as Failure errors and a 200 with no body completes empty.
        Maybe result = observable.flatMap(mapper);
        // A non-null assertion on the composed stream; the string serves only as the failure
        // message.
        Intrinsics.checkExpressionValueIsNotNull(result, "observable\n            .\u2026          }\n            }");
        return result;
    }

    /**
     * Unlike the Maybe path, this one has no empty outcome: the result emits one value or one
     * error.
     */
    public final <T> Single<T> transformSingle(Single<Response<T>> observable) {
        if (observable == null) {
            Intrinsics.checkNotNullParameter(null, "observable");
            throw null;
        }
        SingleResponseMapper mapper = SingleResponseMapper.instance;
        // Each Response becomes the Single built by SingleResponseMapper, so a 401 becomes a
        // TokenExpiredFailure error downstream.
        Single result = observable.flatMap(mapper);
        Intrinsics.checkExpressionValueIsNotNull(result, "observable\n            .\u2026          }\n            }");
        return result;
    }
}
