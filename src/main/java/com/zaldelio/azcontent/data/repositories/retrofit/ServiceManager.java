/*
 * Builds one Retrofit client on the first getInstance call and hands out API interfaces made from
 * it. The base address comes from a system property, falling back to localhost; Gson converts the
 * bodies. The callback executor posts every reply to the main looper, so callbacks may touch views
 * directly. Each getter calls retrofit.create again, and all of them share that one client.
 */
package com.zaldelio.azcontent.data.repositories.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.zaldelio.azcontent.data.repositories.retrofit.catalog.CatalogInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.find_us.FindUsInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.maps.MapInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.news.NewsInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.pay_tv.PayTvInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.push.PushInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.section.SectionInterface;
import com.zaldelio.azcontent.data.repositories.retrofit.team.TeamInterface;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app. The API address is the system property
 * "azcontent.api.url", by default a server on this machine; replies are handled on the main
 * thread.
 */
public class ServiceManager {

    /**
     * This property is read only when the client is built, so it must be set before the first
     * getInstance call; later changes have no effect. Retrofit rejects a base address that does
     * not end with "/".
     */
    public static final String API_URL_PROPERTY = "azcontent.api.url";

    private static ServiceManager instance;

    private final Retrofit retrofit;

    private ServiceManager() {
        // Bound to the main looper whatever thread first calls getInstance, so callbacks land on
        // the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Runs each Retrofit callback on the main thread. This is why
                        // NewsDetailActivity.onSuccess can change view visibility without
                        // switching threads.
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    /**
     * synchronized so two threads arriving together cannot each build a client.
     */
    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public CatalogInterface getCatalogInterface() {
        // Each call makes a new proxy object over the same shared client and settings.
        return retrofit.create(CatalogInterface.class);
    }

    public FindUsInterface getFindUsInterface() {
        return retrofit.create(FindUsInterface.class);
    }

    public MapInterface getMapInterface() {
        return retrofit.create(MapInterface.class);
    }

    public NewsInterface getNewsInterface() {
        return retrofit.create(NewsInterface.class);
    }

    public PayTvInterface getPayTvInterface() {
        return retrofit.create(PayTvInterface.class);
    }

    public PushInterface getPushInterface() {
        return retrofit.create(PushInterface.class);
    }

    public SectionInterface getSectionsInterface() {
        return retrofit.create(SectionInterface.class);
    }

    public TeamInterface getTeamInterface() {
        return retrofit.create(TeamInterface.class);
    }
}
