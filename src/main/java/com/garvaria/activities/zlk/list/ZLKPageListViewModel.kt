/*
 * Keeps list state for several pages, keyed by an integer index: the item list, load status, page
 * number, selected filter and filter options each live in their own map. The getters create and
 * store a LiveData for an index on first call. loadData, loadMore and putPageFilterName only write
 * to LiveData that already exist, so a page must call getPageStatus, getPageData and
 * getPageFilterName before loading. loadData fetches the first page and resets the page counter,
 * while loadMore fetches the next page and appends it.
 */
package com.garvaria.activities.zlk.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.activities.BaseViewModel
import com.garvaria.data.DataRepository
import com.garvaria.data.bean.CodeName
import com.garvaria.data.bean.LoadDataStatus
import com.garvaria.data.bean.StatusWithThrowableBean
import com.garvaria.data.bean.ZLKTYPE
import com.garvaria.data.remote.mode.ZLKListDataBean
import com.garvaria.data.remote.mode.ZLKListItemBean

class ZLKPageListViewModel(dataRepository: DataRepository) :BaseViewModel(dataRepository) {
    /**
     * Each map is keyed by page index; entries are added lazily and never removed here.
     */
    private val pageDataMap = hashMapOf<Int, MutableLiveData<List<ZLKListItemBean>?>>()
    private val pageStatusMap = hashMapOf<Int, MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>>()
    /**
     * Last page number loaded per index, read through getPageNo, which treats a missing entry as
     * 1.
     */
    private val pageNoMap=hashMapOf<Int,Int>()
    private val pageFilterNameMap=hashMapOf<Int,MutableLiveData<CodeName>>()
    private val pageFilterDataMap=hashMapOf<Int,List<CodeName>>()


    fun changeItemStar(index: Int,star:Boolean,libId:String){
        // Calling getPageData first makes sure the LiveData exists, so the cast targets the stored
        // MutableLiveData; if its value is still null, nothing changes.
        val lv = getPageData(index) as MutableLiveData<List<ZLKListItemBean>?>
        getPageData(index).value?.also {
            // A new list is built and assigned, so observers receive a new list instance rather
            // than an in-place change.
            val list=it.toMutableList()
            // only the first item with a matching id is updated
            for (i in list.indices){
                val e=list[i]
                if (e.id==libId){
                    list[i]=e.copy(isCollect = star)
                    break
                }
            }
            lv.value=list
        }
    }

    fun getPageData(index: Int):LiveData<List<ZLKListItemBean>?>{
        return pageDataMap[index]?:MutableLiveData<List<ZLKListItemBean>?>(null).also { pageDataMap[index]=it }
    }


    fun putPageFilterName(index: Int,bean: CodeName){
        // Does nothing unless getPageFilterName has already created the LiveData for this index.
        pageFilterNameMap.get(index)?.also {
            it.value=bean
        }
    }
    fun getPageFilterName(index: Int):LiveData<CodeName>{
        return pageFilterNameMap[index]?:MutableLiveData<CodeName>(null).also { pageFilterNameMap[index]=it }
    }

    fun putPageFilterData(index: Int,list: List<CodeName>){
        pageFilterDataMap[index]=list
    }

    /**
     * Null until putPageFilterData has been called for the index.
     */
    fun getPageFilterData(index: Int):List<CodeName>? =pageFilterDataMap[index]

    fun getPageStatus(index: Int): LiveData<StatusWithThrowableBean<LoadDataStatus>>{
        return pageStatusMap[index]?:MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>(null).also { pageStatusMap[index]=it }
    }


    fun loadData(index: Int,type: ZLKTYPE?,id:String,refresh: Boolean=false){
        // Nothing happens unless getPageStatus(index) was called earlier, because only an existing
        // status LiveData is used.
        pageStatusMap[index]?.also{ statusLV ->
            var filterId:String?=null
            statusLV.value=if (refresh)StatusWithThrowableBean(LoadDataStatus.REFRESH) else  StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
            val observer=newSingleObserver<ZLKListDataBean>("ZLKListDataBean$index",{ bean ->
                putPageNo(index,1)
                // The filter name is replaced by the third-level type the response reports, which
                // may differ from the code that was sent.
                pageFilterNameMap[index]?.also {
                    it.value= CodeName(bean.libType3Id, bean.libType3Name)
                }
                pageDataMap[index]?.also {
                    it.value=bean.list
                }

                // Example: refresh=true with an empty or null list gives SUCCEED_REFRESH_NO_DATA;
                // refresh=false with items gives SUCCEED_FIRST_LOAD.
                val status=when{
                    bean.list.isNullOrEmpty()->if (refresh)LoadDataStatus.SUCCEED_REFRESH_NO_DATA else LoadDataStatus.SUCCEED_FIRST_LOAD_NO_DATA
                    else ->if (refresh)LoadDataStatus.SUCCEED_REFRESH else LoadDataStatus.SUCCEED_FIRST_LOAD
                }
                statusLV.value= StatusWithThrowableBean(status)
            },{
                val status=if (refresh)LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD
                statusLV.value= StatusWithThrowableBean(status,it)
            })

            // A null type, or any type other than HBB, SCB and ZT, sends no request.
            when(type){
                ZLKTYPE.HBB->{
                    // The selected filter code, or null when none is set, goes in as type3Id; no
                    // pageNo is passed here.
                    filterId=pageFilterNameMap[index]?.value?.code
                    mDataRepository.getBlackboardList(type2Id = id,type3Id = filterId,observer = observer)
                }
                ZLKTYPE.SCB->{
                    filterId=pageFilterNameMap[index]?.value?.code
                    mDataRepository.getHandwritingList(type2Id = id,type3Id = filterId,observer = observer)
                }
                ZLKTYPE.ZT->{
                    filterId=pageFilterNameMap[index]?.value?.code
                    mDataRepository.getThemeList(type2Id = id,type3Id = filterId,observer = observer)
                }
                else->{}
            }
        }
    }

    fun loadMore(index: Int,type: ZLKTYPE?,id: String){
        pageStatusMap[index]?.also { lv->
            lv.value=StatusWithThrowableBean(LoadDataStatus.LOADMORE)

            val observer=newSingleObserver<ZLKListDataBean>("ZLKListDataBean$index",{
                // Appends the new items to the current list, treating a null current list as
                // empty.
                pageDataMap[index]?.apply {this.value=this.value.orEmpty()+it.list }
                lv.value=when{
                    it.list.isNullOrEmpty() -> StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE_NO_DATA)
                    else->{
                        // The counter only advances on a non-empty page. Example: after loadData
                        // it is 1, so loadMore asks for page 2 and stores 2 if items come back. An
                        // empty page leaves it at 1, so the next call asks for page 2 again.
                        putPageNo(index,getPageNo(index)+1)
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_LOADMORE)
                    }
                }
            },{
                lv.value= StatusWithThrowableBean(LoadDataStatus.ERROR_LOADMORE,it)
            })

            when(type){
                ZLKTYPE.HBB->{
                    // The requested page is the stored number plus one; with no stored number,
                    // that is page 2.
                    mDataRepository.getBlackboardList(type2Id = id,type3Id = pageFilterNameMap[index]?.value?.code,pageNo = getPageNo(index)+1,observer = observer)
                }
                ZLKTYPE.SCB->{
                    mDataRepository.getHandwritingList(type2Id = id,type3Id = pageFilterNameMap[index]?.value?.code,pageNo = getPageNo(index)+1,observer = observer)
                }
                ZLKTYPE.ZT->{
                    mDataRepository.getThemeList(type2Id = id,type3Id = pageFilterNameMap[index]?.value?.code,pageNo = getPageNo(index)+1,observer = observer)
                }
                else->{}

            }


        }
    }


    private fun getPageNo(index: Int): Int{
        return pageNoMap[index]?:1
    }
    private fun putPageNo(index: Int,no: Int){
        pageNoMap[index]= no
    }

}
