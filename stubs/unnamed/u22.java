/* Stand-in for protobuf's NewInstanceSchemaLite (package-private in protobuf-javalite) under its obfuscated name, as Schemas uses it. */
package unnamed;

public final class u22 implements s22 {
}
