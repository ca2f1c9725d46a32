/*
 * Builds an app-update prompt through a composer. UpdateDialog picks the info to show, falling
 * back to the last non-null one kept in the static updateInfo, and wraps UpdateDialogContent in a
 * fade-animated visibility. UpdateDialogContent draws a clipped, bordered, backdrop-painted box
 * holding a column: UpdateHeader, then an optional scrollable list of FeatureItem rows, then
 * UpdateActionButtons. Each composable opens a restart group, builds a dirty mask from the
 * caller's flags and the composer's change checks, and then either emits its nodes or skips to the
 * group end. Afterwards it registers a lambda holding its arguments so the composer can run it
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static holder for the dialog's shared state, its style constants and its composable functions.
 * Every layout node below is emitted in the same order: startNode, create or reuse the node, then
 * set the measure policy, locals, key hash, reuse hook and modifier.
 */
public abstract class UpdateDialogsKt {
    // Last shown update info, kept so the dialog still has content while it animates out.
    public static UpdateInfo updateInfo;
    /**
     * Used both to clip the dialog and as the border's shape, so the 1-wide border follows the
     * same rounded outline as the clipped backdrop.
     */
    public static final OutlineShape dialogShape = CornerShapes.rounded(28.0F);
    /**
     * Despite the name, FeatureItem multiplies this by a feature's level to get its leading
     * padding. Level 0 gets none, level 1 gets 18 and level 2 gets 36.
     */
    public static final float titleSpacing = 18;
    /** Size of the app icon in the update header, in dp. */
    public static final float iconSize = 64.0F;

    /**
     * Emits a full-width row with two buttons, each weighted 1, spaced 12 apart. The text button
     * on the left calls onLater, and the filled button on the right calls onUpdate and draws the
     * shared updateButtonContent lambda. Each parameter owns two bits in changed and in the dirty
     * mask: onLater uses 0x6 and onUpdate uses 0x30.
     */
    public static final void UpdateActionButtons(Function0 onLater, Function0 onUpdate, UiComposer composer, int changed) {
        composer.startRestartGroup(-89525977);
        int dirty;
        // When the caller sets neither bit for onLater, its state is unknown, so the composer
        // compares instances here. The result 4 means changed and 2 means the same as last time.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onLater) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for onUpdate in its 0x30 slot, giving 32 for changed and 16 for the same
        // instance.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onUpdate) ? 32 : 16) : dirty;
        // The masked value equals 18 only when both callbacks report unchanged (2 | 16) and bit 0
        // is clear. Any changed callback, for example 4 | 16 = 20, makes the second argument true.
        // Bit 0 is passed separately.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            UiModifier rowModifier = SizeModifiers.fillMaxWidth;
            MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ComposedModifiers.materialize(composer, rowModifier);
            Function0 factory = LayoutNodeKeys.constructor;
            composer.startNode();
            // While the composer is inserting, a new node is built from the factory. Otherwise the
            // node already at this position is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
            NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);
            NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
            NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier);
            // Shifting left by 3 moves onLater's bits from the 0x6 slot into the 0x30 slot that
            // textButton uses for its second argument. For example, 4 (changed) becomes 32. The 6
            // is ORed in for the first argument, the constant label.
            ButtonKt.textButton("\u7a0d\u540e\u518d\u8bf4", onLater, new LayoutWeight(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, composer,
                    dirty1 << 3 & 0x70 | 6, 4088);
            // Shifting right by 3 moves onUpdate's bits from 0x30 down to 0x6, the slot of
            // button's first argument. For example, 32 becomes 4.
            ButtonKt.button(onUpdate, new LayoutWeight(1.0F, true), false, 0.0F, 0.0F, 0.0F, ButtonTokens.defaultColors(composer), null, null,
                    ComposableLambdas.updateButtonContent, composer, dirty1 >> 3 & 0xe, 956);
            // Closes the row node opened by startNode. It must come before endRestartGroup so the
            // groups nest correctly.
            composer.end(true);
        } else {
            // Nothing changed, so the previously emitted row is kept as is.
            composer.skipToGroupEnd();
        }
        // When a scope update comes back, it receives a lambda with both callbacks and the
        // original changed flags, so a later re-run starts from the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TwoActionLambda scopeBlock = new TwoActionLambda(4);
            scopeBlock.first = onLater;
            scopeBlock.second = onUpdate;
            scopeBlock.flags = changed;
            // The fence keeps the field writes above from being reordered after the store that
            // publishes the lambda through updateBlock.
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = scopeBlock;
        }
    }

    /**
     * Emits a row with the app's icon, 64 square and clipped to 18-radius corners, next to a
     * column. The column holds a bold 19sp title built around info.versionName, a 13sp secondary
     * subtitle and, when the size is known, a 13sp size line. The icon bitmap and its painter are
     * cached in composer slots, so the package manager is asked again only when the context
     * changes.
     */
    public static final void UpdateHeader(UpdateInfo info, UiComposer composer, int changed) {
        composer.startRestartGroup(-1898867791);
        // Only one parameter, so info's bits (4 changed, 2 same) are always computed here,
        // whatever the caller passed.
        int dirty = changed | (composer.changedInstance(info) ? 4 : 2);
        // dirty & 3 equals 2 only when info is the same instance and bit 0 is clear. A changed
        // info gives 4, and 4 & 3 = 0, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Density density = (Density) composer.consume(AndroidLocals.density);
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // The bitmap is rebuilt when the context differs from the last run or the slot is
            // still empty. Otherwise the remembered AppImageBitmap from an earlier run is reused.
            if (contextChanged || remembered == empty) {
                // Converts the 64 dp icon size into whole pixels for the current density. The
                // bitmap is made at this exact size so the image needs no further scaling.
                int iconPx = density.roundDpToPx(64.0F);
                Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                Bitmap bitmap;
                if (applicationIcon instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) applicationIcon;
                    // A BitmapDrawable that holds no bitmap is reported as an illegal state with
                    // the message "bitmap is null".
                    if (bitmapDrawable.getBitmap() == null) {
                        Errors.illegalState("bitmap is null");
                        return;
                    }
                    // When the drawable's bitmap is already iconPx square, it is used directly.
                    // Any other size gets a filtered scaled copy.
                    if (iconPx == bitmapDrawable.getBitmap().getWidth() && iconPx == bitmapDrawable.getBitmap().getHeight()) {
                        bitmap = bitmapDrawable.getBitmap();
                    } else {
                        bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), iconPx, iconPx, true);
                    }
                } else {
                    // Drawables without a backing bitmap are drawn into a new ARGB_8888 bitmap.
                    // The original bounds are saved first and restored afterwards, because
                    // setBounds changes the drawable object itself.
                    Rect bounds = applicationIcon.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    bitmap = Bitmap.createBitmap(iconPx, iconPx, Bitmap.Config.ARGB_8888);
                    applicationIcon.setBounds(0, 0, iconPx, iconPx);
                    applicationIcon.draw(new Canvas(bitmap));
                    applicationIcon.setBounds(left, top, right, bottom);
                }
                // Stored in the slot so the next run with the same context takes the cached path
                // above.
                remembered = new AppImageBitmap(bitmap);
                composer.updateRememberedValue(remembered);
            }
            AppImageBitmap iconBitmap = (AppImageBitmap) remembered;
            Alignment rowAlignment = Alignments.centerVertically;
            MeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier modifier = ComposedModifiers.materialize(composer, root);
            Function0 factory = LayoutNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = LayoutNodeKeys.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            Function2 reuseHook = LayoutNodeKeys.reuseHook;
            NodeUpdater.apply(reuseHook, composer);
            Function2 setModifier = LayoutNodeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            // The clip comes after the 64 size, so the rounded 18 corners are cut from the sized
            // icon area.
            UiModifier iconModifier = LayoutModifiers.clip(SizeModifiers.size(root, 64.0F), CornerShapes.rounded(18.0F));
            Alignment iconAlignment = Alignments.center;
            boolean bitmapChanged = composer.changed(iconBitmap);
            Object rememberedPainter = composer.rememberedValue();
            // The painter is rebuilt only when the remembered bitmap object changes, which follows
            // from the context check above.
            if (bitmapChanged || rememberedPainter == empty) {
                int width = iconBitmap.bitmap.getWidth();
                int height = iconBitmap.bitmap.getHeight();
                // Size is packed as width in the high 32 bits and height in the low 32 bits.
                BitmapIconPainter painter = new BitmapIconPainter(iconBitmap, height & 0xffffffffL | (long) width << 32);
                painter.filterQuality = 1;
                composer.updateRememberedValue(painter);
                rememberedPainter = painter;
            }
            // Draws the remembered painter inside the clipped 64 box, with center alignment and
            // the iconFit scale mode.
            Images.image((BitmapIconPainter) rememberedPainter, iconModifier, iconAlignment, ScaleModes.iconFit, null, composer, 56);
            // Puts a 16-wide gap between the icon and the text column.
            Spacers.spacer(composer, SizeModifiers.width(root, 16.0F));
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals1 = composer.currentLocals();
            UiModifier columnModifier = ComposedModifiers.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals1);
            LayoutNodeKeys.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer, reuseHook);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // Title is built from fixed text around info.versionName. A null versionName
            // goes to concat3 as is.
            String title = CommonHelpers.concat3("\u53d1\u73b0\u65b0\u7248\u672c\uff01\uff08", info.versionName, "\uff09");
            FontWeights titleWeight = FontWeights.bold;
            // Title text at 19sp in bold; the colour argument 0L is passed as is.
            TextUi.text(title, null, 0L, TextUnitKt.sp(19), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            Spacers.spacer(composer, SizeModifiers.height(root, 2.0F));
            CompositionKey colorsKey = ThemeLocals.localColors;
            // Fixed subtitle line in the theme's secondary text colour at 13sp, placed 2 below the
            // title.
            TextUi.text("\u4e3a\u60a8\u51c6\u5907\u4e86\u5168\u65b0\u7684\u529f\u80fd\u4e0e\u4f53\u9a8c\u3002", null,
                    ((ThemeColors) composer.consume(colorsKey)).textSecondary(), TextUnitKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262122);
            // A size of zero or less yields no size text, so the size line is left out below.
            long sizeBytes = info.sizeBytes;
            String updateSizeText;
            if (sizeBytes <= 0L) {
                updateSizeText = null;
            } else {
                // Binary units are used: bytes divide by 1024 for KB, then by 1024 again for MB.
                // For example, 15,728,640 bytes is 15.0 MB and prints as "15 MB". 1,572,864 bytes
                // is 1.5 MB and prints as "1.5 MB". 512,000 bytes is 500 KB and prints as "500
                // KB".
                double kilobytes = sizeBytes / 1024.0;
                double megabytes = kilobytes / 1024.0;
                if (megabytes >= 10.0) {
                    // Locale.US pins the decimal separator to a dot whatever the device locale.
                    // Sizes of 10 MB and up drop the fraction.
                    updateSizeText = String.format(Locale.US, "%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
                } else if (megabytes >= 1.0) {
                    updateSizeText = String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
                } else {
                    updateSizeText = String.format(Locale.US, "%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1));
                }
            }
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the layout with the size line from the one without. The empty branch still
            // opens and closes its group.
            if (updateSizeText == null) {
                composer.startReplaceGroup(26085631);
                composer.end(false);
            } else {
                composer.startReplaceGroup(26085632);
                Spacers.spacer(composer, SizeModifiers.height(root, 2.0F));
                // The size text is appended to a fixed label and shown in the same secondary 13sp
                // style as the subtitle, 2 below it.
                TextUi.text("\u66f4\u65b0\u5927\u5c0f\uff1a".concat(updateSizeText), null, ((ThemeColors) composer.consume(colorsKey)).textSecondary(),
                        TextUnitKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.end(false);
            }
            // The first end closes the text column and the second closes the outer row, in the
            // reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            InfoLambda scopeBlock = new InfoLambda(23);
            scopeBlock.value = info;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = scopeBlock;
        }
    }

    /**
     * Renders one feature entry, with the kind's ordinal choosing the layout. Ordinal 0 is a
     * semi-bold 14sp line. Ordinal 1 is a row with a marker and text, indented by level. Any other
     * ordinal ends in noWhenBranchMatched. isFirst only affects the ordinal-0 layout, where it
     * shrinks the top padding.
     */
    public static final void FeatureItem(FeatureEntry featureEntry, boolean isFirst, UiComposer composer, int changed) {
        composer.startRestartGroup(498535990);
        // Both arguments are always compared here. The entry uses bits 4/2 and isFirst uses bits
        // 32/16; 0x13 then tests whether either changed.
        int dirty = changed | (composer.changed(featureEntry) ? 4 : 2) | (composer.changed(isFirst) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FeatureKind kind = featureEntry.kind;
            int level = featureEntry.level;
            int ordinal = kind.ordinal();
            EmptyModifier root = EmptyModifier.INSTANCE;
            // An unknown ordinal still opens and closes an empty replace group before the no-match
            // error, so the group structure stays balanced.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-1943247307);
                    composer.end(false);
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-110749767);
                Alignment rowAlignment = Alignments.top;
                // Leading padding grows with level (18 per step). Top and bottom get 4 each, so
                // nested lines sit to the right of their parent.
                UiModifier rowModifier = PaddingModifiers.padding(root, UpdateDialogsKt.titleSpacing * level, 4.0F, 0.0F, 4.0F, 4);
                MeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                UiModifier modifier = ComposedModifiers.materialize(composer, rowModifier);
                Function0 factory = LayoutNodeKeys.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
                NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, keyHash);
                NodeUpdater.apply(LayoutNodeKeys.reuseHook, composer);
                NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier);
                // Top-level rows (level 0) get the vector icon, tinted with the accent colour.
                // Deeper levels get a small dot instead.
                if (level == 0) {
                    composer.startReplaceGroup(-1991597449);
                    VectorIcon icon = SharedUi.updateIcon;
                    // The vector is built only when SharedUi.updateIcon is still null. The result
                    // is stored there, so later items and later runs reuse the same instance.
                    if (icon == null) {
                        // Draws at 24 by 24 while the path coordinates below are given in a 1225.2
                        // by 1225.2 viewport.
                        VectorIconBuilder pathBuilder = new VectorIconBuilder("Update.Regular", 24.0F, 24.0F, 1225.2F, 1225.2F, 0L, 0, false, 224);
                        pathBuilder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1225.2F, VectorDefaults.emptyClip);
                        // The path has three closed subpaths: an outer ring of quadratic curves
                        // (p0–p12), an inner ring (p13–p25), and a third outline of lines and
                        // curves (p26–p49) drawn inside them.
                        PathMove p0 = new PathMove(1123.1F, 612.1F);
                        PathQuad p1 = new PathQuad(1123.1F, 751.1F, 1054.6F, 868.1F);
                        PathQuad p2 = new PathQuad(986.1F, 985.1F, 869.1F, 1054.1F);
                        PathQuad p3 = new PathQuad(752.1F, 1123.1F, 613.1F, 1123.1F);
                        PathQuad p4 = new PathQuad(474.1F, 1123.1F, 357.1F, 1054.1F);
                        PathQuad p5 = new PathQuad(240.1F, 985.1F, 171.1F, 868.1F);
                        PathQuad p6 = new PathQuad(102.1F, 751.1F, 102.1F, 612.1F);
                        PathQuad p7 = new PathQuad(102.1F, 473.1F, 171.1F, 356.1F);
                        PathQuad p8 = new PathQuad(240.1F, 239.1F, 357.1F, 170.6F);
                        PathQuad p9 = new PathQuad(474.1F, 102.1F, 613.1F, 102.1F);
                        PathQuad p10 = new PathQuad(752.1F, 102.1F, 869.1F, 170.6F);
                        PathQuad p11 = new PathQuad(986.1F, 239.1F, 1054.6F, 356.1F);
                        PathQuad p12 = new PathQuad(1123.1F, 473.1F, 1123.1F, 612.1F);
                        PathMove p13 = new PathMove(188.1F, 612.1F);
                        PathQuad p14 = new PathQuad(188.1F, 728.1F, 245.1F, 825.6F);
                        PathQuad p15 = new PathQuad(302.1F, 923.1F, 399.6F, 980.1F);
                        PathQuad p16 = new PathQuad(497.1F, 1037.1F, 613.1F, 1037.1F);
                        PathQuad p17 = new PathQuad(729.1F, 1037.1F, 826.6F, 980.1F);
                        PathQuad p18 = new PathQuad(924.1F, 923.1F, 981.1F, 825.6F);
                        PathQuad p19 = new PathQuad(1038.1F, 728.1F, 1038.1F, 612.1F);
                        PathQuad p20 = new PathQuad(1038.1F, 497.1F, 981.1F, 399.6F);
                        PathQuad p21 = new PathQuad(924.1F, 302.1F, 826.6F, 244.6F);
                        PathQuad p22 = new PathQuad(729.1F, 187.1F, 613.1F, 187.1F);
                        PathQuad p23 = new PathQuad(497.1F, 187.1F, 399.6F, 244.6F);
                        PathQuad p24 = new PathQuad(302.1F, 302.1F, 245.1F, 399.6F);
                        PathQuad p25 = new PathQuad(188.1F, 497.1F, 188.1F, 612.1F);
                        PathMove p26 = new PathMove(656.1F, 375.1F);
                        PathVertical p27 = new PathVertical(735.1F);
                        PathLine p28 = new PathLine(782.1F, 609.1F);
                        PathQuad p29 = new PathQuad(790.1F, 601.1F, 800.6F, 599.6F);
                        PathQuad p30 = new PathQuad(811.1F, 598.1F, 821.1F, 608.1F);
                        PathLine p31 = new PathLine(843.1F, 630.1F);
                        PathQuad p32 = new PathQuad(853.1F, 640.1F, 851.6F, 650.6F);
                        PathQuad p33 = new PathQuad(850.1F, 661.1F, 843.1F, 668.1F);
                        PathLine p34 = new PathLine(648.1F, 864.1F);
                        PathQuad p35 = new PathQuad(633.1F, 879.1F, 613.6F, 879.6F);
                        PathQuad p36 = new PathQuad(594.1F, 880.1F, 580.1F, 866.1F);
                        PathLine p37 = new PathLine(383.1F, 668.1F);
                        PathQuad p38 = new PathQuad(375.1F, 660.1F, 374.6F, 650.6F);
                        PathQuad p39 = new PathQuad(374.1F, 641.1F, 383.1F, 631.1F);
                        PathLine p40 = new PathLine(403.1F, 609.1F);
                        PathQuad p41 = new PathQuad(413.1F, 598.1F, 424.1F, 599.1F);
                        PathQuad p42 = new PathQuad(435.1F, 600.1F, 444.1F, 609.1F);
                        PathLine p43 = new PathLine(570.1F, 735.1F);
                        PathVertical p44 = new PathVertical(375.1F);
                        PathQuad p45 = new PathQuad(570.1F, 361.1F, 577.6F, 353.1F);
                        PathQuad p46 = new PathQuad(585.1F, 345.1F, 598.1F, 345.1F);
                        PathHorizontal p47 = new PathHorizontal(626.1F);
                        PathQuad p48 = new PathQuad(641.1F, 345.1F, 648.6F, 353.1F);
                        PathQuad p49 = new PathQuad(656.1F, 361.1F, 656.1F, 375.1F);
                        // 53 slots hold the 50 segments plus three closes at indices 13, 27 and
                        // 52. The single shared PathClose instance ends each subpath.
                        PathSegment[] nodes = new PathSegment[53];
                        nodes[0] = p0;
                        nodes[1] = p1;
                        nodes[2] = p2;
                        nodes[3] = p3;
                        nodes[4] = p4;
                        nodes[5] = p5;
                        nodes[6] = p6;
                        nodes[7] = p7;
                        nodes[8] = p8;
                        nodes[9] = p9;
                        nodes[10] = p10;
                        nodes[11] = p11;
                        nodes[12] = p12;
                        PathClose close = PathClose.instance;
                        nodes[13] = close;
                        nodes[14] = p13;
                        nodes[15] = p14;
                        nodes[16] = p15;
                        nodes[17] = p16;
                        nodes[18] = p17;
                        nodes[19] = p18;
                        nodes[20] = p19;
                        nodes[21] = p20;
                        nodes[22] = p21;
                        nodes[23] = p22;
                        nodes[24] = p23;
                        nodes[25] = p24;
                        nodes[26] = p25;
                        nodes[27] = close;
                        nodes[28] = p26;
                        nodes[29] = p27;
                        nodes[30] = p28;
                        nodes[31] = p29;
                        nodes[32] = p30;
                        nodes[33] = p31;
                        nodes[34] = p32;
                        nodes[35] = p33;
                        nodes[36] = p34;
                        nodes[37] = p35;
                        nodes[38] = p36;
                        nodes[39] = p37;
                        nodes[40] = p38;
                        nodes[41] = p39;
                        nodes[42] = p40;
                        nodes[43] = p41;
                        nodes[44] = p42;
                        nodes[45] = p43;
                        nodes[46] = p44;
                        nodes[47] = p45;
                        nodes[48] = p46;
                        nodes[49] = p47;
                        nodes[50] = p48;
                        nodes[51] = p49;
                        nodes[52] = close;
                        // The path is filled with solid black. The colour shown on screen comes
                        // from the tint passed to the icon call below.
                        VectorIconBuilder.addPath(pathBuilder, CollectionsKt.listOf(nodes), 0, new SolidBrush(ColorTokens.black), 16356);
                        pathBuilder.clearGroup();
                        icon = pathBuilder.build();
                        SharedUi.updateIcon = icon;
                    }
                    long tint = ThemeColors.current(composer).accent();
                    // Shown at 16 square with 1 of top padding, followed by a 10-wide gap before
                    // the text.
                    IconViews.icon(icon, null, SizeModifiers.size(PaddingModifiers.padding(root, 0.0F, 1.0F, 0.0F, 0.0F, 13), 16.0F), tint, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(root, 10.0F));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1991184777);
                    // The marker for nested rows is a 4-size circle filled with the secondary text
                    // colour. Its padding (3 start, 7 top, 3 end) lines it up with the first text
                    // line, and an 8-wide gap follows.
                    Spacers.spacer(composer, DrawModifiers.background(LayoutModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(root, 3.0F, 7.0F, 3.0F, 0.0F, 8), 4.0F),
                            CornerShapes.circle), ThemeColors.current(composer).textSecondary(), CornerShapes.rectangle));
                    Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
                    composer.end(false);
                }
                String text = featureEntry.text;
                long fontSize = TextUnitKt.sp(14);
                long textColor;
                // Level 0 text uses the primary colour and nested levels use the secondary one.
                // Each choice sits in its own keyed replace group.
                if (level == 0) {
                    composer.startReplaceGroup(-2142424038);
                    textColor = ThemeColors.current(composer).textPrimary();
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2142422296);
                    textColor = ThemeColors.current(composer).textSecondary();
                    composer.end(false);
                }
                TextUi.text(text, null, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // The first end closes the row node and the second closes the ordinal-1 replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-111072446);
                String text = featureEntry.text;
                FontWeights headingWeight = FontWeights.semiBold;
                long fontSize = TextUnitKt.sp(14);
                long textColor = ((ThemeColors) composer.consume(ThemeLocals.localColors)).textPrimary();
                // The first heading gets 6 of top padding and later ones get 14, which opens space
                // between sections. Every heading has 4 below.
                TextUi.text(text, PaddingModifiers.padding(root, 0.0F, isFirst ? 6.0F : 14.0F, 0.0F, 4.0F, 5), textColor, fontSize, headingWeight, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            FeatureLambda scopeBlock = new FeatureLambda(2);
            scopeBlock.target = featureEntry;
            scopeBlock.flag = isFirst;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = scopeBlock;
        }
    }

    /**
     * Emits the dialog card. The card is 340 wide, kept 32 from the sides inside the system-bar
     * insets, and at most 80% of the screen height. It is clipped to dialogShape, painted with the
     * backdrop and a translucent surface, and edged with a 1-wide border. It also swallows clicks
     * and has 24 of inner padding. Inside, a column holds the header, the optional feature list
     * and the action buttons.
     */
    public static final void UpdateDialogContent(UpdateInfo updateInfo, String currentVersionName, BackdropSource backdrop, Function0 onLater,
            Function0 onUpdate, UiComposer composer, int changed) {
        composer.startRestartGroup(2122461452);
        // Change bits per parameter: updateInfo uses 4/2, backdrop 256/128, onLater 2048/1024 and
        // onUpdate 16384/8192.
        int dirty = changed | (composer.changedInstance(updateInfo) ? 4 : 2) | (composer.changed(backdrop) ? 256 : 128)
                | (composer.changedInstance(onLater) ? 2048 : 1024) | (composer.changedInstance(onUpdate) ? 16384 : 8192);
        // 0x2483 keeps bit 0 and the low bit of each checked slot. The result is 9346 (2 + 128 +
        // 1024 + 8192) only when all four arguments report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2483) != 9346)) {
            boolean dark = (Boolean) composer.consume(ThemeFlags.localDarkTheme);
            // The surface alpha is 0.55 in dark theme and 0.6 in light, so the backdrop shows
            // through slightly more on dark.
            long surfaceColor = ColorTokens.withAlpha(((ThemeColors) composer.consume(ThemeLocals.localColors)).surface(), dark ? 0.55F : 0.6F);
            long borderBase;
            float borderAlpha;
            // Dark theme edges the card with white at 0.18 alpha, and light theme with black at
            // 0.08.
            if (dark) {
                borderBase = ColorTokens.white;
                borderAlpha = 0.18F;
            } else {
                borderBase = ColorTokens.black;
                borderAlpha = 0.08F;
            }
            long borderColor = ColorTokens.withAlpha(borderBase, borderAlpha);
            // The height cap is 80% of the screen height in dp. For example, 800 gives 640.
            float maxHeight = ((Configuration) composer.consume(AndroidLocals.configuration)).screenHeightDp * 0.8F;
            InsetsSpec insets = InsetsHolder.current(composer).systemBars;
            EmptyModifier spacing = EmptyModifier.INSTANCE;
            // Order matters in this chain. The system-bar insets apply first, then 32 of
            // horizontal padding, and only then the 340 width and the 0..maxHeight height range,
            // so the padding lies outside the card's size.
            UiModifier sized = SizeModifiers.heightIn(
                    SizeModifiers.width(PaddingModifiers.paddingSymmetric(DrawModifiers.insetsPadding(spacing, insets), 32.0F, 0.0F, 2), 340.0F), 0.0F,
                    maxHeight, 1);
            OutlineShape shape = UpdateDialogsKt.dialogShape;
            // Clipping before the backdrop keeps the backdrop drawing inside the rounded corners.
            UiModifier clipped = LayoutModifiers.clip(sized, shape);
            composer.startReplaceGroup(-258417536);
            Object rememberedShape = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // These two lambdas take no keys, so each is created once and reused for as long as
            // the slot lives.
            if (rememberedShape == empty) {
                rememberedShape = new NoArgLambda(29);
                composer.updateRememberedValue(rememberedShape);
            }
            Function0 composeAction = (Function0) rememberedShape;
            Object rememberedEffects = composer.rememberedValue();
            if (rememberedEffects == empty) {
                rememberedEffects = new EffectsLambda(1);
                composer.updateRememberedValue(rememberedEffects);
            }
            Function1 effects = (Function1) rememberedEffects;
            boolean colorChanged = composer.changed(surfaceColor);
            Object rememberedDraw = composer.rememberedValue();
            // The draw lambda captures the surface colour, so it is rebuilt whenever that colour
            // changes, for example on a theme switch.
            if (colorChanged || rememberedDraw == empty) {
                ColorDrawLambda drawSurface = new ColorDrawLambda(8);
                rememberedDraw = drawSurface;
                drawSurface.color = surfaceColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedDraw);
            }
            UiModifier backdropModifier = DrawModifiers.backdrop(spacing, backdrop, composeAction, effects, null, null, (Function1) rememberedDraw, 1912);
            composer.end(false);
            // The chain order is clip, backdrop, border, click handling, then the 24 padding. The
            // border is therefore drawn on the clipped outline, outside the padded content.
            UiModifier withBackdrop = clipped.then(backdropModifier);
            SolidBrush borderBrush = new SolidBrush(borderColor);
            BorderModifier border = new BorderModifier();
            border.width = 1.0F;
            border.brush = borderBrush;
            border.shape = shape;
            VarHandle.storeStoreFence();
            UiModifier withBorder = withBackdrop.then(border);
            // The interaction state is remembered once, so the press state survives
            // recompositions.
            Object rememberedInteraction = composer.rememberedValue();
            if (rememberedInteraction == empty) {
                rememberedInteraction = new InteractionSourceState();
                composer.updateRememberedValue(rememberedInteraction);
            }
            InteractionSourceState interactions = (InteractionSourceState) rememberedInteraction;
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new ConsumeClickLambda(0);
                composer.updateRememberedValue(rememberedClick);
            }
            // Swallows clicks so taps on the dialog body don't reach what lies beneath.
            UiModifier boxModifier = PaddingModifiers.paddingAll(
                    PointerModifiers.clickable(withBorder, interactions, null, false, null, (Function0) rememberedClick, 28), 24.0F);
            // The box aligns its single child to the top start.
            MeasurePolicy boxPolicy = MeasurePolicies.box(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier contentModifier = ComposedModifiers.materialize(composer, boxModifier);
            Function0 factory = LayoutNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = LayoutNodeKeys.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            Function2 reuseHook = LayoutNodeKeys.reuseHook;
            NodeUpdater.apply(reuseHook, composer);
            Function2 setModifier = LayoutNodeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, contentModifier);
            Arrangement arrangement = Arrangements.top;
            Alignment horizontal = Alignments.start;
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals2 = composer.currentLocals();
            UiModifier modifier = ComposedModifiers.materialize(composer, spacing);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            LayoutNodeKeys.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer, reuseHook);
            NodeUpdater.set(setModifier, composer, modifier);
            // dirty & 0xe forwards updateInfo's change bits, which sit in the same 0x6 slot that
            // UpdateHeader uses for its info argument.
            UpdateHeader(updateInfo, composer, 8 | dirty & 0xe);
            // With no features, only an empty replace group is emitted, and the heading and the
            // scroll list are left out.
            if (!updateInfo.features.isEmpty()) {
                composer.startReplaceGroup(1480306650);
                Spacers.spacer(composer, SizeModifiers.height(spacing, 20.0F));
                FontWeights fontWeightValue = FontWeights.semiBold;
                TextUi.text("\u65b0\u529f\u80fd\u4eae\u70b9", null, 0L, TextUnitKt.sp(15), fontWeightValue, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597446, 0, 262062);
                Spacers.spacer(composer, SizeModifiers.height(spacing, 6.0F));
                // The list is weighted 1 without forced fill, so it takes the column's leftover
                // height and scrolls vertically within it. Its scroll state is remembered by the
                // composer.
                UiModifier listModifier = ScrollModifiers.verticalScroll(new LayoutWeight(1.0F, false), ScrollModifiers.rememberScrollState(composer));
                MeasurePolicy listPolicy = MeasurePolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals3 = composer.currentLocals();
                UiModifier contentModifier2 = ComposedModifiers.materialize(composer, listModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
                NodeUpdater.set(setLocals, composer, locals3);
                LayoutNodeKeys.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer, reuseHook);
                NodeUpdater.set(setModifier, composer, contentModifier2);
                composer.startReplaceGroup(-121721142);
                int index = 0;
                // A manual index marks the first entry. If the counter ever went negative from
                // overflow, throwIndexOverflow is called.
                for (Object next : updateInfo.features) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Passing 0 as changed makes FeatureItem compare both arguments itself.
                    FeatureItem((FeatureEntry) next, index == 0, composer, 0);
                    index = nextIndex;
                }
                // The three ends close, in order, the loop's replace group, the list node and the
                // feature-section replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1481075450);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(spacing, 24.0F));
            // Shifting right by 9 moves onLater's bits (1024/2048) to 2/4 and onUpdate's bits
            // (8192/16384) to 16/32. Those are the 0x6 and 0x30 slots that UpdateActionButtons
            // reads.
            UpdateActionButtons(onLater, onUpdate, composer, dirty >> 9 & 0x7e);
            // Closes the inner column and then the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            DialogContentLambda scopeBlock = new DialogContentLambda(2);
            scopeBlock.info = updateInfo;
            scopeBlock.versionName = currentVersionName;
            scopeBlock.backdrop = backdrop;
            scopeBlock.onLater = onLater;
            scopeBlock.onUpdate = onUpdate;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = scopeBlock;
        }
    }

    /**
     * Entry point for showing the update dialog. It resolves which info to display, keeps the last
     * non-null one in the static field, and hands the content to an animated visibility that fades
     * in and out. The visibility is driven by visible together with whether any info is available.
     */
    public static final void UpdateDialog(boolean visible, UpdateInfo updateInfo, String currentVersionName, BackdropSource backdrop,
            Function0 onLater, Function0 onUpdate, UiComposer composer, int changed) {
        composer.startRestartGroup(-1031042376);
        // Change bits per parameter: visible uses 4/2, updateInfo 32/16, currentVersionName
        // 256/128, backdrop 2048/1024, onLater 16384/8192 and onUpdate 131072/65536.
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changedInstance(updateInfo) ? 32 : 16)
                | (composer.changed(currentVersionName) ? 256 : 128) | (composer.changed(backdrop) ? 2048 : 1024)
                | (composer.changedInstance(onLater) ? 16384 : 8192) | (composer.changedInstance(onUpdate) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. It equals 74898 only when
        // every argument reports unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // A null argument falls back to the last stored info, and a non-null one replaces it.
            // After the caller clears the info, the fading-out content therefore still has
            // something to draw.
            UpdateInfo info = updateInfo == null ? UpdateDialogsKt.updateInfo : updateInfo;
            if (info != null) {
                UpdateDialogsKt.updateInfo = info;
            }
            // The dialog is shown only when visible is true and some info exists. If no info has
            // ever been supplied, nothing is shown even with visible true.
            boolean showDialog = visible && info != null;
            // The enter and exit fades are built from spring specs on each run of the body.
            EnterAnim enter = FadeTransitions.fadeIn(ComposeUtils.spring(0.0F, 500.0F, null, 5), 2);
            ExitAnim exit = FadeTransitions.fadeOut(ComposeUtils.spring(0.0F, 700.0F, null, 5), 2);
            // The content lambda captures the resolved info, not the raw argument, along with the
            // other inputs. It is passed through ComposableLambdas.remember under a fixed key.
            UpdateDialogContentLambda content = new UpdateDialogContentLambda();
            content.onLater = onLater;
            content.visible = visible;
            content.info = info;
            content.versionName = currentVersionName;
            content.backdrop = backdrop;
            content.onUpdate = onUpdate;
            VarHandle.storeStoreFence();
            UiElements.animatedVisibility(showDialog, null, enter, exit, null, ComposableLambdas.remember(2033976720, content, composer), composer,
                    200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            UpdateDialogRestartLambda scopeBlock = new UpdateDialogRestartLambda();
            scopeBlock.visible = visible;
            // The restart lambda keeps the raw, possibly null updateInfo, so a re-run repeats the
            // same fallback lookup against the static field.
            scopeBlock.info = updateInfo;
            scopeBlock.versionName = currentVersionName;
            scopeBlock.backdrop = backdrop;
            scopeBlock.onLater = onLater;
            scopeBlock.onUpdate = onUpdate;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = scopeBlock;
        }
    }
}
