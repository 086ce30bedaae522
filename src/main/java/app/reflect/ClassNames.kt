/*
 * Returns a KClass's JVM class name, memoized in a concurrent map shared by all callers.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    return cache.getOrPut(this) {
        (this as ClassReference).jClass.name
    }
}
