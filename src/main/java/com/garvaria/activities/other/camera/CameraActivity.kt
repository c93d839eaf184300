/*
 * Takes photos one after another into CameraViewModel's photoList and returns them all when done.
 * The overrides give BaseCameraActivity the preview view and the flash button, and switch on the
 * horizontal sensor. horizontalChange updates the hint, and the shutter only shoots while
 * deviceHorizontal() is true. photoList drives the thumbnail strip and the done button. Done hands
 * a copy of the list to CameraActivityStarter.setResult and finishes.
 */
package com.garvaria.activities.other.camera

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvaria.R
import com.garvaria.databinding.OtherCameraActivityBinding
import com.garvaria.databinding.OtherCameraItemBinding
import com.garvaria.extensions.setOnSingleClickListener
import java.io.File

/**
 * 连续拍照（多张）
 */
class CameraActivity : BaseCameraActivity<CameraViewModel, OtherCameraActivityBinding>() {

    override fun createViewBinding() = OtherCameraActivityBinding.inflate(layoutInflater)

    private val mStarter by lazy { CameraActivityStarter(this) }

    private val mAdapter = PhotoAdapter()

    override fun getPreviewView() = mBinding.preview

    override fun getFlashBtn() = mBinding.btnFlash

    override fun enableHorizontalSensor() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.recycler.adapter = mAdapter

        mBinding.btnBack.setOnSingleClickListener {
            onBackPressed()
        }

        // 同一时间只拍一张，拍完（成功或失败）才能再拍
        mBinding.btnShutter.setOnSingleClickListener(1000) {
            if (deviceHorizontal()) {
                mBinding.btnShutter.isEnabled = false
                takePicture({
                    // The new file goes to the view model; the thumbnails and done button then
                    // update through the photoList observer, not here.
                    mViewModel.addPhoto(it)
                    mBinding.btnShutter.isEnabled = true
                }, {
                    showToast("拍摄失败: ${it.message}")
                    // The failure path must also re-enable the shutter, or one failed capture
                    // would leave it disabled.
                    mBinding.btnShutter.isEnabled = true
                })
            } else {
                showToast("手机与桌面平行才能拍照哦~")
            }
        }

        // 有照片时才显示完成
        mViewModel.photoList.observe(this) {
            // A null list and an empty list both hide done and its hint; removing the last photo
            // hides them again.
            val visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.btnDone.visibility = visibility
            mBinding.hintDone.visibility = visibility
            mAdapter.photos = it ?: listOf()
        }

        mBinding.btnDone.setOnSingleClickListener {
            // ArrayList(...) copies the current list into a new one, and a null value gives an
            // empty list.
            mStarter.setResult(ArrayList(mViewModel.photoList.value ?: listOf()))
            finish()
        }
    }

    /**
     * Takes the current tilt state: true shows the ready hint on the yes background, false shows
     * the hold-flat hint on the no background.
     */
    override fun horizontalChange(horizontal: Boolean) {
        if (horizontal) {
            mBinding.tvHint.text = "姿势正确，图片清晰后再点击拍摄吧"
            mBinding.tvHint.setBackgroundResource(R.drawable.camera_hint_yes_bg)
        } else {
            mBinding.tvHint.text = "手机与桌面平行才是正确的拍摄姿势哦~"
            mBinding.tvHint.setBackgroundResource(R.drawable.camera_hint_no_bg)
        }
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoViewHolder>() {
        /**
         * Every assignment redraws the whole strip, so assigning a new list is how the thumbnails
         * are updated.
         */
        var photos: List<File> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoViewHolder(OtherCameraItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.binding.img.setImageURI(Uri.fromFile(photos[position]))
            holder.binding.btnClear.setOnSingleClickListener {
                // adapterPosition is read at click time, not captured at bind, so after earlier
                // removals the tap still removes the photo this row now shows.
                mViewModel.removePhoto(holder.adapterPosition)
            }
        }

        override fun getItemCount() = photos.size
    }

    private class PhotoViewHolder(val binding: OtherCameraItemBinding) : RecyclerView.ViewHolder(binding.root)
}
