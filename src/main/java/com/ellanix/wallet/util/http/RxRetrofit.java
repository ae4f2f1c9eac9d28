/*
 * Builds the Retrofit client behind ApiService and a shared transformer for its responses.
 * getService assembles a fresh OkHttpClient whose interceptor adds appid, timestamp, format, an
 * MD5 sign and the user's token header to every request. CommonTransformer runs calls on the io
 * scheduler and delivers results on the main thread. It turns a success flag other than 1, or a
 * missing connection, into an error that BaseObserver maps for display.
 */
package com.ellanix.wallet.util.http;

import android.content.Context;
import android.text.TextUtils;

import com.ellanix.wallet.App;
import com.ellanix.wallet.AppConfig;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.util.MD5Utils;
import com.ellanix.wallet.util.UserUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述 网络请求客户端
 */

public class RxRetrofit {
    /**
     * Relative ApiService paths resolve against this; entries with a full URL, like the update
     * check, bypass it.
     */
    public static final String BASE_URL = "https://wallet-api.example:18010/";

    private Context context = App.getInstance();
    private static RxRetrofit instance;


    private RxRetrofit() {
    }

    /**
     * Double-checked creation, so that concurrent first callers share one instance.
     */
    public static RxRetrofit getInstance() {
        if (instance == null) {
            synchronized (RxRetrofit.class) {
                if (instance == null) {
                    instance = new RxRetrofit();
                }
            }
        }
        return instance;
    }

    private Retrofit getDefaultRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getDefaultOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    /**
     * Connect, read and write are each capped at 30 seconds. The params interceptor is an
     * application interceptor, so it runs before the network-level logger, and the log shows the
     * signed URL.
     */
    private OkHttpClient getDefaultOkHttpClient() {
        return new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new CommonParamsInterceptor())
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
    }

    /**
     * Each call builds a new Retrofit, client and interceptor, so the signed timestamp is the
     * moment getService was called, not the moment of each request.
     */
    public ApiService getService() {
        return getDefaultRetrofit().create(ApiService.class);
    }


    // 为每个请求追加公共参数、签名和token
    static class CommonParamsInterceptor implements Interceptor {
        private String signCode = AppConfig.SIGN_CODE;
        Map<String, String> params = new HashMap<>();
        /**
         * Captured once; it is both sent as a query parameter and appended to the signed string,
         * so the two match.
         */
        private String mTimestamp = System.currentTimeMillis() + "";

        CommonParamsInterceptor() {
            params.put("appid", AppConfig.APP_ID);
            params.put("timestamp", mTimestamp);
            params.put("format", "json");
        }

        public CommonParamsInterceptor addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public CommonParamsInterceptor addParams(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl.Builder builder = request.url().newBuilder();
            // Parameters are appended, so a name already in the ApiService URL appears twice.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            // The body is written into a buffer to read it as UTF-8 text; with no body, as for GET
            // calls, the sign covers only the timestamp.
            Buffer buffer = new Buffer();
            String body = "";
            if(request.body() != null) {
                request.body().writeTo(buffer);
                body = buffer.readString(Charset.forName("UTF-8"));
            }
            // Example: a body of {} with timestamp 123 signs the string {}123 with signCode.
            builder.addQueryParameter("sign", MD5Utils.Md5Sign(body + mTimestamp, signCode));
            String token = "";
            // With no stored user or an empty token, the header is still sent, with an empty
            // value.
            if(UserUtil.getUserInfo() != null && !TextUtils.isEmpty(UserUtil.getUserInfo().getToken())) {
                token = UserUtil.getUserInfo().getToken();
            }

            Request newRequest = request.newBuilder().addHeader("token", token).url(builder.build()).build();
            return chain.proceed(newRequest);
        }
    }

    /**
     * Applied to an ApiService call with compose; connectivity is checked once when the
     * transformer is applied, not at subscription.
     */
    public static class CommonTransformer<T> implements ObservableTransformer<BaseResponse<T>, BaseResponse<T>> {
        @Override
        public ObservableSource<BaseResponse<T>> apply(Observable<BaseResponse<T>> observable) {
            if (NetWorkUtils.isConnected(App.getInstance())) {
                return observable.flatMap(new Function<BaseResponse<T>, ObservableSource<BaseResponse<T>>>() {
                    @Override
                    public ObservableSource<BaseResponse<T>> apply(final BaseResponse<T> commonResponse) {
                        // A flag of 1 passes the response on and completes; any other value
                        // becomes an ApiException carrying the server's code and message.
                        if (commonResponse.getSuccess() == 1) {
                            return Observable.create(new ObservableOnSubscribe<BaseResponse<T>>() {
                                @Override
                                public void subscribe(ObservableEmitter<BaseResponse<T>> emitter) {
                                    try {
                                        emitter.onNext(commonResponse);
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        } else {
                            return Observable.error(new ApiException(commonResponse.getCode(), commonResponse.getMessage()));
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            // When offline, the upstream call is never subscribed, so no request is sent, and
            // BaseObserver shows the factory text for 3333.
            return Observable.error(new NetworkErrorException("3333","网络连接异常,请检查网络"));
        }
    }
}
