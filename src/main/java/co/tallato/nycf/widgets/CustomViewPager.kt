/*
 * Wraps the view pager so swiping can be toggled at run time through a flag checked on every
 * touch.
 */
package co.tallato.nycf.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager{
    constructor(context: Context, attrs:AttributeSet ): super(context,attrs)

    var isPagingEnabled:Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Short-circuit skips the pager's own handling when disabled, leaving the event
        // unconsumed.
        return isPagingEnabled && super.onTouchEvent(event);
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event);
    }
}
