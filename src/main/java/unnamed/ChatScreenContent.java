/*
 * Composes the chat screen in one pass. It remembers a ScreenState built from four mutable states
 * and caches callback wrappers in the composer's slot table. It then registers a side effect and a
 * launched effect, and emits an outer box node plus an inner box node that hosts the input bar.
 * Each rememberedValue and changed call claims the next slot, so these calls must run in the same
 * order and number on every composition. The showThinking branch sits in its own replace group so
 * its slots do not shift the rest. When the composer allows skipping, the body is skipped through
 * skipToGroupEnd.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body of the chat screen: remembers the screen state, wires the
 * send/stop/retry callbacks and lays out the content box with the input bar.
 */
public final class ChatScreenContent implements Function2 {
   /**
    * Passed straight to bindScreenState together with the remembered ScreenState.
    */
   public boolean expanded;
   public CoroutineScope scope;
   public Function1 onSend;
   public Function1 onStop;
   public Function1 onRetry;
   public Function0 onClick;
   public boolean showThinking;
   /**
    * Start of the inner box's modifier chain; the onPlaced, pointerInput and layout modifiers are
    * chained after it.
    */
   public UiModifier modifierState;
   public ChatColors colors;
   public float alpha;
   public OutlineShape shape;
   public LayoutDirection layoutDirection;
   public State onDismiss;
   public State onSelect;
   /**
    * Its PackedSize value gives the input bar's padding, and a remembered writer built on it is
    * handed to the input bar as the padding change callback.
    */
   public State contentPadding;
   /**
    * Placed into the ClickableBox that becomes the input bar's inner content.
    */
   public Function2 contentScope;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // Passes bit 0 of changed, and whether the low two bits differ from 2, to the composer,
      // which decides between composing and skipping.
      boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 3) != 2);
      Unit unit = Unit.INSTANCE;
      if (shouldRun) {
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerMarkers.empty;
         DefaultValues none = DefaultValues.NONE;
         // An empty slot means this position is being composed for the first time, so the
         // ScreenState and its four states are created once and then reused on every
         // recomposition.
         if (remembered == empty) {
            ScreenState created = new ScreenState();
            remembered = created;
            created.expanded = StateFactory.mutableStateOf(DefaultInput.INSTANCE);
            created.action = StateFactory.mutableStateOf(none);
            created.lastExpanded = StateFactory.mutableStateOf(DefaultFlag.INSTANCE);
            created.lastAction = StateFactory.mutableStateOf(none);
            // The fence orders the field stores before the object is stored in the slot table, so
            // a reader of the slot sees the initialized fields.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
         }

         ScreenState state = (ScreenState) remembered;
         // Both keys are the same constant, so after the first composition this is false and the
         // sync action is rebuilt only when its slot is empty. Each changed call still takes a
         // slot, so neither call can be dropped.
         boolean defaultsChanged = composer.changed(none) | composer.changed(none);
         Object syncAction = composer.rememberedValue();
         if (defaultsChanged || syncAction == empty) {
            StateSyncAction action = new StateSyncAction(1);
            syncAction = action;
            action.state = state;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(syncAction);
         }

         // sideEffect runs the sync action after each composition that reaches this point.
         ComposeRuntime.sideEffect((Function0) syncAction, composer);
         boolean callbacksChanged = composer.changed(scope) | composer.changed(onSend) | composer.changed(onStop)
               | composer.changed(onRetry);
         Object sendAction = composer.rememberedValue();
         // Rebuilt whenever scope or any of the three callbacks changes, so the action never holds
         // an outdated reference.
         if (callbacksChanged || sendAction == empty) {
            SendAction action = new SendAction();
            sendAction = action;
            action.scope = scope;
            action.onSend = onSend;
            action.onStop = onStop;
            action.onRetry = onRetry;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(sendAction);
         }

         Function0 content = (Function0) sendAction;
         Object clickAction = composer.rememberedValue();
         // Keyed only on an empty slot, so the forwarder keeps the onClick seen in the first
         // composition. The dismiss writer, tap handler and padding writer below follow the same
         // rule.
         if (clickAction == empty) {
            ClickForwarder forwarder = new ClickForwarder(14);
            clickAction = forwarder;
            forwarder.target = onClick;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(clickAction);
         }

         LayoutUtils.bindScreenState(state, expanded, content, (Function0) clickAction, composer, 3072);
         boolean launchChanged = composer.changedInstance(state) | composer.changed(onSend) | composer.changed(onStop)
               | composer.changed(onRetry);
         Object launchBlock = composer.rememberedValue();
         // Recreated when the state instance (compared by identity) or any callback changes.
         if (launchChanged || launchBlock == empty) {
            launchBlock = new ScreenWrapper(state, onSend, onStop, onRetry, null, 7);
            composer.updateRememberedValue(launchBlock);
         }

         // The effect is keyed on Unit, a key that never changes between compositions.
         ComposeRuntime.launchedEffect((Function2) launchBlock, composer, unit);

         // Outer box node.
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Alignment topStart = Alignments.topStart;
         MeasurePolicy boxPolicy = MeasurePolicies.box(topStart, false);
         // The compound key hash, current locals and materialized modifier are read before
         // startNode and then written onto the node by the setters below.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         UiModifier materialized = ComposedModifiers.materialize(composer, emptyModifier);
         Function0 constructor = LayoutNodeKeys.constructor;
         composer.startNode();
         // inserting is true when the node does not exist yet, so it is created; otherwise the
         // existing node is reused and only updated.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         Function2 setLocals = LayoutNodeKeys.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         Function2 initNode = LayoutNodeKeys.reuseHook;
         NodeUpdater.apply(initNode, composer);
         Function2 setModifier = LayoutNodeKeys.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         // Distinct replace group keys keep the spacer's remembered slot apart from the empty
         // branch, so toggling showThinking does not misalign the slots that follow.
         if (showThinking) {
            composer.startReplaceGroup(207111028);
            boolean retryChanged = composer.changed(onRetry);
            Object retryHandler = composer.rememberedValue();
            if (retryChanged || retryHandler == empty) {
               TapCallback callback = new TapCallback(0);
               retryHandler = callback;
               callback.callback = onRetry;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(retryHandler);
            }

            // Spacer drawn with the theme background in a rectangle; a tap on it calls onRetry
            // through the remembered TapCallback.
            Spacers.spacer(composer, DrawModifiers.background(PointerModifiers.onTap(emptyModifier, (Function1) retryHandler),
                  ((ThemeColors) ((LocalColors) composer.consume(LocalColorsKey.KEY)).colors.getValue()).background,
                  CornerShapes.rectangle));
            composer.end(false);
         } else {
            composer.startReplaceGroup(207427197);
            composer.end(false);
         }

         // The chain runs modifierState, onPlaced, pointerInput, then layout, each wrapping the
         // previous one; reordering changes how these stages nest.
         UiModifier combined = modifierState.then(emptyModifier);
         Object dismissWriter = composer.rememberedValue();
         if (dismissWriter == empty) {
            StateWriter writer = new StateWriter(9);
            dismissWriter = writer;
            writer.state = onDismiss;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(dismissWriter);
         }

         UiModifier placed = LayoutModifiers.onPlaced(combined, (Function1) dismissWriter);
         Object tapHandler = composer.rememberedValue();
         if (tapHandler == empty) {
            TapGestureHandler handler = new TapGestureHandler(4);
            tapHandler = handler;
            handler.onTap = onClick;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(tapHandler);
         }

         UiModifier withPointer = PointerModifiers.pointerInput(placed, unit, (PointerInputEventHandler) tapHandler);
         // layoutDirection is compared by ordinal, so only a change of direction rebuilds the
         // layout action.
         boolean layoutChanged = composer.changedInstance(colors) | composer.changedInstance(null)
               | composer.changed(alpha) | composer.changedInstance(shape)
               | composer.changed(layoutDirection.ordinal());
         Object layoutAction = composer.rememberedValue();
         if (layoutChanged || layoutAction == empty) {
            ContentLayout layout = new ContentLayout();
            layoutAction = layout;
            layout.colors = colors;
            layout.alpha = alpha;
            layout.shape = shape;
            layout.layoutDirection = layoutDirection;
            layout.onSelect = onSelect;
            layout.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(layoutAction);
         }

         UiModifier laidOut = LayoutModifiers.layout(withPointer, (Function3) layoutAction);

         // Inner box node holding the input bar.
         MeasurePolicy innerPolicy = MeasurePolicies.box(topStart, false);
         int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap innerLocals = composer.currentLocals();
         UiModifier innerMaterialized = ComposedModifiers.materialize(composer, laidOut);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
         NodeUpdater.set(setLocals, composer, innerLocals);
         LayoutNodeKeys.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
         NodeUpdater.set(setModifier, composer, innerMaterialized);
         long padding = ((PackedSize) contentPadding.getValue()).value;
         Object paddingWriter = composer.rememberedValue();
         if (paddingWriter == empty) {
            StateWriter writer = new StateWriter(7);
            paddingWriter = writer;
            writer.state = contentPadding;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(paddingWriter);
         }

         Function1 onPaddingChange = (Function1) paddingWriter;
         boolean sendChanged = composer.changed(onSend);
         Object sendHandler = composer.rememberedValue();
         if (sendChanged || sendHandler == empty) {
            ButtonCallback callback = new ButtonCallback(0);
            sendHandler = callback;
            callback.callback = onSend;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(sendHandler);
         }

         Function0 onSendPressed = (Function0) sendHandler;
         boolean stopChanged = composer.changed(onStop);
         Object stopHandler = composer.rememberedValue();
         if (stopChanged || stopHandler == empty) {
            ButtonCallback callback = new ButtonCallback(1);
            stopHandler = callback;
            callback.callback = onStop;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(stopHandler);
         }

         Function0 onStopPressed = (Function0) stopHandler;
         TextStyleSpec textStyle = colors.textStyle;
         long contentColor = colors.contentColor;
         // Built fresh on every run instead of being remembered; ComposableLambdas.remember
         // receives it under a fixed key.
         ClickableBox inputContent = new ClickableBox(13);
         inputContent.onClick = onClick;
         inputContent.content = contentScope;
         VarHandle.storeStoreFence();
         TextFieldInputKt.inputBar(padding, onPaddingChange, onSendPressed, onStopPressed, textStyle, contentColor, null,
               ComposableLambdas.remember(-17790784, inputContent, composer), composer, 12582960);
         // The first call closes the inner node, the second the outer node, matching the two
         // startNode calls.
         composer.end(true);
         composer.end(true);
         return unit;
      }

      composer.skipToGroupEnd();
      return unit;
   }
}
