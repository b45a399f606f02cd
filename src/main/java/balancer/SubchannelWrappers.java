/*
 * Groups two forwarding wrappers. WrappedHelper passes calls to the helper it was built with and
 * puts every subchannel that helper creates inside a WrappedSubchannel, whose attribute and start
 * calls go straight to the subchannel it wraps. Neither keeps any state beyond its final delegate
 * field.
 */
package balancer;

import io.grpc.Attributes;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;

/**
 * The helper a GracefulSwitchBalancer reports to, and the subchannels it hands out.
 */
public final class SubchannelWrappers {
    /**
     * No instances; the class only holds the nested types.
     */
    private SubchannelWrappers() {
    }

    /**
     * Forwards to the channel's helper and wraps each subchannel it creates.
     */
    public static final class WrappedHelper extends DelegatingHelper {
        public final LoadBalancer.Helper delegate;

        public WrappedHelper(LoadBalancer.Helper delegate) {
            this.delegate = delegate;
        }

        @Override
        public final LoadBalancer.Helper getDelegate() {
            return this.delegate;
        }

        @Override
        public final LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
            // The caller gets the wrapper back, so its later getAttributes and start calls pass
            // through WrappedSubchannel.
            return new WrappedSubchannel(this.delegate.createSubchannel(args));
        }

        @Override
        public final void updateBalancingState(ConnectivityState newState, LoadBalancer.SubchannelPicker newPicker) {
            this.delegate.updateBalancingState(newState, newPicker);
        }
    }

    public static final class WrappedSubchannel extends DelegatingSubchannel {
        public final LoadBalancer.Subchannel delegate;

        public WrappedSubchannel(LoadBalancer.Subchannel delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Attributes getAttributes() {
            return this.delegate.getAttributes();
        }

        @Override
        public final void start(LoadBalancer.SubchannelStateListener listener) {
            this.delegate.start(listener);
        }
    }
}
