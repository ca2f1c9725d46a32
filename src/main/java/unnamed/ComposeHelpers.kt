package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.KeyEvent
import android.window.BackEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.json.JSONObject

abstract class ComposeHelpers {

    abstract fun provide(): n71

    companion object {
        @JvmField
        var primaryCache: h6? = null
        @JvmField
        var secondaryStore: n3? = null
        @JvmField
        var defaultConfig: nh? = null
        @JvmField
        var dispatcher: va0? = null

        @JvmStatic
        fun isSentinel(obj: Any?): Boolean = obj === st1.j

        @JvmStatic
        fun createForMode(mode: lk0, picker: () -> Any?): ci0? {
            val globalLazy = rn1.i
            return when (mode.ordinal) {
                0 -> pl1(picker)
                1 -> ma1().apply {
                    d = picker
                    e = globalLazy
                }
                2 -> pu1().apply {
                    d = picker
                    e = globalLazy
                }
                else -> {
                    // Ordinals outside 0 to 2 call xb.m() and yield null.
                    xb.m()
                    null
                }
            }
        }

        @JvmStatic
        fun createDefault(picker: () -> Any?): pl1 = pl1(picker)

        @JvmStatic
        fun computeOffsetDelta(
            change: ob0,
            orientation: zz0?,
            edge: nb0,
            consumed: Boolean
        ): Long {
            var effG = change.g
            if (orientation != null) {
                val main = when (edge.a) {
                    // edge.a of 1 takes the high 32 bits and 2 takes the low 32 bits. Any other
                    // value leaves effG unprojected. Example: high 3.0f, low 4.0f, edge.a 2 and
                    // Horizontal give high 4.0f, low 0f.
                    1 -> java.lang.Float.intBitsToFloat((effG shr 32).toInt())
                    2 -> java.lang.Float.intBitsToFloat((effG and 0xFFFFFFFFL).toInt())
                    else -> null
                }
                if (main != null) {
                    effG = if (orientation == zz0.Horizontal) {
                        (java.lang.Float.floatToRawIntBits(main).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                    } else {
                        (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(main).toLong() and 0xFFFFFFFFL)
                    }
                }
            }
            val raw = nx0.e(getOrientedPosition(change, orientation, edge), effG)
            // Unless consumed is set, a change whose i is true yields a zero delta.
            return if (consumed || !change.i) raw else 0L
        }

        @JvmStatic
        fun getOrientedPosition(change: ob0, orientation: zz0?, edge: nb0): Long {
            // A null orientation, or an edge.a other than 1 or 2, returns the position
            // unprojected.
            if (orientation == null) return change.c
            val t = when (edge.a) {
                1 -> java.lang.Float.intBitsToFloat((change.c shr 32).toInt())
                2 -> java.lang.Float.intBitsToFloat((change.c and 0xFFFFFFFFL).toInt())
                else -> return change.c
            }
            return if (orientation == zz0.Horizontal) {
                (java.lang.Float.floatToRawIntBits(t).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
            } else {
                (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(t).toLong() and 0xFFFFFFFFL)
            }
        }

        @JvmStatic
        fun fillNulls(destination: Array<Any?>, startIndex: Int, endIndex: Int) {
            // endIndex is exclusive. The loop does nothing when startIndex is not below endIndex.
            for (i in startIndex until endIndex) {
                destination[i] = null
            }
        }

        @JvmStatic
        fun parseStates(json: String?): Map<String, SymbolState> = try {
            // Null or malformed input lands in the catch. Any bad entry, such as an unknown state
            // name or a non-object value, drops the whole map, not just that entry.
            val source = json ?: ""
            val objStates = JSONObject(source)
            val keys = objStates.keys()
            val result = mutableMapOf<String, SymbolState>()
            for (k in keys.asSequence()) {
                val item = objStates.getJSONObject(k)
                val state = MatchStatus.valueOf(item.getString("state"))
                // Missing durationMs reads as 0 and missing detail as an empty string.
                val duration = item.optLong("durationMs")
                val detail = item.optString("detail")
                result[k] = SymbolState(state, duration, detail)
            }
            result
        } catch (t: Throwable) {
            emptyMap()
        }

        @JvmStatic
        fun statesToJson(map: Map<String, SymbolState>): JSONObject {
            val root = JSONObject()
            for ((key, info) in map) {
                root.put(
                    key,
                    JSONObject()
                        .put("state", info.status.name)
                        .put("durationMs", info.durationMs)
                        .put("detail", info.note)
                )
            }
            return root
        }

        @JvmStatic
        fun contentToString(
            collection: Array<Any?>,
            offset: Int,
            length: Int,
            placeholder: z?
        ): String {
            // Capacity allows for both brackets and about three characters per element. Only
            // entries from offset to offset + length - 1 are read.
            val sb = StringBuilder(2 + length * 3)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) sb.append(", ")
                val elem = collection[offset + i]
                // The placeholder is matched by identity, so a collection containing itself prints
                // a marker instead of recursing.
                if (elem === placeholder) sb.append("(this Collection)") else sb.append(elem)
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        fun fromBackEvent(event: BackEvent): jv0 {
            val x = event.touchX
            val y = event.touchY
            val progress = event.progress
            val side = event.swipeEdge
            // frameTimeMillis exists only from API 36. Older platforms store 0.
            val ts = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return jv0().apply {
                a = side
                b = progress
                c = x
                d = y
                e = ts
            }
        }

        @JvmStatic
        fun pointerIdToString(id: Long): String = "PointerId(value=$id)"

        @JvmStatic
        fun Toggle(value: Boolean, onValueChange: zt0, composer: UiComposer, flags: Int) {
            composer.X(-1112598792)
            // Change bits are computed only when the caller left the field at 0. Otherwise the
            // caller's bits are kept.
            var bitmask = if (flags and 6 == 0) {
                (if (composer.g(value)) 4 else 2) or flags
            } else {
                flags
            }
            if (flags and 0x30 == 0) {
                bitmask = bitmask or (if (composer.f(onValueChange)) 32 else 16)
            }
            if (composer.O(bitmask and 0x01, bitmask and 0x13 != 0x12)) {
                var holderSlot = composer.L()
                val empty = ComposerMarkers.empty
                if (holderSlot === empty) {
                    holderSlot = StateFactory.mutableStateOf(null)
                    composer.g0(holderSlot)
                }
                val holder = holderSlot as MutableStateHolder
                val targetBits = bitmask and 0x70
                // The effect is rebuilt when value changed (field 0x0E equal to 4) or when
                // onValueChange changed. The dispose object below depends only on onValueChange.
                val effectInvalid = (bitmask and 0x0E == 0x04) or (targetBits == 0x20)
                var effect = composer.L()
                if (effectInvalid || effect === empty) {
                    effect = b90(null, onValueChange, holder, value)
                    composer.g0(effect)
                }
                ComposeRuntime.launchedEffect(effect as (Any?, Any?) -> Any?, composer, value, onValueChange)
                val targetChanged = targetBits == 0x20
                var dispose = composer.L()
                if (targetChanged || dispose === empty) {
                    dispose = y80(0).apply {
                        e = holder
                        f = onValueChange
                    }
                    composer.g0(dispose)
                }
                ComposeRuntime.disposableEffect(onValueChange, dispose as (Any?) -> Any?, composer)
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                // Stores the original flags, not bitmask, so the next call derives its change bits
                // again.
                scope.updateBlock = z80().apply {
                    d = value
                    e = onValueChange
                    f = flags
                }
            }
        }

        @JvmStatic
        fun averageItemSize(state: yj0): Int {
            val lst = state.k
            // The empty check prevents a division by zero. Example: sizes 10, 11 and 12 with q 4
            // give 33 / 3 + 4 = 15. The division truncates.
            if (lst.isEmpty()) return 0
            var sum = 0
            val count = lst.size
            for (i in 0 until count) {
                sum += (lst[i] as zj0).p
            }
            return sum / lst.size + state.q
        }

        @JvmStatic
        fun createFloatHolder(initialValue: Float): jw {
            return jw().apply { a = initialValue }
        }

        @JvmStatic
        fun createLabel(labelKey: String): jc0 {
            return jc0(1).apply {
                f = labelKey
                b = aa0(1, null)
                c = aa0(0, null)
                d = aa0(1, null)
                e = aa0(0, null)
            }
        }

        /** Moves the primary range so that it stays consistent after the other range is removed. */
        @JvmStatic
        fun intersectRects(primary: Long, other: Long): Long {
            // Example for the tail-overlap case below: start 2 and end 8 against an other range of
            // 5 to 10 gives 2 to 5. A primary range wholly before other is returned unchanged.
            var start = fq1.g(primary)
            var end = fq1.f(primary)
            val otherStart = fq1.g(other)
            val primaryEnd = fq1.f(primary)
            // The ranges overlap only when each starts before the other ends, so ranges that
            // merely touch at one point take the disjoint branch.
            if (otherStart < primaryEnd && fq1.g(primary) < fq1.f(other)) {
                if (fq1.g(other) <= fq1.g(primary) && fq1.f(primary) <= fq1.f(other)) {
                    // Primary lies inside other, so it collapses to an empty range at other's
                    // start.
                    start = fq1.g(other)
                    end = start
                } else if (fq1.g(primary) <= fq1.g(other) && fq1.f(other) <= fq1.f(primary)) {
                    // Other lies inside primary, so only the end moves back, by fq1.e(other).
                    end -= fq1.e(other)
                } else if (start < fq1.f(other) && fq1.g(other) <= start) {
                    // Primary starts within other and ends after it, so start snaps to other's
                    // start and end moves back by fq1.e(other).
                    start = fq1.g(other)
                    end -= fq1.e(other)
                } else {
                    // Primary ends within other, so end is cut back to other's start.
                    end = fq1.g(other)
                }
            } else if (end > fq1.g(other)) {
                // Primary lies wholly after other, so both ends shift back by the same amount.
                start -= fq1.e(other)
                end -= fq1.e(other)
            }
            return ug1.b(start, end)
        }

        @JvmStatic
        fun buildNode(node: lh0, arg: Boolean): ie1 {
            var baseNode: ss0? = node.H.f
            var outer: ss0? = null
            // node.H.f must be non-null. The walk visits nodes whose f has bit 8 set and stops at
            // the first ge1 it finds.
            if (baseNode!!.g and 8 != 0) {
                outer@ while (baseNode != null) {
                    if (baseNode.f and 8 != 0) {
                        var current: ss0? = baseNode
                        var stack: vu0? = null
                        while (current != null) {
                            if (current is ge1) {
                                outer = current
                                break@outer
                            }
                            if (current.f and 8 != 0 && current is mt) {
                                var delegate: ss0? = current.s
                                var sub = 0
                                while (delegate != null) {
                                    if (delegate.f and 8 != 0) {
                                        sub++
                                        if (sub == 1) {
                                            current = delegate
                                        } else {
                                            // The stack is only created when a node has more than
                                            // one flagged delegate. All of them are kept, so no
                                            // branch is skipped.
                                            if (stack == null) stack = vu0(arrayOfNulls<ss0>(16))
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.i
                                }
                                // With exactly one flagged delegate, the walk descends into it
                                // directly and does not use the stack.
                                if (sub == 1) continue
                            }
                            current = om.L(stack)
                        }
                    }
                    if (baseNode.g and 8 == 0) break
                    baseNode = baseNode.i
                }
            }
            // Throws if the walk found no ge1.
            val owner = (outer as ge1 as ss0).d
            val state = node.w() ?: de1()
            return ie1(owner, arg, node, state)
        }

        @JvmStatic
        fun collectAsState(flowSource: fj1, container: UiComposer): MutableStateHolder {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flowSource
            val lifecycleOwner = container.j(AndroidLocals.lifecycleOwner) as LifecycleOwner
            val state = Lifecycle.State.STARTED
            val initialValue = flowSource.getValue()
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = state
            val context = l00.d
            keys[3] = context
            // Uses `or`, not `||`, so every check runs on each call and the composer sees the same
            // sequence of calls.
            val invalid = container.h(lifecycle) or container.d(state.ordinal) or
                    container.h(context) or container.h(flowSource)
            var pipeline = container.L()
            val empty = ComposerMarkers.empty
            if (invalid || pipeline === empty) {
                val created = o6(lifecycle, state, context, flowSource, null, 4)
                container.g0(created)
                pipeline = created
            }
            val producer = pipeline as (Any?, Any?) -> Any?
            var trigger = container.L()
            // The state is seeded with flowSource.getValue() only on the first call. Later values
            // come only through the effect.
            if (trigger === empty) {
                trigger = StateFactory.mutableStateOf(initialValue)
                container.g0(trigger)
            }
            val result = trigger as MutableStateHolder
            val effectDeps = keys.copyOf(4)
            val producerChanged = container.h(producer)
            var effect = container.L()
            if (producerChanged || effect === empty) {
                effect = zh1(producer, result, null, 1)
                container.g0(effect)
            }
            ComposeRuntime.launchedEffect(effect as (Any?, Any?) -> Any?, container, *effectDeps)
            return result
        }

        @JvmStatic
        fun combineAll(vararg holders: jc0): jc0 {
            val root = jc0(0)
            root.f = holders
            val depEnter = holders.size
            val slots = arrayOfNulls<aa0>(depEnter)
            // With no holders, all four slots wrap empty arrays.
            for (i in slots.indices) slots[i] = holders[i].b()
            val entArr = iw1(slots, 0)
            root.b = aa0(1, entArr)

            val blockSize = holders.size
            val acts = arrayOfNulls<aa0>(blockSize)
            for (i in acts.indices) acts[i] = holders[i].d()
            // root.c is built from each holder's d(), root.d from c(), and root.e from a(). The
            // pairing is crossed on purpose here, so keep it when editing.
            root.c = aa0(0, z90(acts, 0))

            val blockSize1 = holders.size
            val eNt = arrayOfNulls<aa0>(blockSize1)
            for (i in eNt.indices) eNt[i] = holders[i].c()
            val sgArr = iw1(eNt, 1)
            root.d = aa0(1, sgArr)

            val blockSize2 = holders.size
            val qNt = arrayOfNulls<aa0>(blockSize2)
            for (i in qNt.indices) qNt[i] = holders[i].a()
            root.e = aa0(0, z90(qNt, 1))
            return root
        }

        @JvmStatic
        fun createDefaultConfig(context: Context): e40 {
            context.applicationContext
            val level = v40.a.a(context)
            val builderObj = d6().apply { a = level }
            val mainDispatcher = f40.a
            val logger = i40.a
            val baseScope = pv.a
            xm.c(mn.R(logger, baseScope).i(l00.d).i(tk1(null)))
            val stateManager = ax1(23, false).apply { e = m40(17) }
            return e40().apply {
                a = builderObj
                b = mainDispatcher
                c = stateManager
            }
        }

        @JvmStatic
        fun SettingsScreen(
            actions: Float,
            viewModel: ViewModelHolder?,
            config: SettingsViewModel?,
            composer: UiComposer,
            flags1: Int
        ) {
            composer.X(-1170847873)
            // The 4/2 bits record whether topPadding changed. Example: a changed topPadding (4)
            // reaches the callee as 4 shl 3 = 0x20 in its second-parameter field.
            val bitmask = flags1 or (if (composer.c(actions)) 4 else 2) or 0x90
            var vm: ViewModelHolder?
            var settingsVm: SettingsViewModel?

            if (composer.O(bitmask and 0x01, bitmask and 0x93 != 0x92)) {
                composer.T()
                val contentFlags: Int
                // When bit 0 of changed is set and defaultsInvalid() is false, the passed viewModel
                // and config are reused. They must be non-null, or the `!!` below throws.
                if (flags1 and 0x01 != 0 && !composer.y()) {
                    composer.R()
                    contentFlags = bitmask and 0x3f0.inv()
                    vm = viewModel
                    settingsVm = config
                } else {
                    val owner = ViewModelLocals.current(composer)
                    if (owner == null) {
                        xb.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = owner.defaultExtras()
                    vm = ViewModels.viewModel(ViewModelHolder::class, owner, extras, composer) as ViewModelHolder
                    val otherOwner = ViewModelLocals.current(composer)
                    if (otherOwner == null) {
                        xb.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val otherExtras = otherOwner.defaultExtras()
                    settingsVm = ViewModels.viewModel(SettingsViewModel::class, otherOwner, otherExtras, composer) as SettingsViewModel
                    contentFlags = bitmask and 0x3f0.inv()
                }
                composer.q()
                val context = composer.j(y4.b) as Context
                val contextChanged = composer.f(context)
                var prefsSlot = composer.L()
                val empty = ComposerMarkers.empty
                // A new PreferenceStore is fetched only when the context changes.
                if (contextChanged || prefsSlot === empty) {
                    prefsSlot = PreferenceStore.getInstance(context)
                    composer.g0(prefsSlot)
                }
                val prefsHelper = prefsSlot as PreferenceStore
                val prefsPrimary = collectAsState(prefsHelper.themeMode, composer)
                val prefsSecondary = collectAsState(prefsHelper.accentState, composer)
                val vmState = collectAsState(vm!!.stateFlow, composer)
                val configPrimary = collectAsState(settingsVm!!.primaryFlow, composer)
                val configSecondary = collectAsState(settingsVm.secondaryFlow, composer)
                var listSlot = composer.L()
                // The list is built once and kept for the life of this slot.
                if (listSlot === empty) {
                    listSlot = mj.t0(yr.g)
                    composer.g0(listSlot)
                }
                val items = listSlot as List<*>
                val contentInvalid = composer.f(vmState) or composer.h(vm) or composer.h(items) or
                        composer.f(prefsPrimary) or composer.h(prefsHelper) or composer.f(prefsSecondary) or
                        composer.f(configPrimary) or composer.h(settingsVm) or composer.f(configSecondary) or
                        composer.h(context)
                var content = composer.L()
                if (contentInvalid || content === empty) {
                    content = lf1().apply {
                        d = vm
                        e = vmState
                        f = items
                        g = prefsHelper
                        h = prefsPrimary
                        i = prefsSecondary
                        j = settingsVm
                        k = configPrimary
                        l = configSecondary
                        m = context
                    }
                    composer.g0(content)
                }
                st1.h("设置", actions, null, null, content as (Any?) -> Any?, composer, contentFlags shl 3 and 0x70 or 6, 12)
            } else {
                composer.R()
                vm = viewModel
                settingsVm = config
            }

            val scope = composer.r()
            if (scope != null) {
                scope.updateBlock = ff(2).apply {
                    e = actions
                    f = vm
                    g = settingsVm
                }
            }
        }

        @JvmStatic
        fun equalsLong(l: Long, other: Long): Boolean = l == other

        @JvmStatic
        fun keyToId(value: KeyEvent): Long = om.c(value.keyCode)

        @JvmStatic
        fun adjustLineForOffset(layout: Layout, offset: Int, flag2: Boolean): Int {
            if (offset <= 0) return 0
            // An offset at or past the text end maps to the last line.
            if (offset >= layout.text.length) return layout.lineCount - 1

            val baseLine = layout.getLineForOffset(offset)
            val start = layout.getLineStart(baseLine)
            val enB = layout.getLineEnd(baseLine)
            return when {
                start == offset && flag2 -> baseLine - 1
                start == offset && !flag2 -> baseLine
                enB == offset && !flag2 -> baseLine + 1
                else -> baseLine
            }
        }

        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle? =
            bundle.getBundle(key) ?: run {
                xb.o(
                    "No valid saved state was found for the key '" +
                            key +
                            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
                null
            }

        @JvmStatic
        fun toSegmentOrNull(candidate: Any?): gd1? {
            if (candidate !== st1.j) {
                // Any other value, null included, must be a gd1 or the cast throws.
                return candidate as gd1
            }
            xb.f("Does not contain segment")
            return null
        }

        @JvmStatic
        fun trackVelocity(
            state: oh1,
            change: ob0,
            orientation: zz0?,
            edge: nb0,
            decayState: wk,
            offset: Long
        ) {
            val decay = decayState.b as iu0

            var x = java.lang.Float.intBitsToFloat((change.c shr 32).toInt())
            var y = java.lang.Float.intBitsToFloat((change.c and 0xFFFFFFFFL).toInt())

            // A down-only change restarts the ring write index at 0 and does not add to the
            // buffer.
            if (isDownOnly(change)) {
                decayState.a = 0
                decay.d()
            }
            if (!isUpOnly(change) && !isDownOnly(change)) {
                // keep the last three positions in a ring buffer
                if (decay.b == 3) {
                    // Once three entries are stored, the oldest slot is overwritten at the write
                    // index. Otherwise the change is appended.
                    decay.n(decayState.a++, change)
                } else {
                    decay.a(change)
                }
                if (decayState.a == 3) decayState.a = 0

                // average the stored positions
                val buf = decay.a
                val bufSize = decay.b
                var sumX = 0f
                for (i in 0 until bufSize) {
                    sumX += java.lang.Float.intBitsToFloat(((buf[i] as ob0).c shr 32).toInt())
                }
                // The count is never 0 here, because this branch has just stored a change.
                // Example: stored x values 1, 2 and 6 average to 3.
                val count = decay.b
                x = sumX / count
                val bufY = decay.a
                var sumY = 0f
                for (i in 0 until count) {
                    sumY += java.lang.Float.intBitsToFloat(((bufY[i] as ob0).c and 0xFFFFFFFFL).toInt())
                }
                y = sumY / decay.b
            }

            var localOffset = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
            // mask to orientation axis
            if (orientation != null) {
                val axis = when (edge.a) {
                    1 -> java.lang.Float.intBitsToFloat((localOffset shr 32).toInt())
                    2 -> java.lang.Float.intBitsToFloat((localOffset and 0xFFFFFFFFL).toInt())
                    else -> {
                        (state.e as ht).a(change.b, nx0.f(localOffset, offset))
                        return
                    }
                }
                localOffset = if (orientation == zz0.Horizontal) {
                    (java.lang.Float.floatToRawIntBits(axis).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                } else {
                    (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(axis).toLong() and 0xFFFFFFFFL)
                }
            }
            (state.e as ht).a(change.b, nx0.f(localOffset, offset))
        }

        @JvmStatic
        fun isDownOnly(change: ob0): Boolean =
            !change.h && change.d

        @JvmStatic
        fun isUpOnly(change: ob0): Boolean =
            change.h && !change.d

        /** Waits for a matching event whose changes all pass the check and returns its first change. */
        @JvmStatic
        suspend fun awaitMainResult(scope: dl1): Any? {
            while (true) {
                val event = scope.b(h41.Main) as g41
                val type = event.d
                val changes = event.a as List<*>
                // Events with neither bit of 0x42 set are skipped, and the loop waits for the next
                // one.
                if (type and 0x42 != 0) {
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            // If the event matches but changes is empty, this runs at once and
                            // changes[0] throws.
                            return changes[0]
                        }
                        if (!zm.p(changes[i] as n41)) {
                            break
                        }
                        i++
                    }
                }
            }
        }

        /** Binary search over entries sorted by key. */
        @JvmStatic
        fun searchIndex(key: Int, vector: vu0): Int {
            // An empty vector gives high -1 and skips the loop, so the result is 0. A missing key
            // does not give -1; the result is a neighbouring index. Example: keys 10, 20, 30 and
            // key 25 give 1, the entry just below the key.
            var high = vector.f - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val items = vector.d
                val value = (items[mid] as ce0).a
                if (value == key) {
                    return mid
                }
                if (value >= key) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // Returns mid early when the key falls between items[mid] and the next entry.
                if (key < (items[low] as ce0).a) {
                    return mid
                }
            }
            return low
        }

        @JvmStatic
        fun minScaleRatio(l: Long, r: Long): Float {
            val leftX = java.lang.Float.intBitsToFloat(l.shr(32).toInt())
            val leftY = java.lang.Float.intBitsToFloat(l.and(0xFFFFFFFFL).toInt())
            val rightX = java.lang.Float.intBitsToFloat(r.shr(32).toInt())
            val rightY = java.lang.Float.intBitsToFloat(r.and(0xFFFFFFFFL).toInt())
            // Takes the smaller of the per-axis ratios right / left. Example: left (100, 50) and
            // right (200, 75) give min(2, 1.5) = 1.5. A zero in left gives infinity or NaN.
            return Math.min(rightX / leftX, rightY / leftY)
        }

        @JvmStatic
        fun isPointInBounds(node: pw, l: Long): Boolean {
            if (!node.d.q) return false
            val targetOffset = om.X(node).H.c.let { coordinator ->
                if (!coordinator.V.q) return false
                coordinator.a0(0L)
            }
            val sx = java.lang.Float.intBitsToFloat(targetOffset.shr(32).toInt())
            val sy = java.lang.Float.intBitsToFloat(targetOffset.and(0xFFFFFFFFL).toInt())
            // the size is stored as two packed ints
            val w = node.u.shr(32).toInt() + sx
            val h = node.u.and(0xFFFFFFFFL).toInt() + sy
            val px = java.lang.Float.intBitsToFloat(l.shr(32).toInt())
            val py = java.lang.Float.intBitsToFloat(l.and(0xFFFFFFFFL).toInt())
            // Both edges are inclusive. w and h are the right and bottom edges, not the size.
            return px in sx..w && py in sy..h
        }

        @JvmStatic
        fun currentValueOf(node: kn, local: CompositionKey): Any? {
            if (!(node as ss0).d.q) {
                cc0.b("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val locals = om.X(node).D as LocalMap
            return zl.I(locals, local)
        }

        @JvmStatic
        fun parseSnapshot(raw: String?, strict: Boolean): DexArtifact? {
            if (raw == null) return null
            return try {
                if (raw.isBlank()) return null
                val rootJson = JSONObject(raw)
                val version = rootJson.getInt("schemaVersion")
                // Only schema version 7 is accepted. Any other version yields null.
                if (version != DexArtifact.SCHEMA_VERSION) return null

                val apk = ApkInfo(
                    requireNotNull(rootJson.getString("apkPath")),
                    rootJson.getLong("appVersionCode"),
                    rootJson.getLong("apkLastModified"),
                    rootJson.getLong("apkLength")
                )
                if (!apk.isValid()) return null

                val symbolsObj = rootJson.getJSONObject("symbols")
                // Round-trips through parseStates, so a bad states object does not throw here. It
                // becomes an empty map and fails the per-symbol check below.
                val statesObj = parseStates(rootJson.getJSONObject("states").toString())
                // every known symbol needs a state, and only matched states may carry a non-blank symbol
                for (item in SymbolSet().entries()) {
                    val name = item.id
                    if (!(symbolsObj.opt(name) is String && statesObj[name] != null)) return null
                    val hasSymbol = statesObj[name]?.status == MatchStatus.MATCHED
                    val hasText = !symbolsObj.getString(name).isBlank()
                    // A symbol is accepted when it is MATCHED with non-blank text, or not MATCHED
                    // with blank text.
                    if (hasSymbol != hasText) return null
                }
                val registry = SymbolSet.parse(symbolsObj)

                val result = DexScanResult(
                    registry,
                    statesObj,
                    rootJson.optString("error").takeIf { !it.isBlank() }
                )
                val id = rootJson.getString("id")
                // In strict mode an incomplete scan result rejects the whole snapshot.
                if (strict && !result.isComplete()) return null

                if (id.isBlank()) return null
                DexArtifact(apk, result, id)
            } catch (t: Throwable) {
                null
            }
        }

        @JvmStatic
        fun getLocalStateHolder(composer: UiComposer): bk =
            composer.j(ck.a) as bk

        @JvmStatic
        fun getLocalOwner(composer: UiComposer): nq1 =
            composer.j(oq1.a) as nq1

        @JvmStatic
        fun keyActionType(value: KeyEvent): Int =
            when (value.action) {
                // ACTION_DOWN maps to 2 and ACTION_UP to 1. Any other action, such as
                // ACTION_MULTIPLE, maps to 0.
                0 -> 2
                1 -> 1
                else -> 0
            }
    }
}
