package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx ProcessLifecycleOwner, whose start-up provider is not merged into this
 * app's manifest: it counts started activities and moves its lifecycle to STARTED when the first
 * one starts after none, and back to CREATED when the last one stops. Its observers are reached
 * through androidx, which finds their generated adapters.
 */
public class ProcessLifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int started;

    public ProcessLifecycle(Application application) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
