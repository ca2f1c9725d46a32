package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Shared value factories: randomUuid makes a new random UUID each call.
 */
public final class Factories {
   public static final Function0<Object> randomUuid = UUID::randomUUID;

   private Factories() {
   }
}
