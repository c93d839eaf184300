/*
 * Forwards each non-null load status from a LiveData stream to the bindView extension, which
 * updates the loading view, content layout and optional refresh layout. Null beans and null
 * statuses are ignored, and a missing error message is passed on as an empty string.
 */
package com.garvaria.helper

import android.view.View
import androidx.lifecycle.Observer
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.bindView
import com.garvaria.view.LoadDataView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class BindViewObserver<T>(
    private val viewLoad: LoadDataView,
    private val contentLayout: View,
    private val swipeRefresh: SmartRefreshLayout?,
    private val noDataHint: String,
    private val showMessage: (String) -> Unit
) : Observer<StatusWithThrowableBean<LoadDataStatus>> {

    override fun onChanged(bean: StatusWithThrowableBean<LoadDataStatus>?) {
        bean?.status?.let {
            it.bindView(
                viewLoad,
                contentLayout,
                swipeRefresh,
                bean.error?.message ?: "",
                noDataHint,
                showMessage
            )
        }
    }
}
