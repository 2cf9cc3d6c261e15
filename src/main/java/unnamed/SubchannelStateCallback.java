/*
 * Reacts to connectivity changes of one subchannel owned by a pick-first balancer, updating the
 * balancer's state and picker. Entries in subchannelMap are keyed by their subchannel's first
 * address, and updates from a subchannel no longer stored there are ignored. READY keeps that
 * subchannel and drops the rest, TRANSIENT_FAILURE advances to the next address and reports
 * failure after a complete pass, and IDLE rewinds the address cursor.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SubchannelStateCallback
implements io.grpc.h.k {
    public final PickFirstBalancer balancer;
    public final io.grpc.h.i subchannel;

    public SubchannelStateCallback(PickFirstBalancer balancer, io.grpc.h.i subchannel) {
        this.balancer = balancer;
        this.subchannel = subchannel;
    }

    @Override
    public final void a(StateInfo stateInfo) {
        PickFirstBalancer balancer = this.balancer;
        balancer.getClass();
        ChannelState newState = stateInfo.state;
        HashMap subchannelMap = balancer.subchannelMap;
        io.grpc.h.i subchannel = this.subchannel;
        // A replaced or removed subchannel finds either no entry or an entry holding another
        // subchannel, and returns below.
        PickFirstBalancer.SubchannelEntry entry = (PickFirstBalancer.SubchannelEntry)subchannelMap.get((SocketAddress)subchannel.a().a_4.get(0));
        if (entry == null) {
            return;
        }
        io.grpc.h.i entrySubchannel = entry.subchannel;
        if (entrySubchannel != subchannel || newState == ChannelState.SHUTDOWN) {
            return;
        }
        ChannelState idle = ChannelState.IDLE;
        io.grpc.h.e helper = balancer.helper;
        if (newState == idle) {
            helper.e();
        }
        PickFirstBalancer.SubchannelEntry.setState(entry, newState);
        ChannelState currentState = balancer.currentState;
        ChannelState transientFailure = ChannelState.TRANSIENT_FAILURE;
        ChannelState connecting = ChannelState.CONNECTING;
        // While the balancer is failing, CONNECTING is ignored so the failure picker stays in
        // place, and IDLE requests a new connection instead of going idle.
        if (currentState == transientFailure || balancer.previousState == transientFailure) {
            if (newState == connecting) {
                return;
            }
            if (newState == idle) {
                balancer.requestConnection();
                return;
            }
        }
        // The cases treat ordinal 0 as CONNECTING, 1 as READY, 2 as TRANSIENT_FAILURE and 3 as
        // IDLE.
        switch (newState.ordinal()) {
            case 0: {
                balancer.currentState = connecting;
                balancer.updateState(connecting, new PickFirstBalancer.FixedPicker(io.grpc.h.f.e));
                return;
            }
            case 1: {
                balancer.cancelScheduledTask();
                // The first subchannel to become READY wins. Every other subchannel has g()
                // called, and the map is cleared and rebuilt with only this entry under its
                // address.
                for (PickFirstBalancer.SubchannelEntry other : (Collection<PickFirstBalancer.SubchannelEntry>)subchannelMap.values()) {
                    if (!other.subchannel.equals(entrySubchannel)) {
                        other.subchannel.g();
                    }
                }
                subchannelMap.clear();
                ChannelState ready = ChannelState.READY;
                PickFirstBalancer.SubchannelEntry.setState(entry, ready);
                subchannelMap.put((SocketAddress)entrySubchannel.a().a_4.get(0), entry);
                balancer.addressInfo.seekTo(subchannel.a().a_4.get(0));
                balancer.currentState = ready;
                balancer.onSubchannelReady(entry);
                return;
            }
            case 2: {
                // If this failure comes from the subchannel at the cursor and the cursor can
                // advance, a connection to the next address is requested.
                if (balancer.addressInfo.isValid() && ((PickFirstBalancer.SubchannelEntry)subchannelMap.get(balancer.addressInfo.currentAddress())).subchannel == subchannel && balancer.addressInfo.increment()) {
                    balancer.cancelScheduledTask();
                    balancer.requestConnection();
                }
                PickFirstBalancer.AddressCursor addressInfo = balancer.addressInfo;
                boolean passComplete = false;
                // A pass is complete once the cursor is past its end, the map holds at least one
                // entry per address group, and every entry has completed an attempt.
                if (addressInfo != null && !addressInfo.isValid()) {
                    int size = subchannelMap.size();
                    List<io.grpc.d> addressGroups = balancer.addressInfo.addressGroups;
                    if (size >= (addressGroups != null ? addressGroups.size() : 0)) {
                        passComplete = true;
                        Iterator iterator = subchannelMap.values().iterator();
                        while (iterator.hasNext()) {
                            if (!((PickFirstBalancer.SubchannelEntry)iterator.next()).attemptCompleted) {
                                passComplete = false;
                                break;
                            }
                        }
                    }
                }
                if (passComplete) {
                    balancer.currentState = transientFailure;
                    balancer.updateState(transientFailure, new PickFirstBalancer.FixedPicker(io.grpc.h.f.a(stateInfo.status)));
                    // Example: with 3 address groups, helper.e() runs on every third complete
                    // pass, or sooner when refreshPending is set, and passCount then returns to 0.
                    int passCount = ++balancer.passCount;
                    List<io.grpc.d> groups = balancer.addressInfo.addressGroups;
                    if (passCount >= (groups != null ? groups.size() : 0) || balancer.refreshPending) {
                        balancer.refreshPending = false;
                        balancer.passCount = 0;
                        helper.e();
                    }
                }
                return;
            }
            case 3: {
                PickFirstBalancer.AddressCursor addressInfo = balancer.addressInfo;
                // IDLE rewinds the cursor to the first address, so the next connection starts from
                // the top.
                addressInfo.groupIndex = 0;
                addressInfo.addressIndex = 0;
                balancer.currentState = idle;
                balancer.updateState(idle, balancer.new IdlePicker(balancer));
                return;
            }
            default: {
                // SHUTDOWN returned earlier, so only other values reach here.
                throw new IllegalArgumentException("Unsupported state:" + newState);
            }
        }
    }
}
