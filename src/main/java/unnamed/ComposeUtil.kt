/*
 * Gathers shared constants and static helpers for the UI layer: infinity-filled animation vectors,
 * prebuilt composable lambdas, modifier builders, reasoning-text parsing for chat replies, and
 * hand-written composables for list rows, dialogs, swipeable memory cards, the memory screen and
 * subcompose layouts. Each composable opens a restart group and folds per-parameter change checks
 * into a dirty bitmask of 3-bit slots, where the checks shown write 4 for changed and 2 for
 * unchanged. It skips its body when nothing changed, then stores its arguments in a restart block
 * so the composer can call it again. Remembered values are read positionally, so the order of
 * rememberedValue reads in a function must stay the same between compositions. The JSON helpers
 * turn a content-block reply into a role/content/reasoning_content/tool_calls message, and
 * splitMessage with splitThinking separate reasoning from the visible reply text.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.TypeIntrinsics

object ComposeUtil {
    /**
     * Vectors with positive infinity in every component, one for each size from one to four; one
     * shared instance serves every caller instead of a new allocation per use.
     */
    @JvmField
    val positiveInfinity1D = AnimationVector1D(Float.POSITIVE_INFINITY)

    @JvmField
    val positiveInfinity2D = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val positiveInfinity3D = Vector3Animation(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val positiveInfinity4D = AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    /**
     * Negative-infinity counterparts of the vectors above, again one per vector size.
     */
    @JvmField
    val negativeInfinity1D = AnimationVector1D(Float.NEGATIVE_INFINITY)

    @JvmField
    val negativeInfinity2D = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val negativeInfinity3D = Vector3Animation(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val negativeInfinity4D = AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    /**
     * Composable lambdas built once at class load, each wrapping a SelectorLambda, SwitchedLambda
     * or VariantLambda chosen by its index argument and identified by the integer key passed
     * first. Because these are stored vals, the same instance is seen on every composition, so
     * instance comparisons on them stay equal.
     */
    @JvmField
    val selectorContent14 = ComposableLambda(1415155675, false, SelectorLambda(14))

    @JvmField
    val selectorContent15 = ComposableLambda(-22814813, false, SelectorLambda(15))

    @JvmField
    val selectorContent16 = ComposableLambda(2076923617, false, SelectorLambda(16))

    @JvmField
    val selectorContent17 = ComposableLambda(-118305249, false, SelectorLambda(17))

    @JvmField
    val switchedContent10 = ComposableLambda(850027511, false, SwitchedLambda(10))

    @JvmField
    val switchedContent11 = ComposableLambda(911761639, false, SwitchedLambda(11))

    @JvmField
    val switchedContent12 = ComposableLambda(1622818567, false, SwitchedLambda(12))

    @JvmField
    val switchedContent13 = ComposableLambda(2108860378, false, SwitchedLambda(13))

    @JvmField
    val switchedContent14 = ComposableLambda(135466248, false, SwitchedLambda(14))

    @JvmField
    val switchedContent15 = ComposableLambda(1779875035, false, SwitchedLambda(15))

    @JvmField
    val variantContent11 = ComposableLambda(628907925, false, VariantLambda(11))

    /**
     * Unwrapped SwitchedLambda that withGestureElement installs as the handler of every
     * GestureElement it builds.
     */
    @JvmField
    val switchedLambda24 = SwitchedLambda(24)

    /**
     * Fallback result callback that rememberRegistryLauncher substitutes for onResult when bit 2
     * of its defaults mask is set.
     */
    @JvmField
    val defaultCallback = IndexedCallback(7)

    @JvmField
    val defaultAction = IndexedAction(5)

    /**
     * Zero-length array shared so code can hand out an empty stack trace without allocating.
     */
    @JvmField
    val emptyStackTrace = emptyArray<StackTraceElement>()

    /**
     * Shape used by backgroundBrush, which takes no shape argument of its own.
     */
    @JvmField
    val defaultShape = IndexedShape(2)

    /**
     * Shared zero-length LongArray, reusable wherever an empty long array is needed.
     */
    @JvmField
    val emptyLongArray = LongArray(0)

    @JvmField
    val defaultFactory = IndexedFactory(0)

    /**
     * A fresh object that the default equals treats as equal only to itself, so it can act as an
     * identity marker.
     */
    @JvmField
    val sentinel = Any()

    /**
     * Builds or reuses a RegistryLauncher across compositions. The registry owner read from the
     * composition locals goes into a RegistryHolder that is remembered once, so the registry is
     * fetched from the owner only on the first composition. The callback is wrapped in updated
     * state, so the launcher always reaches the newest onResult without being rebuilt. The
     * launcher sits in a second remembered slot and is recreated, with a fresh null result state,
     * only on first composition or when the registry instance changes.
     */
    @JvmStatic
    fun rememberRegistryLauncher(onResult: ((Any?) -> Any?)?, composer: UiComposer, defaults: Int): RegistryLauncher {
        val owner = composer.consume(AndroidLocals.registryOwner) as RegistryOwner
        var holderValue = composer.rememberedValue()
        val empty = ComposerMarkers.empty
        if (holderValue === empty) {
            val holder = RegistryHolder()
            holderValue = holder
            holder.owner = owner
            holder.registry = owner.registry()
            composer.updateRememberedValue(holderValue)
        }
        val registry = (holderValue as RegistryHolder).registry
        // Bit 2 of defaults selects defaultCallback: with defaults = 2 the default is used even if
        // onResult is non-null, and with defaults = 0 onResult is used, including a null onResult.
        val currentCallback = StateFactory.rememberUpdatedState(if ((defaults and 2) != 0) defaultCallback else onResult, composer)
        val registryChanged = composer.changed(registry)
        var launcherValue = composer.rememberedValue()
        // This slot is the second remembered value read in this function, so it pairs with the
        // launcher only as long as the holder slot above is always read first.
        if (registryChanged || launcherValue === empty) {
            val callback = UpdatedCallback(6)
            callback.state = currentCallback
            val launcher = RegistryLauncher()
            launcherValue = launcher
            launcher.registry = registry
            launcher.callback = callback
            launcher.result = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(launcherValue)
        }
        return launcherValue as RegistryLauncher
    }

    // Drops every frame up to and including the last one of the given class.
    @JvmStatic
    fun sanitizeStackTrace(exception: RuntimeException, className: String) {
        // For a trace of classes [A, C, B, C, D] with className C, lastIndex ends at 3 and becomes
        // 4, so only [D] is kept. When no frame matches, lastIndex goes from -1 to 0 and the whole
        // trace is kept.
        val stackTrace = exception.stackTrace
        val length = stackTrace.size
        var lastIndex = -1
        for (index in 0 until length) {
            if (className == stackTrace[index].className) {
                lastIndex = index
            }
        }
        lastIndex++
        exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
    }

    /**
     * Looks for the nearest focus-target ancestor of node. If there is none, or that ancestor
     * reports a different beyond-bounds node, and node has a beyond-bounds node of its own, it
     * grows that node's pinned interval one item at a time in the mapped direction. After each
     * step it forces a remeasure and calls block with a scope, stopping when block returns
     * non-null, no more content exists, or the step limit is reached. It returns null when node
     * has no beyond-bounds node or an ancestor shares it.
     */
    @JvmStatic
    fun searchBeyondBounds(node: FocusTargetUiNode, direction: Int, block: (Any?) -> Any?): Any? {
        // An unattached node is reported through Errors.illegalState before any parent link is
        // followed.
        if (!node.node.isAttached) {
            Errors.illegalState("visitAncestors called on an unattached node")
        }
        // The search starts at the parent of node within its own layout node, then continues from
        // the tail of each ancestor layout node. A layout node's chain is scanned only when its
        // head's aggregateChildKindSet contains bit 0x400, so chains without such nodes are
        // skipped at the cost of one mask test.
        var current = node.node.parent
        var layoutNode = NodeUtil.requireLayoutNode(node)
        var found: ModifierNode? = null
        // Walk up the ancestors looking for the nearest focus target node.
        search@ while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: GrowableVector? = null
                        // Depth-first walk through the delegated children of a node carrying the
                        // 0x400 bit. With exactly one matching child the walk steps straight to
                        // it; with two or more, all candidates go on a stack of initial capacity
                        // 16 and are popped one by one. The walk of this node ends when the pop
                        // yields null.
                        while (candidate != null) {
                            if (candidate is FocusTargetUiNode) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 0x400) != 0 && candidate is ChildrenNode) {
                                var child = candidate.children
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x400) != 0) {
                                        // The stack is allocated only when a second matching child
                                        // appears; the first child, still held in candidate, is
                                        // pushed before the new one so it is not lost.
                                        if (++count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when the candidate has no children or more than one matching
                            // child, so the next candidate always comes from the stack.
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // After the modifier nodes of one layout node are exhausted, the search climbs to the
            // parent layout node and restarts from its tail, so nearer ancestors are found before
            // farther ones.
            layoutNode = layoutNode.parent()
            current = if (layoutNode != null && layoutNode.nodes != null) layoutNode.nodes.tail else null
        }
        val focusTarget = found as FocusTargetUiNode?
        if (focusTarget == null || !objectsEqual(focusTarget.beyondBoundsNode(), node.beyondBoundsNode())) {
            val beyond = node.beyondBoundsNode()
            if (beyond != null) {
                // Directions 3 to 6 pass through unchanged while 1 and 2 swap, so a request for 1
                // is handled as 2. Any other value is reported as unsupported and the function
                // returns null.
                val mappedDirection = when (direction) {
                    5 -> 5
                    6 -> 6
                    3 -> 3
                    4 -> 4
                    1 -> 2
                    2 -> 1
                    else -> {
                        Errors.illegalState("Unsupported direction for beyond bounds layout")
                        return null
                    }
                }
                // Stepping needs a list with at least one item, at least one visible item and an
                // attached node. Otherwise block runs once with the shared no-content scope and
                // its result is returned.
                if (beyond.state.listState.layoutInfo().totalItemsCount > 0 &&
                    !beyond.state.listState.layoutInfo().visibleItemsInfo.isEmpty() && beyond.isAttached
                ) {
                    val forward = beyond.isForward(mappedDirection)
                    val holder = beyond.state
                    val startIndex: Int
                    // Forward steps start at the last visible item's index, clamped to
                    // totalItemsCount - 1. Backward steps start at the scroll position index,
                    // clamped to at least 0. With 50 items and items 10 to 17 visible, forward
                    // starts at 17 and backward at 10.
                    if (forward) {
                        startIndex = Math.min(
                            holder.listState.layoutInfo().totalItemsCount - 1,
                            (holder.listState.layoutInfo().visibleItemsInfo.last() as ListItemInfo).index
                        )
                    } else {
                        startIndex = Math.max(0, (holder.listState.scrollPosition.index as IntValueState).intValue())
                    }
                    val intervalRef = ObjectRef<Any?>()
                    // The one-item interval [start, start] is registered first; every later step
                    // replaces it, so exactly one interval from this call stays registered at any
                    // time.
                    intervalRef.element = beyond.info.addInterval(startIndex, startIndex)
                    val listState = beyond.state.listState
                    var visibleCount = 1
                    if (listState.layoutInfo().visibleItemsInfo.isEmpty()) {
                        visibleCount = 0
                    } else {
                        val layoutInfo = listState.layoutInfo()
                        // viewportSize is a packed long: a vertical list uses its low 32 bits and
                        // any other orientation uses its high 32 bits as the main-axis length.
                        val viewport = (if (layoutInfo.orientation == ScrollAxis.Vertical) layoutInfo.viewportSize() and 0xffffffffL else layoutInfo.viewportSize() shr 32).toInt()
                        val averageSize = LayoutHelpers.averageItemSize(listState.layoutInfo())
                        // Items per viewport is the viewport length divided by the average item
                        // size, e.g. 1000 / 240 = 4. A zero average or a quotient below 1 keeps
                        // visibleCount at 1, so at least one step is allowed.
                        if (averageSize != 0) {
                            val perViewport = viewport / averageSize
                            if (perViewport >= 1) {
                                visibleCount = perViewport
                            }
                        }
                    }
                    // The step limit is twice the items per viewport, capped at the item count: 4
                    // per viewport gives 8, but a list of only 6 items caps it at 6.
                    var limit = visibleCount * 2
                    val total = beyond.state.listState.layoutInfo().totalItemsCount
                    if (limit > total) {
                        limit = total
                    }
                    var result: Any? = null
                    var count = 0
                    // The loop stops as soon as block returns non-null, hasMoreContent reports
                    // nothing further in the mapped direction, or count reaches the limit.
                    while (result == null && beyond.hasMoreContent(intervalRef.element as Interval, mappedDirection) && count < limit) {
                        val interval = intervalRef.element as Interval
                        var start = interval.start
                        var end = interval.end
                        // Each step widens the interval by one item at the edge facing the
                        // direction: forward raises end ([17,17] becomes [17,18]) and backward
                        // lowers start. The new interval is added before the old one is removed,
                        // so the pinned range never drops to nothing between steps.
                        if (beyond.isForward(mappedDirection)) {
                            end++
                        } else {
                            start--
                        }
                        val next = beyond.info.addInterval(start, end)
                        val info = beyond.info
                        val previous = intervalRef.element as Interval
                        info.intervals.remove(previous)
                        intervalRef.element = next
                        count++
                        NodeUtil.requireLayoutNode(beyond).forceRemeasure()
                        val scope = BeyondBoundsScopeImpl()
                        scope.node = beyond
                        scope.intervalRef = intervalRef
                        scope.direction = mappedDirection
                        result = block.invoke(scope)
                    }
                    // Cleanup runs on every path out of the loop, whether block produced a result
                    // or the limit ended it: the last interval is removed and the layout
                    // remeasured once more.
                    val info = beyond.info
                    val last = intervalRef.element as Interval
                    info.intervals.remove(last)
                    NodeUtil.requireLayoutNode(beyond).forceRemeasure()
                    return result
                }
                return block.invoke(LazyBeyondBoundsNode.noContentScope)
            }
        }
        return null
    }

    // Splits <think>/<thinking> blocks off the start of a reply; an unclosed block is treated as still streaming.
    @JvmStatic
    fun splitThinking(rawContent: String, existingExtraReasoning: String): SplitResult {
        // Surrounding whitespace is trimmed first. Non-blank existing reasoning goes into the list
        // before anything found in tags, and all parts are joined with a blank line at the end.
        var leftContent = rawContent.trim()
        val thinkingContentList = ArrayList<String>()
        if (!existingExtraReasoning.isBlank()) {
            thinkingContentList.add(existingExtraReasoning)
        }
        // Each pass removes one complete leading block, so "<think>a</think> <think>b</think>hi"
        // yields reasoning "a" and "b" and content "hi". "<think>" is tested before "<thinking>",
        // but neither is a prefix of the other, so the order never changes which tag matches.
        while (leftContent.length > 0) {
            val foundLeftTag = listOf("<think>", "<thinking>").firstOrNull { leftContent.startsWith(it) }
            if (foundLeftTag == null) {
                // Keep the text unless it may be the beginning of an opening tag.
                if (!listOf("<think>", "<thinking>").any { it.startsWith(leftContent) }) {
                    // Text such as "Hello" ends the loop with its content kept. Text such as
                    // "<thi", which is a prefix of an opening tag, does not break here; it falls
                    // through to the clearing below, so the content stays empty until more text
                    // arrives.
                    break
                }
            } else {
                // The closing tag comes from the opening one by inserting a slash: "<thinking>"
                // gives "</thinking>" and "<think>" gives "</think>".
                val rightTag = "</" + foundLeftTag.substring(1)
                val rightIdx = leftContent.indexOf(rightTag, foundLeftTag.length)
                if (rightIdx >= 0) {
                    // A blank block adds nothing, so "<think> </think>x" gives content "x" and no
                    // reasoning entry from the tags.
                    val thinking = leftContent.substring(foundLeftTag.length, rightIdx).takeIf { !it.isBlank() }
                    if (thinking != null) {
                        thinkingContentList.add(thinking)
                    }
                    // Cutting at rightIdx plus the closing tag's length and trimming lets the next
                    // pass see a following block that is separated only by whitespace.
                    leftContent = leftContent.substring(rightTag.length + rightIdx).trim()
                    continue
                }
                // With no closing tag, everything after the opening tag counts as reasoning and
                // the visible content becomes empty.
                var matched = leftContent.substring(foundLeftTag.length)
                // Cut a partially received closing tag from the end.
                val closingPrefix = (1..rightTag.length).lastOrNull { matched.endsWith(rightTag.take(it)) }
                // lastOrNull over 1..length picks the longest prefix of the closing tag that ends
                // the text. For "abc</th" with "</think>", only the 4-character prefix "</th"
                // matches, so "abc" is kept as reasoning.
                if (closingPrefix != null) {
                    matched = matched.dropLast(closingPrefix)
                }
                if (!matched.isBlank()) {
                    thinkingContentList.add(matched)
                }
            }
            // Reached for a partial opening tag or an unclosed block; in both cases no visible
            // content remains for this call.
            leftContent = ""
            break
        }
        val thinkingContent = thinkingContentList.joinToString("\n\n")
        val result = SplitResult()
        result.cleanContent = leftContent
        result.joinedReasoning = thinkingContent
        return result
    }

    /**
     * Builds the standard lateinit message, for a property named token "lateinit property token
     * has not been initialized", then drops every frame up to the last one inside ComposeUtil so
     * the trace begins at the code that read the property.
     */
    @JvmStatic
    fun throwUninitialized(propertyName: String) {
        val message = "lateinit property $propertyName has not been initialized"
        val exception = UninitializedPropertyAccessException(message)
        sanitizeStackTrace(exception, ComposeUtil::class.java.name)
        throw exception
    }

    // Encodes span styles as annotations so styled text survives the clipboard.
    @JvmStatic
    fun toClipEntry(text: AnnotatedString): ClipboardEntry {
        // When there are no span styles, the plain text is copied unchanged. Otherwise each span
        // becomes an Annotation over its range, whose value is the Base64 form of a parcel of
        // tag-byte and value records.
        var spans: List<*>? = text.spanStyles
        val empty = EmptyItems.instance
        val list: List<*> = spans ?: empty
        var content: CharSequence = text.text
        if (!list.isEmpty()) {
            val spannable = SpannableString(content)
            val encoder = SpanEncoder()
            encoder.parcel = Parcel.obtain()
            if (spans == null) {
                spans = empty
            }
            val size = spans.size
            for (index in 0 until size) {
                val range = spans[index] as SpanRange
                val style = range.item as SpanStyleData
                val start = range.start
                val end = range.end
                // Each span starts from a newly obtained parcel, so records from earlier spans do
                // not spill into this span's payload.
                encoder.parcel.recycle()
                encoder.parcel = Parcel.obtain()
                val foreground = style.foreground
                val background = style.background
                val letterSpacing = style.letterSpacing
                val fontSize = style.fontSize
                val color = foreground.color()
                val unspecifiedColor = ColorTokens.unspecified
                // Records are written only for properties that are set, each as a tag byte and
                // then its value: 1 foreground color long, 2 font size, 3 weight int, 4 style
                // byte, 5 synthesis byte, 6 feature string, 7 letter spacing, 8 baseline
                // multiplier, 9 scaleX and skewX, 10 background long, 11 decoration mask int, 12
                // shadow color and three floats. The writing order is fixed, so a reader has to
                // consume tags as they come.
                if (!ColorValue.equalsColor(color, unspecifiedColor)) {
                    encoder.writeByte(1.toByte())
                    val foregroundColor = style.foreground.color()
                    encoder.parcel.writeLong(foregroundColor)
                }
                val unspecifiedUnit = TextUnit.unspecifiedValue
                val fontSizeUnspecified = TextUnit.areEqual(fontSize, unspecifiedUnit)
                var synthesis = 2
                if (!fontSizeUnspecified) {
                    encoder.writeByte(2.toByte())
                    encoder.writeTextUnit(fontSize)
                }
                val fontWeight = style.fontWeight
                if (fontWeight != null) {
                    encoder.writeByte(3.toByte())
                    val weight = fontWeight.weight
                    encoder.parcel.writeInt(weight)
                }
                val fontStyle = style.fontStyle
                if (fontStyle != null) {
                    val value = fontStyle.value
                    encoder.writeByte(4.toByte())
                    // The style byte is 1 only when the style value is 1; every other value,
                    // including 0, writes 0.
                    encoder.writeByte((if (value == 0 || value != 1) 0 else 1).toByte())
                }
                val fontSynthesis = style.fontSynthesis
                if (fontSynthesis != null) {
                    val value = fontSynthesis.value
                    encoder.writeByte(5.toByte())
                    // Synthesis values map as 0 to 0, 65535 to 1, 1 to 2 (the initial value of
                    // synthesis), 2 to 3, and any other value to 0.
                    if (value != 0) {
                        if (value == 65535) {
                            synthesis = 1
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesis = 3
                            } else {
                                synthesis = 0
                            }
                        }
                    } else {
                        synthesis = 0
                    }
                    encoder.writeByte(synthesis.toByte())
                }
                val featureSettings = style.fontFeatureSettings
                if (featureSettings != null) {
                    encoder.writeByte(6.toByte())
                    encoder.parcel.writeString(featureSettings)
                }
                if (!TextUnit.areEqual(letterSpacing, unspecifiedUnit)) {
                    encoder.writeByte(7.toByte())
                    encoder.writeTextUnit(letterSpacing)
                }
                val baselineShift = style.baselineShift
                if (baselineShift != null) {
                    val multiplier = baselineShift.multiplier
                    encoder.writeByte(8.toByte())
                    encoder.writeFloat(multiplier)
                }
                val transform = style.geometricTransform
                if (transform != null) {
                    encoder.writeByte(9.toByte())
                    encoder.writeFloat(transform.scaleX)
                    encoder.writeFloat(transform.skewX)
                }
                if (!ColorValue.equalsColor(background, unspecifiedColor)) {
                    encoder.writeByte(10.toByte())
                    encoder.parcel.writeLong(background)
                }
                val decoration = style.decoration
                if (decoration != null) {
                    encoder.writeByte(11.toByte())
                    val mask = decoration.mask
                    encoder.parcel.writeInt(mask)
                }
                val shadow = style.shadow
                if (shadow != null) {
                    encoder.writeByte(12.toByte())
                    val shadowColor = shadow.color
                    encoder.parcel.writeLong(shadowColor)
                    val offset = shadow.offset
                    // The shadow offset packs x's float bits in the high 32 bits and y's in the
                    // low 32 bits, so x is written before y and the blur radius follows.
                    encoder.writeFloat(Float.fromBits((offset shr 32).toInt()))
                    encoder.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                    encoder.writeFloat(shadow.blurRadius)
                }
                val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)
                // Each annotation uses the key "androidx.compose.text.SpanStyle", with the encoded
                // payload as its value, over the span's start and end.
                spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
            }
            content = spannable
        }
        // The clip carries the label "plain text". Its content is the annotated SpannableString
        // when any span existed, otherwise the bare text.
        val data = ClipData.newPlainText("plain text", content)
        return ClipboardEntry(data)
    }

    @JvmStatic
    fun validateGradientColors(colorStops: ArrayList<*>?, colors: List<*>) {
        if (colorStops == null) {
            if (colors.size < 2) {
                Errors.illegalArgument("colors must have length of at least 2 if colorStops is omitted.")
                return
            }
        } else if (colors.size != colorStops.size) {
            Errors.illegalArgument("colors and colorStops arguments must have equal length.")
            return
        }
    }

    /**
     * Appends a ConfiguredElement carrying config after every element already in modifier.
     */
    @JvmStatic
    fun withConfiguredElement(modifier: UiModifier, config: ElementConfig): UiModifier {
        val element = ConfiguredElement()
        element.config = config
        return modifier.then(element)
    }

    // Runs the block with the given thread context installed, restoring it once the block completes.
    @JvmStatic
    suspend fun withThreadContext(context: ExecutionContext, value: Any?, countOrElement: Any?, block: ((Any?, Any?) -> Any?)?): Any? {
        // The previous context value is captured before the block starts and restored in finally.
        // That runs as soon as the inner call returns, including when it returns because the
        // coroutine suspended, so this thread gets its old context back in either case.
        val oldValue = ComposeRuntime.updateThreadContext(context, countOrElement)
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = ContextFrame()
                frame.delegate = continuation
                frame.context = context
                if (block == null) {
                    CoroutineHelpers.startWrapped(block, value, frame)
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                    // The block is called with the ContextFrame as its continuation in place of
                    // the caller's, so a resumed block completes through that frame, which holds
                    // both the real continuation and the context.
                    block.invoke(value, frame)
                }
            }
        } finally {
            ComposeRuntime.restoreThreadContext(context, oldValue)
        }
    }

    /**
     * Creates an Animatable that starts at v1 and uses the float converter, passing v2 as its
     * third argument. memoryItem calls it with (0, 0.01) for its swipe offset.
     */
    @JvmStatic
    fun createFloatPair(v1: Float, v2: Float): Animatable {
        return Animatable(v1, VectorConverters.floatConverter, v2, 8)
    }

    /**
     * List row composable: it computes dirty bits for its parameters, wraps headline and
     * supporting texts with their styles into a remembered composable, and hands everything to
     * listRowContainer. Bit 0x800 of defaults makes indication default to null and bit 0x4000 does
     * the same for interactionSource; for those slots no comparison is made.
     */
    @JvmStatic
    fun listRow(
        modifier: UiModifier,
        headline: String,
        headlineStyle: TextStyleSpec,
        supporting: String,
        supportingStyle: TextStyleSpec,
        trailing: ((Any?, Any?, Any?) -> Any?)?,
        shape: ClipShape,
        onClick: (() -> Any?)?,
        indication: IndicationSpec?,
        selected: Boolean,
        enabled: Boolean,
        interactionSource: InteractionSourceState?,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(2045413115)
        var dirty: Int
        // When the caller's slot bits are 0 the composer compares the argument with the stored
        // one; 4 marks it changed and 2 unchanged. A changed modifier gives dirty | 4, an
        // unchanged one dirty | 2. A caller-supplied non-zero slot is kept as given.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(headline)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(headlineStyle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(supporting)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(supportingStyle)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(shape)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 536870912 else 268435456)
        }
        // dirty1 always has its lowest slot set to 6. A defaulted indication puts 0x30 into its
        // slot without comparing, and the same holds for 0x6000 on a defaulted interaction source
        // below.
        var dirty1 = changed1 or 6
        val indicationDefault = defaults and 0x800
        if (indicationDefault != 0) {
            dirty1 = changed1 or 0x36
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (!composer.changed(indication)) 16 else 32)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.changed(selected)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.changed(enabled)) 2048 else 1024)
        }
        val sourceDefault = defaults and 0x4000
        if (sourceDefault != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(interactionSource)) 16384 else 8192)
        }
        val actualSource: InteractionSourceState?
        val actualIndication: IndicationSpec?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
            composer.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the default group is
            // skipped and the given indication and source are used as they are.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                actualIndication = indication
                actualSource = interactionSource
            } else {
                actualIndication = if (indicationDefault != 0) null else indication
                if (sourceDefault != 0) {
                    actualSource = null
                } else {
                    actualSource = interactionSource
                }
            }
            composer.endDefaults()
            val textContent = ListRowTextContent()
            textContent.headline = headline
            textContent.headlineStyle = headlineStyle
            textContent.enabled = enabled
            textContent.supporting = supporting
            textContent.supportingStyle = supportingStyle
            // The text content is remembered under key -1464701249, so this row passes an
            // already-wrapped composable to the container instead of raw strings.
            val content = ComposableLambdas.remember(-1464701249, textContent, composer)
            // The bit arithmetic moves each parameter's slot to where that parameter sits in
            // listRowContainer's order. For example, trailing's bits at 0x180000 shifted right by
            // 12 land at 0x180, shape's 0x6000000 lands at 0x6000, and dirty1's selected slot
            // 0x180 shifted left by 18 becomes 0x6000000. The interaction source slot moves from
            // 0x6000 to bits 0xe of the second mask, and 0x30 fills the content slot.
            val shifted = dirty shr 12
            val shifted1 = dirty1 shl 18
            listRowContainer(
                modifier, trailing, shape, onClick, actualIndication, selected, enabled, actualSource, content, composer,
                (shifted and 0x380) or ((dirty and 0xe) or (shifted and 0x70)) or (shifted and 0x1c00) or (0xe000 and shifted) or
                    (0x70000 and shifted) or (0x380000 and shifted1) or (0x1c00000 and shifted1) or (0xe000000 and shifted1) or
                    (shifted1 and 0x70000000),
                ((dirty1 shr 12) and 0xe) or 0x30
            )
        } else {
            composer.skipToGroupEnd()
            actualIndication = indication
            actualSource = interactionSource
        }
        // The restart block stores the resolved indication and source together with the original
        // changed and defaults, so re-running this scope calls listRow with the same values.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = ListRowRestart(0)
            restart.modifier = modifier
            restart.headline = headline
            restart.headlineStyle = headlineStyle
            restart.supporting = supporting
            restart.supportingStyle = supportingStyle
            restart.trailing = trailing
            restart.shape = shape
            restart.onClick = onClick
            restart.indication = actualIndication
            restart.selected = selected
            restart.enabled = enabled
            restart.interactionSource = actualSource
            restart.changed = changed
            restart.changed1 = changed1
            restart.defaults = defaults
            scope.updateBlock = restart
        }
    }

    /**
     * Lays out a list row: at least 56 tall, full width, clickable when enabled and onClick is
     * present, clipped to shape. Without trailing, the content goes into a single column. With
     * trailing, a remembered layoutIdPolicy layout receives a column tagged "center" holding the
     * content and a column tagged "end" holding trailing inside a row. A missing interaction
     * source is replaced by one remembered for this call site.
     */
    @JvmStatic
    fun listRowContainer(
        modifier: UiModifier,
        trailing: ((Any?, Any?, Any?) -> Any?)?,
        shape: ClipShape,
        onClick: (() -> Any?)?,
        indication: IndicationSpec?,
        selected: Boolean,
        enabled: Boolean,
        interactionSource: InteractionSourceState?,
        content: ComposableLambda,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
    ) {
        var source = interactionSource
        composer.startRestartGroup(160582879)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(shape)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(indication)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(selected)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 536870912 else 268435456)
        }
        val dirty1Base: Int
        if ((changed1 and 6) == 0) {
            dirty1Base = changed1 or (if (composer.changed(interactionSource)) 4 else 2)
        } else {
            dirty1Base = changed1
        }
        val dirty1 = if ((changed1 and 0x30) == 0) dirty1Base or (if (composer.changedInstance(content)) 32 else 16) else dirty1Base
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
            val empty = ComposerMarkers.empty
            // The two replace groups use distinct keys, so switching between a supplied and a
            // generated interaction source swaps their slot contents instead of misreading them.
            // The generated source is created once and reused.
            if (interactionSource == null) {
                composer.startReplaceGroup(-668386340)
                var sourceValue = composer.rememberedValue()
                if (sourceValue === empty) {
                    sourceValue = InteractionSourceState()
                    composer.updateRememberedValue(sourceValue)
                }
                source = sourceValue as InteractionSourceState
                composer.end(false)
            } else {
                composer.startReplaceGroup(-298656165)
                composer.end(false)
            }
            val currentOnClick = StateFactory.rememberUpdatedState(onClick, composer)
            // (dirty shr 24) and 0xe moves the selected slot from 0x6000000 down to slot 0 for
            // selectionEffect.
            LayoutHelpers.selectionEffect(selected, source, composer, (dirty shr 24) and 0xe)
            // The click modifier is rebuilt when the enabled slot reads changed (0x20000000 under
            // 0x70000000), onClick switches between null and non-null, the source changes, the
            // indication slot reads changed, or the slot under 0x380000 reads changed.
            val invalid = ((dirty and 0x70000000) == 536870912) or composer.changed(onClick != null) or
                composer.changed(source) or ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x380000) == 1048576)
            var clickValue = composer.rememberedValue()
            val root = EmptyModifier.INSTANCE
            if (invalid || clickValue === empty) {
                // The clickable callback reads currentOnClick, so a new non-null onClick takes
                // effect without rebuilding the modifier. A disabled row or a missing onClick gets
                // the empty modifier and no click handling.
                if (enabled && onClick != null) {
                    val callback = StateReaderLambda(4)
                    callback.state = currentOnClick
                    clickValue = PointerModifiers.clickable(root, source, indication, true, null, callback, 0)
                } else {
                    clickValue = root
                }
                composer.updateRememberedValue(clickValue)
            }
            val clickModifier = clickValue as UiModifier
            // The chain order is fixed: the caller's modifier with a minimum height of 56, then
            // full width, then click handling, and clipping to shape wraps the whole result.
            val containerModifier = LayoutModifiers.clip(
                SizeModifiers.heightIn(modifier, 56.0f, 0.0f, 2).then(SizeModifiers.fillMaxWidth).then(clickModifier),
                shape
            )
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 6)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocals()
            val materialized = ComposedModifiers.materialize(composer, containerModifier)
            val factory = LayoutNodeKeys.constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = LayoutNodeKeys.setLocals
            NodeUpdater.set(setLocalMap, composer, localMap)
            val setKeyHash = LayoutNodeKeys.setKeyHash
            NodeUpdater.set(setKeyHash, composer, hash)
            val applyUpdate = LayoutNodeKeys.reuseHook
            NodeUpdater.apply(applyUpdate, composer)
            val setModifier = LayoutNodeKeys.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            val columnScope = ColumnScope.instance
            if (trailing == null) {
                composer.startReplaceGroup(-314782132)
                val flags = ((dirty1 shl 6) and 0x1c00) or 0x1b0
                val innerPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 54)
                val innerHash = composer.compoundKeyHash.hashCode()
                val innerMap = composer.currentLocals()
                val innerModifier = ComposedModifiers.materialize(composer, root)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy)
                NodeUpdater.set(setLocalMap, composer, innerMap)
                LayoutNodeKeys.setCompositeKeyHash(innerHash, composer, setKeyHash, composer, applyUpdate)
                NodeUpdater.set(setModifier, composer, innerModifier)
                // content gets ColumnScope and flags whose slot 1 carries dirty1's content bits:
                // ((dirty1 shl 6) and 0x1c00) shifted back by 6 gives dirty1 and 0x70. A changed
                // content (32) therefore arrives as 32 or 6 = 38.
                content.invoke(columnScope, composer, ((flags shr 6) and 0x70) or 6)
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-314472287)
                var policyValue = composer.rememberedValue()
                if (policyValue === empty) {
                    // The layoutIdPolicy is remembered on first composition, so the same policy
                    // instance is given to the node on later passes.
                    policyValue = MeasurePolicies.layoutIdPolicy
                    composer.updateRememberedValue(policyValue)
                }
                val layoutIdPolicy = policyValue as MeasurePolicy
                val boxHash = composer.compoundKeyHash.hashCode()
                val boxMap = composer.currentLocals()
                val boxModifier = ComposedModifiers.materialize(composer, root)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, layoutIdPolicy)
                NodeUpdater.set(setLocalMap, composer, boxMap)
                LayoutNodeKeys.setCompositeKeyHash(boxHash, composer, setKeyHash, composer, applyUpdate)
                NodeUpdater.set(setModifier, composer, boxModifier)
                composer.startReplaceGroup(-918354169)
                composer.end(false)
                // The "center" and "end" layout ids are what the layoutIdPolicy layout receives to
                // tell the two columns apart.
                val centerModifier = LayoutModifiers.layoutId(root, "center")
                val flags = ((dirty1 shl 6) and 0x1c00) or 0x1b6
                val centerPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 54)
                val centerHash = composer.compoundKeyHash.hashCode()
                val centerMap = composer.currentLocals()
                val centerMaterialized = ComposedModifiers.materialize(composer, centerModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, centerPolicy)
                NodeUpdater.set(setLocalMap, composer, centerMap)
                LayoutNodeKeys.setCompositeKeyHash(centerHash, composer, setKeyHash, composer, applyUpdate)
                NodeUpdater.set(setModifier, composer, centerMaterialized)
                content.invoke(columnScope, composer, ((flags shr 6) and 0x70) or 6)
                composer.end(true)
                if (trailing == null) {
                    composer.startReplaceGroup(-917740369)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-917740368)
                    val endModifier = LayoutModifiers.layoutId(root, "end")
                    val endPolicy = MeasurePolicies.columnMeasurePolicy(top, Alignments.end, composer, 54)
                    val endHash = composer.compoundKeyHash.hashCode()
                    val endMap = composer.currentLocals()
                    val endMaterialized = ComposedModifiers.materialize(composer, endModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, endPolicy)
                    NodeUpdater.set(setLocalMap, composer, endMap)
                    LayoutNodeKeys.setCompositeKeyHash(endHash, composer, setKeyHash, composer, applyUpdate)
                    NodeUpdater.set(setModifier, composer, endMaterialized)
                    val rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowMap = composer.currentLocals()
                    val rowModifier = ComposedModifiers.materialize(composer, root)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocalMap, composer, rowMap)
                    LayoutNodeKeys.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, applyUpdate)
                    NodeUpdater.set(setModifier, composer, rowModifier)
                    // trailing receives RowScope as its receiver and 6 as its own flags.
                    trailing.invoke(RowScope.instance, composer, 6)
                    composer.end(true)
                    composer.end(true)
                    composer.end(false)
                }
                composer.end(true)
                composer.end(false)
            }
            composer.startReplaceGroup(-310675283)
            // The final end(true) closes the outer column node started before the trailing branch,
            // after either branch has closed its own nodes.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block keeps the original interactionSource, possibly null, not the generated
        // one, so a restart reads the remembered source again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = ListRowContainerRestart()
            restart.modifier = modifier
            restart.trailing = trailing
            restart.shape = shape
            restart.onClick = onClick
            restart.indication = indication
            restart.selected = selected
            restart.enabled = enabled
            restart.interactionSource = interactionSource
            restart.content = content
            restart.changed = changed
            restart.changed1 = changed1
            scope.updateBlock = restart
        }
    }

    /**
     * Wraps content in simpleBox with a gesture modifier. While the selection state is inactive
     * the modifier is empty. Once active, it combines a pointer-input handler with a drag element
     * aimed at the state's gesture target, with start, drag and end handlers that all share the
     * same state. The content slot bits (dirty and 0x70) pass through unchanged.
     */
    @JvmStatic
    fun gestureArea(state: TextSelectionState, content: ComposableLambda, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1533506138)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        // The body is skipped only when bit 0 is clear and both slots read unchanged: dirty and
        // 0x13 equal to 18 means state is 2 and content is 16.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composer.startReplaceGroup(-885604480)
            val modifier: UiModifier
            if (!state.isActive()) {
                modifier = EmptyModifier.INSTANCE
            } else {
                val pointerModifier = PointerModifiers.pointerInput(PointerHandler(state, null))
                val target = state.gestureTarget
                val onStart = DragStartHandler(state, null)
                val onDrag = DragHandler(state, null, 0)
                val onEnd = DragEndLambda(2)
                onEnd.state = state
                val element = DragElement()
                element.target = target
                element.onStart = onStart
                element.onDrag = onDrag
                element.onEnd = onEnd
                modifier = pointerModifier.then(element)
            }
            simpleBox(modifier, content, composer, dirty and 0x70)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = GestureAreaRestart(0)
            restart.state = state
            restart.content = content
            restart.changed = changed
            scope.updateBlock = restart
        }
    }

    /**
     * Draws the delete hint behind a swiped memory card. progress is read on every composition,
     * and the hint's alpha is progress divided by a third, clamped to [0, 1]: a fraction of 0.2
     * gives 0.6 and anything from a third up gives full opacity.
     */
    @JvmStatic
    fun swipeDeleteHint(progress: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1551688302)
        val dirty = changed or (if (composer.changedInstance(progress)) 4 else 2)
        // progress is the only parameter, so the body is skipped only when its slot reads
        // unchanged (dirty and 3 equal to 2).
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val fraction = (progress.invoke() as Number).toFloat()
            val icon = UiSupport.deleteIcon()
            val color: Long
            // Past a third of the swipe the hint turns red.
            if (fraction >= 0.33333334f) {
                // Separate replace-group keys keep the fixed-color branch and the theme-color
                // branch from sharing slots when the fraction crosses the threshold.
                composer.startReplaceGroup(818812799)
                composer.end(false)
                color = PointerModifiers.colorOf(4294916912L)
            } else {
                composer.startReplaceGroup(818814529)
                // Below the threshold the color comes from the theme's secondary text color read
                // from composition locals.
                color = (composer.consume(ThemeLocals.localColors) as ThemeColors).textSecondary()
                composer.end(false)
            }
            IconViews.icon(
                icon, "\u5de6\u6ed1\u5220\u9664\u8fd9\u6761\u8bb0\u5fc6",
                LayoutModifiers.alpha(
                    PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 24.0f, 0.0f, 11),
                    (fraction / 0.33333334f).coerceIn(0.0f, 1.0f)
                ),
                color, composer, 48, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = SwipeHintRestart(1)
            restart.progress = progress
            scope.updateBlock = restart
        }
    }

    /**
     * Shows a dialog window hosting content. The wrapper, its window, layout, saved-state registry
     * and back handling are built once and remembered, and rebuilt only when the checks at the
     * wrapper slot report a change. Content reaches the dialog through updated state, so new
     * content appears without a rebuild. A disposable effect keyed on the wrapper and a side
     * effect that passes onDismiss, properties and layout direction to the wrapper follow every
     * successful run. With bit 2 of defaults set, properties are built inside the body and not
     * compared.
     */
    @JvmStatic
    fun dialog(onDismiss: () -> Any?, properties: DialogProps?, content: ComposableLambda, composer: UiComposer, changed: Int, defaults: Int) {
        composer.startRestartGroup(826668973)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val propertiesDefault = defaults and 2
        var props: DialogProps?
        if (propertiesDefault != 0) {
            // A defaulted properties slot is forced to 0x30 instead of compared, so the update
            // effect below, which requires 32 in this slot, does not fire just because the default
            // was rebuilt.
            dirty = dirty or 0x30
            props = properties
        } else if ((changed and 0x30) == 0) {
            props = properties
            dirty = dirty or (if (composer.changed(properties)) 32 else 16)
        } else {
            props = properties
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Default properties are created only when the body runs; a skipped pass keeps props
            // as passed, which is what the restart block stores.
            if (propertiesDefault != 0) {
                val securePolicy = SecurePolicy.Inherit
                props = DialogProps(224, true, true, true)
            }
            val view = composer.consume(AndroidLocals.view) as View
            val density = composer.consume(AndroidLocals.density) as Density
            val layoutDirection = composer.consume(AndroidLocals.layoutDirection) as LayoutDirection
            val parentComposition = CompositionHelpers.rememberCompositionContext(composer)
            val currentContent = StateFactory.rememberUpdatedState(content, composer)
            val keys = arrayOfNulls<Any>(0)
            var idFactory = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            if (idFactory === empty) {
                idFactory = Factories.randomUuid
                composer.updateRememberedValue(idFactory)
            }
            // The dialog id is saveable with no keys, so randomUuid creates it only when no saved
            // value exists; the remembered factory keeps the same function instance between
            // passes.
            val dialogId = Saveables.rememberSaveable(keys, idFactory as () -> Any?, composer) as UUID
            props!!
            val invalid = composer.changed(view) or composer.changed(density) or composer.changed(2) or composer.changed(null)
            var wrapperValue = composer.rememberedValue()
            val tracked: Boolean
            // A wrapper is reused only when the invalidation checks are clean and one was
            // remembered before; otherwise the whole window and layout setup below runs again.
            if (!invalid && wrapperValue !== empty) {
                tracked = true
            } else {
                val context = view.context
                // decorFitsSystemWindows picks one of two theme resources for the context that
                // wraps the host view's context.
                val theme = if (props.decorFitsSystemWindows) 2131427328 else 2131427329
                val themedContext = ContextThemeWrapper(context, theme)
                val dialogWrapper = DialogWrapper(themedContext, 0)
                wrapperValue = dialogWrapper
                val attachLambda = DialogLambda(18)
                attachLambda.dialog = wrapperValue
                // The saved-state implementation is owned by the wrapper and shared by both
                // SavedStateRegistry objects, one of which is attached as the other's controller
                // before the registry is given to the wrapper.
                val savedState = SavedStateImpl()
                savedState.owner = dialogWrapper
                savedState.onAttach = attachLambda
                savedState.provider = IndexedFactory(2)
                savedState.entries = LinkedHashMap<Any?, Any?>()
                savedState.enabled = true
                val registry = SavedStateRegistry()
                registry.impl = savedState
                val controller = SavedStateRegistry()
                controller.impl = savedState
                registry.controller = controller
                dialogWrapper.registry = registry
                val lifecycleCallback = DialogCallback(0)
                lifecycleCallback.dialog = dialogWrapper
                // The lifecycle and back dispatcher are lazy without thread synchronization, so
                // each is created on first access and is meant to be accessed from one thread.
                dialogWrapper.lifecycleValue = lazy(LazyThreadSafetyMode.NONE, lifecycleCallback)
                val dispatcherCallback = DialogCallback(1)
                dispatcherCallback.dialog = dialogWrapper
                dialogWrapper.dispatcherValue = lazy(LazyThreadSafetyMode.NONE, dispatcherCallback)
                dialogWrapper.onDismiss = onDismiss
                dialogWrapper.properties = props
                dialogWrapper.composeView = view
                val window = dialogWrapper.window
                // Without a window the function stops here, before the wrapper is remembered.
                if (window == null) {
                    Errors.illegalState("Dialog has no window")
                    return
                }
                val typedWindow = dialogWrapper.window
                if (typedWindow != null) {
                    val attributes = typedWindow.attributes
                    attributes.type = 2
                    typedWindow.attributes = attributes
                }
                window.requestFeature(1)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                WindowSupport.setDecorFitsSystemWindows(window, dialogWrapper.properties.decorFitsSystemWindows)
                window.setGravity(17)
                if (!dialogWrapper.properties.decorFitsSystemWindows) {
                    window.addFlags(65792)
                    val attributes = window.attributes
                    CutoutHelper.instance.applyCutoutMode(attributes)
                    val insetsHelper = WindowInsetsHelper.instance
                    insetsHelper.setFitInsetsTypes(attributes, 0)
                    insetsHelper.setFitInsetsSides(attributes, 0)
                    window.attributes = attributes
                }
                val dialogContext = dialogWrapper.context
                val layout = DialogLayout(dialogContext)
                layout.window = window
                val contentState = StateFactory.mutableStateOf(DialogDefaults.content)
                layout.contentState = contentState
                InsetsCompat.setInsetsListener(layout, layout)
                AnimationCompat.setAnimationCallback(layout, InsetsAnimationCallback(layout))
                dialogWrapper.setTitle("")
                // The layout is tagged "Dialog:" followed by the saveable id, so each dialog's
                // layout carries a stable, distinct tag.
                layout.setTag(2131099699, "Dialog:$dialogId")
                layout.setClipChildren(false)
                layout.setElevation(density.dpToPx(8.0f))
                layout.setOutlineProvider(RoundedOutline(0))
                dialogWrapper.dialogLayout = layout
                val decorView = window.decorView
                val group: ViewGroup?
                if (decorView is ViewGroup) {
                    group = decorView
                } else {
                    group = null
                }
                if (group != null) {
                    DialogWrapper.disableClipping(group)
                }
                // The owner tags are set after the layout becomes the dialog's content view,
                // copying the lifecycle, view-model store and saved-state owners found from the
                // host view so lookups starting at the layout find the host's owners.
                dialogWrapper.setContentView(layout)
                layout.setTag(ViewOwners.LIFECYCLE_OWNER_TAG, ViewOwners.findLifecycleOwner(view))
                layout.setTag(ViewOwners.VIEW_MODEL_STORE_OWNER_TAG, ViewOwners.findViewModelStoreOwner(view))
                layout.setTag(ViewOwners.SAVED_STATE_OWNER_TAG, ViewOwners.findSavedStateOwner(view))
                dialogWrapper.updateParameters(dialogWrapper.onDismiss, dialogWrapper.properties, layoutDirection)
                val dispatcher = dialogWrapper.backDispatcher()
                val backLambda = DialogBackLambda(dialogWrapper, 1)
                val backCallback = BackCallback(backLambda)
                val lifecycle = dialogWrapper.lifecycleRegistry()
                // The back callback is registered only while the lifecycle is not destroyed. Its
                // cancellable starts disabled, then a lifecycle observer is added and a removal
                // entry pairing lifecycle and observer is recorded in the callback's removals.
                if (lifecycle.state != Lifecycle.State.DESTROYED) {
                    val handler = BackEventHandler(backCallback, dialogWrapper)
                    val callbackEnabled = backCallback.enabled
                    val cancellable = BackCancellable(handler, callbackEnabled)
                    cancellable.callback = backCallback
                    cancellable.active = true
                    backCallback.cancellables.add(cancellable)
                    cancellable.updateEnabled(false)
                    BackRegistry.register(dispatcher.callbackRegistry(), cancellable)
                    val observer = LifecycleObserverLambda(2)
                    observer.cancellable = cancellable
                    observer.lifecycle = lifecycle
                    lifecycle.addObserver(observer)
                    val removal = ObserverRemoval()
                    removal.lifecycle = lifecycle
                    removal.observer = observer
                    backCallback.removals.add(removal)
                }
                val wrappedContent = DialogWrappedContent(2, currentContent)
                tracked = true
                val dialogContent = ComposableLambda(-1338939603, true, wrappedContent)
                // The parent composition context is set and the content state filled before
                // createComposition is called, so the first composition already has both.
                layout.setParentCompositionContext(parentComposition)
                contentState.value = dialogContent
                layout.shouldCreateCompositionOnAttach = true
                layout.createComposition()
                composer.updateRememberedValue(wrapperValue)
            }
            val dialogWrapper = wrapperValue as DialogWrapper
            val wrapperChanged = composer.changedInstance(dialogWrapper)
            var disposer = composer.rememberedValue()
            if (wrapperChanged || disposer === empty) {
                disposer = DialogBackLambda(dialogWrapper, 0)
                composer.updateRememberedValue(disposer)
            }
            // The disposer lambda is rebuilt whenever the wrapper instance changes, and the
            // disposable effect is keyed on the wrapper itself.
            ComposeRuntime.disposableEffect(dialogWrapper, disposer as (Any?) -> Any?, composer)
            // The update effect is rebuilt when the wrapper changes, the onDismiss slot reads
            // changed (4), the properties slot reads changed (32) or the layout direction's
            // ordinal changes; sideEffect runs it after each successful composition.
            val updateInvalid = composer.changedInstance(dialogWrapper) or ((dirty and 0xe) == 4) or
                (if ((dirty and 0x70) != 32) false else tracked) or composer.changed(layoutDirection.ordinal)
            var updater = composer.rememberedValue()
            if (updateInvalid || updater === empty) {
                updater = DialogUpdateEffect(dialogWrapper, onDismiss, props, layoutDirection)
                composer.updateRememberedValue(updater)
            }
            ComposeRuntime.sideEffect(updater as () -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block stores props, which holds the built default once the body has run,
            // together with the original changed and defaults.
            scope.updateBlock = DialogRestart(onDismiss, props, content, changed, defaults)
        }
    }

    /**
     * Minimal box: a remembered default measure policy, the materialized modifier, and content
     * invoked inside a new layout node. The flag arithmetic reduces to (dirty shr 3) and 0xe,
     * moving the content slot to slot 0: a changed content (32) gives 4 and an unchanged one (16)
     * gives 2.
     */
    @JvmStatic
    fun simpleBox(modifier: UiModifier, content: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1090521195)
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            var policyValue = composer.rememberedValue()
            if (policyValue === ComposerMarkers.empty) {
                policyValue = MeasurePolicies.defaultPolicy
                composer.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as MeasurePolicy
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocals()
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val factory = LayoutNodeKeys.constructor
            val flags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(LayoutNodeKeys.setLocals, composer, localMap)
            NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, hash)
            NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer)
            NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized)
            content.invoke(composer, (flags shr 6) and 0xe)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LayoutRestart(modifier, content, changed)
        }
    }

    /**
     * Swipeable memory card. A remembered expanded flag, a text state, a formatted time, the
     * measured width, an offset Animatable and a coroutine scope persist across passes. A box
     * aligned to the end stacks the delete hint row under the card. Dragging the card horizontally
     * moves the offset, and the stop handler, given offset, onDelete and width, decides the
     * outcome. Dragging is disabled while the card is expanded.
     */
    @JvmStatic
    fun memoryItem(entry: MemoryEntry, modifier: UiModifier, onEdit: (Any?) -> Any?, onDelete: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1308237610)
        val dirty = changed or (if (composer.changed(entry)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changedInstance(onEdit)) 256 else 128) or (if (composer.changedInstance(onDelete)) 2048 else 1024)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            var expandedValue = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            if (expandedValue === empty) {
                expandedValue = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(expandedValue)
            }
            val expanded = expandedValue as MutableStateHolder
            val id = entry.id
            val updatedAt = entry.updatedAt
            val text = entry.content
            val textChanged = composer.changed(id) or composer.changed(text)
            var textValue = composer.rememberedValue()
            // The text state is recreated from the entry's content whenever id or content changes,
            // so edits held in the previous state are replaced by the stored text.
            if (textChanged || textValue === empty) {
                textValue = StateFactory.mutableStateOf(text)
                composer.updateRememberedValue(textValue)
            }
            val textState = textValue as MutableStateHolder
            val timeChanged = composer.changed(updatedAt)
            var timeValue = composer.rememberedValue()
            if (timeChanged || timeValue === empty) {
                // The time is recomputed only when updatedAt changes, formatted as month-day and
                // 24-hour hour:minute in the default locale.
                timeValue = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(updatedAt))
                composer.updateRememberedValue(timeValue)
            }
            val timeText = timeValue as String
            var widthValue = composer.rememberedValue()
            if (widthValue === empty) {
                // The width holder starts at 0 and is filled by the layout callback below; the
                // progress and drag lambdas read it.
                widthValue = MutableFloatValue(0.0f)
                composer.updateRememberedValue(widthValue)
            }
            val width = widthValue as MutableFloatValue
            var offsetValue = composer.rememberedValue()
            if (offsetValue === empty) {
                offsetValue = createFloatPair(0.0f, 0.01f)
                composer.updateRememberedValue(offsetValue)
            }
            val offset = offsetValue as Animatable
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = ComposeRuntime.createCoroutineScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            val fillWidth = SizeModifiers.fillMaxWidth
            val padded = PaddingModifiers.paddingSymmetric(modifier.then(fillWidth), 0.0f, 4.0f, 1)
            var widthCallback = composer.rememberedValue()
            if (widthCallback === empty) {
                val capture = WidthCaptureLambda(1)
                widthCallback = capture
                capture.width = width
                composer.updateRememberedValue(widthCallback)
            }
            // The layout callback writes the measured size into width; it is remembered once,
            // since width itself never changes identity.
            val boxModifier = withLayoutCallback(padded, widthCallback as (Any?) -> Any?)
            val boxPolicy = MeasurePolicies.box(Alignments.centerEnd, false)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocals()
            val materialized = ComposedModifiers.materialize(composer, boxModifier)
            val factory = LayoutNodeKeys.constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
            val setLocalMap = LayoutNodeKeys.setLocals
            NodeUpdater.set(setLocalMap, composer, localMap)
            val setKeyHash = LayoutNodeKeys.setKeyHash
            NodeUpdater.set(setKeyHash, composer, hash)
            val applyUpdate = LayoutNodeKeys.reuseHook
            NodeUpdater.apply(applyUpdate, composer)
            val setModifier = LayoutNodeKeys.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            // The hint row matches the box's size and is emitted before the card, so the card,
            // drawn later and moved by the drag offset, covers it except where the card has slid
            // away.
            val hintModifier = Alignments.boxScope.matchParentSize()
            val rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.end, Alignments.centerVertically, composer, 54)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowMap = composer.currentLocals()
            val rowModifier = ComposedModifiers.materialize(composer, hintModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
            NodeUpdater.set(setLocalMap, composer, rowMap)
            LayoutNodeKeys.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, applyUpdate)
            NodeUpdater.set(setModifier, composer, rowModifier)
            val progressChanged = composer.changedInstance(offset)
            var progressValue = composer.rememberedValue()
            if (progressChanged || progressValue === empty) {
                val progress = SwipeProgressLambda(1)
                progressValue = progress
                progress.offset = offset
                progress.width = width
                composer.updateRememberedValue(progressValue)
            }
            // swipeDeleteHint receives the remembered progress lambda, which reads offset and
            // width, so the hint follows the drag without recomposing this card.
            swipeDeleteHint(progressValue as () -> Any?, composer, 0)
            composer.end(true)
            val offsetChanged = composer.changedInstance(offset)
            var offsetLambdaValue = composer.rememberedValue()
            if (offsetChanged || offsetLambdaValue === empty) {
                val offsetLambda = OffsetLambda(2)
                offsetLambdaValue = offsetLambda
                offsetLambda.offset = offset
                composer.updateRememberedValue(offsetLambdaValue)
            }
            val cardModifier = LayoutModifiers.offsetBy(fillWidth, offsetLambdaValue as (Any?) -> Any?)
            val dragInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(offset)
            var dragDeltaValue = composer.rememberedValue()
            if (dragInvalid || dragDeltaValue === empty) {
                val dragDelta = DragDeltaLambda(1)
                dragDeltaValue = dragDelta
                dragDelta.scope = coroutineScope
                dragDelta.offset = offset
                dragDelta.width = width
                composer.updateRememberedValue(dragDeltaValue)
            }
            val dragState = PointerModifiers.rememberDraggableState(dragDeltaValue as (Any?) -> Any?, composer)
            val orientation = ScrollAxis.Vertical
            // Dragging is disabled while expanded is true, so an expanded card cannot be swiped.
            val dragEnabled = !(expanded.value as Boolean)
            // The stop handler is rebuilt when offset changes or the onDelete slot reads changed
            // (2048 under 0x1c00), so it always carries the current onDelete.
            val stopInvalid = composer.changedInstance(offset) or ((dirty and 0x1c00) == 2048)
            var stoppedValue = composer.rememberedValue()
            if (stopInvalid || stoppedValue === empty) {
                val stopped = DragStoppedHandler(offset, onDelete, width, null, 1)
                composer.updateRememberedValue(stopped)
                stoppedValue = stopped
            }
            val draggableModifier = PointerModifiers.draggable(cardModifier, dragState, dragEnabled, null, stoppedValue as (Any?, Any?, Any?) -> Any?, 184)
            val shape = Shapes.rounded
            var toggleValue = composer.rememberedValue()
            if (toggleValue === empty) {
                val toggle = StateReaderLambda(22)
                toggleValue = toggle
                toggle.state = expanded
                composer.updateRememberedValue(toggleValue)
            }
            // The click lambda is remembered once with the expanded state, and the card content
            // receives that same state, so both see the same flag.
            val onCardClick = toggleValue as () -> Any?
            val cardContent = MemoryCardContent(1)
            cardContent.entry = entry
            cardContent.timeText = timeText
            cardContent.expanded = expanded
            cardContent.text = textState
            cardContent.onEdit = onEdit
            LayoutKit.card(
                draggableModifier, 0.0f, shape, null, null, onCardClick,
                ComposableLambdas.remember(1684757458, cardContent, composer), composer, 817889280
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = MemoryItemRestart(2)
            restart.entry = entry
            restart.modifier = modifier
            restart.onEdit = onEdit
            restart.onDelete = onDelete
            scope.updateBlock = restart
        }
    }

    /**
     * Memory list screen. It obtains MemoryViewModel from the current view-model store owner when
     * no value is carried over, collects the settings, entries and status flows as state, and
     * keeps a remembered search query. It then hands a content lambda to a titled section with
     * padding and onBack. The lambda is rebuilt only when tool support, holder, model, status or
     * entries change.
     */
    @JvmStatic
    fun memoryScreen(holder: ViewModelHolder, padding: Float, onBack: () -> Any?, viewModel: MemoryViewModel?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-489866600)
        // viewModel is never compared; 0x400 writes the unchanged value into its slot, and that
        // slot is cleared again after defaults are resolved.
        val dirty = changed or (if (composer.changedInstance(holder)) 4 else 2) or (if (composer.changed(padding)) 32 else 16) or
            (if (composer.changedInstance(onBack)) 256 else 128) or 0x400
        var model: MemoryViewModel?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.startDefaults()
            val dirtyAfter: Int
            // When bit 0 of changed is set and defaults are valid, the passed viewModel is reused
            // without looking up the owner.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                dirtyAfter = dirty and 0x1c00.inv()
                model = viewModel
            } else {
                val owner = ViewModelLocals.current(composer)
                // Without a view-model store owner the error is reported and the function returns
                // before any content is composed.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = owner.defaultExtras()
                model = ViewModels.viewModel(MemoryViewModel::class, owner, extras, composer) as MemoryViewModel
                dirtyAfter = dirty and 0x1c00.inv()
            }
            composer.endDefaults()
            model!!
            val settings = ComposeHelpers.collectAsState(holder.stateFlow, composer)
            val entries = ComposeHelpers.collectAsState(model.entries, composer)
            val status = ComposeHelpers.collectAsState(model.status, composer)
            // supported is computed from the enabled tools in the collected settings and is one of
            // the keys of the content lambda below.
            val supported = ToolCatalog.isEnabled((settings.value as SettingsData).enabledTools)
            var queryValue = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            if (queryValue === empty) {
                queryValue = StateFactory.mutableStateOf("")
                composer.updateRememberedValue(queryValue)
            }
            val query = queryValue as MutableStateHolder
            // The holder counts as changed either when its slot reads 4 or when the instance
            // differs; any key change rebuilds the content lambda with the current states.
            val invalid = composer.changed(supported) or (((dirtyAfter and 0xe) == 4) || composer.changedInstance(holder)) or
                composer.changedInstance(model) or composer.changed(status) or composer.changed(entries)
            var contentValue = composer.rememberedValue()
            if (invalid || contentValue === empty) {
                val screenContent = MemoryScreenContent(2)
                contentValue = screenContent
                screenContent.supported = supported
                screenContent.holder = holder
                screenContent.query = query
                screenContent.model = model
                screenContent.status = status
                screenContent.entries = entries
                composer.updateRememberedValue(contentValue)
            }
            // The title takes slot 0 as 6, while padding and onBack keep their own slots (0x70 and
            // 0x380) from dirtyAfter.
            Updaters.section("\u8bb0\u5fc6", padding, onBack, contentValue as (Any?) -> Any?, composer, (dirtyAfter and 0x70) or 6 or (dirtyAfter and 0x380))
        } else {
            composer.skipToGroupEnd()
            model = viewModel
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            val restart = MemoryScreenRestart(1)
            restart.holder = holder
            restart.padding = padding
            restart.onBack = onBack
            restart.model = model
            scope.updateBlock = restart
        }
    }

    /**
     * Subcompose layout with a default modifier. Bit 1 of defaults marks the modifier as
     * defaulted, in which case it is replaced by EmptyModifier and not compared. The layout state
     * is remembered once and handed to subcomposeLayoutWithState.
     */
    @JvmStatic
    fun subcomposeLayout(modifier: UiModifier?, content: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int, defaults: Int) {
        var actualModifier = modifier
        composer.startRestartGroup(-1298353104)
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE
            }
            var stateValue = composer.rememberedValue()
            if (stateValue === ComposerMarkers.empty) {
                stateValue = SubcomposeState(0)
                composer.updateRememberedValue(stateValue)
            }
            // (dirty shl 3) and 0x3f0 moves the modifier slot from 0x6 to 0x30 and the content
            // slot from 0x30 to 0x180, because state occupies slot 0 in the callee.
            subcomposeLayoutWithState(stateValue as SubcomposeState, actualModifier, content, composer, (dirty shl 3) and 0x3f0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SubcomposeRestart(actualModifier, content, changed, defaults)
        }
    }

    /**
     * Emits a layout node whose subcompose state, parent composition context and content are set
     * through the state's own setters, then the usual locals, modifier and key hash. State is set
     * before the context and content, so it is in place when they arrive. When the composer is not
     * skipping, a side effect keyed on the state instance runs after the pass.
     */
    @JvmStatic
    fun subcomposeLayoutWithState(state: SubcomposeState, modifier: UiModifier?, content: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-511989831)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val hash = composer.compoundKeyHash.hashCode()
            val parentComposition = CompositionHelpers.rememberCompositionContext(composer)
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val localMap = composer.currentLocals()
            val factory = LayoutNodeKeys.constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(state.stateSetter, composer, state)
            NodeUpdater.set(state.contextSetter, composer, parentComposition)
            NodeUpdater.set(state.contentSetter, composer, content)
            NodeUpdater.set(LayoutNodeKeys.setLocals, composer, localMap)
            NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer)
            NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized)
            NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, hash)
            composer.end(true)
            // Separate replace-group keys keep the effect slot and the skipping branch apart, so
            // the remembered effect is not misread when the pass starts or stops skipping.
            if (!composer.isSkipping()) {
                composer.startReplaceGroup(-1259245908)
                val stateChanged = composer.changedInstance(state)
                var effectValue = composer.rememberedValue()
                if (stateChanged || effectValue === ComposerMarkers.empty) {
                    effectValue = StateEffectLambda(14, state)
                    composer.updateRememberedValue(effectValue)
                }
                ComposeRuntime.sideEffect(effectValue as () -> Any?, composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1259187287)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SubcomposeStateRestart(state, modifier, content, changed)
        }
    }

    /**
     * Null-safe equality: (null, null) gives true, (null, x) gives false, and otherwise
     * a.equals(b) decides.
     */
    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean {
        return if (a == null) b == null else a == b
    }

    /**
     * Brush background: color 0 and the given brush, with defaultShape as the outline.
     */
    @JvmStatic
    fun backgroundBrush(modifier: UiModifier, brush: BrushSpec): UiModifier {
        return modifier.then(BackgroundElement(0L, brush, defaultShape, 1))
    }

    /**
     * Solid background: the given color with no brush, clipped to the given shape.
     */
    @JvmStatic
    fun backgroundColor(modifier: UiModifier, color: Long, shape: OutlineShape): UiModifier {
        return modifier.then(BackgroundElement(color, null, shape, 2))
    }

    // Asks the nearest bring-into-view parent, if any, to reveal the given area.
    @JvmStatic
    suspend fun bringIntoView(holder: NodeHolder, rectProvider: () -> Any?) {
        // A detached holder does nothing. Otherwise the ancestors are walked as in
        // searchBeyondBounds, but with kind bit 0x80000, stopping at the first
        // BringIntoViewParent.
        if ((holder as ModifierNode).node.isAttached) {
            val self = holder as ModifierNode
            if (!self.node.isAttached) {
                Errors.illegalState("visitAncestors called on an unattached node")
            }
            var current = self.node.parent
            var layoutNode = NodeUtil.requireLayoutNode(holder)
            var found: ModifierNode? = null
            search@ while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x80000) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: GrowableVector? = null
                            while (candidate != null) {
                                if (candidate is BringIntoViewParent) {
                                    found = candidate
                                    break@search
                                }
                                if ((candidate.kindSet and 0x80000) != 0 && candidate is ChildrenNode) {
                                    var child = candidate.children
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x80000) != 0) {
                                            if (++count == 1) {
                                                candidate = child
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parent()
                current = if (layoutNode != null && layoutNode.nodes != null) layoutNode.nodes.tail else null
            }
            val parent = found as BringIntoViewParent?
            if (parent != null) {
                // The parent receives the holder's coordinates and a lambda built from
                // rectProvider and those coordinates; when no such parent exists, nothing happens.
                val coordinates = NodeUtil.requireCoordinates(holder)
                parent.bringChildIntoView(coordinates, RectProviderLambda(3, rectProvider, coordinates))
            }
        }
    }

    // Returns value, failing with a NullPointerException when it is null.
    @JvmStatic
    fun <T : Any> ensure(value: T?): T {
        return value ?: throw NullPointerException("Expression value must not be null")
    }

    /**
     * Returns only -1, 0 or 1 and never subtracts, so extremes such as Int.MIN_VALUE against 1
     * still give -1 without overflow.
     */
    @JvmStatic
    fun compareInts(a: Int, b: Int): Int {
        if (a < b) {
            return -1
        }
        if (a == b) {
            return 0
        }
        return 1
    }

    /**
     * Long counterpart of compareInts with the same -1, 0 or 1 result and no subtraction.
     */
    @JvmStatic
    fun compareLongs(a: Long, b: Long): Int {
        if (a < b) {
            return -1
        }
        if (a == b) {
            return 0
        }
        return 1
    }

    /**
     * Creates a zero vector of the source's kind and copies each component by index. The dimension
     * is read from the copy, so the number of components copied is whatever newZero produces.
     */
    @JvmStatic
    fun copyVector(vector: VectorBase): VectorBase {
        val copy = vector.newZero()
        val size = copy.getDimension()
        for (index in 0 until size) {
            copy.set(index, vector.get(index))
        }
        return copy
    }

    /**
     * State flows and flows already of the distinct type are returned as they are; any other flow
     * is wrapped once, so applying this twice does not stack wrappers.
     */
    @JvmStatic
    fun distinctUntilChanged(flow: DataFlow): DataFlow {
        if (flow is StateDataFlow) {
            return flow
        }
        if (flow is DistinctFlow) {
            return flow
        }
        val distinct = DistinctFlow()
        distinct.upstream = flow
        return distinct
    }

    /**
     * Builds a gesture modifier. Bit 8 of defaults drops onStop and bit 0x10 drops onCancel. A
     * non-null onCancel is also chained as a lambda modifier before the GestureElement, which
     * always gets mode 3, active true and the shared switchedLambda24 handler.
     */
    @JvmStatic
    fun withGestureElement(
        modifier: UiModifier,
        state: GestureState,
        enabled: () -> Any?,
        onStart: (Any?) -> Any?,
        onStop: ((Any?) -> Any?)?,
        onCancel: ((Any?) -> Any?)?,
        onGesture: ((Any?) -> Any?)?,
        defaults: Int,
    ): UiModifier {
        var stopCallback = onStop
        var cancelCallback = onCancel
        if ((defaults and 8) != 0) {
            stopCallback = null
        }
        if ((defaults and 0x10) != 0) {
            cancelCallback = null
        }
        val root = EmptyModifier.INSTANCE
        val combined = modifier.then(if (cancelCallback != null) Modifiers.lambdaModifier(root, cancelCallback) else root)
        val element = GestureElement()
        element.state = state
        element.enabled = enabled
        element.onStart = onStart
        element.onStop = stopCallback
        element.onCancel = cancelCallback
        element.handler = switchedLambda24
        element.onGesture = onGesture
        element.mode = 3
        element.active = true
        return combined.then(element)
    }

    // Converts an Anthropic-style content array into an OpenAI-style assistant message.
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToMessage(obj: JSONObject): JSONObject {
        // A missing content array is treated as empty, so the result still has role "assistant"
        // and empty content.
        var contentArray = obj.optJSONArray("content")
        if (contentArray == null) {
            contentArray = JSONArray()
        }
        val contentBuilder = StringBuilder()
        val reasoningList = ArrayList<String>()
        val toolUseArray = JSONArray()
        val length = contentArray.length()
        for (i in 0 until length) {
            val block = contentArray.optJSONObject(i)
            if (block != null) {
                // Blocks that are not objects, and types other than thinking, text and tool_use,
                // are skipped but still remain in the copied array.
                when (block.optString("type")) {
                    "thinking" -> {
                        // A non-string or blank thinking value adds nothing to the reasoning list.
                        val thinking = block.opt("thinking") as? String
                        if (thinking != null) {
                            if (!thinking.isBlank()) {
                                reasoningList.add(thinking)
                            }
                        }
                    }

                    "text" -> {
                        // Text blocks are concatenated with no separator: "Hi" and " there" give
                        // "Hi there"; a non-string text value counts as empty.
                        val text = block.opt("text") as? String ?: ""
                        contentBuilder.append(text)
                    }

                    "tool_use" -> {
                        // A tool_use block without an id gets "call_" followed by its index in the
                        // array, e.g. "call_2" for the third block.
                        val toolCallRec = JSONObject().put("id", block.optString("id", "call_$i"))
                            .put("type", "function")
                        val functionNode = JSONObject().put("name", block.optString("name"))
                        var input = block.optJSONObject("input")
                        if (input == null) {
                            input = JSONObject()
                        }
                        // arguments is stored as a JSON object, not a serialized string; a missing
                        // input becomes an empty object.
                        toolUseArray.put(toolCallRec.put("function", functionNode.put("arguments", input)))
                    }
                }
            }
        }
        // The original content array is kept under "anthropic_content" next to the flattened text.
        val newObject = JSONObject().put("role", "assistant").put("content", contentBuilder.toString())
            .put("anthropic_content", contentArray)
        // reasoning_content and tool_calls are added only when they have entries, with reasoning
        // parts joined by a blank line.
        if (!reasoningList.isEmpty()) {
            newObject.put("reasoning_content", reasoningList.joinToString("\n\n"))
        }
        if (toolUseArray.length() > 0) {
            newObject.put("tool_calls", toolUseArray)
        }
        return newObject
    }

    // Also picks up reasoning sent in separate reasoning_content / reasoning fields.
    @JvmStatic
    fun splitMessage(obj: JSONObject): SplitResult {
        // Non-string content counts as empty text before splitting.
        val content = obj.opt("content") as? String ?: ""
        val extraReasoning = ArrayList<String>()
        for (key in listOf("reasoning_content", "reasoning")) {
            val value = obj.opt(key) as? String
            if (value != null) {
                extraReasoning.add(value)
            }
        }
        val nonBlank = ArrayList<String>()
        for (value in extraReasoning) {
            if (!value.isBlank()) {
                nonBlank.add(value)
            }
        }
        // Blank values are dropped and duplicates removed, so the same text under both
        // reasoning_content and reasoning appears once; the result is placed before any reasoning
        // found in tags in the content.
        return splitThinking(content, nonBlank.distinct().joinToString("\n\n"))
    }

    @JvmStatic
    fun withInteractionSource(modifier: UiModifier, source: InteractionSourceState): UiModifier {
        val element = InteractionElement()
        element.source = source
        return modifier.then(element)
    }

    /**
     * Jobs are joined one after another in array order; the call returns once every job has
     * completed, and jobs that finished earlier return from join without waiting.
     */
    @JvmStatic
    suspend fun joinAll(jobs: Array<JobHandle>) {
        for (job in jobs) {
            job.join()
        }
    }

    /**
     * Appends a CallbackElement holding callback after the existing modifier chain.
     */
    @JvmStatic
    fun withCallback(modifier: UiModifier, callback: (Any?) -> Any?): UiModifier {
        val element = CallbackElement()
        element.callback = callback
        return modifier.then(element)
    }

    /**
     * Appends a LayoutCallbackElement holding callback; memoryItem uses it to capture the row's
     * measured width.
     */
    @JvmStatic
    fun withLayoutCallback(modifier: UiModifier, callback: (Any?) -> Any?): UiModifier {
        val element = LayoutCallbackElement()
        element.callback = callback
        return modifier.then(element)
    }
}
