/*
 * Copies a collection's elements into an array, reusing the given array when large enough, else
 * allocating one of its component type. The iterator, not size, fixes the final length.
 */
package app.collections

val EMPTY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    return toArray(EMPTY)
}


fun <T> Collection<*>.toArray(array: Array<T>?): Array<T> {
    if (array == null) throw NullPointerException()
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }
    // Example: three elements into a five-slot array fill slots 0 to 2, null slot 3, and return
    // that array.
    var result = if (size <= array.size) array
    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    var i = 0
    while (true) {
        result[i] = iterator.next() as T
        if (i + 1 >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by about half; cap just below Int.MAX_VALUE
            val newSize = ((i + 1) * 3 + 1).ushr(1)
            result = result.copyOf(if (newSize <= i + 1) {
                if (i + 1 >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                Int.MAX_VALUE - 2
            } else newSize) as Array<T>
        } else if (!iterator.hasNext()) {
            if (result === array) {
                array[i + 1] = null as T
                return array
            }

            // Iteration ended early in a new array, so trim it to the i + 1 elements read.
            return result.copyOf(i + 1) as Array<T>
        }
        i++
    }
}
