/*
 * Checks a balancer that switches between load-balancing policies without a gap. While nothing is
 * READY, a new policy is put in at once. Otherwise the old policy keeps serving until the new one
 * reports READY, and then the new picker is published and the old policy is shut down. Each Policy
 * records the helper the balancer hands it, so the test can report states as that child, and
 * ChannelHelper records what finally reaches the channel.
 */
package balancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.grpc.ConnectivityState;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import org.junit.Test;

public class GracefulSwitchBalancerTest {
    /** The channel's side: keeps the last state and picker published. */
    static final class ChannelHelper extends LoadBalancer.Helper {
        ConnectivityState state;
        LoadBalancer.SubchannelPicker picker;

        @Override
        public void updateBalancingState(ConnectivityState state, LoadBalancer.SubchannelPicker picker) {
            this.state = state;
            this.picker = picker;
        }

        @Override
        public ManagedChannel createOobChannel(EquivalentAddressGroup eag, String authority) {
            // Any out-of-band channel request fails the test at once.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthority() {
            return "test";
        }
    }

    /** A policy whose state the test reports through the helper it was given. */
    static final class Policy extends LoadBalancer.Factory {
        /**
         * Each newLoadBalancer call overwrites this, so each Policy instance stands for a single
         * child.
         */
        LoadBalancer.Helper helper;
        boolean shutdown;

        @Override
        public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
            this.helper = helper;
            return new LoadBalancer() {
                @Override
                public void handleNameResolutionError(Status error) {
                }

                @Override
                public void shutdown() {
                    shutdown = true;
                }
            };
        }
    }

    @Test
    public void newPolicyTakesOverWhenReady() {
        ChannelHelper channel = new ChannelHelper();
        // Child states reach the channel only through the WrappedHelper around it.
        GracefulSwitchBalancer balancer = new GracefulSwitchBalancer(new SubchannelWrappers.WrappedHelper(channel));
        Policy first = new Policy();
        Policy second = new Policy();
        // Two distinct picker objects let assertSame tell which child's picker the channel holds;
        // the status only serves to build them.
        LoadBalancer.SubchannelPicker firstPicker = new GracefulSwitchBalancer.TransientFailurePicker(Status.OK);
        LoadBalancer.SubchannelPicker secondPicker = new GracefulSwitchBalancer.TransientFailurePicker(Status.OK);

        // Nothing is READY yet, so the first policy is put in at once.
        balancer.switchTo(first);
        assertSame(GracefulSwitchBalancer.BUFFER_PICKER, channel.picker);
        first.helper.updateBalancingState(ConnectivityState.READY, firstPicker);

        // The second waits while connecting; the first keeps serving.
        balancer.switchTo(second);
        // A CONNECTING report from the pending child must change nothing on the channel.
        second.helper.updateBalancingState(ConnectivityState.CONNECTING, secondPicker);
        assertSame(firstPicker, channel.picker);
        assertFalse(first.shutdown);

        second.helper.updateBalancingState(ConnectivityState.READY, secondPicker);
        assertEquals(ConnectivityState.READY, channel.state);
        assertSame(secondPicker, channel.picker);
        // The old child is shut down only once the new one has taken over.
        assertTrue(first.shutdown);
    }
}
