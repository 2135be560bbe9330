/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation at runtime, and each method turns its arguments into a request and returns an
 * RxJava 1 Observable that emits the response body converted into the declared model type. That
 * needs an RxJava 1 call adapter on the Retrofit instance. No request is sent until the Observable
 * is subscribed, and each new subscription sends it again. Relative paths such as "userLogin" or
 * "user/getMzfy" resolve against whichever base URL that Retrofit instance was built with, so the
 * same method can reach different full paths.
 */
package com.zenrilix.bjsygz.retrofit;

import com.zenrilix.bjsygz.mvp.SigninAndSignup.SigninModel;
import com.zenrilix.bjsygz.mvp.home.HomeImgModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModelOld;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertDocModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertModel;
import com.zenrilix.bjsygz.mvp.home.floornavagation.FloorModel;
import com.zenrilix.bjsygz.mvp.home.hjyc.YclsModel;
import com.zenrilix.bjsygz.mvp.home.hjyc.YcmxModel;
import com.zenrilix.bjsygz.mvp.home.list.DailyDetailsModel;
import com.zenrilix.bjsygz.mvp.home.list.DailyListModel;
import com.zenrilix.bjsygz.mvp.home.list.MZDailyListModel;
import com.zenrilix.bjsygz.mvp.home.myqueue.AllQueueModel;
import com.zenrilix.bjsygz.mvp.home.myqueue.DyqdModel;
import com.zenrilix.bjsygz.mvp.home.myqueue.MineModel;
import com.zenrilix.bjsygz.mvp.home.order.DrghListModel;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordModel;
import com.zenrilix.bjsygz.mvp.home.order.OrderRecordNewModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListByDeptModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghNeedModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YypbCheck2Model;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.mvp.home.recharge.GhjfyeModel;
import com.zenrilix.bjsygz.mvp.home.recharge.MzczModel;
import com.zenrilix.bjsygz.mvp.home.recharge.MzyeModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.AliPayModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.PayStatusModel;
import com.zenrilix.bjsygz.mvp.home.recharge.alipay.WeiXinPayModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdCaiModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdDetailsNewModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdInspectModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdNeiModel;
import com.zenrilix.bjsygz.mvp.home.report.QbgdTestModel;
import com.zenrilix.bjsygz.mvp.home.stopnotice.StopNoticeModel;
import com.zenrilix.bjsygz.mvp.home.surgeryarrange.SurgeryArrangeModel;
import com.zenrilix.bjsygz.mvp.home.tjbg.TjbgModel;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideListModel;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideTypeModel;
import com.zenrilix.bjsygz.mvp.home.zhuyuan.JkxxModel;
import com.zenrilix.bjsygz.mvp.information.InformatioModel;
import com.zenrilix.bjsygz.mvp.information.InformationListModel;
import com.zenrilix.bjsygz.mvp.main.UnReadMsgCountModel;
import com.zenrilix.bjsygz.mvp.main.UpdateModel;
import com.zenrilix.bjsygz.mvp.messages.CReportModel;
import com.zenrilix.bjsygz.mvp.messages.MsgListModel;
import com.zenrilix.bjsygz.mvp.messages.UisRisReportModel;
import com.zenrilix.bjsygz.mvp.more.BindListModel;
import com.zenrilix.bjsygz.mvp.more.BindUserGetHosPatientInfoModel;
import com.zenrilix.bjsygz.mvp.more.BindUserQRmodel;
import com.zenrilix.bjsygz.mvp.more.profile.AvatarModel;
import com.zenrilix.bjsygz.mvp.more.profile.UserInfoModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.CfmxModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.JzlscxModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzcfModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzfyModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzxmModel;
import com.zenrilix.bjsygz.mvp.services.doctorhistory.MzzdModel;
import com.zenrilix.bjsygz.mvp.services.infoquery.CostItemModel;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugDetailModel;
import com.zenrilix.bjsygz.mvp.services.infoquery.DrugItemModel;
import com.zenrilix.bjsygz.mvp.services.triage.DiagnoseModel;
import com.zenrilix.bjsygz.mvp.services.triage.ListBody;
import com.zenrilix.bjsygz.mvp.services.triage.SymptomModel;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * API接口
 *
 */

public interface ApiStore {
    /**
     * Interface fields are implicitly public static final, and string constants are inlined into
     * callers at compile time, so changing one means recompiling its users. Retrofit's baseUrl
     * rejects a URL whose path does not end in a slash, so this value cannot be passed there as it
     * stands.
     */
    String API_IMG_URL = "https://203.0.113.10:8081";
    /**
     * Ends in a slash, as Retrofit needs of a base URL. A method path like "userLogin" is then
     * appended after the XhApp/ segment, whereas a method path starting with a slash would replace
     * that whole path.
     */
    String API_BASE_URL = "https://203.0.113.10:8081/XhApp/";
    /**
     * Already ends in user/. If this is the base URL, a method path that itself begins with
     * "user/" resolves to user/user/..., so only the bare paths such as "userLogin" land directly
     * under user/.
     */
    String API_USER_URL = "https://203.0.113.10:8081/XhApp/ws/user/";
    /**
     * With this base, a "user/getMzfy" path resolves under ws/user/, the same place a bare
     * "getMzfy" would reach with the user/ base above.
     */
    String API_URL = "https://203.0.113.10:8081/XhApp/ws/";
    /**
     * This and the next constant hold the same text as the one above, but each is a separate
     * constant, so editing one leaves the others unchanged.
     */
    String API_SECURITY_URL = "https://203.0.113.10:8081/XhApp/ws/";
    String API_SECURITY_URL2 = "https://203.0.113.10:8081/XhApp/ws/";

    @FormUrlEncoded
    @POST("userLogin")
    Observable<SigninModel> userLogin(@Field("userName") String userName, @Field("password") String password, @Field
            ("type") int type);

    /**
     * Overloaded with the next method on the same path. Java picks the overload from the static
     * type of the second argument, and both put the same form field on the wire, so an int 2 and a
     * String "2" send identical bodies.
     */
    @FormUrlEncoded
    @POST("checkPhone")
    Observable<BaseResult> checkPhone(@Field("phone") String phone, @Field("type") int type);

    /**
     * The String form can also carry non-numeric text. A null here makes Retrofit omit the type
     * field entirely.
     */
    @FormUrlEncoded
    @POST("checkPhone")
    Observable<BaseResult> checkPhone(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST("forgetPassword")
    Observable<BaseResult> forgetPassword(@Field("userName") String userName, @Field("code") String code, @Field
            ("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("userReg")
    Observable<BaseResult> userReg(@Field("phone") String phone, @Field("password") String password, @Field
            ("deviceType") String deviceType, @Field("code") String code);

    /**
     * Posts to getMainImage, which differs from the method name by the plural.
     */
    @FormUrlEncoded
    @POST("getMainImage")
    Observable<HomeImgModel> getMainImages(@Field("type") String type);

    /**
     * Twelve String fields in this exact parameter order. Because every one is a String, swapping
     * two arguments at a call site still compiles but sends each value under the wrong field name.
     */
    @FormUrlEncoded
    @POST("user/getGhjfxx")
    Observable<GhjfyeModel> getGhjfyeFromServer(@Field("type") String type, @Field("regType") String regType, @Field
            ("cardTypeCode") String cardTypeCode, @Field("cardNo") String cardNo, @Field("patientID") String patientID, @Field("departmentCode") String departmentCode, @Field("fee") String fee, @Field("regDate") String regDate, @Field("doctorCode") String doctorCode, @Field("zblb") String zblb, @Field("yyks") String yyks, @Field("ysxm") String ysxm);

    @POST("getBuildingList")
    Observable<FloorModel> getBuildingList();

    @GET("getYhjk")
    Observable<BaseResult> getYhjkFromServer();

    /**
     * Takes only the ksdm field. The doctor-level calls below add ygdm.
     */
    @FormUrlEncoded
    @POST("getDocList")
    Observable<ExpertDocModel> getDocList(@Field("ksdm") String ksdm);

    /**
     * Posts to the getpblb path. The GET at getDoctorScheduleFromServer uses the same path with an
     * extra doctorName query and parses into a different model type.
     */
    @FormUrlEncoded
    @POST("getpblb")
    Observable<DocInfoModel> getDocInfo(@Field("ksdm") String ksdm, @Field("ygdm") String ygdm);

    /**
     * Sends the same two fields as getDocInfo but to the getDocInfo path, parsing into
     * DocInfoModelOld.
     */
    @FormUrlEncoded
    @POST("getDocInfo")
    Observable<DocInfoModelOld> getDocInfoOld(@Field("ksdm") String ksdm, @Field("ygdm") String ygdm);

    /**
     * Takes pageSize before curPage, the reverse of the getMzjl and guide-list methods. Fields are
     * matched by name, so only the argument order at the call site matters.
     */
    @FormUrlEncoded
    @POST("getDrugList")
    Observable<DrugItemModel> getDrugList(@Field("pageSize") int pageSize, @Field("curPage") int curPage, @Field
            ("name") String name);

    @FormUrlEncoded
    @POST("getDrugDetail")
    Observable<DrugDetailModel> getDrugDetail(@Field("name") String name);

    /**
     * Same paging signature and field order as getDrugList, but on getCostList.
     */
    @FormUrlEncoded
    @POST("getCostList")
    Observable<CostItemModel> getCostList(@Field("pageSize") int pageSize, @Field("curPage") int curPage, @Field
            ("name") String name);

    @POST("getHealthC")
    Observable<InformationListModel> getHealthC();

    /**
     * Paging values are Strings here, while sibling methods take ints. An int 10 and a String "10"
     * produce the same field, but a String can also carry empty or non-numeric text.
     */
    @FormUrlEncoded
    @POST("healthCC_list_data")
    Observable<InformatioModel> healthCC_list_data(@Field("id") String id, @Field("curPage") String curPage, @Field
            ("pageSize") String pageSize);

    /**
     * Posts to getTjyy with twelve String fields. It is unrelated to confirmOrder, which posts
     * only an id to user/confirmOrder.
     */
    @FormUrlEncoded
    @POST("getTjyy")
    Observable<BaseResult> comfirmOrder(@Field("id") String id, @Field("num") String num, @Field("ampm") String
            ampm, @Field("clinictype") String clinictype, @Field("expertid") String expertid, @Field("ghname") String
                                                ghname, @Field("ksid") String ksid, @Field("mobile") String mobile, @Field("patientId") String patientId, @Field("sfz") String sfz, @Field("shiftdate") String shiftdate, @Field("userId") String userId);

    /**
     * Cancels by sfz and orderid on getQxyy, a different path and field set from cancelOrder
     * below.
     */
    @FormUrlEncoded
    @POST("getQxyy")
    Observable<BaseResult> cancelOrderNewToServer(@Field("sfz") String sfz, @Field("orderid") String
            orderid);

    /**
     * amt is a String, so the caller's decimal text is sent unchanged, with no floating-point
     * rounding.
     */
    @FormUrlEncoded
    @POST("getRefund")
    Observable<BaseResult> getRefundToServer(@Field("zfid") String zfid, @Field("amt") String amt, @Field
            ("payType") String payType);

    @FormUrlEncoded
    @POST("modifyHosPhone")
    Observable<BaseResult> modifyHosPhoneToServer(@Field("patientName") String patientName, @Field
            ("hosNum") String hosNum, @Field("idNum") String idNum, @Field("hosPhone1") String
                                                          hosPhone1, @Field("hosPhone2") String hosPhone2);

    /**
     * The field order is hosNum, patientName, idNum, which differs from the order of
     * modifyHosPhoneToServer's parameters.
     */
    @FormUrlEncoded
    @POST("getHosPatientInfo")
    Observable<BindUserGetHosPatientInfoModel> getHosPatientInfoFromServer(@Field("hosNum") String hosNum,
                                                                           @Field("patientName") String patientName, @Field("idNum") String idNum);

    @GET("getYyjlLists")
    Observable<OrderRecordNewModel> getOrderRecordFromServer(@Query("sfz") String sfz, @Query("endtime") String endtime);

    @POST("getHelathGuideType")
    Observable<GuideTypeModel> getHelathGuideType();

    /**
     * Mirrors getZhuYuyanXzListFromServer: same fields and model types, but a different path.
     */
    @FormUrlEncoded
    @POST("getHelathGuideList")
    Observable<GuideListModel> getHelathGuideList(@Field("id") String id, @Field("curPage") int
            curPage, @Field("pageSize") int pageSize);

    /**
     * Returns the same GuideTypeModel as getHelathGuideType, so both lists can be read by the same
     * code.
     */
    @POST("getZhuYuyanXz")
    Observable<GuideTypeModel> getZhuYuyanXzFromServer();

    @FormUrlEncoded
    @POST("getZhuYuyanXzList")
    Observable<GuideListModel> getZhuYuyanXzListFromServer(@Field("id") String id, @Field("curPage") int
            curPage, @Field("pageSize") int pageSize);

    @POST("getGuideBody")
    Observable<ListBody> getGuideBody();

    /**
     * Both bodyId and sex are Strings. A null for either drops that field from the body.
     */
    @FormUrlEncoded
    @POST("getGuideSymptom")
    Observable<SymptomModel> getGuideSymptom(@Field("bodyId") String bodyId, @Field("sex") String sex);

    /**
     * Shares the getGuideDiagnose path with getGuideDiagnose2. This form sends only symptomId.
     */
    @FormUrlEncoded
    @POST("getGuideDiagnose")
    Observable<DiagnoseModel> getGuideDiagnose1(@Field("symptomId") String symptomId);

    /**
     * Same path as getGuideDiagnose1 plus isSelected and diagnoseId. Passing null for both yields
     * the same body as the single-field form.
     */
    @FormUrlEncoded
    @POST("getGuideDiagnose")
    Observable<DiagnoseModel> getGuideDiagnose2(@Field("symptomId") String symptomId, @Field
            ("isSelected") String isSelected, @Field("diagnoseId") String diagnoseId);

    /**
     * Paths prefixed "user/" sit one segment deeper than the bare paths. Paging here is curPage
     * then pageSize.
     */
    @FormUrlEncoded
    @POST("user/getMzjzjl")
    Observable<JzlscxModel> getMzjl(@Field("id") String id, @Field("curPage") int curPage, @Field("pageSize") int pageSize);

    /**
     * The method name does not match its path: it posts to user/getMzcfmx. getMzcf02 posts to
     * user/getMzcf02 with an added cfsb.
     */
    @FormUrlEncoded
    @POST("user/getMzcfmx")
    Observable<MzcfModel> getMzcf01(@Field("jzxh") String jzxh);

    @FormUrlEncoded
    @POST("user/getMzcf02")
    Observable<CfmxModel> getMzcf02(@Field("jzxh") String jzxh, @Field("cfsb") String cfsb);

    /**
     * Keyed by id rather than jzxh, yet parses into the same MzcfModel as getMzcf01.
     */
    @FormUrlEncoded
    @POST("user/getMzyy")
    Observable<MzcfModel> getMzyy(@Field("id") String id);

    @FormUrlEncoded
    @POST("user/getMzfy")
    Observable<MzfyModel> getMzfy(@Field("jzxh") String jzxh);

    @FormUrlEncoded
    @POST("user/getMzfyqd")
    Observable<MzxmModel> getMzfyqdFromServer(@Field("jzxh") String jzxh);

    @FormUrlEncoded
    @POST("user/getMzjbzd")
    Observable<MzzdModel> getMzzd(@Field("jzxh") String jzxh);

    /**
     * Returns an MzczModel. queryUnionPay takes an orderId field rather than the id sent here.
     */
    @FormUrlEncoded
    @POST("user/getUnionPay")
    Observable<MzczModel> getUnionPay(@Field("id") String id, @Field("amt") String amt);

    @FormUrlEncoded
    @POST("user/queryUnionPay")
    Observable<BaseResult> queryUnionPay(@Field("orderId") String orderId);

    /**
     * Multipart request. The odd part name is copied into the Content-Disposition header as
     * form-data; name="<name>", which yields name="file";filename="image.png" and gives the file
     * part a filename. The token travels as a URL query even though the body is multipart.
     */
    @Multipart
    @POST("uploadHeadImage")
    Observable<AvatarModel> uploadAvatar(@Part("fileName") String fileName,
                                         @Part("file\";filename=\"image.png") RequestBody file, @Query("token") String token);

    /**
     * Only the old and new passwords are sent. The caller is not identified by any field in the
     * body.
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<BaseResult> updatePassword(@Field("oldPassword") String oldPassword, @Field
            ("newPassword") String newPassword);

    /**
     * Same fields as the inpatient list getZymrqdlbFromServer, but parses into MZDailyListModel
     * rather than DailyListModel.
     */
    @FormUrlEncoded
    @POST("user/getMzfyqdList")
    Observable<MZDailyListModel> getMzfyqdListFromServer(@Field("id") String id, @Field("curPage") int
            curPage, @Field("pageSize") int pageSize);

    /**
     * Same id and start fields and the same DailyDetailsModel as getZymrqdFromServer, on the
     * getMzfyqdmx path.
     */
    @FormUrlEncoded
    @POST("user/getMzfyqdmx")
    Observable<DailyDetailsModel> getMzfyqdmxFromServer(@Field("id") String id, @Field
            ("start") String start);

    /**
     * Seven String fields sent in the order id, mzhm, pblsh, ygdm, ygxm, jzrq, sdbz.
     */
    @FormUrlEncoded
    @POST("user/order")
    Observable<BaseResult> order(@Field("id") String id, @Field("mzhm") String mzhm, @Field
            ("pblsh") String pblsh, @Field("ygdm") String ygdm, @Field("ygxm") String ygxm, @Field
                                         ("jzrq") String jzrq, @Field("sdbz") String sdbz);

    @FormUrlEncoded
    @POST("user/getNkjJcbgList")
    Observable<QbgdNeiModel> getNkjJcbgList(@Field("id") String id);

    @FormUrlEncoded
    @POST("user/getJcbgList")
    Observable<QbgdInspectModel> getjCbgList(@Field("id") String id);

    @FormUrlEncoded
    @POST("user/getccJcbgList")
    Observable<QbgdCaiModel> getccJcbgList(@Field("id") String id);

    /**
     * Uses GET with the id as a query, while the list call above it posts id as a form field.
     */
    @GET("user/getccJcbgmx")
    Observable<CReportModel> getccJcbgmxFromServer(@Query("id") String id);

    /**
     * The only report-list method here that pages. The other three send just id.
     */
    @FormUrlEncoded
    @POST("user/getJybgList")
    Observable<QbgdTestModel> getjYbgList(@Field("id") String id, @Field("curPage") int curPage,
                                          @Field("pageSize") int pageSize);

    @GET("user/getJcbgmx")
    Observable<UisRisReportModel> getReportFromServer(@Query("studyLid") String studyLid);

    @GET("user/getJybgMXList")
    Observable<QbgdDetailsNewModel> getJYReportFromServer(@Query("specimenno") String specimenno);

    @GET("user/getTztz")
    Observable<StopNoticeModel> getStopNoticeListFromServer(@Query("tgbz") String tgbz);

    @GET("user/getSsapList")
    Observable<SurgeryArrangeModel> getSurgeryListFromServer(@Query("id") String id);

    /**
     * Posts to user/getZyBrda, the same path as getZyBrda below but with a different field set and
     * a BaseResult reply. cypb is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("user/getZyBrda")
    Observable<BaseResult> getZyCode(@Field("type") String type, @Field("phone") String phone, @Field
            ("num") String num, @Field("name") String name, @Field("cypb") int cypb);

    /**
     * The same path as getZyCode, sending only wdbm and parsing into BindUserQRmodel.
     */
    @FormUrlEncoded
    @POST("user/getZyBrda")
    Observable<BindUserQRmodel> getZyBrda(@Field("wdbm") String wdbm);

    /**
     * Parameter order is type, num, name, phone, code, cypb, which differs from getZyCode's type,
     * phone, num, name. Copying arguments between the two calls needs care.
     */
    @FormUrlEncoded
    @POST("user/bindZyBrda")
    Observable<BaseResult> bindZyBrda(@Field("type") String type, @Field("num") String num, @Field
            ("name") String name, @Field("phone") String phone, @Field("code") String code, @Field("cypb") int cypb);

    /**
     * The method name does not match its path: it posts to user/bindZyBrda2.
     */
    @FormUrlEncoded
    @POST("user/bindZyBrda2")
    Observable<BaseResult> getZyBrda2(@Field("wdbm") String wdbm);

    @FormUrlEncoded
    @POST("user/getZyfyqdmx")
    Observable<DailyDetailsModel> getZymrqdFromServer(@Field("id") String id, @Field
            ("start") String start);

    @FormUrlEncoded
    @POST("user/getZyfyqdList")
    Observable<DailyListModel> getZymrqdlbFromServer(@Field("id") String id, @Field("curPage") int
            curPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("user/getJkjl")
    Observable<JkxxModel> getZyjkjl(@Field("id") String id);

    /**
     * Shares MzyeModel with getMzye, differing only in path.
     */
    @FormUrlEncoded
    @POST("user/zyye")
    Observable<MzyeModel> getZyye(@Field("id") String id);

    @FormUrlEncoded
    @POST("user/mzye")
    Observable<MzyeModel> getMzye(@Field("id") String id);

    @FormUrlEncoded
    @POST("getVersion")
    Observable<UpdateModel> getVersion(@Field("deviceType") String deviceType, @Field("appType") String
            appType);

    /**
     * addSuggests below posts to a separate path with yhxm and phone added.
     */
    @FormUrlEncoded
    @POST("user/addSuggest")
    Observable<DyqdModel> addSuggest(@Field("type") int type, @Field("content") String content);

    @FormUrlEncoded
    @POST("user/addSuggests")
    Observable<DyqdModel> addSuggests(@Field("type") int type, @Field("content") String content, @Field("yhxm") String yhxm,
                                      @Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/getMyConfirmList")
    Observable<DyqdModel> getMyConfirmList(@Field("id") String id);

    @FormUrlEncoded
    @POST("user/confirmOrder")
    Observable<DyqdModel> confirmOrder(@Field("id") String id);

    /**
     * GET by ksdm. Compare getYyghDoctorPbFromServer, which uses getDatePbpth with the same query.
     */
    @GET("getDatePb")
    Observable<YyghListDatePbListModel> getDoctorPbFromServer(@Query("ksdm") String ksdm);

    @FormUrlEncoded
    @POST("getOrderDpPb")
    Observable<YypbModel> getDeptOrders(@Field("ksdm") String ksdm);

    @GET("getAllPeoridDept")
    Observable<YyghNeedModel> getAllPeoridDeptFromServer();

    /**
     * zfpb is a primitive int, so unlike the String queries it can never be null and is always
     * present in the URL.
     */
    @GET("getGhlbksL")
    Observable<YyghModel> getDepartments(@Query("type") String type, @Query("regType") String regType, @Query("zfpb") int zfpb);

    @GET("docScheduleDetail")
    Observable<DocScheduleDetailsModel> getDoctorScheduleDetailsFromServer(@Query("pblsh") String
                                                                                   pblsh);

    /**
     * Three methods share getHisDoctroPbBy. Only this one adds dateTime and zblb. The query key is
     * spelled regtype here, and that exact case is what goes on the wire.
     */
    @GET("getHisDoctroPbBy")
    Observable<DrghListModel> getYyghListFromServer(@Query("dateTime")String dateTime, @Query("regtype") String regtype, @Query("type")String type, @Query("ksdm")String ksdm, @Query("zblb")String zblb);

    /**
     * Sends the same three queries as getRdghListFromServer, so the two produce identical
     * requests.
     */
    @GET("getHisDoctroPbBy")
    Observable<DrghListModel> getYyjfListFromServer(@Query("regtype") String regtype, @Query("type")String type, @Query("ksdm")String ksdm);

    @GET("getHisDoctroPbBy")
    Observable<DrghListModel> getRdghListFromServer(@Query("regtype") String regtype, @Query("type")String type, @Query("ksdm")String ksdm);

    @GET("getDatePbpth")
    Observable<YyghNormalDatePbListModel> getYyghDoctorPbFromServer(@Query("ksdm") String ksdm);

    @POST("getUnreadMsgCount")
    Observable<UnReadMsgCountModel> getUnreadMsgCount();

    /**
     * Four String fields for one department, employee, date and sdbz value.
     */
    @FormUrlEncoded
    @POST("getOrderDpPbNumber")
    Observable<YypbCheck2Model> getOrderNumbers(@Field("ksdm") String ksdm, @Field("ygdm") String ygdm, @Field("date") String date,
                                                @Field("sdbz") String sdbz);

    @POST("getAllCallPaiDui")
    Observable<AllQueueModel> getAllCallNum();

    @FormUrlEncoded
    @POST("user/getMyCallNum")
    Observable<MineModel> getMyCallNum(@Field("id") String id);

    /**
     * No-argument POST with an empty body. It parses into ExpertModel.
     */
    @POST("getOrderDp")
    Observable<ExpertModel> getDpList();

    @GET("getyslb")
    Observable<YyghListByDeptModel> getDoctorByDeptFromServer(@Query("ksdm") String ksdm);

    /**
     * GET on getpblb with doctorName added. A null doctorName is left out of the URL.
     */
    @GET("getpblb")
    Observable<DocScheduleModel> getDoctorScheduleFromServer(@Query("ksdm") String ksdm, @Query
            ("ygdm") String ygdm, @Query("doctorName") String doctorName);

    /**
     * Uses the same type, phone, num, name order as getCode and adds code.
     */
    @FormUrlEncoded
    @POST("user/bindBrda")
    Observable<BaseResult> bindUser(@Field("type") String type, @Field("phone") String phone, @Field
            ("num") String num, @Field("name") String name, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/unbindBrda")
    Observable<BaseResult> unBindUser(@Field("id") String id);

    @POST("user/getBrdaList")
    Observable<BindListModel> getBindList();

    /**
     * Same four fields and order as the first four of bindUser.
     */
    @FormUrlEncoded
    @POST("user/getBrda")
    Observable<BaseResult> getCode(@Field("type") String type, @Field("phone") String
                                           phone, @Field("num") String num, @Field("name") String name);

    /**
     * Sends tjbh with a code. checkTjbrda below sends tjbh with sjhm instead.
     */
    @FormUrlEncoded
    @POST("user/getTjbg")
    Observable<TjbgModel> getTjbg(@Field("tjbh") String tjbh, @Field("code")
                                  String code);

    @FormUrlEncoded
    @POST("user/checkTjbrda")
    Observable<BaseResult> checkTjbrda(@Field("tjbh") String tjbh, @Field
            ("sjhm") String sjhm);

    @FormUrlEncoded
    @POST("user/myOrder")
    Observable<OrderRecordModel> myOrders(@Field("id") String id, @Field
            ("type") String type);

    @FormUrlEncoded
    @POST("user/cancelOrder")
    Observable<BaseResult> cancelOrder(@Field("ygdm") String ygdm, @Field
            ("hylsh") String hylsh, @Field("yylsh") String yylsh);

    /**
     * type is a boxed Integer, so a null drops the field from the body, which a primitive int
     * could not do.
     */
    @FormUrlEncoded
    @POST("user/getWeiXinPayZY2")
    Observable<WeiXinPayModel> getWeiXinPayZY2(@Field("amt") String amt, @Field
            ("id") String id, @Field("type") Integer type);

    /**
     * The method name does not match its path: it posts to user/getAliPayZY2 and sends no
     * subregId, unlike getAliPay.
     */
    @FormUrlEncoded
    @POST("user/getAliPayZY2")
    Observable<AliPayModel> getAliPayZY(@Field("amt") String amt, @Field
            ("id") String id, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("user/getAliPay")
    Observable<AliPayModel> getAliPay(@Field("amt") String amt, @Field
            ("id") String id, @Field("type") Integer type, @Field("subregId") String subregId);

    /**
     * isAndroid is sent as whatever String the caller gives. The non-ZY2 status calls add a type
     * field.
     */
    @FormUrlEncoded
    @POST("user/getAliPayStatusZY2")
    Observable<PayStatusModel> getAliPayStatusZY(@Field("id") String id, @Field
            ("isAndroid") String isAndroid);

    @FormUrlEncoded
    @POST("user/getAliPayStatus")
    Observable<PayStatusModel> getAliPayStatus(@Field("id") String id, @Field
            ("isAndroid") String isAndroid, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("user/getWeiXinPayStatusZY2")
    Observable<PayStatusModel> getWeiXinPayStatusZY(@Field("id") String id, @Field
            ("isAndroid") String isAndroid);

    @FormUrlEncoded
    @POST("user/getWeiXinPayStatus")
    Observable<PayStatusModel> getWeiXinPayStatus(@Field("id") String id, @Field
            ("isAndroid") String isAndroid, @Field("type") Integer type);

    /**
     * The method name does not match its path: it posts to user/getWeiXinPay with the same four
     * fields as getAliPay.
     */
    @FormUrlEncoded
    @POST("user/getWeiXinPay")
    Observable<WeiXinPayModel> getWeiXinPay2(@Field("amt") String amt, @Field
            ("id") String id, @Field("type") Integer type, @Field("subregId") String subregId);

    @POST("user/getUserInfo")
    Observable<UserInfoModel> getUserInfo();

    @FormUrlEncoded
    @POST("user/editUserInfo")
    Observable<BaseResult> editUserInfo(@Field("name") String name, @Field
            ("sex") String sex);

    /**
     * The whole payload travels as one form field named json. The caller must serialize it first,
     * and Retrofit percent-encodes it in the body.
     */
    @FormUrlEncoded
    @POST("service/call")
    Observable<BaseResult> submitData(@Field("json") String json);

    /**
     * The token goes as a form field here, unlike uploadAvatar, which puts its token in the query.
     */
    @FormUrlEncoded
    @POST("service/queryList")
    Observable<YclsModel> queryYCList(@Field("token") String token);

    @FormUrlEncoded
    @POST("service/queryDetail")
    Observable<YcmxModel> queryDetail(@Field("token") String token, @Field
            ("id") String id);

    /**
     * No-argument POST with an empty body.
     */
    @POST("user/loginOut")
    Observable<BaseResult> loginout();

    @POST("user/getMsgList")
    Observable<MsgListModel> getMsgList();

    /**
     * The int id is sent as decimal text. delMsg uses the same single field on its own path.
     */
    @FormUrlEncoded
    @POST("user/readMsg")
    Observable<BaseResult> readMsg(@Field("id") int id);

    @FormUrlEncoded
    @POST("user/delMsg")
    Observable<BaseResult> delMsg(@Field("id") int id);

}
