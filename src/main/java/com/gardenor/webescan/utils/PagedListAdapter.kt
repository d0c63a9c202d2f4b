/*
 * Pairs a ListAdapter with page counters so that binding near the end of the list asks the
 * subclass's loadDatas for the next page. The listener takes the current page, max page and API
 * item total reported by the data source, and onBindViewHolder reads them to decide whether more
 * pages remain. itemInDb is only zeroed here, and resetAdapterWhithNewDatas clears every counter
 * before reloading from page one.
 */
package com.gardenor.webescan.utils

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.api.PageCounterAdapter
import com.gardenor.webescan.ui.Webescan

abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>)
  : ListAdapter<T, VH>(
  diffUtil
) {

    var itemInApi = 0  //totalItemAvailableFromApi
    var itemInDb = 0 // totalCurrentItemInDatabase
    var currentPage = 1
    var maxPage = 1
    var itemPerPage = 20


    override fun onBindViewHolder(holder: VH, position: Int) {
        Log.d("PAGEDLISTADAPTER", "onBindViewHolder : ${position + 1} / ${itemCount}")
        Log.d("PAGINLIST", "current Page Adapter : $currentPage / max Page Adapter : $maxPage / maxNbItem : $itemInApi / nbItemInDb : $itemInDb")

        // No page is requested while no items are counted in the database.
        if (itemInDb == 0){
            return
        }

        // Load the next page once 80% of the items have been bound
        if (position + 1 >= itemCount * 0.8 && currentPage != maxPage && itemInApi != itemInDb) {
            // With 20 items the threshold is met from position 15, since 16 >= 16; skipping while
            // a load is running avoids requesting a page twice.
            if (!Webescan.repository.mLoadingState.value!!){
                currentPage++
                loadDatas()

            }
        }


    }

    fun resetAdapterWhithNewDatas(){
        currentPage = 1
        maxPage = 1
        itemPerPage = 20
        itemInDb = 0
        itemInApi = 0
        loadDatas()
    }

    /**
     * Lets the data source overwrite the counters after each load, keeping the maxPage and
     * itemInApi checks in onBindViewHolder current.
     */
    var listener: PageCounterAdapter = object : PageCounterAdapter {
        override fun pageCounter(currentPage: Int, maxPage: Int, itemInApi: Int) {
            this@PagedListAdapter.currentPage = currentPage
            this@PagedListAdapter.maxPage = maxPage
            this@PagedListAdapter.itemInApi = itemInApi
        }
    }

    abstract fun loadDatas()


}
