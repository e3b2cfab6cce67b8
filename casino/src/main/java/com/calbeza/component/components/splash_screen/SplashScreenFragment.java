/*
 * Drives a splash screen whose widgets change in response to UI events. Events arrive from the
 * EventBus subscribers, or from onCreate's arguments or saved state, and are put on the base-class
 * UI-event queue. uiReadyToBeUpdated drains that queue and turns most events into a
 * UiEventRunnable appended to animationRunnables. processRunnablesQueue runs at most one runnable
 * per call, from onResume or on each ONE_SECOND_TIMER_FIRED event, so transitions are applied one
 * step at a time. Each runnable records its type in lastEventMessageType, which
 * shouldPerformAnimation compares against so a repeated state is not animated again, and it clears
 * that event's cache entry. lastEventMessageType and textHigh survive recreation through the saved
 * instance state.
 */
package com.calbeza.component.components.splash_screen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.failed_to_load.UIEventMessage_FailedToLoad;
import com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate;
import com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate;
import com.calbeza.component.enums.Store;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_Local;
import com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired;

import app.shared.component.AppComponentHolder;
import app.shared.component.AnimIds;
import app.shared.component.ColorIds;
import app.shared.component.DimenIds;
import app.shared.component.DrawableIds;
import app.shared.component.FractionIds;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.LinkedList;
import java.util.Queue;

public class SplashScreenFragment extends BaseFragment implements ModuleScreen
{
    /**
     * Argument key whose int value is turned into a UIEventMessageType by getUIMessageType.
     */
    public static final String DEMO_ONLY = "DEMO_ONLY";
    /**
     * Saved-state keys for lastEventMessageType (stored as its int value) and textHigh.
     */
    private static final String LAST_EVENT_MESSAGE_KEY = "LAST_EVENT_MESSAGE_KEY";
    /**
     * URI scheme for the app-details settings data URI built in startSettingsActivity(String).
     */
    private static final String PACKAGE = "package";
    private static final String TEXT_HIGH_KEY = "TEXT_HIGH_KEY";
    public static final String TAG = SplashScreenFragment.class.getCanonicalName();
    /**
     * Alpha targets that setViewAlpha fades views towards.
     */
    private static final float VIEW_ALPHA_INVISIBLE = 0f;
    private static final float VIEW_ALPHA_VISIBLE = 1f;

    /**
     * FIFO of pending widget transitions. uiReadyToBeUpdated appends to it, and
     * processRunnablesQueue removes and runs one entry per call.
     */
    private final Queue<UiEventRunnable> animationRunnables = new LinkedList<>();

    /**
     * Animation offsets and durations read from integer resources by
     * SplashScreenFragment_ViewBinding. They are passed to ViewPropertyAnimator, which takes
     * milliseconds.
     */
    @BindInt(IntegerIds.image_fade_in_anim_startOffset)    public int FADE_IN_START_OFFSET;
    @BindInt(IntegerIds.image_fade_in_anim_duration)       public int FADE_IN_ANIM_DURATION;
    @BindInt(IntegerIds.image_fade_out_anim_duration)      public int FADE_OUT_ANIM_DURATION;
    @BindInt(IntegerIds.splash_text_anim_startOffset)      public int SPLASH_TEXT_ANIM_START_OFFSET;
    @BindInt(IntegerIds.splash_text_anim_duration)         public int SPLASH_TEXT_ANIM_DURATION;

    /**
     * Assigned by SplashScreenFragment_ViewBinding and set to null again by its unbind.
     */
    @BindView(IdIds.viewGroupLogos)     public ViewGroup            logosGroup;
    @BindView(IdIds.viewGroup_messages) public RelativeLayout       messageGroup;
    @BindView(IdIds.image_switcher)     public ImageSwitcher        switcher;
    @BindView(IdIds.progressBarSpinner) public ProgressBar          progressSpinner;
    @BindView(IdIds.text_switcher)      public TextSwitcher         textSwitcher;
    @BindView(IdIds.button_settings)    public Button               buttonSettings;

    /**
     * Set when onCreate's arguments carry a restricted or check-error event, so that onStart does
     * not call splashScreenInitialised. onStop clears it, so a later start does make that call.
     */
    private boolean   skipPipeline;
    /**
     * True while messageGroup sits in its upper position. moveTextUp and moveTextDown read it so
     * the text is not shifted twice in the same direction.
     */
    private boolean   textHigh              = true;
    /**
     * Set only when the fragment is rebuilt from saved state without arguments, which stops the
     * initial-display event being queued again.
     */
    private boolean   restartedFragment     = false;
    /**
     * Type of the last runnable applied. Its starting value is INITIAL_DISPLAY, so the first real
     * state change compares unequal and animates.
     */
    private UIEventMessageType lastEventMessageType = UIEventMessageType.SPLASH_SCREEN_INITIAL_DISPLAY;

    /**
     * ImageSwitcher factory. CENTER_INSIDE scales a large image down to fit and never crops it.
     */
    private View createImageView()
    {
        final ImageView imageView = new ImageView(getActivity().getApplicationContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    /**
     * Queues the gambling-restricted state. If the last applied state was also
     * gambling-restricted, the widgets are set again without moving the text.
     */
    private void animateAsGamblingRestricted(final UIEvent uiEventMessage)
    {
        animationRunnables.add(new UiEventRunnable(uiEventMessage)
        {
            @Override
            public void run()
            {
                // shouldPerformAnimation must run before super.run(), because super.run()
                // overwrites lastEventMessageType with this event's type.
                setGamblingRestrictedWidgets(shouldPerformAnimation(UIEventMessageType.SPLASH_SCREEN_ON_GAMBLING_RESTRICTED));
                super.run();
            }
        });
    }

    /**
     * Queues the location-allowed state, which only shows the spinner and takes no animate flag.
     */
    private void animateAsLocationAllowed(final UIEvent uiEventMessage)
    {
        animationRunnables.add(new UiEventRunnable(uiEventMessage)
        {
            @Override
            public void run()
            {
                setGamblingLocationAllowedWidgets();
                super.run();
            }
        });
    }

    private void animateAsLocationCheckError(final UIEvent uiEventMessage)
    {
        animationRunnables.add(new UiEventRunnable(uiEventMessage)
        {
            @Override
            public void run()
            {
                // The check is always made against CHECK_ERROR, even for a MODE_ERROR event. After
                // a MODE_ERROR event, a CHECK_ERROR event therefore animates, but moveTextUp still
                // will not translate twice. getTextIdForMessage returns -1 for any other type.
                setLocationCheckErrorViewWidgets(shouldPerformAnimation(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_CHECK_ERROR), getTextIdForMessage(uiEventMessage));
                super.run();
            }
        });
    }

    private void animateAsLocationCheckInProgress(final UIEvent uiEventMessage)
    {
        animationRunnables.add(new UiEventRunnable(uiEventMessage)
        {
            @Override
            public void run()
            {
                // Example: if the last state was CHECK_IN_PROGRESS, this passes false, and
                // moveTextDown sets the translation directly instead of animating.
                setLocationCheckInProgressWidgets(shouldPerformAnimation(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_CHECK_IN_PROGRESS));
                super.run();
            }
        });
    }

    private void animateAsLocationPermissionError(final UIEvent uiEventMessage)
    {
        animationRunnables.add(new UiEventRunnable(uiEventMessage)
        {
            @Override
            public void run()
            {
                setLocationPermissionErrorViewWidgets(shouldPerformAnimation(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_PERMISSIONS_ERROR));
                super.run();
            }
        });
    }

    /**
     * TextSwitcher factory. Colour, size and line spacing come from resources, and the text is
     * centred.
     */
    private View createTextView()
    {
        final TextView textView = new TextView(getActivity().getApplicationContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.splashScreenText));
        final float textSize = getResources().getDimension(DimenIds.splash_screen_textSize);
        final float lineSpace = getResources().getDimension(DimenIds.splash_screen_lineSpacingExtra);
        // Read as an integer resource, then widened to float as setLineSpacing's multiplier.
        final int multiplier = getResources().getInteger(IntegerIds.splash_screen_lineSpacingMultiplier);

        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLineSpacing(lineSpace, multiplier);
        // setHyphenationFrequency exists only from API 23 (M), so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            textView.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }

        // The text can take accessibility focus, but touching it does not move focus.
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(false);
        return textView;
    }

    /**
     * Takes a View so it can serve as an OnClickListener method reference in
     * setLocationCheckErrorViewWidgets.
     */
    private void onClickSettingsButton(final View view)
    {
        onClickSettings();
    }

    /**
     * Reached through the listener set by the binding class. setLocationPermissionErrorViewWidgets
     * replaces that listener, and setLocationCheckErrorViewWidgets restores it.
     */
    @OnClick(IdIds.button_settings)
    public void onClickSettings()
    {
        startSettingsActivity(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * OnClickListener adapter used by setLocationPermissionErrorViewWidgets.
     */
    private void onClickAppPermissionsButton(final View view)
    {
        onClickAppPermissions();
    }

    public void onClickAppPermissions()
    {
        startSettingsActivity(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * GONE removes the view from layout, and disabling it stops a hidden button from taking
     * clicks.
     */
    public static void hideView(View view)
    {
        view.setVisibility(View.GONE);
        view.setEnabled(false);
    }

    /**
     * Counterpart of hideView. setViewAlpha calls it as the fade-in starts, so the view is laid
     * out and clickable while it fades in.
     */
    public static void showView(View view)
    {
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
    }

    @Override
    public int getInjectLayout()
    {
        return LayoutIds.splash_screen;
    }

    @Override
    public String getModuleTag()
    {
        return TAG;
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(final FragmentTransaction transaction)
    {
        // The fragment replaces whatever is in mainContainer and is tagged with TAG, which
        // handleSplashScreenCompleted later passes to removeSplashScreenFragment.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(IdIds.mainContainer, this, getModuleTag());
        return transaction;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        setReceiveEventsInBackground(true);
        // A fresh start drops any cached splash update before super.onCreate replays the cache.
        if (getArguments() == null && savedInstanceState == null)
        {
            // new UIEventMessage_SplashScreenUpdate(null, false) is built only to get that event
            // class's cache tag.
            AppComponentHolder.getComponentDep().getEventCacheInterface().removeFromCache(new UIEventMessage_SplashScreenUpdate(null, false).getUIEventCacheTag());
        }
        super.onCreate(savedInstanceState);

        // Phones are held in portrait. Other devices keep their current orientation.
        if(AppComponentHolder.getComponentDep().getUtilityInterface().isPhoneDevice())
        {
            setSystemOrientation(Configuration.ORIENTATION_PORTRAIT);
        }

        final Bundle arguments = getArguments();
        // Argument keys are checked in a fixed order: DEMO_ONLY, then gambling-restricted, then
        // check-error. Only the first key present is used.
        if (arguments != null)
        {
            if (arguments.containsKey(DEMO_ONLY))
            {
                final UIEventMessageType uiEventMessageType = UIEventMessageType.getUIMessageType(arguments.getInt(DEMO_ONLY));
                final UIEventMessage_SplashScreenUpdate uiEventMessage = new UIEventMessage_SplashScreenUpdate(uiEventMessageType);
            }
            else if (arguments.containsKey(UIEventMessageType.SPLASH_SCREEN_ON_GAMBLING_RESTRICTED.toString()))
            {
                this.skipPipeline = true;
                // The int stored under the restricted key is itself converted to a type, so the
                // caller chooses which event is replayed.
                final UIEventMessage_Local uiEvent = new UIEventMessage_Local<>(UIEventMessageType.getUIMessageType(
                        arguments.getInt(UIEventMessageType.SPLASH_SCREEN_ON_GAMBLING_RESTRICTED.toString())));
                addToUIEventQueue(uiEvent);
            }
            else if (arguments.containsKey(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_CHECK_ERROR.toString()))
            {
                this.skipPipeline = true;
                // The check-error key only needs to be present. Its value is not read.
                final UIEventMessage_Local uiEvent = new UIEventMessage_Local<>(UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_CHECK_ERROR);
                addToUIEventQueue(uiEvent);
            }
        }
        else if (savedInstanceState != null)
        {
            restartedFragment = true;
            // The restored type is replayed as an event with false as its second argument. Because
            // lastEventMessageType already equals that type, shouldPerformAnimation gives false
            // and the widgets jump straight to the saved state.
            lastEventMessageType = UIEventMessageType.getUIMessageType(savedInstanceState.getInt(LAST_EVENT_MESSAGE_KEY));
            // Restored before the replay so that moveTextUp and moveTextDown start from the saved
            // text position.
            textHigh = savedInstanceState.getBoolean(TEXT_HIGH_KEY);
            onEventMessage(new UIEventMessage_SplashScreenUpdate(lastEventMessageType, false));
        }

        // Queues the initial-display event for a fresh start or an argument-driven start.
        // uiReadyToBeUpdated answers that event by starting the logo animation.
        if (!restartedFragment)
        {
            onEventMessage(new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_INITIAL_DISPLAY, false));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Applies one pending transition straight away instead of waiting for the next timer
        // event.
        processRunnablesQueue();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // isOrientationCalm comes from the base class. Both it and a false skipPipeline are needed
        // before splashScreenInitialised is called.
        if(isOrientationCalm() && !skipPipeline)
        {
            splashScreenInitialised();
        }
    }

    @Override
    public void onStop()
    {
        // Cleared before super.onStop, so an argument-driven start suppresses
        // splashScreenInitialised only until the fragment is first stopped.
        skipPipeline = false;
        super.onStop();
    }

    /**
     * A widget transition that captures its event's type and cache tag when it is queued.
     * Subclasses apply their widgets first and call super.run() last, so shouldPerformAnimation
     * still sees the previous state.
     */
    public abstract class UiEventRunnable implements Runnable
    {
        public final UIEventMessageType uiEventMessageType;
        public final String uiEventCacheTag;

        public UiEventRunnable(final UIEvent uiEvent)
        {
            // The cast assumes the event type is a UIEventMessageType. Any other type throws
            // ClassCastException when the runnable is created.
            this.uiEventMessageType = (UIEventMessageType) uiEvent.getUIEventType();
            this.uiEventCacheTag = uiEvent.getUIEventCacheTag();
        }

        @Override
        public void run()
        {
            lastEventMessageType = uiEventMessageType;
            // Events without a cache tag have nothing to remove from the cache.
            if (uiEventCacheTag != null)
            {
                AppComponentHolder.getComponentDep().getEventCacheInterface().removeFromCache(uiEventCacheTag);
            }
        }

        public boolean shouldPerformAnimation(final UIEventMessageType uiEventMessageType)
        {
            // Example: last = ON_GAMBLING_RESTRICTED and argument = ON_GAMBLING_RESTRICTED gives
            // false, so the same screen is not animated again.
            return lastEventMessageType != uiEventMessageType;
        }
    }

    /**
     * synchronized so that two callers cannot remove the same entry. When the fragment is
     * detached, being removed or not added, the queue is left as it is and the next call retries.
     */
    public synchronized void processRunnablesQueue()
    {
        if (animationRunnables.size() > 0 && isRunnableUiStateValidated())
        {
            animationRunnables.remove().run();
        }
    }

    private boolean isRunnableUiStateValidated()
    {
        // All three conditions must hold before runnables touch views or call getString, which
        // need an attached fragment.
        return !isDetached() && !isRemoving() && isAdded();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        // When lastEventMessageType is null its key is left out, but textHigh is always written.
        if (lastEventMessageType != null)
        {
            outState.putInt(LAST_EVENT_MESSAGE_KEY, lastEventMessageType.getValue());
        }
        outState.putBoolean(TEXT_HIGH_KEY, textHigh);
        super.onSaveInstanceState(outState);
    }

    /*
     * SUBSCRIBERS
     */
    @Subscribe
    public void onEventMessage(final UIEventMessage_SplashScreenUpdate uiEventMessage)
    {
        // Each subscriber only enqueues the event. Widget changes happen later, when
        // uiReadyToBeUpdated drains the queue.
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(final UIEventMessage_OneSecTimerFired uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void handleTryAgain(final UIEventMessage_FailedToLoad uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void handleTryAgain(final UIEventMessage_LocationUpdate uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    public void animateLogo()
    {
        // The animation is loaded with the application context from AppComponentHolder instead of
        // the fragment's context.
        Animation anim = AnimationUtils.loadAnimation(AppComponentHolder.getComponentDep().getAppContext(), AnimIds.animate_logo);
        logosGroup.startAnimation(anim);
    }

    /**
     * Maps the two error types to their message strings. Every other type gives -1, which
     * setLocationCheckErrorViewWidgets treats as "leave the current text".
     */
    public int getTextIdForMessage(final UIEvent uiEventMessage)
    {
        final UIEventMessageType uiEventMessageType = (UIEventMessageType) uiEventMessage.getUIEventType();
        switch (uiEventMessageType)
        {
            case SPLASH_SCREEN_ON_LOCATION_CHECK_ERROR:
                return StringIds.please_enable_location_se;

            case SPLASH_SCREEN_ON_LOCATION_MODE_ERROR:
                return StringIds.please_enable_locating_methods;

            default:
                return -1;
        }
    }

    private boolean isTextHigh()
    {
        return textHigh;
    }

    private void moveTextDown(final boolean shouldAnimate)
    {
        final DisplayMetrics displayMetrics = AppComponentHolder.getComponentDep().getResources().getDisplayMetrics();
        final int screenHeight = displayMetrics.heightPixels;
        // With pbase 1, a plain "%" fraction scales by screen height. For example, 10% on a 2000
        // px screen gives an offset of 200 px.
        final float fractionSize = AppComponentHolder.getComponentDep().getResources().getFraction(FractionIds.splash_text_anim_diffY, screenHeight, 1);

        // The animated path moves relatively, and only from the high position. Otherwise
        // translationY is set to the absolute offset, which also puts a freshly created view in
        // the low position.
        if (shouldAnimate && isTextHigh())
        {
            messageGroup.clearAnimation();
            messageGroup.animate()
                    .setStartDelay(0)
                    .setDuration(SPLASH_TEXT_ANIM_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .translationYBy(fractionSize)
                    .start();
        }
        else
        {
            messageGroup.setTranslationY(fractionSize);
        }
        textHigh = false;
    }

    private void moveTextUp(final boolean shouldAnimate)
    {
        final DisplayMetrics displayMetrics = AppComponentHolder.getComponentDep().getResources().getDisplayMetrics();
        final int screenHeight = displayMetrics.heightPixels;
        final float fractionSize = AppComponentHolder.getComponentDep().getResources().getFraction(FractionIds.splash_text_anim_diffY, screenHeight, 1);
        // The move up is animated only from the low position, after SPLASH_TEXT_ANIM_START_OFFSET.
        // Without animation the translation is left as it is and only textHigh changes.
        if (shouldAnimate && !isTextHigh())
        {
            messageGroup.clearAnimation();
            messageGroup.animate()
                    .setStartDelay(SPLASH_TEXT_ANIM_START_OFFSET)
                    .setDuration(SPLASH_TEXT_ANIM_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .translationYBy(-fractionSize)
                    .start();
        }
        textHigh = true;
    }

    private void setGamblingLocationAllowedWidgets()
    {
        // Only the spinner fades in. The button, image and text all fade out.
        setViewAlpha(progressSpinner, true);
        setViewAlpha(buttonSettings, false);
        setViewAlpha(switcher, false);
        setViewAlpha(textSwitcher, false);
    }

    private void setGamblingRestrictedWidgets(final boolean shouldAnimate)
    {
        setViewAlpha(progressSpinner, false);
        setViewAlpha(buttonSettings, false);
        setViewAlpha(switcher, true);
        setViewAlpha(textSwitcher, true);
        moveTextUp(shouldAnimate);
        setImageSwitcherImageResource(DrawableIds.gambling_restricted);
        // For a GooglePlay APK source, the template string is filled with a second string. Other
        // sources show a single fixed message.
        if(AppComponentHolder.getComponentDep().getClientConstantsInterface().isAPKSource(Store.GooglePlay))
        {
            setTextSwitcherText(StringIds.google_location_restriction_template, StringIds.google_location_restriction);
        }
        else
        {
            setTextSwitcherText(StringIds.we_believe_that_gambling_);
        }
    }

    private void setImageSwitcherImageResource(final int drawableResId)
    {
        switcher.setImageResource(drawableResId);
    }

    /**
     * Shows the error image and text, with a settings button that opens the location source
     * settings.
     */
    private void setLocationCheckErrorViewWidgets(final boolean shouldAnimate, final int textResId)
    {
        setViewAlpha(progressSpinner, false);
        setViewAlpha(buttonSettings, true);
        setViewAlpha(switcher, true);
        setViewAlpha(textSwitcher, true);
        moveTextUp(shouldAnimate);
        setImageSwitcherImageResource(DrawableIds.gambling_checker);
        if (textResId != -1)
        {
            setTextSwitcherText(textResId);
        }
        buttonSettings.setText(StringIds.go_to_settings);
        // The listener is set again here because the permission-error state swaps it for the
        // app-permissions action.
        buttonSettings.setOnClickListener(this::onClickSettingsButton);
    }

    private void setLocationCheckInProgressWidgets(final boolean shouldAnimate)
    {
        setViewAlpha(progressSpinner, true);
        setViewAlpha(buttonSettings, false);
        setViewAlpha(switcher, true);
        setViewAlpha(textSwitcher, true);
        // This is the only state that moves the text down, under the spinner.
        moveTextDown(shouldAnimate);
        setImageSwitcherImageResource(DrawableIds.location_checking);
        setTextSwitcherText(StringIds.we_need_to_check_your_loc);
    }

    private void setLocationPermissionErrorViewWidgets(final boolean shouldAnimate)
    {
        setViewAlpha(progressSpinner, false);
        setViewAlpha(buttonSettings, true);
        setViewAlpha(switcher, true);
        setViewAlpha(textSwitcher, true);
        moveTextUp(shouldAnimate);
        setImageSwitcherImageResource(DrawableIds.gambling_checker);
        setTextSwitcherText(StringIds.please_grant_location_permission);
        buttonSettings.setText(StringIds.go_to_app_permissions);
        // The same button now opens this app's details page.
        buttonSettings.setOnClickListener(this::onClickAppPermissionsButton);
    }

    public void setTextSwitcherText(final int resId)
    {
        final String text = getString(resId);
        // The new text is also announced to accessibility services.
        textSwitcher.setText(text);
        textSwitcher.announceForAccessibility(text);
    }

    public void setTextSwitcherText(final int templateResId, final int argumentResId)
    {
        // The argument string is resolved first and then substituted into the template's format
        // placeholder.
        final String text = getString(templateResId, getString(argumentResId));
        textSwitcher.setText(text);
        textSwitcher.announceForAccessibility(text);
    }

    /**
     * Fallback that opens the general settings screen.
     */
    private void startSettingsActivity()
    {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    private void startSettingsActivity(final String action)
    {
        final Intent intent = new Intent();
        intent.setAction(action);

        if(action.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        {
            // The details screen needs a "package:<applicationId>" data URI to know which app's
            // page to open.
            final Uri uri = Uri.fromParts(PACKAGE, AppComponentHolder.getComponentDep().getDynamicConstantsInterface().getApplicationId(), null);
            intent.setData(uri);
        }

        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // If no activity handles the requested action, the general settings screen is tried.
            // An ActivityNotFoundException from that second attempt is not caught.
            startSettingsActivity();
        }
    }

    /* START ANIMATIONS */
    public void setViewAlpha(final View view, final boolean visible)
    {
        final ViewPropertyAnimator viewPropertyAnimator;
        if (visible)
        {
            // On fade-in the view is shown when the animation starts, after FADE_IN_START_OFFSET.
            // On fade-out it stays visible until the alpha reaches 0 and is then hidden and
            // disabled.
            viewPropertyAnimator = view.animate().setStartDelay(FADE_IN_START_OFFSET).setDuration(FADE_IN_ANIM_DURATION).alpha(VIEW_ALPHA_VISIBLE).withStartAction(() -> showView(view));
        }
        else
        {
            viewPropertyAnimator = view.animate().setDuration(FADE_OUT_ANIM_DURATION).alpha(VIEW_ALPHA_INVISIBLE).withEndAction(() -> hideView(view));
        }
        viewPropertyAnimator.start();
    }

    public void splashScreenInitialised()
    {
        final UIEventMessage_SplashScreenUpdate uiEventMessage = new UIEventMessage_SplashScreenUpdate(UIEventMessageType.SPLASH_SCREEN_INITIALISED);
    }

    private void handleSplashScreenCompleted(final UIEvent uiEventMessage)
    {
        // Reality checks are restarted as soon as the event is drained. Removing the fragment
        // waits until this runnable reaches the front of the queue.
        AppComponentHolder.getComponentDep().getOrchestratorInterface().getAuthenticationProviderInterfaceLimited().restartRealityChecks();

        animationRunnables.add(new UiEventRunnable(uiEventMessage)
        {
            @Override
            public void run()
            {
                // The fragment is removed through the presentation layer using the same tag it was
                // added with.
                getPresentationLayer().removeSplashScreenFragment(getModuleTag());
                super.run();
            }
        });
    }

    /**
     * Drains every queued UI event. Most only queue a runnable; ONE_SECOND_TIMER_FIRED runs one of
     * them. The base class handles every event, including unmatched ones.
     */
    @Override
    public void uiReadyToBeUpdated()
    {
        while (hasUIEvents())
        {
            final UIEvent uiEventMessage = getUiEvent();
            final UIEventMessageType uiEventMessageType = (UIEventMessageType) uiEventMessage.getUIEventType();
            switch (uiEventMessageType)
            {
                case SPLASH_SCREEN_INITIAL_DISPLAY:
                {
                    // The logo animation starts immediately instead of going through
                    // animationRunnables.
                    animateLogo();
                    break;
                }
                case SPLASH_SCREEN_ON_GAMBLING_RESTRICTED:
                {
                    animateAsGamblingRestricted(uiEventMessage);
                    break;
                }
                case SPLASH_SCREEN_ON_LOCATION_CHECK_IN_PROGRESS:
                {
                    animateAsLocationCheckInProgress(uiEventMessage);
                    break;
                }
                case SPLASH_SCREEN_ON_LOCATION_ALLOWED:
                {
                    animateAsLocationAllowed(uiEventMessage);
                    break;
                }
                case SPLASH_SCREEN_ON_LOCATION_CHECK_ERROR:
                case SPLASH_SCREEN_ON_LOCATION_MODE_ERROR:
                {
                    animateAsLocationCheckError(uiEventMessage);
                    break;
                }
                case SPLASH_SCREEN_ON_LOCATION_PERMISSIONS_ERROR:
                {
                    animateAsLocationPermissionError(uiEventMessage);
                    break;
                }
                case SPLASH_SCREEN_COMPLETED:
                {
                    handleSplashScreenCompleted(uiEventMessage);
                    break;
                }
                case ONE_SECOND_TIMER_FIRED:
                {
                    // Each timer event releases at most one queued transition, which paces the
                    // widget changes.
                    processRunnablesQueue();
                    break;
                }
                case LOCATION_TIMEOUT_DISPLAY:
                {
                    // getPresentationLayer may return null, so it is checked before showing the
                    // timeout screen.
                    if (getPresentationLayer() != null)
                    {
                        getPresentationLayer().showLocationTimeOutScreen();
                    }

                    break;
                }
                case LOCATION_TIMEOUT_RETRY:
                case LOCATION_SERVICES_UPDATED:
                    splashScreenInitialised();
                    break;
                default:
                    break;
            }
            // Every event, including those handled above, is also passed to the base class.
            super.uiReadyToBeUpdated(uiEventMessage);
        }
    }

    @Override
    @SuppressLint("Deprecation")
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Clear existing children before the factories create new ones.
        switcher.removeAllViews();
        // ViewSwitcher accepts at most two children and throws IllegalStateException on a third,
        // and setFactory adds its children straight away.
        switcher.setFactory(this::createImageView);

        textSwitcher.removeAllViews();
        textSwitcher.setFactory(this::createTextView);
    }
}
