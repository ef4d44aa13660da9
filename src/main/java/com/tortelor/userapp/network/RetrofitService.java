/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose methods Retrofit turns
 * into requests on relative paths under the configured base URL. Every method returns an RxJava 3
 * Flowable of BaseResult. That result wraps nothing, a string, an integer, one bean or a list, so
 * a Flowable call adapter and a converter for these bean types must be registered. Form methods
 * send @Field pairs, and the rest send @Query parameters or a converted @Body object. Community,
 * tower, unit and room lookups each take the id of the level above, and the payment methods take
 * an order code as a string.
 */
package com.tortelor.userapp.network;

import com.tortelor.userapp.network.bean.AddressBean;
import com.tortelor.userapp.network.bean.BaseCommunityBean;
import com.tortelor.userapp.network.bean.CommonPhoneBean;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.network.bean.CommunitysResult;
import com.tortelor.userapp.network.bean.FeedbackBean;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.network.bean.HouseOwnBean;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;
import com.tortelor.userapp.network.bean.PublicSpiritedResult;
import com.tortelor.userapp.network.bean.RegistrationResult;
import com.tortelor.userapp.network.bean.RepairsResult;
import com.tortelor.userapp.network.bean.RepairsTypeBean;
import com.tortelor.userapp.network.bean.UpdateAppBean;
import com.tortelor.userapp.network.bean.integral.IntegralDetailResult;
import com.tortelor.userapp.network.bean.integral.IntegralExchangeHistoryBean;
import com.tortelor.userapp.network.bean.integral.IntegralGoodsBean;
import com.tortelor.userapp.network.bean.luck.LuckResult;
import com.tortelor.userapp.network.bean.message.MessageBean;
import com.tortelor.userapp.network.bean.message.MessageDetailList;
import com.tortelor.userapp.network.bean.propertybill.BillCostBean;
import com.tortelor.userapp.network.bean.propertybill.BillDetailResult;
import com.tortelor.userapp.network.bean.propertybill.BillHistoryResult;
import com.tortelor.userapp.network.bean.usefulphone.UsefulPhoneClassifyBean;
import com.tortelor.userapp.network.bean.visitor.VisitorBean;
import com.tortelor.userapp.network.request.AddVisitorRequest;
import com.tortelor.userapp.network.request.BillCostRequest;
import com.tortelor.userapp.network.request.BindHouseRequest;
import com.tortelor.userapp.network.request.FeedbackRequest;
import com.tortelor.userapp.network.request.JoinSpiritedRequest;
import com.tortelor.userapp.network.request.OrderRequest;
import com.tortelor.userapp.network.request.RepairsRequest;
import com.tortelor.userapp.network.request.UpdateInfoRequest;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitService {

    /**
     * Form-encoded, so phone, password and checkCode go as fields of the POST body; Retrofit
     * leaves out a field whose value is null instead of sending it empty.
     */
    @FormUrlEncoded
    //注册
    @POST("user/register")
    Flowable<BaseResult<String>> userRegister(@Field("phone") String phone, @Field("password") String password, @Field("checkCode") String checkCode);

    /**
     * Same form encoding as registration but with only phone and password; changePassword and
     * bindThird below reuse the phone-plus-code shape.
     */
    @FormUrlEncoded
    //登录
    @POST("user/login")
    Flowable<BaseResult<String>> userLogin(@Field("phone") String phone, @Field("password") String password);

    /**
     * Declared with a raw BaseResult and no payload type, so callers can read only its generic
     * fields; type is sent as a text field.
     */
    @FormUrlEncoded
    //验证码校验和通知校验
    @POST("user/sms/sendCode")
    Flowable<BaseResult> getSendCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * A GET with no parameters; the community comes back as a single bean, not a list.
     */
    @GET("system/defaultCommunity")
    //获取默认社区
    Flowable<BaseResult<CommunityBean>> getDefaultCommunity();


    //******************首页*************************//

    @GET("system/banner")
        //获取banner
    Flowable<BaseResult<List<HomeBannerBean>>> getBanner(@Query("type") Integer type);

    @GET("user/basicInfo")
        //获取个人基本信息
    Flowable<BaseResult<PersonBasicInfoBean>> getBasicInfo();

    @POST("user/updateInfo")
        //更新个人基本信息
    Flowable<BaseResult> updateBasicInfo(@Body UpdateInfoRequest request);

    /**
     * Parameter order is newPwd then oldPwd, so callers must pass the new password first; swapping
     * them still compiles.
     */
    @FormUrlEncoded
        //修改密码
    @POST("user/updatePwd")
    Flowable<BaseResult> updatePwd(@Field("newPwd") String newPwd, @Field("oldPwd") String oldPwd);

    @GET("system/getUsedPhoneList")
        //获取常用电话列表
    Flowable<BaseResult<List<CommonPhoneBean>>> getCommonPhone();

    //******************社区基础信息*************************//

    @FormUrlEncoded
        //获取社区列表
    @POST("community/city/list")
    Flowable<BaseResult<List<BaseCommunityBean>>> getCommunityList(@Field("city") String city);

    /**
     * Takes a community id and returns its towers typed as CommunityBean; a null id makes Retrofit
     * omit the communityId parameter entirely.
     */
    @GET("community/tower/list")
        //获取栋列表
    Flowable<BaseResult<List<CommunityBean>>> getCommunityTowerList(@Query("communityId") Integer communityId);

    /**
     * Takes a tower id from the previous list and returns its units, again typed as CommunityBean.
     */
    @GET("community/unit/list")
        //获取单元列表
    Flowable<BaseResult<List<CommunityBean>>> getCommunityUnitList(@Query("towerId") Integer towerId);

    /**
     * Last step of the chain: a unit id yields its rooms, still typed as CommunityBean.
     */
    @GET("community/unit/room/list")
        //获取室列表
    Flowable<BaseResult<List<CommunityBean>>> getUnitRoomList(@Query("unitId") Integer unitId);

    //******************用户地址管理*************************//
    @GET("user/address/list")
        //获取地址列表
    Flowable<BaseResult<List<AddressBean>>> getAddresses();

    /**
     * Add and update both send the full AddressBean as the body, while delete sends only the id as
     * a form field.
     */
    @POST("user/address/add")
        //新增地址
    Flowable<BaseResult> addAddresses(@Body AddressBean addressBean);

    @FormUrlEncoded
    @POST("user/address/del")
        //删除地址
    Flowable<BaseResult> delAddresses(@Field("addressId") Integer addressId);

    @POST("user/address/update")
        //更新地址
    Flowable<BaseResult> updateAddresses(@Body AddressBean addressBean);

    //******************房屋管理*************************//

    @POST("user/room/list")
        //获取全部房屋列表
    Flowable<BaseResult<List<MyHouseBean>>> getAllHouse();

    /**
     * BindHouseRequest is sent as the body, and the declared raw BaseResult carries no typed
     * payload back.
     */
    @POST("user/room/add")
        //新增我的房间
    Flowable<BaseResult> bindHouse(@Body BindHouseRequest request);

    /**
     * Returns a list of HouseOwnBean for one room, the same type MyHouseBean collects in
     * houseOwnBeans.
     */
    @FormUrlEncoded
        //查询房屋信息
    @POST("user/room/detail")
    Flowable<BaseResult<List<HouseOwnBean>>> queryOwnInfo(@Field("roomId") Integer roomId);

    /**
     * Sends two ids as form fields, the room and the user to remove from it; a null deleteUserId
     * is not sent at all.
     */
    @FormUrlEncoded
    @POST("user/room/deleteRoom")
        //解除绑定房间
    Flowable<BaseResult> deleteRoom(@Field("roomId") Integer roomId, @Field("deleteUserId") Integer deleteUserId);

    //******************公告管理*************************//
    @GET("message/getMessageList")
    //获取消息列表列表
    Flowable<BaseResult<List<MessageBean>>> getMessageList(@Query("type") Integer type);

    /**
     * Filters by both account and message type; either may be null and is then left out of the
     * query string.
     */
    @GET("message/getMessageDetailsList")
    //获取推送消息详情
    Flowable<BaseResult<List<MessageDetailList>>> getMessageDetailList(@Query("accountId") Integer accountId, @Query("type") Integer type);

    /**
     * The single-message lookup returns one MessageDetailList object, whereas getMessageDetailList
     * returns a list of them.
     */
    @GET("message/getMessageDetails")
    //获取推送消息详情
    Flowable<BaseResult<MessageDetailList>> getMessageDetails(@Query("messageId") Integer messageId);

    //*********意见反馈*****************//
    @POST("feedback/add")
        //提交反馈
    Flowable<BaseResult> addFeedback(@Body FeedbackRequest request);

    /**
     * value is a String, so the caller turns a switch state into text before calling; both type
     * and value travel as form fields.
     */
    @FormUrlEncoded
    @POST("user/setUserConfig")
        //消息通知开关
    Flowable<BaseResult> setUserConfig(@Field("type") Integer type, @Field("value") String value);

    @GET("feedback/list")
        //获取反馈列表
    Flowable<BaseResult<List<FeedbackBean>>> getFeedbackList();

        //检查升级
    @GET("system/update")
    Flowable<BaseResult<UpdateAppBean>> getUpdateInfo();

    //******************物业缴费*************************//
    @GET("bill/list")
        //获取缴费业主房屋列表
    Flowable<BaseResult<List<MyHouseBean>>> getBillList();

    /**
     * Takes one room's id, which the rooms from getBillList carry in MyHouseBean.roomId.
     */
    @GET("bill/detail")
        //获取缴费业主详细
    Flowable<BaseResult<BillDetailResult>> getBillDetail(@Query("roomId") Integer roomId);

    @GET("bill/history/list")
        //获取缴费历史列表
    Flowable<BaseResult<BillHistoryResult>> getHistoryList();


    /**
     * Posts a BillCostRequest body and gets a BillCostBean back; it is separate from addOrder,
     * which posts an OrderRequest and returns a string.
     */
    @POST("order/getBillCost")
        //获取订单费用
    Flowable<BaseResult<BillCostBean>> getBillCost(@Body BillCostRequest request);

    @POST("order/add")
        //创建订单
    Flowable<BaseResult<String>> addOrder(@Body OrderRequest request);

    /**
     * Both payment endpoints take only orderCode and return the result as a String; they differ
     * only in path.
     */
    @FormUrlEncoded
    @POST("pay/to/ali")
        //支付宝
    Flowable<BaseResult<String>> aliPay(@Field("orderCode") String orderCode);

    @FormUrlEncoded
        //微信支付
    @POST("pay/to/weChat")
    Flowable<BaseResult<String>> weChatPay(@Field("orderCode") String orderCode);

    //******************公益活动*************************//
    @GET("activity/list")
        //获取公益活动列表
    Flowable<BaseResult<PublicSpiritedResult>> getPublicSpirited(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("status") Integer status);

    @GET("activity/detail")
        //获取公益活动详情
    Flowable<BaseResult<PublicSpiritedBean>> getPublicSpiritedDetail(@Query("activityId") Integer activityId);

    @POST("activity/signUp")
        //报名公益活动
    Flowable<BaseResult> joinSpirited(@Body JoinSpiritedRequest request);

    /**
     * Paged like the activity list but without a status filter; a null pageIndex or pageSize is
     * left out of the query.
     */
    @GET("activity/signUpList")
        //获取公益活动已参加列表
    Flowable<BaseResult<RegistrationResult>> getSignUpList(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);


    //******************我的报修 *************************//
    @GET("user/repairs/list")
        //我的报修列表
    Flowable<BaseResult<RepairsResult>> getRepairs();

    @FormUrlEncoded
    @POST("user/repairs/del")
        //取消报修
    Flowable<BaseResult> cancelRepair(@Field("repairId") Integer repairId);

    /**
     * RepairsRequest is both the body sent here and the item type returned by getRepairsDetail and
     * inside RepairsResult.
     */
    @POST("user/repairs/add")
        //新增报修申请
    Flowable<BaseResult> addRepairs(@Body RepairsRequest request);

    /**
     * The detail is typed as RepairsRequest, the same class used to submit a repair.
     */
    @GET("user/repairs/detail")
        //报修申请详情
    Flowable<BaseResult<RepairsRequest>> getRepairsDetail(@Query("repairId") Integer repairId);

    @GET("user/repairs/type")
        //报修申请类型
    Flowable<BaseResult<List<RepairsTypeBean>>> getRepairsType();

    //******************我的访客 *************************//
    @POST("visitor/add")
        //新增访客申请
    Flowable<BaseResult<Integer>> addVisitor(@Body AddVisitorRequest request);

    /**
     * Each map entry becomes a key=value query pair, and Retrofit rejects a null map, null key or
     * null value with IllegalArgumentException, so callers must drop unset entries first.
     */
    @GET("visitor/list")
        //访问记录列表
    Flowable<BaseResult<List<VisitorBean>>> getVisitorRecord(@QueryMap Map<String, Object> map);

    /**
     * Looks up one visit by id and returns the same VisitorBean type as the list above.
     */
    @GET("visitor/detail")
        //访问记录详细信息
    Flowable<BaseResult<VisitorBean>> getVisitorDetail(@Query("id") Integer id);

    @GET("system/phone/classify")
        //查询实用电话分类
    Flowable<BaseResult<List<UsefulPhoneClassifyBean>>> getUsefulPhoneClassify();

    /**
     * pid takes a classification id, and the results reuse CommonPhoneBean, the item type of
     * getCommonPhone.
     */
    @GET("system/phone/classify/list")
        //查询实用电话分类下列表
    Flowable<BaseResult<List<CommonPhoneBean>>> getUsefulPhoneList(@Query("pid") Integer pid);

    /**
     * The fixed type=1 stays in every request and key is appended after it, so a key of a.png
     * gives oss/sign?type=1&key=a.png.
     */
    @GET("oss/sign?type=1")
        //获取下载文件签名
    Flowable<BaseResult<String>> fileSign(@Query("key") String urlKey);


    //******************社区信息 *************************//
    @GET("community/list")
        //获取社区列表
    Flowable<BaseResult<CommunitysResult>> getCommunities();

    /**
     * Sends the same three form fields as userRegister, but to a different path.
     */
    @FormUrlEncoded
    @POST("user/changePassword")
        //验证码重设密码
    Flowable<BaseResult<String>> changePassword(@Field("phone") String phone, @Field("password") String password, @Field("checkCode") String checkCode);

    //******************幸运榜 *************************//
    @GET("lottery/getLuckyHistory")
        //获取幸运榜
    Flowable<BaseResult<LuckResult>> getLuckyHistory(@QueryMap Map<String, Object> map);

    //******************第三方登录 *************************//
    @FormUrlEncoded
    @POST("user/thirdBind")
        //第三方账户绑定
    Flowable<BaseResult<String>> bindThird(@Field("phone") String phone, @Field("unionid") String unionid, @Field("code") String code);

    /**
     * Logs in by unionid alone, while bindThird above also sends phone and code.
     */
    @FormUrlEncoded
    @POST("user/thirdLogin")
        //第三方登录
    Flowable<BaseResult<String>> thirdLogin(@Field("unionid") String unionid);

    @GET("integral/goods")
        //积分商城商品
    Flowable<BaseResult<List<IntegralGoodsBean>>> getIntegralGoodsList();

    @GET("integral/goods/intro")
        //积分商城商品详情
    Flowable<BaseResult<IntegralGoodsBean>> getIntegralGoodsDetail(@Query("goodsId") Integer goodsId);

    /**
     * Sends goodsId as the only form field and declares no payload type for the reply.
     */
    @FormUrlEncoded
    @POST("integral/goods/exchange")
        //兑换商品
    Flowable<BaseResult> exchangeIntegral(@Field("goodsId") Integer goodsId);

    /**
     * A POST with no parameters; Retrofit sends an empty request body for it.
     */
    @POST("integral/goods/exchange/history")
        //兑换记录
    Flowable<BaseResult<List<IntegralExchangeHistoryBean>>> getIntegralExchangeHistory();

    /**
     * Both integral history endpoints page with pageIndex and pageSize and return the same
     * IntegralDetailResult type.
     */
    @GET("integral/history")
        //积分历史
    Flowable<BaseResult<IntegralDetailResult>> getIntegralHistory(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    @GET("user/getCurrencyDetails")
        //获取积分兑换明细
    Flowable<BaseResult<IntegralDetailResult>> getCurrencyDetails(@Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);
}
