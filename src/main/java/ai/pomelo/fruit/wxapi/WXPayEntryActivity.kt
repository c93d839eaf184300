/*
 * Receives WeChat payment results and passes success or failure to the shared WeChat object. For
 * failures it also shows a toast, then closes.
 */
package ai.pomelo.fruit.wxapi

import android.os.Bundle
import com.garvaria.WeChat
import com.garvaria.activities.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		WeChat.getInstance().handleIntent(intent, this)
	}

	override fun onReq(baseReq: BaseReq?) {}

	override fun onResp(baseResp: BaseResp?) {
		// A null response or one of another type is ignored, apart from finish.
		if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
			val isSuccess = baseResp.errCode == BaseResp.ErrCode.ERR_OK
			// The result is recorded for both success and failure, before any toast.
			WeChat.getInstance().setWeChatPayResult(isSuccess)
			if (!isSuccess) {
				val errStr: String? = baseResp.errStr
				val errCode: Int = baseResp.errCode
				// The message is errStr if it is not null, or otherwise a fixed message for the
				// code, followed by the code.
				showToast("${errStr ?: when (errCode) {
					-2 -> "取消操作"
					-1 -> "一般错误"
					-3 -> "无法调用微信"
					-4 -> "授权失败"
					-5 -> "不支持的操作"
					-6 -> "无权限"
					else -> "未知错误"
				}}(${baseResp.errCode})")
			}
		}
		finish()
	}

}
