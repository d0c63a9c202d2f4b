/*
 * Result wrapper holding either a paged list, a single item or a network error. The accessors cast
 * without checking, so calling one on the wrong case throws ClassCastException.
 */
package com.gardenor.webescan.api.feed

sealed class DataNetworkFeed <T> {
    data class Data<T>(val data : List<T>,val currentPage: Int, val nbPage: Int, val totalItem: Int) : DataNetworkFeed<T>()
    data class NetworkError<T>(val code: Int, val message : String): DataNetworkFeed<T>()
    data class SingleData<T>(val singleData : T): DataNetworkFeed<T>()

    fun isError(): Boolean =  this is NetworkError
    /**
     * This is true for both Data and SingleData, so callers still need to know which shape the
     * request returns before calling data() or singleData().
     */
    fun isSuccess() : Boolean = !isError()
    fun data() : List<T> = (this as Data).data
    fun currentPage() : Int = (this as Data).currentPage
    fun maxPage() : Int = (this as Data).nbPage
    fun totalItem() : Int = (this as Data).totalItem
    fun singleData() : T = (this as SingleData).singleData
    fun error() : NetworkError<T> = this as NetworkError<T>

}
