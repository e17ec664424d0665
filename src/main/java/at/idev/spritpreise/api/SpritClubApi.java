/*
 * Configures Retrofit for a fixed fuel API base address, with Gson for JSON and RxJava 2 call
 * adapters, and creates a SpritClubService from it when constructed. The service interface
 * declares no calls.
 */
package at.idev.spritpreise.api;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SpritClubApi {

    private static final String TAG = SpritClubApi.class.getSimpleName();

    public interface SpritClubService {

    }

    public SpritClubApi() {
        OkHttpClient client = null;

        // If building the OkHttp client throws, the error is logged and reported to Crashlytics,
        // client stays null, and Retrofit then uses its own default client.
        try {
            client = new OkHttpClient.Builder()
                    .build();
        } catch (Exception e) {
            Log.e(TAG, "could not add interceptor", e);
            Crashlytics.logException(e);
        }

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://fuel-api.example/_ah/api/fuel/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        if (client != null) {
            builder.client(client);
        }

        Retrofit retrofit = builder
                .build();

        SpritClubService service = retrofit.create(SpritClubService.class);
    }
}
