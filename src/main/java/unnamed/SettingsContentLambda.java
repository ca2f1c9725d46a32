/*
 * Builds the settings screen's sections as callable UI bodies, with the constructor's kind
 * choosing which section one instance draws. Kinds 0 to 3 and 6 to 10 are outer bodies: each draws
 * a card and passes a new instance with a child kind and the same viewModel and state as that
 * card's content. The other kinds are inner bodies that read the shared state and draw switches,
 * text fields, buttons, hints or a dropdown. Their change handlers are remembered, tied to the
 * viewModel. Every body first asks the composer whether it must run, and otherwise skips to the
 * end of its group.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

// Composable bodies of the settings screen; kind selects which section is drawn.
public final class SettingsContentLambda implements Function3 {
    /**
     * View model given to every remembered change handler and passed on to child instances. It is
     * set after construction by whoever creates the instance, and must be set before invoke runs.
     */
    public ViewModelHolder viewModel;
    /**
     * Shared state whose value type depends on kind: kind 4 casts it to LoadState, and the other
     * inner kinds cast it to SettingsData. A creator must pair each kind with a state of the
     * matching value type, or the cast in that branch fails.
     */
    public MutableStateHolder state;
    /**
     * Section selector, fixed at construction; values with no matching case, including 20, fall to
     * the default branch.
     */
    public final int kind;

    /**
     * Sets only the kind; viewModel and state stay null until the creator assigns them.
     */
    public SettingsContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Runs as the body of a UI slot: receiver is not read, composerArg must be a UiComposer and
     * changedArg a boxed Integer of change flags. Every branch returns Unit, so the result carries
     * nothing; drawing happens through calls on the composer.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Empty modifier, used as the base that padding is chained onto for hint and result text.
        EmptyModifier spacing = EmptyModifier.INSTANCE;
        // Marker the composer returns from rememberedValue when nothing is stored yet, so
        // comparing against it detects a first run.
        EmptyMarker emptySlot = ComposerMarkers.empty;
        Unit unit = Unit.INSTANCE;
        // Starts at 0 so the default branch keeps the first option when the stored policy name is
        // not found in the list.
        int selectedIndex = 0;
        // Each case copies the fields into locals first, so a branch works with the values present
        // when it started.
        switch (kind) {
            // Card holding the kind 5 content, with the card padding constant.
            case 0:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    // Bit 0 of the flags is passed on as is; the second argument is false only
                    // when bits 0x11 equal exactly 16. For flags 16 it is false, while 17, 0 or 1
                    // make it true. shouldExecute decides from both whether the body runs or the
                    // previous output is kept.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        EdgePadding padding = CardSpacing.CARD_PADDING;
                        // A new child instance is built on each run, but it is wrapped by remember
                        // under a fixed key, so the composer can keep the stored lambda rather
                        // than treating each new object as a change.
                        SettingsContentLambda content = new SettingsContentLambda(5);
                        content.viewModel = viewModel;
                        content.state = state;
                        // The remember key differs in every outer case, so each card's content
                        // gets its own stored slot.
                        Layouts.card(fullWidth, padding, ComposableLambdas.remember(200516722, content, composer), composer, 24582, 10);
                    } else {
                        // Without this the composer would not move past the group it skipped, and
                        // the calls that follow would land in the wrong place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 12, without explicit padding, since null is passed and the last
            // argument differs from kinds 0 and 3.
            case 1:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(12);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(290577012, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 11, built like kind 1 but under its own remember key.
            case 2:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(11);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(380637302, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 4, with the same card padding as kind 0.
            case 3:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        EdgePadding padding = CardSpacing.CARD_PADDING;
                        SettingsContentLambda content = new SettingsContentLambda(4);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, padding, ComposableLambdas.remember(-633782801, content, composer), composer, 24582, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Connection-test section inside the kind 3 card: a button that starts the test and a
            // result line below it. All of it is laid out in one column.
            case 4:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    // Here the state value is a LoadState, not SettingsData.
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        // Column policy stacking children from the top, aligned to the start edge.
                        MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32));
                        // for v = 0x1_0000_0002 that is 0x1_0000_0003, truncated to 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        // Turns the modifier into its final form for this node before it is
                        // attached below.
                        UiModifier materialized = ComposedModifiers.materialize(composer, fullWidth);
                        Function0 factory = LayoutNodeKeys.constructor;
                        // Starts the column's layout node: a node is created on first insertion,
                        // otherwise the existing one is reused. It stays open until end(true)
                        // below, so everything drawn in between becomes a child of this column.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters run on creation and on reuse alike, so a reused node picks
                        // up the current policy, locals, key hash and modifier; the modifier is
                        // set last, after the reuse hook.
                        NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
                        NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
                        NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized);
                        // While the state is LoadStateLoading, the label shows the in-progress
                        // text instead of the test text.
                        String label = (LoadState) state.getValue() instanceof LoadStateLoading ? "测试中…"
                                : "测试连接";
                        // The button is disabled during loading, so a second test cannot start
                        // while one is running.
                        boolean enabled = !((LoadState) state.getValue() instanceof LoadStateLoading);
                        // Reuses the stored click handler unless the viewModel changed or nothing
                        // is stored yet. In either of those cases a new ViewModelAction bound to
                        // the current viewModel replaces it. rememberedValue takes no key, so the
                        // order of these remember blocks within a branch must stay the same from
                        // run to run.
                        boolean changed = composer.changed(viewModel);
                        Object onTest = composer.rememberedValue();
                        if (changed || onTest == emptySlot) {
                            ViewModelAction action = new ViewModelAction(0);
                            onTest = action;
                            action.viewModel = viewModel;
                            composer.updateRememberedValue(onTest);
                        }
                        // Both the label and the enabled flag come from the state read above, so
                        // they always agree.
                        ButtonKt.textButton(label, (ClickHandler) onTest, fullWidth, enabled, 0.0F, 0.0F, 0.0F, null, null, null, composer, 384, 4080);
                        // Read again here; the result line depends only on this value.
                        LoadState loadState = (LoadState) state.getValue();
                        TextColor result;
                        // Success and failure each pair their message, appended to a fixed prefix,
                        // with a color built from a fixed ARGB constant.
                        if (loadState instanceof LoadStateSuccess) {
                            String text = "测试OK：".concat(((LoadStateSuccess) loadState).message);
                            ColorValue green = ColorValue.box(ColorFactory.fromArgb(4281648985L));
                            result = new TextColor(text, green);
                        } else if (loadState instanceof LoadStateFailure) {
                            String text = "失败：".concat(((LoadStateFailure) loadState).message);
                            ColorValue red = ColorValue.box(ColorFactory.fromArgb(4294916912L));
                            result = new TextColor(text, red);
                        } else {
                            ColorValue unspecified = ColorValue.box(ColorValue.UNSPECIFIED);
                            result = new TextColor(null, unspecified);
                        }
                        // TextColor's fields are read back through casts, so they must hold a
                        // String or null and a ColorValue.
                        String message = (String) result.text;
                        long color = ((ColorValue) result.color).packedValue;
                        // The text branch and the empty branch use different replace-group keys,
                        // so switching between showing and hiding the result replaces the group
                        // rather than reusing a mismatched one.
                        if (message != null) {
                            composer.startReplaceGroup(1682988541);
                            // Font size comes from the body style of the type scale read from the
                            // composer's config key.
                            long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).body().spanStyle.fontSize;
                            TextUi.text(message, PaddingModifiers.paddingSymmetric(spacing, 0.0F, 8.0F, 1), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 48, 0, 262120);
                            composer.end(false);
                        } else {
                            // An empty group keeps the structure balanced when there is no message
                            // to show.
                            composer.startReplaceGroup(1683267913);
                            composer.end(false);
                        }
                        // Closes the column node opened by startNode; the true argument pairs with
                        // that node start.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // System-prompt section inside the kind 0 card: a multi-line field for the prompt,
            // then a row with a hint and a button that fills in the built-in default.
            case 5:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The field always shows the stored prompt, so each edit must go back
                        // through the handler and the state for the text to change.
                        String prompt = ((SettingsData) state.getValue()).systemPrompt;
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        // Adds 6 dp of vertical padding around the field.
                        UiModifier fieldModifier = PaddingModifiers.paddingSymmetric(fullWidth, 0.0F, 6.0F, 1);
                        // Handler slot for text changes, rebuilt only when the viewModel changes
                        // or the slot is empty; it uses SettingChange code 1.
                        boolean changed = composer.changed(viewModel);
                        Object onPromptChange = composer.rememberedValue();
                        if (changed || onPromptChange == emptySlot) {
                            SettingChange change = new SettingChange(1);
                            onPromptChange = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onPromptChange);
                        }
                        // The third string is the field's placeholder. The two numbers just before
                        // composer (8 and 3) are passed with the other trailing settings, and
                        // their meaning is defined by Sizing.textField.
                        Sizing.textField(prompt, (ValueHandler) onPromptChange, fieldModifier, 0L, null, 0.0F,
                                "系统提示词（留空使用内置默认）",
                                false, false, null, null, null, null, false, 8, 3, null, null, null, composer, 14156160,
                                14155776, 3997496);
                        // Adds 6 dp of top padding to separate the row from the field above.
                        UiModifier rowModifier = PaddingModifiers.padding(fullWidth, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        Alignment rowAlignment = Alignments.centerVertically;
                        // Row policy laying children from the start edge, centered vertically.
                        MeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                        Function0 factory = LayoutNodeKeys.constructor;
                        // Opens the row node, following the same create-or-reuse steps as the
                        // column in kind 4; it stays open until end(true) below.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
                        NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                        NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
                        NodeUpdater.set(LayoutNodeKeys.setModifier, composer, materialized);
                        long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
                        long hintColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
                        // A weight of 1 lets the hint take the width left after the button, so
                        // long hint text wraps instead of pushing the button off the row.
                        TextUi.text("留空时使用内置默认提示词（本机 agent 人设 + 行为准则）",
                                PaddingModifiers.padding(new LayoutWeight(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), hintColor, fontSize, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 6, 0, 262120);
                        // Second remembered slot in this branch, holding the fill-default action.
                        // It must come after the text-change slot in every run.
                        boolean changed1 = composer.changed(viewModel);
                        Object onFillDefault = composer.rememberedValue();
                        if (changed1 || onFillDefault == emptySlot) {
                            ViewModelAction action = new ViewModelAction(1);
                            onFillDefault = action;
                            action.viewModel = viewModel;
                            composer.updateRememberedValue(onFillDefault);
                        }
                        // The button is enabled only when the stored prompt differs from
                        // DefaultPrompt.TEXT. equals is called on systemPrompt, so that value must
                        // not be null. Padding of 14 by 8 dp is given explicitly.
                        ButtonKt.textButton("填入默认", (ClickHandler) onFillDefault, null, !((SettingsData) state.getValue()).systemPrompt.equals(DefaultPrompt.TEXT), 0.0F,
                                0.0F, 0.0F, null, new EdgePadding(14.0F, 8.0F, 14.0F, 8.0F), null, composer, 100859910, 3796);
                        // Closes the row node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 13, the group of replace-related switches.
            case 6:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(13);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(338278319, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 17.
            case 7:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(17);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(-1610923796, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 18.
            case 8:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(18);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(-1339180418, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 19.
            case 9:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(19);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(973451829, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card holding kind 20, which is handled by the default branch.
            case 10:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    MutableStateHolder state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier fullWidth = EmptyModifier.INSTANCE;
                        SettingsContentLambda content = new SettingsContentLambda(20);
                        content.viewModel = viewModel;
                        content.state = state;
                        Layouts.card(fullWidth, null, ComposableLambdas.remember(920173831, content, composer), composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Context-memory switch with an explanatory hint below it, drawn inside the kind 2
            // card.
            case 11:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The switch mirrors contextEnabled; toggling goes through SettingChange
                        // code 0.
                        boolean memoryEnabled = ((SettingsData) state.getValue()).contextEnabled;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(0);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        // The second string is the switch's subtitle, stating the limit on rounds
                        // kept within the last hour.
                        TextItems.switchRow(memoryEnabled, (ValueHandler) onToggle, "记住前几轮说过什么",
                                "最近一小时内最多带 5 轮问答", composer,
                                196992);
                        long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
                        long hintColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
                        // Hint indented by CardSpacing.HINT_POSITION, with 8 dp on the other side,
                        // drawn in the footnote size and theme color.
                        TextUi.text("关掉的话每句话都是独立的，模型看不到上一句。小爱进程被系统清理后上下文也会清空。",
                                Sizing.padding(spacing, CardSpacing.HINT_POSITION, 8.0F), hintColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Show-thinking switch with a hint, drawn inside the kind 1 card; it uses
            // SettingChange code 5 on showThinking.
            case 12:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean thinkingEnabled = ((SettingsData) state.getValue()).showThinking;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(5);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        TextItems.switchRow(thinkingEnabled, (ValueHandler) onToggle, "显示思考过程",
                                "思考区域默认展开，内容可上下滑动，点击标题可收起",
                                composer, 196992);
                        long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
                        long hintColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
                        TextUi.text("需要模型和接口提供思考内容；此开关只控制显示。语音只播报最终答案。",
                                Sizing.padding(spacing, CardSpacing.HINT_POSITION, 8.0F), hintColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Four switches in fixed order, each with its own remembered handler. Their slots are
            // taken in the same order on every run.
            case 13:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Master replace switch bound to replaceEnabled through SettingChange code
                        // 8.
                        boolean replaceEnabled = ((SettingsData) state.getValue()).replaceEnabled;
                        boolean changed = composer.changed(viewModel);
                        Object onReplaceToggle = composer.rememberedValue();
                        if (changed || onReplaceToggle == emptySlot) {
                            SettingChange change = new SettingChange(8);
                            onReplaceToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onReplaceToggle);
                        }
                        // The subtitle depends on hasApiKey: without a key it reads the
                        // missing-key text, otherwise it joins the provider name and the model
                        // with a middle dot, for example a provider "A" and model "m" give "A ·
                        // m".
                        TextItems.switchRow(replaceEnabled, (ValueHandler) onReplaceToggle, "启用替换",
                                !((SettingsData) state.getValue()).hasApiKey() ? "尚未填写 API Key"
                                : StringConcat.join(((SettingsData) state.getValue()).getProvider().name, " · ", ((SettingsData) state.getValue()).getModel()), composer, 384);
                        // Bound to speakAnswer through code 9; kind 18 binds the same field
                        // through code 18.
                        boolean voiceBroadcast = ((SettingsData) state.getValue()).speakAnswer;
                        boolean changed1 = composer.changed(viewModel);
                        Object onVoiceToggle = composer.rememberedValue();
                        if (changed1 || onVoiceToggle == emptySlot) {
                            SettingChange change = new SettingChange(9);
                            onVoiceToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onVoiceToggle);
                        }
                        TextItems.switchRow(voiceBroadcast, (ValueHandler) onVoiceToggle, "语音播报",
                                "TTS替换，关闭即输出时静音", composer, 196992);
                        // Bound to blockViewJump through code 6; kind 14 binds the same field
                        // through code 10.
                        boolean interceptSettings = ((SettingsData) state.getValue()).blockViewJump;
                        boolean changed2 = composer.changed(viewModel);
                        Object onSettingsToggle = composer.rememberedValue();
                        if (changed2 || onSettingsToggle == emptySlot) {
                            SettingChange change = new SettingChange(6);
                            onSettingsToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onSettingsToggle);
                        }
                        TextItems.switchRow(interceptSettings, (ValueHandler) onSettingsToggle, "拦截跳转设置页",
                                "说「查看…」时不跳系统设置", composer,
                                196992);
                        // Bound to blockWebSearch through code 7; kind 15 binds the same field
                        // through code 12.
                        boolean interceptSearch = ((SettingsData) state.getValue()).blockWebSearch;
                        boolean changed3 = composer.changed(viewModel);
                        Object onSearchToggle = composer.rememberedValue();
                        if (changed3 || onSearchToggle == emptySlot) {
                            SettingChange change = new SettingChange(7);
                            onSearchToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onSearchToggle);
                        }
                        TextItems.switchRow(interceptSearch, (ValueHandler) onSearchToggle, "拦截跳转搜索",
                                "答不上来时改由 AI 回答", composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Switch plus word list for blocking jumps to system settings, drawn as one
            // WordSwitch. Codes 10 and 11 handle the toggle and the list text.
            case 14:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean interceptSettings = ((SettingsData) state.getValue()).blockViewJump;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(10);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        // The toggle handler is fixed here before the second remember block runs,
                        // so the two handlers stay in separate slots.
                        ValueHandler toggleHandler = (ValueHandler) onToggle;
                        String settingsWords = ((SettingsData) state.getValue()).jumpAllowWords;
                        boolean changed1 = composer.changed(viewModel);
                        Object onWordsChange = composer.rememberedValue();
                        if (changed1 || onWordsChange == emptySlot) {
                            SettingChange change = new SettingChange(11);
                            onWordsChange = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onWordsChange);
                        }
                        // Strings after the word list are the field placeholder and the default
                        // words shown when it is left empty; the label argument is null here.
                        WordSwitch.show(interceptSettings, toggleHandler, "拦截跳转系统设置",
                                "拦截某些回复跳转系统设置", settingsWords,
                                (ValueHandler) onWordsChange,
                                "白名单，逗号或空格分隔。留空使用默认",
                                "打开,开启,进入,去,跳转,启动", null, composer,
                                14159232, 256);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same layout as kind 14 for the fallback web-search block, using blockWebSearch,
            // webSearchAllowWords and codes 12 and 13.
            case 15:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean interceptSearch = ((SettingsData) state.getValue()).blockWebSearch;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(12);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        ValueHandler toggleHandler = (ValueHandler) onToggle;
                        String searchWords = ((SettingsData) state.getValue()).webSearchAllowWords;
                        boolean changed1 = composer.changed(viewModel);
                        Object onWordsChange = composer.rememberedValue();
                        if (changed1 || onWordsChange == emptySlot) {
                            SettingChange change = new SettingChange(13);
                            onWordsChange = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onWordsChange);
                        }
                        WordSwitch.show(interceptSearch, toggleHandler, "拦截兜底搜索",
                                "拦下简单问题跳搜索", searchWords, (ValueHandler) onWordsChange,
                                "白名单，逗号或空格分隔。留空使用默认",
                                "搜索,搜一下,搜下,搜搜,百度,上网搜,网上搜",
                                null, composer, 14159232, 256);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Switch plus pattern for questions the app should not take over, using
            // skipTakeoverEnabled, skipTakeoverPattern and codes 14 and 15.
            case 16:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean bypassOnRegex = ((SettingsData) state.getValue()).skipTakeoverEnabled;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(14);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        ValueHandler toggleHandler = (ValueHandler) onToggle;
                        String regex = ((SettingsData) state.getValue()).skipTakeoverPattern;
                        boolean changed1 = composer.changed(viewModel);
                        Object onRegexChange = composer.rememberedValue();
                        if (changed1 || onRegexChange == emptySlot) {
                            SettingChange change = new SettingChange(15);
                            onRegexChange = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onRegexChange);
                        }
                        // Unlike kinds 14 and 15, a field label is passed here and the last
                        // argument is 0 instead of 256, so the call's flags differ too.
                        WordSwitch.show(bypassOnRegex, toggleHandler, "命中正则不接管",
                                "问话命中就完全不接管，原生行为照旧（某些行为系统自带效果更佳，不建议删除）",
                                regex, (ValueHandler) onRegexChange, "正则表达式，留空使用默认",
                                "闹钟|提醒|播放|上一首|下一首|暂停",
                                "正则表达式", composer, 114822528, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Single switch for starting accessibility automatically, bound to
            // autoFixAccessibility through code 17.
            case 17:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean accessibilityAutoStart = ((SettingsData) state.getValue()).autoFixAccessibility;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(17);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        TextItems.switchRow(accessibilityAutoStart, (ValueHandler) onToggle, "无障碍自启",
                                "打开软件自动授权无障碍", composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Voice-answer switch with a hint below that says replies are muted when it is off; it
            // uses code 18 on speakAnswer.
            case 18:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean voiceBroadcast = ((SettingsData) state.getValue()).speakAnswer;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(18);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        TextItems.switchRow(voiceBroadcast, (ValueHandler) onToggle, "用小爱自己的声音念出答案",
                                "复用小爱的 TTS，音色跟原来一致", composer,
                                196992);
                        long fontSize = ((TypeScale) composer.consume(ConfigKeys.configKey)).footnote().spanStyle.fontSize;
                        long hintColor = ((LocalColors) composer.consume(LocalColorsKey.KEY)).getColor();
                        TextUi.text("关闭时小爱回复为静音", Sizing.padding(spacing, CardSpacing.HINT_POSITION, 8.0F), hintColor,
                                fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Single switch for native function calling, bound to nativeFunctionCalling through
            // code 19.
            case 19:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean nativeFunctionCalling = ((SettingsData) state.getValue()).nativeFunctionCalling;
                        boolean changed = composer.changed(viewModel);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == emptySlot) {
                            SettingChange change = new SettingChange(19);
                            onToggle = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onToggle);
                        }
                        TextItems.switchRow(nativeFunctionCalling, (ValueHandler) onToggle, "原生 function calling",
                                "比让模型在正文里写标记可靠得多；端点不支持时会自动降级",
                                composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shell-policy dropdown, drawn for kind 20 and for any other kind without a case.
            default:
                {
                    ViewModelHolder viewModel = this.viewModel;
                    State state = this.state;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // NAMES, LABELS and OPTIONS are read by the same index, so they must be
                        // kept in the same order.
                        List names = ShellStrategies.NAMES;
                        String shellStrategy = ((SettingsData) state.getValue()).shellPolicy;
                        // The stored string is parsed to an enum, whose name is lowercased with
                        // Locale.ROOT so the result does not change with the device language.
                        String policyName = ShellPolicy.parse(shellStrategy).name().toLowerCase(Locale.ROOT);
                        // Example: if the lowercased name sits at position 2 of NAMES, index 2
                        // selects both the label and the dropdown item. If it is absent, indexOf
                        // returns -1 and the index stays 0.
                        int indexOf = names.indexOf(policyName);
                        if (indexOf >= 0) {
                            selectedIndex = indexOf;
                        }
                        // LABELS must hold at least one entry, since index 0 is read whenever the
                        // name is not found.
                        String label = (String) ShellStrategies.LABELS.get(selectedIndex);
                        List options = ShellStrategies.OPTIONS;
                        boolean changed = composer.changed(viewModel);
                        Object onSelect = composer.rememberedValue();
                        // Selection handler using SettingChange code 20, rebuilt only when the
                        // viewModel changes or the slot is empty.
                        if (changed || onSelect == emptySlot) {
                            SettingChange change = new SettingChange(20);
                            onSelect = change;
                            change.viewModel = viewModel;
                            composer.updateRememberedValue(onSelect);
                        }
                        // The dropdown gets the option list, the chosen index and the matching
                        // label; the handler receives the user's choice.
                        TextUi.dropdownSelector(options, selectedIndex, "shell 命令策略", null, null, label, null, null, null, false, false,
                                (ValueHandler) onSelect, composer, 384, 0, 32728);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
