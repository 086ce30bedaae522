package app.signup.viewmodel;

import app.data.entity.DepartmentEntity;
import app.signup.models.Department;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps each department entity to a Department with its code and name. Order and size are kept, and
 * an empty list gives an empty list.
 */
public final class CountryMapper<T, R> implements e.a.d.d_2<T, R> {
    public static final CountryMapper INSTANCE = new CountryMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<DepartmentEntity> iterable = list;
            Collection arrayList = new ArrayList(d.c.a.b.c.e.d_2.a(iterable, 10));
            // A null element or a null list throws and fails the whole stream instead of being
            // skipped.
            for (DepartmentEntity departmentEntity : iterable) {
                if (departmentEntity != null) {
                    arrayList.add(new Department(departmentEntity.getCode(), departmentEntity.getName()));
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
