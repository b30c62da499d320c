package b.p;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx ProcessLifecycleOwner, whose start-up provider is not merged into this
 * app's manifest: it counts started activities and, when the first one starts after none, hands
 * ON_START to the adapter, once as a plain event and once as onAny, with one logger per dispatch.
 */
public class ProcessLifecycle implements i, Application.ActivityLifecycleCallbacks {
    public final d_2 adapter;
    public int started;

    public ProcessLifecycle(Application application, d_2 adapter) {
        this.adapter = adapter;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            n logger = new n();
            adapter.a(this, e_2.a_2.ON_START, false, logger);
            adapter.a(this, e_2.a_2.ON_START, true, logger);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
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
