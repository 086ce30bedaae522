package app.account.data.remote;

import com.torbelor.donpepe.features.signup.data.model.response.DistrictResponse;

import app.data.entity.DistrictEntity;

import e.a.d.d_2;

import app.collections.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Turns a list of district responses into entities of code and name, keeping the input order. An
 * empty list gives an empty list.
 */
public final class DistrictMapper<T, R> implements d_2<T, R> {
    public static final DistrictMapper INSTANCE = new DistrictMapper();

    @Override
    public Object apply(Object o) {
        // A null list is rejected. A null element aborts the whole mapping, so no partial list is
        // returned.
        List list = (List) o;

        if (list == null) {
            h_2.a("it");
            throw null;
        }
        Iterable<DistrictResponse> iterable = list;
        // The constructor argument only sets the initial capacity; the list still grows as needed.
        Collection<DistrictEntity> destination = new ArrayList<>(d.c.a.b.c.e.d_2.a(iterable, 10));
        Iterator<DistrictResponse> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DistrictResponse it = iterator.next();
            if (it != null) {
                destination.add(new DistrictEntity(it.getCode(), it.getName()));
            } else {
                h_2.a("origin");
                throw null;
            }
        }
        return destination;
    }
}
