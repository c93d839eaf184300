/*
 * Keeps app-wide settings in two layers: a companion object of mutable values, constants and
 * helpers that need no instance, and one instance whose properties read and write an MMKV store on
 * every access. Startup must call init before anything reads instance, because the store is opened
 * while the instance is built. The lateinit callbacks and URLs must be assigned before the launch
 * helpers or those fields are used, or Kotlin throws UninitializedPropertyAccessException. The
 * folder helpers create their directories on demand, and backendUrl returns the app.backend system
 * property plus the path when that property is set.
 */
package com.garvaria

import android.content.Context
import android.content.Intent
import android.os.Environment
import com.garvaria.utils.FileUtils
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * The constructor is private, so the only instance comes from init, which keeps the store opening
 * after MMKV.initialize.
 */
class AppConfig private constructor() {

    companion object {

        /**
         * Only init can assign this, and reading it before init throws.
         */
        lateinit var instance: AppConfig
            private set
        lateinit var mainActivityClass: Class<*>
        /**
         * Gets the context plus the canIgnore and toMain flags passed through startLoginActivity;
         * what those flags do depends on the function assigned here.
         */
        lateinit var loginActivityFun: (Context, Boolean, Boolean) -> Unit

        var appName: String = ""

        /**
         * lastVersionName falls back to this value, so it should be set before that property is
         * read.
         */
        var appVersionName: String = ""

        var appVersionCode: Int = 1

        var appTag: String = ""

        var appLauncher: Int = 0

        var appLogo: Int = 0

        var WECHAT_APP_ID: String = ""

        var QQ_APP_ID: String = ""

        var UM_APPKEY: String = ""

        var UM_PUSH_SECRET: String = ""

        var XIAOMI_APP_ID: String = ""

        var XIAOMI_APP_KEY: String = ""

        var MEIZU_APP_ID: String = ""

        var MEIZU_APP_KEY: String = ""

        var OPPO_APP_KEY: String = ""

        var OPPO_APP_SECRET: String = ""

        var TTAdID: String = ""

        var TTAd_XXL_ID: String = ""

        var TTAd_KP_ID: String = ""

        var TTAd_JL_ID: String = ""

        var MAX_IGNORE_LOGIN_NUMBER: Int = 3

        var useThirdLogin: Boolean = true

        var adShowtime: Int = 10000

        /**
         * getVipTagRes indexes this from 1: lv 1 gives the first drawable and lv 6 the last. A
         * null lv becomes 0, so 0 - 1 = -1 and getOrNull returns null, as it does for 7 or more.
         */
        private val LV_TAG = arrayOf(
            R.drawable.icon_lv1_color,
            R.drawable.icon_lv2_color,
            R.drawable.icon_lv3_color,
            R.drawable.icon_lv4_color,
            R.drawable.icon_lv5_color,
            R.drawable.icon_lv6_color
        )

        const val APP_SCHEME = "studyapp"

        const val DB_USER_ID_NULL = "-1"

        const val BASE_HTML_FILE = "base_template.html"
        const val KATEX_HTML_FILE = "katex_template.html"

        const val OTHER_SERVICE_URL = "https://www.aiservice.example:8083/"
        const val OTHER_SERVICE_IMAGE_URL = "https://www.aiservice.example/"
        const val ALIYUN_OSS_PATH = "app/images/"
        const val ALIYUN_OSS_URL = "http://oss-cn-beijing.aliyuncs.com"
        const val ALIYUN_OSS_STS_URL = "https://app.studyapp.example:7081/"
        const val ALIYUN_OSS_BUCKETNAME = "xtdoc"
        const val APP_SHARE_URL = "https://share.studyapp.example/#/app/goApp"
        const val WEB_BIJI = "https://share.studyapp.example/#/app/noteDetail"
        const val WEB_FL_DZP = "https://share.studyapp.example/#/app/draw"
        const val APP_SHARE_INSTALL_WEB_URL = "https://share.studyapp.example/#/app/share"
        const val APP_SHARE_ACTION_URL = "https://share.studyapp.example/#/app/invite"

        const val SERVICE_PROTOCOLS_PAY_FWXY_URL = "http://www.studyapp.example/protocols/vip_fwxy.html"
        const val SERVICE_PROTOCOLS_PAY_YSZC_URL = "http://www.studyapp.example/protocols/vip_yhys.html"
        /**
         * These two have no initial value, so reading either before it is assigned throws, unlike
         * the constant URLs above.
         */
        lateinit var SERVICE_PROTOCOLS_FWXY_URL: String
        lateinit var SERVICE_PROTOCOLS_YSZC_URL: String

        //首次安装
        private const val VALUE_FIRST_INSTALL = "VALUE_FIRST_INSTALL"

        //隐私授权
        private const val VALUE_AGREE_PRIVACY = "VALUE_AGREE_PRIVACY"
        // 引导授权
        private const val VALUE_OPENED_GUIDE = "VALUE_OPENED_GUIDE"

        // 最新安装APK版本名
        private const val VALUE_LAST_VERSION_NAME = "VALUE_LAST_VERSION_NAME"
        // 最新安装APK版本号
        private const val VALUE_LAST_VERSION_CODE = "VALUE_LAST_VERSION_CODE"

        private const val VALUE_LAST_APK_UPDATE_INFO = "VALUE_LAST_APK_UPDATE_INFO"

        private const val VALUE_LAST_APK_DOWNLOAD_PATH = "VALUE_LAST_APK_DOWNLOAD_PATH"
        private const val VALUE_LAST_APK_NEED_FORCE_UPDATE = "VALUE_LAST_APK_NEED_FORCE_UPDATE"
        private const val VALUE_LAST_APK_DOWNLOAD_SUCCESS = "VALUE_LAST_APK_DOWNLOAD_SUCCESS"

        private const val VALUE_INVITER_ID = "VALUE_INVITER_ID"
        private const val VALUE_USED_INVITER_ID = "VALUE_USED_INVITER_ID"
        //是否显示安装引导页
        private const val VALUE_SHOW_INSTALL_WEB = "VALUE_SHOW_INSTALL_WEB"

        //上次显示vip弹窗的数据 id
        private const val VALUE_LAST_SHOW_VIP_HINT_ID = "VALUE_LAST_SHOW_VIP_HINT_ID"
        //忽略登录的次数
        private const val VALUE_IGNORE_LOGIN_NUMBER = "VALUE_IGNORE_LOGIN_NUMBER"

        private const val VALUE_APP_STOP_TIME = "VALUE_APP_STOP_TIME"
        private const val VALUE_APP_STOP = "VALUE_APP_STOP"

        /**
         * MMKV.initialize must run first, because constructing AppConfig opens the "settings"
         * store in a field initializer. Calling init again replaces instance with a new object.
         */
        fun init(context: Context) {
            MMKV.initialize(context)
            instance = AppConfig()
        }

        /**
         * Builds an explicit intent with no extras or flags, and throws if mainActivityClass was
         * never assigned.
         */
        fun startMainActivity(context: Context) {
            context.startActivity(Intent(context, mainActivityClass))
        }

        /**
         * Hands everything to loginActivityFun, so the behaviour depends entirely on the function
         * assigned to it.
         */
        fun startLoginActivity(context: Context, canIgnore: Boolean, toMain: Boolean) {
            loginActivityFun.invoke(context, canIgnore, toMain)
        }

        /**
         * Resolves a subfolder of the shared public Pictures directory and creates it, with any
         * parents, if it is missing; the File is returned either way.
         */
        fun getImagesFolder(): File {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .absolutePath + File.separator + "GarvaRia"
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        /**
         * This folder is in app-private files storage. getCacheSize and clearCache build the same
         * camera path themselves, so a rename here must be made there too.
         */
        fun getCameraFolder(context: Context): File {
            val file = File(context.filesDir, "camera")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        /**
         * Uses the same create-if-missing steps but returns the absolute path as a String.
         */
        fun getDownloadPath(context: Context): String {
            val downloadPath = File(context.filesDir, "download")
            if (!downloadPath.exists()) {
                downloadPath.mkdirs()
            }
            return downloadPath.absolutePath
        }

        /**
         * 后端地址设置：系统属性 app.backend（如 http://127.0.0.1:8080/）指向一台服务器时，接口、token刷新、
         * OSS 等地址都指向它下面的 path；未设置时用原地址。
         */
        fun backendUrl(url: String, path: String): String =
            System.getProperty("app.backend")?.let { it + path } ?: url

        /**
         * 等级从1开始，为空或越界时返回null
         */
        fun getVipTagRes(lv: Int?): Int? = LV_TAG.getOrNull((lv ?: 0) - 1)
    }

    /**
     * One named store backs every property below, and each get reads from it again rather than
     * from a cached field.
     */
    private val config: MMKV = MMKV.mmkvWithID("settings");

    /**
     * The default is true, so a device with nothing stored counts as a first install until false
     * is written.
     */
    var isFirstInstall: Boolean
        get() = config.decodeBool(VALUE_FIRST_INSTALL, true)
        set(value) {
            config.encode(VALUE_FIRST_INSTALL, value)
        }

    var agreePrivacy: Boolean
        get() = config.decodeBool(VALUE_AGREE_PRIVACY, false)
        set(value) {
            config.encode(VALUE_AGREE_PRIVACY, value)
        }

    var openedGuide: Boolean
        get() = config.decodeBool(VALUE_OPENED_GUIDE, false)
        set(value) {
            config.encode(VALUE_OPENED_GUIDE, value)
        }

    /**
     * Falls back to the current appVersionName, so before anything is stored the last and current
     * versions compare equal.
     */
    var lastVersionName: String
        get() = config.decodeString(VALUE_LAST_VERSION_NAME, appVersionName)
        set(value) {
            config.encode(VALUE_LAST_VERSION_NAME, value)
        }

    /**
     * Works the same way with appVersionCode, which is 1 unless it was assigned.
     */
    var lastVersionCode: Int
        get() = config.decodeInt(VALUE_LAST_VERSION_CODE, appVersionCode)
        set(value) {
            config.encode(VALUE_LAST_VERSION_CODE, value)
        }

    var lastVersionUpdateInfo: String
        get() = config.decodeString(VALUE_LAST_APK_UPDATE_INFO, "修复一些已知问题")
        set(value) {
            config.encode(VALUE_LAST_APK_UPDATE_INFO, value)
        }

    var lastApkDownloadPath: String
        get() = config.decodeString(VALUE_LAST_APK_DOWNLOAD_PATH, "")
        set(value) {
            config.encode(VALUE_LAST_APK_DOWNLOAD_PATH, value)
        }

    var needForceUpdate: Boolean
        get() = config.decodeBool(VALUE_LAST_APK_NEED_FORCE_UPDATE, false)
        set(value) {
            config.encode(VALUE_LAST_APK_NEED_FORCE_UPDATE, value)
        }

    var lastApkDownloadSuccess: Boolean
        get() = config.decodeBool(VALUE_LAST_APK_DOWNLOAD_SUCCESS, false)
        set(value) {
            config.encode(VALUE_LAST_APK_DOWNLOAD_SUCCESS, value)
        }

    var inviterId: String
        get() = config.decodeString(VALUE_INVITER_ID, "")
        set(value) {
            config.encode(VALUE_INVITER_ID, value)
        }

    var usedInviterId: Boolean
        get() = config.decodeBool(VALUE_USED_INVITER_ID, false)
        set(value) {
            config.encode(VALUE_USED_INVITER_ID, value)
        }

    var isShowInstallWeb: Boolean
        get() = config.decodeBool(VALUE_SHOW_INSTALL_WEB, false)
        set(value) {
            config.encode(VALUE_SHOW_INSTALL_WEB, value)
        }

    var lastShowVipDialogId: String
        get() = config.decodeString(VALUE_LAST_SHOW_VIP_HINT_ID, "")
        set(value) {
            config.encode(VALUE_LAST_SHOW_VIP_HINT_ID, value)
        }

    /**
     * Starts at 0 when nothing is stored; any increment is a read and a separate write, not an
     * atomic update.
     */
    var ignoreLoginNumber: Int
        get() = config.decodeInt(VALUE_IGNORE_LOGIN_NUMBER, 0)
        set(value) {
            config.encode(VALUE_IGNORE_LOGIN_NUMBER, value)
        }

    /**
     * With nothing stored, the getter returns the current time, so a duration computed from it
     * comes out near zero instead of counting from the epoch.
     */
    var appStopTime: Long
        get() = config.decodeLong(VALUE_APP_STOP_TIME, System.currentTimeMillis())
        set(value) {
            config.encode(VALUE_APP_STOP_TIME, value)
        }

    var appStop: Boolean
        get() = config.decodeBool(VALUE_APP_STOP, false)
        set(value) {
            config.encode(VALUE_APP_STOP, value)
        }

    /**
     * Adds the sizes of the cache directory and the camera folder and formats the total through
     * FileUtils.
     */
    fun getCacheSize(context: Context): String {
        // This value is returned unchanged when formatting yields null or when measuring throws
        // any Throwable.
        var hint = "0.0KB"
        try {
            val size: Long = FileUtils.getFolderSize(context.cacheDir) + FileUtils.getFolderSize(
                File(context.filesDir, "camera")
            )
            hint = (FileUtils.getFormatSize(size.toDouble()) ?: hint)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return hint
    }

    /**
     * Clears the same two folders that getCacheSize measures and swallows any Throwable. Because
     * the loop sits inside the try, a failure on the cache directory skips the camera folder.
     */
    fun clearCache(context: Context) {
        try {
            arrayOf(context.cacheDir.absolutePath, File(context.filesDir, "camera").absolutePath).forEach {
                FileUtils.deleteFolderFile(it, true)
            }
        } catch (e: Throwable) {
        }
    }
}
