package com.calbeza.component.components.splash_screen

/** The EightImmortals variant's splash: the standard splash under a tag of its own. */
class EightImmortalsSplashFragment : SplashScreenFragment() {

    override val moduleTag: String
        get() = TAG

    companion object {
        val TAG: String = EightImmortalsSplashFragment::class.java.canonicalName!!
    }
}
