package com.nordador.watchlib.retrofit.api.bases;

import android.app.Application;
import android.content.Context;

import com.nordador.watchlib.models.accounts.AccountModel;
import com.nordador.watchlib.models.responses.ResponseFailedModel;
import com.nordador.watchlib.retrofit.api.APIConsts;
import com.nordador.watchlib.retrofit.api.MrTimeAPIService;
import com.nordador.watchlib.renewal.repositories.BaseRepository;
import com.nordador.watchlib.renewal.repositories.BaseRepositoryItem;
import com.nordador.watchlib.utils.gson.DateDeserializer;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Base of the phone's and the watch's MrTimeAPIController: builds the MrTimeAPIService on the main
 * (BASE_URL) or the legacy (BASE_URL_OLD) server, with or without the signed-in account's tokens
 * (the apps say where the account is kept through {@link #getAccount}), and maps a failed call to
 * a {@link ResponseFailedModel}.
 */
public abstract class BaseMrTimeAPIController {
    /** Watch-type filter index (0 all, 4 motion watches go as a hashtag) to the server's category. */
    public static final Map<Integer, String> CATEGORY_MAP = new HashMap<>();
    static {
        CATEGORY_MAP.put(1, "analog");
        CATEGORY_MAP.put(2, "digital");
        CATEGORY_MAP.put(3, "digilog");
        CATEGORY_MAP.put(5, "informative");
    }

    public abstract AccountModel getAccount(Context context);

    public MrTimeAPIService getMTService() { return create(APIConsts.INSTANCE.getBASE_URL(), false, false); }
    public MrTimeAPIService getMTServiceWithAccount() { return create(APIConsts.INSTANCE.getBASE_URL(), true, false); }
    public MrTimeAPIService getMTServiceWithAccountOldServer() { return create(APIConsts.INSTANCE.getBASE_URL_OLD(), true, false); }
    public MrTimeAPIService getMTServiceScalar() { return create(APIConsts.INSTANCE.getBASE_URL(), false, true); }
    public MrTimeAPIService getMTServiceScalarWithAccount() { return create(APIConsts.INSTANCE.getBASE_URL(), true, true); }
    public MrTimeAPIService getMTServiceScalarWithAccountOldServer() { return create(APIConsts.INSTANCE.getBASE_URL_OLD(), true, true); }

    private MrTimeAPIService create(String baseUrl, boolean withAccount, boolean scalar) {
        Context context = applicationContext();
        BaseRepositoryItem item = new BaseRepositoryItem(context, withAccount && context != null ? getAccount(context) : null, null);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new BaseRepository(item).getOkHttpClient(baseUrl));
        if (scalar) builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create()));
        return builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MrTimeAPIService.class);
    }

    /** An HTTP failure becomes its status and the server's {"error": code}; anything else status 0. */
    public Observable<ResponseFailedModel> onCommonError(Throwable e) {
        ResponseFailedModel result = new ResponseFailedModel();
        if (e instanceof HttpException) {
            retrofit2.Response<?> response = ((HttpException) e).response();
            String message = "";
            if (response != null && response.errorBody() != null) {
                try {
                    message = JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("error").getAsString();
                } catch (Exception ae) {
                    message = ae.toString();
                }
            }
            result.setMessage(message);
            result.setStatusCode(((HttpException) e).code());
        } else {
            result.setStatusCode(0);
            result.setMessage(e.toString());
        }
        return Observable.just(result);
    }

    /** The controllers are singletons made without a context; the running application is theirs. */
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
