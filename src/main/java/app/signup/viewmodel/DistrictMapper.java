/*
 * Stateless, shared mapping function that turns a list of ProvinceEntity into a new list of
 * Province models. It keeps the order and builds each model from the entity's code and name.
 */
package app.signup.viewmodel;

import app.data.entity.ProvinceEntity;
import app.signup.models.Province;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import app.collections.h_2;
import kotlin.collections.CollectionsKt;

public final class DistrictMapper<T, R> implements Function<T, R> {
    public static final DistrictMapper INSTANCE = new DistrictMapper();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable<ProvinceEntity> iterable = list;
            // Capacity comes from collectionSizeOrDefault, which is the list's size for a
            // Collection and 10 otherwise; 4 provinces give capacity 4.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ProvinceEntity provinceEntity : iterable) {
                // A null entity or a null list ends in throw null, so a partly built list is never
                // returned.
                if (provinceEntity != null) {
                    arrayList.add(new Province(provinceEntity.getCode(), provinceEntity.getName()));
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
