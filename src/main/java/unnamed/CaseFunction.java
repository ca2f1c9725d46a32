/*
 * Implements one Function1 whose invoke runs a branch chosen by the integer fixed at construction,
 * using the public captured field as that branch's receiver and arg as its input. The branches
 * cover several jobs: printing collections and maps that contain themselves, folding two kinds of
 * streamed JSON events into accumulated text, reasoning and tool-call state and pushing snapshots
 * to callbacks, drawing a border for an outline, finding a view tag up the view tree, scroll and
 * drag delta handling, recomposer shutdown, edit-command formatting and a preference writer. A
 * caller must assign captured before calling invoke, because the constructor leaves it null and
 * most branches cast and dereference it. Every throwable raised inside a branch, checked or not,
 * leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/** One-argument function whose behaviour is selected by {@code caseId}; {@code captured} holds its receiver. */
public final class CaseFunction implements Function1 {
    /**
     * Stays null until the caller assigns it, so it must be set before invoke. Branches 0, 18 and
     * 25 are the ones that can handle a null receiver: 0 compares by identity, and 18 and 25 check
     * their registry for null.
     */
    public Object captured;
    public final int caseId;

    /**
     * Sets only the branch selector and leaves captured for the caller to fill in.
     */
    public CaseFunction(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Each caseId expects its own type in captured and in arg, and a wrong type fails with
     * ClassCastException. Any caseId outside 0 to 28 runs the settings case under default.
     */
    @Override public final Object invoke(Object arg) {
        // The whole switch sits inside this try, so checked exceptions such as JSONException from
        // the JSON branches reach the caller unchanged through sneakyThrow instead of being
        // wrapped.
        try {
            switch (caseId) {
                case 0: {
                    // Uses identity, not equals, so a collection that contains itself prints a
                    // marker instead of recursing without end. For example, a list holding "x" and
                    // itself yields the element strings "x" and "(this Collection)".
                    return arg == (CollectionOwner) captured ? "(this Collection)" : String.valueOf(arg);
                }
                case 1: {
                    // Key and value are each checked by identity against the owning map, so a map
                    // stored inside itself prints as a marker. For example, key "a" with the map
                    // itself as value gives "a=(this Map)".
                    MapOwner owner = (MapOwner) captured;
                    Map.Entry e = (Map.Entry) arg;
                    Object key = e.getKey();
                    StringBuilder builder = new StringBuilder(key == owner ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = e.getValue();
                    return builder.append(value != owner ? String.valueOf(value) : "(this Map)").toString();
                }
                case 2: {
                    ActionHolder r = (ActionHolder) captured; Invocation invocation = (Invocation) arg;
                    // Passes the invocation to the holder's action together with whatever
                    // ShapeOutline.lookup returns for this holder and the LOCAL key.
                    r.action.invoke(invocation, ShapeOutline.lookup(r, ActionHolder.LOCAL));
                    return Unit.INSTANCE;
                }
                case 3: {
                    AppRegistry r = (AppRegistry) captured; String raw = (String) arg; // Agent event consumer: maintain content blocks
                    // Text that is not valid JSON is dropped here with no change to the
                    // accumulated blocks and no callback.
                    Unit noChange = Unit.INSTANCE;
                    JSONObject e;
                    try {
                        e = new JSONObject(raw);
                    } catch (Exception parseError) {
                        return noChange;
                    }
                    // snapshot holds partial JSON text for each block index. defaultValue holds the blocks,
                    // which the TreeMap keeps sorted by index.
                    HashMap<Integer, StringBuilder> jsonAcc = (HashMap) r.snapshot;
                    TreeMap<Integer, JSONObject> blocks = (TreeMap) r.defaultValue;
                    // An event without an index is treated as block 0.
                    int idx = e.optInt("index", 0);
                    boolean changed = false;
                    // optString returns an empty string for a missing type, so none of the cases
                    // below match and the event has no effect.
                    String type = e.optString("type");
                    if (type != null) {
                        switch (type) {
                            case "content_block_start": {
                                JSONObject block = e.optJSONObject("content_block");
                                if (block == null) break;
                                // Round-tripping through toString gives the stored block its own
                                // JSONObject, so later appends change the stored copy and not the
                                // parsed event.
                                blocks.put(idx, new JSONObject(block.toString()));
                                // Only text and thinking blocks cause a callback when they start.
                                // Blocks of any other type are stored without one.
                                changed = CollectionsKt.listOf(new String[]{"text", "thinking"}).contains(block.optString("type"));
                                break;
                            }
                            case "content_block_delta": {
                                JSONObject delta = e.optJSONObject("delta");
                                if (delta == null) break;
                                // A delta for an index that never got a start event is ignored,
                                // because there is no block to append to.
                                JSONObject target = blocks.get(idx);
                                if (target == null) break;
                                String field = null;
                                String deltaType = delta.optString("type");
                                if (deltaType != null) {
                                    switch (deltaType) {
                                        // These three delta types each name the block field that
                                        // receives the appended string. Any other type leaves
                                        // field null.
                                        case "thinking_delta": field = "thinking"; break;
                                        case "signature_delta": field = "signature"; break;
                                        case "text_delta": field = "text"; break;
                                        // Partial JSON fragments are buffered per index instead of
                                        // being written into the block, because a fragment is
                                        // usually not valid JSON by itself. The buffer is parsed
                                        // only at the stop event.
                                        case "input_json_delta": {
                                            Object fragment = delta.opt("partial_json");
                                            String jsonFrag = fragment instanceof String ? (String) fragment : null;
                                            if (jsonFrag != null) {
                                                StringBuilder acc = jsonAcc.get(idx);
                                                if (acc == null) {
                                                    acc = new StringBuilder();
                                                    jsonAcc.put(idx, acc);
                                                }
                                                acc.append(jsonFrag);
                                            }
                                            field = null;
                                            break;
                                        }
                                    }
                                }
                                // Unknown delta types and input_json_delta both end here, so no
                                // block field is touched and the change flag stays false.
                                if (field == null) break;
                                Object pieceValue = delta.opt(field);
                                String piece = pieceValue instanceof String ? (String) pieceValue : null;
                                if (piece != null) {
                                    Object oldValue = target.opt(field);
                                    String old = oldValue instanceof String ? (String) oldValue : null;
                                    // Appends to the current string, starting from an empty one
                                    // when the field is absent or not a string. For example, "Hel"
                                    // followed by "lo" stores "Hello".
                                    target.put(field, (old != null ? old : "").concat(piece));
                                    // Signature pieces are stored but do not cause a callback. The
                                    // flag is set only when a string piece actually arrived.
                                    changed = !field.equals("signature");
                                }
                                break;
                            }
                            case "content_block_stop": {
                                // Removing the buffer means a repeated stop for the same index
                                // finds nothing and leaves the block's input as it is.
                                StringBuilder json = jsonAcc.remove(idx);
                                if (json != null) {
                                    JSONObject targetBlock = blocks.get(idx);
                                    if (targetBlock != null) {
                                        // A blank buffer becomes an empty object. Otherwise the
                                        // joined fragments are parsed, for example "{\"a\":" plus
                                        // "1}" gives {"a":1}. Text that still will not parse
                                        // throws JSONException out through sneakyThrow.
                                        targetBlock.put("input", StringsKt.isBlank(json) ? new JSONObject() : new JSONObject(json.toString()));
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // The callback stored in r.lock gets a message built from the registry's whole
                    // current JSON, not just the changed block, and only when a text or thinking
                    // change happened.
                    if (changed) {
                        ((Function1) r.lock).invoke(ComposeUtil.jsonToMessage(r.toJson()));
                    }
                    return noChange;
                }
                case 4: {
                    ReasoningState r = (ReasoningState) captured; String raw = (String) arg;
                    Unit noChange = Unit.INSTANCE;
                    JSONObject chunk;
                    try {
                        // Unparseable chunks are skipped with no state change and no callback.
                        chunk = new JSONObject(raw);
                    } catch (Exception sseChunkParseError) {
                        return noChange;
                    }
                    // Only the first choice's delta is read. A missing choices array, choice or
                    // delta ends the branch without a callback.
                    JSONArray choices = chunk.optJSONArray("choices");
                    if (choices != null) {
                        JSONObject choice = choices.optJSONObject(0);
                        if (choice != null) {
                            JSONObject delta = choice.optJSONObject("delta");
                            if (delta != null) {
                                boolean changed = false;
                                LinkedHashMap<String, StringBuilder> reasoning = (LinkedHashMap) r.reasoning;
                                StringBuilder content = (StringBuilder) r.content;
                                // Content is appended only when it is a non-empty string. Empty
                                // strings and non-string values neither change the buffer nor
                                // count as a change.
                                Object contentValue = delta.opt("content");
                                String c = contentValue instanceof String ? (String) contentValue : null;
                                if (c != null) {
                                    if (c.length() <= 0) {
                                        c = null;
                                    }
                                    if (c != null) {
                                        content.append(c);
                                        changed = true;
                                    }
                                }
                                // Both reasoning keys are read from every delta, each into its own
                                // buffer. Because the map keeps insertion order, the key seen
                                // first comes first when the buffers are joined below.
                                for (String key : (List<String>) CollectionsKt.listOf(new String[]{"reasoning_content", "reasoning"})) {
                                    Object rawValue = delta.opt(key);
                                    String value = rawValue instanceof String ? (String) rawValue : null;
                                    if (value != null) {
                                        if (value.length() <= 0) {
                                            value = null;
                                        }
                                        if (value != null) {
                                            StringBuilder existing = reasoning.get(key);
                                            if (existing == null) {
                                                existing = new StringBuilder();
                                                reasoning.put(key, existing);
                                            }
                                            existing.append(value);
                                            changed = true;
                                        }
                                    }
                                }
                                // Tool-call fragments update the stored calls but never set the
                                // change flag, so a chunk that carries only tool calls does not
                                // trigger the callback.
                                JSONArray toolCalls = delta.optJSONArray("tool_calls");
                                if (toolCalls != null) {
                                    for (int position = 0, len = toolCalls.length(); position < len; ++position) {
                                        JSONObject call = toolCalls.optJSONObject(position);
                                        if (call != null) {
                                            LinkedHashMap<Integer, JSONObject> map = (LinkedHashMap) r.toolCalls;

                                            // A call without an explicit index is keyed by its
                                            // position in this chunk's array. For example, the
                                            // second entry falls back to key 1.
                                            Integer callIndex = call.optInt("index", position);

                                            JSONObject targetCall = map.get(callIndex);
                                            if (targetCall == null) {
                                                // A new entry starts with type "function" and an
                                                // empty arguments string, so the
                                                // getJSONObject("function") below has an object to
                                                // find and the first argument fragment has something
                                                // to append to.
                                                targetCall = new JSONObject().put("type", "function").put("function", new JSONObject().put("arguments", ""));
                                                map.put(callIndex, targetCall);
                                            }
                                            Object idValue = call.opt("id");
                                            String id = idValue instanceof String ? (String) idValue : null;
                                            if (id != null) {
                                                if (id.length() <= 0) {
                                                    id = null;
                                                }
                                                if (id != null) {
                                                    // Empty ids are ignored, and a later non-empty id
                                                    // replaces an earlier one. Names are handled the
                                                    // same way just below.
                                                    targetCall.put("id", id);
                                                }
                                            }
                                            JSONObject func = call.optJSONObject("function");
                                            if (func != null) {
                                                JSONObject targetFunc = targetCall.getJSONObject("function");
                                                Object nameValue = func.opt("name");
                                                String name = nameValue instanceof String ? (String) nameValue : null;
                                                if (name != null) {
                                                    if (name.length() <= 0) {
                                                        name = null;
                                                    }
                                                    if (name != null) {
                                                        targetFunc.put("name", name);
                                                    }
                                                }
                                                Object argsValue = func.opt("arguments");
                                                String args = argsValue instanceof String ? (String) argsValue : null;
                                                if (args != null) {
                                                    // Argument strings are concatenated across chunks in
                                                    // arrival order, for example "{\"q\"" then ":1}"
                                                    // gives "{\"q\":1}". Empty strings still append,
                                                    // which changes nothing.
                                                    targetFunc.put("arguments", targetFunc.optString("arguments") + args);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (changed) {
                                    Function1 callback = (Function1) r.callback;
                                    String contentStr = content.toString();
                                    Iterable iterable = reasoning.values();
                                    // The list is presized to the number of reasoning buffers,
                                    // with 10 used only when the iterable does not report a size.
                                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    for (Object value : iterable) {
                                        list.add(((StringBuilder) value).toString());
                                    }
                                    // The reasoning buffers, filtered by ListJoiner.filtered, are
                                    // joined with a blank line between them, with no limit on
                                    // count (limit -1). The result goes with the full content to
                                    // splitThinking. For example, buffers "a" and "b" become
                                    // "a\n\nb".
                                    callback.invoke(ComposeUtil.splitThinking(contentStr, CollectionsKt.joinToString(ListJoiner.filtered(list), "\n\n", "", "", -1, "...", null)));
                                }
                            }
                        }
                    }
                    return noChange;
                }
                case 5: {
                    // Writes one cursor handle entry under CursorKeys.HANDLE, placed at the
                    // provider's current position with a middle anchor.
                    CursorProvider r = (CursorProvider) captured;
                    ((PropertyWriter) arg).accept(CursorKeys.HANDLE, new HandleInfo(HandleKind.Cursor, r.position(), HandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                }
                // Unboxes arg into the holder. A null arg throws NullPointerException.
                case 6: {
                    ((IntValueHolder) captured).setValue((Integer) arg);
                    return Unit.INSTANCE;
                }
                case 7: {
                    LayoutDirection direction = (LayoutDirection) captured;
                    ContentScope scope = (ContentScope) arg;
                    // A right-to-left layout mirrors the content horizontally with scaleX -1.
                    // Every other direction keeps scale 1.
                    scope.setScaleX(direction == LayoutDirection.Rtl ? -1.0F : 1.0F);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Source s = (Source) captured;
                    Event event = (Event) arg;
                    // Returns a new type-3 task owned by the captured source. Branches 15 and 16
                    // build type-6 and type-8 tasks the same way.
                    Task task = new Task(3);
                    task.owner = s;
                    return task;
                }
                case 9: {
                    Border r = (Border) captured;
                    DrawRequest request = (DrawRequest) arg;
                    float width = r.width;
                    Drawer result;
                    // The border is drawn only when the stroke width scaled by density is not
                    // negative and the smaller side of the size is positive. Otherwise the request
                    // gets an EmptyDraw.
                    if (request.density() * width >= 0.0F && SizeUtils.minDimension(request.params.size()) > 0.0F) {
                        float scaledWidth;
                        // A width of exactly zero is drawn as a one-pixel hairline. Any other
                        // width is scaled by density and rounded up, for example 1.0 at density
                        // 2.5 gives 3.
                        if (FloatUtils.isEqual(r.width, 0.0F)) {
                            scaledWidth = 1.0F;
                        } else {
                            scaledWidth = (float) Math.ceil(request.density() * r.width);
                        }
                        // Caps the stroke at half the smaller side, rounded up. For a 40 by 10
                        // size with an 8 pixel stroke: min(8, ceil(10 / 2)) = 5.
                        float f = Math.min(scaledWidth, (float) Math.ceil(SizeUtils.minDimension(request.params.size()) / 2.0F));
                        float halfInset = f / 2.0F;
                        // Packs two floats into one long, with x in the high 32 bits and y in the
                        // low 32. Here both halves hold half the stroke, so the stroke is centered
                        // inside the shape's edge.
                        long insetOffset = (long) Float.floatToRawIntBits(halfInset) << 32
                                | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                        // The inset size is the full size minus one stroke width on each axis. For
                        // example, 40 by 10 with f 5 gives 35 by 5, packed width-high and
                        // height-low.
                        float insetWidth = Float.intBitsToFloat((int) (request.params.size() >> 32)) - f;
                        float insetHeight = Float.intBitsToFloat((int) (request.params.size() & 0xffffffffL)) - f;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = f * 2.0F;
                        // When two strokes are wider than the smaller side, the border would cover
                        // the whole shape, so it is filled instead. With f 5 on a 10 pixel side,
                        // 10 > 10 is false and the shape is stroked.
                        boolean fillsShape = doubleStroke > SizeUtils.minDimension(request.params.size());
                        OutlineShape shape = r.shape;
                        DrawParams params = request.params;
                        int configMatches = 1;
                        // The outline is built for this request's size and layout direction, and
                        // its runtime class picks one of the three drawing branches below.
                        ShapeOutline outline = shape.createOutline(params.size(), request.params.getLayoutDirection(), request);
                        if (outline instanceof PathOutline) {
                            FillColor fill = r.fill;
                            PathOutline pathOutline = (PathOutline) outline;
                            OutlinePath path = pathOutline.path;
                            // When the border covers the whole shape, the path is filled directly
                            // through a type-5 command instead of going through the bitmap path.
                            if (fillsShape) {
                                Command command = new Command(5);
                                command.first = pathOutline;
                                command.second = fill;
                                result = request.onDraw(command);
                            } else {
                                int config;
                                TintFilter tint;
                                // With a fill color, the image uses config 1 and a type-5 tint
                                // filter of that color made fully opaque. Without one, it uses
                                // config 0 and no tint.
                                if (fill != null) {
                                    long color = ColorTokens.withAlpha(fill.color, 1.0F);
                                    tint = new TintFilter(5, color);
                                    config = 1;
                                } else {
                                    config = 0;
                                    tint = null;
                                }
                                FloatRect pathBounds = path.getBounds();
                                float boundsTop = pathBounds.top;
                                float boundsLeft = pathBounds.left;
                                BorderCache drawCache = r.cache;
                                // The cache and its path are created on first use and kept on the
                                // border, so repeated draws reuse them. reset() clears the
                                // previous contents.
                                if (drawCache == null) {
                                    drawCache = new BorderCache();
                                    r.cache = drawCache;
                                }
                                OutlinePath path2 = drawCache.path;
                                if (path2 == null) {
                                    path2 = PathFactory.create();
                                    drawCache.path = path2;
                                }
                                // path2 becomes the outline's bounding rectangle combined with the
                                // outline path by operation 0. It is drawn later, after being
                                // scaled up slightly, over the stroked image.
                                path2.reset();
                                OutlinePath.addRect(path2, pathBounds);
                                path2.op(path2, path, 0);
                                ObjectRef box = new ObjectRef();
                                // The bitmap size is the bounds rounded up on each axis, packed
                                // with width in the high 32 bits and height in the low 32.
                                int bitmapWidth = (int) (float) Math.ceil(pathBounds.right - boundsLeft);
                                long bitmapSize = (int) (float) Math.ceil(pathBounds.bottom - boundsTop) & 0xffffffffL | (long) bitmapWidth << 32;
                                BorderCache drawCache2 = r.cache;
                                ImageHolder imageHolder = drawCache2.image;
                                CanvasHolder canvasHolder = drawCache2.canvas;
                                IntHolder intHolder;
                                if (imageHolder != null) {
                                    // configMatches stays 1 when a cached image has config 0 or
                                    // has the requested config. It drops to 0 when there is no
                                    // cached image or the cached config differs. For example, a
                                    // cached config-0 image matches a request for config 1.
                                    int imageConfig = imageHolder.getConfig();
                                    intHolder = new IntHolder();
                                    intHolder.value = imageConfig;
                                } else {
                                    intHolder = null;
                                }
                                if (intHolder == null || intHolder.value != 0) {
                                    IntHolder intHolder2;
                                    if (imageHolder != null) {
                                        int imageConfig = imageHolder.getConfig();
                                        intHolder2 = new IntHolder();
                                        intHolder2.value = imageConfig;
                                    } else {
                                        intHolder2 = null;
                                    }
                                    if (intHolder2 == null || config != intHolder2.value) {
                                        configMatches = 0;
                                    }
                                }
                                boolean reuse = false;
                                // The cached image and canvas are reused only when both exist, the
                                // requested size fits inside the cached bitmap on both axes, and
                                // the config matches. Otherwise a new image of bitmapSize and a
                                // canvas for it replace them in the cache.
                                if (imageHolder != null && canvasHolder != null) {
                                    float requestedWidth = Float.intBitsToFloat((int) (request.params.size() >> 32));
                                    Bitmap bitmap = imageHolder.bitmap;
                                    reuse = !(requestedWidth > bitmap.getWidth())
                                            && !(Float.intBitsToFloat((int) (request.params.size() & 0xffffffffL)) > bitmap.getHeight())
                                            && configMatches != 0;
                                }
                                if (!reuse) {
                                    imageHolder = Images.create((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                    drawCache2.image = imageHolder;
                                    canvasHolder = Canvases.forImage(imageHolder);
                                    drawCache2.canvas = canvasHolder;
                                }
                                LayerCache layerCache = drawCache2.drawScope;
                                if (layerCache == null) {
                                    layerCache = new LayerCache();
                                    drawCache2.drawScope = layerCache;
                                }
                                Scope e = layerCache.context;
                                DrawState drawState = layerCache.state;
                                long drawSize = SizeOps.toSize(bitmapSize);
                                DrawingApi drawScope = layerCache;
                                LayoutDirection layoutDirection = request.params.getLayoutDirection();
                                // The shared draw state's density, direction, canvas and size are
                                // saved and pointed at this request and the offscreen canvas. They
                                // are put back after drawing, so the cached scope can be reused
                                // for the next request.
                                DensityScope savedDensity = drawState.density;
                                LayoutDirection savedDirection = drawState.layoutDirection;
                                CanvasApi savedCanvas = drawState.canvas;
                                long savedSize = drawState.size;
                                drawState.density = request;
                                drawState.layoutDirection = layoutDirection;
                                drawState.canvas = canvasHolder;
                                drawState.size = drawSize;
                                canvasHolder.save();
                                // Covers the whole offscreen area with ColorOps.DEFAULT before
                                // anything is drawn, so leftover pixels from a reused bitmap do
                                // not show through.
                                DrawingApi.drawRect(drawScope, ColorOps.DEFAULT, drawSize, 0.0F, 0, 58);
                                // Shifts drawing by the negated top-left of the bounds so the path
                                // lands at the bitmap origin. The finally block undoes the shift
                                // even if drawing throws.
                                float shiftX = -boundsLeft;
                                float shiftY = -boundsTop;
                                ((Drawer) e.first).translate(shiftX, shiftY);
                                try {
                                    // Strokes the outline with twice the clamped width, centered
                                    // on the path.
                                    DrawingApi.drawPath(drawScope, pathOutline.path, fill, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                    // Each scale factor is (side + 1) / side, for example 101 /
                                    // 100 = 1.01 for a 100 pixel side. Scaling about the center
                                    // grows path2 by about one pixel before it is drawn.
                                    float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                                    long center = drawScope.getCenter();
                                    long scopeSize = e.getSize();
                                    e.getCanvas().save();
                                    // The inner save and restore undo the scale and put back the
                                    // scope size even when drawing path2 throws.
                                    try {
                                        ((Drawer) e.first).scale(scaleX, scaleY, center);
                                        DrawingApi.drawPath(drawScope, path2, fill, 0.0F, null, 28);
                                    } finally {
                                        e.getCanvas().restore();
                                        e.setSize(scopeSize);
                                    }
                                } finally {
                                    ((Drawer) e.first).translate(-shiftX, -shiftY);
                                }
                                // Restore the offscreen canvas, then the four draw-state fields
                                // saved earlier, in the reverse order of setup.
                                canvasHolder.restore();
                                drawState.density = savedDensity;
                                drawState.layoutDirection = savedDirection;
                                drawState.canvas = savedCanvas;
                                drawState.size = savedSize;
                                // The bitmap is prepared before it is handed off in ImageDraw, which
                                // reads the image through box.
                                imageHolder.bitmap.prepareToDraw();
                                // The finished image goes through a reference box together with
                                // the bounds, bitmap size and tint filter in a type-0 ImageDraw.
                                box.element = imageHolder;
                                ImageDraw bounds = new ImageDraw(0);
                                bounds.rect = pathBounds;
                                bounds.imageRef = box;
                                bounds.size = bitmapSize;
                                bounds.filter = tint;
                                result = request.onDraw(bounds);
                            }
                        } else if (outline instanceof RoundRectOutline) {
                            FillColor fill2 = r.fill;
                            CornerRect roundRect = ((RoundRectOutline) outline).roundRect;
                            // When RoundRects.isSimple reports true, one RoundRectBorder layer
                            // draws with the top-left radius, the inset geometry and a stroke of
                            // width f. No path is built.
                            boolean simple = RoundRects.isSimple(roundRect);
                            long cornerRadius = roundRect.topLeftRadius;
                            if (simple) {
                                StrokeStyle stroke = new StrokeStyle(f, 0.0F, 0, 0, 30);
                                RoundRectBorder layer = new RoundRectBorder();
                                layer.fillArea = fillsShape;
                                layer.fill = fill2;
                                layer.cornerRadius = cornerRadius;
                                layer.halfInset = halfInset;
                                layer.inset = f;
                                layer.topLeft = insetOffset;
                                layer.size = insetSize;
                                layer.stroke = stroke;
                                result = request.onDraw(layer);
                            } else {
                                BorderCache drawCache3 = r.cache;
                                if (drawCache3 == null) {
                                    drawCache3 = new BorderCache();
                                    r.cache = drawCache3;
                                }
                                OutlinePath path3 = drawCache3.path;
                                if (path3 == null) {
                                    path3 = PathFactory.create();
                                    drawCache3.path = path3;
                                }
                                path3.reset();
                                OutlinePath.addRoundRect(path3, roundRect);
                                // When not filling, an inner rounded rectangle inset by f, with
                                // every corner radius shrunk by f, is combined into path3 by
                                // operation 0. The result is drawn as a type-4 command.
                                if (!fillsShape) {
                                    OutlinePath inner = PathFactory.create();
                                    // The inner rectangle starts at (f, f) and ends at the outer
                                    // width or height minus f. For example, a 100 wide rectangle
                                    // with f 4 gives an inner span from 4 to 96.
                                    float innerRight = roundRect.right - roundRect.left - f;
                                    float innerBottom = roundRect.bottom - roundRect.top - f;
                                    long topLeftRadius = Radii.shrink(cornerRadius, f);
                                    long topRightRadius = Radii.shrink(roundRect.topRightRadius, f);
                                    long bottomLeftRadius = Radii.shrink(roundRect.bottomLeftRadius, f);
                                    long bottomRightRadius = Radii.shrink(roundRect.bottomRightRadius, f);
                                    OutlinePath.addRoundRect(inner, new CornerRect(f, f, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    path3.op(path3, inner, 0);
                                }
                                Command command = new Command(4);
                                command.first = path3;
                                command.second = fill2;
                                result = request.onDraw(command);
                            }
                        } else if (outline instanceof RectOutline) {
                            FillColor fill4 = r.fill;
                            // A filled rectangle uses the origin, the full size and FILL.
                            // Otherwise it uses the inset offset and size with a stroke of width
                            // f, for example offset 2.5,2.5 and size 35 by 5 for 40 by 10 with f
                            // 5.
                            long rectOffset = fillsShape ? 0L : insetOffset;
                            long rectSize = fillsShape ? request.params.size() : insetSize;
                            DrawStyle style = fillsShape ? DrawStyles.FILL : new StrokeStyle(f, 0.0F, 0, 0, 30);
                            RectBorder layer = new RectBorder();
                            layer.fill = fill4;
                            layer.offset = rectOffset;
                            layer.size = rectSize;
                            layer.style = style;
                            result = request.onDraw(layer);
                        } else {
                            // Reached only for an outline class other than the three handled
                            // above. Whatever Errors.noWhenBranchMatched does, the branch then
                            // returns null.
                            Errors.noWhenBranchMatched();
                            result = null;
                        }
                    } else {
                        // Sizes with no positive smaller side, or a negative scaled width, still
                        // reach onDraw, but with an empty type-8 draw.
                        result = request.onDraw(new EmptyDraw(8));
                    }
                    return result;
                }
                case 10: {
                    Finder r = (Finder) captured; LocalMap s = (LocalMap) arg;
                    View view = ((ViewHolder) s.read(AndroidLocals.view)).view;
                    Object found = null;
                    // Walks from the composition's view up through each parent that is a View, and
                    // returns the first non-null tag found. It returns null when an ancestor's
                    // parent is not a View or is null.
                    while (view != null) {
                        int tagKey;
                        // Finders of kind 5 look up a different tag key. Every other kind uses the
                        // view-model-store-owner tag.
                        switch (r.kind) {
                            case 5:
                                tagKey = 2131099766;
                                break;
                            default:
                                tagKey = ViewOwners.VIEW_MODEL_STORE_OWNER_TAG;
                                break;
                        }
                        Object tag = view.getTag(tagKey);
                        if (tag != null) {
                            found = tag;
                            break;
                        }
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                    return found;
                }
                case 11: {
                    DispatchAction dispatchAction = (DispatchAction) captured; PointerInput input = (PointerInput) arg;
                    dispatchAction.invoke();
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Turns clipping on with the captured clip state's shape and sets compositing
                    // strategy 1.
                    ClipContainer r = (ClipContainer) captured; ContentScope s = (ContentScope) arg;
                    s.setClip(true);
                    s.setShape((ClipShape) r.clipState.shape);
                    s.setCompositingStrategy(1);
                    return Unit.INSTANCE;
                }
                case 13: {
                    EditCommand target = (EditCommand) captured;
                    EditCommand cmd = (EditCommand) arg;
                    // The captured command gets a " > " marker and every other command gets three
                    // spaces, so a list of commands lines up with the current one marked, for
                    // example " > DeleteAllCommand()".
                    final String sep = target == cmd ? " > " : "   ";
                    final String desc;
                    // Text-carrying commands report only the text length and cursor position, not
                    // the text. For example: "CommitTextCommand(text.length=5,
                    // newCursorPosition=1)".
                    if (cmd instanceof CommitTextCommand) {
                        StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextCommand commit = (CommitTextCommand) cmd;
                        builder.append(commit.annotatedText.text.length());
                        builder.append(", newCursorPosition=");
                        desc = Strings.appendClosing(builder, commit.newCursorPosition, ')');
                    } else if (cmd instanceof SetComposingTextCommand) {
                        StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextCommand composing = (SetComposingTextCommand) cmd;
                        builder.append(composing.annotatedText.text.length());
                        builder.append(", newCursorPosition=");
                        desc = Strings.appendClosing(builder, composing.newCursorPosition, ')');
                    } else if (cmd instanceof RegionCommand) {
                        desc = ((RegionCommand) cmd).toString();
                    } else if (cmd instanceof DeleteTextCommand) {
                        desc = ((DeleteTextCommand) cmd).toString();
                    } else if (cmd instanceof DeleteCodePointsCommand) {
                        desc = ((DeleteCodePointsCommand) cmd).toString();
                    } else if (cmd instanceof SelectionCommand) {
                        desc = ((SelectionCommand) cmd).toString();
                    } else if (cmd instanceof FinishComposingTextCommand) {
                        desc = "FinishComposingTextCommand()";
                    } else if (cmd instanceof DeleteAllCommand) {
                        desc = "DeleteAllCommand()";
                    } else {
                        // Unrecognized command classes fall back to their Kotlin simple name, or
                        // to "{anonymous EditCommand}" when there is none.
                        String className = JvmClassMappingKt.getKotlinClass(cmd.getClass()).getSimpleName();
                        desc = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                    }
                    return sep.concat(desc);
                }
                case 14: {
                    Mapper r = (Mapper) captured;
                    // Resolves a copy of the request with its first field set to null, keeping
                    // weight, style, synthesis and cache key, and returns only the result.
                    TextRequest request = (TextRequest) arg; return r.resolve(new TextRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).result;
                }
                case 15: {
                    Collector owner = (Collector) captured; Event event = (Event) arg;
                    Task task = new Task(6);
                    task.owner = owner;
                    return task;
                }
                case 16: {
                    Controller owner = (Controller) captured; Event event = (Event) arg;
                    Task task = new Task(8);
                    task.owner = owner;
                    return task;
                }
                case 17: {
                    PageScroller scroller = (PageScroller) captured;
                    // The delta is negated on the way in, and the consumed amount is negated on
                    // the way out, so the caller sees consumption in its own sign.
                    float f = -(Float) arg;
                    float consumed = 0.0F;
                    // A negative delta needs backward scrolling to be possible and a positive one
                    // forward. A blocked direction consumes nothing.
                    if ((!(f < 0.0F) || scroller.canScrollBackward()) && (!(f > 0.0F) || scroller.canScrollForward())) {
                        // A drag must start with less than half a pixel pending. A larger leftover
                        // is reported through Errors.illegalState.
                        if (!(Math.abs(scroller.pendingScroll) <= 0.5F)) {
                            Errors.illegalState("entered drag with non-zero pending scroll");
                        }
                        scroller.dragging = true;
                        // The delta is accumulated first. Layout is attempted only once more than
                        // half a pixel is pending, and the pending amount is rounded to whole
                        // pixels.
                        if (Math.abs(scroller.pendingScroll += f) > 0.5F) {
                            float origScroll = scroller.pendingScroll;
                            int roundedOrigScroll = Math.round(origScroll);
                            // A prefetched layout, when present, must also accept the same rounded
                            // scroll. If it refuses, the scroll is treated as failed even though
                            // the main layout accepted it.
                            Page page = ((Page) scroller.layoutState.getValue()).scrolledBy(roundedOrigScroll, !scroller.reverse);
                            if (page != null) {
                                Page prefetch = scroller.prefetchLayout;
                                if (prefetch != null) {
                                    Page nextPage = prefetch.scrolledBy(roundedOrigScroll, true);
                                    if (nextPage != null) {
                                        scroller.prefetchLayout = nextPage;
                                    } else {
                                        page = null;
                                    }
                                }
                            }
                            // On success the new layout is applied and remeasure is signaled. The
                            // amount reported is what applyLayout took out of pendingScroll.
                            if (page != null) {
                                scroller.applyLayout(page, scroller.reverse, true);
                                scroller.remeasure.setValue(Unit.INSTANCE);
                                scroller.notifyScroll(origScroll - scroller.pendingScroll, page);
                            } else {
                                // On failure any prefetch in flight is cancelled, and the scroll
                                // is reported against the current layout.
                                PrefetchHandle interaction = scroller.prefetch;
                                if (interaction != null) {
                                    interaction.cancel();
                                }
                                scroller.notifyScroll(origScroll - scroller.pendingScroll, scroller.currentLayout());
                            }
                        }
                        // Any remainder still over half a pixel counts as not consumed: it is
                        // subtracted from the result and pendingScroll goes back to zero.
                        if (!(Math.abs(scroller.pendingScroll) <= 0.5F)) {
                            f -= scroller.pendingScroll;
                            scroller.pendingScroll = 0.0F;
                        }
                        consumed = f;
                    }
                    // For example, arg 10 becomes f -10. If the whole scroll is applied, this
                    // returns 10.
                    return -consumed;
                }
                case 18: {
                    Registry r = (Registry) captured;
                    // A null registry accepts every value. Branch 25 does the same with the
                    // registry read from a RegistryRef.
                    return Boolean.valueOf(r != null ? r.accepts(arg) : true);
                }
                case 19: {
                    Completer c = (Completer) captured;
                    Throwable cause = (Throwable) arg;
                    // Completes with null whatever the cause is, including a null cause.
                    c.complete(null);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final ValueHolder holder = (ValueHolder) captured; final Value value = (Value) arg;
                    holder.state.setValue(value);
                    return Unit.INSTANCE;
                }
                case 21: {
                    final ObjectRef box = (ObjectRef) captured; final NodeVisitor visitor = (NodeVisitor) arg;
                    // Collects the visited node's modifier into the list in box, creating the list
                    // on the first call, and returns a result that skips the node's children.
                    ModifierElement r = ((TraversableNode) visitor).modifier;

                    List list = (List) box.element;
                    if (list != null) {
                        list.add(r);
                    } else {
                        list = CollectionsKt.mutableListOf(new ModifierElement[] { r });
                    }
                    box.element = list;
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                case 22: {
                    final Consumer sink = (Consumer) captured;
                    sink.accept(arg);
                    return Unit.INSTANCE;
                }
                case 23: {
                    final Recomposer recomposer = (Recomposer) captured;
                    final Throwable cause = (Throwable) arg;
                    CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                    cancellationException.initCause(cause);
                    // All shutdown state changes happen while holding the recomposer's state lock.
                    synchronized (recomposer.stateLock) {
                        JobHandle job = recomposer.runnerJob;
                        // With a running job: the state becomes ShuttingDown, the job is cancelled
                        // with the wrapped cause, effectJob is cleared, and a type-25 completion
                        // command carrying the recomposer and cause is registered.
                        if (job != null) {
                            recomposer.state.updateState(null, RecomposerState.ShuttingDown);
                            job.cancel(cancellationException);
                            recomposer.effectJob = null;
                            Command onCompletion = new Command(25);
                            onCompletion.first = recomposer;
                            onCompletion.second = cause;
                            job.invokeOnCompletion(onCompletion);
                        } else {
                            // Without a running job, the wrapped cause is kept as the close cause
                            // and the state goes straight to ShutDown.
                            recomposer.closeCause = cancellationException;
                            recomposer.state.updateState(null, RecomposerState.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    Listener listener = (Listener) captured; EditCommand command = (EditCommand) arg;
                    listener.onCommand(command);
                    return Unit.INSTANCE;
                }
                case 25: {
                    Registry registry = ((RegistryRef) captured).registry;
                    return Boolean.valueOf(registry != null ? registry.accepts(arg) : true);
                }
                case 26: {
                    final Draggable draggable = (Draggable) captured;
                    final float floatValue = (Float) arg;
                    IntValueHolder scroll = draggable.scrollValue;
                    // The raw target adds the drag delta and the fraction left over from the
                    // previous call to the current whole-pixel value.
                    float value = scroll.getValue() + floatValue + draggable.remainder;
                    float newValue = MathUtils.clamp(value, 0f, draggable.maxValue.getValue());
                    // consumed is true only when clamping to between 0 and maxValue left the
                    // target unchanged.
                    boolean consumed = value == newValue;
                    float desiredDelta = newValue - scroll.getValue();
                    // Only whole pixels are applied, and the rounding error is kept as remainder.
                    // For example, value 10, delta 3.4 and remainder 0.3 give a target of 13.7: 4
                    // pixels are scrolled to 14 and remainder becomes -0.3.
                    int pixelsToScrollAfterRounding = Math.round(desiredDelta);
                    scroll.setValue(scroll.getValue() + pixelsToScrollAfterRounding);
                    draggable.remainder = desiredDelta - pixelsToScrollAfterRounding;
                    // An unclamped drag reports the full incoming delta. A clamped one reports
                    // only the distance to the bound, for example 2 when the value is 10 and the
                    // maximum is 12.
                    if (!consumed) {
                        return Float.valueOf(desiredDelta);
                    } else {
                        return Float.valueOf(floatValue);
                    }
                }
                case 27: {
                    final Resolver resolver = (Resolver) captured; final BoxedOffset holder = (BoxedOffset) arg;
                    // Converts the packed offset from the resolver's source layout to its target
                    // layout and wraps the result in a new BoxedOffset.
                    return BoxedOffset.ofPacked(resolver.convert(resolver.sourceLayout, holder.value, resolver.targetLayout));
                }
                case 28: {
                    Selector selector = (Selector) captured;
                    PointerInput input = (PointerInput) arg;
                    long initialPointerPosition = input.position;
                    boolean consume = false;
                    TextState textState = (TextState) selector.state;
                    // A selection starts only when the field is active, its text is not empty, and
                    // a layout with a result exists.
                    if (textState.isActive() && textState.value().annotatedText.text.length() != 0) {
                        TextLayout layout = textState.layout;
                        if (layout != null && layout.result() != null) {
                            selector.select(textState.value(), initialPointerPosition, false, AppTheme.DEFAULT);
                            consume = true;
                        }
                    }
                    // The pointer event is consumed only when a selection was started, so other
                    // handlers still see it otherwise.
                    if (consume) {
                        input.consume();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    final UpdateSettings r = (UpdateSettings) captured; final Boolean value = (Boolean) arg;
                    boolean booleanValue = value;
                    // A null arg fails while unboxing the line above, before either the state or
                    // the preferences are written.
                    PreferenceStore store = r.store;
                    store.autoCheckUpdate.updateState(null, value);
                    // apply() writes the preference without waiting. The in-memory state above
                    // already holds the new value.
                    store.prefs.edit().putBoolean("auto_check_update", booleanValue).apply();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself. The throw keyword only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // is thrown with its own type, whether checked or not.
        throw (T) thrown;
    }
}
