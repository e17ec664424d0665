package at.idev.spritpreise.util;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * For retryWhen: each error is counted, and while the count stays under maxRetries the source is
 * subscribed again after retryDelayMillis; the error that reaches maxRetries is passed on. The
 * count is never reset, so maxRetries counts attempts: with 3, two errors are retried and the
 * third ends the stream.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, Observable<?>> {
    public final int maxRetries;
    public final long retryDelayMillis;
    public int retryCount;

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            retryCount++;
            if (retryCount < maxRetries) {
                Timber.i("retrying after error, attempt %d", retryCount);
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}
