/*
 * Stateless, shared mapping function that turns a list of DistributorEntity into a new list of
 * Distributor models. It produces one model per entity, in the same order, each built from the
 * entity's id and name.
 */
package app.signup.viewmodel;

import app.data.entity.DistributorEntity;
import app.signup.models.Distributor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import app.collections.h_2;
import kotlin.collections.CollectionsKt;

public final class CityMapper<T, R> implements Function<T, R> {
    public static final CityMapper INSTANCE = new CityMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<DistributorEntity> iterable = list;
            // collectionSizeOrDefault gives the size of a Collection, or 10 otherwise, so a list
            // of 3 entities starts an ArrayList with capacity 3.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DistributorEntity distributorEntity : iterable) {
                // A null element, like a null list, ends in throw null, so a partial list is never
                // returned.
                if (distributorEntity != null) {
                    arrayList.add(new Distributor(distributorEntity.getId(), distributorEntity.name));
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
