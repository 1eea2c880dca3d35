/*
 * Wraps one target object and implements many unrelated callback interfaces, with each member
 * casting target to the type it needs, so a member called on a wrapper built for another target
 * throws ClassCastException. Some members merge an array of SequenceableLoader children into one
 * composite loader. Others forward to a ContentInfo.Builder, a RecyclerLayoutManager, a
 * swipe-dismiss behaviour, a billing activity, audio renderers, a Crashlytics controller or a
 * leanback layout manager. Only toString, onAudioSinkReset and onAudioSinkError branch on kind;
 * every other member relies on the cast alone. The only state is the mutable target and the
 * companion's volatile instance slot.
 */
package app.util

import accessibility.ViewCommand
import actionmenu.MenuItemClickListener
import android.content.ClipData
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.ResultReceiver
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ActionMenuView
import androidx.collection.LruCache
import androidx.core.view.ViewCompat
import androidx.leanback.widget.p_2
import androidx.leanback.widget.y0_2
import audio.AudioEventTask
import audio.CodecAudioRenderer
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.manager.RequestManagerFragment
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import compat.ContentInfoApi31
import contentinfo.PlatformContentInfo
import crashlytics.CrashlyticsController
import crashlytics.TaskUtils
import crashlytics.UncaughtExceptionCallable
import dash.NtpTimeCallback
import display.DefaultDisplayListener
import flowinternal.SafeFlowCollector
import flowsource.FlowSource
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.EnumSet
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.MediaLog
import manager.RequestTreeNode
import menu.MenuBuilder
import menu.MenuCallback
import recycler.RecyclerLayoutManager
import recycler.RecyclerLayoutParams
import recycler.ViewBoundsCallback
import settings.SettingsProvider
import source.SequenceableLoader
import upstream.LoadErrorAction
import upstream.Loadable
import upstream.Loader
import upstream.LoaderCallback
import video.DisplayHelper
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper

// Shared callback implementation; what [target] holds and which members apply depend on [kind].
class WrappedDelegate : ViewCommand , SequenceableLoader , ViewBoundsCallback , RequestTreeNode , MenuCallback , LoaderCallback ,
    ObjectConstructor<Any> , DisplayHelper , MenuItemClickListener , Flow<Any?> , ContentInfoBuilder ,
    ActivityResultCallback<ActivityResult>
 {
    /**
     * Fixed at construction; only toString, onAudioSinkReset and onAudioSinkError read it, and the
     * ClipData constructor always sets 28.
     */
    val kind: Int
    /**
     * A var, so the object every member casts can be swapped after construction without changing
     * kind.
     */
    var target: Any?

    constructor (target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * kind 1 leaves target null; any other kind starts with an empty HashSet, which is the type
     * getSnapshot casts to.
     */
    constructor(
        kind: Int
    ) {
        this.kind = kind
        when (kind) {
            1 -> {
                target = null
            }
            else -> {
                target = java.util.HashSet<Any>()
            }
        }
    }

    /**
     * Creates a platform ContentInfo.Builder from the clip and source; setFlags, setLinkUri,
     * setExtras and build all cast target to that builder, so they work on wrappers made here or
     * given such a builder.
     */
    constructor(data: ClipData, source: Int) {
        this.kind = 28
        this.target = ContentInfoApi31.createBuilder(data, source)
    }

    private fun noOp() {

    }

    private fun noOpAlt() {

    }

    /**
     * Gson constructor for an empty EnumSet: target must be a ParameterizedType whose first
     * argument is a Class, e.g. EnumSet<Color> gives EnumSet.noneOf(Color::class.java); a raw
     * EnumSet or a wildcard or type-variable argument throws JsonIOException.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException(("Invalid EnumSet type: $type"))
        }
        val elementType = type.getActualTypeArguments().get(0)
        if (elementType !is Class<*>) {
            throw JsonIOException(("Invalid EnumSet type: $type"))
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }
    /**
     * Advances the children furthest behind, pass after pass, until a pass makes no progress, and
     * returns whether any pass did. Each pass takes the composite minimum from
     * getNextLoadPositionUs and continues a child that sits exactly at it or has a known position
     * not past positionUs.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var anyProgress = false
        var madeProgress: Boolean
        do {
            madeProgress = false
            val nextLoadPositionUs = getNextLoadPositionUs()
            // MIN_VALUE means no child has more to load, so the method returns the progress made
            // by earlier passes.
            if (nextLoadPositionUs == java.lang.Long.MIN_VALUE) {
                return anyProgress
            } else {
                val target = target as Array<SequenceableLoader>

                for (sourceStream in target) {
                    val loaderNextLoadPositionUs = sourceStream.getNextLoadPositionUs()
                    // Example: children at 5000, 8000 and MIN_VALUE with positionUs 6000 give a
                    // minimum of 5000, so only the first is continued; the second joins once
                    // positionUs reaches 8000.
                    if (loaderNextLoadPositionUs == nextLoadPositionUs || loaderNextLoadPositionUs != java.lang.Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs) {
                        madeProgress = madeProgress or sourceStream.continueLoading(positionUs)
                    }
                }
            }
            // A further pass is needed after progress because continuing children moves the
            // minimum.
            anyProgress = anyProgress or madeProgress
        } while (madeProgress)
        return anyProgress
    }
    /**
     * Cancellation is ignored; only completion and error lead to work in this wrapper.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {

    }
    /**
     * Passes the same position on to every child, in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val target = target as Array<SequenceableLoader>
        for (sampleStream in target) {
            sampleStream.reevaluateBuffer(positionUs)
        }
    }
    override fun setFlags(flags: Int) {
        ContentInfoApi31.setFlags(this.target as ContentInfo.Builder, flags)
    }

    /**
     * Accessibility dismiss: when the behaviour refuses the view, nothing changes and false is
     * returned.
     */
    override fun perform(view: View): Boolean {
        val swipeDismissBehavior = (this.target as SwipeDismissBehavior<*>)
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            val isLtr = (ViewCompat.getLayoutDirection(view) != ViewCompat.LAYOUT_DIRECTION_RTL)
            // True when c is 0 in a right-to-left layout or 1 in a left-to-right one; any other c
            // value, in either direction, sends the view right.
            val dismissToLeft = (swipeDismissBehavior.c == 0 && !isLtr || (swipeDismissBehavior.c == 1 && isLtr))
            // The view is shifted a full width, negative when dismissing to the left, and hidden
            // with alpha 0. It is not removed; the behaviour's listener is told of the dismissal.
            ViewCompat.offsetLeftAndRight(view, if (dismissToLeft) -view.width else view.width)
            view.alpha = 0.0f
            swipeDismissBehavior.listener?.onDismiss(view)
            return true
        } else {
            return false
        }
    }
    /**
     * Builds the platform ContentInfo and wraps it in PlatformContentInfo and then
     * ContentInfoWrapper.
     */
    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(PlatformContentInfo((this.target as ContentInfo.Builder).build()))
    }
    /**
     * Returns true at the first child that is loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (sampleStream in (this.target as Array<SequenceableLoader>)) {
            if (sampleStream.isLoading()) {
                return true
            }
        }
        return false
    }
    /**
     * A failed time sync is logged, the manifest is processed anyway with true, and the loader is
     * told not to retry.
     */
    override fun onLoadError(loadable: Loadable, error: IOException, errorCount: Int): LoadErrorAction {
        val dashMediaSource = (this.target as NtpTimeCallback).source
        MediaLog.logError("DashMediaSource", "Failed to resolve time offset.", error)
        dashMediaSource.processManifest(true)
        return Loader.DONT_RETRY
    }
    /**
     * Completion still takes the onLoadError path, with an IOException wrapping a
     * ConcurrentModificationException, unless MediaLog.ntpInitialized is true; it is read under
     * ntpLock, and onInitialized runs only when it is set.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val callback = (this.target as NtpTimeCallback)
        val initialized = synchronized(MediaLog.ntpLock) {
            MediaLog.ntpInitialized
        }
        if (!initialized) {
            val error = IOException(ConcurrentModificationException())
            val dashMediaSource = callback.source
            MediaLog.logError("DashMediaSource", "Failed to resolve time offset.", error)
            dashMediaSource.processManifest(true)
            return
        }
        callback.onInitialized()
    }
    /**
     * Relays the billing outcome to the stored ResultReceiver, when there is one, together with
     * the result intent's extras, and finishes the activity in every case.
     */
    override fun onActivityResult(result: ActivityResult) {
        val target1 = target as ProxyBillingActivityV2
        val data = result.data
        val resultCode = o1_2.b(data, "ProxyBillingActivityV2").a
        val resultReceiver: ResultReceiver? = target1.p
        if (resultReceiver != null) {
            resultReceiver.send(resultCode, data?.extras)
        }
        val activityResultCode = result.resultCode
        // -1 is Activity.RESULT_OK; a message is logged unless the activity result was OK and the
        // parsed code is 0.
        if (activityResultCode != -1 || resultCode != 0) {
            o1_2.e(
                "ProxyBillingActivityV2",
                ("Alternative billing only dialog finished with resultCode " + activityResultCode + " and billing's responseCode: " + resultCode))
        }
        target1.finish()
    }
    /**
     * Layout height minus bottom padding, e.g. 1920 - 48 = 1872; with getParentStart, the top
     * padding, it gives the vertical span inside the padding.
     */
    override fun getParentEnd(): Int {
        val layoutManager = target as RecyclerLayoutManager
        return layoutManager.layoutHeight - layoutManager.getPaddingBottom()
    }
    /**
     * Smallest next-load position among children that report one. MAX_VALUE seeds the search, and
     * if it is never lowered every child returned MIN_VALUE, or there are none, so MIN_VALUE is
     * returned. Example: 3000, MIN_VALUE and 7000 give 3000.
     */
    override fun getNextLoadPositionUs(): Long {
        var nextLoadPositionUs = java.lang.Long.MAX_VALUE

        for (sampleStream in (this.target as Array<SequenceableLoader>)) {
            val m = sampleStream.getNextLoadPositionUs()
            if (m != java.lang.Long.MIN_VALUE) {
                nextLoadPositionUs = nextLoadPositionUs.coerceAtMost(m)
            }
        }
        return if (nextLoadPositionUs == java.lang.Long.MAX_VALUE) java.lang.Long.MIN_VALUE else nextLoadPositionUs
    }
    override fun onMenuModeChange(menu: MenuBuilder) {

    }
    /**
     * Forwards to the ActionMenuView's D when it is non-null and returns its answer; otherwise the
     * item counts as unhandled.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = ((this.target) as ActionMenuView).D
        if (listener != null) {
            return listener.onMenuItemClick(item)
        }
        return false
    }
    override fun unregister() {

    }
    /**
     * Same minimum-over-children rule as getNextLoadPositionUs, applied to buffered positions; all
     * children at MIN_VALUE, or none at all, give MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var nextLoadPositionUs: Long = Long.MAX_VALUE
        for (sampleStream in this.target as Array<SequenceableLoader>) {
            val m = sampleStream.getBufferedPositionUs()
            if (m != java.lang.Long.MIN_VALUE) {
                nextLoadPositionUs = minOf(nextLoadPositionUs, m)
            }
        }
        return (if (nextLoadPositionUs == java.lang.Long.MAX_VALUE) java.lang.Long.MIN_VALUE else nextLoadPositionUs)
    }
    override fun getParentStart(): Int {
        return (this.target as RecyclerLayoutManager).getPaddingTop()
    }
    /**
     * Bottom of the decorated bounds plus the bottom margin, so decorations and margin both count.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return (target as RecyclerLayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    /**
     * Only kind 13 appends the target to the text; the cast allows a null target.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> super.toString() + "{fragment=" + (target as RequestManagerFragment?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Reports the current default display once, at registration; the listener is not stored, so
     * unregister has nothing to undo.
     */
    override fun register(listener: DefaultDisplayListener) {
        listener.onDefaultDisplayChanged((target as WindowManager).defaultDisplay)
    }

    /**
     * Decorated top minus top margin, e.g. a top of 100 and a margin of 8 give 92.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return (target as RecyclerLayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi31.setLinkUri(this.target as ContentInfo.Builder, uri)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi31.setExtras(this.target as ContentInfo.Builder, bundle)
    }

    override fun getChildAt(index: Int): View? {
        return (target as RecyclerLayoutManager).getChildAt(index)
    }

    /**
     * Runs the target FlowSource against a SafeFlowCollector bound to the caller's coroutine
     * context; releaseIntercepted is in finally, so it runs on completion, on exception and on
     * cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            (target as FlowSource).collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Places a created child for a p_2 layout manager. An edge of Int.MIN_VALUE or MAX_VALUE is
     * replaced by a value read from U's main axis, and which values are read depends on S.c.
     * Without S.c the item spans edge to edge + length, otherwise edge - length to edge: edge 200
     * and length 50 give 200..250 or 150..200.
     */
    fun layoutItem(item: Any, index: Int, length: Int, rowIndex: Int, edge: Int) {
        val layoutManager = target as p_2
        val windowAlignment = layoutManager.U
        val view = item as View
        var itemEdge = edge
        if (itemEdge == Integer.MIN_VALUE || itemEdge == Integer.MAX_VALUE) {
            if (!layoutManager.S.c) {
                itemEdge = (windowAlignment.i as y0_2).j
            } else {
                val mainAxis = windowAlignment.i as y0_2
                itemEdge = mainAxis.i - mainAxis.k
            }
        }
        val end: Int
        val start: Int
        if (!layoutManager.S.c) {
            end = length + itemEdge
            start = itemEdge
        } else {
            start = itemEdge - length
            end = itemEdge
        }
        val startSecondary = layoutManager.Z0(rowIndex) + (windowAlignment.j as y0_2).j - layoutManager.G
        val viewsStateBundle = layoutManager.Z
        // Saved child state is keyed by the index as a string and removed as it is restored, so it
        // is applied at most once.
        val childStates = viewsStateBundle.c as LruCache<String, SparseArray<Parcelable>>?
        if (childStates != null) {
            val key = Integer.toString(index)
            val savedState = childStates.remove(key)
            if (savedState != null) {
                view.restoreHierarchyState(savedState)
            }
        }
        layoutManager.e1(view, rowIndex, start, end, startSecondary)
        if (!layoutManager.t.g) {
            layoutManager.A1()
        }
        // The D handling below is skipped when the low two bits of z equal 1.
        if ((layoutManager.z and 3) != 1) {
            val pendingMove = layoutManager.D
            if (pendingMove != null) {
                val owner = pendingMove.u
                if (pendingMove.s) {
                    val moves = pendingMove.t
                    if (moves != 0) {
                        pendingMove.t = owner.k1(moves, true)
                    }
                }
                val pendingMoves = pendingMove.t
                if (pendingMoves == 0 || pendingMoves > 0 && owner.c1() ||
                    pendingMove.t < 0 && (owner.H() == 0 || owner.q.E(0) != null)
                ) {
                    pendingMove.a = owner.B
                    pendingMove.h()
                }
            }
        }
    }

    /**
     * Shifts the index by u to get an adapter position, gets the view from y, passes it to q.H
     * and, unless its params mark it removed, adds it at the end when append is set or at the
     * front otherwise. The view goes into item[0]; the result is W0 of the view when r is 0,
     * otherwise V0.
     */
    fun createItem(index: Int, append: Boolean, item: Array<Any?>, disappearingItem: Boolean): Int {
        val layoutManager = target as p_2
        val adapterPosition = index - layoutManager.u
        val view = layoutManager.y.d(adapterPosition)
        val layoutParams: RecyclerLayoutParams? = view.layoutParams as androidx.leanback.widget.m_2?
        layoutManager.q.H(view)
        // layoutParams must be non-null or this throws. Removed items are not added again, but
        // they are still returned in item[0] and measured.
        if (!layoutParams!!.isItemRemoved()) {
            if (disappearingItem) {
                if (append) {
                    layoutManager.b(view, -1, true)
                } else {
                    layoutManager.b(view, 0, true)
                }
            } else if (append) {
                layoutManager.b(view, -1, false)
            } else {
                layoutManager.b(view, 0, false)
            }
            // F of -1 leaves the view's visibility as it is; any other value is applied.
            val childVisibility = layoutManager.F
            if (childVisibility != -1) {
                view.visibility = childVisibility
            }
            val pendingMove = layoutManager.D
            if (pendingMove != null) {
                val owner = pendingMove.u
                if (!pendingMove.s) {
                    val moves = pendingMove.t
                    if (moves != 0) {
                        // The scan starts one step of Q past B, in the direction of t's sign, and
                        // moves by Q each turn until t reaches 0 or no view is found.
                        var position = if (moves > 0) owner.B + owner.Q else owner.B - owner.Q
                        var focusTarget: View? = null
                        while (pendingMove.t != 0) {
                            val candidate = pendingMove.b.r_3.s(position) ?: break
                            // A candidate counts only when it is VISIBLE (0) and, if R() holds,
                            // focusable; each one counted moves B to it and brings t one step
                            // toward zero, so t = -2 needs two such candidates.
                            if (candidate.visibility == 0 && (!owner.R() || candidate.hasFocusable())) {
                                owner.B = position
                                val remaining = pendingMove.t
                                if (remaining > 0) {
                                    pendingMove.t = remaining - 1
                                } else {
                                    pendingMove.t = remaining + 1
                                }
                                focusTarget = candidate
                            }
                            if (pendingMove.t > 0) {
                                position += owner.Q
                                continue
                            }
                            position -= owner.Q
                        }
                        if (focusTarget != null && owner.R()) {
                            // Bit 0x20 of z is set only for the requestFocus call and cleared
                            // right after it.
                            owner.z = owner.z or 0x20
                            focusTarget.requestFocus()
                            owner.z = owner.z and 0x20.inv()
                        }
                    }
                }
            }
            if (view.findFocus() != null) {
                view.layoutParams as androidx.leanback.widget.m_2
            }
            // With the low two bits not 1, S0 runs for the item at B when D is null. Otherwise,
            // with bit 4 clear, bit 0x10 chooses between an exact match on B and the first
            // focusable item at or after B, which becomes B and clears 0x10.
            val flags = layoutManager.z
            if ((flags and 3) != 1) {
                if (index == layoutManager.B && layoutManager.D == null) {
                    layoutManager.S0()
                }
            } else if ((flags and 4) == 0) {
                val pendingFocus = flags and 0x10
                if (pendingFocus == 0 && index == layoutManager.B) {
                    layoutManager.S0()
                } else if (pendingFocus != 0 && index >= layoutManager.B && view.hasFocusable()) {
                    layoutManager.B = index
                    layoutManager.z = layoutManager.z and 0x10.inv()
                    layoutManager.S0()
                }
            }
            layoutManager.g1(view)
        }
        item[0] = view
        if (layoutManager.r == 0) {
            return p_2.W0(view)
        }
        return p_2.V0(view)
    }

    /**
     * Takes the child at index minus u; when the low two bits of z are 1 it is passed to C0 with
     * its position from a.J, otherwise to w0.
     */
    fun relayoutView(index: Int) {
        val layoutManager = target as p_2
        val view = layoutManager.s(index - layoutManager.u)
        if ((layoutManager.z and 3) == 1) {
            layoutManager.C0(layoutManager.y, layoutManager.a.J(view), view)
            return
        }
        layoutManager.w0(view, layoutManager.y)
    }

    /**
     * kind 14 does nothing; other kinds need a CodecAudioRenderer target and send message 2 to the
     * wakeup listener's owner handler only when a listener is set.
     */
    fun onAudioSinkReset() {
        when (kind) {
            14 -> {
            }
            else -> {
                val wakeupListener = (target as CodecAudioRenderer).wakeupListener
                if (wakeupListener != null) {
                    wakeupListener.owner.handler.sendEmptyMessage(2)
                }
            }
        }
    }
    /**
     * Both branches log and then post an AudioEventTask of type 1 to the dispatcher's handler;
     * with no handler the error is only logged. They differ in log tag and in the target type: b_2
     * for kind 14, CodecAudioRenderer otherwise.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        when (kind) {
            14 -> {
                MediaLog.logError("DecoderAudioRenderer", "Audio sink error", audioSinkError)
                val eventDispatcher = (target as com.google.android.exoplayer2.ext.ffmpeg.b_2).r
                val handler = eventDispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(AudioEventTask(eventDispatcher, audioSinkError, 1))
                }
            }
            else -> {
                MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
                val eventDispatcher = (target as CodecAudioRenderer).eventDispatcher
                val handler = eventDispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(AudioEventTask(eventDispatcher, audioSinkError, 1))
                }
            }
        }
    }

    /**
     * Runs while holding the controller's lock: the callable is submitted to the background worker
     * and this thread blocks in awaitTask, so a second crashing thread waits until the first
     * finishes. Timeouts and other exceptions are logged, not rethrown; level 3 is Log.DEBUG.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = target as CrashlyticsController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(
                UncaughtExceptionCallable(controller, currentTimeMillis, throwable, thread, settingsProvider)
            )
            try {
                TaskUtils.awaitTask(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * t.b() shifted by u, the same offset that the view lookups by index subtract.
     */
    fun getEndIndex(): Int {
        val target = target as p_2
        return target.t.b() + target.u
    }
    /**
     * For the child at index minus u, returns s.b when bit 0x40000 of z is set, otherwise s.e.
     */
    fun getViewEdge(index: Int): Int {
        val layoutManager = target as p_2
        val view = layoutManager.s(index - layoutManager.u)
        if ((layoutManager.z and 0x40000) != 0) {
            return layoutManager.s.b(view)
        }
        return layoutManager.s.e(view)
    }
    /**
     * Needs the HashSet from the kind constructor. The result is an unmodifiable view, not a copy,
     * so it reflects later changes, and the lock covers only creating the wrapper.
     */
    fun getSnapshot(): Set<*> {
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<*>)
        }
    }
    /**
     * Fills the static Rect c0 through B instead of allocating one, then returns its width when r
     * is 0, otherwise its height.
     */
    fun getViewSize(index: Int): Int {
        val layoutManager = target as p_2
        val view = layoutManager.s(index - layoutManager.u)
        val bounds: Rect = p_2.c0
        layoutManager.B(bounds, view)
        if (layoutManager.r == 0) {
            return bounds.width()
        }
        return bounds.height()
    }

    /**
     * Volatile, so a write on one thread is seen by reads on others; nothing in this class assigns
     * it.
     */
    companion object {
        @Volatile
        var instance: WrappedDelegate? = null
    }
}
