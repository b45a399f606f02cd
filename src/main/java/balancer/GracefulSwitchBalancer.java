/*
 * Switches a channel between load-balancing policies: switchTo builds the new policy's balancer
 * with a PendingHelper and either installs it at once or holds it in the pending slot, and
 * swapBalancers publishes the pending state and picker to the channel and promotes the pending
 * balancer to current. Until the first switch both slots hold defaultBalancer, which fails picks
 * on resolution errors and rejects addresses.
 */
package balancer;

import com.google.common.base.MoreObjects;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.Status;

public final class GracefulSwitchBalancer extends DelegatingLoadBalancer {
    /**
     * withNoResult() makes the channel hold each pick until a newer picker is published.
     */
    public static final LoadBalancer.SubchannelPicker BUFFER_PICKER = new LoadBalancer.SubchannelPicker() {
        @Override
        public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
            return LoadBalancer.PickResult.withNoResult();
        }

        @Override
        public final String toString() {
            return "BUFFER_PICKER";
        }
    };
    public LoadBalancer.Factory currentFactory;
    public final LoadBalancer.Helper delegate;
    public LoadBalancer.Factory pendingFactory;
    /**
     * State and picker that swapBalancers sends to the channel; switchTo resets them to CONNECTING
     * and BUFFER_PICKER whenever it clears the pending slot.
     */
    public LoadBalancer.SubchannelPicker pendingPicker;
    public boolean pendingReady;
    public ConnectivityState pendingState;
    // placeholder balancer used while no real policy is set
    public final LoadBalancer defaultBalancer = new LoadBalancer() {
        @Override
        public final void handleNameResolutionError(Status error) {
            GracefulSwitchBalancer.this.delegate.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new TransientFailurePicker(error));
        }

        @Override
        public final void handleResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
            throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
        }

        @Override
        public final void shutdown() {
        }
    };
    /**
     * Both slots start as the placeholder. pendingBalancer equal to defaultBalancer means nothing is
     * pending.
     */
    public LoadBalancer currentBalancer = this.defaultBalancer;
    public LoadBalancer pendingBalancer = this.defaultBalancer;

    public GracefulSwitchBalancer(SubchannelWrappers.WrappedHelper helper) {
        this.delegate = helper;
    }

    /**
     * Puts the policy of factory in. It waits as the pending balancer while the current one is READY,
     * and takes over when it turns READY itself or the current one leaves READY.
     */
    public final void switchTo(LoadBalancer.Factory factory) {
        // Repeating a switch to the factory already pending changes nothing, and the pending
        // balancer keeps its state.
        if (factory.equals(this.pendingFactory)) {
            return;
        }
        // Any other call first discards the pending balancer; if factory is the current one, that
        // alone cancels the pending switch and leaves the current balancer running.
        this.pendingBalancer.shutdown();
        this.pendingBalancer = this.defaultBalancer;
        this.pendingFactory = null;
        this.pendingState = ConnectivityState.CONNECTING;
        this.pendingPicker = BUFFER_PICKER;
        if (factory.equals(this.currentFactory)) {
            return;
        }
        PendingHelper helper = new PendingHelper(this);
        helper.balancer = factory.newLoadBalancer(helper);
        this.pendingBalancer = helper.balancer;
        this.pendingFactory = factory;
        // pendingReady starts false, so on a fresh instance the new balancer is swapped in at once
        // and the channel receives CONNECTING with BUFFER_PICKER unless those were changed after
        // the reset above.
        if (!this.pendingReady) {
            swapBalancers();
        }
    }

    @Override
    public final void shutdown() {
        this.pendingBalancer.shutdown();
        this.currentBalancer.shutdown();
    }

    public final void swapBalancers() {
        // Publishing before shutdown means the channel has already moved off the old balancer's
        // picker when that balancer stops.
        this.delegate.updateBalancingState(this.pendingState, this.pendingPicker);
        this.currentBalancer.shutdown();
        this.currentBalancer = this.pendingBalancer;
        this.currentFactory = this.pendingFactory;
        this.pendingBalancer = this.defaultBalancer;
        this.pendingFactory = null;
    }

    public static final class TransientFailurePicker extends LoadBalancer.SubchannelPicker {
        public final Status error;

        public TransientFailurePicker(Status error) {
            this.error = error;
        }

        @Override
        public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
            return LoadBalancer.PickResult.withError(this.error);
        }

        @Override
        public final String toString() {
            MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(TransientFailurePicker.class.getSimpleName());
            stringHelper.add("error", this.error);
            return stringHelper.toString();
        }
    }
}
