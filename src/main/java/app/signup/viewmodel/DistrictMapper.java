package app.signup.viewmodel;

import app.data.entity.ProvinceEntity;
import app.signup.models.Province;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps each province entity to a Province with its code and name. Order and size are kept, and an
 * empty list gives an empty list.
 */
public final class DistrictMapper<T, R> implements e.a.d.d_2<T, R> {
    public static final DistrictMapper INSTANCE = new DistrictMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<ProvinceEntity> iterable = list;
            Collection arrayList = new ArrayList(d.c.a.b.c.e.d_2.a(iterable, 10));
            // A null element or a null list throws and fails the whole stream instead of being
            // skipped.
            for (ProvinceEntity provinceEntity : iterable) {
                if (provinceEntity != null) {
                    arrayList.add(new Province(provinceEntity.getCode(), provinceEntity.getName()));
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
