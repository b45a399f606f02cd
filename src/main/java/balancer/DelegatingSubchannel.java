/*
 * Forwards its Subchannel calls, shutdown included, to the subchannel held in the delegate field
 * of SubchannelWrappers.WrappedSubchannel. Each method casts this to that type, so only that type
 * can extend this class without a ClassCastException.
 */
package balancer;

import com.google.common.base.MoreObjects;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;

import java.util.List;

public abstract class DelegatingSubchannel extends LoadBalancer.Subchannel {
    @Override
    public final List<EquivalentAddressGroup> getAllAddresses() {
        LoadBalancer.Subchannel subchannel = ((SubchannelWrappers.WrappedSubchannel) this).delegate;
        return subchannel.getAllAddresses();
    }

    @Override
    public final Object getInternalSubchannel() {
        LoadBalancer.Subchannel subchannel = ((SubchannelWrappers.WrappedSubchannel) this).delegate;
        return subchannel.getInternalSubchannel();
    }

    @Override
    public final void requestConnection() {
        LoadBalancer.Subchannel subchannel = ((SubchannelWrappers.WrappedSubchannel) this).delegate;
        subchannel.requestConnection();
    }

    @Override
    public final void shutdown() {
        LoadBalancer.Subchannel subchannel = ((SubchannelWrappers.WrappedSubchannel) this).delegate;
        subchannel.shutdown();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // Naming the wrapped subchannel lets log output show which real subchannel a wrapper
        // forwards to.
        stringHelper.add("delegate", ((SubchannelWrappers.WrappedSubchannel) this).delegate);
        return stringHelper.toString();
    }
}
