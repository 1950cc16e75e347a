package com.quadalin.taobaoguest.https;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry to the shop's server. The address is the system property api.base; the service is built
 * again when that property changes.
 */
public class Api {

    private static ApiService service;
    private static String serviceBase;

    public static synchronized ApiService getInstanceGson() {
        String base = System.getProperty("api.base", "http://www.shop.example/");
        if (service == null || !base.equals(serviceBase)) {
            service = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceBase = base;
        }
        return service;
    }
}
