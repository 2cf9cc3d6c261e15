/*
 * Immutable value holding a network type and a mobile subtype, either of which may be null. equals
 * accepts any NetworkConnectionInfo and compares through its getters, treating two nulls as equal.
 * hashCode mixes both fields, so equal values built here hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class NetworkConnection extends NetworkConnectionInfo {
    /**
     * 连接网络的类型
     */
    @Nullable
    public final NetworkConnectionInfo.NetworkType networkType;
    /**
     * 如果移动网络连接，则其移动子类型为
     */
    @Nullable
    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    public NetworkConnection(@Nullable NetworkConnectionInfo.NetworkType networkType, @Nullable NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    @Nullable
    public final NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Override
    @Nullable
    public final NetworkConnectionInfo.NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo that = (NetworkConnectionInfo) o;
            // Getters are used on the other side so that any implementation of the base type can
            // match, not only this class.
            return (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
                    && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0 to the XOR. Worked value: with both fields null, h is 1000003
        // times 1000003, which overflows int to -721379959.
        h ^= (this.networkType == null) ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= (this.mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{" +
                "networkType=" + networkType +
                ", mobileSubtype=" + mobileSubtype +
                "}";
    }
}
