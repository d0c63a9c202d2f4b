/*
 * Formats the last update time as hours, minutes and seconds inside last_update, or gives null
 * when no time is set.
 */
package com.gardenor.webescan.ui.viewmodels.listitem

import android.app.Application

import com.gardenor.webescan.R
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.ui.viewmodels.fragments.LastUpdateItem
import com.gardenor.webescan.utils.DateUtil

class ItemLastUpdateVM(application: Application, lastUpdate: LastUpdateItem) :
    BaseViewModel(application) {

    /**
     * Here lastUpdate still means the constructor parameter, not this property.
     */
    var lastUpdate = lastUpdate.lastUpdate?.let {
        getString(R.string.last_update, DateUtil.getHoursAndMinutesAndSeconds(it))
    }

}
