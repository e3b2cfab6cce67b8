package com.calbeza.component.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.calbeza.component.widgets.ComponentLifecycle

/**
 * This the base class for all of the compound views.
 *
 * Instances of this object will always assign the required default values.
 * @param context [context] the current context this view is attached to.
 */
abstract class RelativeLayoutViewBase @JvmOverloads constructor(
  context: Context,
  val attrs: AttributeSet? = null,
  val defStyleAttr: Int = 0,
  val defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), ComponentLifecycle,
  LifecycleObserver {

  /**
   * Get the [TypedArray] for all of the custom attributes.
   */
  private fun getTypedArray(): TypedArray? {
    return context.obtainStyledAttributes(attrs, styleableRes, defStyleAttr, defStyleRes)
  }

  /**
   * This method inflates the layout.
   */
  private fun inflate() {
    LayoutInflater.from(context).inflate(layoutId, this, true)

    onInflate()
  }

  /**
   * This is the base implementation of all of the compound views.
   */
  override fun initializeCustomView() {
    // Only a context that is itself a LifecycleOwner gets the observer. A wrapping context is not
    // unwrapped, so no pause or resume calls arrive.
    registerLifecycle()

    // inflate the custom view.
    inflate()

    // obtain the attributes if required.
    if (attrs != null) {
      // A view created without attributes runs neither obtain nor assign.
      getTypedArray()?.apply {
        obtain(this)
        // The array is recycled right after obtain, so obtain must copy out every value it needs.
        recycle()
      }

      assign()
    }
  }

  // ------------------------------------------------------------------------------------------- //
  // -- LifeCycle
  // ------------------------------------------------------------------------------------------- //
  /**
   * Add this [LifecycleObserver] to the lifecycle registry.
   */
  private fun registerLifecycle() {
    if (context is LifecycleOwner) {
      ((context as LifecycleOwner).lifecycle).addObserver(this)
    }
  }

  /**
   * Remove this [LifecycleObserver] from the lifecycle registry.
   */
  private fun unregisterLifecycle() {
    if (context is LifecycleOwner) {
      // This cast throws a ClassCastException when the owner's lifecycle is not a
      // LifecycleRegistry.
      val lifecycle = (context as LifecycleOwner).lifecycle as LifecycleRegistry
      lifecycle.removeObserver(this)
    }
  }

  /**
   * Listener which is triggered when the owner's lifecycle is destroyed.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun lifecycleOnDestroy() {
    unregisterLifecycle()
  }

  /**
   * Listener which is triggered when the owner's lifecycle is paused.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun lifecycleOnPause() {
    onPause()
  }

  /**
   * Listener which is triggered when the owner's lifecycle is resumed.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun lifecycleOnResume() {
    onResume()
  }

  /**
   * Listener which is triggered when the view is attached to the system window.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Attaching adds the observer again after an earlier detach.
    registerLifecycle()
  }

  /**
   * Listener which is triggered when the view is detached from the system window.
   */
  public override fun onDetachedFromWindow() {
    // Detaching also removes the observer. It is added again when the view is attached again.
    lifecycleOnDestroy()

    super.onDetachedFromWindow()
  }

}
