package com.ellanix.wallet.util.http;

import com.ellanix.wallet.bean.AddDebitCardRequest;
import com.ellanix.wallet.bean.AuthCodeRequest;
import com.ellanix.wallet.bean.BankAuthCodeRequest;
import com.ellanix.wallet.bean.BankAuthCodeResponse;
import com.ellanix.wallet.bean.BankCardInfo;
import com.ellanix.wallet.bean.BankCardListRequest;
import com.ellanix.wallet.bean.BankListRequest;
import com.ellanix.wallet.bean.BankListResponse;
import com.ellanix.wallet.bean.BaseResponse;
import com.ellanix.wallet.bean.BindBankCardCountRequest;
import com.ellanix.wallet.bean.BindBankCardCountResponse;
import com.ellanix.wallet.bean.BindCardAuthCodeRequest;
import com.ellanix.wallet.bean.CheckAmountRequest;
import com.ellanix.wallet.bean.CheckAmountResponse;
import com.ellanix.wallet.bean.CheckAuthCodeRequest;
import com.ellanix.wallet.bean.CheckUpdateResponse;
import com.ellanix.wallet.bean.DeleteBankCardRequest;
import com.ellanix.wallet.bean.FacePictureResponse;
import com.ellanix.wallet.bean.FileInfoWithBankCardResponseBody;
import com.ellanix.wallet.bean.ForgetPwdRequest;
import com.ellanix.wallet.bean.GetBankInfoRequest;
import com.ellanix.wallet.bean.GetBankInfoResponse;
import com.ellanix.wallet.bean.GetFacePictureRequest;
import com.ellanix.wallet.bean.LoginRequest;
import com.ellanix.wallet.bean.ModifyPhoneRequest;
import com.ellanix.wallet.bean.ModifyPwdRequest;
import com.ellanix.wallet.bean.QueryOrderRequest;
import com.ellanix.wallet.bean.QueryOrderResponse;
import com.ellanix.wallet.bean.RateRequest;
import com.ellanix.wallet.bean.RateResponse;
import com.ellanix.wallet.bean.RegisterRequest;
import com.ellanix.wallet.bean.SetSexRequest;
import com.ellanix.wallet.bean.TradeAuthCodeRequest;
import com.ellanix.wallet.bean.TradeAuthCodeResponse;
import com.ellanix.wallet.bean.TradeDetailRequest;
import com.ellanix.wallet.bean.TradeDetailResponse;
import com.ellanix.wallet.bean.TradeListRequest;
import com.ellanix.wallet.bean.TradeListResponse;
import com.ellanix.wallet.bean.TradeRequest;
import com.ellanix.wallet.bean.TradeResponse;
import com.ellanix.wallet.bean.UpdateBankAuthCodeRequest;
import com.ellanix.wallet.bean.UploadFaceResponse;
import com.ellanix.wallet.bean.UserInfoRequest;
import com.ellanix.wallet.bean.UserInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口方法定义
 */

public interface ApiService {

    //用户登录
    @POST("/app/login/bssUser/login")
    Observable<BaseResponse<UserInfoResponse>> login(@Body LoginRequest data);

    //获取用户信息
    @POST("app/user/getUserInfo")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo(@Body UserInfoRequest data);

    //设置或改变密码
    @POST("app/user/setPassword")
    Observable<BaseResponse<ModifyPwdRequest>> modifyPwd(@Body ModifyPwdRequest data);

    //注册
    @POST("app/login/bssUser/register")
    Observable<BaseResponse<RegisterRequest>> register(@Body RegisterRequest data);

    //忘记密码
    @POST("app/user/forgetPassword")
    Observable<BaseResponse<ForgetPwdRequest>> forgetPwd(@Body ForgetPwdRequest data);

    //检查更新
    @GET("https://update.example:8060/kbUpdate/checkNew?os=android&type=kb&tag=normal")
    Observable<CheckUpdateResponse> checkUpdate(@Query("ver") String ver);

    //修改手机号
    @POST("app/user/changePhone")
    Observable<BaseResponse<ModifyPhoneRequest>> modifyPhone(@Body ModifyPhoneRequest data);

    // 获取注册和修改手机验证码
    @POST("app/authCode/getCode")
    Observable<BaseResponse<AuthCodeRequest>> getAuthCode(@Body AuthCodeRequest data);

    // 获取用户费率
    @POST("app/register/getUserFeeRate")
    Observable<BaseResponse<RateResponse>> getRate(@Body RateRequest data);

    // 校验注册和修改手机验证码
    @POST("app/authCode/checkAuthCode")
    Observable<BaseResponse<CheckAuthCodeRequest>> checkAuthCode(@Body CheckAuthCodeRequest data);

    // 设置男女
    @POST("app/user/setSex")
    Observable<BaseResponse<SetSexRequest>> setSex(@Body SetSexRequest data);

    // 绑定(添加)信用卡
    @POST("app/channel_1/confirmMsg")
    Observable<BaseResponse<AddDebitCardRequest>> addDebitCard(@Body AddDebitCardRequest data);

    //获取支持的银行列表
    @POST("app/bankCard/getBank")
    Observable<BaseResponse<List<BankListResponse>>> bankList(@Body BankListRequest data);

    //绑定储蓄卡获取信息和验证码
    @POST("app/bankCard/wapBind")
    Observable<BaseResponse<BankAuthCodeResponse>> getBankAuthCode(@Body BankAuthCodeRequest data);

    //绑定信用卡获取验证码
    @POST("app/channel_1/getCode")
    Observable<BaseResponse<BindCardAuthCodeRequest>> getBindCardAuthCode(@Body BindCardAuthCodeRequest data);

    //获取储蓄卡列表
    @POST("app/bankCard/getBankCardListByUserId")
    Observable<BaseResponse<List<BankCardInfo>>> debitCardList(@Body BankCardListRequest data);

    //解绑信用卡/储蓄卡
    @POST("app/bankCard/unbind")
    Observable<BaseResponse<String>> deleteBankCard(@Body DeleteBankCardRequest data);

    //图片上传
    @Multipart
    @POST("app/img/upload?imageIndex=1")
    Observable<BaseResponse<UploadFaceResponse>> uploadFace(@Part MultipartBody.Part face, @Query("userId") int userId);

    //ocr识别储蓄卡
    @Multipart
    @POST("app/img/upload?ocrType=bankcard&imageIndex=2")
    Observable<BaseResponse<FileInfoWithBankCardResponseBody>> ocrBankCard(@Part MultipartBody.Part face, @Query("userId") int userId);

    //获取交易列表
    @POST("app/transaction/getOrderList")
    Observable<BaseResponse<List<TradeListResponse>>> tradeList(@Body TradeListRequest data);

    //获取交易详情
    @POST("app/transaction/getOrderById")
    Observable<BaseResponse<TradeDetailResponse>> tradeDetail(@Body TradeDetailRequest data);

    //获取银行卡绑定个数
    @POST("app/bankCard/querySavingBankCardCountByType")
    Observable<BaseResponse<BindBankCardCountResponse>> bindBankCardCount(@Body BindBankCardCountRequest data);

    //跟新信用卡信息
    @POST("app/channel_1/updateSettleInfo")
    Observable<BaseResponse<BankAuthCodeResponse>> updateDebitCard(@Body UpdateBankAuthCodeRequest data);

    //交易
    @POST("app/channel_1/wapPayT")
    Observable<BaseResponse<TradeResponse>> trade(@Body TradeRequest data);

    //获取储卡银行卡信息
    @POST("app/bankCard/getBankInfo")
    Observable<BaseResponse<GetBankInfoResponse>> getBankInfo(@Body GetBankInfoRequest data);

    //获取交易和信用卡绑定验证码
    @POST("app/channel_1/wapPay")
    Observable<BaseResponse<TradeAuthCodeResponse>> getTradeAuthCode(@Body TradeAuthCodeRequest data);

    //查询交易状态
    @POST("app/channel_1/queryOrder")
    Observable<BaseResponse<QueryOrderResponse>> queryOrder(@Body QueryOrderRequest data);

    //交易前验证卡余额
    @POST("/app/channel_1/checkAmount")
    Observable<BaseResponse<CheckAmountResponse>> checkAmount(@Body CheckAmountRequest data);

    //获取人脸图片
    @POST("app/img/getImage")
    Observable<BaseResponse<FacePictureResponse>> getFacePicture(@Body GetFacePictureRequest data);
}
