/*
 * Shows the information page for one Eight Immortals game: a sized character image, a preview
 * image, reels and description text, and either a play button or a coming-soon label. onCreate
 * passes the fragment arguments to a GameInfoProvider, onViewCreated reads the provider's
 * gamesDictionary, and onDestroy shuts the provider down. UI changes go through a queue: EventBus
 * messages and updateProgress add events, and uiReadyToBeUpdated drains them to switch the loading
 * state or the presentation layer's screens. Play presents the game only while the provider
 * reports being within the perimeter.
 */
package com.calbeza.component.components.eightimmortals_root

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.calbeza.component.analytics.AnalyticsTags
import com.calbeza.component.fragments.BaseFragment
import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.component.uiEvents.UIEventMessage_Local

import com.calbeza.bet365CasinoApp.NewJersey.R
import app.base.component.provider.gameinfo.GameInfoProvider
import com.calbeza.component.interfaces.ImageProvider
import com.calbeza.component.interfaces.UIEvent

import org.greenrobot.eventbus.Subscribe

class EightImmortalsGameInfoSubFragment: BaseFragment() {

    companion object FragmentFactory {
        val TAG = EightImmortalsGameInfoSubFragment::class.java.getCanonicalName().toString()

        /**
         * Type tags passed to the image callbacks, so the character image load and the preview
         * image load can be told apart.
         */
        const val CHARACTER_TYPE = "Character"
        const val PREVIEW_TYPE = "Preview"

        // Character images displayed at a smaller % of max screen width for landscape.
        const val LANDSCAPE_CHARACTER_IMAGE_WIDTH = 0.88f

        // Character images displayed at a larger % of max screen width for portrait.
        const val PORTRAIT_CHARACTER_IMAGE_WIDTH = 1.6f

        /**
         * Only the game position is stored here; onCreate later hands the whole arguments bundle
         * to the provider.
         */
        private fun getBundleArgs(gamePosition: Int) = Bundle().apply {
            putInt("BUNDLE_KEY_GAME_POSITION", gamePosition)
        }


        fun getInstance(gamePosition: Int) = EightImmortalsGameInfoSubFragment().apply {
            arguments = getBundleArgs(gamePosition)
        }
    }

    override fun getInjectLayout() = R.layout.eight_immortals_game_info_sub_fragment

    private var provider = GameInfoProvider()

    override val moduleTag = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, which reads provider.gamesDictionary.
        provider.setGamesDictionary(arguments)
    }

    override fun onDestroy() {
        provider.shutdown()
        super.onDestroy()
    }

    override fun uiReadyToBeUpdated() {
        var event: UIEvent
        // Drains every queued event. Each event is handled here first and then passed to the
        // superclass handler; types not listed here are only passed on.
        while (hasUIEvents()) {
            event = uiEvent
            when(event.uiEventType as UIEventMessageType) {
                UIEventMessageType.SET_LOADING_TRUE -> handleSetInProgressVisibility(true)
                UIEventMessageType.SET_LOADING_FALSE -> handleSetInProgressVisibility(false)
                UIEventMessageType.SHOW_PROGRESS -> getPresentationLayer()?.showErrorScreen()
                UIEventMessageType.HIDE_PROGRESS -> getPresentationLayer()?.clearErrorScreen()
                // REFRESH_VIEW re-evaluates progress, which queues either a SHOW_PROGRESS or a
                // HIDE_PROGRESS event.
                UIEventMessageType.REFRESH_VIEW -> updateProgress()
                else -> {}
            }
            super.uiReadyToBeUpdated(event)
        }
    }

    /**
     * While loading, the play text turns transparent and the button is disabled. The other views
     * become INVISIBLE rather than GONE, so the layout keeps its size.
     */
    private fun handleSetInProgressVisibility(visible: Boolean) {
        view?.findViewById<Button>(R.id.buttonPlay)?.let {playButton ->
            playButton.setTextColor(ContextCompat.getColor(playButton.context,
                if (visible) android.R.color.transparent else R.color.game_info_play_button_textcolor_selector)
            )
            // The button is enabled only when not loading and within the perimeter. Because `and`
            // does not short-circuit, isWithinPerimeter is called even while loading.
            playButton.isEnabled = !visible and provider.isWithinPerimeter()
        }
        updateUiVisibility(if (visible) View.INVISIBLE else View.VISIBLE)
    }

    @Subscribe
    fun onEventMessage(message: UIEventMessage_EightImmortalsGameInfo) {
        addToUIEventQueue(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no games dictionary, no images or text are set, and the play button and coming-soon
        // label keep their layout visibility.
        provider.gamesDictionary?.let { eightImmortalsDictionary ->
            provider.imageProviderInterface().loadImageNoAnimation(
                provider.rootImagePath + eightImmortalsDictionary.characterImage,
                view.findViewById<ImageView>(R.id.characterImageView)!!,
                imageCallback(CHARACTER_TYPE)
            )

            val maxScreenWidth = resources.displayMetrics.widthPixels
            val characterImageView = requireView().findViewById<ImageView>(R.id.characterImageView)!!
            val params: ViewGroup.LayoutParams = characterImageView.layoutParams

            // In landscape the width is 0.88 of the screen width and the height follows the aspect
            // ratio; for example, a 1080 px screen gives a width of 950 px and a height of 950
            // times the ratio. In portrait the width is 1.6 of the screen width and the layout
            // height is left unchanged.
            if (isLandscape()) {
                params.width = (maxScreenWidth * LANDSCAPE_CHARACTER_IMAGE_WIDTH).toInt()
                params.height = (params.width * eightImmortalsDictionary.characterAspectRatio).toInt()
            } else {
                params.width = (maxScreenWidth * PORTRAIT_CHARACTER_IMAGE_WIDTH).toInt()
                // Moves the oversized image left by half its overflow so it stays centred; for
                // example, a 1080 px screen gives a width of 1728 px and x = -324.
                requireView().findViewById<ImageView>(R.id.characterImageView)!!.x = -((params.width - maxScreenWidth) / 2).toFloat()
            }

            requireView().findViewById<ImageView>(R.id.characterImageView)!!.scaleType = ImageView.ScaleType.FIT_XY
            requireView().findViewById<ImageView>(R.id.characterImageView)!!.layoutParams = params
            requireView().findViewById<ImageView>(R.id.characterImageView)!!.requestLayout()

            provider.imageProviderInterface().loadImageNoAnimation(
                provider.rootImagePath + eightImmortalsDictionary.inGameImage,
                view.findViewById<ImageView>(R.id.previewImageView)!!,
                imageCallback(PREVIEW_TYPE)
            )

            view.findViewById<TextView>(R.id.advisoryTextView)!!.text = eightImmortalsDictionary.reels
            view.findViewById<TextView>(R.id.gameInfoTextView)!!.text = eightImmortalsDictionary.description

            updatePlayButtonVisibility(View.VISIBLE)
        }

        view.findViewById<Button>(R.id.buttonPlay)!!.setOnClickListener {
            // Taps outside the perimeter do nothing; otherwise the game is presented and the tap
            // is tagged for analytics.
            if (provider.isWithinPerimeter()) {
                getPresentationLayer()?.presentGame(provider.gamesDictionary, false)
                provider.tagGame(AnalyticsTags.Events.PLAY_BUTTON_TAPPED.tag)
            }
        }

        updateProgress()
        // The play button and the coming-soon label are focusable only while the view lifecycle is
        // resumed.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                requireView().findViewById<Button>(R.id.buttonPlay)!!.isFocusable = true
                requireView().findViewById<TextView>(R.id.textViewComingSoon)!!.isFocusable = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                requireView().findViewById<Button>(R.id.buttonPlay)!!.isFocusable = false
                requireView().findViewById<TextView>(R.id.textViewComingSoon)!!.isFocusable = false
            }
        })
    }

    /**
     * Shows or hides the preview, advisory and description views together; the character image is
     * not changed.
     */
    private fun updateUiVisibility(visibility: Int) {
        view?.findViewById<ImageView>(R.id.previewImageView)?.visibility = visibility
        view?.findViewById<TextView>(R.id.advisoryTextView)?.visibility = visibility
        view?.findViewById<TextView>(R.id.gameInfoTextView)?.visibility = visibility

        updatePlayButtonVisibility(visibility)
    }

    /**
     * For coming-soon games the play button stays INVISIBLE and the requested visibility goes to
     * the label; other games get the reverse. Nothing happens when there is no dictionary.
     */
    private fun updatePlayButtonVisibility(visibility: Int) {
        provider.gamesDictionary?.let { eightImmortalsDictionary ->
            if (eightImmortalsDictionary.isComingSoon) {
                view?.findViewById<Button>(R.id.buttonPlay)?.visibility = View.INVISIBLE
                view?.findViewById<TextView>(R.id.textViewComingSoon)?.visibility = visibility
            } else {
                view?.findViewById<Button>(R.id.buttonPlay)?.visibility = visibility
                view?.findViewById<TextView>(R.id.textViewComingSoon)?.visibility = View.INVISIBLE
            }
        }
    }

    private fun imageCallback(type: String): ImageProvider.ImageCallback {
        return ImageProvider.sourceAndTypeCallback(TAG, type)
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun updateProgress() {
        // SHOW_PROGRESS is queued only when a presentation layer exists, allows screen updates and
        // the provider asks for progress. A missing presentation layer leads to HIDE_PROGRESS.
        addToUIEventQueue(if ((getPresentationLayer()?.isScreenUpdateAllowed() == true)
            && provider.shouldShowProgress()) {
                UIEventMessage_Local<Any>(UIEventMessageType.SHOW_PROGRESS)
            } else {
                UIEventMessage_Local<Any>(UIEventMessageType.HIDE_PROGRESS)
            }
        )
    }
}
