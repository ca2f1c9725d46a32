/*
 * Runs one of thirteen callback bodies through the single invoke method, picked by tag: tags 0 to
 * 11 each have a case, and any other tag runs the default. Six bodies (cases 0, 1, 6, 7, 8 and the
 * default) emit UI through the composer they are given, or skip to the group end when
 * shouldExecute says no. Cases 5 and 11 build and return a value for a modifier chain. The other
 * five forward an event to the payload, update a text selection, release a mutex or dispose a
 * handle. Each composable body reads and writes remembered slots in a fixed order, so a slot's
 * position depends on the order of those calls.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

/**
 * One class backs many small callbacks. tag picks which body invoke runs, and payload holds the
 * captured value, whose type differs per tag, so payload must be set to the type that case casts
 * to.
 */
public final class EmptyLambda implements Function3 {
   /**
    * Set once in the constructor and read at the top of every invoke. Values outside 0 to 11 run
    * the default body, which reads payload as a Set.
    */
   public final int tag;
   /**
    * Mutable and public so the creator can assign it after construction. invoke reads it on every
    * call, so a new value takes effect on the next call.
    */
   public Object payload;

   /**
    * Only stores tag. payload stays null until the creator assigns it.
    */
   public EmptyLambda(int tag) {
      this.tag = tag;
   }

   /**
    * The meaning of the three arguments depends on the case. Composable bodies get a scope, the
    * composer and a changed bitmask. Cases 2, 9 and 10 get a throwable, a value and a coroutine
    * context. Case 3 gets two positions and a flag, and case 4 gets two pointer samples and an
    * offset. The result is Unit except in case 3 (a Boolean), case 5 (a BoundsTracker) and case 11
    * (a modifier).
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Every throwable, checked or not, leaves invoke as is through rethrow, not wrapped.
      try {
         int tag = this.tag;
         // rememberedValue returns this marker for a slot that has not been written yet. Every
         // remember check below compares against it by identity.
         EmptyMarker empty = ComposerMarkers.empty;
         // Only case 3 sets this to false. No other case reads it.
         boolean handled = true;
         Unit unit = Unit.INSTANCE;
         switch (tag) {
         case 0: {
            // The view model both buttons capture. changedInstance on it decides whether their
            // callbacks are rebuilt.
            ViewModelHolder model = (ViewModelHolder) this.payload;
            RowScope scope = (RowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            // Null check on the scope: a null scope throws NullPointerException here, before
            // anything is emitted. The same call appears in every composable case.
            scope.getClass();
            // The flag passed to shouldExecute is false only when changed has bit 4 set and bit 0
            // clear: 16 gives false, while 0, 1 and 17 give true. When shouldExecute returns false
            // nothing is emitted and skipToGroupEnd is called instead.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Row holding the "enable all" and "disable all" buttons
               UiModifier fillWidth = SizeModifiers.fillMaxWidth;
               // Children are spaced 12 units apart and aligned to the top.
               MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignments.top, composer, 6);
               // Long.hashCode folds the 64-bit compound key into an int by XOR of its high and
               // low 32 bits. The node stores the result through setKeyHash.
               int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocals();
               UiModifier modifier = ComposedModifiers.materialize(composer, fillWidth);
               LayoutNodeKeys.constructor.getClass();
               Function0 factory = LayoutNodeKeys.constructor;
               // startNode is followed by exactly one of createNode or useNode, chosen by
               // inserting. The matching end(true) closes this node after both buttons, so keep
               // the pair balanced when adding children.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // These five updater calls write the measure policy, locals, key hash, reuse hook
               // and modifier. They come after createNode or useNode so they apply to the node
               // just created or reused.
               NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, measurePolicy);
               NodeUpdater.set(LayoutNodeKeys.setLocals, composer, localMap);
               Integer hash = compositeKeyHash;
               NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, hash);
               NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
               NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier);
               // The callback stored in the composer slot is reused. A new one is built only when
               // changedInstance reports the model changed or the slot still holds the empty
               // marker.
               boolean modelChanged = composer.changedInstance(model);
               // Reads the next slot in sequence. The second rememberedValue call below reads the
               // slot after it, so the two callbacks hold two consecutive slots in this order, and
               // reordering the buttons would swap which slot each one reads.
               Object enableAll = composer.rememberedValue();
               if (modelChanged || enableAll == empty) {
                  StringSettingCallback callback = new StringSettingCallback(5);
                  enableAll = callback;
                  callback.payload = model;
                  // The store-store fence keeps the payload write ahead of the store into the
                  // composer, so the callback is never published with payload still unset.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(enableAll);
               }

               // Both buttons get the same LayoutWeight(1, true), so their weights in the row are
               // equal.
               ScreenKit.button("全部启用", (Function0) enableAll, new LayoutWeight(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 6, 4088);
               boolean modelChangedAgain = composer.changedInstance(model);
               Object disableAll = composer.rememberedValue();
               if (modelChangedAgain || disableAll == empty) {
                  StringSettingCallback callback = new StringSettingCallback(6);
                  disableAll = callback;
                  callback.payload = model;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(disableAll);
               }

               ScreenKit.button("全部关闭", (Function0) disableAll, new LayoutWeight(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 6, 4088);
               // Closes the row node opened by startNode. Node ends use true here, while replace
               // groups in the other cases close with end(false).
               composer.end(true);
            } else {
               // When skipped, no slots are read, so the remembered callbacks stay as they were.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            // payload here is the text to draw. The replace group opened before reading the style
            // is closed by end(false) right after.
            String text = (String) this.payload;
            RowScope scope = (RowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // A fixed integer key marks this group, so the style read sits in the same group on
               // every run.
               composer.startReplaceGroup(831474483);
               // The label style comes from the theme typography in the composition locals, so the
               // text follows the current theme.
               TextStyle style = (TextStyle) ((Typography) composer.consume(TypographyLocals.typography)).label.getValue();
               composer.end(false);
               // Only the text and the style are given. The other arguments are zero, null or
               // false.
               ScreenText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            // Hands the throwable to the handler held in payload. The second argument and the
            // context are not passed on.
            Function1 handler = (Function1) this.payload;
            Throwable cause = (Throwable) first;
            CoroutineContext context = (CoroutineContext) third;
            handler.invoke(cause);
            return unit;
         }
         case 3: {
            EditState state = (EditState) this.payload;
            int start = (Integer) first;
            int end = (Integer) second;
            boolean mapped = (Boolean) third;
            // Positions are mapped through state.mapping only when the caller says they are not already
            // mapped. Both ends use the same mapping.
            if (!mapped) {
               start = state.mapping.transformedToOriginal(start);
            }

            if (!mapped) {
               end = state.mapping.transformedToOriginal(end);
            }

            // A field that is not editable returns false, with no change to selection, toolbar or
            // handles.
            if (state.editable) {
               // selection packs the start into the high 32 bits and the end into the low 32 bits.
               // For example, start 3 and end 7 is 0x0000000300000007, which unpacks back to 3 and
               // 7 below.
               long selection = state.value.selection;
               int rangeField = PackedRange.stability;
               // A range equal to the current selection returns false with no side effects. Any
               // other range is checked against the text bounds.
               if (start != (int) (selection >> 32) || end != (int) (selection & 4294967295L)) {
                  // Both ends must lie between 0 and the text length inclusive, in either order.
                  // With a text of length 5, (5, 2) passes, while (-1, 3) and (2, 6) fail.
                  if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.value.text.text.length()) {
                     // A non-empty range from unmapped positions enters selection mode. A
                     // collapsed range, or any range from already-mapped positions, hides the
                     // toolbar and handles instead.
                     if (!mapped && start != end) {
                        state.manager.enterSelectionMode(true);
                     } else {
                        TextFieldSelectionManager manager = state.manager;
                        manager.setToolbarShown(false);
                        manager.setHandleState(HandleState.None);
                     }

                     // The new value keeps the text and replaces only the selection. It reaches
                     // the field through onValueChange, not by writing state.value here.
                     state.callbacks.onValueChange.invoke(new TextFieldValue(state.value.text, ValueKit.textRange(start, end), null));
                  } else {
                     // An out-of-range request still hides the toolbar and handles, but reports
                     // false.
                     TextFieldSelectionManager manager = state.manager;
                     manager.setToolbarShown(false);
                     manager.setHandleState(HandleState.None);
                     handled = false;
                  }
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            // Boxed Boolean: true only when a new selection was sent through onValueChange.
            return handled;
         }
         case 4: {
            Function1 callback = (Function1) this.payload;
            PointerSample previous = (PointerSample) first;
            PointerSample current = (PointerSample) second;
            Offset offset = (Offset) third;
            // Passes only the current sample's position, boxed as an Offset. The previous sample
            // and the offset argument are not used.
            callback.invoke(Offset.box(current.position));
            return unit;
         }
         case 5: {
            ModifierFactory factory = (ModifierFactory) this.payload;
            UiModifier modifier = (UiModifier) first;
            UiComposer composer = (UiComposer) second;
            ((Integer) third).getClass();
            // Two replace groups are opened and each is closed by one end(false). The remembered
            // BoundsTracker is rebuilt only when key NamedKey.BOUNDS_TRACKER changes or the slot is empty.
            composer.startReplaceGroup(-353972293);
            // Null check on the payload: a null factory throws here, before the tracker slot is
            // read.
            factory.getClass();
            composer.startReplaceGroup(1257603829);
            NamedKey key = NamedKey.BOUNDS_TRACKER;
            composer.end(false);
            // The key is the same constant on every run. So after the first composition, the
            // tracker is replaced only if changed(key) reports a change; otherwise the same
            // instance is returned.
            boolean keyChanged = composer.changed(key);
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == empty) {
               remembered = new BoundsTracker();
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            BoundsTracker result = (BoundsTracker) remembered;
            composer.end(false);
            // The caller gets the same BoundsTracker on each recomposition for as long as the slot
            // keeps it.
            return result;
         }
         case 6: {
            // Two text buttons, each with a remembered action bound to this model: ClearAction tag
            // 0 for the first label and tag 1 for the second.
            LogViewModel model = (LogViewModel) this.payload;
            RowScope scope = (RowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               boolean modelChanged = composer.changedInstance(model);
               Object firstAction = composer.rememberedValue();
               if (modelChanged || firstAction == empty) {
                  ClearAction action = new ClearAction(0);
                  firstAction = action;
                  action.payload = model;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(firstAction);
               }

               // Unlike case 0, no layout node is opened here. The buttons go straight into the
               // caller's row scope.
               RuntimeKit.textButton((Function0) firstAction, null, false, 0L, 0.0F, 0.0F, 0.0F, ScreenParts.clearAllLabel, composer, 100663296, 254);
               boolean modelChangedAgain = composer.changedInstance(model);
               // The slot after the first action. The two buttons must stay in this order to keep
               // reading their own slots.
               Object secondAction = composer.rememberedValue();
               if (modelChangedAgain || secondAction == empty) {
                  ClearAction action = new ClearAction(1);
                  secondAction = action;
                  action.payload = model;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(secondAction);
               }

               RuntimeKit.textButton((Function0) secondAction, null, false, 0L, 0.0F, 0.0F, 0.0F, ScreenParts.clearedLabel, composer, 100663296, 254);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            LogEntry entry = (LogEntry) this.payload;
            ColumnScope scope = (ColumnScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // A column node that wraps a single text: the entry's detail.
               MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocals();
               // The column gets only the empty modifier, and base is reused below for the text
               // padding.
               EmptyModifier base = EmptyModifier.INSTANCE;
               UiModifier modifier = ComposedModifiers.materialize(composer, base);
               LayoutNodeKeys.constructor.getClass();
               Function0 factory = LayoutNodeKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, columnPolicy);
               NodeUpdater.set(LayoutNodeKeys.setLocals, composer, localMap);
               Integer hash = compositeKeyHash;
               NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, hash);
               NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
               NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier);
               String message = entry.detail;
               // Font size comes from the theme's body style and colour from the secondary theme
               // colour. Both are read each time this body runs.
               long fontSize = ((Typography) composer.consume(TypographyLocals.typography)).body().sizes.fontSize;
               long color = ((ScreenColors) composer.consume(ThemeLocals.localColors)).secondaryColor();
               // Monospace text, padded by 8 on one of its four sides.
               ScreenText.text(message, PaddingModifiers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), color, fontSize, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 261992);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            // Shows the tool's description, then one row for each parameter in its JSON schema,
            // inside a column padded by 10 on one side.
            ToolDetails tool = (ToolDetails) this.payload;
            ColumnScope scope = (ColumnScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               EmptyModifier base = EmptyModifier.INSTANCE;
               UiModifier padded = PaddingModifiers.padding(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
               MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocals();
               UiModifier modifier = ComposedModifiers.materialize(composer, padded);
               LayoutNodeKeys.constructor.getClass();
               Function0 factory = LayoutNodeKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, columnPolicy);
               NodeUpdater.set(LayoutNodeKeys.setLocals, composer, localMap);
               Integer hash = compositeKeyHash;
               NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, hash);
               NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
               NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier);
               String description = tool.description;
               // schema must be non-null, because optJSONObject and optJSONArray are called on it
               // directly below.
               JSONObject schema = tool.schema;
               // Each branch opens a replace group with its own key and closes it, so both paths
               // emit exactly one group whether or not the description is blank.
               if (!TextChecks.isBlank(description)) {
                  composer.startReplaceGroup(173246985);
                  String descriptionText = tool.description;
                  // The description uses a 12 sp font with a 17 sp line height.
                  long fontSize = TextUnitKt.sp(12);
                  long lineHeight = TextUnitKt.sp(17);
                  ScreenText.text(descriptionText, null, ((ScreenColors) composer.consume(ThemeLocals.localColors)).secondaryColor(), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                  composer.end(false);
               } else {
                  // An empty group with its own key stands in for the description. The blank and
                  // non-blank paths therefore differ by key, and switching between them replaces
                  // the group.
                  composer.startReplaceGroup(173515786);
                  composer.end(false);
               }

               // optJSONObject and optJSONArray return null when the key is absent or holds
               // another type. A schema without properties shows only the description, and one
               // without required marks no row as required.
               JSONObject properties = schema.optJSONObject("properties");
               JSONArray required = schema.optJSONArray("required");
               // The set drops duplicate names from the required array. Only membership is checked
               // later, and names that are missing from properties have no effect.
               Set<String> requiredNames = new LinkedHashSet<>();
               if (required != null) {
                  int length = required.length();

                  for (int i = 0; i < length; i++) {
                     String name = required.getString(i);
                     name.getClass();
                     requiredNames.add(name);
                  }
               }

               // One line per schema property: name, type, required flag and description
               if (properties != null && properties.length() > 0) {
                  // This group wraps the header, the spacers and every parameter row. The
                  // end(false) after the loop closes it.
                  composer.startReplaceGroup(174114954);
                  Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                  long headerSize = TextUnitKt.sp(11);
                  TextWeight headerWeight = TextWeight.semiBold;
                  ScreenText.text("参数 Specs:", null, ((ScreenColors) composer.consume(ThemeLocals.localColors)).hintColor(), headerSize, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                  Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
                  // Keys are copied into a list before any rows are emitted, and the rows follow
                  // the order of the key iterator.
                  ArrayList<String> names = new ArrayList<>();
                  Iterator<String> keys = properties.keys();

                  while (keys.hasNext()) {
                     String key = keys.next();
                     key.getClass();
                     names.add(key);
                  }

                  for (String name : names) {
                     JSONObject property = properties.optJSONObject(name);
                     // The type defaults to string when the property is not an object or has no
                     // type. For example, {"type":"integer"} shows integer, and {} shows string.
                     String type = "string";
                     if (property != null) {
                        String declaredType = property.optString("type", "string");
                        if (declaredType != null) {
                           type = declaredType;
                        }
                     }

                     String propertyDescription;
                     // A missing property or description becomes the empty string, which TextChecks.isBlank
                     // then treats as having no suffix.
                     if (property == null || (propertyDescription = property.optString("description", "")) == null) {
                        propertyDescription = "";
                     }

                     boolean isRequired = requiredNames.contains(name);
                     // Each row has symmetric padding of 2 and lays its two texts out from the
                     // start, aligned to the top.
                     UiModifier rowModifier = PaddingModifiers.paddingSymmetric(base, 0.0F, 2.0F, 1);
                     Alignment vertical = Alignments.top;
                     MeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                     int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                     LocalMap rowLocalMap = composer.currentLocals();
                     UiModifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                     LayoutNodeKeys.constructor.getClass();
                     Function0 rowFactory = LayoutNodeKeys.constructor;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(rowFactory);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, rowPolicy);
                     NodeUpdater.set(LayoutNodeKeys.setLocals, composer, rowLocalMap);
                     Integer rowHash = rowKeyHash;
                     NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, rowHash);
                     NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
                     NodeUpdater.set(LayoutNodeKeys.setModifier, composer, rowMaterialized);
                     // Each row draws the name with a bullet in monospace, then a details text
                     // made from type, the required mark and the description suffix. Each row node
                     // is closed by the end(true) at the end of the loop.
                     String bullet = "• " + name;
                     TextWeight nameWeight = TextWeight.medium;
                     long nameSize = TextUnitKt.sp(11);
                     CompositionKey colors = ThemeLocals.localColors;
                     long nameColor = ((ScreenColors) composer.consume(colors)).accentColor();
                     FontFamily monospace = FontFamilies.monospace;
                     String descriptionSuffix = "";
                     ScreenText.text(bullet, null, nameColor, nameSize, nameWeight, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                     // A non-empty mark only for names found in the required set.
                     String requiredMark = isRequired ? ", 必填" : "";
                     if (!TextChecks.isBlank(propertyDescription)) {
                        descriptionSuffix = " - ".concat(propertyDescription);
                     }

                     // The parts are joined in this order: opening parenthesis, type, required
                     // mark, closing parenthesis, description suffix. The suffix is empty when the
                     // description is blank.
                     String details = StringParts.concat(" (", type, requiredMark, ")", descriptionSuffix);
                     long detailsSize = TextUnitKt.sp(11);
                     ScreenText.text(details, null, ((ScreenColors) composer.consume(colors)).secondaryColor(), detailsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                     // Closes this row's node, so every startNode in the loop has its own
                     // end(true).
                     composer.end(true);
                  }

                  // Closes the parameter group after the last row.
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(176052330);
                  composer.end(false);
               }

               // Closes the column node opened before the description.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Mutex owner = (Mutex) this.payload;
            Throwable cause = (Throwable) first;
            Unit value = (Unit) second;
            CoroutineContext context = (CoroutineContext) third;
            // The owner field is cleared first, then the mutex is unlocked with no owner argument.
            Mutex.OWNER.set(owner, null);
            owner.unlock(null);
            return unit;
         }
         case 10: {
            DisposableHandle target = (DisposableHandle) this.payload;
            Throwable cause = (Throwable) first;
            Unit value = (Unit) second;
            CoroutineContext context = (CoroutineContext) third;
            // Disposes the handle whatever the throwable is. The cause, the value and the context
            // are not used.
            target.dispose();
            return unit;
         }
         case 11: {
            TextFieldSelectionManager manager = (TextFieldSelectionManager) this.payload;
            UiModifier modifier = (UiModifier) first;
            UiComposer composer = (UiComposer) second;
            ((Integer) third).getClass();
            composer.startReplaceGroup(1980580247);
            // Density comes from the composition locals. Its changes decide below whether the
            // second callback is rebuilt.
            Density density = (Density) composer.consume(AndroidLocals.density);
            Object stateObject = composer.rememberedValue();
            // This slot is filled once, with a mutable state holding a zero Size. Unlike the
            // callbacks below, it has no key, so it is never replaced on later compositions.
            if (stateObject == empty) {
               stateObject = ValueKit.mutableStateOf(Size.box(0L));
               composer.updateRememberedValue(stateObject);
            }

            MutableStateHolder state = (MutableStateHolder) stateObject;
            // The first callback captures the manager and the size state and is rebuilt when the
            // manager instance changes. The second captures density and the same state and is
            // rebuilt when density changes, so both share one size state.
            boolean managerChanged = composer.changedInstance(manager);
            Object firstCallback = composer.rememberedValue();
            if (managerChanged || firstCallback == empty) {
               MultiActionTask task = new MultiActionTask(22);
               firstCallback = task;
               task.first = manager;
               task.second = state;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(firstCallback);
            }

            Function0 onStart = (Function0) firstCallback;
            boolean densityChanged = composer.changed(density);
            Object secondCallback = composer.rememberedValue();
            if (densityChanged || secondCallback == empty) {
               DispatchCallback callback = new DispatchCallback(0);
               secondCallback = callback;
               callback.density = density;
               callback.size = state;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(secondCallback);
            }

            Function1 onMove = (Function1) secondCallback;
            MagnifierShape shape = MagnifierDefaults.roundLens;
            // This handler is built on every run, not remembered. It holds both remembered
            // callbacks, the first in first and the second in second, and the fence publishes them
            // before the handler is passed on.
            ClickHandler handler = new ClickHandler(3);
            handler.first = onStart;
            handler.second = onMove;
            VarHandle.storeStoreFence();
            UiModifier result = RangeKit.magnifier(modifier, handler);
            // Closes the replace group opened at the start of this case.
            composer.end(false);
            return result;
         }
         default: {
            // payload must be a Set, and its size is the count of enabled entries shown.
            Set<?> enabled = (Set<?>) this.payload;
            RowScope scope = (RowScope) first;
            UiComposer composer = (UiComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // "enabled / total" summary line
               int enabledCount = enabled.size();
               SynchronizedLazy store = ShellKeys.store;
               // The enabled count is paired with the size of ShellKeys.all(). For example, 3 of
               // 10 passes 3 and 10, along with the prefix and the separator.
               String summary = StringParts.fraction(enabledCount, ShellKeys.all().size(), "已启用 ", "/");
               long fontSize = ((Typography) composer.consume(TypographyLocals.typography)).body().sizes.fontSize;
               long color = ((ScreenColors) composer.consume(ThemeLocals.localColors)).secondaryColor();
               // The summary text is padded by 12, 8, 0 and 4 units on its sides.
               ScreenText.text(summary, PaddingModifiers.padding(EmptyModifier.INSTANCE, 12.0F, 8.0F, 0.0F, 4.0F, 4), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262120);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         }
      } catch (Throwable thrown) {
         // rethrow always throws. Writing throw around its call lets the catch block end without
         // returning a value.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged, with its type and
      // stack trace. Checked exceptions can therefore leave methods that do not declare them.
      throw (T) thrown;
   }
}
