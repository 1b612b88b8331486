// Stand-in for WeakHandler (com.badoo.mobile.util), which is not served by the Maven registry
// here. Posts runnables to the current thread's Looper; the message queue holds them only weakly,
// the WeakHandler strongly, so a posted runnable does not keep its captured objects alive beyond
// the WeakHandler (which is what the library is for).
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class WeakHandler {

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Set<Runnable> pending = Collections.synchronizedSet(new HashSet<Runnable>());

    public final boolean postDelayed(Runnable r, long delayMillis) {
        pending.add(r);
        return handler.postDelayed(new WeakRunnable(this, r), delayMillis);
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> target;

        WeakRunnable(WeakHandler owner, Runnable target) {
            this.owner = new WeakReference<>(owner);
            this.target = new WeakReference<>(target);
        }

        @Override
        public void run() {
            Runnable r = target.get();
            WeakHandler h = owner.get();
            if (h != null && r != null) h.pending.remove(r);
            if (r != null) r.run();
        }
    }
}
