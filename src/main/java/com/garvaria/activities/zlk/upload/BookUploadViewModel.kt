package com.garvaria.activities.zlk.upload

import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.EpoxyInputTextBean
import com.garvaria.data.bean.ImageUploadBean
import com.garvaria.data.bean.ImageUploadResult
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.remote.mode.UploadBookInfoBean
import com.garvaria.data.remote.mode.UploadBookRequestBean

class BookUploadViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    // 书名
    val inputName = EpoxyInputTextBean(null)

    // 封面照片
    val fmPhoto = MutableLiveData<ImageUploadBean>()

    // 版权页照片
    val bqyPhoto = MutableLiveData<ImageUploadBean>()

    // 内敛照片
    val photoList = MutableLiveData<List<ImageUploadBean>>(null)

    // 判断封面是否点击了
    var fmClick = false

    /**
     * 移除一个内联照片
     */
    fun removePhoto(bean: ImageUploadBean) {
        // Removes every element equal to bean, not only the first. If no list was ever set, the
        // value stays null.
        photoList.value = photoList.value?.filter { it != bean }
    }


    /**
     * 添加照片
     */
    fun addPhotoList(list: List<ImageUploadBean>) {
        // A null list counts as empty, and duplicates are kept. For example, [a] plus [b, c] gives
        // [a, b, c].
        photoList.value = (photoList.value ?: emptyList()) + list
    }


    /**
     * 上传状态，上传图片，传上去的各种信息
     */
    val uploadStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * 提交Book上传的所有的参数
     */
    fun commit(
        title: String,
        info: UploadBookInfoBean,
        list: List<ImageUploadResult>
    ) {
        // LOADING is published before the request starts, so observers can show progress right
        // away. Setting value this way must happen on the main thread.
        uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        // list needs at least two results. The first two fill iconA and iconB, and the rest become
        // urls, so five results send three urls. With fewer than two, the indexing throws.
        mDataRepository.uploadingDoc(
            UploadBookRequestBean(
                editionId = info.edition.code,
                editionName = info.edition.name,
                gradeId = info.grade.code,
                iconA = list[0].url,
                iconB = list[1].url,
                isbn = info.ISBN,
                partId = info.part.code,
                subjectId = info.subject.code, //接口提交的时候注意
                title = title,
                urls = list.subList(2, list.size).map { it.url }
            ),
            newSingleObserver(
                "uploadingDoc",
                onSuccess = {
                    uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                },
                onError = {
                    uploadStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
                }
            )
        )
    }
}
