/*
 * Receives what the WeChat app sends back. onCreate hands the launching intent to the shared
 * WeChat object, with this activity as the event handler. For a successful login, onResp stores
 * the auth code, but only when the returned state matches loginStatus; any failure shows a toast.
 */
package ai.pomelo.fruit.wxapi

import android.os.Bundle
import com.garvaria.WeChat
import com.garvaria.activities.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		WeChat.getInstance().handleIntent(intent, this)
	}

	override fun onReq(baseReq: BaseReq?) {}

	override fun onResp(baseResp: BaseResp?) {
		// A null response counts as a failure. The toast shows errStr if there is one, or
		// otherwise a fixed message for the code, then the code in parentheses, or "null" when
		// there was no response.
		if (baseResp == null || baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
			val errStr: String? = baseResp?.errStr
			val errCode: Int? = baseResp?.errCode
			showToast("${if (baseResp == null || errStr == null) {
				when (errCode) {
					BaseResp.ErrCode.ERR_USER_CANCEL -> "取消操作"
					BaseResp.ErrCode.ERR_COMM -> "一般错误"
					BaseResp.ErrCode.ERR_SENT_FAILED -> "无法调用微信"
					BaseResp.ErrCode.ERR_AUTH_DENIED -> "授权失败"
					BaseResp.ErrCode.ERR_UNSUPPORT -> "不支持的操作"
					BaseResp.ErrCode.ERR_BAN -> "无权限"
					else -> "未知错误"
				}
			} else {
				errStr
			}}(${baseResp?.errCode})")
		} else {
			if (BaseResp.ErrCode.ERR_OK == baseResp.errCode && ConstantsAPI.COMMAND_SENDAUTH == baseResp.type && baseResp is SendAuth.Resp) {
				// If the returned state differs from loginStatus, the code is dropped.
				if (WeChat.getInstance().loginStatus == baseResp.state) {
					WeChat.getInstance().setWeChatAuthCode(baseResp.code)
				}
			}
		}
		// The activity closes on every path.
		finish()
	}

}
