/*
 * Shows the result of a finished exercise: a score ring and count, a grid of numbered squares
 * coloured by question status, and a WebView page with every question, its options, its status and
 * a collapsible explanation. LXJGViewModel publishes load states through its data LiveData.
 * onCreate seeds it from the starter and maps each state onto the loading view and content layout.
 * On SUCCESS, refreshUI fills the ring, sets the adapter and renders buildHtml's output inside the
 * asset template.
 */
package com.garvaria.activities.xx.lxjg

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.remote.mode.ExerciseQueVOSBean
import com.garvaria.data.remote.mode.ExerciseResultBean
import com.garvaria.databinding.XxLxjgActivityBinding
import com.garvaria.extensions.showToolbarWithBackBtn
import com.garvaria.utils.L
import me.majiajie.abase.core.toUpperCase
import java.nio.charset.Charset
import java.text.DecimalFormat

class LXJGActivity : CommonActivity<LXJGViewModel, XxLxjgActivityBinding>() {

    private val mStarter by lazy { LXJGActivityStarter(this) }

    // HTML template with a single %s slot for the generated question content
    private val katexHtml : String by lazy {
        // The whole file is decoded as UTF-8 on first use, when the first result is rendered, and
        // later renders reuse the same string.
        assets.open("katex_template.html").use { it.readBytes() }.toString(Charset.forName("UTF-8"))
    }

    override fun createViewBinding(): XxLxjgActivityBinding = XxLxjgActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.webview.bindLifecycle(this)
        mBinding.circularProgressBar.roundBorder = true
        // Retry reloads through the view model, which needs a non-null exercise id set earlier by
        // setId.
        mBinding.viewLoad.setListener { mViewModel.loadData() }
        // Order matters here: data passed in by the starter is shown at once. A non-empty id then
        // starts a fresh load, which replaces it with LOADING and then the server result.
        mViewModel.setData(mStarter.data)
        mViewModel.setId(mStarter.exerciseId)
        // Null values are skipped. SUCCESS assumes its data is non-null, and any other status
        // leaves the views as they are.
        mViewModel.data.observe(this, Observer {
            it ?: return@Observer
            when(it.status) {
                SimpleLoadDataStatus.LOADING -> {
                    mBinding.viewLoad.showLoad()
                    mBinding.layoutContent.visibility = View.GONE
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    refreshUI(it.data!!)
                    mBinding.viewLoad.done()
                    mBinding.layoutContent.visibility = View.VISIBLE
                }
                SimpleLoadDataStatus.ERROR -> {
                    mBinding.viewLoad.loadError(it.error?.message)
                    mBinding.layoutContent.visibility = View.GONE
                }
                else -> {}
            }
        })
    }

    private fun refreshUI(data : ExerciseResultBean) {
        // Gives the share of right answers as a float percentage. For example, rightNum 3 and sum
        // 4 give 3f / 4 * 100 = 75.
        mBinding.circularProgressBar.progress = data.rightNum.toFloat() / data.sum * 100
        mBinding.tvNumber.text = "${data.rightNum}/${data.sum}"
        mBinding.recycler.adapter = NoAdapter(data.exerciseQueVOS)
        val html = buildHtml(data.exerciseQueVOS)
        mBinding.webview.loadDataWithBaseURL("https://app.example/",html,"text/html","utf-8",null)
    }

    /**
     * Builds one block per question, with a grey bar after each, then appends one shared toggle
     * script and inserts the result into the template.
     */
    private fun buildHtml(list : List<ExerciseQueVOSBean>) = buildString {
        list.forEachIndexed { index, bean ->
            L.i("JG题目:${bean.title}")
            append("<div style=\"padding: 0 1em\">")
            append("<p style=\"margin: 1em 0 0 0;font-size: 1.5em;font-weight: bold;\">")
            // The question number is padded to two digits, so index 0 gives 01 and index 11 gives
            // 12.
            append(DecimalFormat("00").format(index + 1))
            append("</p>")
            append(bean.title)

            // These questions get only a status badge. isCorrect is checked before isFinish, so a
            // correct answer is green, a finished wrong one is red and anything else is grey.
            if (bean.typeId == 4) {
                if (bean.isCorrect) {
                    append("<div><span class=\"greenButton\" >答对了</span></div>")
                } else  if (bean.isFinish) {
                    append("<div><span class=\"redButton\" >答错了</span></div>")
                } else {
                    append("<div><span class=\"grayButton\" >未作答</span></div>")
                }
            } else {
                bean.answerVOS?.forEachIndexed { i, answerCommitBean ->
                    val color: String
                    val tag : String
                    // The correct option is always green, even when it was the one chosen.
                    // Otherwise the chosen option is red and the rest are neutral. A null
                    // chooseAnswerId marks nothing red.
                    if (answerCommitBean.isTrue) {
                        color = "green"
                        tag = "<div class=\"tag\"><img src=\"file:///android_asset/icon_ykyl_yes.png\" style=\"height: 2em; width: 2em;\" /></div>"
                    } else if (bean.chooseAnswerId != null && bean.chooseAnswerId == answerCommitBean.answerId) {
                        color = "red"
                        tag = "<div class=\"tag\"><img src=\"file:///android_asset/icon_ykyl_no.png\" style=\"height: 2em; width: 2em;\" /></div>"
                    } else {
                        color = "unchecked"
                        tag = ""
                    }

                    val html = """<div class="box $color">
                        <div class="tag">${i.toUpperCase()}.</div><div class="content">${answerCommitBean.answer}</div>
                        $tag
                    </div>""".trimIndent()

                    append(html)
                }
            }

            // The explanation starts hidden. Ids suffixed with the question index let each header
            // toggle only its own block and arrow.
            val html : String = """
                <div onclick="showOrHide(document.getElementById('parse_$index'),document.getElementById('img_$index'))">
                    <p style="align-items: center;display: flex;"><span style="margin-right: 0.5em;font-weight: bold;">题目解析</span><img id="img_$index" src="file:///android_asset/icon_down_gray.png" style="height: 0.3em; width: 0.56em;" /></p>
                </div>
                <div style="display: none;" id="parse_$index">${bean.parse}</div>
                """.trimIndent()

            append(html)

            append("</div>")
            append("<div style=\"background-color:#EEE; height:1em\"></div>")
        }

        // The script is appended once after the loop and is shared by every question's onclick
        // handler. It flips display between none and block and rotates the arrow 180 degrees.
        append("""<script type="text/javascript">
            function showOrHide(e,img){
                if (e.style.display == 'none') {
                  e.style.display = 'block'
                  img.style.transform = 'rotate(180deg)'
                } else {
                  e.style.display = 'none'
                  img.style.transform = 'rotate(0deg)'
                }
            }
            </script>""".trimIndent())
    }.run {
        // The body is passed as a format argument, so percent signs inside it are not read as
        // specifiers; only those in the template are.
        String.format(katexHtml,this)
    }

    /**
     * Shows one numbered square per question, coloured with the same precedence as the badges:
     * isCorrect first, then isFinish, then grey.
     */
    inner class NoAdapter(val list : List<ExerciseQueVOSBean>) : RecyclerView.Adapter<NoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoViewHolder = NoViewHolder.newInstance(parent)

        override fun onBindViewHolder(holder: NoViewHolder, position: Int) {
            val item = list[position]
            holder.tvNumber.text = DecimalFormat("00").format(position + 1)
            when {
                item.isCorrect -> {
                    holder.tvNumber.setTextColor(Color.WHITE)
                    holder.tvNumber.setBackgroundResource(R.drawable.rectangle_green)
                }
                item.isFinish -> {
                    holder.tvNumber.setTextColor(Color.WHITE)
                    holder.tvNumber.setBackgroundResource(R.drawable.rectangle_red)
                }
                else -> {
                    holder.tvNumber.setTextColor(0x61000001)
                    holder.tvNumber.setBackgroundResource(R.drawable.rectangle_gray)
                }
            }
        }

        override fun getItemCount(): Int = list.size

    }

    class NoViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * The view is inflated with attachToRoot false because RecyclerView attaches item
             * views itself. The private constructor makes this the only way to create a holder.
             */
            fun newInstance(parent : ViewGroup) = NoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.xx_lxjg_item,parent,false))
        }

        /**
         * The view is looked up once per holder, on first bind, and reused whenever the holder is
         * recycled.
         */
        val tvNumber : TextView by lazy { itemView.findViewById<TextView>(R.id.tv_number) }
    }
}
