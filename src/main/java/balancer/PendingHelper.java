/*
 * Receives state reports from one child balancer of a GracefulSwitchBalancer and decides, by that
 * child's identity, whether to forward them to the owner's delegate helper, hold them as pending,
 * or have the owner swap balancers. Every decision reads and writes the owner's shared fields:
 * currentBalancer, pendingBalancer, defaultBalancer, pendingReady, pendingState and pendingPicker.
 */
package balancer;

import com.google.common.base.Preconditions;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;

/**
 * Reports state for the single balancer in its balancer field. Updates from a balancer that is
 * neither current nor pending are dropped.
 */
public final class PendingHelper extends DelegatingHelper {
    public final GracefulSwitchBalancer owner;
    /**
     * Compared by identity against the owner's current and pending balancers on every update, so
     * it must be set to the balancer this helper serves before that balancer reports.
     */
    public LoadBalancer balancer = null;

    public PendingHelper(GracefulSwitchBalancer owner) {
        this.owner = owner;
    }

    @Override
    public final LoadBalancer.Helper getDelegate() {
        // Read from the owner on every call rather than cached.
        return this.owner.delegate;
    }

    @Override
    public final void updateBalancingState(ConnectivityState newState, LoadBalancer.SubchannelPicker newPicker) {
        LoadBalancer loadBalancer = this.balancer;
        GracefulSwitchBalancer gracefulSwitchBalancer = this.owner;
        if (loadBalancer == gracefulSwitchBalancer.pendingBalancer) {
            // A pending balancer exists only while the current one is READY, because the current
            // one leaving READY with something pending triggers a swap at once.
            Preconditions.checkState(gracefulSwitchBalancer.pendingReady, "there's pending lb while current lb has been out of READY");
            gracefulSwitchBalancer.pendingState = newState;
            gracefulSwitchBalancer.pendingPicker = newPicker;
            // Pending states are only stored. READY is the only state that triggers the swap.
            if (newState != ConnectivityState.READY) {
                return;
            }
        } else if (loadBalancer == gracefulSwitchBalancer.currentBalancer) {
            // pendingReady records whether the current balancer's latest state is READY, and the
            // pending branch asserts on it; e.g. the current balancer reporting CONNECTING while a
            // non-default balancer is pending sets it false and falls through to swapBalancers.
            gracefulSwitchBalancer.pendingReady = newState == ConnectivityState.READY;
            // the current balancer keeps reporting while it is ready or nothing is pending
            if (gracefulSwitchBalancer.pendingReady || gracefulSwitchBalancer.pendingBalancer == gracefulSwitchBalancer.defaultBalancer) {
                gracefulSwitchBalancer.delegate.updateBalancingState(newState, newPicker);
                return;
            }
        } else {
            return;
        }
        // Reached when the pending balancer turns READY, or when the current one leaves READY
        // while something is pending.
        gracefulSwitchBalancer.swapBalancers();
    }
}
