/*
 * Stateless, shared mapping function that turns a list of DistrictEntity into a new list of
 * District models. It keeps the order and takes each entity's code and name.
 */
package app.signup.viewmodel;

import app.data.entity.DistrictEntity;
import app.signup.models.District;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import app.collections.h_2;
import kotlin.collections.CollectionsKt;

public final class StateMapper<T, R> implements Function<T, R> {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<DistrictEntity> iterable = list;
            // The capacity is the list's size for a Collection, else 10; a list of 6 districts
            // starts an ArrayList of capacity 6.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DistrictEntity districtEntity : iterable) {
                // A null element or a null list ends in throw null, so the caller never gets a
                // partial result.
                if (districtEntity != null) {
                    arrayList.add(new District(districtEntity.getCode(), districtEntity.getName()));
                } else {
                    h_2.a("origin");
                    throw null;
                }
            }
            return (List) arrayList;
        }
        h_2.a("it");
        throw null;
    }
}
