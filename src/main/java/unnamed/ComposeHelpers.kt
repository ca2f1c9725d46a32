/*
 * Collects static helpers on the companion object: lazy-holder creation, pointer-position
 * projection and smoothing, JSON round-tripping and validation of symbol scan snapshots,
 * text-range and line arithmetic, and Compose-style composables driven through a UiComposer.
 * Points, offsets and sizes travel as one Long holding two 32-bit halves, with the high half as x
 * and the low half as y, usually float bits. The composables follow one protocol: compute a change
 * bitmask from the caller's flags, decide via shouldExecute whether to run or skip, read
 * remembered slots in a fixed order, and register a restart block after endRestartGroup. None of
 * the methods here read the four mutable companion fields.
 */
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

    abstract fun provide(): ProvidedHelper

    companion object {
        /**
         * Global, nullable, mutable slots that start as null; as plain static fields they carry no
         * synchronization, so callers null-check them before use.
         */
        @JvmField
        var primaryCache: PrimaryCache? = null
        @JvmField
        var secondaryStore: SecondaryStore? = null
        @JvmField
        var defaultConfig: HelperConfig? = null
        @JvmField
        var dispatcher: HelperDispatcher? = null

        /**
         * Uses identity (===), so an object that merely equals ScreenParts.noValue is not treated
         * as the sentinel.
         */
        @JvmStatic
        fun isSentinel(obj: Any?): Boolean = obj === ScreenParts.noValue

        @JvmStatic
        fun createForMode(mode: LazyThreadSafetyMode, picker: () -> Any?): LazyRef? {
            val globalLazy = Uninitialized.VALUE
            // In Kotlin's LazyThreadSafetyMode the ordinals 0, 1 and 2 are SYNCHRONIZED,
            // PUBLICATION and NONE, which map here to SynchronizedLazy, PublicationLazy and
            // UnsafeLazy.
            return when (mode.ordinal) {
                0 -> SynchronizedLazy(picker)
                // The publication and unsafe holders get the shared Uninitialized.VALUE marker as
                // their starting value instead of null, so a null computed by picker stays
                // distinct from the not-yet-computed state.
                1 -> PublicationLazy().apply {
                    initializer = picker
                    e = globalLazy
                }
                2 -> UnsafeLazy().apply {
                    initializer = picker
                    value = globalLazy
                }
                else -> {
                    // Ordinals outside 0 to 2 call Errors.noWhenBranchMatched() and yield null.
                    Errors.noWhenBranchMatched()
                    null
                }
            }
        }

        /**
         * Gives the same holder type as createForMode with SYNCHRONIZED, without the mode switch.
         */
        @JvmStatic
        fun createDefault(picker: () -> Any?): SynchronizedLazy = SynchronizedLazy(picker)

        @JvmStatic
        fun computeOffsetDelta(
            change: PointerInputChange,
            orientation: ScrollAxis?,
            edge: OffsetAxis,
            consumed: Boolean
        ): Long {
            // Starts from the packed previous position. When the orientation is known it is
            // rebuilt with the same projection getOrientedPosition applies to the current
            // position, so the subtraction below compares like with like.
            var previous = change.previousPosition
            if (orientation != null) {
                val main = when (edge.axis) {
                    // edge.axis of 1 takes the high 32 bits and 2 takes the low 32 bits. Any other
                    // value leaves previous unprojected. Example: high 3.0f, low 4.0f, edge.axis 2 and
                    // Horizontal give high 4.0f, low 0f.
                    1 -> java.lang.Float.intBitsToFloat((previous shr 32).toInt())
                    2 -> java.lang.Float.intBitsToFloat((previous and 0xFFFFFFFFL).toInt())
                    else -> null
                }
                if (main != null) {
                    previous = if (orientation == ScrollAxis.Horizontal) {
                        (java.lang.Float.floatToRawIntBits(main).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                    } else {
                        (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(main).toLong() and 0xFFFFFFFFL)
                    }
                }
            }
            // Offset.minus subtracts the two packed offsets. Because both operands are projected,
            // the delta has a zero component on the axis that orientation does not name.
            val raw = Offset.minus(getOrientedPosition(change, orientation, edge), previous)
            // The delta is kept when the caller accepts consumed changes or the change is not yet
            // consumed. Otherwise the result is 0L, whose halves are both 0f bit patterns.
            // Example: consumed false and change.isConsumed true give 0L.
            return if (consumed || !change.isConsumed) raw else 0L
        }

        @JvmStatic
        fun getOrientedPosition(change: PointerInputChange, orientation: ScrollAxis?, edge: OffsetAxis): Long {
            // A null orientation, or an edge.axis other than 1 or 2, returns the position
            // unprojected.
            if (orientation == null) return change.position
            // Reads one float component of the position, chosen by edge.axis, then packs it onto
            // the orientation's axis with the other half zeroed. Example: position (3f, 4f),
            // edge.axis 1 and Vertical give (0f, 3f).
            val axis = when (edge.axis) {
                1 -> java.lang.Float.intBitsToFloat((change.position shr 32).toInt())
                2 -> java.lang.Float.intBitsToFloat((change.position and 0xFFFFFFFFL).toInt())
                else -> return change.position
            }
            return if (orientation == ScrollAxis.Horizontal) {
                (java.lang.Float.floatToRawIntBits(axis).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
            } else {
                (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(axis).toLong() and 0xFFFFFFFFL)
            }
        }

        @JvmStatic
        fun fillNulls(destination: Array<Any?>, startIndex: Int, endIndex: Int) {
            // The range is half-open: endIndex is excluded, startIndex >= endIndex writes nothing,
            // and indices outside the array throw ArrayIndexOutOfBoundsException.
            for (i in startIndex until endIndex) {
                destination[i] = null
            }
        }

        @JvmStatic
        fun parseStates(json: String?): Map<String, SymbolState> = try {
            // A null json is replaced before parsing. A malformed document is not handled here; it
            // falls through to the catch below.
            val source = json ?: ""
            val objStates = JSONObject(source)
            val keys = objStates.keys()
            val result = mutableMapOf<String, SymbolState>()
            for (k in keys.asSequence()) {
                // Each top-level key maps to an object with state, durationMs and detail. A value
                // that is not an object makes getJSONObject throw, and the catch then discards the
                // whole map rather than keeping the entries already read.
                val item = objStates.getJSONObject(k)
                // valueOf is exact and case-sensitive; a name that is not a MatchStatus constant
                // throws IllegalArgumentException and, through the catch, empties the result.
                val state = MatchStatus.valueOf(item.getString("state"))
                // optLong and optString do not throw on a missing key; they fall back to 0 and an
                // empty string, so only the state field is mandatory per entry.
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
            // Produces the inverse of parseStates: status is written by its enum name under state,
            // and note under detail, so parseStates(statesToJson(m).toString()) reads back the
            // same keys.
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
            placeholder: PrintableCollection?
        ): String {
            // The capacity is only a starting size guess; StringBuilder grows as needed. Example:
            // offset 1 and length 2 over [x, a, b] give "[a, b]", and length 0 gives "[]".
            val sb = StringBuilder(2 + length * 3)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) sb.append(", ")
                val elem = collection[offset + i]
                // Elements are compared by identity with placeholder and printed with the fixed
                // text instead of their own toString. A null element appends "null", as
                // StringBuilder.append(Any?) does.
                if (elem === placeholder) sb.append("(this Collection)") else sb.append(elem)
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        fun fromBackEvent(event: BackEvent): BackEventCompat {
            val x = event.touchX
            val y = event.touchY
            val progress = event.progress
            val side = event.swipeEdge
            // frameTimeMillis is read only on API level 36 and above; older devices report 0L, so
            // callers must not treat 0 as a real frame time.
            val ts = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return BackEventCompat().apply {
                swipeEdge = side
                this.progress = progress
                touchX = x
                touchY = y
                frameTimeMillis = ts
            }
        }

        @JvmStatic
        fun pointerIdToString(id: Long): String = "PointerId(value=$id)"

        @JvmStatic
        fun Toggle(value: Boolean, onValueChange: ToggleListener, composer: UiComposer, flags: Int) {
            // Opens the restart group that endRestartGroup closes below; every exit from this
            // method passes through both calls.
            composer.startRestartGroup(-1112598792)
            // Bits 1 to 3 hold the value parameter's change state and bits 4 to 6 the listener's.
            // A zero field means the caller did not know, so the composer is asked: 4 means
            // changed and 2 unchanged, and 32 and 16 are the same codes shifted to the listener's
            // field.
            var bitmask = if (flags and 6 == 0) {
                (if (composer.changed(value)) 4 else 2) or flags
            } else {
                flags
            }
            if (flags and 0x30 == 0) {
                bitmask = bitmask or (if (composer.changed(onValueChange)) 32 else 16)
            }
            // Running is required when bit 0 is set or when the fields are not both the unchanged
            // code. Example: flags 0 with only value changed gives 4 or 16 = 0x14, and 0x14 and
            // 0x13 = 0x10, which is not 0x12, so it runs. Both unchanged give 0x12, which may
            // skip.
            if (composer.shouldExecute(bitmask and 0x01, bitmask and 0x13 != 0x12)) {
                // Each rememberedValue call returns the next slot, so the holder, the effect and
                // the dispose slots must be read in this same order on every composition.
                var holderSlot = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (holderSlot === empty) {
                    holderSlot = StateFactory.mutableStateOf(null)
                    composer.updateRememberedValue(holderSlot)
                }
                val holder = holderSlot as MutableStateHolder
                val targetBits = bitmask and 0x70
                // The effect is rebuilt when the value field holds the changed code (4) or the
                // listener changed (0x20). Example: 0x14 and 0x0E = 0x04, so it is rebuilt.
                val effectInvalid = (bitmask and 0x0E == 0x04) or (targetBits == 0x20)
                var effect = composer.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = ToggleEffect(null, onValueChange, holder, value)
                    composer.updateRememberedValue(effect)
                }
                // The effect is keyed on value and onValueChange, so a change to either relaunches
                // it.
                ComposeRuntime.launchedEffect(effect as (Any?, Any?) -> Any?, composer, value, onValueChange)
                val targetChanged = targetBits == 0x20
                var dispose = composer.rememberedValue()
                // Unlike the launched effect, the dispose callback is rebuilt only when the
                // listener changes, not when the value does.
                if (targetChanged || dispose === empty) {
                    dispose = ToggleDisposeEffect(0).apply {
                        this.holder = holder
                        this.onValueChange = onValueChange
                    }
                    composer.updateRememberedValue(dispose)
                }
                ComposeRuntime.disposableEffect(onValueChange, dispose as (Any?) -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block captures the caller's original flags, not the computed bitmask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleRestart().apply {
                    this.value = value
                    this.onValueChange = onValueChange
                    this.flags = flags
                }
            }
        }

        @JvmStatic
        fun averageItemSize(state: LazyListLayoutInfo): Int {
            val items = state.visibleItemsInfo
            // With no visible items the result is 0, and the spacing is not added.
            if (items.isEmpty()) return 0
            var sum = 0
            val count = items.size
            for (i in 0 until count) {
                // Each entry must be a LazyListItemInfo or the cast throws.
                sum += (items[i] as LazyListItemInfo).size
            }
            // Integer division truncates before spacing is added. Example: sizes 10 and 11 with
            // spacing 4 give 21 / 2 = 10, plus 4 = 14.
            return sum / items.size + state.mainAxisItemSpacing
        }

        @JvmStatic
        fun createFloatHolder(initialValue: Float): MutableFloatValue {
            return MutableFloatValue(initialValue)
        }

        @JvmStatic
        fun createLabel(labelKey: String): LabeledSides {
            // The left and right slots get flag 1 and the top and bottom slots flag 0, the same
            // pattern combineAll uses for its combined sides. All four start with null content.
            return LabeledSides(1).apply {
                source = labelKey
                left = SideSlot(1, null)
                top = SideSlot(0, null)
                right = SideSlot(1, null)
                bottom = SideSlot(0, null)
            }
        }

        /** Moves the primary range so that it stays consistent after the other range is removed. */
        @JvmStatic
        fun intersectRects(primary: Long, other: Long): Long {
            var start = PackedRange.min(primary)
            var end = PackedRange.max(primary)
            val otherStart = PackedRange.min(other)
            val primaryEnd = PackedRange.max(primary)
            // The overlap test is strict, so ranges that only touch count as disjoint. Example:
            // primary [4, 6) and other [2, 4) skip this block.
            if (otherStart < primaryEnd && PackedRange.min(primary) < PackedRange.max(other)) {
                // When other covers all of primary, primary collapses to an empty range at other's
                // start. Example: primary [3, 5) and other [2, 6) give [2, 2).
                if (PackedRange.min(other) <= PackedRange.min(primary) && PackedRange.max(primary) <= PackedRange.max(other)) {
                    start = PackedRange.min(other)
                    end = start
                } else if (PackedRange.min(primary) <= PackedRange.min(other) && PackedRange.max(other) <= PackedRange.max(primary)) {
                    // Other lies inside primary, so only the end moves back, by PackedRange.length(other).
                    end -= PackedRange.length(other)
                } else if (start < PackedRange.max(other) && PackedRange.min(other) <= start) {
                    // Primary starts within other and ends after it, so start snaps to other's
                    // start and end moves back by PackedRange.length(other).
                    start = PackedRange.min(other)
                    end -= PackedRange.length(other)
                } else {
                    // Reached when primary starts before other and ends inside it, so primary is
                    // cut at other's start. Example: primary [2, 6) and other [4, 9) give [2, 4).
                    end = PackedRange.min(other)
                }
            } else if (end > PackedRange.min(other)) {
                // Reached when other lies wholly before primary, so the whole range shifts left by
                // other's length. Example: primary [10, 12) and other [2, 4) give [8, 10). Another
                // case, other [6, 8) with primary [2, 4), leaves primary unchanged.
                start -= PackedRange.length(other)
                end -= PackedRange.length(other)
            }
            // ValueKit.textRange packs the final start and end into the returned Long.
            return ValueKit.textRange(start, end)
        }

        @JvmStatic
        fun buildNode(node: ChainLayoutNode, arg: Boolean): SemanticsNode {
            var baseNode: ChainNode? = node.nodes.head
            var outer: ChainNode? = null
            // node.nodes.head must be non-null. The walk visits nodes whose kindSet has bit 8 set and stops at
            // the first SemanticsModifierNode it finds.
            if (baseNode!!.aggregateChildKindSet and 8 != 0) {
                // The labeled outer loop lets a match deep inside the delegate search end the
                // whole walk at once.
                outer@ while (baseNode != null) {
                    if (baseNode.kindSet and 8 != 0) {
                        var current: ChainNode? = baseNode
                        var stack: MutableVector? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                outer = current
                                break@outer
                            }
                            // Delegating nodes are searched depth-first for delegates whose own
                            // kindSet has bit 8.
                            if (current.kindSet and 8 != 0 && current is DelegatingChainNode) {
                                var delegate: ChainNode? = current.delegate
                                var sub = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 8 != 0) {
                                        sub++
                                        if (sub == 1) {
                                            // One matching delegate becomes current directly
                                            // without touching the stack. On a second match,
                                            // current and every further match are pushed, and
                                            // current is cleared so the stack drives the walk.
                                            current = delegate
                                        } else {
                                            // The stack is created lazily, only when a node has
                                            // two or more matching delegates, starting with room
                                            // for 16 nodes.
                                            if (stack == null) stack = MutableVector(arrayOfNulls<ChainNode>(16))
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match the loop re-examines that delegate as
                                // current instead of popping the stack.
                                if (sub == 1) continue
                            }
                            // When nothing matched or several were pushed, the next pending node
                            // comes from the stack.
                            current = ChainKit.pop(stack)
                        }
                    }
                    // aggregateChildKindSet tells whether any node from here to the tail carries
                    // bit 8; if none does, the rest of the chain is not visited.
                    if (baseNode.aggregateChildKindSet and 8 == 0) break
                    baseNode = baseNode.child
                }
            }
            // Throws if the walk found no SemanticsModifierNode.
            val owner = (outer as SemanticsModifierNode as ChainNode).node
            // A null from collapsedSemantics is replaced by a fresh, empty SemanticsConfiguration.
            val state = node.collapsedSemantics() ?: SemanticsConfiguration()
            return SemanticsNode(owner, arg, node, state)
        }

        @JvmStatic
        fun collectAsState(flowSource: StateFlow, container: UiComposer): MutableStateHolder {
            // The four keys (flow, lifecycle, minimum state, context) are later passed as the
            // launched effect's keys, so a change to any of them restarts collection.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flowSource
            val lifecycleOwner = container.consume(AndroidLocals.lifecycleOwner) as LifecycleOwner
            val state = Lifecycle.State.STARTED
            // The flow's current value seeds the state, so the first composition shows a value
            // before collection starts.
            val initialValue = flowSource.getValue()
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = state
            val context = EmptyContexts.EMPTY
            keys[3] = context
            // `or` evaluates every changed call, unlike `||`, so all four checks are made on every
            // composition whatever the earlier results. The producer is rebuilt when any of them
            // reports a change.
            val invalid = container.changedInstance(lifecycle) or container.changed(state.ordinal) or
                    container.changedInstance(context) or container.changedInstance(flowSource)
            var pipeline = container.rememberedValue()
            val empty = ComposerMarkers.empty
            if (invalid || pipeline === empty) {
                val created = LifecycleFlowProducer(lifecycle, state, context, flowSource, null, 4)
                container.updateRememberedValue(created)
                pipeline = created
            }
            // The remembered slots are read in the order producer, state, effect; that order must
            // stay fixed across compositions.
            val producer = pipeline as (Any?, Any?) -> Any?
            var trigger = container.rememberedValue()
            // The state holder is created once and never replaced, so callers keep one holder even
            // when the flow or lifecycle changes.
            if (trigger === empty) {
                trigger = StateFactory.mutableStateOf(initialValue)
                container.updateRememberedValue(trigger)
            }
            val result = trigger as MutableStateHolder
            // copyOf gives the vararg a fresh array holding the same four keys.
            val effectDeps = keys.copyOf(4)
            val producerChanged = container.changedInstance(producer)
            var effect = container.rememberedValue()
            // A new producer instance forces a new effect block, which then writes into the same
            // result holder.
            if (producerChanged || effect === empty) {
                effect = ProduceStateBlock(producer, result, null, 1)
                container.updateRememberedValue(effect)
            }
            ComposeRuntime.launchedEffect(effect as (Any?, Any?) -> Any?, container, *effectDeps)
            return result
        }

        @JvmStatic
        fun combineAll(vararg holders: LabeledSides): LabeledSides {
            val root = LabeledSides(0)
            // source holds the whole holders array. With no holders, each side wraps an empty
            // array.
            root.source = holders
            val lefts = arrayOfNulls<SideSlot>(holders.size)
            // Sides are read through the left(), top(), right() and bottom() accessors of each
            // holder, while root's sides are assigned directly.
            for (i in lefts.indices) lefts[i] = holders[i].left()
            root.left = SideSlot(1, HorizontalSides(lefts, 0))

            val tops = arrayOfNulls<SideSlot>(holders.size)
            for (i in tops.indices) tops[i] = holders[i].top()
            // Each side of root combines the same side of every holder.
            root.top = SideSlot(0, VerticalSides(tops, 0))

            val rights = arrayOfNulls<SideSlot>(holders.size)
            for (i in rights.indices) rights[i] = holders[i].right()
            // The two horizontal sides share HorizontalSides, and the two vertical sides share
            // VerticalSides, told apart by the second argument, 0 for left and top and 1 for right
            // and bottom.
            root.right = SideSlot(1, HorizontalSides(rights, 1))

            val bottoms = arrayOfNulls<SideSlot>(holders.size)
            for (i in bottoms.indices) bottoms[i] = holders[i].bottom()
            root.bottom = SideSlot(0, VerticalSides(bottoms, 1))
            return root
        }

        @JvmStatic
        fun createDefaultConfig(context: Context): DefaultConfig {
            context.applicationContext
            // The device memory class is the only context-dependent input; it is stored in
            // ConfigSizing and attached to the result as sizing.
            val level = DeviceMemory.INSTANCE.memoryClass(context)
            val builderObj = ConfigSizing().apply { memoryClass = level }
            val mainDispatcher = ConfigDispatchers.main
            val logger = FailureLogger.INSTANCE
            val baseScope = CoroutineName.defaultConfig
            CoroutineScopes.create(ContextBuilder.of(logger, baseScope).plus(EmptyContexts.EMPTY).plus(JobElement(null)))
            val stateManager = StateTable(23, false).apply { growth = GrowthStep(17) }
            // The returned config carries the sizing, the main dispatcher and the new StateTable.
            return DefaultConfig().apply {
                sizing = builderObj
                dispatcher = mainDispatcher
                stateTable = stateManager
            }
        }

        @JvmStatic
        fun SettingsScreen(
            topPadding: Float,
            viewModel: ViewModelHolder?,
            config: SettingsViewModel?,
            composer: UiComposer,
            changed: Int
        ) {
            // Pairs with endRestartGroup at the end; the two early returns below leave before
            // reaching it.
            composer.startRestartGroup(-1170847873)
            // The 4/2 bits record whether topPadding changed. Example: a changed topPadding (4)
            // reaches the callee as 4 shl 3 = 0x20 in its second-parameter field.
            val bitmask = changed or (if (composer.changed(topPadding)) 4 else 2) or 0x90
            var vm: ViewModelHolder?
            var settingsVm: SettingsViewModel?

            if (composer.shouldExecute(bitmask and 0x01, bitmask and 0x93 != 0x92)) {
                // startDefaults and endDefaults bracket the evaluation of the default view-model
                // arguments.
                composer.startDefaults()
                val contentFlags: Int
                // When bit 0 of changed is set and defaultsInvalid() is false, the passed viewModel
                // and config are reused. They must be non-null, or the `!!` below throws.
                if (changed and 0x01 != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing 0x3f0 drops the two view-model fields and keeps topPadding's field
                    // and bit 0. Example: 0x94 becomes 0x04.
                    contentFlags = bitmask and 0x3f0.inv()
                    vm = viewModel
                    settingsVm = config
                } else {
                    // Each view model is resolved from its own read of the current
                    // ViewModelStoreOwner. When no owner is in scope, Errors.illegalState is
                    // called before the return.
                    val owner = ViewModelLocals.current(composer)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = owner.defaultExtras()
                    vm = ViewModels.viewModel(ViewModelHolder::class, owner, extras, composer) as ViewModelHolder
                    val otherOwner = ViewModelLocals.current(composer)
                    if (otherOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val otherExtras = otherOwner.defaultExtras()
                    settingsVm = ViewModels.viewModel(SettingsViewModel::class, otherOwner, otherExtras, composer) as SettingsViewModel
                    contentFlags = bitmask and 0x3f0.inv()
                }
                composer.endDefaults()
                val context = composer.consume(AndroidLocals.context) as Context
                val contextChanged = composer.changed(context)
                var prefsSlot = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (contextChanged || prefsSlot === empty) {
                    // The preference store is fetched again only when the context changes;
                    // otherwise the remembered instance is reused.
                    prefsSlot = PreferenceStore.getInstance(context)
                    composer.updateRememberedValue(prefsSlot)
                }
                val prefsHelper = prefsSlot as PreferenceStore
                // Five collectAsState calls follow, each reading its own remembered slots, so
                // their number and order must not vary between compositions.
                val prefsPrimary = collectAsState(prefsHelper.themeMode, composer)
                val prefsSecondary = collectAsState(prefsHelper.accentState, composer)
                val vmState = collectAsState(vm!!.stateFlow, composer)
                val configPrimary = collectAsState(settingsVm!!.pendingUpdate, composer)
                val configSecondary = collectAsState(settingsVm.checking, composer)
                var listSlot = composer.rememberedValue()
                // The section list is copied into a mutable list once and kept for the life of
                // this slot; it is not refreshed when other inputs change.
                if (listSlot === empty) {
                    listSlot = ListOps.toMutableList(SettingsSection.sections)
                    composer.updateRememberedValue(listSlot)
                }
                val items = listSlot as List<*>
                // As in collectAsState, `or` makes every changed call run; any change rebuilds the
                // content lambda with all ten captured values.
                val contentInvalid = composer.changed(vmState) or composer.changedInstance(vm) or composer.changedInstance(items) or
                        composer.changed(prefsPrimary) or composer.changedInstance(prefsHelper) or composer.changed(prefsSecondary) or
                        composer.changed(configPrimary) or composer.changedInstance(settingsVm) or composer.changed(configSecondary) or
                        composer.changedInstance(context)
                var content = composer.rememberedValue()
                if (contentInvalid || content === empty) {
                    content = SettingsListContent().apply {
                        this.viewModel = vm
                        state = vmState
                        sections = items
                        preferences = prefsHelper
                        themeMode = prefsPrimary
                        accentColor = prefsSecondary
                        updateViewModel = settingsVm
                        pendingUpdate = configPrimary
                        updateChecking = configSecondary
                        this.context = context
                    }
                    composer.updateRememberedValue(content)
                }
                // Only topPadding's change field reaches the scaffold, moved into its
                // second-parameter field. Example: contentFlags 0x04 gives 0x20 after the shift
                // and mask, then 0x26 once 6 is or'ed in.
                ScreenParts.settingsScaffold("设置", topPadding, null, null, content as (Any?) -> Any?, composer, contentFlags shl 3 and 0x70 or 6, 12)
            } else {
                // When skipping, the passed arguments stand in for the resolved view models in the
                // restart block.
                composer.skipToGroupEnd()
                vm = viewModel
                settingsVm = config
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // topPadding is stored as actions. In the executing branch vm and settingsVm hold
                // the resolved view models rather than the caller's arguments.
                scope.updateBlock = SettingsScreenRestart(2).apply {
                    actions = topPadding
                    this.viewModel = vm
                    this.config = settingsVm
                }
            }
        }

        @JvmStatic
        fun equalsLong(value: Long, other: Long): Boolean = value == other

        @JvmStatic
        fun keyToId(value: KeyEvent): Long = ChainKit.keyId(value.keyCode)

        @JvmStatic
        fun adjustLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) return 0
            if (offset >= layout.text.length) return layout.lineCount - 1

            val baseLine = layout.getLineForOffset(offset)
            val start = layout.getLineStart(baseLine)
            val end = layout.getLineEnd(baseLine)
            return when {
                start == offset && upstream -> baseLine - 1
                start == offset && !upstream -> baseLine
                end == offset && !upstream -> baseLine + 1
                else -> baseLine
            }
        }

        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle? =
            bundle.getBundle(key) ?: run {
                Errors.illegalArgument(
                    "No valid saved state was found for the key '" +
                            key +
                            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
                null
            }

        @JvmStatic
        fun toSegmentOrNull(candidate: Any?): QueueSegment? {
            if (candidate !== ScreenParts.noValue) {
                // Any other value, null included, must be a QueueSegment or the cast throws.
                return candidate as QueueSegment
            }
            // The sentinel leads to Errors.illegalState; null is returned only if that call comes
            // back.
            Errors.illegalState("Does not contain segment")
            return null
        }

        @JvmStatic
        fun trackVelocity(
            state: DragPositionState,
            change: PointerInputChange,
            orientation: ScrollAxis?,
            edge: OffsetAxis,
            decayState: DragHistory,
            offset: Long
        ) {
            // changes holds at most three recent PointerInputChange entries, and writeIndex marks
            // the next one to overwrite once the list is full.
            val decay = decayState.changes as MutableObjectList

            // Press and release events keep these raw coordinates; only moves are averaged.
            var x = java.lang.Float.intBitsToFloat((change.position shr 32).toInt())
            var y = java.lang.Float.intBitsToFloat((change.position and 0xFFFFFFFFL).toInt())

            if (isDownOnly(change)) {
                // A new press resets the buffer and writeIndex, so samples from an earlier gesture
                // never mix into the average. The press itself is not stored.
                decayState.writeIndex = 0
                decay.clear()
            }
            if (!isUpOnly(change) && !isDownOnly(change)) {
                // keep the last three positions in a ring buffer
                if (decay.size == 3) {
                    // While the buffer fills, writeIndex stays 0, so the fourth move overwrites
                    // the oldest entry at index 0 and later moves cycle through 0, 1 and 2.
                    decay.set(decayState.writeIndex++, change)
                } else {
                    decay.add(change)
                }
                if (decayState.writeIndex == 3) decayState.writeIndex = 0

                // average the stored positions
                val buf = decay.content
                val bufSize = decay.size
                var sumX = 0f
                for (i in 0 until bufSize) {
                    sumX += java.lang.Float.intBitsToFloat(((buf[i] as PointerInputChange).position shr 32).toInt())
                }
                val count = decay.size
                // At least one change was just stored, so count is never zero here. Example: x
                // values 10, 12 and 17 average to 13.
                x = sumX / count
                val bufY = decay.content
                var sumY = 0f
                for (i in 0 until count) {
                    sumY += java.lang.Float.intBitsToFloat(((bufY[i] as PointerInputChange).position and 0xFFFFFFFFL).toInt())
                }
                y = sumY / decay.size
            }

            var localOffset = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
            // mask to orientation axis
            if (orientation != null) {
                // The averaged offset is projected just as getOrientedPosition does: the component
                // chosen by edge.axis moves onto the orientation's axis, and the other half
                // becomes 0f.
                val axis = when (edge.axis) {
                    1 -> java.lang.Float.intBitsToFloat((localOffset shr 32).toInt())
                    2 -> java.lang.Float.intBitsToFloat((localOffset and 0xFFFFFFFFL).toInt())
                    else -> {
                        (state.receiver as DragPositionListener).onPosition(change.id, Offset.plus(localOffset, offset))
                        return
                    }
                }
                localOffset = if (orientation == ScrollAxis.Horizontal) {
                    (java.lang.Float.floatToRawIntBits(axis).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                } else {
                    (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(axis).toLong() and 0xFFFFFFFFL)
                }
            }
            (state.receiver as DragPositionListener).onPosition(change.id, Offset.plus(localOffset, offset))
        }

        @JvmStatic
        fun isDownOnly(change: PointerInputChange): Boolean =
            !change.previousPressed && change.pressed

        @JvmStatic
        fun isUpOnly(change: PointerInputChange): Boolean =
            change.previousPressed && !change.pressed

        /** Waits for a matching event whose changes all pass the check and returns its first change. */
        @JvmStatic
        suspend fun awaitMainResult(scope: AwaitPointerEventScope): Any? {
            while (true) {
                // Each event is awaited on the Main pass. Events of other types, and events with
                // any change not pressed, are dropped, and the loop waits for the next one.
                val event = scope.awaitPointerEvent(PointerEventPass.Main) as PointerEvent
                val type = event.type
                val changes = event.changes as List<*>
                if (type and 0x42 != 0) {
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            return changes[0]
                        }
                        if (!RangeKit.isPressed(changes[i] as PointerSample)) {
                            break
                        }
                        i++
                    }
                }
            }
        }

        /** Binary search over entries sorted by key. */
        @JvmStatic
        fun searchIndex(key: Int, vector: MutableVector): Int {
            // Returns the index of an exact match, or the last index whose key is below the search
            // key. A key below all entries gives 0, and an empty vector gives 0. Example: keys
            // [10, 20, 30] give 1 for 25, 2 for 35, and 0 for 5.
            var high = vector.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val items = vector.content
                val value = (items[mid] as SortedEntry).key
                if (value == key) {
                    return mid
                }
                if (value >= key) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // low is at most high here, so items[low] stays in range. The check returns mid as
                // soon as the next key is larger than the search key.
                if (key < (items[low] as SortedEntry).key) {
                    return mid
                }
            }
            return low
        }

        @JvmStatic
        fun minScaleRatio(left: Long, right: Long): Float {
            val leftX = java.lang.Float.intBitsToFloat(left.shr(32).toInt())
            val leftY = java.lang.Float.intBitsToFloat(left.and(0xFFFFFFFFL).toInt())
            val rightX = java.lang.Float.intBitsToFloat(right.shr(32).toInt())
            val rightY = java.lang.Float.intBitsToFloat(right.and(0xFFFFFFFFL).toInt())
            // Takes the smaller of the per-axis ratios right / left. Example: left (100, 50) and
            // right (200, 75) give min(2, 1.5) = 1.5. A zero in left gives infinity or NaN.
            return Math.min(rightX / leftX, rightY / leftY)
        }

        @JvmStatic
        fun isPointInBounds(node: SizedChainNode, point: Long): Boolean {
            if (!node.node.isAttached) return false
            // localToRoot(0L) maps the node's local origin (0f, 0f) into root coordinates. A
            // detached node or coordinator tail returns false before any mapping.
            val targetOffset = ChainKit.requireLayoutNode(node).nodes.outerCoordinator.let { coordinator ->
                if (!coordinator.tail.isAttached) return false
                coordinator.localToRoot(0L)
            }
            val sx = java.lang.Float.intBitsToFloat(targetOffset.shr(32).toInt())
            val sy = java.lang.Float.intBitsToFloat(targetOffset.and(0xFFFFFFFFL).toInt())
            // the size is stored as two packed ints
            val w = node.size.shr(32).toInt() + sx
            val h = node.size.and(0xFFFFFFFFL).toInt() + sy
            val px = java.lang.Float.intBitsToFloat(point.shr(32).toInt())
            val py = java.lang.Float.intBitsToFloat(point.and(0xFFFFFFFFL).toInt())
            // Both edges are inclusive. Example: root origin (10, 20) and size 100 by 50 accept
            // the point (110, 70).
            return px in sx..w && py in sy..h
        }

        @JvmStatic
        fun currentValueOf(node: CompositionLocalConsumer, local: CompositionKey): Any? {
            if (!(node as ChainNode).node.isAttached) {
                Errors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            // The value comes from the owning layout node's locals rather than the modifier node
            // itself, so every node on one layout node reads the same value.
            val locals = ChainKit.requireLayoutNode(node).locals as LocalMap
            return locals.read(local)
        }

        @JvmStatic
        fun parseSnapshot(raw: String?, strict: Boolean): DexArtifact? {
            // Any failed check returns null, and any exception in parsing is caught and also
            // yields null, so the caller never sees a partial artifact.
            if (raw == null) return null
            return try {
                if (raw.isBlank()) return null
                val rootJson = JSONObject(raw)
                val version = rootJson.getInt("schemaVersion")
                // Only the exact current schema version is accepted; older and newer snapshots are
                // both rejected.
                if (version != DexArtifact.SCHEMA_VERSION) return null

                val apk = ApkInfo(
                    requireNotNull(rootJson.getString("apkPath")),
                    rootJson.getLong("appVersionCode"),
                    rootJson.getLong("apkLastModified"),
                    rootJson.getLong("apkLength")
                )
                if (!apk.isValid()) return null

                val symbolsObj = rootJson.getJSONObject("symbols")
                // A malformed states object becomes an empty map in parseStates, which then fails
                // the per-symbol check below for any known symbol.
                val statesObj = parseStates(rootJson.getJSONObject("states").toString())
                // every known symbol needs a state, and only matched states may carry a non-blank symbol
                for (item in SymbolSet().entries()) {
                    val name = item.id
                    if (!(symbolsObj.opt(name) is String && statesObj[name] != null)) return null
                    val hasSymbol = statesObj[name]?.status == MatchStatus.MATCHED
                    val hasText = !symbolsObj.getString(name).isBlank()
                    // Example: a symbol with text "x" whose state is not MATCHED, or a MATCHED
                    // state with blank text, rejects the whole snapshot.
                    if (hasSymbol != hasText) return null
                }
                val registry = SymbolSet.parse(symbolsObj)

                val result = DexScanResult(
                    registry,
                    statesObj,
                    rootJson.optString("error").takeIf { !it.isBlank() }
                )
                val id = rootJson.getString("id")
                // In strict mode an incomplete scan result is rejected; otherwise partial results
                // are accepted.
                if (strict && !result.isComplete()) return null

                if (id.isBlank()) return null
                DexArtifact(apk, result, id)
            } catch (t: Throwable) {
                null
            }
        }

        @JvmStatic
        fun getLocalStateHolder(composer: UiComposer): ScreenColors =
            composer.consume(ThemeLocals.localColors) as ScreenColors

        @JvmStatic
        fun getLocalOwner(composer: UiComposer): Typography =
            composer.consume(TypographyLocals.typography) as Typography

        @JvmStatic
        fun keyActionType(value: KeyEvent): Int =
            when (value.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
    }
}
