/*
 * Returns a value chosen by the kind fixed at construction. Kinds 0 to 28 each yield a null, Unit,
 * a shared constant or a newly built object, and any other kind falls to the default branch. Cases
 * that build objects create a new instance on every invoke, so a caller that needs one shared
 * instance must keep the first result. Kind 2 never returns; it always throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.icu.text.Transliterator;
import android.util.Log;

import io.mo.xiaoaiplug.auto.UiAutoService;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
   /**
    * Selects the branch in invoke; never changes after construction.
    */
   public final int kind;

   public SwitchedSupplier(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            return null;
         }
         case 1: {
            // This read is unused; it only makes sure CompositionKeys is initialized before the
            // fallback is returned.
            CompositionKey ignored = CompositionKeys.primary;
            return DefaultValues.fallback;
         }
         case 2: {
            // Any call of kind 2 throws this exception instead of returning a value.
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         }
         case 3: {
            // Kinds 3 and 4 each hand out a separate empty list per call.
            return new ArrayList<>();
         }
         case 4: {
            return new ArrayList<>();
         }
         case 5: {
            return null;
         }
         case 6: {
            return null;
         }
         case 7: {
            return Unit.INSTANCE;
         }
         case 8: {
            return Unit.INSTANCE;
         }
         case 9: {
            // Kind 9 builds a ColorSpec with a fixed color and zero padding on all four sides.
            long color = ColorFactory.fromArgb(4284900966L);
            PaddingValues sorter = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
            ColorSpec spec = new ColorSpec();
            spec.color = color;
            spec.padding = sorter;
            // Keeps the stores to color and padding ordered before any later store of the spec
            // reference.
            VarHandle.storeStoreFence();
            return spec;
         }
         case 10: {
            FlagHolder holder = new FlagHolder();
            // The flag starts false in a fresh mutable state.
            holder.state = StateFactory.mutableStateOf(Boolean.FALSE);
            VarHandle.storeStoreFence();
            return holder;
         }
         case 11: {
            CompositionKey ignored = ThemeLocals.localColors;
            return ThemeDefaults.standard;
         }
         case 12: {
            return null;
         }
         case 13: {
            return new Tracker();
         }
         case 14: {
            return new KeyedStore(new LinkedHashMap());
         }
         case 15: {
            return null;
         }
         case 16: {
            return new Counter(0);
         }
         case 17: {
            return null;
         }
         case 18: {
            // 512x512 alpha mask turned into a clamped, filtered shader
            byte[] data = (byte[])AlphaPattern.data.getValue();
            Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
            AppImageBitmap image = new AppImageBitmap(bitmap);
            // CLAMP on both axes repeats the edge pixels outside the 512-pixel square.
            BitmapShader shader = new BitmapShader(Sizing.asBitmap(image), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setFilterMode(2);
            return shader;
         }
         case 19: {
            return null;
         }
         case 20: {
            return null;
         }
         case 21: {
            return Presets.instance;
         }
         case 22: {
            // Fourteen styles are passed to TypeScale by position, so their order here is the
            // contract; only size14Weighted sets a font weight, and only size17Tall passes a
            // non-zero sixth argument, built from 1.2F.
            TextStyleSpec size17 = new TextStyleSpec(0L, TextUnitKt.sp(17), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size17Tall = new TextStyleSpec(0L, TextUnitKt.sp(17), null, 0L, 0, TextUnitKt.pack(8589934592L, 1.2F), 16646141);
            TextStyleSpec size16 = new TextStyleSpec(0L, TextUnitKt.sp(16), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size14 = new TextStyleSpec(0L, TextUnitKt.sp(14), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size17Second = new TextStyleSpec(0L, TextUnitKt.sp(17), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size13 = new TextStyleSpec(0L, TextUnitKt.sp(13), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size11 = new TextStyleSpec(0L, TextUnitKt.sp(11), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size17Third = new TextStyleSpec(0L, TextUnitKt.sp(17), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size16Second = new TextStyleSpec(0L, TextUnitKt.sp(16), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size14Weighted = new TextStyleSpec(0L, TextUnitKt.sp(14), FontWeights.semiBold, 0L, 0, 0L, 16777209);
            TextStyleSpec size32 = new TextStyleSpec(0L, TextUnitKt.sp(32), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size24 = new TextStyleSpec(0L, TextUnitKt.sp(24), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size20 = new TextStyleSpec(0L, TextUnitKt.sp(20), null, 0L, 0, 0L, 16777213);
            TextStyleSpec size18 = new TextStyleSpec(0L, TextUnitKt.sp(18), null, 0L, 0, 0L, 16777213);
            return new TypeScale(size17, size17Tall, size16, size14, size17Second, size13, size11, size17Third, size16Second, size14Weighted, size32, size24, size20, size18);
         }
         case 23: {
            return null;
         }
         case 24: {
            // Kind 24 returns the 29 tools in this array order.
            return ScreenKit.listFrom(new Tool[]{ToolCatalog.wifi, ToolCatalog.mobileData, ToolCatalog.airplaneMode, ToolCatalog.nfc, ToolCatalog.dnd, ToolCatalog.bluetooth, ToolCatalog.ringer, ToolCatalog.flashlight, ToolCatalog.darkMode, ToolCatalog.autoRotate, ToolCatalog.autoBrightness, ToolCatalog.powerSave, ToolCatalog.location, ToolCatalog.brightness, ToolCatalog.volume, ToolCatalog.clipboard, ToolCatalog.openApp, ToolCatalog.sendMessage, ToolCatalog.call, ToolCatalog.alarm, ToolCatalog.timer, ToolCatalog.calendar, ToolCatalog.webSearch, ToolCatalog.battery, ToolCatalog.screenshot, ToolCatalog.media, ToolCatalog.memory, ToolCatalog.xiaoai, ToolCatalog.uiAuto});
         }
         case 25: {
            Iterable iterable = ToolCatalog.commands();
            // collectionSizeOrDefault uses the collection's size, or 10 when the iterable is not a
            // collection; mapCapacity turns that into a table size, and anything below 16 is
            // raised to 16.
            int mapSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int capacity = mapSize >= 16 ? mapSize : 16;
            Map map = new LinkedHashMap(capacity);

            // Commands keyed by their id
            for (Object element : iterable) {
               // With duplicate ids the last tool wins as the value, while the key keeps its first
               // insertion position.
               Object key = ((Tool)element).id;
               map.put(key, element);
            }

            return map;
         }
         case 26: {
            return Boolean.TRUE;
         }
         case 27: {
            return new Extent(-Float.MAX_VALUE, 0.0F, 0.0F);
         }
         case 28: {
            // Unused read that only forces UiAutoService to be initialized first.
            Set ignored = UiAutoService.registered;
            Object result;
            try {
               // getInstance throws when the compound ID is not available; the throwable is
               // wrapped as a failure outcome instead of escaping.
               result = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (Throwable failure) {
               result = OutcomeFactory.failure(failure);
            }

            Throwable error = Outcome.errorOf(result);
            if (error != null) {
               // Logs a warning (Han-Latin unavailable, messages will be searched by full name
               // only) but still returns normally.
               Log.w("XiaoAiProbe", "ICU Han-Latin 不可用,发消息将只用全名搜索", error);
            }

            // A failed lookup yields no transliterator
            return (Transliterator)(!(result instanceof OutcomeFailure) ? result : null);
         }
         default: {
            // Any kind outside 0 to 28 returns UpdateDialogsKt.iconSize.
            return UpdateDialogsKt.iconSize;
         }
      }
   }
}
