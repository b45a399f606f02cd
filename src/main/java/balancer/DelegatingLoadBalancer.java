/*
 * Forwards the channel's load-balancer calls to a GracefulSwitchBalancer's active balancer. Every
 * method, toString included, casts this to GracefulSwitchBalancer and reads its fields directly,
 * so the class works only as that class's parent; any other subclass fails with a
 * ClassCastException on the first call. shutdown is not overridden here, so the subclass supplies
 * it.
 */
package balancer;

import com.google.common.base.MoreObjects;
import io.grpc.LoadBalancer;
import io.grpc.Status;

public abstract class DelegatingLoadBalancer extends LoadBalancer {
    // each call goes to the pending balancer, or to the current one while nothing is pending
    @Override
    public final boolean canHandleEmptyAddressListFromNameResolution() {
        // Both slots are read fresh on each call, so a switchTo or swapBalancers between calls
        // changes the target right away.
        GracefulSwitchBalancer balancer = (GracefulSwitchBalancer) this;
        LoadBalancer pending = balancer.pendingBalancer;
        return (pending == balancer.defaultBalancer ? balancer.currentBalancer : pending).canHandleEmptyAddressListFromNameResolution();
    }

    @Override
    public final void handleNameResolutionError(Status error) {
        GracefulSwitchBalancer balancer = (GracefulSwitchBalancer) this;
        LoadBalancer pending = balancer.pendingBalancer;
        (pending == balancer.defaultBalancer ? balancer.currentBalancer : pending).handleNameResolutionError(error);
    }

    @Override
    public final void handleResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
        GracefulSwitchBalancer balancer = (GracefulSwitchBalancer) this;
        LoadBalancer pending = balancer.pendingBalancer;
        (pending == balancer.defaultBalancer ? balancer.currentBalancer : pending).handleResolvedAddresses(resolvedAddresses);
    }

    @Override
    public final void requestConnection() {
        GracefulSwitchBalancer balancer = (GracefulSwitchBalancer) this;
        LoadBalancer pending = balancer.pendingBalancer;
        (pending == balancer.defaultBalancer ? balancer.currentBalancer : pending).requestConnection();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        GracefulSwitchBalancer balancer = (GracefulSwitchBalancer) this;
        LoadBalancer pending = balancer.pendingBalancer;
        // Reports the same target the forwarding methods would use at this moment.
        helper.add("delegate", pending == balancer.defaultBalancer ? balancer.currentBalancer : pending);
        return helper.toString();
    }
}
