/*
 * Forwards loading-status changes to ZLKListSearchActivity's views: a null bean only ends the
 * loading view, and any status goes to bindView with the load, content and refresh views.
 */
package com.garvaria.activities.zlk.list

import androidx.lifecycle.Observer

import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.bindView

internal class ZLKListSearchStatusObserver(private val activity: ZLKListSearchActivity) :
    Observer<StatusWithThrowableBean<LoadDataStatus>?> {

    override fun onChanged(bean: StatusWithThrowableBean<LoadDataStatus>?) {
        // Nothing else runs on a null bean, because the safe calls below skip it.
        if (bean == null) {
            activity.mBinding.viewLoad.done()
        }
        // A bean with a null status changes nothing; messages are shown as toasts.
        bean?.status?.let {
            // A missing error or message becomes an empty string, so bindView always receives
            // non-null text.
            it.bindView(
                activity.mBinding.viewLoad,
                activity.mBinding.layoutContent,
                activity.mBinding.smartRefresh,
                bean.error?.message ?: "",
                showMessage = { msg -> activity.showToast(msg) }
            )
        }
    }
}
