/*
 * Shows one quiz question, picked from the shared view model's list by mStarter.index, as HTML in
 * a WebView built from a bundled KaTeX template. Answer choices reach the view model in one of two
 * ways. Multiple-choice answers come from script inside the page through the "android" JavaScript
 * interface. Questions of typeId 4 use native yes/no buttons instead. Each choice is stored under
 * this page's index, so every page fragment writes to its own slot of the same selection map.
 */
package com.garvaria.activities.xx.ykyl

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.garvaria.R
import com.garvaria.activities.CommonFragment
import com.garvaria.data.remote.mode.KnowledgeQuestionBean
import com.garvaria.databinding.XxYkylPageFragmentBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ThreadUtils
import java.nio.charset.Charset

class YKYLPageFragment : CommonFragment<YKYLViewModel, XxYkylPageFragmentBinding>() {

    /**
     * Boxes are labelled by their position in answerVOList, so the first answer shows "A." and the
     * third shows "C.".
     */
    private val indexTag = arrayOf("A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.")

    internal val mStarter by lazy { YKYLPageFragmentStarter(this) }
    /**
     * Read once, on first use in refreshUI, so mContext must be attached by then; String.format
     * later treats the whole template as a format string.
     */
    private val katexHtml by lazy {
        mContext!!.assets.open("katex_template.html").use { it.readBytes() }.toString(charset = Charset.forName("UTF-8"))
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        XxYkylPageFragmentBinding.inflate(layoutInflater)

    /**
     * The bean last rendered, used by the observer to avoid reloading the page.
     */
    private var mData: KnowledgeQuestionBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.webview.bindLifecycle(this)
        // The name "android" must match the android.putSelect call written into the generated page
        // script.
        mBinding.webview.addJavascriptInterface(YKYLJavaScript(), "android")

        mViewModel.data.observe(viewLifecycleOwner) {
            if (it != null) {
                val bean = it[mStarter.index]
                if (bean != null) {
                    // Skips a new render when the list is posted again with an equal bean at this
                    // index, which would otherwise reset the WebView and any highlighted choice.
                    if (mData == bean) {
                        return@observe
                    }
                    mData = bean
                    refreshUI(bean)
                }
            }
        }
    }

    private fun refreshUI(data: KnowledgeQuestionBean) {
        // For typeId 4 only the title is rendered, and the answer is taken by the native buttons
        // below rather than by clickable HTML boxes.
        val html = if (data.typeId == 4) {
            data.title
        } else {
            buildString {
                val title = data.title
                append(title)
                append("<div id=\"selectList\">")
                data.answerVOList?.forEachIndexed { index, it ->
                    val tag = indexTag[index]
                    // Each box passes its answer id and a JavaScript boolean from isTrue == 1, so
                    // an answer with id 17 and isTrue 1 yields checked(this,17,true).
                    append(
                        """<div class="box unchecked" onclick="checked(this,${it.answerId},${it.isTrue == 1})">
                        <div class="tag">$tag</div><div class="content">${it.answer}</div>
                    </div>""".trimIndent()
                    )
                }
                append("</div>")
                // The script reports the pick to the native side first, then paints the clicked
                // box orange and every other box grey.
                append(
                    """
<script>
    function checked(e,answerId,isTrue) {
        android.putSelect(answerId,isTrue)
        var selectList = document.getElementById('selectList');
        for (var i = selectList.children.length - 1; i >= 0; i--) {
            var child = selectList.children[i]
            console.log(child)
            if (child == e) {
                child.style.color = '#FFF';
                child.style.backgroundColor = '#FF8A00';
            } else {
                child.style.color = '#888';
                child.style.backgroundColor = '#EEE';
            }
        }
    }
</script>
                    """.trimIndent()
                )
            }
        }
        val content = String.format(katexHtml, html)
        mBinding.webview.loadDataWithBaseURL(
            "https://www.quizapp.example/", content, "text/html", "utf-8", null
        )

        if (data.typeId == 4) {
            // 该题为对错题
            mBinding.layoutYesOrNo.visibility = View.VISIBLE
            // Listeners are set again on each refresh, replacing the previous ones; the choice is
            // stored with no answer id, as true for yes and false for no.
            mBinding.btnYes.setOnSingleClickListener {
                mBinding.btnYes.setBackgroundResource(R.drawable.rectangle_green)
                mBinding.btnYes.setTextColor(Color.WHITE)
                mBinding.btnNo.setBackgroundResource(R.drawable.stroke_gray)
                mBinding.btnNo.setTextColor(0x99000001.toInt())
                mViewModel.putSelect(mStarter.index, YKYLViewModel.YKYLUserSelect(null, true))
            }
            mBinding.btnNo.setOnSingleClickListener {
                mBinding.btnYes.setBackgroundResource(R.drawable.stroke_gray)
                mBinding.btnYes.setTextColor(0x99000001.toInt())
                mBinding.btnNo.setBackgroundResource(R.drawable.rectangle_red)
                mBinding.btnNo.setTextColor(Color.WHITE)
                mViewModel.putSelect(mStarter.index, YKYLViewModel.YKYLUserSelect(null, false))
            }
        } else {
            mBinding.layoutYesOrNo.visibility = View.GONE
        }
    }

    inner class YKYLJavaScript {
        @JavascriptInterface
        fun putSelect(answerId: Int, isTrue: Boolean) {
            // JavascriptInterface calls arrive on a WebView thread rather than the main thread, so
            // the write is posted to the UI thread, where the button clicks also write.
            ThreadUtils.runOnUiThread {
                mViewModel.putSelect(mStarter.index, YKYLViewModel.YKYLUserSelect(answerId, isTrue))
            }
        }
    }
}
