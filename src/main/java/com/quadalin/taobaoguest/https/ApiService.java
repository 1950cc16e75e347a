/*
 * Declares the server calls as Retrofit methods that Api turns into an implementation. Each path
 * is resolved against Api's base address, and each reply's JSON is parsed by Gson into the named
 * model and delivered as an RxJava Observable. Nothing is sent until a caller subscribes.
 */
package com.quadalin.taobaoguest.https;

import com.quadalin.taobaoguest.model.ApkModel;
import com.quadalin.taobaoguest.model.HomeDateModel;
import com.quadalin.taobaoguest.model.IndexGoodsList;
import com.quadalin.taobaoguest.model.LoginModel;
import com.quadalin.taobaoguest.model.PersonalModel;
import com.quadalin.taobaoguest.model.ShareModel;
import com.quadalin.taobaoguest.model.SucaiBannerModel;
import com.quadalin.taobaoguest.model.SucaiDateModel;
import com.quadalin.taobaoguest.model.taoBaoLinkModel;
import com.quadalin.taobaoguest.utils.CateModel;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server calls, one path each under Api/.
 */
public interface ApiService {

    /**
     * Form-encoded, so mobile and password travel in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("Api/login")
    Observable<LoginModel> login(@Field("mobile") String mobile, @Field("password") String password);

    @GET("Api/IndexData")
    Observable<HomeDateModel> IndexData(@Query("user_id") String user_id);

    /**
     * Query values go into the URL. For example, cid "3", page "2" and user_id "7" give
     * Api/IndexDataGoodsList?cid=3&page=2&user_id=7. Retrofit leaves out a parameter whose value
     * is null.
     */
    @GET("Api/IndexDataGoodsList")
    Observable<IndexGoodsList> IndexDataGoodsList(@Query("cid") String cid, @Query("page") String page, @Query("user_id") String user_id);

    @GET("Api/appUpdate")
    Observable<ApkModel> appUpdate(@Query("user_id") String user_id);

    @FormUrlEncoded
    @POST("Api/bindUserid")
    Observable<LoginModel> bindUserid(@Field("user_id") String user_id, @Field("token") String token);

    @GET("Api/HomeCate")
    Observable<CateModel> HomeCate(@Query("id") String id);

    @GET("Api/SucaiBanner")
    Observable<SucaiBannerModel> SucaiBanner(@Query("id") String id);

    @GET("Api/getSucai")
    Observable<SucaiDateModel> getSucai(@Query("min_id") String min_id);

    @GET("Api/personal")
    Observable<PersonalModel> personal(@Query("user_id") String user_id);

    @GET("Api/getShareType")
    Observable<ShareModel> getShareType(@Query("user_id") String user_id, @Query("goods_id") String goods_id, @Query("type") String type);

    @GET("Api/jiexi")
    Observable<taoBaoLinkModel> jiexi(@Query("user_id") String user_id, @Query("keyword") String keyword);
}
