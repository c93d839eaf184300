/*
 * Serves as the one entry point through which screens reach the remote APIs, the local user
 * database, image uploads, app updates and the QQ, WeChat and payment SDKs. Most methods build a
 * Single from a coreAPI call passed through wrapCoreAPI or wrapCoreAPINoData, sometimes map the
 * result, and hand it to the caller's DisposableSingleObserver via ioThreadToMainThread. When a
 * call changes the user, the map step writes the new fields into the stored user row, so the
 * database is updated before the observer hears of success. The stored user is the shared state:
 * login methods replace it, profile edits patch it, and the userInfo LiveData over it drives
 * logined() and the once-per-user login record. QQ and WeChat logins without a bound phone leave
 * the user in WAIT status until bindPhone promotes it to LOGIN, so bindPhone must follow one of
 * them.
 */
package com.garvaria.data

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.garvaria.AppConfig
import com.garvaria.WeChat
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.bean.SecondListBean
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.db.CoreDB
import com.garvaria.data.db.entities.LoginStatus
import com.garvaria.data.db.entities.SearchHistoryEntity
import com.garvaria.data.db.entities.UserAddressBean
import com.garvaria.data.db.entities.UserEditionAndGradeEntity
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.db.entities.UserRole
import com.garvaria.data.helper.OSSHelper
import com.garvaria.data.helper.OSSUploadException
import com.garvaria.data.helper.OSSUploadProgressCallback
import com.garvaria.data.helper.UpdateHelper
import com.garvaria.data.helper.UpdateStateBean
import com.garvaria.data.remote.CoreAPI
import com.garvaria.data.remote.OtherAPI
import com.garvaria.data.remote.PageDataBean
import com.garvaria.data.remote.mode.AddressBean
import com.garvaria.data.remote.mode.BindParentCommitBean
import com.garvaria.data.remote.mode.BookInfoBean
import com.garvaria.data.remote.mode.ChoicenesBean
import com.garvaria.data.remote.mode.ClickVideoRecordRequestBodyBean
import com.garvaria.data.remote.mode.CurriculumBean
import com.garvaria.data.remote.mode.CurriculumInfo
import com.garvaria.data.remote.mode.DHJLItemBean
import com.garvaria.data.remote.mode.DHSCDataBean
import com.garvaria.data.remote.mode.DictBannerBean
import com.garvaria.data.remote.mode.DictCityBean
import com.garvaria.data.remote.mode.DictEditionDataBean
import com.garvaria.data.remote.mode.DictGradeBean
import com.garvaria.data.remote.mode.DictSchoolBean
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
import com.garvaria.data.remote.mode.KnowledgeQuestionBean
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
import com.garvaria.data.remote.mode.RemoteDialogInfo
import com.garvaria.data.remote.mode.SubAndEditionBean
import com.garvaria.data.remote.mode.UpdateUserInfoBean
import com.garvaria.data.remote.mode.UploadBookRequestBean
import com.garvaria.data.remote.mode.UploadDocInfoBean
import com.garvaria.data.remote.mode.UploadHbbRequestBean
import com.garvaria.data.remote.mode.UploadRecordBean
import com.garvaria.data.remote.mode.VideoItemBean
import com.garvaria.data.remote.mode.VipPayItemBean
import com.garvaria.data.remote.mode.WeChatLoginRequestBean
import com.garvaria.data.remote.mode.WealSYBean
import com.garvaria.data.remote.mode.WealSignInfoBean
import com.garvaria.data.remote.mode.WealTXInfoBean
import com.garvaria.data.remote.mode.WealTXRequestBody
import com.garvaria.data.remote.mode.WealTaskCompleteRequestBody
import com.garvaria.data.remote.mode.WealTaskInfosBean
import com.garvaria.data.remote.mode.WealUserInfoBean
import com.garvaria.data.remote.mode.WelfareInfoBean
import com.garvaria.data.remote.mode.ZLKInfoBean
import com.garvaria.data.remote.mode.ZLKListDataBean
import com.garvaria.data.remote.mode.ZLKSCBRequestBodyBean
import com.garvaria.data.remote.mode.ZLKSearchDataBean
import com.garvaria.data.remote.mode.ZLKSearchReauestBodyBean
import com.garvaria.data.remote.mode.ZLKWDSCBean
import com.garvaria.data.remote.mode.ZLKZWDataBean
import com.garvaria.data.remote.mode.ZLKZWRequestBodyBean
import com.garvaria.data.remote.mode.ZLKZWSelectTypeBean
import com.garvaria.data.remote.mode.ZXInfo
import com.garvaria.extensions.ioThreadToMainThread
import com.garvaria.extensions.subscribeIgnore
import com.garvaria.utils.L
import com.tencent.connect.UserInfo
import com.tencent.connect.share.QQShare
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import me.majiajie.abase.core.toDate
import org.json.JSONObject
import java.io.File
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * tencent is nullable. Every QQ call goes through tencent?., so when it is absent, QQ sharing and
 * QQ token storage do nothing and throw no error.
 */
@Singleton
class DataRepository @Inject constructor(private val coreAPI: CoreAPI, private val ossHelper: OSSHelper, private val coreDB: CoreDB, private val otherAPI: OtherAPI, val tencent: Tencent?) {

    /**
     * This initializer must stay above the init block: Kotlin runs property initializers and init
     * blocks in text order, so moving it below would leave userInfo unset when observeForever is
     * called.
     */
    private val userInfo = getUserLiveData()

    /**
     * A single helper instance backs all the update methods below, so the state read through
     * getUpdateState is the same one that checkUpdate and downloadAPK change.
     */
    private val mUpdateHelper = UpdateHelper(coreAPI)

    val showAD = MutableLiveData<Boolean>()
    /**
     * A counter of successful welfare task completions, starting at 0. Each success in the
     * weal*Task methods adds one, so after two successes observers see 2.
     */
    val flTaskComplete = MutableLiveData(0)

    /**
     * Receives the document id once wkDocVideo's request succeeds.
     */
    val openDocID = MutableLiveData<String>()

    /**
     * Holds the last user id for which recordLogin was sent. It is public, so setting it back to
     * null makes the next user emission record a login again.
     */
    var callRecordLoginUserId: String? = null

    /**
     * LiveData.observeForever must be called on the main thread, so this repository has to be
     * constructed there. The observer is never removed, which matches the singleton's lifetime.
     */
    init {
        userInfo.observeForever {
            // The id check sends recordLogin only when the user changes. If user A is emitted
            // three times, one record is sent. Switching to B sends another. A null emission after
            // logout leaves the stored id as A, so logging back in as A sends nothing.
            if (it != null && it.id != callRecordLoginUserId) {
                callRecordLoginUserId = it.id
                coreAPI.recordLogin().subscribeIgnore()
            }
        }
    }

    /**
     * Reads the value the LiveData last delivered rather than querying the database, so it
     * reflects the latest emission seen by the observer in init.
     */
    fun logined(): Boolean {
        return userInfo.value != null
    }

    fun initInstallInfo() {
        // The install query runs only on the first launch after install. Its answer arrives later
        // through the listener, not before this method returns.
        if (AppConfig.instance.isFirstInstall) {
            OpenInstall.getInstall(object : AppInstallListener {
                override fun onInstallFinish(appData: AppData?, error: Error?) {
                    // Take the inviter from the install parameters of the share link
                    val data = appData?.data
                    // Both conditions must hold: no error and non-empty install data. runCatching
                    // swallows malformed JSON, leaving inviterId as it was. optString returns an
                    // empty string when the JSON has no "id" key, so that case stores "".
                    if (error == null && !data.isNullOrEmpty()) {
                        runCatching {
                            AppConfig.instance.inviterId = JSONObject(data).optString("id")
                        }
                    }
                }
            })
        }
    }

    /**
     * These update methods only delegate to mUpdateHelper. Results surface through the LiveData
     * returned by getUpdateState, not through return values.
     */
    fun initUpdate() {
        mUpdateHelper.initUpdate()
    }

    fun checkUpdate() {
        mUpdateHelper.checkUpdate()
    }

    fun getUpdateState(): LiveData<UpdateStateBean> {
        return mUpdateHelper.updateState
    }

    fun downloadAPK(context: Context) {
        mUpdateHelper.downloadAPK(context)
    }

    fun resetApkUpdateStatus() {
        mUpdateHelper.resetStatus()
    }

    fun shareToQQ(activity: Activity, listener: IUiListener) {
        // Builds a default-type QQ share with fixed title and summary text and a link that carries
        // the current user's id. With no stored user, the template inserts the text "null" as the
        // id.
        val bundle = Bundle().apply {
            putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            putString(QQShare.SHARE_TO_QQ_TITLE, "你有一个月VIP未领取")
            putString(QQShare.SHARE_TO_QQ_SUMMARY, "限时领取>>")
            putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.app.example/#/app/goApp?id=${getUserInfo()?.id}")
            putString(QQShare.SHARE_TO_QQ_APP_NAME, AppConfig.appName)
        }
        // When tencent is null, nothing is shared and the listener is never called back.
        tencent?.shareToQQ(activity, bundle, listener)
    }

    fun shareWebToQQ(activity: Activity, url: String, title: String, description: String?, listener: IUiListener) {
        val bundle = Bundle().apply {
            putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            putString(QQShare.SHARE_TO_QQ_TITLE, title)
            // A null description falls back to a fixed summary text, so QQ always receives a
            // non-null summary.
            putString(QQShare.SHARE_TO_QQ_SUMMARY, description ?: "点击查看>>")
            putString(QQShare.SHARE_TO_QQ_TARGET_URL, url)
            putString(QQShare.SHARE_TO_QQ_APP_NAME, AppConfig.appName)
        }
        tencent?.shareToQQ(activity, bundle, listener)
    }

    fun shareToWx(resources: Resources) {
        // Uses the same link shape as shareToQQ, with the user id appended, and passes the
        // launcher icon setting to the WeChat helper.
        WeChat.getInstance().shareAPP("https://share.app.example/#/app/goApp?id=${getUserInfo()?.id}", resources, AppConfig.appLauncher)
    }

    fun shareWebToWx(url: String, title: String, description: String?, resources: Resources) {
        WeChat.getInstance().shareWeb(url, title, description, resources, AppConfig.appLauncher)
    }

    /**
     * Supplies the inviter argument for loginByPhone and bindPhone. A stored id of "abc" with
     * usedInviterId true gives ""; "abc" with usedInviterId false gives "abc"; an empty stored id
     * gives "" either way. This class never sets usedInviterId.
     */
    private val inviterId: String
        get() {
            val id = AppConfig.instance.inviterId
            return if (id.isNotEmpty() && AppConfig.instance.usedInviterId) "" else id
        }

    @Throws(OSSUploadException::class)
    suspend fun uploadImage(files: List<File>, callback: OSSUploadProgressCallback): List<ImageUploadResult> {
        return ossHelper.uploadImage(files, callback)
    }

    /**
     * A direct DAO read with no Single around it. The map lambdas below and the share methods call
     * it on whatever thread they run on.
     */
    fun getUserInfo(): UserEntity? = coreDB.userDao().getUser()

    fun getUserLiveData(): LiveData<UserEntity?> = coreDB.userDao().getUserLiveData()

    fun zx(observer: DisposableSingleObserver<Any>) {
        // The local logout runs only after the server call succeeds, and the server result passes
        // through unchanged. If the request fails, the stored user stays logged in.
        val api = coreAPI.zx().wrapCoreAPINoData().map {
            logout()
            it
        }
        api.ioThreadToMainThread(observer)
    }

    fun sendCode(phone: String, bind: Boolean, observer: DisposableSingleObserver<Any>) {
        // The bind flag goes to the server as 1 for true and 0 for false.
        val api = coreAPI.sendCode(phone, if (bind) 1 else 0).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun loginByPhone(phone: String, code: String, observer: DisposableSingleObserver<MobileLoginBean>) {
        // Sends the inviter from the inviterId getter, so an inviter already marked as used is
        // sent as an empty string.
        val api = coreAPI.mobileLogin(phone, code, inviterId).wrapCoreAPI().map {
            // userDao().logout() runs before the insert, so whatever it resets applies to the
            // previous user and not to the new row.
            coreDB.userDao().logout()
            // A phone login stores the user as LOGIN with bindPhone true and keeps the number
            // entered. A null isNewStu is stored as false.
            coreDB.userDao().insertOrUpdate(UserEntity(
                    it.stuId,
                    it.accessToken,
                    it.refreshToken,
                    LoginStatus.LOGIN,
                    true,
                    phoneNumber = phone,
                    isNew = it.isNewStu ?: false
            ))
            it
        }
        api.ioThreadToMainThread(observer)
    }

    fun loginByQQ(token: String, expires: String, openId:String, observer: DisposableSingleObserver<MobileLoginBean>) {
        // The expires value is not sent to the server; it is only handed to the QQ SDK after the
        // database write.
        val api = coreAPI.loginByQQ(QQLoginRequestBean(token, openId)).wrapCoreAPI().map {
            coreDB.userDao().logout()
            // The status follows isBindPhone: a bound account is stored as LOGIN, an unbound one
            // as WAIT, which bindPhone later promotes.
            coreDB.userDao().insertOrUpdate(UserEntity(
                    it.stuId,
                    it.accessToken,
                    it.refreshToken,
                    if (it.isBindPhone) LoginStatus.LOGIN else LoginStatus.WAIT,
                    it.isBindPhone,
                    isNew = it.isNewStu ?: false
            ))
            // The QQ token and openId are stored only inside map, which runs only after the server
            // accepts the login. A failed login leaves the SDK session as it was.
            tencent?.apply {
                setAccessToken(token, expires)
                setOpenId(openId)
            }
            it
        }
        api.ioThreadToMainThread(observer)
    }

    fun loginByWeChat(code: String, observer: DisposableSingleObserver<MobileLoginBean>) {
        val api = coreAPI.loginByWeChat(WeChatLoginRequestBean(code)).wrapCoreAPI().map {
            coreDB.userDao().logout()
            // Stores the user the same way as loginByQQ: LOGIN when the phone is bound, WAIT
            // otherwise. No SDK token is kept for WeChat.
            coreDB.userDao().insertOrUpdate(UserEntity(
                    it.stuId,
                    it.accessToken,
                    it.refreshToken,
                    if (it.isBindPhone) LoginStatus.LOGIN else LoginStatus.WAIT,
                    it.isBindPhone,
                    isNew = it.isNewStu ?: false
            ))
            it
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserInfoByQQ(context: Context) {
        // Uses the token that loginByQQ stored in the SDK. If tencent is null, the token passed
        // here is null as well.
        UserInfo(context, tencent?.qqToken).getUserInfo(object : DefaultUiListener() {
            override fun onComplete(response: Any?) {
                // getString throws when either field is missing. runCatching then skips the
                // update, so only a response with both the avatar and the nickname is pushed to
                // the server.
                runCatching {
                    if (response is JSONObject && response.length() > 0) {
                        val avatar = response.getString("figureurl_qq")
                        val name = response.getString("nickname")
                        // This hands off to the fire-and-forget overload of updateUserInfo, which
                        // sends both values to the server and copies them into the stored user on
                        // success.
                        updateUserInfo(avatar, name)
                    }
                }
            }
        })
    }

    fun bindPhone(phone: String, code: String, observer: DisposableSingleObserver<MobileBindBean>) {
        val api = coreAPI.bindPhone(code, phone, inviterId).wrapCoreAPI().map {
            // Expects the WAIT user created by a QQ or WeChat login. If there is none, the !!
            // throws inside map, and RxJava delivers that exception to the observer's onError.
            coreDB.userDao().getWaitUser()!!.apply {
                bindPhone = true
                status = LoginStatus.LOGIN
                phoneNumber = phone
                // The row is updated in place: it switches to LOGIN with the bound phone number,
                // and isNew is refreshed from this response, with null counted as false.
                isNew = it.isNewStu ?: false
                coreDB.userDao().insertOrUpdate(this)
            }
            it
        }
        api.ioThreadToMainThread(observer)
    }

    fun refreshUserInfo(observer: DisposableSingleObserver<Boolean>? = null) {
        // Without an observer, the refresh runs fire-and-forget and a missing user means nothing
        // is sent.
        if (observer == null) {
            this.refreshUserInfo()?.subscribeIgnore()
        } else {
            // With an observer and no stored user, the private overload returns null, and
            // onSuccess(false) is called at once on the caller's thread.
            this.refreshUserInfo()?.ioThreadToMainThread(observer) ?: observer.onSuccess(false)
        }
    }

    /**
     * Returns null when there is no stored user id. Otherwise it fetches the profile by that id
     * and copies the server fields onto the row found by the id in the response. If that row is
     * missing, nothing is written.
     */
    private fun refreshUserInfo(): Single<Boolean>? = getUserInfo()?.id?.let {
        coreAPI.getUserInfo(it).wrapCoreAPI().map {
            coreDB.userDao().findUserById(it.id)?.also { user ->
                user.bindParent = it.haveBind
                user.haveControl = it.haveControl
                user.name = it.nickName
                // endTime is parsed with the yyyy-MM-dd pattern. A null endTime stores a null
                // lastDate.
                user.lastDate = it.endTime?.toDate("yyyy-MM-dd")
                user.grade = it.gradeName
                user.gradeType = it.gradeType
                user.gradeId = it.gradeId
                user.phoneNumber = it.phone
                user.school = it.schoolName
                user.schoolID = it.schoolId
                user.url = it.icon
                user.vipLevel = it.vipLevelId
                user.isVip = it.vipStatus
                user.sex = it.sex
                // A missing roleId is looked up as an empty code.
                user.role = UserRole.findByCode(it.roleId ?: "")
                // The address is kept only when address, name and phone are all non-empty. For
                // example, a name and phone with an empty address store null.
                user.address = if (it.addresseeAddress.isNullOrEmpty() || it.addresseeName.isNullOrEmpty() || it.addresseePhone.isNullOrEmpty()) null
                else UserAddressBean(it.addresseeAddress, it.addresseeName, it.addresseePhone)
                coreDB.userDao().insertOrUpdate(user)
            }
            return@map false
        }
    }


    fun logout() {
        // Wrapped in a Single so that the DAO call runs through subscribeIgnore instead of
        // directly inside the caller.
        Single.create<Any> {
            coreDB.userDao().logout()
            it.onSuccess(Any())
        }.subscribeIgnore()
    }

    fun getSearchHistory(): LiveData<List<SearchHistoryEntity>> = coreDB.searchHistoryDao().getUserSearchHistory()

    fun getHotBookList(observer: DisposableSingleObserver<List<HotBookBean>>) {
        val api = coreAPI.getHotBook().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getDictBanner(observer: DisposableSingleObserver<List<DictBannerBean>>) {
        val api = coreAPI.getDictBanner().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getHomeMyBookInfo(observer: DisposableSingleObserver<List<HotBookBean>>) {
        val api = coreAPI.getHomeMyBookInfo().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    /**
     * Defaults to page 1 with 30 items per page.
     */
    fun getMyBookInfo(pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<MyBookPageBean>) {
        val api = coreAPI.getMyBookInfo(pageNo, pageSize).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun deleteBookList(list: List<String>, observer: DisposableSingleObserver<Any>) {
        // The list of ids is sent as given, and the response carries no data, so the observer
        // receives only success or failure.
        val api = coreAPI.deleteBookList(list).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun getDocVideo(observer: DisposableSingleObserver<List<VideoItemBean>>) {
        val api = coreAPI.getDocVideo().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun docSearch(searchText: String, pageNo: Int, editionId: String?, gradeId: String?, partId: String?, subjectId: String?, yearId: String?, observer: DisposableSingleObserver<DocSearchBean>) {

        // Text shaped like an ISBN-13 (978 + 10 digits) is sent as the second search key
        val regex = Regex("^(978)\\d{10}")
        // matches needs the whole string to fit: "9787107123456" (13 digits) goes as isbn with
        // an empty title, while "978710712345" (12 digits) or any other text goes as title with an
        // empty isbn.
        val (title: String, isbn: String) = if (searchText matches regex) Pair("", searchText) else Pair(searchText, "")

        // The page size is fixed at 20. The filter ids are forwarded as given, including nulls.
        val api = coreAPI.docSearch(pageNo, 20, title, isbn, editionId, gradeId, partId, subjectId, yearId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getDictHotWord(observer: DisposableSingleObserver<List<CodeName>>) {
        // Each dictionary bean is turned into a CodeName through its own toCodeName. The
        // dictionary getters below follow the same pattern.
        val api = coreAPI.getDictHotWord().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getDictEdition(observer: DisposableSingleObserver<List<CodeName>>) {
        val api = coreAPI.getDictEdition().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getDictGrade(observer: DisposableSingleObserver<List<CodeName>>) {
        val api = coreAPI.getDictGrade().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getGradesB(observer: DisposableSingleObserver<List<DictGradeBean>>) {
        // Calls the same endpoint as getDictGrade but keeps the full DictGradeBean list instead of
        // mapping it to CodeName.
        val api = coreAPI.getDictGrade().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getDictPart(observer: DisposableSingleObserver<List<CodeName>>) {
        val api = coreAPI.getDictPart().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getDictSubject(observer: DisposableSingleObserver<List<CodeName>>) {
        val api = coreAPI.getDictSubject().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getDictYear(observer: DisposableSingleObserver<List<CodeName>>) {
        val api = coreAPI.getDictYear().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun docStar(bookId: String, star: Boolean, observer: DisposableSingleObserver<Any>) {
        // The star flag is sent as 1 to star and 0 to unstar.
        val api = coreAPI.docStar(bookId, if (star) 1 else 0).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun saveSearchWord(word: String) {
        Single.create<Long> {
            // Tags the entry with the current user id. The returned row id is emitted but not used
            // by subscribeIgnore.
            val id = coreDB.searchHistoryDao().insertOrUpdate(SearchHistoryEntity(word, userEntityId = coreDB.userDao().getUserId()))
            it.onSuccess(id)
        }.subscribeIgnore()
    }

    fun clearSearchHistory() {
        Single.create<Any> {
            // Clears the history through deleteAll. Nothing is filtered by the user id here.
            coreDB.searchHistoryDao().deleteAll()
            it.onSuccess(Unit)
        }.subscribeIgnore()
    }

    fun getBookInfo(bookId: String, observer: DisposableSingleObserver<BookInfoBean>) {
        val api = coreAPI.getBookInfo(bookId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getOtherBookList(bookId: String, observer: DisposableSingleObserver<List<HotBookBean>>) {
        val api = coreAPI.getOtherBookList(bookId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun feekbackImage(imageA: String, imageB: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.feekbackImage(imageA, imageB).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun getSubAndEdition(gradeId: String, observer: DisposableSingleObserver<List<SubAndEditionBean>>) {
        val api = coreAPI.getSubAndEdition(gradeId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getSubjectList(observer: DisposableSingleObserver<List<CodeName>>) {
        // Reads getSubject, which is a different endpoint from getDictSubject, and maps the result
        // to CodeName in the same way.
        val api = coreAPI.getSubject().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getBannersOnStudy(observer: DisposableSingleObserver<List<DictBannerBean>>) {
        val api = coreAPI.getBannersOnStudy().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getEditionAndGrade(subjectId: String, observer: DisposableSingleObserver<List<EditionAndGradeBean>>) {
        val api = coreAPI.getEditionAndGrade(subjectId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getUserEditionAndGradeLiveData(): LiveData<List<UserEditionAndGradeEntity>> = coreDB.userEditionAndGradeDao().getUserEditionAndGradeLiveData()

    fun setUserEditionAndGrade(subjectId: String,
                               gradeId: String,
                               grade: String,
                               editionId: String,
                               edition: String) {
        // The entity's constructor takes the grade name before gradeId and the edition name before
        // editionId, which is the reverse of this method's parameter order. Keep that in mind when
        // editing the call.
        Single.create<Any> {
            val entity = UserEditionAndGradeEntity(coreDB.userDao().getUserId(), subjectId, grade, gradeId, edition, editionId)
            coreDB.userEditionAndGradeDao().insertOrUpdate(entity)
        }.subscribeIgnore()
    }

    fun recordStudyUnit(clickVideoRecordRequestBodyBean: ClickVideoRecordRequestBodyBean) {
        // Fire-and-forget: no observer is given, so neither the result nor a failure reaches the
        // caller.
        coreAPI.recordStudyUnit(clickVideoRecordRequestBodyBean).wrapCoreAPINoData().subscribeIgnore()
    }

    fun getKnowledges(editionId: String?, gradeId: String?, subjectId: String, currPage: Int = 1, size: Int = 30, observer: DisposableSingleObserver<KnowledgesResultBean>) {
        // Null edition or grade ids are sent as empty strings. The result then passes through
        // KnowledgesMapper before it reaches the observer.
        val bean = KnowledgesRequestBodyBean(currPage, editionId ?: "", gradeId ?: "", size, subjectId)
        val api = coreAPI.getKnowledges(bean).wrapCoreAPI()
                .map(KnowledgesMapper)
        api.ioThreadToMainThread(observer)
    }

    fun getCurrentKnowledges(editionId: String?, gradeId: String?, subjectId: String, next: Boolean? = null, unitId: String? = null, observer: DisposableSingleObserver<KnowledgesResultBBean>) {
        // next is three-way: null is sent as null, true as 1, and false as 0. unitId is sent as
        // given.
        val bean = KnowledgesRequestBodyBBean(editionId, gradeId, subjectId, if (next == null) null else if (next) 1 else 0, unitId)
        val api = coreAPI.getCurrentKnowledges(bean).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getKnowledgeQuestion(id: String, observer: DisposableSingleObserver<List<KnowledgeQuestionBean>>) {
        // The only method that uses otherAPI, although it goes through the same wrapCoreAPI step.
        val api = otherAPI.getKnowledgeQuestion(id).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun commitKnowledges(knowledgeCommitBean: KnowledgeCommitBean, observer: DisposableSingleObserver<ExerciseResultBean>) {
        val api = coreAPI.commitKnowledges(knowledgeCommitBean).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getExerciseSta(pageNo: Int, pageSize: Int, subjectId: String?, observer: DisposableSingleObserver<ExerciseStaBean>) {
        val api = coreAPI.getExerciseSta(pageNo, pageSize, subjectId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getExerciseResult(exerciseId: String, observer: DisposableSingleObserver<ExerciseResultBean>) {
        val api = coreAPI.getExerciseResult(exerciseId).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun bindParent(bean: BindParentCommitBean, observer: DisposableSingleObserver<Any>) {
        // Once the server accepts, the stored user's bindParent flag is set through update, not
        // insertOrUpdate. With no stored user, nothing is saved but the observer still succeeds.
        val api = coreAPI.bindParent(bean).wrapCoreAPINoData()
                .map {
                    coreDB.userDao().getUser()?.also {
                        it.bindParent = true
                        coreDB.userDao().update(it)
                    }
                    it
                }
        api.ioThreadToMainThread(observer)
    }

    fun relieveBind(observer: DisposableSingleObserver<Any>) {
        // The reverse of bindParent: it clears the local bindParent flag only after the server
        // confirms.
        val api = coreAPI.relieveBind().wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.also {
                it.bindParent = false
                coreDB.userDao().update(it)
            }
            it
        }
        api.ioThreadToMainThread(observer)
    }

    fun getParentInfo(observer: DisposableSingleObserver<ParentInfoBean>) {
        val api = coreAPI.getParentInfo().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun setParentalControl(open: Boolean, password: String, observer: DisposableSingleObserver<Any>) {
        // The open flag is sent as 1 or 0, and haveControl is set to the same flag locally only
        // after the server accepts it.
        val api = coreAPI.setParentalControl(if (open) 1 else 0, password).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.also {
                it.haveControl = open
                coreDB.userDao().update(it)
            }
            it
        }

        api.ioThreadToMainThread(observer)
    }

    fun verifyParentPassword(password: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.verifyParentPassword(password).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun parentControlSendCode(observer: DisposableSingleObserver<ParentControlSendCodeResultBean>) {
        val api = coreAPI.parentControlSendCode().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getWelfareInfo(observer: DisposableSingleObserver<WelfareInfoBean>) {
        val api = coreAPI.getWelfareInfo().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun sign(observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.sign().wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun completeTask(taskId: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.completeTask(taskId).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun getVIPGrowPoint(observer: DisposableSingleObserver<GrowPointBean>) {
        val api = coreAPI.getVIPGrowPoint().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getVipTypes(observer: DisposableSingleObserver<List<VipPayItemBean>>) {
        val api = coreAPI.getVipTypes().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getCityList(observer: DisposableSingleObserver<Map<String, List<DictCityBean>>>) {
        // CityListMapper turns the list into a map keyed by String, which is the shape the
        // observer receives.
        val api = coreAPI.getCityList().wrapCoreAPI().map(CityListMapper)
        api.ioThreadToMainThread(observer)
    }

    fun updateUserGrade(gradeId: String, gradeName: String, gradeType: String, observer: DisposableSingleObserver<Any>) {
        // The server receives only gradeId. The grade name and type are stored locally from the
        // caller's arguments, and the observer receives a fresh Any() instead of the server
        // result.
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(gradeId = gradeId)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                grade = gradeName
                this.gradeType = gradeType
                this.gradeId = gradeId
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserSchool(schoolId: String, schoolName: String, observer: DisposableSingleObserver<Any>) {
        // Only schoolId goes to the server. The display name is taken from the caller, and both
        // are written to the stored user.
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(schoolId = schoolId)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                school = schoolName
                this.schoolID = schoolId
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserInfo(url: String, nickname: String) {
        // Fire-and-forget: updateUserInfoByQQ uses it to push the QQ avatar and nickname, and no
        // result reaches a caller.
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(icon = url, nickName = nickname)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                this.url = url
                name = nickname
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.subscribeIgnore()
    }

    fun updateUserNickName(nickName: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(nickName = nickName)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                name = nickName
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserUrl(url: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(icon = url)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                this.url = url
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserSex(sex: Boolean, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(sex = sex)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                this.sex = sex
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserInfo(role: UserRole, observer: DisposableSingleObserver<Any>) {
        // The role is sent as its code. refreshUserInfo maps that code back through
        // UserRole.findByCode.
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(roleId = role.code)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                this.role = role
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun updateUserInfo(address: AddressBean, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.updateUserInfo(UpdateUserInfoBean(addresseeReqVO = address)).wrapCoreAPINoData().map {
            coreDB.userDao().getUser()?.apply {
                // The fields are copied in address, name, phone order, the same order
                // refreshUserInfo uses when it rebuilds the address from the server.
                this.address = UserAddressBean(address.address, address.name, address.phone)
                coreDB.userDao().insertOrUpdate(this)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun getSchoolList(gradeType: String, cityId: String?, cityName: String?, num: Int, schoolName: String?, observer: DisposableSingleObserver<List<DictSchoolBean>>) {
        // num, cityId, cityName and schoolName are passed through unchanged, with nulls included.
        val api = coreAPI.getSchoolList(gradeType, cityId, cityName, num, schoolName).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun aliPay(vipTypeId: String, payTask: PayTask, observer: DisposableSingleObserver<Any>) {
        // payV2 blocks until the payment flow ends; it runs after the order string arrives, on
        // the thread that delivered it, and only status "9000" succeeds.
        val api = coreAPI.aliPay(vipTypeId).wrapCoreAPI().flatMap(AliPayFunction(payTask))
        api.ioThreadToMainThread(observer)
    }

    fun wechatPay(vipTypeId: String, observer: DisposableSingleObserver<Any>) {
        // The schedulers are set explicitly here. Because map(WeChatPayMapper) comes after
        // observeOn, the mapper runs on the Android main thread.
        coreAPI.wechatPay(vipTypeId).wrapCoreAPI().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(WeChatPayMapper).subscribe(observer)
    }

    fun getChoiceness(observer: DisposableSingleObserver<List<ChoicenesBean>>) {
        val api = coreAPI.getChoiceness().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getBannersOnUploading(observer: DisposableSingleObserver<List<DictBannerBean>>) {
        val api = coreAPI.getBannersOnUploading().wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getLibraryTypes(type: String?, observer: DisposableSingleObserver<List<CodeName>>) {
        val api = coreAPI.getLibraryTypes(type).wrapCoreAPI().map { list -> list.map { bean -> bean.toCodeName() } }
        api.ioThreadToMainThread(observer)
    }

    fun getCoursesByType(id: String, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<PageDataBean<JCDataRecordBean>>) {
        val api = coreAPI.getCoursesByType(id, pageNo, pageSize).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun zlkSearch(searchText: String, id: String, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<ZLKSearchDataBean>) {
        // The request bean takes the type id first, then the page number, page size and search
        // text.
        val api = coreAPI.getResourceListBySearch(ZLKSearchReauestBodyBean(id, pageNo, pageSize, searchText)).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun zlkSearchFeedback(id: String, searchText: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.zlkSearchFeedback(id, searchText).wrapCoreAPINoData()
        api.ioThreadToMainThread(observer)
    }

    fun getHandwritingList(type2Id: String, type3Id: String? = null, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<ZLKListDataBean>) {
        // The handwriting, blackboard and theme lists share the same request bean and differ only
        // in endpoint and mapper.
        val api = coreAPI.getHandwritingList(ZLKSCBRequestBodyBean(pageNo, pageSize, type2Id, type3Id)).wrapCoreAPI().map(HandwritingListMapper)
        api.ioThreadToMainThread(observer)
    }

    fun getBlackboardList(type2Id: String, type3Id: String? = null, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<ZLKListDataBean>) {
        val api = coreAPI.getBlackboardList(ZLKSCBRequestBodyBean(pageNo, pageSize, type2Id, type3Id)).wrapCoreAPI().map(BlackboardListMapper)
        api.ioThreadToMainThread(observer)
    }

    fun getThemeList(type2Id: String, type3Id: String? = null, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<ZLKListDataBean>) {
        val api = coreAPI.getThemeList(ZLKSCBRequestBodyBean(pageNo, pageSize, type2Id, type3Id)).wrapCoreAPI().map(ThemeListMapper)
        api.ioThreadToMainThread(observer)
    }

    fun getCompositionList(type2Id: String, type3Id: String? = null, type4Id: String? = null, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<ZLKZWDataBean>) {
        // Adds an optional third level, type4Id, on top of the type2 and type3 filters used by the
        // other list requests.
        val api = coreAPI.getCompositionList(ZLKZWRequestBodyBean(pageNo, pageSize, type2Id, type3Id, type4Id)).wrapCoreAPI()
        api.ioThreadToMainThread(observer)
    }

    fun getCompositionTypesByType2(libType2Id: String, observer: DisposableSingleObserver<List<SecondListBean>>) {
        val api = coreAPI.getCompositionTypesByType2(libType2Id).wrapCoreAPI().map {
            it.map { bean -> bean.toSecondListBean() }
        }
        api.ioThreadToMainThread(observer)
    }

    fun getZLKTypeData(type: ZLKTYPE, observer: DisposableSingleObserver<ArrayList<SecondListBean>>) {
        // Two levels of requests: the top-level types for type.id come first, then each type's
        // children are fetched one by one. Four top-level types make five requests in all.
        val api = coreAPI.getLibraryTypes(type.id).wrapCoreAPI()
                .map { it.map { bean -> bean.toCodeName() } }
                .map {
                    val list = ArrayList<SecondListBean>()
                    // Load the child types of every first-level type
                    it.forEach { type1 ->
                        val data = coreAPI.getLibraryTypes(type1.code).wrapCoreAPI().blockingGet()
                                .map(com.garvaria.data.remote.mode.DictZLKTypeBean::toCodeName)
                        list.add(SecondListBean(type1, data))
                    }
                    return@map list
                }

        api.ioThreadToMainThread(observer)
    }

    fun getZLKResourceInfo(libType1Id: String, libId: String, observer: DisposableSingleObserver<ZLKInfoBean>) {
        coreAPI.getZLKResourceInfo(libType1Id, libId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun doFavorites(star: Boolean, libType1Id: String, libId: String, observer: DisposableSingleObserver<Any>) {
        // Note the argument order: libId comes before libType1Id, and the star flag is sent as the
        // string "1" or "0".
        coreAPI.doFavorites(libId, libType1Id, if (star) "1" else "0").wrapCoreAPINoData().ioThreadToMainThread(observer)
    }

    fun getBookEditionList(observer: DisposableSingleObserver<DictEditionDataBean>) {
        coreAPI.getBookEditionList().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun uploadingDoc(bean: UploadBookRequestBean, observer: DisposableSingleObserver<Any>) {
        coreAPI.uploadingDoc(bean).wrapCoreAPINoData().ioThreadToMainThread(observer)
    }

    fun uploadingDoc(bean: UploadHbbRequestBean, observer: DisposableSingleObserver<Any>) {
        coreAPI.uploadingDoc(bean).wrapCoreAPINoData().ioThreadToMainThread(observer)
    }

    fun getDHSCData(pageNo: Int, pageSize: Int = 30, observer: DisposableSingleObserver<DHSCDataBean>) {
        coreAPI.getDHSCData(pageNo, pageSize).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getDHJLData(pageNo: Int, pageSize: Int = 30, observer: DisposableSingleObserver<List<DHJLItemBean>>) {
        coreAPI.getDHJLData(pageNo, pageSize).wrapCoreAPI().map {
            // Only the records of the page go to the observer; the paging fields are dropped.
            it.records
        }.ioThreadToMainThread(observer)
    }

    fun jfdh(id: String, number: Int, observer: DisposableSingleObserver<Any>) {
        coreAPI.jfdh(id, number).wrapCoreAPINoData().ioThreadToMainThread(observer)
    }

    fun getUploadingRecords(observer: DisposableSingleObserver<List<UploadRecordBean>>) {
        coreAPI.getUploadingRecords().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getUploadingInfo(id: String, type: String, observer: DisposableSingleObserver<UploadDocInfoBean>) {
        coreAPI.getUploadingInfo(id, type).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getMyFavorites(libType1Id: String, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<List<ZLKWDSCBean>>) {
        coreAPI.getMyFavorites(pageNo, pageSize, libType1Id).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getHomeListInfo(observer: DisposableSingleObserver<List<HomeListInfoBean>>) {
        coreAPI.getHomeListInfo().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getZXListInfo(typeId: String, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<List<HomeListItemInfoBean>>) {
        // Null records become an empty list, so the observer never receives null.
        coreAPI.getZXListInfo(typeId, pageNo, pageSize).wrapCoreAPI().map { it.records ?: Collections.emptyList() }.ioThreadToMainThread(observer)
    }

    fun getZXInfo(typeId: String, sciId: String, observer: DisposableSingleObserver<ZXInfo>) {
        coreAPI.getZXInfo(typeId, sciId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getKnowledgeInfo(knowledgeId: String, sectionId: String, operation: String? = null, observer: DisposableSingleObserver<KnowledgeInfoBean>) {
        coreAPI.getKnowledgeInfo(knowledgeId, sectionId, operation).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getBanner(type: Int, observer: DisposableSingleObserver<List<DictBannerBean>>) {
        coreAPI.getBanner(type).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getCurriculumSubjects(observer: DisposableSingleObserver<List<CodeName>>) {
        coreAPI.getCurriculumSubjects().wrapCoreAPI().map {
            it.map { it.toCodeName() }
        }.ioThreadToMainThread(observer)
    }

    fun getCurriculumList(subjectId: String, pageNo: Int = 1, pageSize: Int = 30, observer: DisposableSingleObserver<List<CurriculumBean>>) {
        coreAPI.getCurriculumList(subjectId, pageNo, pageSize).wrapCoreAPI().map {
            it.records
        }.ioThreadToMainThread(observer)
    }

    fun getCurriculumInfo(curriculumId: String, observer: DisposableSingleObserver<List<CurriculumInfo>>) {
        coreAPI.getCurriculumInfo(curriculumId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getZLKZWSelectData(observer: DisposableSingleObserver<ArrayList<ZLKZWSelectTypeBean>>) {
        val api = coreAPI.getZWGrade().wrapCoreAPI().map {
            val list = ArrayList<ZLKZWSelectTypeBean>()
            // Load the composition types of every grade
            it.forEach { comGrade ->
                val data = coreAPI.getLibraryTypes(comGrade.comGradeId).wrapCoreAPI().blockingGet()
                        .map(com.garvaria.data.remote.mode.DictZLKTypeBean::toCodeName)
                list.add(ZLKZWSelectTypeBean(comGrade, data))
            }
            return@map list
        }

        api.ioThreadToMainThread(observer)
    }

    fun feedbackSchool(cityName: String, schoolName: String, observer: DisposableSingleObserver<Any>) {
        val api = coreAPI.feedbackSchool(FeedbackSchoolBean(cityName, schoolName)).wrapCoreAPINoData().map {
            // Only the school name is stored locally. schoolID keeps its previous value, because
            // no id is sent or received here.
            val user = coreDB.userDao().getUser()
            if (user != null) {
                user.school = schoolName
                coreDB.userDao().insertOrUpdate(user)
            }
            Any()
        }
        api.ioThreadToMainThread(observer)
    }

    fun app1GetHomeList(observer: DisposableSingleObserver<List<HomeListItemInfoBean>>) {
        coreAPI.app1GetHomeList().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealTaskInfos(observer: DisposableSingleObserver<List<WealTaskInfosBean>>) {
        coreAPI.wealTaskInfos().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealUserInfo(observer: DisposableSingleObserver<WealUserInfoBean>) {
        coreAPI.wealUserInfo().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealGetWait(waitGetId: String, observer: DisposableSingleObserver<String>) {
        coreAPI.wealGetWait(waitGetId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealCompleteVideoTask() {
        // The video task is sent as taskId 2.
        coreAPI.wealCompleteTask(WealTaskCompleteRequestBody(taskId = 2)).wrapCoreAPINoData().ioThreadToMainThread(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(t: Any) {
                // Setting LiveData.value requires the main thread, so this counts on
                // ioThreadToMainThread delivering onSuccess there. onError does nothing, so a
                // failure leaves the counter unchanged.
                flTaskComplete.value = (flTaskComplete.value ?: 0) + 1
            }

            override fun onError(e: Throwable) {

            }

        })
    }

    fun wealCompleteKSTask(readTime: Long) {
        // The reading task is sent as taskId 1 together with the reading time. A success adds one
        // to flTaskComplete, like the other task methods.
        coreAPI.wealCompleteTask(WealTaskCompleteRequestBody(readTime = readTime, taskId = 1)).wrapCoreAPINoData().ioThreadToMainThread(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(t: Any) {
                flTaskComplete.value = (flTaskComplete.value ?: 0) + 1
            }

            override fun onError(e: Throwable) {

            }

        })
    }

    fun wealCompleteTask(body: WealTaskCompleteRequestBody) {
        // A general form of the two task methods above: the caller builds the request body, and
        // any success adds one to flTaskComplete.
        coreAPI.wealCompleteTask(body).wrapCoreAPINoData().ioThreadToMainThread(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(t: Any) {
                flTaskComplete.value = (flTaskComplete.value ?: 0) + 1
            }

            override fun onError(e: Throwable) {

            }

        })
    }

    fun wealTXInfo(observer: DisposableSingleObserver<WealTXInfoBean>) {
        coreAPI.wealTXInfo().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealDHXB(num: Int, observer: DisposableSingleObserver<WealTXInfoBean>) {
        // The exchange count is sent as given, and the observer receives the same WealTXInfoBean
        // type as wealTXInfo.
        coreAPI.wealDHXB(num).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealTX(body: WealTXRequestBody, observer: DisposableSingleObserver<WealTXInfoBean>) {
        coreAPI.wealTX(body).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealSignInfo(observer: DisposableSingleObserver<WealSignInfoBean>) {
        // Backed by the signInfo endpoint, which serves the welfare sign-in screen.
        coreAPI.signInfo().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wealEarnings(observer: DisposableSingleObserver<WealSYBean>) {
        coreAPI.wealEarnings().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun wkDocVideo(docId: String) {
        // Fire-and-forget for the caller. Success is announced only through openDocID, and
        // failures are dropped.
        coreAPI.wkDocVideo(docId).wrapCoreAPINoData().ioThreadToMainThread(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(t: Any) {
                L.i("onSuccess:$docId")
                // Like flTaskComplete, this uses the value setter, so it depends on onSuccess
                // running on the main thread.
                openDocID.value = docId
            }

            override fun onError(e: Throwable) {

            }

        })
    }

    fun getDialogInfo(observer: DisposableSingleObserver<ArrayList<RemoteDialogInfo>>) {
        coreAPI.getDialogInfo().wrapCoreAPI().ioThreadToMainThread(observer)
    }
}
