package com.gardenor.webescan.api

/**
 * Receives the paging counts of a fetched list page.
 */
interface PageCounterAdapter {
    /**
     * Implementations get the counts as given; nothing here checks their ranges.
     */
    fun pageCounter(currentPage: Int, maxPage: Int, itemInApi: Int)
}
