/*
 * Shows parental-password dialogs over the host activity and turns view-model results into loading
 * indicators, toasts and a caller's success callback. A caller goes through IVerifyParentPassword,
 * which stores the callback and opens a dialog. The dialog's Done button passes a non-blank
 * password to the shared view model. The view model's verify, change and countdown LiveData are
 * observed from onActivityCreated, and their SUCCESS states run the stored callback. The latest
 * dialog's holder is kept so the countdown can update its forgot-password button.
 */
package com.garvaria.helper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvaria.BaseAPP
import com.garvaria.R
import com.garvaria.activities.BaseFragment
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.KeyBoardUtils
import com.garvaria.view.InputPasswordView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class VerifyParentPasswordFragment: BaseFragment(),IVerifyParentPassword {
    /**
     * Scoped to the host activity rather than this fragment and built with the application's
     * factory; mActivity must be non-null on first access or the !! throws.
     */
    private val mViewModel by lazy {
        ViewModelProvider(mActivity!!,
            (mActivity!!.application as BaseAPP).viewModelFactory
        ).get(VerifyParentPasswordViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.verifyStatus.observe(this, Observer {
            // A null value means the state was cleared, and it is ignored.
            if (it != null){
                when(it.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("验证中...")
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        hideLoading()
                        mOnSuccess?.invoke()
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        // Clears the error so LiveData does not redeliver it, with its toast, when
                        // the observer becomes active again; the null this emits is skipped by the
                        // check above.
                        mViewModel.verifyStatus.value = null
                        hideLoading()
                        showToast(it.error?.message)
                    }
                    else -> {}
                }
            }
        })

        mViewModel.changeStatus.observe(this, Observer {
            if (it != null){
                when(it.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        showLoading("提交中...")
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        hideLoading()
                        showToast("设置成功!")
                        mOnSuccess?.invoke()
                    }
                    // Same reset as for verification, so a failed change is toasted only once.
                    SimpleLoadDataStatus.ERROR -> {
                        mViewModel.changeStatus.value = null
                        hideLoading()
                        showToast(it.error?.message)
                    }
                    else -> {}
                }
            }
        })

        mViewModel.codeTime.observe(this, Observer {
            // A positive value is the remaining countdown in seconds: for example, 30 disables the
            // button and shows 30 in its label. Zero or less re-enables it. Both branches do
            // nothing if no dialog has been shown yet.
            if (it > 0) {
                mDialogViewHolder?.btnSendCode?.isEnabled = false
                mDialogViewHolder?.btnSendCode?.text = "忘记密码(${it}秒)"
            }else{
                mDialogViewHolder?.btnSendCode?.isEnabled = true
                mDialogViewHolder?.btnSendCode?.text = "忘记密码?"
            }
        })

    }

    /**
     * Only one callback is held, so a later verify or change call replaces the earlier one.
     */
    private var mOnSuccess: (()->Unit)? = null
    override fun verifyParentPassword(onSuccess: () -> Unit) {
        mOnSuccess = onSuccess
        showInputPasswordDialogForVerify()
    }

    override fun changeParentalControl(isCtrl: Boolean, onSuccess: () -> Unit) {
        mOnSuccess = onSuccess
        showInputPasswordDialogForChange(isCtrl)
    }

    private fun showInputPasswordDialogForChange(isCtrl: Boolean) {
        val holder = JZInputPasswordViewHolder.newInstance(requireContext())
        mDialogViewHolder = holder
        // isCtrl true gives the enter-password title with the forgot button; false is the
        // set-password variant with no forgot button.
        holder.tvTitle.setText(if (isCtrl) "请输入家长密码" else "设置家长密码")
        holder.btnSendCode.run {
            visibility = if (isCtrl) View.VISIBLE else View.GONE
        }
        holder.inputPasswordView.setEncode(false)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(holder.itemView)
            .setOnDismissListener {
                // Closes the soft keyboard whenever the dialog goes away, whether through Done or
                // by the user dismissing it.
                KeyBoardUtils.closeKeybord(mActivity)
            }.show()
        holder.btnDone.setOnSingleClickListener {
            val password = holder.inputPasswordView.getPassword()
            // A blank entry clears the input and keeps the dialog open for another try.
            if (password.isBlank()){
                holder.inputPasswordView.clearConent()
                showToast("密码异常！请重新输入")
            }else{
                dialog.dismiss()
                // The view model receives the negation of isCtrl, so the dialog shown for isCtrl
                // true submits false.
                mViewModel.changeParentalControl(!isCtrl,password)
            }
        }
        holder.btnSendCode.setOnSingleClickListener {
            // Reveals the hint before asking the view model to send the password.
            holder.tvHint.visibility = View.VISIBLE
            mViewModel.sendPassword()
        }
    }

    /**
     * Holder of the most recently shown dialog, read by the countdown observer.
     */
    private var mDialogViewHolder: JZInputPasswordViewHolder? = null
    private fun showInputPasswordDialogForVerify() {
        val holder = JZInputPasswordViewHolder.newInstance(requireContext())
        mDialogViewHolder = holder
        holder.tvTitle.setText( "请输入家长密码")
        holder.btnSendCode.run {
            visibility = View.VISIBLE
        }
        holder.inputPasswordView.setEncode(false)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(holder.itemView)
            .setOnDismissListener {
                KeyBoardUtils.closeKeybord(mActivity)
            }.show()
        holder.btnDone.setOnSingleClickListener {
            val password = holder.inputPasswordView.getPassword()
            if (password.isBlank()){
                holder.inputPasswordView.clearConent()
                showToast("密码异常！请重新输入")
            }else{
                dialog.dismiss()
                mViewModel.verifyParentPassword(password)
            }
        }
        holder.btnSendCode.setOnSingleClickListener {
            holder.tvHint.visibility = View.VISIBLE
            mViewModel.sendPassword()
        }
    }

    /**
     * Wraps the inflated password dialog layout and resolves each child view lazily, once, on
     * first access.
     */
    class JZInputPasswordViewHolder private constructor(
        val itemView: View
    ) {

        companion object {
            fun newInstance(context: Context): JZInputPasswordViewHolder {
                // Inflated with no parent because the dialog builder supplies the container
                // through setView.
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_jz_input_password, null, false)
                return JZInputPasswordViewHolder(view)
            }
        }

        val tvTitle: TextView by lazy {
            itemView.findViewById(R.id.tv_title)
        }
        val tvHint: TextView by lazy {
            itemView.findViewById(R.id.tv_hint)
        }
        val inputPasswordView: InputPasswordView by lazy {
            itemView.findViewById(R.id.input_password_view)
        }
        val btnSendCode: MaterialButton by lazy {
            itemView.findViewById(R.id.btn_send_code)
        }
        val btnDone: MaterialButton by lazy {
            itemView.findViewById(R.id.btn_done)
        }
    }
}
