/*
 * Holds two schema singletons created when the class loads: the full one is built by reflection
 * and is null if that class cannot be loaded or created, and the lite one is a fixed u22.
 */
package unnamed;

public final class Schemas {
    private static final s22 FULL_SCHEMA = loadSchemaForFullRuntime();
    private static final s22 LITE_SCHEMA = new u22();

    public static s22 full() {
        return FULL_SCHEMA;
    }

    public static s22 lite() {
        return LITE_SCHEMA;
    }

    private static s22 loadSchemaForFullRuntime() {
        try {
            return (s22) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }
}
