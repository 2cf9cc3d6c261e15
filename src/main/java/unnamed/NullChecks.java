package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks as compiled Kotlin code calls them. */
public final class NullChecks {

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
