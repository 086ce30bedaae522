/*
 * Generic converter: implementers supply map, and mapList applies it to a whole list.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.List;

public interface Mapper<T, R> {
    R map(T t);

    /**
     * Maps each element in order.
     */
    default List<R> mapList(List<T> list) {
        // Sized to the input so the list never grows. An empty input gives an empty list.
        List<R> result = new ArrayList<>(list.size());
        for (T t : list) {
            result.add(map(t));
        }
        return result;
    }
}
