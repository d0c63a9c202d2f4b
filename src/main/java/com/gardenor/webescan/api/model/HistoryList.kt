package com.gardenor.webescan.api.model

import com.gardenor.webescan.utils.DateUtil

class HistoryList (
    var historyList: ArrayList<TicketsTerminalLink> = arrayListOf()
) {

    /**
     * Takes the first link with a matching id out of the list, so each call gets the next one,
     * formatted as terminal, " à ", then the hour and minute of its dateTime; returns an empty
     * string when no id matches.
     */
    fun getTerminal(id : Int):String{
        for (ticketsTerminalLink in historyList){
            if (ticketsTerminalLink.id == id){
                historyList.remove(ticketsTerminalLink)
                return ticketsTerminalLink.terminal + " à " + DateUtil.getHoursAndMinutes(
                    DateUtil.parseStringToDateInMillis(ticketsTerminalLink.dateTime)
                )
            }
        }
        return ""
    }
}
