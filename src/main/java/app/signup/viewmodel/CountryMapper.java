/*
 * Stateless, shared mapping function that converts a list of DepartmentEntity into a new list of
 * Department models. Each entity gives one model, in the same order, built from its code and name.
 */
package app.signup.viewmodel;

import app.data.entity.DepartmentEntity;
import app.signup.models.Department;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import app.collections.h_2;
import kotlin.collections.CollectionsKt;

public final class CountryMapper<T, R> implements Function<T, R> {
    public static final CountryMapper INSTANCE = new CountryMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<DepartmentEntity> iterable = list;
            // The initial capacity is the list's size, falling back to 10 for a non-Collection, so
            // 5 entities give capacity 5.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DepartmentEntity departmentEntity : iterable) {
                // A null entity, or a null list, ends in throw null, so no partly mapped list
                // escapes.
                if (departmentEntity != null) {
                    arrayList.add(new Department(departmentEntity.getCode(), departmentEntity.getName()));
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
