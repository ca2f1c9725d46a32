/*
 * Implements a one-argument Kotlin function whose behavior is picked by the kind fixed at
 * construction. Branches cover hook lookups by class, name, key or text, a reflective getText
 * read, field extraction, pair formatting, and a query for activities that process text. Others
 * build shell command strings for toggles, and several simply return Unit. Any throwable from a
 * branch, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import io.mo.xiaoaiplug.HookEntry;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * Any kind outside 0 to 28 takes the default branch.
     */
    public final int kind;
    public DispatchFunction(int kind) { this.kind = kind; }
    @Override
    public final Object invoke(Object arg) { try { return switch (kind) {
            case 0 -> HookEntry.forClass((Class<?>) arg);
            case 1 -> HookEntry.forName((String) arg);
            case 2 -> HookEntry.forKey((String) arg);
            case 3 -> HookEntry.forText((String) arg);
            // Calls a public no-argument getText by reflection; a null or non-String result
            // becomes an empty string.
            case 4 -> { Object text = arg.getClass().getMethod("getText", (Class<?>[]) null).invoke(arg, (Object[]) null); String result = null; if (text instanceof String) { result = (String) text; } yield result == null ? "" : result; }
            case 5 -> { yield ConcurrentHashMap.newKeySet(); }
            case 6 -> { yield Unit.INSTANCE; }
            case 7 -> { ((Releasable) arg).release(); yield Unit.INSTANCE; }
            case 8 -> { yield null; }
            case 9 -> { yield Unit.INSTANCE; }
            // Takes the list's first two elements as Numbers and truncates them with intValue, so
            // [3.7, 2] gives IntPair(3, 2).
            case 10 -> { List<?> pair = (List<?>) arg; yield new IntPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue()); }
            case 11 -> { yield Unit.INSTANCE; }
            case 12 -> { yield Unit.INSTANCE; }
            case 13 -> { yield Unit.INSTANCE; }
            case 14 -> { yield Unit.INSTANCE; }
            case 15 -> { yield ((LogEntry) arg).id; }
            case 16 -> { yield Unit.INSTANCE; }
            case 17 -> { yield ((McpServerConfig) arg).id; }
            case 18 -> { yield ((LabelEntry) arg).label; }
            case 19 -> { yield ((Named) arg).name; }
            // Starts the text with an opening parenthesis, the first value and a comma, then hands
            // the second value and the closing parenthesis to appendClosing.
            case 20 -> { Pair pair = (Pair) arg; yield Strings.appendClosing(new StringBuilder("(").append(pair.getFirst()).append(", "), pair.getSecond(), ')'); }
            case 21 -> { Action action = ((ActionHolder) arg).action; if (action != null) { action.invoke(); } yield Unit.INSTANCE; }
            case 22 -> { yield Unit.INSTANCE; }
            // Yields null when no snapshot local is present. The fence orders the field writes
            // before the OverscrollSpec is handed out.
            case 23 -> { LocalMap locals = (LocalMap) arg; OverscrollSpec session = null; Context context = (Context) locals.read(AndroidLocals.context); Density settings = (Density) locals.read(AndroidLocals.density); OverscrollConfig snapshot = (OverscrollConfig) locals.read(OverscrollKeys.config); if (snapshot != null) { final long id = snapshot.glowColor; final PaddingValues sorter = snapshot.padding; OverscrollSpec service = new OverscrollSpec(); service.context = context; service.density = settings; service.glowColor = id; service.padding = sorter; VarHandle.storeStoreFence(); session = service; } yield session; }
            // Keeps this app's own handlers unconditionally. Another app's handler is kept only
            // when it is exported and either needs no permission or holds a granted one. The
            // result keeps the query's order.
            case 24 -> { Context context = (Context) arg; List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0); ArrayList<ResolveInfo> destination = new ArrayList<>(resolveInfos.size()); for (ResolveInfo info : resolveInfos) { if (context.getPackageName().equals(info.activityInfo.packageName)) { destination.add(info); continue; }
                    ActivityInfo activityInfo = info.activityInfo; if (!activityInfo.exported) continue;
                    String permission = activityInfo.permission; if (permission == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) { destination.add(info); }
                } yield destination; }
            // Branches 25 to 28 and the default turn a Boolean into a shell command string; a null
            // argument fails on unboxing.
            case 25 -> { yield "svc wifi " + ((Boolean) arg ? "enable" : "disable"); }
            case 26 -> { yield "svc data " + ((Boolean) arg ? "enable" : "disable"); }
            case 27 -> { yield "cmd connectivity airplane-mode " + ((Boolean) arg ? "enable" : "disable"); }
            case 28 -> { yield "svc nfc " + ((Boolean) arg ? "enable" : "disable"); }
            default -> { yield "cmd notification set_dnd " + ((Boolean) arg ? "on" : "off"); }
        }; } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
