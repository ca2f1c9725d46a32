/*
 * Packs many small UI and coroutine actions into one Function0, and invoke picks the action by
 * variant. Each action reads its two inputs from first and second and casts them to the types that
 * branch expects. Callers must therefore set both fields to matching objects before invoke, or a
 * ClassCastException results. Actions include state writes, clipboard and toast output, launching
 * coroutines, searching a slot table for an object, visiting set elements and computing a drag
 * offset. Any Throwable a branch raises, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import io.mo.xiaoaiplug.HookEntry;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.RangesKt;

public final class MultiActionTask implements Function0 {
    public final int variant;
    public Object first;
    public Object second;

    /**
     * Only the variant is fixed at construction. The public first and second fields are assigned
     * afterwards and may be reassigned between calls.
     */
    public MultiActionTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    ((ObjectRef) this.first).element = ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                case 1:
                    ((SendChannel) this.first).send(this.second);
                    return Unit.INSTANCE;
                case 2:
                    ((LatestCallback) this.first).callback = (Function0) this.second;
                    return Unit.INSTANCE;
                case 3: {
                    BackgroundShapeNode node = (BackgroundShapeNode) this.first;
                    ShapeDrawScope scope = (ShapeDrawScope) this.second;
                    // Recomputes the node's outline from its shape, using the current draw size
                    // and layout direction of the scope.
                    node.outline = node.shape.outlineOf(scope.drawContext.size(), scope.getLayoutDirection(), scope);
                    return Unit.INSTANCE;
                }
                case 4: {
                    TextFieldValue newValue = (TextFieldValue) this.first;
                    MutableStateHolder holder = (MutableStateHolder) this.second;
                    // The holder is written only when the selection range or the composition
                    // differs from the current value. A value that differs only in its text is
                    // therefore not stored. Example: equal selections with a composition that
                    // changes from null to a range cause a write.
                    if (!PackedRange.sameRange(newValue.selection, ((TextFieldValue) holder.getValue()).selection) || !Equality.equal(newValue.composition, ((TextFieldValue) holder.getValue()).composition)) {
                        holder.setValue(newValue);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Looks for target among the slot-table nodes and slots, counting a
                    // RememberBox whose wrapped value is target as a match. On a match it builds
                    // the group path to it. It returns a CompositionPath with that path and the
                    // composer's composition.
                    CompositionErrorContext composition = (CompositionErrorContext) this.first;
                    Object target = this.second;
                    UiComposer composer = composition.composer;
                    SlotTable table = composer.slotTable;
                    ObjectLocation location = null;
                    // The reader is closed in the finally block even when the search throws, and a
                    // second reader is opened later for the path.
                    SlotReader reader = table.openReader();
                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            // Within a group, the node is checked before the slots. A node match
                            // records a null slot, and ends only the node check by leaving the
                            // loop with that location.
                            if (reader.isNode(group)) {
                                Object groupObject = reader.node(group);
                                RememberBox wrapped = groupObject instanceof RememberBox ? (RememberBox) groupObject : null;
                                if (groupObject == target || (wrapped != null ? wrapped.wrapped : null) == target) {
                                    location = new ObjectLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = SlotRecords.slotStart(groups, group);
                            int next = group + 1;
                            // A group's slots run from its slot start up to the start stored at
                            // field 4 of the next group's five-int record, or up to reader.slotsSize for
                            // the last group. Example: a start of 10 and a next value of 14 give 4
                            // slots.
                            int slotCount = (next < reader.groupsSize ? groups[(next * 5) + 4] : reader.slotsSize) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object slotObject = reader.slot(group, slot);
                                RememberBox wrappedSlot = slotObject instanceof RememberBox ? (RememberBox) slotObject : null;
                                // A slot match records both indices and leaves both loops at once
                                // through the search label, so the first match in group order
                                // wins.
                                if (slotObject == target || (wrappedSlot != null ? wrappedSlot.wrapped : null) == target) {
                                    location = new ObjectLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        reader.close();
                    }
                    List list;
                    if (location != null) {
                        int groupIndex = location.group;
                        Integer slotIndex = location.slot;
                        SlotReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            // The path reader is closed in the finally block as well, whether or
                            // not groupPath throws.
                            path = ChainKit.groupPath(pathReader, groupIndex, slotIndex);
                        } finally {
                            pathReader.close();
                        }
                        // The path found in the table comes first, followed by the keys of groups
                        // the composer still has open.
                        list = ListOps.plus(path, composer.openGroupKeys());
                    } else {
                        // With no match the path falls back to EmptyLists.EMPTY instead of null.
                        list = EmptyLists.EMPTY;
                    }
                    return new CompositionPath(list, composer.composition);
                }
                case 6:
                    // Computes a rectangle from the coordinates the supplier in second yields. It
                    // passes that rectangle through ChainKit.roundOut and returns the result as a
                    // one-element list.
                    return SingletonLists.of(ChainKit.roundOut(((RectCalculator) this.first).calculate((LayoutCoordinates) ((Function0) this.second).invoke())));
                case 7: {
                    EventReceiver receiver = (EventReceiver) this.first;
                    TimestampedEvent argument = (TimestampedEvent) this.second;
                    // Hands the event in second to the receiver's callback and ignores the
                    // callback's return value.
                    receiver.callback.invoke(argument);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Context context = (Context) this.first;
                    CopyEntry entry = (CopyEntry) this.second;
                    // Puts the entry's text on the primary clip under the entry's label, then
                    // shows a short toast that includes the text.
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(entry.label, entry.text));
                    Toast.makeText(context, "已复制: " + entry.text, Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                case 9: {
                    SymbolsPage page = (SymbolsPage) this.first;
                    Context context = (Context) this.second;
                    // Serializes the page's whole symbol table through toJson().toString(2) and
                    // copies it under the label symbols_json, followed by a confirmation toast.
                    String json = page.symbols.toJson().toString(2);
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("symbols_json", json));
                    Toast.makeText(context, "已复制全部符号映射 JSON", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                case 10:
                    ((ObjectRef) this.first).element = NodeLocals.currentValueOf((LocalMapOwner) this.second, AndroidLocals.density);
                    return Unit.INSTANCE;
                case 11: {
                    ViewModelHolder viewModelHolder = (ViewModelHolder) this.first;
                    Context context = (Context) this.second;
                    ContextTask task = new ContextTask(0);
                    task.captured = context;
                    // The fence keeps the store of the captured context ordered before the stores
                    // that hand the task to the launched coroutine.
                    VarHandle.storeStoreFence();
                    // The context task is passed inside a LaunchTask of variant 7, launched in the
                    // holder's view model scope.
                    CoroutineBuilders.launch(viewModelHolder.getViewModelScope(), null, new LaunchTask(viewModelHolder, task, null, 7), 3);
                    return Unit.INSTANCE;
                }
                case 12:
                    // Returns whatever HookEntry.runWithText gives for the entry and the text in
                    // second.
                    return HookEntry.runWithText((HookEntry) this.first, (String) this.second);
                case 13:
                    ((Function1) this.first).invoke((String) this.second);
                    return Unit.INSTANCE;
                case 14: {
                    EntryOwner owner = (EntryOwner) this.first;
                    EntryPayload argument = (EntryPayload) this.second;
                    // Builds an owned entry from the owner and payload, with an empty map as its
                    // middle argument.
                    return new OwnedEntry(owner, EmptyMaps.EMPTY, argument);
                }
                case 15: {
                    InputViewModel viewModel = (InputViewModel) this.first;
                    MutableStateHolder input = (MutableStateHolder) this.second;
                    // A query that TextChecks.isBlank accepts launches nothing. The input is reset
                    // to an empty string in both cases, so a blank entry is simply discarded.
                    String query = (String) input.getValue();
                    if (!TextChecks.isBlank(query)) {
                        CoroutineBuilders.launch(viewModel.getViewModelScope(), null, new LaunchTask(viewModel, query, null, 16), 3);
                    }
                    input.setValue("");
                    return Unit.INSTANCE;
                }
                case 16: {
                    HoldGate owner = (HoldGate) this.first;
                    Function0 callback = (Function0) this.second;
                    // Runs the callback only while the gate's counter reads 0; any other count
                    // skips it without retrying.
                    if (((CountReader) owner.counter).get() == 0) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    // Visits every element of the scatter set whose metadata byte passes the check
                    // below. The metadata is read as 64-bit words of eight bytes each. The word
                    // test lets a whole word be skipped without looking at its bytes one by one.
                    ScatterSet set = (ScatterSet) this.first;
                    ElementVisitor visitor = (ElementVisitor) this.second;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Words 0 through metadata.length - 2 are scanned, so the last word is never
                    // read. With fewer than two words nothing is visited.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 bytes for every word but the final scanned one, which
                                // gets 7. When i == length, ~0 >>> 31 is 1.
                                int count = 8 - ((~(i - length)) >>> 31);
                                for (int k = 0; k < count; k++) {
                                    // A byte below 128 marks a slot to visit. The slot's element
                                    // index is i * 8 + k, so for example byte 3 of word 2 maps to
                                    // element 19.
                                    if ((word & 255) < 128) {
                                        visitor.visit(elements[(i << 3) + k]);
                                    }
                                    // Shifting right by 8 brings the next byte into the low
                                    // position for the next pass.
                                    word >>= 8;
                                }
                                // Only the final scanned word yields fewer than 8 bytes, so a
                                // short count means the scan is done.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CompiledRegex regex = (CompiledRegex) this.first;
                    CharSequence charSequence = (CharSequence) this.second;
                    // Starts matching at index 0 and returns what RuntimeKit.findNext yields for
                    // the first match.
                    Matcher matcher = regex.pattern.matcher(charSequence);
                    return RuntimeKit.findNext(matcher, 0, charSequence);
                }
                case 19: {
                    PreferenceStore settings = (PreferenceStore) this.first;
                    AccentColor accent = (AccentColor) this.second;
                    // The in-memory accent state is updated first, then the enum constant's name
                    // is stored under the key accent.
                    FlowState accentState = settings.accentState;
                    accentState.updateState(null, accent);
                    settings.prefs.edit().putString("accent", accent.name()).apply();
                    return Unit.INSTANCE;
                }
                case 20: {
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    CharSequence text = textClassification.getText();
                    // The request code comes from the text's hash, or 0 without text.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // On SDK 34 and later, the send carries options built by
                    // ActivityOptionsApi34.allowBackgroundStart, and a cancelled intent is logged
                    // instead of thrown. Older versions use a plain send.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException ex) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + ex);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    LaunchScope scope = (LaunchScope) this.first;
                    Function1 block = (Function1) this.second;
                    // Wraps the block in a CallbackTask of variant 13 and launches it in the given
                    // scope.
                    CoroutineBuilders.launch(scope, null, new CallbackTask(block, null, 13), 1);
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Computes a packed position for the dragged selection handle. result keeps
                    // its initial packed value unless every check passes: a drag position exists,
                    // the shown text is not empty, a handle is being dragged, and the text field
                    // has both a layout and text.
                    TextFieldSelectionManager selection = (TextFieldSelectionManager) this.first;
                    long size = ((Size) ((MutableStateHolder) this.second).getValue()).packed;
                    Offset position = selection.dragPosition();
                    long result = 9205357640488583168L;
                    if (position != null) {
                        long packedPosition = position.packed;
                        StyledText annotated = selection.shownText();
                        if (annotated != null && annotated.text.length() != 0) {
                            HandleKind handle = (HandleKind) selection.draggingHandle.getValue();
                            // A null handle gives -1, which skips the computation. Otherwise the
                            // handle's ordinal is looked up in CursorTypeMapping's switch table.
                            int index = handle == null ? -1 : CursorTypeMapping.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                            if (index != -1) {
                                int offset;
                                // Switch entries 1 and 2 take the high 32 bits of the packed
                                // selection, and entry 3 takes the low 32 bits. Any other entry
                                // calls Errors.noWhenBranchMatched and then returns null.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    offset = (int) (selection.value().selection & 4294967295L);
                                } else {
                                    offset = (int) (selection.value().selection >> 32);
                                }
                                TextFieldState state = selection.state;
                                TextFieldLayout layout;
                                if (state != null && (layout = state.getLayout()) != null) {
                                    TextFieldState state2 = selection.state;
                                    StyledText layoutText;
                                    if (state2 != null && (layoutText = state2.value.text) != null) {
                                        // The offset is mapped into transformed text and clamped
                                        // to 0 through the text length. Example: a mapped offset
                                        // of 25 in 20-character text becomes 20.
                                        int clampedOffset = RangesKt.coerceIn(selection.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                        float x = Float.intBitsToFloat((int) (layout.toInnerPosition(packedPosition) >> 32));
                                        Paragraph paragraph = layout.paragraph;
                                        ParagraphLines lines = paragraph.lines;
                                        int line = lines.lineForOffset(clampedOffset);
                                        float left = paragraph.lineLeft(line);
                                        float right = paragraph.lineRight(line);
                                        // x is held within the line's horizontal extent, whichever
                                        // of left and right is smaller. Example: left 10, right
                                        // 110 and x 130 give 110.
                                        float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                        // The position is accepted when size equals zero, or when
                                        // x lies no farther from clampedX than the size comparison
                                        // allows. Otherwise result keeps its initial value.
                                        if (Size.areEqual(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                            float top = lines.lineTop(line);
                                            // Packs clampedX into the high 32 bits and the line's
                                            // vertical middle into the low 32 bits. Example: top
                                            // 100 and bottom 140 give a middle of 120.
                                            result = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(((lines.lineBottom(line) - top) / 2.0f) + top) & 4294967295L);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Offset.box(result);
                }
                case 23: {
                    ClipboardManager clipboardManager = (ClipboardManager) this.first;
                    String text = (String) this.second;
                    // Writes the text as the primary clip, then returns a confirmation string with
                    // the text appended.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("xiaoai", text));
                    return "已写入剪贴板：".concat(text);
                }
                default: {
                    // Builds a message about the clipboard in one of three forms. One is for no
                    // primary clip. Another is for a first item that coerces to null or empty
                    // text. The third is the readable text after a fixed prefix.
                    ClipboardManager clipboard = (ClipboardManager) this.first;
                    Context context = (Context) this.second;
                    String message;
                    if (!clipboard.hasPrimaryClip()) {
                        message = "剪贴板是空的";
                    } else {
                        String content = null;
                        ClipData primaryClip = clipboard.getPrimaryClip();
                        if (primaryClip != null) {
                            // Only the first item of the clip is read; any further items are
                            // ignored.
                            ClipData.Item item = primaryClip.getItemAt(0);
                            if (item != null) {
                                CharSequence itemText = item.coerceToText(context);
                                if (itemText != null) {
                                    content = itemText.toString();
                                }
                            }
                        }
                        message = (content == null || content.length() == 0) ? "剪贴板里没有可读文本(可能是图片，或被系统按后台读取限制拦下)" : "剪贴板内容：".concat(content);
                    }
                    return message;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable passes through rethrow, so checked exceptions from the branches
            // reach the caller unwrapped even though invoke declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
