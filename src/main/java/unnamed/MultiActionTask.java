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

/**
 * Runs one of many small tasks chosen by variant. Callers set first and second before invoke(),
 * and their runtime types must match the casts in the chosen branch, or invoke() throws
 * ClassCastException.
 */
public final class MultiActionTask implements Function0 {
    public final int variant;
    public Object first;
    public Object second;

    public MultiActionTask(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    ((u71) this.first).d = ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                case 1:
                    ((yh) this.first).s(this.second);
                    return Unit.INSTANCE;
                case 2:
                    ((am) this.first).c = (Function0) this.second;
                    return Unit.INSTANCE;
                case 3: {
                    od node = (od) this.first;
                    nh0 scope = (nh0) this.second;
                    node.z = node.u.a(scope.d.a(), scope.getLayoutDirection(), scope);
                    return Unit.INSTANCE;
                }
                case 4: {
                    mp1 newValue = (mp1) this.first;
                    MutableStateHolder holder = (MutableStateHolder) this.second;
                    // Stores newValue only when b or c differs from the held value, so an equal
                    // value causes no extra write.
                    if (!fq1.c(newValue.b, ((mp1) holder.getValue()).b) || !ne0.l(newValue.c, ((mp1) holder.getValue()).c)) {
                        holder.setValue(newValue);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    hn composition = (hn) this.first;
                    Object target = this.second;
                    UiComposer composer = composition.d;
                    ah1 table = composer.c;
                    kx0 location = null;
                    zg1 reader = table.c();
                    try {
                        search:
                        for (int group = 0; group < table.e; group++) {
                            if (reader.l(group)) {
                                Object groupObject = reader.n(group);
                                o60 wrapped = groupObject instanceof o60 ? (o60) groupObject : null;
                                if (groupObject == target || (wrapped != null ? wrapped.a : null) == target) {
                                    location = new kx0(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.b;
                            int slotStart = ch1.e(groups, group);
                            int next = group + 1;
                            // A group's slots run from its slot start up to the start stored at
                            // field 4 of the next group's five-int record, or up to reader.e for
                            // the last group. Example: a start of 10 and a next value of 14 give 4
                            // slots.
                            int slotCount = (next < reader.c ? groups[(next * 5) + 4] : reader.e) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object slotObject = reader.h(group, slot);
                                o60 wrappedSlot = slotObject instanceof o60 ? (o60) slotObject : null;
                                if (slotObject == target || (wrappedSlot != null ? wrappedSlot.a : null) == target) {
                                    location = new kx0(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // Called in finally, so it still runs when the scan throws.
                        reader.c();
                    }
                    List list;
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        zg1 pathReader = table.c();
                        ArrayList path;
                        try {
                            path = om.e0(pathReader, groupIndex, slotIndex);
                        } finally {
                            pathReader.c();
                        }
                        list = mj.n0(path, composer.E());
                    } else {
                        // With no match the path falls back to n00.d instead of null.
                        list = n00.d;
                    }
                    return new mm(list, composer.C);
                }
                case 6:
                    return ld0.a(om.a0(((ln1) this.first).i((ug0) ((Function0) this.second).invoke())));
                case 7: {
                    sn1 receiver = (sn1) this.first;
                    be argument = (be) this.second;
                    receiver.d.invoke(argument);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Context context = (Context) this.first;
                    CopyEntry entry = (CopyEntry) this.second;
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(entry.label, entry.text));
                    Toast.makeText(context, "已复制: " + entry.text, Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                case 9: {
                    SymbolsPage page = (SymbolsPage) this.first;
                    Context context = (Context) this.second;
                    // The JSON is written with an indent factor of 2 before it goes to the
                    // clipboard.
                    String jSONObject = page.symbols.toJson().toString(2);
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("symbols_json", jSONObject));
                    Toast.makeText(context, "已复制全部符号映射 JSON", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                case 10:
                    ((u71) this.first).d = ln.o((a40) this.second, i31.a);
                    return Unit.INSTANCE;
                case 11: {
                    ViewModelHolder viewModelHolder = (ViewModelHolder) this.first;
                    Context context = (Context) this.second;
                    ContextTask task = new ContextTask(0);
                    task.captured = context;
                    // Keeps the write of captured from being reordered after the store that hands
                    // task to the launched work.
                    VarHandle.storeStoreFence();
                    kq0.v(viewModelHolder.getViewModelScope(), null, new LaunchTask(viewModelHolder, task, null, 7), 3);
                    return Unit.INSTANCE;
                }
                case 12:
                    return HookEntry.runWithText((HookEntry) this.first, (String) this.second);
                case 13:
                    ((Function1) this.first).invoke((String) this.second);
                    return Unit.INSTANCE;
                case 14: {
                    ra1 owner = (ra1) this.first;
                    qa1 argument = (qa1) this.second;
                    return new ik0(owner, o00.d, argument);
                }
                case 15: {
                    InputViewModel viewModel = (InputViewModel) this.first;
                    MutableStateHolder input = (MutableStateHolder) this.second;
                    String str = (String) input.getValue();
                    // Blank input starts nothing, but the field is cleared either way.
                    if (!tj1.N(str)) {
                        kq0.v(viewModel.getViewModelScope(), null, new LaunchTask(viewModel, str, null, 16), 3);
                    }
                    input.setValue("");
                    return Unit.INSTANCE;
                }
                case 16: {
                    lb owner = (lb) this.first;
                    Function0 callback = (Function0) this.second;
                    // The callback runs only while the counter reads zero.
                    if (((oc) owner.a).get() == 0) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    pu0 set = (pu0) this.first;
                    jn visitor = (jn) this.second;
                    Object[] objArr = set.b;
                    long[] jArr = set.a;
                    // Words 0 through metadata.length - 2 are scanned, so the last word is never
                    // read. With fewer than two words nothing is visited.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i8 = 0;
                        while (true) {
                            long j = jArr[i8];
                            // Skips a word in which every byte has the high bit set and the low
                            // bit clear. Full slots need the high bit clear, so such a word holds
                            // none.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 bytes for every word but the final scanned one, which
                                // gets 7. When i == length, ~0 >>> 31 is 1.
                                int i9 = 8 - ((~(i8 - length)) >>> 31);
                                for (int i10 = 0; i10 < i9; i10++) {
                                    if ((j & 255) < 128) {
                                        // Slot index is word * 8 plus byte position. A byte below
                                        // 128 marks a full slot.
                                        visitor.z(objArr[(i8 << 3) + i10]);
                                    }
                                    j >>= 8;
                                }
                                if (i9 != 8) {
                                    break;
                                }
                            }
                            if (i8 == length) {
                                break;
                            }
                            i8++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    y71 regex = (y71) this.first;
                    CharSequence charSequence = (CharSequence) this.second;
                    Matcher matcher = regex.d.matcher(charSequence);
                    return zl.l(matcher, 0, charSequence);
                }
                case 19: {
                    PreferenceStore settings = (PreferenceStore) this.first;
                    AccentColor accent = (AccentColor) this.second;
                    FlowState accentState = settings.accentState;
                    accentState.updateState(null, accent);
                    // Persisted by enum name, so renaming an AccentColor constant loses the saved
                    // choice.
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
                    // From API 34 on, the intent is sent with options and a cancellation is only
                    // logged. Below 34, CanceledException leaves through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(j80.f(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException ex) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + ex);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    cr scope = (cr) this.first;
                    Function1 block = (Function1) this.second;
                    kq0.v(scope, null, new CallbackTask(block, null, 13), 1);
                    return Unit.INSTANCE;
                }
                case 22: {
                    fp1 selection = (fp1) this.first;
                    long size = ((sd0) ((MutableStateHolder) this.second).getValue()).a;
                    nx0 position = selection.g();
                    // result keeps this initial value whenever any lookup below yields nothing.
                    long result = 9205357640488583168L;
                    if (position != null) {
                        long packedPosition = position.a;
                        ab annotated = selection.k();
                        if (annotated != null && annotated.e.length() != 0) {
                            d80 handle = (d80) selection.r.getValue();
                            int index = handle == null ? -1 : hp1.$SwitchMap$unnamed$d80[handle.ordinal()];
                            if (index != -1) {
                                int offset;
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        xb.m();
                                        return null;
                                    }
                                    // Handle kind 3 reads the low 32 bits of the packed range.
                                    // Kinds 1 and 2 read the high 32 bits.
                                    offset = (int) (selection.l().b & 4294967295L);
                                } else {
                                    offset = (int) (selection.l().b >> 32);
                                }
                                uk0 state = selection.d;
                                zp1 layout;
                                if (state != null && (layout = state.d()) != null) {
                                    uk0 state2 = selection.d;
                                    ab layoutText;
                                    if (state2 != null && (layoutText = state2.a.a) != null) {
                                        // Clamped to the range 0 through the text length.
                                        int w = zm.w(selection.b.o(offset), 0, layoutText.e.length());
                                        float intBitsToFloat = Float.intBitsToFloat((int) (layout.d(packedPosition) >> 32));
                                        yp1 paragraph = layout.a;
                                        nt0 lines = paragraph.b;
                                        int line = lines.d(w);
                                        float left = paragraph.d(line);
                                        float right = paragraph.e(line);
                                        // x is clamped between the line's two horizontal bounds.
                                        // min/max handles either order.
                                        float v = zm.v(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                        // A zero size always passes. Otherwise x may move by at
                                        // most half of size's high 32 bits, using integer
                                        // division: 41 allows 20.
                                        if (sd0.b(size, 0L) || !(Math.abs(intBitsToFloat - v) > (int) (size >> 32) / 2)) {
                                            float top = lines.f(line);
                                            // Packs x into the high 32 bits and the line's
                                            // vertical middle into the low 32 bits. With top 10
                                            // and bottom 30 the middle is 20.
                                            result = ((long) Float.floatToRawIntBits(v) << 32) | (Float.floatToRawIntBits(((lines.b(line) - top) / 2.0f) + top) & 4294967295L);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return nx0.a(result);
                }
                case 23: {
                    ClipboardManager clipboardManager = (ClipboardManager) this.first;
                    String str2 = (String) this.second;
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("xiaoai", str2));
                    return "已写入剪贴板：".concat(str2);
                }
                default: {
                    ClipboardManager clipboardManager2 = (ClipboardManager) this.first;
                    Context context5 = (Context) this.second;
                    String message;
                    // Reached for every variant above 23 as well as negative ones. It returns a
                    // message rather than throwing.
                    if (!clipboardManager2.hasPrimaryClip()) {
                        message = "剪贴板是空的";
                    } else {
                        String content = null;
                        ClipData primaryClip = clipboardManager2.getPrimaryClip();
                        if (primaryClip != null) {
                            // Only the first clip item is read.
                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            if (itemAt != null) {
                                CharSequence coerceToText = itemAt.coerceToText(context5);
                                if (coerceToText != null) {
                                    content = coerceToText.toString();
                                }
                            }
                        }
                        // Both null and empty text give the unreadable-content message.
                        message = (content == null || content.length() == 0) ? "剪贴板里没有可读文本(可能是图片，或被系统按后台读取限制拦下)" : "剪贴板内容：".concat(content);
                    }
                    return message;
                }
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions, such as CanceledException from the pre-34 send, through
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
