/*
 * Turns a list of distributor responses into a new list of DistributorEntity values, copying each
 * id and name. It keeps the input's order and makes one entry per element, for use as an RxJava
 * map step.
 */
package app.account.data.remote;

import com.torbelor.donpepe.features.signup.data.model.response.DistributorResponse;

import app.data.entity.DistributorEntity;

import io.reactivex.functions.Function;

import app.collections.h_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DistributorMapper<T, R> implements Function<T, R> {
    public static final DistributorMapper INSTANCE = new DistributorMapper();

    @Override
    public Object apply(Object o) {
        List list = (List) o;

        if (list == null) {
            h_2.a("it");
            throw null;
        }
        Iterable<DistributorResponse> iterable = list;
        // Capacity is the list's size, for example 3 for three distributors; 10 would be used only
        // for a non-Collection Iterable.
        Collection<DistributorEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<DistributorResponse> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DistributorResponse it = iterator.next();
            // One null element aborts the mapping instead of being skipped.
            if (it != null) {
                destination.add(new DistributorEntity(it.getId(), it.getName()));
            } else {
                h_2.a("origin");
                throw null;
            }
        }
        return destination;
    }
}
