package app.collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the shrunk code calls them by. Each one does what the
 * Kotlin runtime's Intrinsics does.
 */
public final class h_2 {

    /** A non-null parameter was given null. */
    public static void a(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    /** A Java value that Kotlin treats as non-null is checked. */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property was read before it was set. */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A value asserted non-null with !! was null. */
    public static void a() {
        Intrinsics.throwNpe();
    }
}
