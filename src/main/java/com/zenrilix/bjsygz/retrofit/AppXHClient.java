package com.zenrilix.bjsygz.retrofit;

import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.utils.AppCfg;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the hospital server. The server's address is one setting
 * ({@link #SERVER_ADDRESS}, default the address ApiStore names); the stored login token goes
 * with every call.
 */
public class AppXHClient {

    /** AppCfg key of the hospital server's address, such as https://host:port */
    public static final String SERVER_ADDRESS = "server_address";

    private static Retrofit mRetrofit;
    private static String mBaseUrl;

    public static String getServerAddress() {
        return AppCfg.getInstatce(MyApplication.getmContext()).getString(SERVER_ADDRESS, ApiStore.API_IMG_URL);
    }

    /** Points a url of the code's fixed address, or a site-relative path, at the server setting. */
    public static String toServer(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith(ApiStore.API_IMG_URL)) {
            return getServerAddress() + url.substring(ApiStore.API_IMG_URL.length());
        }
        if (url.startsWith("/")) {
            return getServerAddress() + url;
        }
        return url;
    }

    /** A page url: a site-relative path lies under the app's base (/XhApp/), as /ws/... shows. */
    public static String toPage(String url) {
        return toServer(url != null && url.startsWith("/") ? ApiStore.API_BASE_URL + url.substring(1) : url);
    }

    public static synchronized Retrofit retrofit() {
        String baseUrl = toServer(ApiStore.API_URL);
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String token = AppCfg.getInstatce(MyApplication.getmContext()).getString("token", "");
                            if (token.isEmpty() || request.url().queryParameter("token") != null) {
                                return chain.proceed(request);
                            }
                            HttpUrl url = request.url().newBuilder().addQueryParameter("token", token).build();
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mBaseUrl = baseUrl;
        }
        return mRetrofit;
    }
}
