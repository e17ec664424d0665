/*
 * Creates the billing library's threads by delegating to the default thread factory and then
 * renaming each thread with a running number.
 */
package com.android.billingclient.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzas implements ThreadFactory {
    public final ThreadFactory zza = Executors.defaultThreadFactory();
    public final AtomicInteger zzb = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.zza.newThread(runnable);
        StringBuilder sb = new StringBuilder("PlayBillingLibrary-");
        // The counter starts at 1, so the first thread is named PlayBillingLibrary-1 and the next
        // PlayBillingLibrary-2; getAndIncrement gives each concurrent caller its own number.
        int threadNumber = this.zzb.getAndIncrement();
        sb.append(threadNumber);
        thread.setName(sb.toString());
        return thread;
    }
}
