/*
 * Declares the contract for slider jackpot data: callers register listeners for jackpot updates,
 * read a result per JackpotSize and slider id (slider 0 when omitted), and query visibility and
 * enablement.
 */
package com.calbeza.component.components.jackpot_slider

interface JackpotsOfSliderInterface {

    fun addOnJackpotsChangedListener(onJackpotsChangedListener: OnJackpotsChangedListener)
    fun removeJackpotsChangedListener(onJackpotsChangedListener: OnJackpotsChangedListener)

    fun getJackpotResult(jackpotSize: JackpotSize, sliderId: Int = DEFAULT_SLIDER_ID): String

    fun shouldShowJackpots(): Boolean
    fun isJackpotSliderEnabled(sliderId: Int): Boolean

    companion object {
        const val DEFAULT_SLIDER_ID = 0
    }

    interface OnJackpotsChangedListener {
        fun onJackpotsUpdated()
    }

    enum class JackpotSize(val position:Int) {
        LARGE(0),
        MEDIUM(1),
        SMALL(2)
    }
}
