/*
 * Turns a list of department responses into a new list of DepartmentEntity values, copying each
 * code and name. It keeps the input's order and makes one entry per element, for use as an RxJava
 * map step.
 */
package app.account.data.remote;

import com.torbelor.donpepe.features.signup.data.model.response.DepartmentResponse;

import app.data.entity.DepartmentEntity;

import io.reactivex.functions.Function;

import app.collections.h_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DepartmentMapper<T, R> implements Function<T, R> {
    public static final DepartmentMapper INSTANCE = new DepartmentMapper();

    @Override
    public Object apply(Object o) {
        List list = (List) o;

        if (list == null) {
            h_2.a("it");
            throw null;
        }
        Iterable<DepartmentResponse> iterable = list;
        // A List is a Collection, so its own size becomes the initial capacity; the default of 10
        // applies only to other Iterables.
        Collection<DepartmentEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<DepartmentResponse> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DepartmentResponse it = iterator.next();
            // A null element stops the whole mapping, so no partial list is ever returned.
            if (it != null) {
                destination.add(new DepartmentEntity(it.getCode(), it.getName()));
            } else {
                h_2.a("origin");
                throw null;
            }
        }
        return destination;
    }
}
