/*
 * Declares the app's server endpoints as a Retrofit interface: each method maps to one GET or POST
 * route and returns an RxJava Single of BaseResult<T>, so a caller subscribes to send the request
 * and checks isSucceed (code 200) before reading data. Inputs go as @Path segments, @Query
 * parameters, a @Body object or @FormUrlEncoded @Field pairs. Routes that answer only success or
 * failure are typed BaseResult<Any>, so they carry no typed payload. Paging is passed either in
 * the path, e.g. getDHSCData(1, 20) requests my/getShopInfo/1/20, or as queries, as in
 * getExerciseSta, so each signature decides.
 */
package com.garvaria.data.remote

import com.garvaria.AppConfig
import com.garvaria.data.remote.mode.BindParentCommitBean
import com.garvaria.data.remote.mode.BookInfoBean
import com.garvaria.data.remote.mode.ChoicenesBean
import com.garvaria.data.remote.mode.ClickVideoRecordRequestBodyBean
import com.garvaria.data.remote.mode.CurriculumBean
import com.garvaria.data.remote.mode.CurriculumInfo
import com.garvaria.data.remote.mode.CurriculumSubjectBean
import com.garvaria.data.remote.mode.DHJLItemBean
import com.garvaria.data.remote.mode.DHSCDataBean
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.DictCityBean
import com.garvaria.data.remote.mode.DictEditionBean
import com.garvaria.data.remote.mode.DictEditionDataBean
import com.garvaria.data.remote.mode.DictGradeBean
import com.garvaria.data.remote.mode.DictHostWordBean
import com.garvaria.data.remote.mode.DictPartBean
import com.garvaria.data.remote.mode.DictSchoolBean
import com.garvaria.data.remote.mode.DictSubjectBean
import com.garvaria.data.remote.mode.DictYearBean
import com.garvaria.data.remote.mode.DictZLKTypeBean
import com.garvaria.data.remote.mode.DocSearchBean
import com.garvaria.data.remote.mode.EditionAndGradeBean
import com.garvaria.data.remote.mode.ExerciseResultBean
import com.garvaria.data.remote.mode.ExerciseStaBean
import com.garvaria.data.remote.mode.FeedbackSchoolBean
import com.garvaria.data.remote.mode.GrowPointBean
import com.garvaria.data.remote.mode.HomeListInfoBean
import com.garvaria.data.remote.mode.HomeListItemInfoBean
import com.garvaria.data.remote.mode.HotBookBean
import com.garvaria.data.remote.mode.JCDataRecordBean
import com.garvaria.data.remote.mode.KnowledgeCommitBean
import com.garvaria.data.remote.mode.KnowledgeInfoBean
import com.garvaria.data.remote.mode.KnowledgesRequestBodyBBean
import com.garvaria.data.remote.mode.KnowledgesRequestBodyBean
import com.garvaria.data.remote.mode.KnowledgesResultBBean
import com.garvaria.data.remote.mode.KnowledgesResultBean
import com.garvaria.data.remote.mode.MobileBindBean
import com.garvaria.data.remote.mode.MobileLoginBean
import com.garvaria.data.remote.mode.MyBookPageBean
import com.garvaria.data.remote.mode.ParentControlSendCodeResultBean
import com.garvaria.data.remote.mode.ParentInfoBean
import com.garvaria.data.remote.mode.QQLoginRequestBean
import com.garvaria.data.remote.mode.ReleaseBean
import com.garvaria.data.remote.mode.RemoteDialogInfo
import com.garvaria.data.remote.mode.StudentInfoBean
import com.garvaria.data.remote.mode.SubAndEditionBean
import com.garvaria.data.remote.mode.UpdateUserInfoBean
import com.garvaria.data.remote.mode.UploadBookRequestBean
import com.garvaria.data.remote.mode.UploadDocInfoBean
import com.garvaria.data.remote.mode.UploadHbbRequestBean
import com.garvaria.data.remote.mode.UploadRecordBean
import com.garvaria.data.remote.mode.VideoItemBean
import com.garvaria.data.remote.mode.VipPayItemBean
import com.garvaria.data.remote.mode.WeChatLoginRequestBean
import com.garvaria.data.remote.mode.WeChatPayOrderBean
import com.garvaria.data.remote.mode.WealSYBean
import com.garvaria.data.remote.mode.WealSignInfoBean
import com.garvaria.data.remote.mode.WealTXInfoBean
import com.garvaria.data.remote.mode.WealTXRequestBody
import com.garvaria.data.remote.mode.WealTaskCompleteRequestBody
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.data.remote.mode.WealUserInfoBean
import com.garvaria.data.remote.mode.WelfareInfoBean
import com.garvaria.data.remote.mode.ZLKInfoBean
import com.garvaria.data.remote.mode.ZLKSCBDataBean
import com.garvaria.data.remote.mode.ZLKSCBRequestBodyBean
import com.garvaria.data.remote.mode.ZLKSearchDataBean
import com.garvaria.data.remote.mode.ZLKSearchReauestBodyBean
import com.garvaria.data.remote.mode.ZLKWDSCBean
import com.garvaria.data.remote.mode.ZLKZTDataBean
import com.garvaria.data.remote.mode.ZLKZWDataBean
import com.garvaria.data.remote.mode.ZLKZWFilterDataBean
import com.garvaria.data.remote.mode.ZLKZWGradeBean
import com.garvaria.data.remote.mode.ZLKZWRequestBodyBean
import com.garvaria.data.remote.mode.ZXInfo

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations at runtime. Relative routes resolve
 * against the Retrofit base URL. The three routes written with a leading slash
 * (study/knowledgeInfo, student/feedbackSchool, sci/sciDetail) instead resolve from the host root
 * and drop any path part of that base URL. getLatestRelease has Kotlin default arguments: a Kotlin
 * caller that omits them sends type=1 plus the version code and app tag read from AppConfig. Those
 * defaults are evaluated at each call, and Retrofit itself never sees them.
 */
interface CoreAPI {

    /**微信支付
     */
    @GET("pay/wxpay/{vipTypeId}")
    fun wechatPay(@Path("vipTypeId") vipTypeId: String): Single<BaseResult<WeChatPayOrderBean>>

    /**支付宝支付
     */
    @GET("pay/aliPay/{vipTypeId}")
    fun aliPay(@Path("vipTypeId") vipTypeId: String): Single<BaseResult<String>>

    /**弹窗信息 */
    @GET("dict/popover")
    fun getDialogInfo(): Single<BaseResult<ArrayList<RemoteDialogInfo>>>

    //app1 列表
    @GET("allWork/studyMethods")
    fun app1GetHomeList(): Single<BaseResult<List<HomeListItemInfoBean>>>

    /**注销*/
    @GET("student/logout")
    fun zx(): Single<BaseResult<Any>>

    /**提升版本*/
    @GET("dict/version")
    fun getLatestRelease(@Query("type") type: Int = 1, @Query("version") version: Int = AppConfig.appVersionCode, @Query("appId") appId: String = AppConfig.appTag): Single<BaseResult<ReleaseBean>>
    //////////////////////////////////////////成长值会员等级/////////////////////////////////////////////
    /**成长值会员等级*/
    @GET("vip/getGrowPoint")
    fun getVIPGrowPoint(): Single<BaseResult<GrowPointBean>>
    /**服务器 支付套餐详情 */
    @GET("vip/getVipTypes")
    fun getVipTypes(): Single<BaseResult<List<VipPayItemBean>>>
    //////////////////////////////////////////广告/////////////////////////////////////////////
    /**广告*/
    @GET("dict/getBanners")
    fun getDictBanner(): Single<BaseResult<List<DictBannerBean>>>
    //////////////////////////////////////////热门书籍/////////////////////////////////////////////
    /**查询所有热门课本*/
    @GET("doc/hot")
    fun getHotBook(): Single<BaseResult<List<HotBookBean>>>
    //////////////////////////////////////////绑定家长/////////////////////////////////////////////
    /**绑定家长*/
    @POST("parentalControl/binding")
    fun bindParent(@Body bean: BindParentCommitBean): Single<BaseResult<Any>>
    //////////////////////////////////////////绑定家长/////////////////////////////////////////////
    /**后台返回该用户家长信息*/
    @GET("parentalControl/getParentInfo")
    fun getParentInfo(): Single<BaseResult<ParentInfoBean>>
    /**
     * Takes no arguments and sends only the route. Like bindParent above, it returns
     * BaseResult<Any>, so the outcome is read from code and message alone. getParentInfo is the
     * one call in this group with a typed payload (ParentInfoBean). A Single does nothing until
     * subscribed, so creating the call without subscribing sends no request.
     */
    @GET("parentalControl/relieveBind")
    fun relieveBind(): Single<BaseResult<Any>>
    //////////////////////////////////////////兑换/////////////////////////////////////////////
    @GET("my/getShopInfo/{pageNo}/{pageSize}")
    fun getDHSCData(@Path("pageNo") pageNo: Int, @Path("pageSize") pageSize: Int): Single<BaseResult<DHSCDataBean>>
    //转换商品
    @GET("my/conver/{commodityId}/{num}")
    fun jfdh(@Path("commodityId") commodityId: String, @Path("num") num: Int): Single<BaseResult<Any>>
    //获取兑换记录
    @GET("my/getConversionRecord/{pageNo}/{pageSize}")
    fun getDHJLData(@Path("pageNo") pageNo: Int, @Path("pageSize") pageSize: Int): Single<BaseResult<PageDataBean<DHJLItemBean>>>
    //////////////////////////////////////////签到/////////////////////////////////////////////
    //福利签到
    @GET("welfare/sign")
    fun sign(): Single<BaseResult<Any>>
    /**
     * The task id is placed into the path, and Retrofit percent-encodes it, so an id containing a
     * slash becomes one encoded segment rather than extra path levels; e.g. completeTask("a/b")
     * requests welfare/recordTask/a%2Fb. This route is distinct from wealCompleteTask further
     * down, which POSTs a WealTaskCompleteRequestBody to weal/finishTask. The two are separate
     * server routes, and one cannot stand in for the other.
     */
    @GET("welfare/recordTask/{taskId}")
    fun completeTask(@Path("taskId") taskId: String): Single<BaseResult<Any>>
    /**
     * Returns a single WelfareInfoBean. Unlike sign and completeTask in the same group, its data
     * is typed, so callers can read it once isSucceed returns true. The welfare/ routes here and
     * the weal/ routes below use different path prefixes and their own beans; none of the weal
     * methods returns WelfareInfoBean.
     */
    @GET("welfare/getWelfareInfo")
    fun getWelfareInfo(): Single<BaseResult<WelfareInfoBean>>
    //////////////////////////////////////////福利/////////////////////////////////////////////
    /**完成任务*/
    @POST("weal/finishTask")
    fun wealCompleteTask(@Body body: WealTaskCompleteRequestBody): Single<BaseResult<Any>>
    /**兑换*/
    @GET("weal/exchange/{num}")
    fun wealDHXB(@Path("num") num: Int): Single<BaseResult<WealTXInfoBean>>
    /**查询我的信息*/
    @GET("weal/waitGetInfo")
    fun wealUserInfo(): Single<BaseResult<WealUserInfoBean>>
    /**查询所有任务信息*/
    @GET("weal/taskInfos")
    fun wealTaskInfos(): Single<BaseResult<List<WealTaskInfosBean>>>
    /**记录登录*/
    @GET("weal/recordLogin")
    fun recordLogin(): Single<BaseResult<Any>>
    /**兑换到账*/
    @GET("weal/getWait/{waitGetId}")
    fun wealGetWait(@Path("waitGetId") waitGetId: String): Single<BaseResult<String>>
    /**查询签到信息*/
    @GET("weal/signInfo")
    fun signInfo(): Single<BaseResult<WealSignInfoBean>>
    /**查询提现信息*/
    @GET("weal/withdrawInfos")
    fun wealTXInfo(): Single<BaseResult<WealTXInfoBean>>
    /**提现*/
    @POST("weal/withdraw")
    fun wealTX(@Body body: WealTXRequestBody): Single<BaseResult<WealTXInfoBean>>
    /**查询收益信息*/
    @GET("weal/earnings")
    fun wealEarnings(): Single<BaseResult<WealSYBean>>
    //////////////////////////////////////////福利/////////////////////////////////////////////
    /**忘记密码 发送验证码*/
    @GET("parentalControl/sendCodeOnForget")
    fun parentControlSendCode(): Single<BaseResult<ParentControlSendCodeResultBean>>
    /**验证家长密码*/
    @GET("parentalControl/verifyPass/{password}")
    fun verifyParentPassword(@Path("password") password: String): Single<BaseResult<Any>>
    /**设置家长控制 */
    @GET("parentalControl/control/{controlType}/{pass}")
    fun setParentalControl(@Path("controlType") controlType: Int, @Path("pass") pass: String): Single<BaseResult<Any>>
    //////////////////////////////////////////文档/////////////////////////////////////////////
    @GET("doc/video/{docId}")
    fun wkDocVideo(@Path("docId") docId: String): Single<BaseResult<Any>>
    /**
     * Fetches the hot-search word list with no parameters. The docSearch call that follows mixes
     * required and optional filters. Title and isbn are non-null Strings and are always sent.
     * EditionId, gradeId, partId, subjectId and yearId are nullable, and Retrofit leaves out any
     * that are null. For example, docSearch(1, 10, "math", "x", null, "g3", null, null, null)
     * requests doc/search/1/10?title=math&isbn=x&gradeId=g3.
     */
    @GET("doc/hotsearch")
    fun getDictHotWord(): Single<BaseResult<List<DictHostWordBean>>>
    /**搜索*/
    @GET("doc/search/{pageNo}/{pageSize}")
    fun docSearch(
            @Path("pageNo") pageNo: Int, @Path("pageSize") pageSize: Int,
            @Query("title") searchText: String,
            @Query("isbn") isbn: String,
            @Query("editionId") editionId: String?,
            @Query("gradeId") gradeId: String?,
            @Query("partId") partId: String?,
            @Query("subjectId") subjectId: String?,
            @Query("yearId") yearId: String?
    ): Single<BaseResult<DocSearchBean>>
    /**其他书籍列表*/
    @GET("doc/other/{id}")
    fun getOtherBookList(@Path("id") bookId: String): Single<BaseResult<List<HotBookBean>>>
    /**书籍详情*/
    @GET("doc/info/{id}")
    fun getBookInfo(@Path("id") bookId: String): Single<BaseResult<BookInfoBean>>
    /**书架*/
    @GET("doc/bookshelf")
    fun getHomeMyBookInfo(): Single<BaseResult<List<HotBookBean>>>
    /**书籍收藏*/
    @POST("doc/favorites/{id}/{type}")
    fun docStar(@Path("id") bookId: String,@Path("type") type:Int): Single<BaseResult<Any>>
    /**查询上传记录*/
    @GET("my/getUploadingRecords")
    fun getUploadingRecords(): Single<BaseResult<List<UploadRecordBean>>>
    /**查询上传记录详情*/
    @GET("my/getUploadingRecordInfo")
    fun getUploadingInfo(@Query("id") id: String,@Query("type") type:String): Single<BaseResult<UploadDocInfoBean>>
    /**删除书籍*/
    @POST("doc/bookshelf/del")
    fun deleteBookList(@Body body: List<String>): Single<BaseResult<Any>>
    /**教材课本列表 */
    @GET("dict/getEditionInfo")
    fun getBookEditionList(): Single<BaseResult<DictEditionDataBean>>
    /**获取我的书籍列表接口 */
    @GET("doc/bookshelf/{pageNo}/{pageSize}")
    fun getMyBookInfo(@Path("pageNo") pageNo: Int, @Path("pageSize") pageSize: Int): Single<BaseResult<MyBookPageBean>>
    ///获取视频
    @GET("doc/video")
    fun getDocVideo(): Single<BaseResult<List<VideoItemBean>>>
    //上传文档信息
    @POST("doc/uploadingDoc")
    fun uploadingDoc(@Body bean: UploadBookRequestBean): Single<BaseResult<Any>>
    //反馈图片
    @FormUrlEncoded
    @POST("doc/feedback")
    fun feekbackImage(@Field("iconA") iconA: String, @Field("iconB") iconB: String): Single<BaseResult<Any>>
    //////////////////////////////////////////记录/////////////////////////////////////////////
    /**记录学习单元*/
    @POST("study/recordStudyUnit")
    fun recordStudyUnit(@Body body: ClickVideoRecordRequestBodyBean): Single<BaseResult<Any>>
    /**查询练习统计 */
    @GET("record/getExerciseSta")
    fun getExerciseSta(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("subjectId") subjectId: String?): Single<BaseResult<ExerciseStaBean>>
    /**查询练习结果*/
    @GET("record/getExetciseByExerId")
    fun getExerciseResult(@Query("exerciseId") exerciseId: String): Single<BaseResult<ExerciseResultBean>>
    /**提交知识点练习结果*/
    @POST("record/getExercise")
    fun commitKnowledges(@Body body: KnowledgeCommitBean): Single<BaseResult<ExerciseResultBean>>
    //////////////////////////////////////////课程相关/////////////////////////////////////////////
    //获取课程
    @GET("curriculum/getCurriculum")
    fun getCurriculumList(@Query("subjectId") subjectId: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Single<BaseResult<PageDataBean<CurriculumBean>>>
    //提分课课程科目类型
    @GET("curriculum/subjects")
    fun getCurriculumSubjects(): Single<BaseResult<List<CurriculumSubjectBean>>>
    //课程详情
    @GET("curriculum/detail/{curriculumId}")
    fun getCurriculumInfo(@Path("curriculumId") curriculumId: String): Single<BaseResult<List<CurriculumInfo>>>
    //////////////////////////////////////////知识点相关/////////////////////////////////////////////
    //知识点介绍
    @GET("/study/knowledgeInfo")
    fun getKnowledgeInfo(@Query("knowledgeId") knowledgeId: String, @Query("sectionId") sectionId: String, @Query("operation") operation: String?): Single<BaseResult<KnowledgeInfoBean>>
    /**
     * POSTs a KnowledgesRequestBodyBBean and expects KnowledgesResultBBean back. getKnowledges
     * below uses the similarly named KnowledgesRequestBodyBean and KnowledgesResultBean pair, and
     * mixing the two pairs fails to compile because each method fixes its body and result types.
     * Unlike getKnowledgeInfo just above, whose route starts with a slash, these two routes are
     * relative to the base URL. That difference matters whenever the base URL carries a path
     * prefix.
     */
    @POST("study/getCurrentKnowledges")
    fun getCurrentKnowledges(@Body body: KnowledgesRequestBodyBBean): Single<BaseResult<KnowledgesResultBBean>>
    /**
     * The body object is serialized by the converter registered on the Retrofit instance and sent
     * as the POST body, and the reply's data is decoded into KnowledgesResultBean. Only the non-B
     * request type is accepted here.
     */
    @POST("study/getKnowledges")
    fun getKnowledges(@Body body: KnowledgesRequestBodyBean): Single<BaseResult<KnowledgesResultBean>>
    //海报
    @GET("dict/getBannersOnStudy")
    fun getBannersOnStudy(): Single<BaseResult<List<DictBannerBean>>>
    /**
     * Has the same return type as getDictBanner, getBannersOnStudy and getBanner, so one
     * banner-handling path can consume any of them. The four differ in route, and only getBanner
     * takes a parameter, sent as a path segment; e.g. getBanner(2) requests dict/banner/2.
     */
    @GET("dict/getBannersOnUploading")
    fun getBannersOnUploading(): Single<BaseResult<List<DictBannerBean>>>
    //获取课本类型
    @GET("study/getSubAndEdition/{gradeId}")
    fun getSubAndEdition(@Path("gradeId") gradeId: String): Single<BaseResult<List<SubAndEditionBean>>>
    //更新年级
    @GET("study/updateGrade/{gradeId}")
    fun updateUserGrade(@Path("gradeId") gradeId: String): Single<BaseResult<Any>>
    //更新用户信息
    @POST("student/setInfo")
    fun updateUserInfo(@Body bean: UpdateUserInfoBean): Single<BaseResult<Any>>
    //获取科目
    @GET("study/getSubject")
    fun getSubject(): Single<BaseResult<List<DictSubjectBean>>>
    //获取版本和年级
    @GET("study/getSubject/{subjectId}")
    fun getEditionAndGrade(@Path("subjectId") subjectId: String): Single<BaseResult<List<EditionAndGradeBean>>>
    //微信登录
    @POST("student/wechatLogin2")
    fun loginByWeChat(@Body bean: WeChatLoginRequestBean): Single<BaseResult<MobileLoginBean>>
    /**
     * QQ login, loginByWeChat above and mobileLogin below all yield BaseResult<MobileLoginBean>,
     * so post-login handling can be shared whichever sign-in path was used. The QQ and WeChat
     * variants send a request-bean body, while mobileLogin sends form fields.
     */
    @POST("student/qqLogin")
    fun loginByQQ(@Body bean: QQLoginRequestBean): Single<BaseResult<MobileLoginBean>>
    @FormUrlEncoded
    @POST("student/mobileLogin")
    fun mobileLogin(@Field("phone") phone: String, @Field("code") code: String, @Field("inviterId") inviterId: String): Single<BaseResult<MobileLoginBean>>
    //获取用户信息
    @GET("student/{id}")
    fun getUserInfo(@Path("id") id: String): Single<BaseResult<StudentInfoBean>>
    //绑定手机号
    @FormUrlEncoded
    @POST("student/bindPhone")
    fun bindPhone(@Field("code") code: String, @Field("phone") phone: String, @Field("inviterId") inviterId: String): Single<BaseResult<MobileBindBean>>
    //获取验证码
    @FormUrlEncoded
    @POST("student/sendCode")
    fun sendCode(@Field("phone") phone: String, @Field("type") type: Int): Single<BaseResult<Any>>
    //年级
    @GET("dict/grade")
    fun getDictGrade(): Single<BaseResult<List<DictGradeBean>>>
    //年份
    @GET("dict/year")
    fun getDictYear(): Single<BaseResult<List<DictYearBean>>>
    //地区列表
    @GET("dict/city")
    fun getCityList(): Single<BaseResult<List<DictCityBean>>>
    //科目
    @GET("dict/subject")
    fun getDictSubject(): Single<BaseResult<List<DictSubjectBean>>>
    //版本
    @GET("dict/edition")
    fun getDictEdition(): Single<BaseResult<List<DictEditionBean>>>
    //课本
    @GET("dict/part")
    fun getDictPart(): Single<BaseResult<List<DictPartBean>>>
    //广告
    @GET("dict/banner/{type}")
    fun getBanner(@Path("type") type: Int): Single<BaseResult<List<DictBannerBean>>>
    ///反馈学校
    @POST("/student/feedbackSchool")
    fun feedbackSchool(@Body school: FeedbackSchoolBean): Single<BaseResult<Any>>
    //学校列表
    @GET("dict/school")
    fun getSchoolList(@Query("gradeType") gradeType: String,
                      @Query("cityId") cityId: String?,
                      @Query("cityName") cityName: String?, @Query("num") num: Int,
                      @Query("schoolName") schoolName: String?): Single<BaseResult<List<DictSchoolBean>>>
    /**获取资料库类型*/
    @GET("library/getLibraryTypes")
    fun getLibraryTypes(@Query("libTypeId") libTypeId: String?): Single<BaseResult<List<DictZLKTypeBean>>>
    /**我的收藏*/
    @GET("library/getMyFavorites")
    fun getMyFavorites(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("libType1Id") libType1Id: String): Single<BaseResult<List<ZLKWDSCBean>>>
    /** 搜索作文列表 */
    @POST("library/getCompositionList")
    fun getCompositionList(@Body body: ZLKZWRequestBodyBean): Single<BaseResult<ZLKZWDataBean>>
    /** 搜索作文类型列表 */
    @GET("library/getCompositionTypesByType2/{libType2Id}")
    fun getCompositionTypesByType2(@Path("libType2Id") libType2Id: String): Single<BaseResult<List<ZLKZWFilterDataBean>>>
    /** 作文年级 */
    @GET("library/comGrade")
    fun getZWGrade(): Single<BaseResult<List<ZLKZWGradeBean>>>
    /**根据搜索条件查询资源信息列表*/
    @POST("library/getResourceListBySearch")
    fun getResourceListBySearch(@Body body: ZLKSearchReauestBodyBean): Single<BaseResult<ZLKSearchDataBean>>
    /**查询黑板报列表*/
    @POST("library/getBlackboardList")
    fun getBlackboardList(@Body body: ZLKSCBRequestBodyBean): Single<BaseResult<ZLKSCBDataBean>>
    /**查询手写列表*/
    @POST("library/getHandwritingList")
    fun getHandwritingList(@Body body: ZLKSCBRequestBodyBean): Single<BaseResult<ZLKSCBDataBean>>
    /**查询主题列表*/
    @POST("library/getThemeList")
    fun getThemeList(@Body body: ZLKSCBRequestBodyBean): Single<BaseResult<ZLKZTDataBean>>
    /**查询资源信息 */
    @GET("library/getResourceInfo/{libType1Id}/{libId}")
    fun getZLKResourceInfo(@Path("libType1Id") libType1Id: String, @Path("libId") libId: String): Single<BaseResult<ZLKInfoBean>>
    /**收藏资源*/
    @GET("library/doFavorites")
    fun doFavorites(@Query("libId") libId: String, @Query("libTypeId") libTypeId: String, @Query("type") type: String): Single<BaseResult<Any>>
    /**搜索反馈*/
    @GET("library/doFeedback")
    fun zlkSearchFeedback(@Query("libTypeId") libTypeId: String, @Query("search") search: String): Single<BaseResult<Any>>
    /**上传资料*/
    @POST("library/uploading")
    fun uploadingDoc(@Body bean: UploadHbbRequestBean): Single<BaseResult<Any>>
    /**获取精选*/
    @GET("library/getChoiceness")
    fun getChoiceness(): Single<BaseResult<List<ChoicenesBean>>>
    /**按类型获取课程*/
    @GET("library/getCoursesByType/{id}/{pageNo}/{pageSize}")
    fun getCoursesByType(@Path("id") id: String, @Path("pageNo") pageNo: Int, @Path("pageSize") pageSize: Int): Single<BaseResult<PageDataBean<JCDataRecordBean>>>
    /**首页列表数据*/
    @GET("sci/indexInfos2")
    fun getHomeListInfo(): Single<BaseResult<List<HomeListInfoBean>>>
    /**资讯列表*/
    @GET("sci/moreInfos2/{typeId}/{pageNo}/{pageSize}")
    fun getZXListInfo(@Path("typeId") typeId: String, @Path("pageNo") pageNo: Int, @Path("pageSize") pageSize: Int): Single<BaseResult<PageDataBean<HomeListItemInfoBean>>>
    /**资讯详情*/
    @GET("/sci/sciDetail/{typeId}/{sciId}")
    fun getZXInfo(@Path("typeId") typeId: String, @Path("sciId") sciId: String): Single<BaseResult<ZXInfo>>

}
