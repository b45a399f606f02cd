/*
 * Forwards every LoadBalancer.Helper call to the helper returned by getDelegate(), so a subclass
 * only supplies that delegate and overrides what it wants to change. Only createSubchannel is left
 * non-final, which makes subchannel creation the one call a subclass can intercept; the other
 * forwarding methods and toString are final.
 */
package balancer;

import com.google.common.base.MoreObjects;
import io.grpc.ChannelLogger;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;
import io.grpc.ManagedChannel;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingHelper extends LoadBalancer.Helper {
    /**
     * Called on every forwarded call rather than cached, so each call reaches whatever helper it
     * returns at that moment.
     */
    public abstract LoadBalancer.Helper getDelegate();

    @Override
    public LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
        return getDelegate().createSubchannel(args);
    }

    @Override
    public final ManagedChannel createOobChannel(EquivalentAddressGroup eag, String authority) {
        return getDelegate().createOobChannel(eag, authority);
    }

    @Override
    public final String getAuthority() {
        return getDelegate().getAuthority();
    }

    @Override
    public final ChannelLogger getChannelLogger() {
        return getDelegate().getChannelLogger();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return getDelegate().getScheduledExecutorService();
    }

    @Override
    public final SynchronizationContext getSynchronizationContext() {
        return getDelegate().getSynchronizationContext();
    }

    @Override
    public final void refreshNameResolution() {
        getDelegate().refreshNameResolution();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("delegate", getDelegate());
        return stringHelper.toString();
    }
}
