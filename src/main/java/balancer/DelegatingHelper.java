package balancer;

import io.grpc.ChannelLogger;
import io.grpc.LoadBalancer;
import io.grpc.SynchronizationContext;
import tostring.Describer;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Forwards helper calls to getDelegate(), which is read again on every call. updateBalancingState
 * is not forwarded here, so each subclass decides how state updates reach the channel.
 */
public abstract class DelegatingHelper extends LoadBalancer.Helper {
    public abstract LoadBalancer.Helper getDelegate();

    @Override
    public LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
        return getDelegate().createSubchannel(args);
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
        Describer.Builder stringHelper = Describer.describe(this);
        stringHelper.add(getDelegate(), "delegate");
        return stringHelper.toString();
    }
}
