/*
 * Returns a mutable copy of a protobuf boolean list with the requested capacity.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ProtobufListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList booleanList, int capacity) {
        return booleanList.mutableCopyWithCapacity(capacity);
    }
}
