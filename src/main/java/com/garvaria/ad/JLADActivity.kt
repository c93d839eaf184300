/*
 * Full-screen activity on the fullscreen ad layout that passes the measured container size to
 * loadAD once the container is laid out, and ignores back presses.
 */
package com.garvaria.ad

import android.os.Bundle
import androidx.core.view.doOnPreDraw
import com.garvaria.activities.SimpleActivity
import com.garvaria.databinding.AdFullscreenActivityBinding

class JLADActivity : SimpleActivity<AdFullscreenActivityBinding>() {

    override fun createViewBinding(): AdFullscreenActivityBinding {
        return AdFullscreenActivityBinding.inflate(layoutInflater)
    }

    override fun showAD(): Boolean {
        return false
    }

    /**
     * Created on first access, bound to this activity.
     */
    private val mStarter by lazy {
        JLADActivityStarter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.layoutAd.run {
            doOnPreDraw {
                loadAD(it.width, it.height)
            }
        }
    }

    fun loadAD(width: Int, height: Int) {
    }

    /**
     * Back does nothing, so the activity stays open until it is finished elsewhere.
     */
    override fun onBackPressed() {
    }

    private var mIsLoaded = false

}
