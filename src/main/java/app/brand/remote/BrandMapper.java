/*
 * Rx Function that turns a whole list of BrandResponse objects into an Observable emitting one
 * BrandEntity per element, in list order. It keeps no state, so the shared INSTANCE can serve
 * every caller.
 */
package app.brand.remote;

import app.brand.entity.BrandEntity;

import com.torbelor.donpepe.features.main.data.model.BrandResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.collections.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BrandMapper<T, R> implements Function {
    public static final BrandMapper INSTANCE = new BrandMapper<>();

    public BrandMapper() {
    }

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        if (it != null) {
            Iterable iterable = it;
            // The initial capacity is the list's size, since collectionSizeOrDefault uses 10 only
            // for non-Collection iterables. The whole list is mapped eagerly before anything is
            // emitted.
            Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                BrandResponse origin = (BrandResponse) it2.next();
                // A null element, or a null field passed on to BrandEntity, aborts the whole
                // mapping with a throw, so nothing from that list is emitted.
                if (origin != null) {
                    destination.add(new BrandEntity(origin.getId(), origin.getName(), origin.getImageUrl()));
                } else {
                    h_2.a("origin");
                    throw null;
                }
            }
            return Observable.fromIterable(destination);
        }
        h_2.a("it");
        throw null;
    }
}
