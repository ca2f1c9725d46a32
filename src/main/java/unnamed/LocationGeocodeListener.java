/*
 * Receives an asynchronous Geocoder result and turns the first address into a short place text. It
 * stores that text, or null, in result and then counts down latch so a waiting thread can read it.
 * Both callbacks count down, so the waiter is also released on failure; on error, result is left
 * untouched.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LocationGeocodeListener implements Geocoder.GeocodeListener {
   public AtomicReference result;
   public CountDownLatch latch;

   @Override
   public final void onError(String message) {
      Log.i("XiaoAiProbe", "geocode failed: " + message);
      latch.countDown();
   }

   @Override
   public final void onGeocode(List list) {
      Address address = (Address) CollectionsKt.firstOrNull(list);
      String text;
      if (address != null) {
         // Admin area, locality, sub-locality and street are joined in that order with no
         // separator, after nulls and repeats are dropped. For example, "A", "A", "B", null gives
         // "AB".
         String[] parts = {address.getAdminArea(), address.getLocality(), address.getSubLocality(),
               address.getThoroughfare()};
         ArrayList present = new ArrayList<>();

         for (int i = 0; i < 4; i++) {
            String part = parts[i];
            if (part != null) {
               present.add(part);
            }
         }

         text = CollectionsKt.joinToString(CollectionsKt.distinct(present), "", "", "", -1, "...", null);
         // If the joined text is blank, for example when every part is null, the first address
         // line is used instead.
         if (StringsKt.isBlank(text)) {
            text = address.getAddressLine(0);
         }
      } else {
         text = null;
      }

      result.set(text);
      latch.countDown();
   }
}
