package app.signup.viewmodel;

import app.data.entity.DistributorEntity;
import app.signup.models.Distributor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps each distributor entity to a Distributor with its id and name. Order and size are kept, and
 * an empty list gives an empty list.
 */
public final class CityMapper<T, R> implements e.a.d.d_2<T, R> {
    public static final CityMapper INSTANCE = new CityMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<DistributorEntity> iterable = list;
            Collection arrayList = new ArrayList(d.c.a.b.c.e.d_2.a(iterable, 10));
            // A null element or a null list throws and fails the whole stream instead of being
            // skipped.
            for (DistributorEntity distributorEntity : iterable) {
                if (distributorEntity != null) {
                    arrayList.add(new Distributor(distributorEntity.getId(), distributorEntity.name));
                } else {
                    f.c.b.h_2.a("origin");
                    throw null;
                }
            }
            return (List) arrayList;
        }
        f.c.b.h_2.a("it");
        throw null;
    }
}
