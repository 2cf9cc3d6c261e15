/*
 * Uses a single items collection in one of three modes chosen at construction: a pool of reusable
 * PooledItem objects (ArrayDeque, any kind except 2), an identity set of subscriber tokens (kind
 * 2), or a keyframe list (list constructor, kind 0). Each method casts items to the type its mode
 * expects, so callers must only use methods that match the chosen mode. In pool mode acquire takes
 * a cached item or creates one, and release keeps at most 20. In subscriber mode onActivated fires
 * when the first token arrives and onDeactivated when the last one leaves.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public abstract class ManagedQueueNode implements AnimatableValue
{
    public final Collection items;
    public final int kind;

    public abstract PooledItem create();

    @Override
    public final boolean isStatic()
    {
        // Static when there are no keyframes or exactly one keyframe that is itself static.
        return ((List) items).isEmpty() || ((List) items).size() == 1 && ((Keyframe) ((List) items).get(0)).isStatic();
    }

    public final PooledItem acquire()
    {
        // An empty pool yields null from poll, so a fresh item is created through create.
        PooledItem item = (PooledItem) ((Queue) items).poll();
        if (item == null)
        {
            item = create();
        }
        return item;
    }

    public final void release(PooledItem item)
    {
        // Items released while 20 are already cached are dropped, not queued.
        if (((Queue) items).size() < 20)
        {
            ((Queue) items).offer(item);
        }
    }

    public abstract void onActivated();

    public abstract void onDeactivated();

    public final void setSubscribed(final Object observerToken, final boolean subscribe)
    {
        final Set set = (Set) items;
        // Size is taken before the change so the transitions 0→1 and 1→0 can be detected.
        final int oldSize = set.size();
        if (subscribe)
        {
            // The set compares tokens by identity, so re-adding the same token leaves the size and
            // activation unchanged.
            set.add(observerToken);
            if (oldSize == 0)
            {
                onActivated();
            }
        }
        else
        {
            // Removing a token that is not present returns false and never deactivates.
            if (set.remove(observerToken) && oldSize == 1)
            {
                onDeactivated();
            }
        }
    }

    @Override
    public final String toString()
    {
        switch (kind)
        {
            case 0:
                final StringBuilder sb = new StringBuilder();
                final List list = (List) items;
                // An empty list yields an empty string.
                if (!list.isEmpty())
                {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ManagedQueueNode(final int kind)
    {
        this.kind = kind;
        if (kind != 2)
        {
            // Initial capacity matches the 20-item cap in release.
            items = new ArrayDeque(20);
        }
        else
        {
            items = Collections.newSetFromMap(new IdentityHashMap());
        }
    }

    @Override
    public final List getKeyframes()
    {
        return (List) items;
    }

    public ManagedQueueNode(final List items)
    {
        this.kind = 0;
        this.items = items;
    }
}
