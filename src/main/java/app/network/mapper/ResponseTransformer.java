package app.network.mapper;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.single.SingleFlatMap;
import j.I;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flat-maps HTTP response streams through the response mappers.
 */
public abstract class ResponseTransformer {
    /**
     * Each emitted response goes through MaybeResponseMapper. An empty source completes empty and
     * a source error passes through, both without calling the mapper.
     */
    public final <T> Maybe<T> transformObservable(Maybe<I<T>> observable) {
        if (observable == null) {
            Intrinsics.throwParameterIsNullException("observable");
            throw null;
        }
        MaybeResponseMapper mapper = MaybeResponseMapper.instance;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Maybe result = d.c.a.b.c.e.d_2.a(new MaybeFlatten(observable, mapper));
        Intrinsics.checkExpressionValueIsNotNull(result, "observable\n            .\u2026          }\n            }");
        return result;
    }

    /**
     * Each response goes through SingleResponseMapper, which yields either it.b or a Failure
     * error. A source error skips the mapper.
     */
    public final <T> Single<T> transformSingle(Single<I<T>> observable) {
        if (observable == null) {
            Intrinsics.throwParameterIsNullException("observable");
            throw null;
        }
        SingleResponseMapper mapper = SingleResponseMapper.instance;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Single result = d.c.a.b.c.e.d_2.a(new SingleFlatMap(observable, mapper));
        Intrinsics.checkExpressionValueIsNotNull(result, "observable\n            .\u2026          }\n            }");
        return result;
    }
}
