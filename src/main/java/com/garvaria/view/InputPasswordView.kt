/*
 * Mirrors text typed into an edit box into a row of cells shown by a RecyclerView, one character
 * per cell. The edit box holds the real value: each time its text changes, afterTextChanged copies
 * characters into mNumberList, and the adapter redraws the cells from that list. Filled cells show
 * "*" or the character itself, depending on mEncode. When the text length reaches mLength and a
 * listener is set, the keyboard is closed and the listener gets the full string. setLength
 * rebuilds the grid, the list and the adapter for a new cell count.
 */
package com.garvaria.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.utils.KeyBoardUtils

//用户密码输入框
class InputPasswordView : FrameLayout {
    companion object {
        /**
         * Cell count used until setLength is called.
         */
        private const val DEFAULT_LENGHT = 6
    }

    private val mRecyclerNumber: RecyclerView
    private val mEdtPassword: AppCompatEditText
    private var mListener: ((password: String) -> Unit)? = null
    /**
     * One entry per cell, with "" for an empty cell; initList keeps its size equal to mLength. The
     * adapter holds this same list, so edits made in place show after refreshList.
     */
    private val mNumberList = ArrayList<String>()
    /**
     * Read when each cell is bound, so a change shows only on the next redraw.
     */
    private var mEncode = true
    private var mLength: Int = DEFAULT_LENGHT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_input_password, this, true)
        mRecyclerNumber = findViewById(R.id.recycler_number)
        mEdtPassword = findViewById(R.id.edt_password)
        // The span count equals the cell count, so all cells sit on one row.
        mRecyclerNumber.layoutManager = GridLayoutManager(context, mLength)
        // Must run before the adapter is created so the adapter starts with mLength blank cells.
        initList()
        mRecyclerNumber.adapter = PasswordNumberAdapter(mNumberList)
        //绑定编辑框
        mEdtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isEmpty()) {
                    // Empty text resets every cell to blank. clearConent relies on this path.
                    initList()
                    refreshList()
                } else {
                    val lengt = str.length
                    // i is the last cell index to fill. Example: mLength 6 and text "123" give i =
                    // 2, so cells 0 to 2 get "1", "2", "3" and cells 3 to 5 are cleared.
                    // Characters past mLength are not shown.
                    val i = minOf(mLength, lengt) - 1
                    for (index in mNumberList.indices) {
                        if (index <= i) {
                            mNumberList[index] = str[index].toString()
                        } else {
                            mNumberList[index] = ""
                        }
                    }
                    refreshList()
                    // The listener fires only when the length equals mLength exactly. The keyboard
                    // is closed only when a listener is set.
                    if (lengt == mLength) {
                        if (null != mListener) {
                            KeyBoardUtils.closeKeybord(mEdtPassword, context)
                            mListener?.invoke(str)
                        }
                    }
                }
            }
        })
        // Gives the edit box focus so typed input goes to it.
        mEdtPassword.requestFocus()
    }

    fun showKeybord() {
        KeyBoardUtils.openKeybord(mEdtPassword, context)
    }

    fun closeKeybord() {
        KeyBoardUtils.closeKeybord(mEdtPassword, context)
    }
    /**
     * 当输出框的密码能拼满之后返回密码
     */
    fun setListener(listener: ((password: String) -> Unit)) {
        mListener = listener
    }

    /**
     * 获取用户输入的密码
     */
    fun getPassword(): String {
        // Leading and trailing whitespace is trimmed; null text gives "".
        return mEdtPassword.text?.toString()?.trim() ?: ""
    }

    fun setLength(length: Int) {
        mLength = length
        // Rebuilds the grid, the list and the adapter. The cells start blank, and text already in
        // the edit box is copied into them only when it next changes.
        mRecyclerNumber.layoutManager = GridLayoutManager(context, mLength)
        initList()
        mRecyclerNumber.adapter = PasswordNumberAdapter(mNumberList)
    }

    /**
     * 清除所有数据,用于用户需要重新输入的情况
     */
    fun clearConent() {
        // Setting empty text runs afterTextChanged, which blanks all cells.
        mEdtPassword.setText("")
    }

    /**
     * 设置是否加密显示
     */
    fun setEncode(encode: Boolean) {
        mEncode = encode
    }

    private fun initList() {
        mNumberList.clear()
        for (i in 0 until mLength) {
            mNumberList.add("")
        }
    }

    private fun refreshList() {
        mRecyclerNumber.adapter?.notifyDataSetChanged()
    }

    /**
     * An inner class so binding can read the outer mEncode.
     */
    inner class PasswordNumberAdapter(val list: List<String>) : RecyclerView.Adapter<PasswordNumberViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordNumberViewHolder {
            return PasswordNumberViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: PasswordNumberViewHolder, position: Int) {
            // An empty entry shows blank; otherwise the cell shows "*" when mEncode is true, or
            // else the stored character.
            holder.tvNumber.text = if (list[position].isEmpty()) "" else if (mEncode) "*" else list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }


    }

    /**
     * Built only through newInstance, which inflates the item with the parent's layout params but
     * leaves attaching to the RecyclerView.
     */
    class PasswordNumberViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup): PasswordNumberViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_input_password_item, parent, false)
                return PasswordNumberViewHolder(view)
            }
        }

        /**
         * Looked up on first access and then cached.
         */
        val layoutItem: ConstraintLayout by lazy {
            itemView.findViewById<ConstraintLayout>(R.id.layout_item)
        }
        val tvNumber: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tv_number)
        }

    }

}
