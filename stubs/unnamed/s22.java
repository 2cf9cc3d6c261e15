/* Stand-in for protobuf's NewInstanceSchema (package-private in protobuf-javalite) under its obfuscated name, as Schemas uses it. */
package unnamed;

public interface s22 {
}
